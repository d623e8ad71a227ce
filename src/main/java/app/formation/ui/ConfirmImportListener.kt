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
        FormationBoxes.premiumBox().save(formations)
        FormationBoxes.formationBackupBox().save(details)
        FormationBoxes.formationBox().save(backups)

        AppData().refreshFormations()
        AppData.appState.deckPanel.notifyDataSetChanged()
        AppData.appState.dialog.dismiss()
    }
}
