/*
 * Lists the files in AppData.shareFiles, each showing its hint as the name and the names of the
 * formations it contains below. Binding reads the file at the item's text path, checks and strips
 * a marker prefix, and Base64-decodes and Blowfish-decrypts the rest. It then splits the plain
 * text into formation, detail and backup JSON sections and parses them with Gson. Any failure
 * marks the row as corrupted, and tapping the name hands the item to FormationFileImporter.
 */
package app.formation.ui

import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elletix.autochessplus.Model.Formation
import com.elletix.autochessplus.Model.FormationBackup
import com.elletix.autochessplus.Model.FormationDetail
import com.elletix.autochessplus.R
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class FileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return AppData.shareFiles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FromFileViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.fromfile_rview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = holder as FromFileViewHolder
        val item = AppData.shareFiles[position]

        binder.nameText.text = item.hint
        binder.nameText.setOnClickListener(FormationFileImporter(item))

        // A file that can't be read or decoded shows as corrupted instead of breaking the list
        try {
            // item.text is used as the file path, so a missing or unreadable file throws and lands
            // in the outer catch.
            val lines = File(item.text).readLines()
            var content = ""
            // Lines are joined with no separator, so line breaks are dropped before decoding:
            // lines "ab" and "cd" become "abcd".
            for (line in lines) {
                content += line
            }
            // Exported files carry an encrypted payload after this marker prefix
            if (!content.startsWith("hai, saya budi ")) {
                binder.detailText.setText("File is Corrupted")
            }
            else {
                // replace removes every occurrence of the marker, not only the leading one.
                content = content.replace("hai, saya budi ", "")
                val encrypted : ByteArray?
                var formationEntityList = mutableListOf<Formation>()
                var savedEntityList = mutableListOf<FormationDetail>()
                // Input that is not valid Base64 throws IllegalArgumentException, which the outer
                // catch reports as corrupted.
                encrypted = Base64.decode(content, Base64.DEFAULT)
                val key = SecretKeySpec("BLOWFISH_KEY_PLACEHOLDER".toByteArray(),"Blowfish")
                val cipher = Cipher.getInstance("Blowfish/CBC/PKCS5Padding")
                // The key and IV must match the bytes used when the file was written. With a
                // mismatch, the padding check in doFinal normally throws and the row shows as
                // corrupted.
                cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec("abcdefgh".toByteArray()))
                val decrypted = String(cipher.doFinal(encrypted))
                // Index 0 holds the formations, 1 the details and 2 the backups. With fewer than
                // three sections, indexing throws in every attempt, and the error reaches the
                // outer catch.
                val newContent = decrypted.split(" halo, saya budi ")
                // Each date format tried in turn, as written by different export versions
                try {
                    // Gson applies this pattern to Date fields, and a date in another pattern
                    // throws and moves on to the next format. Sections parsed before the failure
                    // are parsed again by the next attempt.
                    var gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
                    val type = object : TypeToken<MutableList<Formation>>() {}.type
                    formationEntityList = gson.fromJson(newContent[0], type)
                    val detailType = object : TypeToken<MutableList<FormationDetail>>() {}.type
                    savedEntityList = gson.fromJson(newContent[1], detailType)
                    val backupType = object : TypeToken<MutableList<FormationBackup>>() {}.type
                    // Parsing the backup section makes a malformed one fail this attempt too, even
                    // though only the names are shown.
                    val backupList: MutableList<FormationBackup> = gson.fromJson(newContent[2], backupType)
                } catch (e: Exception) {
                    try {
                        var gson = GsonBuilder().setDateFormat("MMM dd, yyyy h:mm:ss a").create()
                        val type = object : TypeToken<MutableList<Formation>>() {}.type
                        formationEntityList = gson.fromJson(newContent[0], type)
                        val detailType = object : TypeToken<MutableList<FormationDetail>>() {}.type
                        savedEntityList = gson.fromJson(newContent[1], detailType)
                        val backupType = object : TypeToken<MutableList<FormationBackup>>() {}.type
                        val backupList: MutableList<FormationBackup> = gson.fromJson(newContent[2], backupType)
                    } catch (e: Exception) {
                        // The last format has no catch of its own, so its failure reaches the
                        // outer catch.
                        val gson = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()
                        val type = object : TypeToken<MutableList<Formation>>() {}.type
                        formationEntityList = gson.fromJson(newContent[0], type)
                        val detailType = object : TypeToken<MutableList<FormationDetail>>() {}.type
                        savedEntityList = gson.fromJson(newContent[1], detailType)
                        val backupType = object : TypeToken<MutableList<FormationBackup>>() {}.type
                        val backupList: MutableList<FormationBackup> = gson.fromJson(newContent[2], backupType)
                    }
                }
                // Names are joined with ", " between them, so formations named A, B and C give "A,
                // B, C".
                var output = ""
                var splitter = ""
                for (item in formationEntityList) {
                    output += splitter + item.name
                    splitter = ", "
                }
                // Empty output means an empty formation list, or a single formation whose name is
                // empty.
                if (output == "") {
                    binder.detailText.text = "This file doesn't have any Formation"
                }
                else {
                    binder.detailText.text = output
                }
            }
        } catch (e: Exception) {
            binder.detailText.setText("File is Corrupted")
        }
    }
}
