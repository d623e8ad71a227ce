/*
 * Shows one small icon per entry of AppData.liveSlots, the same list StickyBigIconAdapter uses.
 * The two views match only when both adapters are notified after a change.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.UnitIcons
import com.elletix.autochessplus.R

class StickyMiniIconAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return AppData.liveSlots.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StickyMiniIconViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.sticky_formation_mini_icon_rview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = holder as StickyMiniIconViewHolder
        val item = AppData.liveSlots[position]
        // Unlike the big icons, the key here is the name prefixed with "m", so a slot named X
        // loads "mX".
        binder.stickyMiniHeroImage.setImageDrawable(UnitIcons.loadIcon("m" + item.name))
    }
}
