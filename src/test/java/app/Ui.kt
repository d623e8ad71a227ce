/*
 * Test helpers that act on the app as a user would and then wait for the result: every tap is
 * followed by draining the main looper, and lists are laid out on demand so their rows exist. The
 * chooser and the save popup are reached through static fields, so addNew must come before pick
 * and the save button must be tapped before typeAndSave.
 */
package app

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.popup.FormationSavePopup
import app.sort.ViewIds
import com.elletix.autochessplus.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** What a user does on the app's views, for the tests. */
object Ui {
    /**
     * setup takes the activity through create, start and resume and makes it visible.
     */
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs everything queued on the main looper, so work that a click posts has finished before
     * the next check.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun tap(view: View) {
        view.performClick()
        idle()
    }

    fun tap(parent: View, id: Int) = tap(parent.findViewById<View>(id))

    /** The row at [position] of a list, laid out so that it is there to touch. */
    fun row(list: RecyclerView, position: Int): View {
        // measure(0, 0) is an unspecified measure. The fixed 1080 by 40000 layout leaves room for
        // many rows, and the second layout is needed because scrollToPosition takes effect only at
        // the next layout. A row that is not laid out makes the !! fail.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 40000)
        list.scrollToPosition(position)
        list.layout(0, 0, 1080, 40000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun list(parent: View, id: Int): RecyclerView = parent.findViewById(id)

    /** Every text a view shows, its children's in order. */
    fun texts(view: View): List<String> = when {
        // Hidden or gone views give no text, so lists in other styles add nothing.
        view.visibility != View.VISIBLE -> emptyList()
        // Goes through every adapter position via row, so rows that are not yet attached are laid
        // out and read too.
        view is RecyclerView -> (0 until view.adapter!!.itemCount).flatMap { texts(row(view, it)) }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the hero chooser with the main screen's Add new. */
    fun addNew(activity: Activity) = tap(activity, ViewIds.btnAddNew)

    fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    /** Taps the hero called [name] in the chooser's hero list. */
    fun pick(name: String) {
        val heroes = list(AppData.pickPopup.contentView, ViewIds.rvHero)
        // The chooser's rows are taken to follow the order of AppData.heroRepoList; an unknown
        // name gives -1, and then no row is found.
        val position = AppData.heroRepoList.indexOfFirst { it.title == name }
        // The tap goes to llHero inside the row, not to the row itself.
        tap(row(heroes, position).findViewById<View>(ViewIds.llHero))
    }

    fun deck(): List<String> = AppData.pickSlots.map { it.name }

    /** Types [name] into the open save popup and taps its save button. */
    fun typeAndSave(name: String) {
        FormationSavePopup.view.findViewById<EditText>(ViewIds.edFormationName).setText(name)
        tap(FormationSavePopup.view, ViewIds.btnSaveFormation)
    }

    /** Clears the deck, picks [heroes] into it and saves it as [name]. */
    fun saveDeck(activity: Activity, name: String, vararg heroes: String) {
        tap(activity, ViewIds.btnClearDeck)
        addNew(activity)
        heroes.forEach { pick(it) }
        tap(activity, ViewIds.btnSaveDeck)
        typeAndSave(name)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Grants the storage permissions and makes the Downloads folder a device has; returns it. */
    fun allowStorage(): File {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        return downloads
    }

    /** Answers the confirmation dialog shown last. */
    fun answer(yes: Boolean) {
        // Fails unless the last dialog shown is an androidx AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        tap(dialog.getButton(if (yes) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE))
    }
}
