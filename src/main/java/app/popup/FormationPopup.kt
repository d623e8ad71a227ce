package app.popup

import android.content.Context
import android.view.LayoutInflater
import app.formation.Game
import com.elletix.autochessplus.R

class FormationPopup {
    companion object {
        /**
         * Inflated on first use of FormationPopup.view; Game.activity must be set by then.
         */
        private val inflater = Game.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.formation, null)
    }

}
