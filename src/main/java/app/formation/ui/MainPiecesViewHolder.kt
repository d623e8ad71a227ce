/*
 * Keeps a strip item's piece ImageView, looked up once through ViewIds when the holder is created.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class MainPiecesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val pieceImage: ImageView = itemView.findViewById(ViewIds.ivFormationBackupMainPieces)
}
