/*
 * Checks that a formation saved through the UI survives a simulated restart, in which seeding runs
 * again and the application reopens the store on the same files. It also checks that no formation
 * is then stored twice.
 */
package app

import app.formation.AppData
import app.sort.ViewIds
import com.elletix.autochessplus.Model.Formation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreRestartTest {
    @Test
    fun aSavedFormationOutlivesARestartAndEachBuiltInIsStoredOnce() {
        val activity = Ui.start()
        Ui.addNew(activity)
        Ui.pick("Werewolf")
        Ui.tap(activity, ViewIds.btnSaveDeck)
        Ui.typeAndSave("Mine")

        // the next start seeds again, then the store is opened anew on the same files
        AppData().seedFormations()
        RuntimeEnvironment.getApplication().onCreate()
        val names = App.getBoxStore()!!.boxFor(Formation::class.java).all.map { it.name }
        // With 20 names, all unique and Mine once among them, there are 19 other formations and
        // none is stored twice.
        assertEquals(20, names.size)
        assertEquals(names.size, names.toSet().size)
        assertEquals(1, names.count { it == "Mine" })
    }
}
