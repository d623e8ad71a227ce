/*
 * Looks up a pool deck row's hero name, its hero, race, second race and class images, and its
 * remove and buy texts once when built, so binding fills them directly.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class PoolDeckViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val heroText = itemView.findViewById<TextView>(ViewIds.tvPoolDeckHero)
    val heroImage = itemView.findViewById<ImageView>(ViewIds.ivPoolDeckHero)
    val raceImage = itemView.findViewById<ImageView>(ViewIds.ivPoolDeckRace)
    val raceDuaImage = itemView.findViewById<ImageView>(ViewIds.ivPoolDeckRaceDua)
    val classImage = itemView.findViewById<ImageView>(ViewIds.ivPoolDeckClass)
    val removeText = itemView.findViewById<TextView>(ViewIds.tvPoolDeckRemove)
    val buyText = itemView.findViewById<TextView>(ViewIds.tvBuyHero)
}
