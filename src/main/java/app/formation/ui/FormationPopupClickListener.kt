/*
 * Fills the formation detail popup for one clicked formation and rebuilds the shared AppData
 * working lists that the popup's adapters display. It runs in one pass: it sets the text fields,
 * then builds the backup groups, the advantage and disadvantage lists, the formation's details and
 * starred details, and a ten-slot hero deck. Last, it works out synergy levels from that deck.
 * Each list is cleared before it is refilled and its adapter is notified afterwards, so a repeated
 * click replaces the content instead of appending to it. The deck must be filled before the
 * synergy loop runs, and levels must be counted before SynergyCalculator.buildEffects turns
 * bonusWorking into itemsWorking.
 */
package app.formation.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.formation.AppData
import app.formation.SynergyCalculator
import app.popup.FormationPopup
import app.sort.ViewIds
import com.elletix.autochessplus.Model.Formation
import com.elletix.autochessplus.Model.FormationBackup
import com.elletix.autochessplus.Model.FormationDetail
import game.character.Caption
import game.character.Character
import game.character.Details as FacetCount
import game.character.TimeRange as FormationLink
import game.character.TextHolder

class FormationPopupClickListener(private val formation: Formation, private val index: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		
		FormationPopup.view.findViewById<TextView>(ViewIds.tvFormationEarly).text = formation.early
		FormationPopup.view.findViewById<TextView>(ViewIds.tvFormationMid).text = formation.mid
		FormationPopup.view.findViewById<TextView>(ViewIds.tvFormationLate).text = formation.late
		FormationPopup.view.findViewById<TextView>(ViewIds.tvTitleFormationDetail).text = formation.name
		
		val load = FormationPopup.view.findViewById<Button>(ViewIds.btnLoad)
		// Enabled on every click, so a formation being selected is enough for loading to be
		// allowed.
		load.isEnabled = true
		
		AppData.backupGroups.clear()
		// i counts the groups added so far; a backup adds a group only when its backupNumber
		// exceeds that count, so matching backups must arrive in ascending order. For example,
		// numbers 1,1,2,3 give groups 1,2,3, while 3,1 gives only group 3.
		var i = 0
		for (item: FormationBackup in AppData.formationBackups) {
			if (item.uniqueID == formation.uniqueID) {
				if (item.backupNumber > i) {
					AppData.backupGroups.add(FormationBackup().createWithoutHero(item.backupNumber, item.uniqueID))
					i++
				}
			}
		}
		AppData.backupDetailAdapter.notifyDataSetChanged()
		
		// split keeps surrounding spaces and never returns an empty list: an empty advantage
		// string still yields one entry whose text is empty.
		val abilities = formation.advantage.split(",")
		AppData.advantageList.clear()
		for (i in abilities.indices) {
			val ability = TextHolder()
			ability.text = abilities[i]
			AppData.advantageList.add(ability)
		}
		AppData.formationAdvantagesAdapter.notifyDataSetChanged()
		
		// Same splitting rule as advantages, stored as Caption items in disadvantageList.
		val stats = formation.disadvantage.split(",")
		AppData.disadvantageList.clear()
		for (i in stats.indices) {
			val gear = Caption()
			gear.text = stats[i]
			AppData.disadvantageList.add(gear)
		}
		AppData.disadvantageAdapter.notifyDataSetChanged()
		
		// Cleared here and refilled in the details loop below, whose starred items
		// recommendedStarAdapter shows at the end.
		AppData.starredDetails.clear()
		
		// Recorded before the deck is built; the slot loop below reads formations at this same
		// index.
		AppData.selectedFormationIndex = index
		
		// detailsWorking gets every detail of the chosen formation. Starred ones also go to
		// starredDetails.
		AppData.detailsWorking.clear()
		for (item: FormationDetail in AppData.formationDetails) {
			if (item.uniqueID == formation.uniqueID) {
				AppData.detailsWorking.add(item)
				if (item.isStar) {
					AppData.starredDetails.add(item)
				}
			}
		}
		AppData.formationPieceAdapter.notifyDataSetChanged()
		
		// Reset the hero deck to ten empty slots
		AppData.pendingSlots.clear()
		// Number 0 marks a slot as empty. The synergy loop here and PoolDeckAdapter both test for
		// 0L, so an empty slot never counts as a hero.
		AppData.pendingSlots.add(Character(0, "Pick a Hero", "1", "", ""))
		AppData.pendingSlots.add(Character(0, "Pick a Hero", "2", "", ""))
		AppData.pendingSlots.add(Character(0, "Pick a Hero", "3", "", ""))
		AppData.pendingSlots.add(Character(0, "Pick a Hero", "4", "", ""))
		AppData.pendingSlots.add(Character(0, "Pick a Hero", "5", "", ""))
		AppData.pendingSlots.add(Character(0, "Pick a Hero", "6", "", ""))
		AppData.pendingSlots.add(Character(0, "Pick a Hero", "7", "", ""))
		AppData.pendingSlots.add(Character(0, "Pick a Hero", "8", "", ""))
		AppData.pendingSlots.add(Character(0, "Pick a Hero", "9", "", ""))
		AppData.pendingSlots.add(Character(0, "Pick a Hero", "10", "", ""))
		// Fills pendingSlots in formationDetails order, one slot per catalog hero whose title
		// matches. Details are taken for formations[index], so index must be a valid position in
		// that list. More matches than pendingSlots holds throws IndexOutOfBoundsException.
		var checkCount = 0
		for (oldChar: FormationDetail in AppData.formationDetails) {
			if (oldChar.uniqueID == AppData.formations[index].uniqueID) {
				for (h in AppData.heroCatalog) {
					if (oldChar.heroName == h.title) {
						// The slot's number becomes the catalog hero's points, which is the key
						// that the synergy loop compares against heroTraitLinks startTime.
						AppData.pendingSlots[checkCount].number = h.points
						AppData.pendingSlots[checkCount].name = h.title
						AppData.pendingSlots[checkCount].description = h.note
						checkCount++
					}
				}
			}
		}
		// Rebuilt on every click so that each level starts again from 0 and no counts from the
		// previous formation carry over.
		AppData.bonusWorking.clear()
		
		// Reset the synergy bonus list
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 2
			name = "Beast"
			race = "All allies have "
			profession = " attack damage, including summoned units"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 1
			name = "Cave"
			race = "All friendly Cave Clans have "
			profession = " max HP"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 12
			name = "Demon"
			race = "Attack deals 50% extra pure damage to the target. Active when you control only one kind of demon on the chessboard"
			profession = ""
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 9
			name = "Divinity"
			race = "Reduces all ally pieces' Skill CD by "
			profession = " if no any other Race Synergies except the Divinity Synergy has been activated"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 13
			name = "Dragon"
			race = "At the start of the battle, 3 friendly Dragons have 100 mana. (When three are more than 3 friendly Dragons on the Chessboard, the dragons on relative left will get the bonus)"
			profession = ""
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 14
			name = "Dwarf"
			race = "Increases its own attack range by 2 grids, taking the enemy with the lowest HP within range as the first target."
			profession = ""
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 4
			name = "Egersis"
			race = "All enemies have"
			profession = " armor"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 6
			name = "Feathered"
			race = "All friendly Feathered have "
			profession = " chance of evasion"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 3
			name = "Glacier"
			race = "All friendly Glacier Clan have +35% attack speed"
			profession = "Increases Glacier pieces attack speed by 35% and all ally pieces' attack speed by 35%"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 5
			name = "Goblin"
			race = "Grants a random ally +12 armor and +10 HP regeneration."
			profession = " Grants all allies +15 armor and +10 HP regeneration."
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 11
			name = "Human"
			race = "All friendly humans have"
			profession = " chance to silence target for 4 seconds when attacking"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 7
			name = "Kira"
			race = "All allied pieces have +5% max HP"
			profession = ""
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 10
			name = "Marine"
			race = "All allies have"
			profession = " magic resistance"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 8
			name = "Spirits"
			race = "All friendly Spirits have 30% chance to turn the attacker into stone for 4 seconds."
			profession = "All allies have 50% chance to turn the attacker into stone for 4 seconds"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 106
			name = "Assassin"
			race = "All friendly assassins have"
			profession = "times of damage"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 102
			name = "Druid"
			race = "Two same 1-star Druid pieces can be ranked up to a 2-star Druid."
			profession = "2 Druid pieces of the same rank and Race can be stared up."
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 105
			name = "Hunter"
			race = "All friendly hunters have"
			profession = " chance to pierce evasion"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 103
			name = "Knight"
			race = "All friendly Knights have"
			profession = " chances in every 2 seconds to procast a damage-reducing shield which grants 75% of magic resistance and 30 armor for 2 seconds"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 109
			name = "Mage"
			race = "Reduces all enemy units' magic resistance by"
			profession = ""
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 107
			name = "Mech"
			race = "All friendly mech have "
			profession = " HP regeneration"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 104
			name = "Shaman"
			race = "Turns a random enemy unit into penguin when battle starts for 6 seconds"
			profession = ""
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 110
			name = "Warlock"
			race = "Grants"
			profession = " lifesteal to attacks and spells of all allied units"
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 101
			name = "Warrior"
			race = "All friendly warriors gain armor increase by "
			profession = ""
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 108
			name = "Witcher"
			race = "If there's any enemy Demon pieces on the Chessboard, the Demon types will be increased by 1."
			profession = "If there's any Demon pieces on the enemy Chessboard, the Demon types will be increased by 1. All ally Demon pieces will be counted as one kind."
			level = 0
		})
		AppData.bonusWorking.add(FacetCount().apply {
			timestamp = 111
			name = "Priest"
			race = "When the chess player receives more than 2 damage, it'll block 20% damage for the chess player."
			profession = ""
			level = 0
		})
		
		// Each hero counts toward its synergies only at its last occurrence in the deck
		var checkInt = 0
		// Counts the slots from the current position onward that share this slot's number. For
		// example, with numbers 5,5 in slots 0 and 1, slot 0 counts 2 and is skipped, and slot 1
		// counts 1 and is counted, so duplicates add only once.
		for (temp in AppData.pendingSlots) {
			var tempInt = 0
			var altIndex = 0
			for (alt in AppData.pendingSlots) {
				if (altIndex >= checkInt) {
					// An empty slot (number 0) always counts 0 here, so it passes the check below
					// and is only compared against the links.
					if (alt.number == temp.number && temp.number != 0L) {
						tempInt++
					}
				}
				altIndex++
			}
			if (tempInt <= 1) {
				// Every link whose startTime equals the hero's number is applied, so a hero with
				// several links raises several bonuses.
				for (item: FormationLink in AppData.heroTraitLinks) {
					if (temp.number == item.startTime) {
						for (traits: FacetCount in AppData.bonusWorking) {
							// endTime and lastTime are checked independently, so one link can
							// raise two bonuses, or the same bonus twice when both equal its
							// timestamp.
							if (item.endTime == traits.timestamp) {
								traits.level++
							}
							if (item.lastTime == traits.timestamp)
								traits.level++
						}
					}
				}
			}
			checkInt++
		}
		
		val synergyPath = SynergyCalculator()
		// clear empties the previous list object, which anything still holding it will see, before
		// itemsWorking is replaced by the new list from buildEffects.
		AppData.itemsWorking.clear()
		AppData.itemsWorking = synergyPath.buildEffects(AppData.bonusWorking)
		AppData.synergyAdapter.notifyDataSetChanged()
		// Notified last, after starredDetails was filled in the details loop.
		AppData.recommendedStarAdapter.notifyDataSetChanged()
		
	}
}
