/*
 * Shows an icon for each entry of AppData.starredDetails, in list order. Callers must notify this
 * adapter after changing that list.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import com.elletix.autochessplus.R
import app.formation.UnitIcons

class RecommendedStarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return AppData.starredDetails.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendedStarViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.formation_recommended_star_rview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = holder as RecommendedStarViewHolder
        val item = AppData.starredDetails[position]

        // The icon key is the hero name prefixed with "m", so a heroName of X loads the key "mX".
        binder.starImage.setImageDrawable(UnitIcons.loadIcon("m" + item.heroName))
    }
}
