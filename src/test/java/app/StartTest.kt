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
        assertEquals(10, deck.count { it == "Pick a Hero" })
        assertEquals(0, AppData.itemList.size)

        val stored = FormationBoxes.formationBox.all
        assertEquals(19, stored.size)
        for (formation in stored)
            assertTrue(formation.name, FormationBoxes.formationDetailBox.all.any { it.uniqueID == formation.uniqueID })
        assertEquals(146, FormationBoxes.formationDetailBox.all.size)
        assertEquals(56, FormationBoxes.formationBackupBox.all.size)
        assertEquals(19, AppData.formations.size)
        assertTrue(AppData.heroCatalog.size > 60 && AppData.raceList.size == 14)
    }
}
