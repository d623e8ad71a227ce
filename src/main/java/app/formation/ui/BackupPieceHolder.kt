/*
 * Holds the two nested RecyclerViews of a backup row, one for main pieces and one for backup
 * pieces, found once at creation.
 */
package app.formation.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class BackupPieceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mainPieceView: RecyclerView = itemView.findViewById(ViewIds.rviewBackupMainPiece)
    val backupPieceView: RecyclerView = itemView.findViewById(ViewIds.rviewBackupBackupPiece)
}
