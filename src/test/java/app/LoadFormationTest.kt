/*
 * Loads the first built-in formation through the formation popup and confirms the dialog. The test
 * then checks the deck in slot order, with the two unused slots still empty. It also checks the
 * synergy list, the formation name label and that the popup closes.
 */
package app

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.formation.AppData
import app.sort.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadFormationTest {
    @Test
    fun loadFillsTheDeckWithTheFormationsHeroes() {
        val activity = Ui.start()
        Ui.tap(activity, ViewIds.btnLoadDeck)
        Ui.tap(Ui.row(Ui.list(AppData.formationPopup.contentView, ViewIds.rvFormation), 0), ViewIds.tvFormationName)
        Ui.tap(AppData.formationPopup.contentView, ViewIds.btnLoad)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog message names the formation, which shows that row 0 is Marine Warrior.
        assertEquals("Confirm to load Marine Warrior formation!", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        Ui.answer(true)

        assertEquals(listOf("Tusk Champion", "Swordman", "Werewolf", "Pirate Captain", "Berserker", "Doom Arbiter",
            "Siren", "Tsunami Stalker", "Pick a Hero", "Pick a Hero"), Ui.deck())
        // Only the text before the first comma is compared. The last entry joins several further
        // synergies with " | ".
        assertEquals(listOf("2/4 Beast", "1/1 Demon", "2/4 Human", "2/4 Marine", "6/9 Warrior", " | 1/2 Cave | 1/2 Glacier | 2/3 Hunter"),
            Ui.texts(Ui.list(activity.window.decorView, ViewIds.rvActiveSynergy)).map { it.substringBefore(",") })
        assertEquals("Marine Warrior - ", activity.findViewById<TextView>(ViewIds.tvDeckFormationName).text.toString())
        assertFalse(AppData.formationPopup.isShowing)
    }
}
