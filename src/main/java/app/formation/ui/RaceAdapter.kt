/*
 * Lists AppData.raceList, showing each race's label on a button with its icon and a background
 * colour, both looked up by that label. It also sets a ClassFilterClickListener for that race on
 * the row layout.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.CardColorLookup
import app.formation.UnitIcons
import game.character.Summary
import com.elletix.autochessplus.R

class RaceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return AppData.raceList.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var inflater = LayoutInflater.from(viewGroup.context)
        var view = inflater.inflate(R.layout.race_rview, viewGroup,false)
        return RaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val raceHolder = holder as RaceViewHolder
        val race: Summary = AppData.raceList.get(position)
        raceHolder.raceButton.setText(race.label)
        raceHolder.raceLayout.setBackgroundColor(CardColorLookup.getClassColor(race.label))
        raceHolder.raceIcon.setImageDrawable(UnitIcons.loadIcon(race.label))
        // The listener is replaced on each bind, so a recycled row acts for the race now at its
        // position.
        raceHolder.raceLayout.setOnClickListener(ClassFilterClickListener(race))
    }

}
