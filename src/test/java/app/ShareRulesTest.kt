/*
 * Checks the share rules before and after storage access is allowed. Without access, ticking a
 * formation or share-all leaves nothing ticked, From File does not open, and Share only shows a
 * toast and starts no activity. With access, From File lists the shared file and a foreign "acp"
 * file found in a second documents folder under external storage. Opening the foreign file reports
 * it as corrupted. Opening the app's own file reports that every formation in it already exists,
 * and no dialog is shown.
 */
package app

import android.os.Environment
import android.view.View
import android.widget.CheckBox
import app.formation.AppData
import app.popup.FormationPopup
import app.sort.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareRulesTest {
    private fun alphaBox() = Ui.row(Ui.list(FormationPopup.view, ViewIds.rvFormation),
        AppData.formations.indexOfFirst { it.name == "Alpha" }).findViewById<CheckBox>(ViewIds.cbFormationShare)

    @Test
    fun refusedStorageNothingTickedCorruptedAndKnownFiles() {
        val activity = Ui.start()
        Ui.addNew(activity)
        Ui.pick("Werewolf")
        Ui.tap(activity, ViewIds.btnSaveDeck)
        Ui.typeAndSave("Alpha")
        Ui.tap(activity, ViewIds.btnLoadDeck)

        // Storage access has not been granted yet, so the tick is refused.
        Ui.tap(alphaBox())
        assertFalse(alphaBox().isChecked)
        val all = FormationPopup.view.findViewById<CheckBox>(ViewIds.cbFormationShareAll)
        Ui.tap(all)
        assertFalse(all.isChecked)
        // Share-all must not tick the formations either.
        assertFalse(AppData.formations.any { it.isShared })
        Ui.tap(FormationPopup.view, ViewIds.btnFromFile)
        assertFalse(AppData.fromFilePopup.isShowing)
        Ui.tap(FormationPopup.view, ViewIds.btnShare)
        assertEquals("No Formation to share", Ui.toast())
        assertNull(shadowOf(activity).nextStartedActivity)

        val downloads = Ui.allowStorage()
        // A file in this second folder is listed because of its "acp" name, even though its
        // content is not in the share format.
        val whatsApp = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Documents")
        whatsApp.mkdirs()
        File(whatsApp, "acp other.txt").writeText("some other text")
        Ui.tap(alphaBox())
        Ui.tap(FormationPopup.view, ViewIds.btnShare)

        Ui.tap(FormationPopup.view, ViewIds.btnFromFile)
        val files = Ui.list(AppData.fromFilePopup.contentView, ViewIds.rviewFromFile)
        // The rows are the Downloads file and its formation name, then the foreign file and its
        // corrupted label.
        assertEquals(listOf(downloads.list()!!.single(), "Alpha", "acp other.txt", "File is Corrupted"), Ui.texts(files))
        Ui.tap(Ui.row(files, 1).findViewById<View>(ViewIds.tvFromFile))
        assertEquals("File is Corrupted", Ui.toast())
        Ui.tap(Ui.row(files, 0).findViewById<View>(ViewIds.tvFromFile))
        assertEquals("You already have all of this Formation", Ui.toast())
        // Because Alpha already exists, the import stops at the toast and no confirmation dialog
        // is created.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
