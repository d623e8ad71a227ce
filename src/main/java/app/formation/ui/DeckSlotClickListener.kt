package app.formation.ui

import android.view.View
import app.formation.AppData
import game.character.Character

class DeckSlotClickListener(private val slotIndex: Int , private val deck: Character) : View.OnClickListener{
    /**
     * Resets the slot to number 0 and "Pick a Hero". slotIndex must be a valid index into
     * pickSlots.
     */
    override fun onClick(view: View?) {
        AppData.state.pickSlots[slotIndex].number = 0
        AppData.state.pickSlots[slotIndex].name = "Pick a Hero"
        AppData.state.heroCache.heroCatalog.refresh()
        deck.setEnabled(false)
        AppData().refreshLineup()
        AppData().refreshPieces()
    }
}
