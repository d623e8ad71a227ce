/*
 * Keeps the formation_save layout inflated in a companion object, created on first access to view,
 * so AppData.mainActivityContext must be set before that.
 */
package app.popup

import android.content.Context
import android.view.LayoutInflater
import app.formation.AppData
import com.elletix.autochessplus.R

class FormationSavePopup {
    companion object {
        private val inflater = AppData.mainActivityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var view = inflater.inflate(R.layout.formation_save, null)
    }

}
