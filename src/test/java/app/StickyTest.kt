/*
 * Checks the floating formation window through Robolectric. After three picks, the sticky button's
 * Intent is started by hand, and each refresh tap must show the next of four lists, wrapping to
 * the first after the fourth. A drag must move the window. Hiding must hand over to the small
 * floating icon, and a tap on that icon must bring the window back. Closing must stop the service
 * while the window stays attached until the service is destroyed.
 */
package app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds
import com.elletix.autochessplus.R
import com.elletix.autochessplus.Service.StickyFormationService
import com.elletix.autochessplus.Service.StickyMiniService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StickyTest {
    private val heroes = listOf("Tusk Champion", "Werewolf", "Redaxe Chief")

    @Test
    fun stickyShowsTheDeckInFourStylesAndHides() {
        val activity = Ui.start()
        Ui.addNew(activity)
        heroes.forEach { Ui.pick(it) }
        Ui.tap(activity, ViewIds.btnStickyFormation)
        // Robolectric only records the Intent; nothing runs until the service is built from it
        // just below.
        val started = shadowOf(activity).nextStartedService
        assertEquals(StickyFormationService::class.java.name, started.component!!.className)
        val controller = Robolectric.buildService(StickyFormationService::class.java, started).create().startCommand(0, 0)
        val service = controller.get()
        // Read only after startCommand; the !! fails the test if the service has left it null by
        // then.
        val root = StickyFormationService.rootView!!
        val styles = listOf(ViewIds.rvStickyFormationOnlyHero, ViewIds.rvStickyFormationWithRaceClass,
            ViewIds.rvStickyFormationMiniIcon, ViewIds.rvStickyFormationBigIcon).map { Ui.list(root, it) }
        val shown = { styles.filter { it.visibility == View.VISIBLE } }
        assertEquals(listOf(styles[0]), shown())
        assertEquals(heroes, Ui.texts(styles[0]))

        Ui.tap(root, ViewIds.ivStickyRefresh)
        assertEquals(listOf(styles[1]), shown())
        assertEquals(heroes, Ui.texts(styles[1]))
        for (id in listOf(ViewIds.ivStickyFormationWithRaceClassRace, ViewIds.ivStickyFormationWithRaceClassClass))
            assertNotNull(Ui.row(styles[1], 0).findViewById<ImageView>(id).drawable)
        Ui.tap(root, ViewIds.ivStickyRefresh)
        assertEquals(listOf(styles[2]), shown())
        // Both checks look at the first row, Tusk Champion: the mini list must use the
        // mtusk_champion drawable and the big list tusk_champion.
        assertEquals(R.drawable.mtusk_champion, icon(styles[2], ViewIds.ivStickyFormationMiniIconHero))
        Ui.tap(root, ViewIds.ivStickyRefresh)
        assertEquals(listOf(styles[3]), shown())
        assertEquals(R.drawable.tusk_champion, icon(styles[3], ViewIds.ivStickyFormationBigIconHero))
        Ui.tap(root, ViewIds.ivStickyRefresh)
        assertEquals(listOf(styles[0]), shown())

        val params = root.layoutParams as WindowManager.LayoutParams
        // The drag ends 30 to the right of and 50 below the press, and x and y must then read 30
        // and 50. params is fetched once, so the window's params object must be changed in place.
        touch(styles[0], MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(styles[0], MotionEvent.ACTION_MOVE, 130f, 150f)
        assertEquals(30 to 50, params.x to params.y)

        Ui.tap(root, ViewIds.ivStickyHide)
        assertEquals(View.GONE, root.visibility)
        // The mini service is started by the sticky service, not by the activity, so its Intent is
        // read from that service's shadow.
        val mini = shadowOf(service).nextStartedService
        assertEquals(StickyMiniService::class.java.name, mini.component!!.className)
        Robolectric.buildService(StickyMiniService::class.java, mini).create().startCommand(0, 0)
        val icon = StickyMiniService.floatingView!!
        assertEquals(View.VISIBLE, icon.visibility)
        // A press and a release at the same point is what the icon must take as a tap.
        touch(icon, MotionEvent.ACTION_DOWN, 0f, 0f)
        touch(icon, MotionEvent.ACTION_UP, 0f, 0f)
        assertEquals(View.VISIBLE, root.visibility)
        assertEquals(View.GONE, icon.visibility)

        Ui.tap(root, ViewIds.ivStickyClose)
        assertEquals(View.GONE, root.visibility)
        // In Robolectric stopSelf only records the stop; the window is detached only once destroy
        // runs the service's teardown.
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(root.isAttachedToWindow)
        controller.destroy()
        assertFalse(root.isAttachedToWindow)
    }

    private fun icon(list: RecyclerView, id: Int) =
        shadowOf(Ui.row(list, 0).findViewById<ImageView>(id).drawable).createdFromResId

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Down time and event time are the same and there is no meta state; idle then lets any
        // work the touch posts run before the checks.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        Ui.idle()
    }
}
