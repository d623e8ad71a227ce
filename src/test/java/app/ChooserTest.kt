/*
 * Drives the hero chooser popup end to end: the add button opens it, a race tap and then a class
 * tap narrow the hero list, the all button resets it, and the close button hides it. All lookups
 * go through the Ui helper against `AppData.pickPopup.contentView`. The test therefore relies on
 * one shared popup whose race, class and hero lists update in place rather than being rebuilt as
 * new views.
 */
package app

import android.view.View
import app.formation.AppData
import app.sort.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChooserTest {
    @Test
    fun addNewOpensTheChooserWhoseRaceAndClassFilterTheHeroes() {
        val activity = Ui.start()
        Ui.addNew(activity)
        assertTrue(AppData.pickPopup.isShowing)
        val chooser = AppData.pickPopup.contentView
        val races = Ui.list(chooser, ViewIds.rvRace)
        val heroes = Ui.list(chooser, ViewIds.rvHero)
        assertEquals(14, Ui.texts(races).size)
        assertTrue(Ui.texts(Ui.list(chooser, ViewIds.rvClass)).containsAll(listOf("Warrior", "Mage", "Priest")))
        val all = Ui.texts(heroes)
        assertEquals(63, all.size)
        assertTrue(all.containsAll(listOf("Redaxe Chief", "Tusk Champion", "Werewolf")))

        // Race rows are located by the index of their label, and the tap must land on the row's
        // own race layout rather than on the row root to trigger the filter.
        Ui.tap(Ui.row(races, Ui.texts(races).indexOf("Beast")).findViewById<View>(ViewIds.llRace))
        // Beast narrows the 63 heroes to exactly these six; the size check below also rules out
        // duplicates that the set comparison would hide.
        assertEquals(setOf("Tusk Champion", "Unicorn", "Lord of Sand", "Poisonous worm", "Werewolf", "Razorclaw"),
            Ui.texts(heroes).toSet())
        assertEquals(6, Ui.texts(heroes).size)

        val classes = Ui.list(chooser, ViewIds.rvClass)
        // Filters stack: Priest is applied within the Beast result, so the list drops from six
        // heroes to one.
        Ui.tap(Ui.row(classes, Ui.texts(classes).indexOf("Priest")).findViewById<View>(ViewIds.llClass))
        assertEquals(listOf("Fortune Teller"), Ui.texts(heroes))

        // The all button clears both filters and restores the same 63 names in the same order as
        // before any filter.
        Ui.tap(chooser, ViewIds.btnAllChooser)
        assertEquals(all, Ui.texts(heroes))

        Ui.tap(chooser, ViewIds.btnCloseChooser)
        assertFalse(AppData.pickPopup.isShowing)
    }
}
