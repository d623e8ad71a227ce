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
        return AppData.state.races.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var inflater = LayoutInflater.from(viewGroup.context)
        var view = inflater.inflate(R.layout.race_rview, viewGroup,false)
        return RaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val raceHolder = holder as RaceViewHolder
        val race: Summary = AppData.state.races.get(position)
        // race.label is the single key for the text, the background colour and the icon, so all
        // three lookups must know the same label.
        raceHolder.classBtn.setText(race.label)
        raceHolder.classLayout.setBackgroundColor(CardColorLookup.instance.colorFor(race.label))
        raceHolder.classIcon.setImageDrawable(UnitIcons.iconFor(race.label))
        // Reattached on each bind so that a recycled row filters by the race it currently shows.
        raceHolder.classLayout.setOnClickListener(ClassFilterClickListener(race))
    }

}
