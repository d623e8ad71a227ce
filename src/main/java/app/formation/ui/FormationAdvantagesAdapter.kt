/*
 * Lists the texts of AppData.advantageList with one TextView row each. It reads the shared list
 * directly at count time and at bind time.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import game.character.TextHolder
import app.formation.AppData
import com.elletix.autochessplus.R

class FormationAdvantagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The row count follows the live list, so changes to advantageList need a notify call before
     * the next bind.
     */
    override fun getItemCount(): Int {
        return AppData.advantageList.size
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
        val advantages: TextHolder = AppData.advantageList[position]
        // Visibility is set in both cases because holders are recycled. Without that, a row hidden
        // for empty text would stay hidden when rebound to non-empty text.
        if (advantages.text == "") viewHolder.advantagesText.visibility = View.GONE
        else viewHolder.advantagesText.visibility = View.VISIBLE

        viewHolder.advantagesText.text = advantages.text
    }
}
