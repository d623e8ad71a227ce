/*
 * Caches the name label, icon views and enclosing layout of one hero row, looked up once when the
 * row is created so each bind only sets their contents. The second race icon has its own view
 * beside the first.
 */
package app.formation.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class HeroViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val heroNameView = itemView.findViewById<TextView>(ViewIds.btnHeroRView)
    val heroIconView = itemView.findViewById<ImageView>(ViewIds.ivHero)
    val raceIconView = itemView.findViewById<ImageView>(ViewIds.ivHeroRace)
    val raceDuaIconView = itemView.findViewById<ImageView>(ViewIds.ivHeroRaceDua)
    val classIconView = itemView.findViewById<ImageView>(ViewIds.ivHeroClass)
    val heroLayout = itemView.findViewById<LinearLayout>(ViewIds.llHero)
}
