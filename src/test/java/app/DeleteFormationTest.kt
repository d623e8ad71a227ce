/*
 * Saves one user formation, opens the formation list and removes that formation through its remove
 * control. The first confirmation is declined and the second accepted. The test then checks the
 * list, the formation box and the detail box. The final piece count of 146, which equals the
 * built-in total checked at startup, shows that only the saved formation's pieces were deleted.
 */
package app

import android.widget.TextView
import app.formation.AppData
import app.formation.FormationBoxes
import app.sort.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteFormationTest {
    @Test
    fun xRemovesTheFormationAndItsPiecesAfterConfirmation() {
        val activity = Ui.start()
        Ui.saveDeck(activity, "My Beasts", "Tusk Champion", "Werewolf", "Redaxe Chief")
        // The id is captured before deletion so that both boxes can be searched for leftovers
        // afterwards.
        val id = FormationBoxes.formationBox.all.single { it.name == "My Beasts" }.uniqueID

        Ui.tap(activity, ViewIds.btnLoadDeck)
        val rows = Ui.list(AppData.formationPopup.contentView, ViewIds.rvFormation)
        // The saved formation appears at row 19, right after the 19 built-in ones.
        val row = Ui.row(rows, 19)
        assertEquals("My Beasts", row.findViewById<TextView>(ViewIds.tvFormationName).text.toString())
        Ui.tap(row, ViewIds.tvRemoveFormation)
        // Declining the dialog must leave all 20 formations stored.
        Ui.answer(false)
        assertEquals(20, FormationBoxes.formationBox.all.size)
        Ui.tap(row, ViewIds.tvRemoveFormation)
        Ui.answer(true)

        assertFalse(Ui.texts(rows).contains("My Beasts"))
        // The adapter count must drop as well as the labels, so the list cannot be showing stale
        // items.
        assertEquals(19, rows.adapter!!.itemCount)
        assertTrue(FormationBoxes.formationBox.all.none { it.uniqueID == id })
        assertTrue(FormationBoxes.formationDetailBox.all.none { it.uniqueID == id })
        assertEquals(146, FormationBoxes.formationDetailBox.all.size)
    }
}
