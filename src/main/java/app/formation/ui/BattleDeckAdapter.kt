/*
 * Binds each entry of AppData.lineupSlots to a numbered board row. An empty slot shows a
 * placeholder. A filled slot takes its name, colour and icons from the heroTraitLinks entry whose
 * startTime matches the slot's number. Each row's remove label gets a listener bound to that slot
 * and position.
 */
package app.formation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.CardColorLookup
import app.formation.UnitIcons
import com.elletix.autochessplus.R
import game.character.Character

// Board recycler adapter
class BattleDeckAdapter : RecyclerView.Adapter<BattleDeckViewHolder>() {
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BattleDeckViewHolder {
		val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.battle_deck_rview, viewGroup, false)
		return BattleDeckViewHolder(view)
	}

	override fun getItemCount() = AppData.lineupSlots.count()

	override fun onBindViewHolder(viewHolder: BattleDeckViewHolder, position: Int) {

		val deckSlot: Character = AppData.lineupSlots[position]

		viewHolder.deckNumberText.text = (position + 1).toString()

		// A number of 0 marks an empty slot; the images are set to resource 0 so that a recycled
		// row shows none.
		if (deckSlot.number == 0L) {
			viewHolder.heroText.text = "Pick a Hero"
			viewHolder.heroText.setTextColor(CardColorLookup.getClassColor("fontDeckHero"))
			viewHolder.heroImage.setImageResource(0)
			viewHolder.raceImage.setImageResource(0)
			viewHolder.classImage.setImageResource(0)
		}

		// Cleared first so a recycled row shows no second race when the hero has none.
		viewHolder.raceDuaImage.setImageResource(0)
		for (link in AppData.heroTraitLinks) {
			if (link.startTime == deckSlot.number) {
				viewHolder.heroText.text = deckSlot.name
				viewHolder.heroText.setTextColor(CardColorLookup.getClassColor(deckSlot.description))
				viewHolder.heroImage.setImageDrawable(UnitIcons.loadIcon("m${deckSlot.name}"))

				// Race and class both match link.endTime against count. For example, a link with
				// endTime 3 shows the race and the class whose count is 3, and lastTime fills the
				// second race only when it is not 0.
				for (race in AppData.raceList) {
					if (link.endTime == race.count) viewHolder.raceImage.setImageDrawable(UnitIcons.loadIcon(race.label))
					if (link.lastTime != 0L && link.lastTime == race.count) viewHolder.raceDuaImage.setImageDrawable(UnitIcons.loadIcon(race.label))
				}
				for (profession in AppData.classTraits) {
					if (link.endTime == profession.count) viewHolder.classImage.setImageDrawable(UnitIcons.loadIcon(profession.label))
				}
			}
		}

		viewHolder.removeText.setOnClickListener(PoolDeckClearClickListener(position, deckSlot))
	}
}
