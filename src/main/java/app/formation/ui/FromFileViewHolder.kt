/*
 * Keeps a row's name and detail TextViews, each found once through ViewIds when the holder is
 * built.
 */
package app.formation.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class FromFileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameText: TextView = itemView.findViewById(ViewIds.tvFromFile)
    val detailText: TextView = itemView.findViewById(ViewIds.tvFromFileDetail)
}
