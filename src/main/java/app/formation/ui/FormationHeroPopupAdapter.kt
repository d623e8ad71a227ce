/*
 * Shows one hero icon for each entry of AppData.liveDetails in a popup list, inflating a plain
 * image row and binding the icon loaded by the detail's hero name.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.UnitIcons
import com.elletix.autochessplus.Model.FormationDetail
import com.elletix.autochessplus.R

class FormationHeroPopupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // The count follows liveDetails whenever RecyclerView asks, so the list must not
        // change without notifying the adapter.
        return AppData.liveDetails.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.battle_formation_hero_popup_rview, viewGroup, false)
        return HeroPopupViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as HeroPopupViewHolder

        val formationDetail: FormationDetail = AppData.liveDetails.get(position)
        // The icon key is heroName as it stands, while FormationPieceAdapter prefixes it with m,
        // so the two lists ask UnitIcons for different keys for the same hero.
        holder.heroImage.setImageDrawable(UnitIcons.loadIcon(formationDetail.heroName))
    }
}
