package app.popup

import android.content.Context
import android.view.LayoutInflater
import app.formation.AppData
import com.elletix.autochessplus.R

class FormationPopup {
    companion object {
        /**
         * Inflated on first use of FormationPopup.view; AppData.mainActivityContext must be set by then.
         */
        private val inflater = AppData.mainActivityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.formation, null)
    }

}
