package app.popup

import android.content.Context
import android.view.LayoutInflater
import app.formation.AppData
import com.elletix.autochessplus.R

class HeroDetailPopup {
    companion object {
        /**
         * Inflated on first use of HeroDetailPopup.view, needing AppData.mainActivityContext already set.
         */
        private val inflater = AppData.mainActivityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.popup_hero_detail, null)
    }

}
