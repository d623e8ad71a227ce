/*
 * Takes the ten-slot deck through its whole cycle. Each pick fills the next free slot and starts a
 * new player with that hero's voice. Tapping a filled slot reopens the chooser to replace that
 * hero, and the tenth hero hides the add button and closes the chooser. Removing a slot frees it
 * for the next add, and clear resets every slot. Each step reads state from AppData, so the order
 * of steps matters.
 */
package app

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.formation.AppData
import app.sort.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class DeckTest {
    @Test
    fun picksFillTheSlotsWithVoiceAndTheDeckFillsFreesAndClears() {
        // Robolectric's MediaPlayer shadow needs media info for a source before it will play; a
        // default info lets any voice resource start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val activity = Ui.start()
        val deck = Ui.list(activity.window.decorView, ViewIds.rvDeck)
        val addNew = activity.findViewById<View>(ViewIds.btnAddNew)

        Ui.addNew(activity)
        for ((voice, hero) in listOf("tusk_champion" to "Tusk Champion", "werewolf" to "Werewolf", "redaxe_chief" to "Redaxe Chief")) {
            // The previous player is kept so the check can prove that each pick creates a new
            // player rather than reusing the old one.
            val before = AppData.musicPlayer
            Ui.pick(hero)
            val player = shadowOf(AppData.musicPlayer!!)
            assertTrue(AppData.musicPlayer !== before && AppData.musicPlayer!!.isPlaying)
            // Only the prefix of the resource entry name is compared, so any voice resource whose
            // name starts with the hero's key passes.
            assertTrue(activity.resources.getResourceEntryName(player.sourceResId).startsWith(voice))
        }
        for ((i, hero) in listOf("Tusk Champion", "Werewolf", "Redaxe Chief").withIndex()) {
            val row = Ui.row(deck, i)
            assertEquals(hero, row.findViewById<TextView>(ViewIds.tvHeroDeck).text.toString())
            assertNotNull(row.findViewById<ImageView>(ViewIds.ivDeckHero).drawable)
        }

        // Tapping filled slot 1 opens the chooser; closing it without a pick leaves Werewolf in
        // place.
        Ui.tap(Ui.row(deck, 1), ViewIds.tvHeroDeck)
        assertTrue(AppData.pickPopup.isShowing)
        Ui.tap(AppData.pickPopup.contentView, ViewIds.btnCloseChooser)
        assertFalse(AppData.pickPopup.isShowing)
        Ui.tap(Ui.row(deck, 2), ViewIds.tvHeroDeck)
        assertTrue(AppData.pickPopup.isShowing)
        // A pick made from slot 2's chooser replaces Redaxe Chief in that slot instead of
        // appending, so slot 3 is still empty.
        Ui.pick("Unicorn")
        assertEquals(listOf("Tusk Champion", "Werewolf", "Unicorn", "Pick a Hero"), Ui.deck().take(4))

        // These six picks fill slots 3 to 8, and the chooser stays open because slot 9 is still
        // free.
        for (hero in listOf("Lord of Sand", "Razorclaw", "Fortune Teller", "Poisonous worm", "Swordman", "Pirate Captain"))
            Ui.pick(hero)
        assertTrue(AppData.pickPopup.isShowing)
        // God of War fills the tenth slot, which hides the add button and closes the chooser.
        Ui.pick("God of War")
        assertEquals(View.GONE, addNew.visibility)
        assertFalse(AppData.pickPopup.isShowing)

        // Removing slot 0 empties it and shows the add button again. The following add and pick
        // put Redaxe Chief into that freed first slot rather than at the end.
        Ui.tap(Ui.row(deck, 0), ViewIds.tvRemoveDeck)
        assertEquals("Pick a Hero", Ui.row(deck, 0).findViewById<TextView>(ViewIds.tvHeroDeck).text.toString())
        assertEquals(View.VISIBLE, addNew.visibility)
        Ui.addNew(activity)
        Ui.pick("Redaxe Chief")
        assertFalse(AppData.pickPopup.isShowing)
        // Slot 9 holds God of War; replacing it with Werewolf leaves two Werewolves in the deck,
        // so duplicates are accepted.
        Ui.tap(Ui.row(deck, 9), ViewIds.tvHeroDeck)
        assertTrue(AppData.pickPopup.isShowing)
        Ui.pick("Werewolf")
        assertEquals(listOf("Redaxe Chief", "Werewolf", "Unicorn", "Lord of Sand", "Razorclaw", "Fortune Teller",
            "Poisonous worm", "Swordman", "Pirate Captain", "Werewolf"), Ui.deck())

        // Clear resets both the visible labels and each pick slot's number to 0.
        Ui.tap(activity, ViewIds.btnClearDeck)
        assertEquals(10, Ui.texts(deck).count { it == "Pick a Hero" })
        assertTrue(AppData.pickSlots.all { it.number == 0L })
        assertEquals(View.VISIBLE, addNew.visibility)
    }
}
