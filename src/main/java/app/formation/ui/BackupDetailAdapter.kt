/*
 * Shows one row for each entry of AppData.backupGroups. On each bind it takes the entries of the
 * shared AppData.formationDetails and AppData.formationBackups lists whose backupNumber and
 * uniqueID both equal those of the row's group. It gives each set to its own horizontal child
 * RecyclerView, and a new child adapter is built on every bind.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import com.elletix.autochessplus.Model.FormationBackup
import com.elletix.autochessplus.Model.FormationDetail
import com.elletix.autochessplus.R

/**
 * One row per backup: its main pieces and its backup pieces, each in a
 * horizontal strip.
 */
class BackupDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * The row count is read straight from backupGroups, so a change to that list needs a notify
     * call before the next bind.
     */
    override fun getItemCount(): Int = AppData.backupGroups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.formation_backup_pieces_rview, parent, false)
        return BackupPieceHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pieceHolder = holder as BackupPieceHolder
        val backup: FormationBackup = AppData.backupGroups[position]
        val mainPieces: MutableList<FormationDetail> = ArrayList()
        val backupPieces: MutableList<FormationBackup> = ArrayList()

        // Both keys must match. A detail with the right backupNumber but another uniqueID belongs
        // to a different group and is skipped. Every bind scans the whole list.
        for (detail in AppData.formationDetails) {
            if (detail.backupNumber == backup.backupNumber
                && detail.uniqueID == backup.uniqueID
            ) {
                mainPieces.add(detail)
            }
        }

        // This is the same two-key filter over the backup entries. Source order is kept, so each
        // strip shows pieces in AppData order.
        for (details in AppData.formationBackups) {
            if (details.backupNumber == backup.backupNumber
                && details.uniqueID == backup.uniqueID
            ) {
                backupPieces.add(details)
            }
        }

        val mainRecyclerView = pieceHolder.mainPieceView
        // One layout manager cannot serve two RecyclerViews, so each child gets a new one on every
        // bind. It is built with AppData.mainActivityContext, not the parent's context.
        val mainLayoutManager =
            LinearLayoutManager(AppData.mainActivityContext, LinearLayoutManager.HORIZONTAL, false)
        mainRecyclerView.layoutManager = mainLayoutManager
        // A new adapter over the newly filtered list means a recycled row never shows another
        // group's pieces.
        mainRecyclerView.adapter = MainPiecesAdapter(mainPieces)

        val backupRecyclerView = pieceHolder.backupPieceView
        val backupLayoutManager =
            LinearLayoutManager(AppData.mainActivityContext, LinearLayoutManager.HORIZONTAL, false)
        backupRecyclerView.layoutManager = backupLayoutManager
        backupRecyclerView.adapter = BackupPiecesAdapter(backupPieces)
    }
}
