/*
 * Caches the five views of a sticky row, each found once through ViewIds, so every bind writes to
 * them without a new lookup.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class StickyFormationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val raceImage: ImageView = itemView.findViewById(ViewIds.ivStickyFormationWithRaceClassRace)
    /**
     * This is the second race icon. The adapter clears it on each bind and fills it only when a
     * link has a nonzero lastTime.
     */
    val raceDuaImage: ImageView = itemView.findViewById(ViewIds.ivStickyFormationWithRaceClassRaceDua)
    val heroImage: ImageView = itemView.findViewById(ViewIds.ivStickyFormationWithRaceClassHero)
    val heroName: TextView = itemView.findViewById(ViewIds.tvStickyFormationWithRaceClassHero)
    val classImage: ImageView = itemView.findViewById(ViewIds.ivStickyFormationWithRaceClassClass)
}
