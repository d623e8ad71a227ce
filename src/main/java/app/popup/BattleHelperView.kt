package app.popup

import android.content.Context
import android.view.LayoutInflater
import app.formation.AppData
import com.elletix.autochessplus.R

object BattleHelperView{
    /**
     * Inflated once on first access, so AppData.mainActivityContext must already be set.
     */
    private val inflater = AppData.mainActivityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var view = inflater.inflate(R.layout.battle_helper, null)
}
