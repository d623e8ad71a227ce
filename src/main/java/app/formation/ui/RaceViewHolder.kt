/*
 * Caches the label, background layout and icon of one race card so an adapter can fill them on
 * bind without further lookups.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class RaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val raceButton = itemView.findViewById<TextView>(ViewIds.btnRaceRView)
    val raceLayout = itemView.findViewById<LinearLayout>(ViewIds.llRace)
    val raceIcon = itemView.findViewById<ImageView>(ViewIds.ivRace)
}
