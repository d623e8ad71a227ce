package app.formation.ui

import android.view.View
import app.formation.AppData
import game.character.Character

class DeckSlotClickListener(private val slotIndex: Int , private val deck: Character) : View.OnClickListener{
    /**
     * Resets the slot to number 0 and "Pick a Hero". slotIndex must be a valid index into
     * benchSlots.
     */
    override fun onClick(view: View?) {
        AppData.benchSlots[slotIndex].number = 0
        AppData.benchSlots[slotIndex].name = "Pick a Hero"
        AppData.poolDeckAdapter.notifyDataSetChanged()
        deck.setEnabled(false)
        AppData().updateBenchAddButton()
        AppData().refreshFormationChances()
    }
}
