/*
 * Asks for confirmation before deleting a formation. On the positive answer it removes the
 * matching rows from three boxes by uniqueID, refreshes the formations and their list, and
 * disables the popup's load button. The negative answer only closes the dialog.
 */
package app.formation.ui

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.sort.ViewIds
import app.formation.AppData
import app.formation.FormationBoxes
import data.store.entity.info.FormationBackup_
import data.store.entity.info.FormationDetail_
import data.store.entity.info.Formation_
import app.popup.FormationPopup
import com.elletix.autochessplus.Model.Formation

class FormationDeleteListener(private val formation : Formation) : View.OnClickListener {

    override fun onClick(view: View) {
        var alertDialog = AlertDialog.Builder(AppData.mainActivityContext)

        // Each query removes every stored row whose uniqueID equals the formation's, so duplicates
        // all go and an absent row removes nothing. The formation, then its details, then its
        // backup are deleted in turn.
        val dialog = DialogInterface.OnClickListener { dialog, which ->
            val formationQuery = FormationBoxes.formationBox.query()
            formationQuery.equal(Formation_.uniqueID, formation.uniqueID)
            formationQuery.build().remove()

            val detailQuery = FormationBoxes.formationDetailBox.query()
            detailQuery.equal(FormationDetail_.uniqueID, formation.uniqueID)
            detailQuery.build().remove()

            val backupQuery = FormationBoxes.formationBackupBox.query()
            backupQuery.equal(FormationBackup_.uniqueID, formation.uniqueID)
            backupQuery.build().remove()

            // refreshFormations runs before the adapter is notified, so the rebind reads whatever
            // state that call leaves.
            AppData().refreshFormations()
            AppData.formationListAdapter.notifyDataSetChanged()

            val b = FormationPopup.view.findViewById<Button>(ViewIds.btnLoad)
            b.isEnabled = false
        }

        alertDialog.apply {
            setTitle("Confirmation")
            setMessage("Confirm to Delete ${formation.name} formation!")

            setPositiveButton(android.R.string.yes, dialog)
            setNegativeButton(android.R.string.no, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {

                }
            })
        }.show()
    }
}
