/*
 * Binds each benchSlots entry to one deck row. The row's background colour comes from whether the
 * hero appears in the first three rankedFormations, and its name and icons come from
 * heroTraitLinks, raceList and classTraits. Binding also writes race, title and profession back
 * into the benchSlots entry, so it changes shared AppData state, not just views. A slot numbered 0
 * shows "Pick a Hero" with blank icons and hides the buy button. Remove and buy listeners capture
 * the position and slot at bind time.
 */
package app.formation.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.formation.AppData
import app.formation.CardColorLookup
import app.formation.UnitIcons
import com.elletix.autochessplus.R
import com.elletix.autochessplus.Model.Formation
import com.elletix.autochessplus.Model.FormationDetail
import game.character.Character
import game.character.TimeRange as FormationLink
import game.character.Summary

// Deck recycler adapter
class PoolDeckAdapter : RecyclerView.Adapter<PoolDeckViewHolder>() {
	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PoolDeckViewHolder {
		val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.pool_deck_rview, viewGroup, false)
		return PoolDeckViewHolder(view)
	}

	override fun getItemCount() = AppData.benchSlots.count()

	override fun onBindViewHolder(viewHolder: PoolDeckViewHolder, position: Int) {
		
		val deckSlot: Character = AppData.benchSlots[position]
		
		// Reset first because view holders are reused; without this a row would keep a previous
		// hero's highlight.
		viewHolder.heroText.setBackgroundColor(Color.TRANSPARENT)
		
		var formationCount = 0
		// Starts at 2 and drops by one after each formation in descending order, so 2, 1 and 0
		// pick the three colours below.
		var tempInt = 2
		// Take at most the first 3 formations
		val newList = mutableListOf<Formation>()
		for (formationItem: Formation in AppData.rankedFormations) {
			// Keeps rankedFormations positions 0, 1 and 2 in their list order before sorting;
			// later formations are counted but ignored.
			if (formationCount <= 2) {
				newList.add(formationItem)
			}
			formationCount++
		}
		// Descending by chance: first gets "Beast", second "Assassin", third "Cave". The last
		// match wins, so a hero in several gets the lowest-ranked colour.
		for (formationItem: Formation in newList.sortedWith(FormationRankComparator()).reversed()) {
			for (formationDetail: FormationDetail in AppData.rankedDetails) {
				if (formationItem.uniqueID == formationDetail.uniqueID) {
					if (deckSlot.name == formationDetail.heroName) {
						if (tempInt == 0) {
							viewHolder.heroText.setBackgroundColor(CardColorLookup.getClassColor("Cave"))
						} else if (tempInt == 1) {
							viewHolder.heroText.setBackgroundColor(CardColorLookup.getClassColor("Assassin"))
						} else if (tempInt == 2) {
							viewHolder.heroText.setBackgroundColor(CardColorLookup.getClassColor("Beast"))
						}
					}
				}
			}
			tempInt--
		}
		
		var race = ""
		
		for (link: FormationLink in AppData.heroTraitLinks) {
			// Matches links by the slot's number; a hero can have several links, and each match
			// repeats the name and icon binding.
			if (link.startTime == deckSlot.number) {
				viewHolder.heroText.text = deckSlot.name
				viewHolder.heroImage.setImageDrawable(UnitIcons.loadIcon("m${deckSlot.name}"))
				
				for (item: Summary in AppData.raceList) {
					if (link.endTime == item.count && item.note == "Race") {
						// The first race match fills raceImage and clears raceDuaImage; the second
						// goes to setTitle and raceDuaImage and resets race, so a third would
						// start over as a first.
						if (race != "") {
							AppData.benchSlots[position].setTitle(item.label)
							viewHolder.raceDuaImage.setImageDrawable(UnitIcons.loadIcon(item.label))
							race = ""
						} else {
							race = item.label
							AppData.benchSlots[position].race = race
							viewHolder.raceImage.setImageDrawable(UnitIcons.loadIcon(race))
							viewHolder.raceDuaImage.setImageResource(0)
						}
					}
				}
				
				for (item: Summary in AppData.classTraits) {
					if (link.endTime == item.count && item.note == "Class") {
						AppData.benchSlots[position].profession = item.label
						viewHolder.classImage.setImageDrawable(UnitIcons.loadIcon(item.label))
					}
				}
				
				// The text colour is looked up by the slot's description, the value the popup deck
				// copies from the catalog note.
				viewHolder.heroText.setTextColor(CardColorLookup.getClassColor(deckSlot.description))
			} else if (deckSlot.number == 0L) {
				viewHolder.heroText.text = "Pick a Hero"
				viewHolder.heroText.setTextColor(CardColorLookup.getClassColor("fontDeckHero"))
				viewHolder.heroImage.setImageResource(0)
				viewHolder.raceImage.setImageResource(0)
				viewHolder.raceDuaImage.setImageResource(0)
				viewHolder.classImage.setImageResource(0)
			}
		}
		
		viewHolder.removeText.setOnClickListener(DeckSlotClickListener(position, deckSlot))
		
		viewHolder.buyText.setOnClickListener(HeroAddListener(deckSlot))
		
		// Buying is offered only for a filled slot; empty slots hide the button entirely.
		if (deckSlot.number != 0L) {
			viewHolder.buyText.visibility = View.VISIBLE
		} else {
			viewHolder.buyText.visibility = View.GONE
		}
		
	}
}
