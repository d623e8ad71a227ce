/*
 * Holds the single hero name view of one sticky row, found once when the row is inflated.
 */
package app.formation.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class StickyHeroViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val heroNameView: TextView = view.findViewById(ViewIds.tvStickyHeroOnlyHero)
}
