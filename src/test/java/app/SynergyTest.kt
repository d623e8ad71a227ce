/*
 * Checks through the main screen that the active synergy list is rebuilt after every pick and
 * every removal. Active synergies appear as rows, and the inactive ones are joined in a last row.
 */
package app

import android.widget.ImageView
import app.sort.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SynergyTest {
    @Test
    fun theSynergyListFollowsEveryDeckChange() {
        val activity = Ui.start()
        val synergies = Ui.list(activity.window.decorView, ViewIds.rvActiveSynergy)
        val deck = Ui.list(activity.window.decorView, ViewIds.rvDeck)
        Ui.addNew(activity)
        for (hero in listOf("Tusk Champion", "Werewolf", "Redaxe Chief")) Ui.pick(hero)

        var shown = Ui.texts(synergies)
        assertEquals(3, shown.size)
        // The text is passed as the failure message, so a mismatch shows what was actually there.
        assertTrue(shown[0], shown[0].startsWith("2/4 Beast, "))
        assertTrue(shown[1], shown[1].startsWith("3/6 Warrior, "))
        assertEquals(" | 1/2 Cave | 1/2 Human", shown[2])
        assertNotNull(Ui.row(synergies, 0).findViewById<ImageView>(ViewIds.ivActiveSynergy).drawable)

        Ui.tap(Ui.row(deck, 0), ViewIds.tvRemoveDeck)
        shown = Ui.texts(synergies)
        // Removing the first deck hero leaves no synergy active, so only the last row remains, now
        // listing Beast and Warrior too.
        assertEquals(listOf(" | 1/2 Beast | 1/2 Cave | 1/2 Human | 2/3 Warrior"), shown)

        Ui.addNew(activity)
        Ui.pick("Werewolf")
        assertEquals("Werewolf", Ui.deck()[0])
        // Picking Werewolf again fills the first deck slot, yet every synergy text must stay as it
        // was after the removal.
        assertEquals(shown, Ui.texts(synergies))

        Ui.addNew(activity)
        Ui.pick("Fortune Teller")
        assertTrue(Ui.texts(synergies).any { it.startsWith("1/1 Priest, ") })
    }
}
