/*
 * Holds the image view for one main piece icon of a formation.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class PieceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val pieceImage = itemView.findViewById<ImageView>(ViewIds.ivFormationMainPieces)
}
