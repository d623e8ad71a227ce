/*
 * Shares two of three saved formations and checks both the file and the send intent. Exactly one
 * file must appear in Downloads. The send intent must grant read access to a file-provider URI
 * whose content matches that file. Decoding the text proves the format: a fixed prefix, then
 * Base64 of Blowfish CBC ciphertext whose plaintext holds three JSON arrays joined by a fixed
 * separator.
 */
package app

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.widget.CheckBox
import app.formation.AppData
import app.popup.FormationPopup
import app.sort.ViewIds
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private fun tick(name: String) = Ui.tap(Ui.row(Ui.list(FormationPopup.view, ViewIds.rvFormation),
        AppData.formations.indexOfFirst { it.name == name }).findViewById<CheckBox>(ViewIds.cbFormationShare))

    @Test
    fun shareWritesTheTickedFormationsToDownloadsAndSendsTheFile() {
        val downloads = Ui.allowStorage()
        val activity = Ui.start()
        Ui.saveDeck(activity, "Alpha", "Werewolf", "Swordman")
        Ui.saveDeck(activity, "Beta", "Tortola Elder")
        Ui.saveDeck(activity, "Gamma", "God of Thunder")
        Ui.tap(activity, ViewIds.btnLoadDeck)
        tick("Alpha")
        tick("Beta")
        Ui.tap(FormationPopup.view, ViewIds.btnShare)

        // `single` requires that sharing wrote exactly one file.
        val file = downloads.listFiles()!!.single()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.elletix.autochessplus.fileprovider", uri.authority)
        val text = file.readText()
        // Reading through the content resolver must give the same text as the file, so the URI
        // points at that file.
        assertEquals(text, activity.contentResolver.openInputStream(uri)!!.reader().readText())

        assertTrue(text.startsWith("hai, saya budi "))
        val cipher = Cipher.getInstance("Blowfish/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("BLOWFISH_KEY_PLACEHOLDER".toByteArray(), "Blowfish"),
            IvParameterSpec("abcdefgh".toByteArray()))
        // The prefix is removed before Base64 decoding, and the decrypted text is split into its
        // JSON parts.
        val parts = String(cipher.doFinal(Base64.decode(text.removePrefix("hai, saya budi "), Base64.DEFAULT)))
            .split(" halo, saya budi ")
            .map { part -> JsonParser.parseString(part).asJsonArray.map { it.asJsonObject } }
        assertEquals(listOf("Alpha", "Beta"), parts[0].map { it["name"].asString })
        // The pieces of both ticked formations appear in order; Gamma was not ticked, so its hero
        // is absent.
        assertEquals(listOf("Werewolf", "Swordman", "Tortola Elder"), parts[1].map { it["heroName"].asString })
        // The third part is empty because none of the shared formations has a backup.
        assertEquals(0, parts[2].size)
    }
}
