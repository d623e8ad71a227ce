/*
 * Stores the formations the user accepted in the import confirmation dialog. On the positive
 * button it puts the three prepared lists into their boxes, then reloads the formation list,
 * redraws its adapter and closes the import popup.
 */
package app.formation.ui

import android.content.DialogInterface
import app.formation.AppData
import app.formation.FormationBoxes
import com.elletix.autochessplus.Model.Formation
import com.elletix.autochessplus.Model.FormationBackup
import com.elletix.autochessplus.Model.FormationDetail

class ConfirmImportListener(private val formations: ArrayList<Formation>,
                            private val details: ArrayList<FormationDetail>,
                            private val backups: ArrayList<FormationBackup>) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        FormationBoxes.formationBox.put(formations)
        FormationBoxes.formationDetailBox.put(details)
        FormationBoxes.formationBackupBox.put(backups)

        // This runs after the three puts, so any reload it does already sees the imported rows.
        AppData().refreshFormations()
        AppData.formationListAdapter.notifyDataSetChanged()
        AppData.fromFilePopup.dismiss()
    }
}
