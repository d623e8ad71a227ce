/*
 * Goes through the save popup's checks in order. An empty name is refused, a built-in formation's
 * name is refused, and a valid name stores the deck and updates the formation label and list.
 * After a clear, saving an empty deck is refused. The formation count is checked after each
 * refusal to prove nothing was stored.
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
class SaveFormationTest {
    @Test
    fun saveChecksTheNameAndStoresTheDeckUnderIt() {
        val activity = Ui.start()
        Ui.addNew(activity)
        for (hero in listOf("Tusk Champion", "Werewolf", "Redaxe Chief")) Ui.pick(hero)
        Ui.tap(activity, ViewIds.btnSaveDeck)
        assertTrue(AppData.savePopup.isShowing)

        // An empty name is refused before any data is written.
        Ui.typeAndSave("")
        assertEquals("Please Insert any name!", Ui.toast())
        Ui.typeAndSave("Marine Warrior")
        // A built-in formation's name is refused, and the count stays at the 19 built-in
        // formations.
        assertEquals("Cannot using auto chess original name formation!", Ui.toast())
        assertEquals(19, FormationBoxes.formationBox.all.size)

        Ui.typeAndSave("My Beasts")
        assertEquals("Deck Saved :D", Ui.toast())
        assertFalse(AppData.savePopup.isShowing)
        // The label shows the saved name followed by " - ".
        assertEquals("My Beasts - ", activity.findViewById<TextView>(ViewIds.tvDeckFormationName).text.toString())
        val mine = FormationBoxes.formationBox.all.single { it.name == "My Beasts" }
        assertEquals(3, mine.totalHero)
        // Pieces are stored in the order the heroes were picked.
        assertEquals(listOf("Tusk Champion", "Werewolf", "Redaxe Chief"),
            FormationBoxes.formationDetailBox.all.filter { it.uniqueID == mine.uniqueID }.map { it.heroName })
        Ui.tap(activity, ViewIds.btnLoadDeck)
        assertTrue(Ui.texts(Ui.list(AppData.formationPopup.contentView, ViewIds.rvFormation)).contains("My Beasts"))

        Ui.tap(activity, ViewIds.btnClearDeck)
        Ui.tap(activity, ViewIds.btnSaveDeck)
        // Even with a new name, an empty deck is refused and the count stays at 20.
        Ui.typeAndSave("Empty")
        assertEquals("Please Pick any Hero to Deck!", Ui.toast())
        assertEquals(20, FormationBoxes.formationBox.all.size)
    }
}
