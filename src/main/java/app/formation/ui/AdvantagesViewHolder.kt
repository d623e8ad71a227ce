/*
 * Keeps a row's advantage TextView, found once through ViewIds when the holder is built, for
 * FormationAdvantagesAdapter to fill.
 */
package app.formation.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class AdvantagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val advantagesText: TextView = itemView.findViewById(ViewIds.tvFormationAdvantages)
}
