/*
 * Checks that, with overlay permission granted, the battle button starts BattleService, then
 * drives its overlay through a whole session. It picks bench heroes, buys them onto the board and
 * refuses a duplicate buy with a toast. It then reads the ranking's percentages and colours, opens
 * the top formation's hero popup, removes heroes, and clears and resets. Hiding leads to the
 * BattleMiniService icon, and touching the icon brings the overlay back. Closing stops the
 * service, and destroying it detaches the view. Rows are found by the hero name they show, through
 * the private helpers at the end.
 */
package app

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.CardColorLookup
import app.popup.HeroFormationPopupView
import app.sort.ViewIds
import com.elletix.autochessplus.Service.BattleMiniService
import com.elletix.autochessplus.Service.BattleService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class BattleOverlayTest {
    @Test
    fun battleOverlayRanksFormationsByBenchAndBoard() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Ui.start()
        Ui.tap(activity, ViewIds.btnBattle)
        val started = shadowOf(activity).nextStartedService
        assertEquals(BattleService::class.java.name, started.component!!.className)
        // Robolectric only records the start request, so the test builds the service from that
        // intent and runs onCreate and onStartCommand itself. The controller is kept for the
        // destroy step at the end.
        val controller = Robolectric.buildService(BattleService::class.java, started).create().startCommand(0, 0)
        val service = controller.get()
        val root = BattleService.rootView!!
        val bench = Ui.list(root, ViewIds.rvPoolDeck)
        val board = Ui.list(root, ViewIds.rvBattleDeck)
        val ranking = Ui.list(root, ViewIds.rvBattleFormation)

        Ui.tap(root, ViewIds.btnBattleAddNew)
        assertTrue(AppData.pickPopup.isShowing)
        listOf("Tusk Champion", "Swordman", "Werewolf").forEach { Ui.pick(it) }
        // The bench always has five slots, and the unfilled ones show Pick a Hero.
        assertEquals(listOf("Tusk Champion", "Swordman", "Werewolf", "Pick a Hero", "Pick a Hero"), names(bench, ViewIds.tvPoolDeckHero))

        // Buying a bench hero puts it in the first board slot.
        Ui.tap(row(bench, ViewIds.tvPoolDeckHero, "Swordman"), ViewIds.tvBuyHero)
        assertEquals("Swordman", names(board, ViewIds.tvBattleDeckHero)[0])
        // A second Swordman bought while one is already on the board is refused with a toast, and
        // the board still holds just one.
        Ui.pick("Swordman")
        Ui.tap(row(bench, ViewIds.tvPoolDeckHero, "Swordman"), ViewIds.tvBuyHero)
        assertEquals("not added, deck already have this hero", Ui.toast())
        assertEquals(1, names(board, ViewIds.tvBattleDeckHero).count { it == "Swordman" })

        // Each 37% is three of eight pieces, 37.5 truncated. The fourth-row check below shows that
        // the 37% tie stops after three rows.
        assertEquals(listOf("Marine Warrior 37%", "Egersis Warrior 37%", "Nine-Warrior 33%"), top(ranking, 3))
        // Each chance cell's background is a class colour from CardColorLookup, checked here for
        // each of the top three ranks.
        listOf("Beast", "Assassin", "Cave").forEachIndexed { i, colour ->
            val chance = Ui.row(ranking, i).findViewById<TextView>(ViewIds.tvBattleFormationChance)
            assertEquals(CardColorLookup.getClassColor(colour), (chance.background as ColorDrawable).color)
        }
        assertTrue(!top(ranking, 4)[3].endsWith(" 37%"))
        val tusk = row(bench, ViewIds.tvPoolDeckHero, "Tusk Champion").findViewById<TextView>(ViewIds.tvPoolDeckHero)
        // A colour of 0 would be fully transparent, so this shows that bench names get a real
        // background colour too.
        assertTrue((tusk.background as ColorDrawable).color != 0)

        touch(Ui.row(ranking, 0).findViewById(ViewIds.tvBattleFormationName))
        assertTrue(AppData.formationHeroPopup.isShowing)
        // The popup's list holds the eight heroes of the top-ranked formation.
        assertEquals(8, Ui.list(HeroFormationPopupView.view, ViewIds.rvBattleFormationHeroPopup).adapter!!.itemCount)

        // Removing board and bench heroes lowers the top chance step by step: 25% with two of
        // eight pieces present, then 12% (12.5 truncated) with one.
        Ui.tap(row(board, ViewIds.tvBattleDeckHero, "Swordman"), ViewIds.tvBattleDeckRemove)
        assertEquals("25%", top(ranking, 1)[0].substringAfterLast(' '))
        assertEquals(List(18) { "Pick a Hero" }, names(board, ViewIds.tvBattleDeckHero))
        Ui.tap(row(bench, ViewIds.tvPoolDeckHero, "Tusk Champion"), ViewIds.tvPoolDeckRemove)
        assertEquals("12%", top(ranking, 1)[0].substringAfterLast(' '))
        // A removed bench hero leaves its slot empty, so Werewolf stays at index 2 instead of
        // moving up.
        assertEquals(listOf("Pick a Hero", "Pick a Hero", "Werewolf"), names(bench, ViewIds.tvPoolDeckHero).take(3))

        Ui.tap(row(bench, ViewIds.tvPoolDeckHero, "Werewolf"), ViewIds.tvBuyHero)
        Ui.tap(root, ViewIds.btnBattleAddNew)
        Ui.pick("Tusk Champion")
        // Clear empties only the bench, and the Werewolf bought just before stays on the board.
        Ui.tap(root, ViewIds.btnBattleClearDeck)
        assertEquals(List(5) { "Pick a Hero" }, names(bench, ViewIds.tvPoolDeckHero))
        assertEquals("Werewolf", names(board, ViewIds.tvBattleDeckHero)[0])
        // Reset empties the board too, so no piece is present and the chance is 0%.
        Ui.tap(root, ViewIds.btnResetBattle)
        assertEquals(List(18) { "Pick a Hero" }, names(board, ViewIds.tvBattleDeckHero))
        assertEquals("0%", top(ranking, 1)[0].substringAfterLast(' '))

        // Hiding sets the overlay to GONE without detaching it and asks BattleService to start
        // BattleMiniService, which the test again creates by hand.
        Ui.tap(root, ViewIds.btnHideBattle)
        assertEquals(View.GONE, root.visibility)
        val mini = shadowOf(service).nextStartedService
        assertEquals(BattleMiniService::class.java.name, mini.component!!.className)
        Robolectric.buildService(BattleMiniService::class.java, mini).create().startCommand(0, 0)
        val icon = BattleMiniService.icon!!
        assertEquals(View.VISIBLE, icon.visibility)
        // A press and release on the icon restores the overlay and hides the icon.
        touch(icon)
        assertEquals(View.VISIBLE, root.visibility)
        assertEquals(View.GONE, icon.visibility)

        // Closing hides the overlay and stops the service, but the view stays attached until
        // onDestroy removes it from the window.
        Ui.tap(root, ViewIds.btnCloseBattle)
        assertEquals(View.GONE, root.visibility)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(root.isAttachedToWindow)
        controller.destroy()
        assertFalse(root.isAttachedToWindow)
    }

    /**
     * Reads the text at view id from every row of the list, in adapter order.
     */
    private fun names(list: RecyclerView, id: Int) =
        (0 until list.adapter!!.itemCount).map { Ui.row(list, it).findViewById<TextView>(id).text.toString() }

    /**
     * Picks the first row whose text at id equals name.
     */
    private fun row(list: RecyclerView, id: Int, name: String) = Ui.row(list, names(list, id).indexOf(name))

    /**
     * Joins the texts of each of the first n rows with spaces, giving strings such as Marine
     * Warrior 37%.
     */
    private fun top(ranking: RecyclerView, n: Int) = (0 until n).map { Ui.texts(Ui.row(ranking, it)).joinToString(" ") }

    /**
     * Sends a press and a release at the same point, then lets queued work run so the listeners'
     * effects can be asserted.
     */
    private fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        Ui.idle()
    }
}
