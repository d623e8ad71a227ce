/*
 * Looks up the text and image views of one battle deck row once, when the holder is built, so an
 * adapter's binding can fill them directly; a lookup yields null if the inflated row lacks that
 * id.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class BattleDeckViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val deckNumberText = itemView.findViewById<TextView>(ViewIds.tvBattleDeckNomor)
    val heroText = itemView.findViewById<TextView>(ViewIds.tvBattleDeckHero)
    val heroImage = itemView.findViewById<ImageView>(ViewIds.ivBattleDeckHero)
    val raceImage = itemView.findViewById<ImageView>(ViewIds.ivBattleDeckRace)
    val raceDuaImage = itemView.findViewById<ImageView>(ViewIds.ivBattleDeckRaceDua)
    val classImage = itemView.findViewById<ImageView>(ViewIds.ivBattleDeckClass)
    val removeText = itemView.findViewById<TextView>(ViewIds.tvBattleDeckRemove)
}
