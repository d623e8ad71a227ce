/*
 * Holds the single image view that StickyMiniIconAdapter fills with a slot's prefixed icon.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class StickyMiniIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val stickyMiniHeroImage = itemView.findViewById<ImageView>(ViewIds.ivStickyFormationMiniIconHero)
}
