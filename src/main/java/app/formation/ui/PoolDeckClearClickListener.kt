/*
 * Resets one lineupSlots entry to the empty marker, disables the given deck, then refreshes the
 * battle deck, the add button and the formation chances.
 */
package app.formation.ui

import android.view.View
import app.formation.AppData
import game.character.Character

class PoolDeckClearClickListener(private val heroIndex: Int, private val deck: Character) : View.OnClickListener {
	override fun onClick(v: View?) {
		// Number 0 is the empty-slot marker that the deck adapters test for.
		AppData.lineupSlots[heroIndex].number = 0L
		AppData.lineupSlots[heroIndex].name = "Pick a Hero"
		deck.setEnabled(false)
		AppData.battleDeckAdapter.notifyDataSetChanged()
		AppData().updateLineupAddButton()
		AppData().refreshFormationChances()
	}
}
