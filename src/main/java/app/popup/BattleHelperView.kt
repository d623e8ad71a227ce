package app.popup

import android.content.Context
import android.view.LayoutInflater
import app.formation.Game
import com.elletix.autochessplus.R

object BattleHelperView{
    /**
     * Inflated once on first access, so Game.activity must already be set.
     */
    private val inflater = Game.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var view = inflater.inflate(R.layout.battle_helper, null)
}
