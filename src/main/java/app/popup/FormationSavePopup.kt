package app.popup

import android.content.Context
import android.view.LayoutInflater
import app.formation.Game
import com.elletix.autochessplus.R

class FormationSavePopup {
    companion object {
        private val inflater = Game.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * Declared var, so callers may replace it with a freshly inflated view.
         */
        var view = inflater.inflate(R.layout.formation_save, null)
    }

}
