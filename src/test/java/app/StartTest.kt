/*
 * Checks the state right after the first start. The deck has ten empty slots and the item list is
 * empty. The built-in formations are stored with their pieces and backups, and the catalogs are
 * loaded. Devine Mage serves as a sample to check each piece's hero name, slot order, star flag
 * and backup.
 */
package app

import app.formation.AppData
import app.formation.FormationBoxes
import app.sort.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startShowsAnEmptyDeckAndStoresTheBuiltInFormations() {
        val activity = Ui.start()
        val deck = Ui.texts(Ui.list(activity.window.decorView, ViewIds.rvDeck))
        // Exactly ten slots show the empty label, one for each deck slot.
        assertEquals(10, deck.count { it == "Pick a Hero" })
        assertEquals(0, AppData.itemList.size)

        val stored = FormationBoxes.formationBox.all
        assertEquals(19, stored.size)
        for (formation in stored)
            // The formation name is the failure message, so a formation stored without pieces is
            // named when the test fails.
            assertTrue(formation.name, FormationBoxes.formationDetailBox.all.any { it.uniqueID == formation.uniqueID })
        assertEquals(146, FormationBoxes.formationDetailBox.all.size)
        assertEquals(56, FormationBoxes.formationBackupBox.all.size)
        val devine = stored.single { it.name == "Devine Mage" }
        val pieces = FormationBoxes.formationDetailBox.all.filter { it.uniqueID == devine.uniqueID }
        assertEquals(listOf("God of War", "God of Thunder", "The Source", "Thunder Spirit", "Siren", "Desperate Doctor"),
            pieces.sortedBy { it.slot }.map { it.heroName })
        // Only two of the six pieces carry the star flag.
        assertEquals(listOf("God of War", "Thunder Spirit"), pieces.sortedBy { it.slot }.filter { it.isStar }.map { it.heroName })
        assertEquals(listOf("Shining Dragon"),
            FormationBoxes.formationBackupBox.all.filter { it.uniqueID == devine.uniqueID }.map { it.heroName })
        assertEquals(19, AppData.formations.size)
        // The catalog must hold more than 60 heroes, and there must be exactly 14 races, matching
        // the chooser's race list.
        assertTrue(AppData.heroCatalog.size > 60 && AppData.raceList.size == 14)
    }
}
