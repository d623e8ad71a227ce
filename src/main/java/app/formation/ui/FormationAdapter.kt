/*
 * Lists AppData.rankedFormations, one inflated row per entry, showing each name and its chance as
 * a whole percent. Rows with a chance above zero get a background colour by rank, and a touch
 * listener on the name is set on each bind. The list is read on every call, so any change to it
 * must be followed by a notify call on this adapter.
 */
package app.formation.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.CardColorLookup
import com.elletix.autochessplus.R

class FormationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return AppData.rankedFormations.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var inflater = LayoutInflater.from(viewGroup.context)
        var view = inflater.inflate(R.layout.battle_formation_rview, viewGroup,false)
        return BattleFormationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var myHolder = holder as BattleFormationViewHolder
        var formation = AppData.rankedFormations.get(position)

        myHolder.nameText.setText(formation.name)
        // toInt truncates rather than rounds, so a chance of 67.9 shows as 67%.
        myHolder.chanceText.setText(formation.chance.toInt().toString() + "%")
        myHolder.nameText.setOnTouchListener(FormationTouchListener(myHolder, formation))

        // Positions 0, 1 and 2 each get their own colour, and every later position shares a
        // fourth. A chance of zero or below clears both backgrounds, which also resets a recycled
        // row that was coloured before.
        if(formation.chance > 0){
            if (position == 0) {
                myHolder.chanceText.setBackgroundColor(CardColorLookup.getClassColor("Beast"))
                myHolder.nameText.setBackgroundColor(CardColorLookup.getClassColor("Beast"))
            }
            else if(position == 1) {
                myHolder.chanceText.setBackgroundColor(CardColorLookup.getClassColor("Assassin"))
                myHolder.nameText.setBackgroundColor(CardColorLookup.getClassColor("Assassin"))
            }
            else if(position == 2) {
                myHolder.chanceText.setBackgroundColor(CardColorLookup.getClassColor("Cave"))
                myHolder.nameText.setBackgroundColor(CardColorLookup.getClassColor("Cave"))
            }
            else {
                myHolder.chanceText.setBackgroundColor(CardColorLookup.getClassColor("Priest"))
                myHolder.nameText.setBackgroundColor(CardColorLookup.getClassColor("Priest"))
            }
        }
        else {
            myHolder.chanceText.setBackgroundColor(Color.TRANSPARENT)
            myHolder.nameText.setBackgroundColor(Color.TRANSPARENT)
        }
    }

}
