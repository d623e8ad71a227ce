/*
 * Reacts to changes on the share-all checkbox by asking for storage read and write permission with
 * a warning message and titled options. The callback keeps the new checked state. Its no-argument
 * a() applies that state to every formation not typed "original", and its two-argument a() unticks
 * the checkbox in FormationPopup.view.
 */
package app.popup

import android.Manifest
import android.content.Context
import android.widget.CheckBox
import android.widget.CompoundButton
import app.formation.AppData
import app.sort.ViewIds

object ShareAllListener: CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val options = k.c.a.a.b.a()

        options.c = "Info"
        options.d = "Warning"

        // isChecked is passed into the callback so that its a() can apply the state the box was
        // just set to.
        k.c.a.a.b.a(
            AppData.mainActivityContext,
            permissions,
            "To use share feature, we need permission to access storage...",
            options,
            ShareAllPermissionCallback(isChecked)
        )
    }

    class ShareAllPermissionCallback(private val isChecked: Boolean): k.c.a.a.a() {
        override fun a(){
            // Formations whose type is "original" keep their own isShared value, and
            // notifyDataSetChanged then redraws the list with the new flags.
            AppData.formations.asSequence().filter { it.type != "original" }.forEach {
                it.isShared = isChecked
            }

            AppData.formationListAdapter.notifyDataSetChanged()
        }

        // Storage access refused: untick the "share all" box again
        override fun a(context: Context, permissions: ArrayList<String>){
            val view = FormationPopup.view

            val cb = view.findViewById<CheckBox>(ViewIds.cbFormationShareAll)
            cb.isChecked = false
        }
    }
}
