/*
 * Holds the single image view that RecommendedStarAdapter fills with a starred hero's icon.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class RecommendedStarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val starImage = itemView.findViewById<ImageView>(ViewIds.ivFormationRecommendedStar)
}
