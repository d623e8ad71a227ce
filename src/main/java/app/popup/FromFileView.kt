/*
 * Inflates the fromfile layout once, on first access to the object, so AppData.mainActivityContext
 * must be set beforehand.
 */
package app.popup

import android.content.Context
import android.view.LayoutInflater
import app.formation.AppData
import com.elletix.autochessplus.R

object FromFileView {
    private val inflater = AppData.mainActivityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val view = inflater.inflate(R.layout.fromfile, null)
}
