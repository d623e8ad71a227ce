/*
 * Empties one pick slot by setting its number to 0, which DeckAdapter shows as empty, and its name
 * to the placeholder. It then refreshes the add button, the deck list and the trait bonuses, and
 * clears the shown formation name.
 */
package app.formation.ui

import android.view.View
import android.widget.TextView
import app.formation.AppData
import app.sort.ViewIds

class RemoveDeckClickListener(val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        AppData.pickSlots[position].number = 0L
        AppData.pickSlots[position].name = "Pick a Hero"
        AppData().updatePickAddButton()
        AppData.deckAdapter.notifyDataSetChanged()
        AppData().updateTraitBonuses()

        AppData.mainActivityContext.findViewById<TextView>(ViewIds.tvDeckFormationName).text = ""
    }
}
