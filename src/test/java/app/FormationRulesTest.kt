/*
 * Checks two rules. Saving under an existing name replaces that formation and its pieces instead
 * of adding another. The hero detail popup follows whichever piece of a loaded formation was
 * touched last. `secondRace` sends a touch, lets the main looper run, then reads the shared
 * `HeroDetailPopup.view`, so every call reflects only the latest touch.
 */
package app

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.formation.AppData
import app.formation.FormationBoxes
import app.popup.HeroDetailPopup
import app.sort.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormationRulesTest {
    /** The second race icon the hero detail popup shows after a touch on [piece], "" when hidden. */
    private fun secondRace(piece: View): String {
        // A single ACTION_DOWN at the origin is enough to trigger the piece; `Ui.idle` then runs
        // the queued main-thread work so that the popup is updated before it is read.
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        Ui.idle()
        val image = HeroDetailPopup.view.findViewById<ImageView>(ViewIds.ivFormationHeroDetailRaceDua)
        // The icon is identified by the entry name of the resource its drawable was created from,
        // so no bitmap comparison is needed.
        return if (image.visibility != View.VISIBLE) "" else
            image.resources.getResourceEntryName(shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun savingUnderItsOwnNameOverwritesAndDetailsFollowEachPiece() {
        val activity = Ui.start()
        Ui.saveDeck(activity, "My Beasts", "Tusk Champion", "Werewolf", "Redaxe Chief")
        Ui.saveDeck(activity, "My Beasts", "Swordman", "Werewolf")
        assertEquals("Deck Saved :D", Ui.toast())
        val mine = FormationBoxes.formationBox.all.filter { it.name == "My Beasts" }
        // Only one "My Beasts" remains and it has 2 heroes; the total of 20 is the 19 built-in
        // formations plus this one.
        assertEquals(listOf(2), mine.map { it.totalHero })
        assertEquals(20, FormationBoxes.formationBox.all.size)
        assertEquals(listOf("Swordman", "Werewolf"),
            FormationBoxes.formationDetailBox.all.filter { it.uniqueID == mine[0].uniqueID }.map { it.heroName })

        Ui.tap(activity, ViewIds.btnLoadDeck)
        Ui.tap(Ui.row(Ui.list(AppData.formationPopup.contentView, ViewIds.rvFormation), 19), ViewIds.tvFormationName)
        val pieces = Ui.list(AppData.formationPopup.contentView, ViewIds.rvFormationMainPieces)
        assertEquals(2, pieces.adapter!!.itemCount)
        // The order 1, 0, 1 checks that the popup refreshes on every touch. Werewolf shows a
        // second race and Swordman shows none, and the name ends on Werewolf because that piece
        // was touched last.
        val touched = listOf(1, 0, 1).map { secondRace(Ui.row(pieces, it)) }
        assertEquals("Werewolf", HeroDetailPopup.view.findViewById<TextView>(ViewIds.tvFormationHeroDetail).text.toString())
        assertEquals(listOf("human", "", "human"), touched)
    }
}
