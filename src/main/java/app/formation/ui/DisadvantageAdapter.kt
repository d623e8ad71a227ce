/*
 * Lists AppData.disadvantageList in the same row layout and holder as the advantages list, showing
 * only the text of each Caption.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import game.character.Caption
import app.formation.AppData
import com.elletix.autochessplus.R

class DisadvantageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return AppData.disadvantageList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.formation_advantages_rview, parent, false)
        return AdvantagesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AdvantagesViewHolder
        val disadvantages: Caption = AppData.disadvantageList[position]
        // Visibility is set in both branches because holders are reused: an empty caption
        // collapses its row with GONE, and a non-empty one must undo that from an earlier bind.
        if (disadvantages.text == "") viewHolder.advantagesText.visibility = View.GONE
        else viewHolder.advantagesText.visibility = View.VISIBLE

        viewHolder.advantagesText.text = disadvantages.text
    }
}
