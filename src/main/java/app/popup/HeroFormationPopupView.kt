/*
 * Keeps a single popup_battle_formation_hero view, inflated on first access to the object using
 * AppData.mainActivityContext.
 */
package app.popup

import android.content.Context
import android.view.LayoutInflater
import app.formation.AppData
import com.elletix.autochessplus.R

object HeroFormationPopupView {
    private val inflater = AppData.mainActivityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val view = inflater.inflate(R.layout.popup_battle_formation_hero, null)

}
