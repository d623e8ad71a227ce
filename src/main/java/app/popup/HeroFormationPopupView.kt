package app.popup

import android.content.Context
import android.view.LayoutInflater
import app.formation.Game
import com.elletix.autochessplus.R

object HeroFormationPopupView {
    /**
     * One shared view, inflated on first use with no parent container.
     */
    private val inflater = Game.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val view = inflater.inflate(R.layout.popup_battle_formation_hero, null)

}
