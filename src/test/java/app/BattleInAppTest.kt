/*
 * Checks that, with overlay permission denied, the battle helper opens as an in-app popup instead
 * of starting a service, and walks one session through it. Three heroes are picked onto the bench,
 * one is bought, and the ranking is read. The top formation's name then opens its hero popup.
 * Clearing the bench, resetting, picking five heroes, hiding and reopening, and closing are each
 * checked against the shared AppData state and the popup's lists.
 */
package app

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import app.formation.AppData
import app.popup.BattleHelperView
import app.sort.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class BattleInAppTest {
    @Test
    fun battleHelperShowsInsideTheAppWithoutOverlays() {
        // Denied permission is what sends the battle button down the popup path, so no service is
        // started.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = Ui.start()
        Ui.tap(activity, ViewIds.btnBattle)
        assertNull(shadowOf(activity).nextStartedService)
        assertTrue(AppData.battlePopup.isShowing)
        val root = BattleHelperView.view
        val bench = Ui.list(root, ViewIds.rvPoolDeck)
        val ranking = Ui.list(root, ViewIds.rvBattleFormation)

        Ui.tap(root, ViewIds.btnBattleAddNew)
        assertTrue(AppData.pickPopup.isShowing)
        listOf("Tusk Champion", "Swordman", "Werewolf").forEach { Ui.pick(it) }
        assertEquals(listOf("Tusk Champion", "Swordman", "Werewolf"), Ui.texts(bench).filter { it != "Buy" && it != "X" }.take(3))
        Ui.tap(Ui.row(bench, 1), ViewIds.tvBuyHero)
        // Each 37% is three of the top formation's eight pieces, 37.5 cut to a whole number.
        assertEquals(listOf("Marine Warrior", "37%", "Egersis Warrior", "37%", "Nine-Warrior", "33%"), (0..2).flatMap { Ui.texts(Ui.row(ranking, it)) })
        assertEquals(listOf("Pick a Hero"), Ui.deck().distinct())

        val name = Ui.row(ranking, 0).findViewById<TextView>(ViewIds.tvBattleFormationName)
        val now = SystemClock.uptimeMillis()
        // A press alone, with no release, is enough to open the formation hero popup.
        name.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(AppData.formationHeroPopup.isShowing)
        // The top formation has eight detail rows, which is the eight its 37% is counted against.
        assertEquals(8, AppData.liveDetails.size)

        Ui.tap(root, ViewIds.btnBattleClearDeck)
        // With the bench cleared, only the bought hero still counts, so the top chance falls to
        // 12%, one of eight.
        assertEquals("12%", Ui.texts(Ui.row(ranking, 0))[1])
        assertEquals(List(5) { "Pick a Hero" }, AppData.benchSlots.map { it.name })
        Ui.tap(root, ViewIds.btnResetBattle)
        // Reset empties the board as well, so nothing is present and the chance drops to 0%.
        assertEquals("0%", Ui.texts(Ui.row(ranking, 0))[1])
        assertEquals(List(18) { "Pick a Hero" }, AppData.lineupSlots.map { it.name })
        Ui.tap(root, ViewIds.btnBattleAddNew)
        listOf("The Source", "Shining Dragon", "Thunder Spirit", "Tortola Elder", "God of Thunder").forEach { Ui.pick(it) }
        assertEquals(listOf("Six-Mage", "83%"), Ui.texts(Ui.row(ranking, 0)))

        Ui.tap(root, ViewIds.btnHideBattle)
        assertFalse(AppData.battlePopup.isShowing)
        // Hiding the helper also clears AppData.onSelect.
        assertFalse(AppData.onSelect)
        Ui.tap(activity, ViewIds.btnBattle)
        assertTrue(AppData.battlePopup.isShowing)
        Ui.tap(root, ViewIds.btnCloseBattle)
        assertFalse(AppData.battlePopup.isShowing)
    }
}
