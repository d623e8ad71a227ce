/*
 * Reacts to a change of a formation's share checkbox by passing the two storage permissions, a
 * message and title options to k.c.a.a.b.a, together with a callback object.
 */
package app.formation.ui

import android.Manifest
import android.content.Context
import android.widget.CompoundButton
import app.formation.AppData
import com.elletix.autochessplus.Model.Formation

class FormationShareListener(private val formationHolder: FormationViewHolder, private val formation : Formation) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        var permission = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val options = k.c.a.a.b.a().apply {
            c = "Info"
            d = "Warning"
        }

        k.c.a.a.b.a(AppData.mainActivityContext, permission, "To use share feature, we need permission to access storage...", options, object : k.c.a.a.a() {
            override fun a() {
                // isChecked is captured from the checkbox change, so the flag takes the state the
                // user set.
                formation.isShared = isChecked
            }
            override fun a(context: Context, deniedPermissions: ArrayList<String>) {
                // Setting a checked box to unchecked fires this listener again, with isChecked
                // false.
                formationHolder.shareCheckBox.isChecked = false
            }

        })
    }
}
