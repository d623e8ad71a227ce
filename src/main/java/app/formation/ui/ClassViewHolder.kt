/*
 * Caches the label, icon and background layout of one class card, which ClassAdapter fills and
 * makes clickable.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class ClassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val classNameText = itemView.findViewById<TextView>(ViewIds.btnClassRView)
    val classIcon = itemView.findViewById<ImageView>(ViewIds.ivClass)
    val classLayout = itemView.findViewById<LinearLayout>(ViewIds.llClass)
}
