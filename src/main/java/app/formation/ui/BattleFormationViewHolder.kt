/*
 * Holds the name and chance text views of one battle formation row, looked up once so each bind
 * can reuse them.
 */
package app.formation.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sort.ViewIds

class BattleFormationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val nameText = itemView.findViewById<TextView>(ViewIds.tvBattleFormationName)
    val chanceText = itemView.findViewById<TextView>(ViewIds.tvBattleFormationChance)
}
