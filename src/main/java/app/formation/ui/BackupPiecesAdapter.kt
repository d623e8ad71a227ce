/*
 * Fills one horizontal strip from the FormationBackup list passed in. BackupDetailAdapter makes
 * one of these per row, holding only the entries that match that row's group.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.UnitIcons
import com.elletix.autochessplus.Model.FormationBackup
import com.elletix.autochessplus.R

/**
 * Horizontal strip of backup-piece icons.
 */
class BackupPiecesAdapter(var backupDetails: List<FormationBackup>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * The count comes from the var list. Assigning a new list needs a notify call before the strip
     * shows it.
     */
    override fun getItemCount(): Int = backupDetails.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.formation_backup_backup_pieces_rview, parent, false)
        return BackupPiecesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BackupPiecesViewHolder
        val backup: FormationBackup = backupDetails[position]
        // The icon key is the hero name with the prefix "m" in front, so a heroName of X is looked
        // up as mX.
        viewHolder.pieceImage.setImageDrawable(
            UnitIcons.loadIcon("m" + backup.heroName)
        )
    }
}
