/*
 * Imports formations from the file whose path is the import source's text. The file's lines are
 * joined, checked for a marker, Base64-decoded, decrypted and split into three JSON lists:
 * formations, details and backups. A formation whose uniqueID already exists in AppData.formations
 * is skipped and named in the message. The others, with the details and backups that share their
 * uniqueID, go to a confirmation dialog whose positive button hands them to ConfirmImportListener
 * for storing.
 */
package app.formation.ui

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.formation.AppData
import com.google.gson.GsonBuilder
import com.elletix.autochessplus.Model.Formation
import com.elletix.autochessplus.Model.FormationBackup
import com.elletix.autochessplus.Model.FormationDetail
import game.character.Tooltip
import java.io.File
import javax.crypto.spec.SecretKeySpec

class FormationFileImporter(val importSource: Tooltip) : View.OnClickListener {

    override fun onClick(v: View) {

        // A missing, unreadable or damaged file (bad Base64 or ciphertext, missing parts, no
        // date format that fits) is reported as corrupted
        try {
            var s = ""
            // Lines are joined with no separator, so line breaks in the file disappear before the
            // Base64 is decoded.
            File(importSource.text).readLines().forEach { s += it }

            // The file is a marker followed by Base64 of the Blowfish-encrypted formation lists
            if (s.startsWith("hai, saya budi ")) {
                // replace removes every occurrence of the marker, not only the leading one.
                s = s.replace("hai, saya budi ", "")
                val r = android.util.Base64.decode(s, android.util.Base64.DEFAULT)


                val keyB: ByteArray = "BLOWFISH_KEY_PLACEHOLDER".toByteArray()
                val ks = SecretKeySpec(keyB, "Blowfish")

                // The cipher settings must match the ones used to write the file; a wrong key or
                // damaged bytes make doFinal throw, which the outer catch reports as corrupted.
                val cf = javax.crypto.Cipher.getInstance("Blowfish/CBC/PKCS5Padding")
                val ivB = "abcdefgh".toByteArray()
                cf.init(javax.crypto.Cipher.DECRYPT_MODE, ks, javax.crypto.spec.IvParameterSpec(ivB))
                val byteData = cf.doFinal(r)

                // The decrypted bytes are read with the platform charset and split on the
                // separator; fewer than three parts makes arr[1] or arr[2] throw, and that moves
                // on to the next date format.
                val arr = String(byteData).split(" halo, saya budi ")

                // Older exports used other date formats, so each is tried in turn
                val (formations, formationDetails, formationBackups) =
                    try {
                        // A date that doesn't fit this pattern makes Gson throw, and the next
                        // pattern is tried: 12-hour with AM/PM, then 24-hour.
                        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
                        Triple(
                            gson.fromJson<List<Formation>>(arr[0], Format1FormationListToken().type),
                            gson.fromJson<List<FormationDetail>>(arr[1], Format1DetailListToken().type),
                            gson.fromJson<List<FormationBackup>>(arr[2], Format1BackupListToken().type)
                        )
                    } catch (e: Exception) {
                        try {
                            val gson = GsonBuilder().setDateFormat("MMM dd, yyyy h:mm:ss a").create()
                            Triple(
                                gson.fromJson<List<Formation>>(arr[0], Format2FormationListToken().type),
                                gson.fromJson<List<FormationDetail>>(arr[1], Format2DetailListToken().type),
                                gson.fromJson<List<FormationBackup>>(arr[2], Format2BackupListToken().type)
                            )
                        } catch (e: Exception) {
                            val gson = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()
                            Triple(
                                gson.fromJson<List<Formation>>(arr[0], Format3FormationListToken().type),
                                gson.fromJson<List<FormationDetail>>(arr[1], Format3DetailListToken().type),
                                gson.fromJson<List<FormationBackup>>(arr[2], Format3BackupListToken().type)
                            )
                        }
                    }

                // Ids are zeroed before storing, so the imported entities don't carry the ids they
                // had where they were exported.
                formations.forEach { it.id = 0L }
                formationDetails.forEach { it.id = 0L }
                formationBackups.forEach { it.id = 0L }

                val confFormations = ArrayList<Formation>()
                val confDetails = ArrayList<FormationDetail>()
                val confBackups = ArrayList<FormationBackup>()

                var formationExists = ""
                var prefix = ""
                // Each imported formation is checked against local formations only, so duplicates
                // within the file itself are not filtered here.
                for (i in 0..(formations.size - 1)) {
                    var uniqueID = ""

                    for (j in AppData.formations)
                        if (j.uniqueID == formations[i].uniqueID) uniqueID = j.uniqueID

                    // Example: the file holds A and B, and B exists locally; then formationExists
                    // is "B", and confFormations is [A] with A's details and backups.
                    if (uniqueID != "") {
                        formationExists += prefix + formations[i].name
                        prefix = ", "
                    } else {
                        confFormations.add(formations[i])
                        for (j in formationDetails.indices)
                            if (formationDetails[j].uniqueID == formations[i].uniqueID) confDetails.add(formationDetails[j])
                        for (j in formationBackups.indices)
                            if (formationBackups[j].uniqueID == formations[i].uniqueID) confBackups.add(formationBackups[j])
                    }
                }

                var forConfirmation = ""
                var prefix2 = ""
                for (i in confFormations.indices) {
                    forConfirmation += prefix2 + confFormations[i].name
                    prefix2 = ", "
                }

                // If nothing new was found, one of two toasts is shown; otherwise the user is
                // asked to confirm.
                if (forConfirmation == "" && formationExists == "")
                    Toast.makeText(AppData.mainActivityContext, "This file doesn't have any Formation", Toast.LENGTH_LONG)
                            .show()
                else if (forConfirmation == "" && formationExists != "")
                    Toast.makeText(AppData.mainActivityContext, "You already have all of this Formation", Toast.LENGTH_LONG)
                            .show()
                else {
                    val builder = AlertDialog.Builder(AppData.mainActivityContext)
                    builder.setTitle("Confirmation")

                    // Example message: "You already have B formation\nConfirm to add A
                    // formation!"; when nothing already exists, the first part is the empty
                    // formationExists.
                    val textMsg = (if (formationExists != "") ("You already have " + formationExists + " formation\n") else formationExists) +
                            "Confirm to add " + forConfirmation + " formation!"

                    builder.setMessage(textMsg)

                    builder.setPositiveButton(android.R.string.yes, ConfirmImportListener(confFormations, confDetails, confBackups))
                    // The negative button does nothing beyond closing the dialog.
                    builder.setNegativeButton(android.R.string.no, NoOpClickListener)
                    builder.show()
                }

            } else
                Toast.makeText(AppData.mainActivityContext, "File is Corrupted", Toast.LENGTH_LONG)
                    .show()
        } catch (e: Exception) {
            // Any other failure, such as a missing file or bad Base64, shows the same message as a
            // missing marker.
            Toast.makeText(AppData.mainActivityContext, "File is Corrupted", Toast.LENGTH_LONG)
                .show()
        }

    }
}
