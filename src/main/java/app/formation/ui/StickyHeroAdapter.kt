/*
 * Lists the heroes in AppData.liveSlots as name-only rows, each colored through CardColorLookup by
 * the slot's description.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.CardColorLookup
import com.elletix.autochessplus.R

class StickyHeroAdapter : RecyclerView.Adapter<StickyHeroViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickyHeroViewHolder =
        StickyHeroViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sticky_formation_only_hero_rview, parent, false))

    /**
     * The row count follows liveSlots directly, so changes to that list show only after the
     * adapter is notified.
     */
    override fun getItemCount(): Int = AppData.liveSlots.size

    override fun onBindViewHolder(holder: StickyHeroViewHolder, position: Int) {

        val deck = AppData.liveSlots[position]

        holder.heroNameView.text = deck.name
        holder.heroNameView.setTextColor(CardColorLookup.getClassColor(deck.description))
    }

}
