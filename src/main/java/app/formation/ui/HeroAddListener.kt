/*
 * Copies a pool hero into the lineup slot at AppData.lineupIndex unless some lineup slot already
 * has that name. It then clears the pool entry back to an empty pick and refreshes both adapters,
 * the add button and the chances, whether or not the hero was added.
 */
package app.formation.ui

import android.view.View
import android.widget.Toast
import app.formation.AppData
import game.character.Character

class HeroAddListener(private val hero: Character) : View.OnClickListener {

    override fun onClick(v: View?) {
        AppData().updateLineupAddButton()
        var add = true
        for(d in AppData.lineupSlots) if(d.name == hero.name) add = false

        if (add) {
            // lineupIndex must be a valid index into lineupSlots.
            AppData.lineupSlots[AppData.lineupIndex].number = hero.number
            AppData.lineupSlots[AppData.lineupIndex].name = hero.name
            AppData.lineupSlots[AppData.lineupIndex].description = hero.description
            AppData.lineupSlots[AppData.lineupIndex].setEnabled(false)
            AppData.battleDeckAdapter.notifyDataSetChanged()
        } else {
            Toast.makeText(AppData.mainActivityContext, "not added, deck already have this hero", Toast.LENGTH_SHORT).show()
        }
        // The pool hero is reset even when the add is refused, so a duplicate pick is dropped from
        // the pool as well.
        hero.number = 0
        hero.name = "Pick a Hero"
        hero.description = ""
        hero.setEnabled(false)
        AppData.poolDeckAdapter.notifyDataSetChanged()
        AppData().updateLineupAddButton()
        AppData().refreshFormationChances()
    }
}
