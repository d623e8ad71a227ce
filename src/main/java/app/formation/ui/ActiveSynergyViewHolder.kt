/*
 * Looks up the icon and text views of an active-synergy row once, when the row is made, so each
 * bind only sets their contents.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class ActiveSynergyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val synergyImage = itemView.findViewById<ImageView>(ViewIds.ivActiveSynergy)
    val synergyText = itemView.findViewById<TextView>(ViewIds.tvActiveSynergy)
}
