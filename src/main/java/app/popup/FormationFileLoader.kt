/*
 * Rebuilds AppData.shareFiles from files whose names start with "acp" in the public Downloads
 * folder and in the WhatsApp Documents folder, then sorts them by name and shows
 * AppData.fromFilePopup at the bottom of the root layout. Each entry is a Tooltip with the full
 * path in text and the bare file name in hint, which the comparator sorts on.
 */
package app.popup

import android.content.Context
import android.os.Environment
import android.view.Gravity
import android.widget.LinearLayout
import app.formation.AppData
import app.sort.ViewIds
import game.character.Tooltip
import java.io.File

// Collects acp share files ("acp … .txt") from Downloads and WhatsApp Documents once storage access is granted
class FormationFileLoader: k.c.a.a.a() {
    override fun a(context: Context, permissions: ArrayList<String>) {}
    override fun a() {
        // Cleared first so that repeated calls rebuild the list instead of adding duplicates.
        AppData.shareFiles.clear()
        val dir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).toString()
        // list() gives null when the folder is missing or unreadable, and the empty array then
        // skips the loop.
        val fileList = File(dir).list() ?: arrayOf()

        for (file in fileList) {
            if (file.startsWith("acp")) {
                AppData.shareFiles.add(Tooltip().also{
                    it.text = "${Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS)}/$file"
                    it.hint = file
                })
            }
        }


        try {
            val dirWA =
                Environment.getExternalStorageDirectory().toString() + "${File.separator}WhatsApp${File.separator}Media${File.separator}WhatsApp Documents"


            val fileListWA = File(dirWA).list()


            // A null fileListWA makes this loop throw. The empty catch below swallows that, so
            // only the Downloads entries remain.
            for (file in fileListWA) {
                if (file.startsWith("acp")) {
                    AppData.shareFiles.add(Tooltip().also{
                        it.text = "$dirWA${File.separator}$file"
                        it.hint = file
                    })
                }
            }
        }catch(e: Exception){}

        // sortedWith returns a new list, so the property is reassigned before the adapter
        // refreshes. Names compare by their full text, e.g. "acp a.txt" sorts before "acp b.txt"
        // whichever folder each came from.
        AppData.shareFiles = AppData.shareFiles.sortedWith(NameComparator()).toMutableList()
        AppData.fileListAdapter.notifyDataSetChanged()

        AppData.fromFilePopup.showAtLocation(AppData.mainActivityContext.findViewById<LinearLayout>(ViewIds.root_layout), Gravity.BOTTOM, 0, 0)
    }
    class NameComparator : Comparator<Tooltip> {
        override fun compare(a: Tooltip, b: Tooltip) = compareValues(a.hint, b.hint)
    }
}
