/*
 * Holds the single image view that StickyBigIconAdapter fills with a slot's icon.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class StickyBigIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val stickyHeroImage = itemView.findViewById<ImageView>(ViewIds.ivStickyFormationBigIconHero)
}
