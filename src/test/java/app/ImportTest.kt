/*
 * Runs a share-and-import round trip and a corrupted-file case. Two formations are saved, one of
 * them with an extra backup, both are shared to Downloads and both are deleted. Importing the
 * shared file must then bring back identical names, pieces and backups. A second file is built
 * with the same encryption but only one part in its text, and it must be listed and refused as
 * corrupted. `stored` takes a snapshot that skips formations of type "original", so only user data
 * is compared.
 */
package app

import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.formation.AppData
import app.formation.FormationBoxes
import app.popup.FormationPopup
import app.sort.ViewIds
import com.elletix.autochessplus.Model.FormationBackup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class ImportTest {
    /**
     * The row index is taken from the formation's position in `AppData.formations`, which assumes
     * the list shows formations in that same order.
     */
    private fun row(name: String) = Ui.row(Ui.list(FormationPopup.view, ViewIds.rvFormation),
        AppData.formations.indexOfFirst { it.name == name })

    /** Each stored formation's name with its pieces and backups. */
    private fun stored() = FormationBoxes.formationBox.all.filter { it.type != "original" }.map { f ->
        Triple(f.name, FormationBoxes.formationDetailBox.all.filter { it.uniqueID == f.uniqueID }.map { it.heroName },
            FormationBoxes.formationBackupBox.all.filter { it.uniqueID == f.uniqueID }.map { it.heroName })
    }

    @Test
    fun fromFileListsASharedFileAndBringsItsFormationsBack() {
        val downloads = Ui.allowStorage()
        val activity = Ui.start()
        Ui.saveDeck(activity, "Alpha", "Werewolf", "Swordman")
        val alpha = FormationBoxes.formationBox.all.single { it.name == "Alpha" }.uniqueID
        // An added backup makes the round trip also cover the backup box.
        FormationBoxes.formationBackupBox.put(FormationBackup().create(1, alpha, "Tusk Champion"))
        Ui.saveDeck(activity, "Beta", "Tortola Elder")
        val before = stored()

        Ui.tap(activity, ViewIds.btnLoadDeck)
        Ui.tap(FormationPopup.view, ViewIds.cbFormationShareAll)
        for (name in listOf("Alpha", "Beta"))
            assertTrue(row(name).findViewById<CheckBox>(ViewIds.cbFormationShare).isChecked)
        Ui.tap(FormationPopup.view, ViewIds.btnShare)
        for (name in listOf("Alpha", "Beta")) {
            Ui.tap(row(name).findViewById<View>(ViewIds.tvRemoveFormation))
            Ui.answer(true)
        }
        // Both formations are gone before the import, so the restored data cannot come from
        // leftover rows.
        assertEquals(emptyList<Any>(), stored())

        Ui.tap(FormationPopup.view, ViewIds.btnFromFile)
        assertTrue(AppData.fromFilePopup.isShowing)
        val files = Ui.list(AppData.fromFilePopup.contentView, ViewIds.rviewFromFile)
        // Each file takes two texts in the list: the file name, then the names of its formations
        // joined by ", ".
        assertEquals(listOf(downloads.list()!!.single(), "Alpha, Beta"), Ui.texts(files))
        Ui.tap(Ui.row(files, 0).findViewById<View>(ViewIds.tvFromFile))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Confirm to add Alpha, Beta formation!",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        Ui.answer(true)

        assertEquals(before, stored())
        assertFalse(AppData.fromFilePopup.isShowing)
        assertTrue(Ui.texts(Ui.list(FormationPopup.view, ViewIds.rvFormation)).containsAll(listOf("Alpha", "Beta")))

        // the share format around a single part, where three are expected
        val cipher = Cipher.getInstance("Blowfish/CBC/PKCS5Padding")
        // The same cipher, key and IV that ShareTest uses to decrypt, so this payload decrypts
        // cleanly; only its content, a single empty array, breaks the format.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("BLOWFISH_KEY_PLACEHOLDER".toByteArray(), "Blowfish"),
            IvParameterSpec("abcdefgh".toByteArray()))
        File(downloads, "acp damaged.txt").writeText("hai, saya budi " + Base64.encodeToString(cipher.doFinal("[]".toByteArray()), Base64.DEFAULT))
        Ui.tap(FormationPopup.view, ViewIds.btnFromFile)
        val listed = Ui.texts(files)
        // The corrupted label is the text right after the file name in the flat list of texts.
        assertEquals("File is Corrupted", listed[listed.indexOf("acp damaged.txt") + 1])
        // Dividing the text index by 2 turns it into the adapter row, because each row contributes
        // two texts.
        Ui.tap(Ui.row(files, listed.indexOf("acp damaged.txt") / 2).findViewById<View>(ViewIds.tvFromFile))
        assertEquals("File is Corrupted", Ui.toast())
    }
}
