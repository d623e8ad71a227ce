/*
 * Binds each Character in AppData.liveSlots to a sticky row. For every trait link whose startTime
 * equals the character's number, it takes a primary race from raceList entries noted "Race" and a
 * class from classTraits entries noted "Class", both matched by the link's endTime. An optional
 * second race comes from the link's lastTime. Binding also writes the race and class back onto the
 * Character, so entries in liveSlots change as rows are shown.
 */
package app.formation.ui

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import game.character.Character
import app.formation.AppData
import app.formation.CardColorLookup
import app.formation.UnitIcons
import com.elletix.autochessplus.R

/**
 * Sticky row for one hero: name, portrait, primary and optional secondary race
 * icons and class icon, with the name drawn in the hero's color.
 */
class StickyFormationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Row count and each bind both read liveSlots, so that list must not change between a count
     * and a bind without a notify call.
     */
    override fun getItemCount(): Int = AppData.liveSlots.size

    /**
     * Inflates the row layout whose views StickyFormationViewHolder looks up once.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.sticky_formation_with_race_class_rview, parent, false)
        return StickyFormationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StickyFormationViewHolder
        val character: Character = AppData.liveSlots[position]
        // The row is written only when some link's startTime equals character.number. With several
        // matches each link is applied in turn, and later ones overwrite earlier ones.
        for (range in AppData.heroTraitLinks) {
            if (range.startTime == character.number) {
                viewHolder.heroName.text = character.name
                // Strike-through is cleared first because holders are recycled. Only the three
                // exact names below set it again.
                viewHolder.heroName.paintFlags = viewHolder.heroName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                when (character.name) {
                    "Ogre Mage", "Skull Hunter", "Blight Sorcerer" -> {
                        viewHolder.heroName.paintFlags =
                            viewHolder.heroName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }

                viewHolder.heroImage.setImageDrawable(
                    UnitIcons.loadIcon("m" + character.name)
                )

                // For example, number 7 matching a link with endTime 3 and lastTime 0 shows the
                // "Race" entry with count 3 and no second icon.
                for (racesClass in AppData.raceList) {
                    // Both count and note must match, so an entry with the right count but a
                    // different note is passed over.
                    if (range.endTime == racesClass.count && racesClass.note == "Race") {
                        // second starts as the primary label, so character.race always holds the
                        // primary race, even when a second race is found later.
                        var second = racesClass.label
                        character.race = second
                        viewHolder.raceImage.setImageDrawable(
                            UnitIcons.loadIcon(second)
                        )

                        // This clears any icon left from a recycled row. A lastTime of 0 leaves
                        // the icon empty.
                        viewHolder.raceDuaImage.setImageResource(0)
                        if (range.lastTime != 0L) {
                            // Unlike the primary lookup, this one does not check note. Any
                            // raceList entry whose count equals lastTime is used, and the last
                            // match is the one shown.
                            for (prev in AppData.raceList) {
                                if (range.lastTime == prev.count) {
                                    second = prev.label
                                    viewHolder.raceDuaImage.setImageDrawable(
                                        UnitIcons.loadIcon(second)
                                    )
                                }
                            }
                        }
                        // Built but not applied to any view.
                        val backgroundGradient = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                CardColorLookup.getClassColor(racesClass.label),
                                CardColorLookup.getClassColor(second)
                            )
                        )
                        backgroundGradient.cornerRadius = 0f
                    }
                }


                // Class uses the same endTime as race, but is taken from classTraits with note
                // "Class"; binding also writes character.profession.
                for (byProfession in AppData.classTraits) {
                    if (range.endTime == byProfession.count && byProfession.note == "Class") {
                        character.profession = byProfession.label
                        viewHolder.classImage.setImageDrawable(
                            UnitIcons.loadIcon(byProfession.label)
                        )
                    }
                }

                // The name color comes from character.description, not from the race or class that
                // was just resolved.
                viewHolder.heroName.setTextColor(CardColorLookup.getClassColor(character.description))
            }
        }
    }
}
