/*
 * Binds each Stats entry of AppData.heroRepoList to a hero row. It takes every trait link whose
 * startTime equals the hero's points. It matches that link's endTime against count in
 * AppData.raceList and in AppData.classTraits to get race and class labels. Those labels set the
 * icons and also pick the two colors of the name's gradient. A click on the row hands its
 * bind-time position to HeroPickClickListener.
 */
package app.formation.ui

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import game.character.Stats
import app.formation.AppData
import app.formation.CardColorLookup
import app.formation.UnitIcons
import com.elletix.autochessplus.R

/** Hero list: each name gets a gradient from its race color to its class color, beside hero, race and class icons. */
class HeroAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = AppData.heroRepoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.hero_rview, parent, false)
        return HeroViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val heroHolder = holder as HeroViewHolder
        val hero: Stats = AppData.heroRepoList[position]
        heroHolder.heroNameView.text = hero.title
        // Strike-through is cleared first because holders are recycled. Otherwise a struck name
        // would carry its flag over to the next hero bound here.
        heroHolder.heroNameView.paintFlags =
            heroHolder.heroNameView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // Only these two exact titles get the strike-through. Any other title, including one that
        // differs only in case, stays plain.
        when (hero.title) {
            "Ogre Mage", "Blight Sorcerer" -> heroHolder.heroNameView.paintFlags =
                heroHolder.heroNameView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        heroHolder.heroIconView.setImageDrawable(UnitIcons.loadIcon(hero.title))

        var race = ""
        var profession = ""

        // Every link whose startTime equals hero.points is applied in list order. When several
        // match, the last one's icons and labels win.
        for (range in AppData.heroTraitLinks) {
            if (range.startTime == hero.points) {
                for (raceSummary in AppData.raceList) {
                    // For example, a link with endTime 4 picks the raceList entry with count 4.
                    // That entry's label becomes the left gradient color.
                    if (raceSummary.count == range.endTime) {
                        heroHolder.raceIconView.setImageDrawable(
                            UnitIcons.loadIcon(raceSummary.label)
                        )
                        race = raceSummary.label
                        // The secondary icon is cleared before the lookup, so a recycled row never
                        // shows the last hero's second race when this hero has none.
                        heroHolder.raceDuaIconView.setImageResource(0)
                        // A lastTime of 0 means no second race. Otherwise any raceList entry with
                        // that count sets the second icon, but it does not change race or the
                        // gradient.
                        if (range.lastTime != 0L) {
                            for (summary in AppData.raceList) {
                                if (summary.count == range.lastTime) {
                                    heroHolder.raceDuaIconView.setImageDrawable(
                                        UnitIcons.loadIcon(summary.label)
                                    )
                                }
                            }
                        }
                    }
                }

                // Classes match the same endTime as races. With endTime 4, the classTraits entry
                // with count 4 sets the class icon and the right gradient color.
                for (classSummary in AppData.classTraits) {
                    if (classSummary.count == range.endTime) {
                        heroHolder.classIconView.setImageDrawable(
                            UnitIcons.loadIcon(classSummary.label)
                        )
                        profession = classSummary.label
                    }
                }
            }
        }


        // The race color goes on the left and the class color on the right, both looked up through
        // getClassColor.
        val backgroundGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                CardColorLookup.getClassColor(race),
                CardColorLookup.getClassColor(profession)
            )
        )
        backgroundGradient.cornerRadius = 0f

        heroHolder.heroNameView.background = backgroundGradient
        // A new listener is set on each bind and carries the position as it was at bind time.
        heroHolder.heroLayout.setOnClickListener(HeroPickClickListener(position))
    }
}
