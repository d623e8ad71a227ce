/*
 * Holds the single hero image of a popup row, looked up once when built.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class HeroPopupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val heroImage = itemView.findViewById<ImageView>(ViewIds.ivBattleFormationHeroPopup)

}
