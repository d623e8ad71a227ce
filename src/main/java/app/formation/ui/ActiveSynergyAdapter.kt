/*
 * Shows one row per entry of AppData.itemList, each with the icon loaded for the entry's
 * characterClass and its synergy text. The count is read from the shared list at every call, so
 * whoever changes itemList must notify this adapter.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.UnitIcons
import com.elletix.autochessplus.R

class ActiveSynergyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return AppData.itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ActiveSynergyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.formation_active_synergy_rview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only makes ActiveSynergyViewHolder.
        val binder = holder as ActiveSynergyViewHolder
        val item = AppData.itemList[position]

        binder.synergyImage.setImageDrawable(UnitIcons.loadIcon(item.characterClass))
        binder.synergyText.text = item.synergy
    }
}
