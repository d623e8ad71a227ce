/*
 * Keeps the formation helper's state in one companion, shared by every AppData instance for the
 * life of the process: popups, selection indexes, adapters, fixed hero, race, class and synergy
 * catalogs, slot lists and stored formations. seedAllCatalogs fills each catalog once, and
 * rebuilds the built-in formations through Repo when the formation list is empty. A hero number
 * reaches synergies through heroTraitLinks, whose race ids 1..14 and class ids 101..112 equal
 * traitBonuses timestamps, and updateTraitBonuses counts them from the pick slots.
 * refreshFormationChances ranks formations by the pieces found on bench and board, and the
 * add-button scans look for slots named "Pick a Hero".
 */
package app.formation

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import app.formation.ui.ActiveSynergyAdapter
import app.formation.ui.BackupDetailAdapter
import app.formation.ui.BattleDeckAdapter
import app.formation.ui.ClassAdapter
import app.formation.ui.DeckAdapter
import app.formation.ui.DisadvantageAdapter
import app.formation.ui.FileListAdapter
import app.formation.ui.FormationAdapter
import app.formation.ui.FormationListAdapter
import app.formation.ui.FormationAdvantagesAdapter
import app.formation.ui.FormationHeroPopupAdapter
import app.formation.ui.FormationPieceAdapter
import app.formation.ui.HeroAdapter
import app.formation.ui.PoolDeckAdapter
import app.formation.ui.RaceAdapter
import app.formation.ui.RecommendedStarAdapter
import app.formation.ui.StickyBigIconAdapter
import app.formation.ui.StickyFormationAdapter
import app.formation.ui.StickyHeroAdapter
import app.formation.ui.StickyMiniIconAdapter
import app.formation.ui.SynergyAdapter
import app.sort.ViewIds
import com.elletix.autochessplus.Model.Formation
import com.elletix.autochessplus.Model.FormationBackup
import com.elletix.autochessplus.Model.FormationDetail
import game.character.Caption
import game.character.Character
import game.character.CharacterTemplate
import game.character.Details
import data.store.entity.info.FormationBackup_
import data.store.entity.info.FormationDetail_
import data.store.entity.info.Formation_
import game.character.Stats
import game.character.Summary
import game.character.TextHolder
import game.character.TimeRange
import game.character.Tooltip
import io.objectbox.BoxStore
import java.util.Calendar
import java.util.Date

class AppData {
  companion object {

    var currentMode = 1

    /**
     * The lineup, pick and bench scans all share this popup and each dismisses it when its own
     * list fills, so filling any one of the three closes it.
     */
    var pickPopup = PopupWindow()
    var formationPopup = PopupWindow()
    var pickStep = 0

    var selectedFormationIndex = 0
    /**
     * Written by selectDeck on a tap and by updatePickAddButton with the first free pick slot, or
     * 9 when all ten are filled. Whichever of the two ran last decides which slot the next pick
     * goes to.
     */
    var selectedPickIndex = 0
    /**
     * "-" is the starting value of the three selected ids before anything is chosen.
     */
    var selectedTraitId = "-"
    /**
     * The first free bench slot, 0..4, as found by updateBenchAddButton. A full bench makes that
     * method return without writing here, so this keeps whatever index it held before.
     */
    var benchIndex = 0
    /**
     * The first free lineup slot, 0..17, from updateLineupAddButton. Like benchIndex, it keeps its
     * old value once all eighteen slots are filled.
     */
    var lineupIndex = 0
    var selectedHeroId = "-"
    var fromFilePopup = PopupWindow()
    var heroDetailPopup = PopupWindow()
    var selectedFormationId = "-"
    var battlePopup = PopupWindow()
    var formationHeroPopup = PopupWindow()
    var savePopup = PopupWindow()
    var dataLoaded = false
    // true while the battle helper shows: the hero chooser then picks into the bench
    var onSelect = false
    var boxStore: BoxStore? = null

    /**
     * Each adapter is created when the AppData class is first initialised, before any list is
     * seeded. refreshFormationChances notifies formationAdapter and poolDeckAdapter after every
     * ranking.
     */
    var classAdapter = ClassAdapter()
    var raceAdapter = RaceAdapter()
    var heroAdapter = HeroAdapter()
    var deckAdapter = DeckAdapter()
    var activeSynergyAdapter = ActiveSynergyAdapter()
    var formationListAdapter = FormationListAdapter()
    var battleDeckAdapter = BattleDeckAdapter()
    var poolDeckAdapter = PoolDeckAdapter()
    var formationPieceAdapter = FormationPieceAdapter()
    var synergyAdapter = SynergyAdapter()
    var formationAdvantagesAdapter = FormationAdvantagesAdapter()
    var disadvantageAdapter = DisadvantageAdapter()
    var recommendedStarAdapter = RecommendedStarAdapter()
    var backupDetailAdapter = BackupDetailAdapter()
    var fileListAdapter = FileListAdapter()
    var formationAdapter = FormationAdapter()
    var formationHeroPopupAdapter = FormationHeroPopupAdapter()
    var stickyBigIconAdapter = StickyBigIconAdapter()
    var stickyFormationAdapter = StickyFormationAdapter()
    var stickyHeroAdapter = StickyHeroAdapter()
    var stickyMiniIconAdapter = StickyMiniIconAdapter()

    /**
     * This starts as a bare Activity. The update*AddButton methods look up btnAddNew through it,
     * so the running activity must be assigned here before any of them runs.
     */
    var mainActivityContext: Activity = Activity()

    // ========== STATIC ===========

    var heroCatalog: MutableList<Stats> = mutableListOf()
    /**
     * raceList, classTraits and heroTraitLinks are filled once by seedAllCatalogs, and the methods
     * here only read them after that. traitBonuses is the exception: every updateTraitBonuses call
     * clears and refills it.
     */
    var raceList: MutableList<Summary> = mutableListOf()
    var classTraits: MutableList<Summary> = mutableListOf()
    var heroTraitLinks: MutableList<TimeRange> = mutableListOf()
    var heroRepoList: MutableList<Stats> = mutableListOf()

    /**
     * A free slot carries the name "Pick a Hero". The number of a filled slot is the hero number
     * that updateTraitBonuses looks up as startTime in heroTraitLinks.
     */
    var pickSlots: MutableList<Character> = mutableListOf()
    /**
     * Holds one entry per synergy that has bonus text. After updateTraitBonuses, level is the
     * number of distinct picked heroes that carry that trait.
     */
    var traitBonuses: MutableList<Details> = mutableListOf()
    var itemList: MutableList<CharacterTemplate> = mutableListOf()
    /**
     * seedFormations and refreshFormations assign new lists read from storage to these three
     * fields. A reference taken to an earlier list does not follow later reloads.
     */
    var formations: MutableList<Formation> = mutableListOf()
    /**
     * Holds the detail rows of all formations in one list. A row's uniqueID ties it to its
     * formation, and heroName is what refreshFormationChances compares with slot names.
     */
    var formationDetails: MutableList<FormationDetail> = mutableListOf()
    var formationBackups: MutableList<FormationBackup> = mutableListOf()
    /**
     * refreshFormationChances reads these slots as the board, after it has walked the bench.
     */
    var lineupSlots: MutableList<Character> = mutableListOf()
    /**
     * refreshFormationChances reads these slots as the bench. A hero found here is credited before
     * the same hero on the board.
     */
    var benchSlots: MutableList<Character> = mutableListOf()
    var detailsWorking: MutableList<FormationDetail> = mutableListOf()
    var pendingSlots: MutableList<Character> = mutableListOf()
    var bonusWorking: MutableList<Details> = mutableListOf()
    var itemsWorking: MutableList<CharacterTemplate> = mutableListOf()
    var advantageList: MutableList<TextHolder> = mutableListOf()
    var disadvantageList: MutableList<Caption> = mutableListOf()
    var starredDetails: MutableList<FormationDetail> = mutableListOf()
    var backupGroups: MutableList<FormationBackup> = mutableListOf()
    var sharedFormations: MutableList<Formation> = mutableListOf()
    var sharedDetails: MutableList<FormationDetail> = mutableListOf()
    var sharedBackups: MutableList<FormationBackup> = mutableListOf()
    var shareFiles: MutableList<Tooltip> = mutableListOf()
    /**
     * Each refreshFormationChances call rebuilds this as a new list, sorted by chance with the
     * highest first.
     */
    var rankedFormations: MutableList<Formation> = mutableListOf()
    /**
     * Holds the same row objects as formationDetails. After a ranking, battleExist is true exactly
     * on the rows whose hero was found on the bench or the board.
     */
    var rankedDetails: MutableList<FormationDetail> = mutableListOf()
    var liveDetails: MutableList<FormationDetail> = mutableListOf()
    var liveSlots: MutableList<Character> = mutableListOf()


    var musicPlayer: MediaPlayer? = null

    // the tapped deck slot is the one the hero chooser fills
    fun selectDeck(pos: Int) {
      selectedPickIndex = pos
    }

    /**
     * Returns today's date with the time fixed at 12:00:00.000, so two calls on the same day give
     * equal Date values. A call at 08:30 and one at 23:59 return the same result.
     */
    fun getTodayAtNoon(): Date {
      // Calendar.getInstance uses the device's default time zone, so the date picked is the local
      // day. Devices set to different zones can get different dates for the same instant.
      val sekarang = Calendar.getInstance()
      sekarang.set(Calendar.HOUR_OF_DAY, 12)
      sekarang.set(Calendar.MINUTE, 0)
      sekarang.set(Calendar.SECOND, 0)
      // Milliseconds have to be cleared as well. Otherwise the Calendar keeps the current
      // milliseconds, and two calls a moment apart would return different values.
      sekarang.set(Calendar.MILLISECOND, 0)
      return sekarang.time
    }

    /**
     * Each static list is filled only when it is empty, so repeated calls add nothing. A list that
     * already holds entries is never topped up. seedFormations sits behind the same guard, so
     * stored built-ins are rewritten only while formations is empty.
     */
    fun seedAllCatalogs() {
      // The seed helpers are instance members writing the companion lists, so this instance exists
      // only to call them.
      val j = AppData()
      if (heroCatalog.size == 0) {
        // points runs 1..63 and is the hero number that heroTraitLinks uses as startTime. note
        // holds the tier. Entries 60 to 63 follow the legendary block with their own tiers, so the
        // list is ordered by number, not grouped by tier.
        heroCatalog.add(Stats().apply {
          // By tier, the 63 heroes split as 14 common (1-12, 60, 61), 14 uncommon (13-25, 62), 15
          // rare (26-40), 11 mythical (41-51) and 9 legendary (52-59, 63).
          points = 1
          title = "Redaxe Chief"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 2
          title = "Tusk Champion"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 3
          title = "Unicorn"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 4
          title = "Frost Knight"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 5
          title = "Defector"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 6
          title = "Egersis Ranger"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 7
          title = "Winter Chiropteran"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 8
          title = "Soul Breaker"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 9
          title = "Sky Breaker"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 10
          title = "Heaven Bomber"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 11
          title = "Taboo Witcher"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 12
          title = "God of War"
          note = "common"
        })
        heroCatalog.add(Stats().apply {
          points = 13
          title = "Swordman"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 14
          title = "Desperate Doctor"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 15
          title = "Abyssal Guard"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 16
          title = "Abyssalcrawler"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 17
          title = "The Source"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 18
          title = "Shining Dragon"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 19
          title = "Ripper"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 20
          title = "Hell Knight"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 21
          title = "Phantom Queen"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 22
          title = "Shining Archer"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 23
          title = "Lightblade Knight"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 24
          title = "Wisper Seer"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 25
          title = "Water Spirit"
          note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 26
          title = "Lord of Sand"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 27
          title = "Poisonous worm"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 28
          title = "Fortune Teller"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 29
          title = "Evil Knight"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 30
          title = "Werewolf"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 31
          title = "Argali Knight"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 32
          title = "Flamming Wizard"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 33
          title = "Venom"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 34
          title = "Dwarf Sniper"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 35
          title = "Shadow Devil"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 36
          title = "Fallen Witcher"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 37
          title = "Wind Ranger"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 38
          title = "Shadowcrawler"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 39
          title = "Warpwood Sage"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 40
          title = "Thunder Spirit"
          note = "rare"
        })
        heroCatalog.add(Stats().apply {
          points = 41
          title = "Storm Shaman"
          note = "mythical"
        })
        heroCatalog.add(Stats().apply {
          points = 42
          title = "Razorclaw"
          note = "mythical"
        })
        heroCatalog.add(Stats().apply {
          points = 43
          title = "Berserker"
          note = "mythical"
        })
        heroCatalog.add(Stats().apply {
          points = 44
          title = "Soul Reaper"
          note = "mythical"
        })
        heroCatalog.add(Stats().apply {
          points = 45
          title = "Siren"
          note = "mythical"
        })
        heroCatalog.add(Stats().apply {
          points = 46
          title = "Pirate Captain"
          note = "mythical"
        })
        heroCatalog.add(Stats().apply {
          points = 47
          title = "Dragon Knight"
          note = "mythical"
        })
        heroCatalog.add(Stats().apply {
          points = 48
          title = "Tortola Elder"
          note = "mythical"
        })
        heroCatalog.add(Stats().apply {
          points = 49
          title = "Venomancer"
          note = "mythical"
        })
        heroCatalog.add(Stats().apply {
          points = 50
          title = "Doom Arbiter"
          note = "mythical"
        })
        heroCatalog.add(Stats().apply {
          points = 51
          title = "Shining Assassin"
          note = "mythical"
        })
        heroCatalog.add(Stats().apply {
          points = 52
          title = "Ghost Prophet"
          note = "legendary"
        })
        heroCatalog.add(Stats().apply {
          points = 53
          title = "Tsunami Stalker"
          note = "legendary"
        })
        heroCatalog.add(Stats().apply {
          points = 54
          title = "Helicopter"
          note = "legendary"
        })
        heroCatalog.add(Stats().apply {
          points = 55
          title = "Devastator"
          note = "legendary"
        })
        heroCatalog.add(Stats().apply {
          points = 56
          title = "Rogue Guard"
          note = "legendary"
        })
        heroCatalog.add(Stats().apply {
          points = 57
          title = "Strange Egg"
          note = "legendary"
        })
        heroCatalog.add(Stats().apply {
          points = 58
          title = "Dark Spirit"
          note = "legendary"
        })
        heroCatalog.add(Stats().apply {
          points = 59
          title = "God of Thunder"
          note = "legendary"
        })
        // Adding a hero takes a new points value here plus one race link and one class link with
        // that number in seedHeroTraits. Without those links, updateTraitBonuses finds no
        // startTime for the hero, and picking it raises no synergy.
        heroCatalog.add(Stats().apply { points = 60;title = "Ogre Mage";note = "common" })
        heroCatalog.add(Stats().apply { points = 61; title = "Stone Spirit"; note = "common" })
        heroCatalog.add(Stats().apply {
          points = 62;title = "Skull Hunter";note = "uncommon"
        })
        heroCatalog.add(Stats().apply {
          points = 63
          title = "Blight Sorcerer"
          note = "legendary"
        })
      }

      // Every race id in this list has a traitBonuses entry with the same timestamp, 1 to 14. Any
      // race link from seedHeroTraits can therefore raise a level.
      if (raceList.size == 0) {
        // count 1..14 is the race id. It is matched against link endTime and lastTime and against
        // bonus timestamp.
        raceList.add(Summary().apply {
          count = 1
          label = "Cave"
          note = "Race"
        })
        raceList.add(Summary().apply {
          count = 2
          label = "Beast"
          note = "Race"
        })
        raceList.add(Summary().apply {
          count = 3
          label = "Glacier"
          note = "Race"
        })
        raceList.add(Summary().apply {
          count = 4
          label = "Egersis"
          note = "Race"
        })
        raceList.add(Summary().apply {
          count = 5
          label = "Goblin"
          note = "Race"
        })
        raceList.add(Summary().apply {
          count = 6
          label = "Feathered"
          note = "Race"
        })
        raceList.add(Summary().apply {
          count = 7
          label = "Kira"
          note = "Race"
        })
        raceList.add(Summary().apply { count = 8;label = "Spirits";note = "Race" })
        raceList.add(Summary().apply {
          count = 9
          label = "Divinity"
          note = "Race"
        })
        raceList.add(Summary().apply {
          count = 10
          label = "Marine"
          note = "Race"
        })
        raceList.add(Summary().apply { count = 11; label = "Human"; note = "Race" })
        raceList.add(Summary().apply {
          count = 12
          label = "Demon"
          note = "Race"
        })
        raceList.add(Summary().apply {
          count = 13
          label = "Dragon"
          note = "Race"
        })
        raceList.add(Summary().apply {
          count = 14
          label = "Dwarf"
          note = "Race"
        })
      }


      if (classTraits.size == 0) {
        // Class ids start at 101 so they can share the endTime field with race ids without
        // colliding. Id 112 has an empty label, and hero 57 links to it.
        classTraits.add(Summary().apply {
          count = 101
          label = "Warrior"
          note = "Class"
        })
        classTraits.add(Summary().apply {
          count = 102
          label = "Druid"
          note = "Class"
        })
        classTraits.add(Summary().apply {
          count = 103
          label = "Knight"
          note = "Class"
        })
        classTraits.add(Summary().apply {
          count = 104
          label = "Shaman"
          note = "Class"
        })
        classTraits.add(Summary().apply {
          count = 105
          label = "Hunter"
          note = "Class"
        })
        classTraits.add(Summary().apply {
          count = 106
          label = "Assassin"
          note = "Class"
        })
        classTraits.add(Summary().apply {
          count = 107
          label = "Mech"
          note = "Class"
        })
        classTraits.add(Summary().apply {
          count = 108
          label = "Witcher"
          note = "Class"
        })
        classTraits.add(Summary().apply { count = 109;label = "Mage";note = "Class" })
        classTraits.add(Summary().apply {
          count = 110
          label = "Warlock"
          note = "Class"
        })
        classTraits.add(Summary().apply {
          count = 111
          label = "Priest"
          note = "Class"
        })
        classTraits.add(Summary().apply {
          // No traitBonuses entry has timestamp 112, so the class link of hero 57 raises nothing
          // in updateTraitBonuses. Only its race link, Feathered (6), counts.
          count = 112
          label = ""
          note = "Class"
        })
      }

      // These three seeds only append constants to in-memory lists, so the order among them does
      // not matter. heroTraitLinks and heroCatalog meet only through equal numbers: startTime on
      // one side, points on the other.
      if (heroTraitLinks.size == 0) j.seedHeroTraits()
      if (pickSlots.size == 0) j.seedPickSlots()
      // The size check here and the clear in updateTraitBonuses together keep this list at one
      // copy of each bonus.
      if (traitBonuses.size == 0) j.seedTraitBonuses()
      // seedFormations reads and writes through Repo, so storage must be usable before the first
      // call made while formations is empty.
      if (formations.size == 0) j.seedFormations()

      if (lineupSlots.size == 0) {
        // There are 18 lineup slots labelled "1" to "18". The name "Pick a Hero" marks a slot as
        // empty for updateLineupAddButton, which treats index 17 as the last slot. The count and
        // that index must change together.
        lineupSlots.add(Character(0, "Pick a Hero", "1", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "2", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "3", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "4", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "5", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "6", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "7", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "8", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "9", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "10", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "11", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "12", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "13", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "14", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "15", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "16", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "17", "", ""))
        lineupSlots.add(Character(0, "Pick a Hero", "18", "", ""))
      }

      if (benchSlots.size == 0) {
        // Bench labels start at "0", unlike lineup and pick slots, which start at "1". The five
        // slots match index 4 in updateBenchAddButton.
        benchSlots.add(Character(0, "Pick a Hero", "0", "", ""))
        benchSlots.add(Character(0, "Pick a Hero", "1", "", ""))
        benchSlots.add(Character(0, "Pick a Hero", "2", "", ""))
        benchSlots.add(Character(0, "Pick a Hero", "3", "", ""))
        benchSlots.add(Character(0, "Pick a Hero", "4", "", ""))
      }
    }
  }

  /**
   * Appends without clearing. On an already filled list, a second call would give twenty slots,
   * and updatePickAddButton would report the list full once slots 0..9 were taken, even though ten
   * free slots followed. seedAllCatalogs calls it only while the list is empty.
   */
  fun seedPickSlots() {
    // The ten slots match index 9 in updatePickAddButton. Their "Pick a Hero" name is what marks
    // them as free.
    pickSlots.add(Character(0, "Pick a Hero", "1", "", ""))
    pickSlots.add(Character(0, "Pick a Hero", "2", "", ""))
    pickSlots.add(Character(0, "Pick a Hero", "3", "", ""))
    pickSlots.add(Character(0, "Pick a Hero", "4", "", ""))
    pickSlots.add(Character(0, "Pick a Hero", "5", "", ""))
    pickSlots.add(Character(0, "Pick a Hero", "6", "", ""))
    pickSlots.add(Character(0, "Pick a Hero", "7", "", ""))
    pickSlots.add(Character(0, "Pick a Hero", "8", "", ""))
    pickSlots.add(Character(0, "Pick a Hero", "9", "", ""))
    pickSlots.add(Character(0, "Pick a Hero", "10", "", ""))
  }


  /**
   * Appends 126 links, 63 race links followed by 63 class links, without clearing. Running it
   * twice would store every link twice, and updateTraitBonuses would then raise each trait twice
   * for one hero.
   */
  fun seedHeroTraits() {
    // Two blocks per hero: first its race (endTime 1..14), then its class (endTime 101..112).
    // startTime uses the same numbers as heroCatalog points.
    heroTraitLinks.add(TimeRange().apply { startTime = 1;endTime = 1 })
    heroTraitLinks.add(TimeRange().apply { startTime = 2;endTime = 2 })
    heroTraitLinks.add(TimeRange().apply { startTime = 3;endTime = 2 })
    heroTraitLinks.add(TimeRange().apply { startTime = 4;endTime = 3 })
    heroTraitLinks.add(TimeRange().apply { startTime = 5;endTime = 3 })
    heroTraitLinks.add(TimeRange().apply { startTime = 6;endTime = 4 })
    heroTraitLinks.add(TimeRange().apply { startTime = 7;endTime = 13 })
    heroTraitLinks.add(TimeRange().apply { startTime = 8;endTime = 5 })
    heroTraitLinks.add(TimeRange().apply { startTime = 9;endTime = 5 })
    heroTraitLinks.add(TimeRange().apply { startTime = 10;endTime = 5 })
    heroTraitLinks.add(TimeRange().apply { startTime = 11;endTime = 6 })
    heroTraitLinks.add(TimeRange().apply { startTime = 12;endTime = 9 })
    heroTraitLinks.add(TimeRange().apply { startTime = 13;endTime = 1 })
    heroTraitLinks.add(TimeRange().apply { startTime = 14;endTime = 3 })
    heroTraitLinks.add(TimeRange().apply { startTime = 15;endTime = 10 })
    heroTraitLinks.add(TimeRange().apply { startTime = 16;endTime = 10 })
    heroTraitLinks.add(TimeRange().apply { startTime = 17;endTime = 11 })
    // lastTime gives this hero a second trait, which updateTraitBonuses counts alongside endTime.
    // Heroes 30 and 47 below use it the same way.
    heroTraitLinks.add(TimeRange().apply { startTime = 18;endTime = 6;lastTime = 13 })
    heroTraitLinks.add(TimeRange().apply { startTime = 19;endTime = 5 })
    heroTraitLinks.add(TimeRange().apply { startTime = 20;endTime = 12 })
    heroTraitLinks.add(TimeRange().apply { startTime = 21;endTime = 12 })
    heroTraitLinks.add(TimeRange().apply { startTime = 22;endTime = 6 })
    heroTraitLinks.add(TimeRange().apply { startTime = 23;endTime = 6 })
    heroTraitLinks.add(TimeRange().apply { startTime = 24;endTime = 6 })
    heroTraitLinks.add(TimeRange().apply { startTime = 25;endTime = 8 })
    heroTraitLinks.add(TimeRange().apply { startTime = 26;endTime = 2 })
    heroTraitLinks.add(TimeRange().apply { startTime = 27;endTime = 2 })
    heroTraitLinks.add(TimeRange().apply { startTime = 28;endTime = 3 })
    heroTraitLinks.add(TimeRange().apply { startTime = 29;endTime = 4 })
    // Hero 30 gets Beast (2) from endTime, Human (11) from lastTime and Warrior (101) from its
    // class link, so one copy raises three bonuses.
    heroTraitLinks.add(TimeRange().apply { startTime = 30;endTime = 2;lastTime = 11 })
    heroTraitLinks.add(TimeRange().apply { startTime = 31;endTime = 11 })
    heroTraitLinks.add(TimeRange().apply { startTime = 32;endTime = 11 })
    heroTraitLinks.add(TimeRange().apply { startTime = 33;endTime = 13 })
    heroTraitLinks.add(TimeRange().apply { startTime = 34;endTime = 14 })
    heroTraitLinks.add(TimeRange().apply { startTime = 35;endTime = 12 })
    heroTraitLinks.add(TimeRange().apply { startTime = 36;endTime = 12 })
    heroTraitLinks.add(TimeRange().apply { startTime = 37;endTime = 6 })
    heroTraitLinks.add(TimeRange().apply { startTime = 38;endTime = 6 })
    heroTraitLinks.add(TimeRange().apply { startTime = 39;endTime = 6 })
    heroTraitLinks.add(TimeRange().apply { startTime = 40;endTime = 8 })
    heroTraitLinks.add(TimeRange().apply { startTime = 41;endTime = 1 })
    heroTraitLinks.add(TimeRange().apply { startTime = 42;endTime = 2 })
    heroTraitLinks.add(TimeRange().apply { startTime = 43;endTime = 3 })
    heroTraitLinks.add(TimeRange().apply { startTime = 44;endTime = 4 })
    heroTraitLinks.add(TimeRange().apply { startTime = 45;endTime = 10 })
    heroTraitLinks.add(TimeRange().apply { startTime = 46;endTime = 11 })
    // Hero 47 gets Dragon (13) and Human (11) from this link and Knight (103) from its class link.
    heroTraitLinks.add(TimeRange().apply { startTime = 47;endTime = 13;lastTime = 11 })
    heroTraitLinks.add(TimeRange().apply { startTime = 48;endTime = 11 })
    heroTraitLinks.add(TimeRange().apply { startTime = 49;endTime = 5 })
    heroTraitLinks.add(TimeRange().apply { startTime = 50;endTime = 12 })
    heroTraitLinks.add(TimeRange().apply { startTime = 51;endTime = 6 })
    heroTraitLinks.add(TimeRange().apply { startTime = 52;endTime = 4 })
    heroTraitLinks.add(TimeRange().apply { startTime = 53;endTime = 10 })
    heroTraitLinks.add(TimeRange().apply { startTime = 54;endTime = 14 })
    heroTraitLinks.add(TimeRange().apply { startTime = 55;endTime = 5 })
    heroTraitLinks.add(TimeRange().apply { startTime = 56;endTime = 12 })
    heroTraitLinks.add(TimeRange().apply { startTime = 57;endTime = 6 })
    heroTraitLinks.add(TimeRange().apply { startTime = 58;endTime = 8 })
    heroTraitLinks.add(TimeRange().apply { startTime = 59;endTime = 9 })
    heroTraitLinks.add(TimeRange().apply { startTime = 60;endTime = 7 })
    heroTraitLinks.add(TimeRange().apply { startTime = 61;endTime = 8 })
    heroTraitLinks.add(TimeRange().apply { startTime = 62;endTime = 1 })
    heroTraitLinks.add(TimeRange().apply { startTime = 63;endTime = 4 })
    // From here on every endTime lies in 101..112, so these links can only match class bonuses.
    // The startTime values run 1 to 63 again.
    heroTraitLinks.add(TimeRange().apply { startTime = 1;endTime = 101 })
    heroTraitLinks.add(TimeRange().apply { startTime = 2;endTime = 101 })
    heroTraitLinks.add(TimeRange().apply { startTime = 3;endTime = 102 })
    heroTraitLinks.add(TimeRange().apply { startTime = 4;endTime = 103 })
    heroTraitLinks.add(TimeRange().apply { startTime = 5;endTime = 104 })
    heroTraitLinks.add(TimeRange().apply { startTime = 6;endTime = 105 })
    heroTraitLinks.add(TimeRange().apply { startTime = 7;endTime = 109 })
    heroTraitLinks.add(TimeRange().apply { startTime = 8;endTime = 106 })
    heroTraitLinks.add(TimeRange().apply { startTime = 9;endTime = 107 })
    heroTraitLinks.add(TimeRange().apply { startTime = 10;endTime = 107 })
    heroTraitLinks.add(TimeRange().apply { startTime = 11;endTime = 108 })
    heroTraitLinks.add(TimeRange().apply { startTime = 12;endTime = 101 })
    heroTraitLinks.add(TimeRange().apply { startTime = 13;endTime = 101 })
    heroTraitLinks.add(TimeRange().apply { startTime = 14;endTime = 110 })
    heroTraitLinks.add(TimeRange().apply { startTime = 15;endTime = 101 })
    heroTraitLinks.add(TimeRange().apply { startTime = 16;endTime = 106 })
    heroTraitLinks.add(TimeRange().apply { startTime = 17;endTime = 109 })
    heroTraitLinks.add(TimeRange().apply { startTime = 18;endTime = 109 })
    heroTraitLinks.add(TimeRange().apply { startTime = 19;endTime = 107 })
    heroTraitLinks.add(TimeRange().apply { startTime = 20;endTime = 103 })
    heroTraitLinks.add(TimeRange().apply { startTime = 21;endTime = 106 })
    heroTraitLinks.add(TimeRange().apply { startTime = 22;endTime = 105 })
    heroTraitLinks.add(TimeRange().apply { startTime = 23;endTime = 103 })
    heroTraitLinks.add(TimeRange().apply { startTime = 24;endTime = 102 })
    heroTraitLinks.add(TimeRange().apply { startTime = 25;endTime = 106 })
    heroTraitLinks.add(TimeRange().apply { startTime = 26;endTime = 106 })
    heroTraitLinks.add(TimeRange().apply { startTime = 27;endTime = 110 })
    heroTraitLinks.add(TimeRange().apply { startTime = 28;endTime = 111 })
    heroTraitLinks.add(TimeRange().apply { startTime = 29;endTime = 103 })
    heroTraitLinks.add(TimeRange().apply { startTime = 30;endTime = 101 })
    heroTraitLinks.add(TimeRange().apply { startTime = 31;endTime = 103 })
    heroTraitLinks.add(TimeRange().apply { startTime = 32;endTime = 109 })
    heroTraitLinks.add(TimeRange().apply { startTime = 33;endTime = 106 })
    heroTraitLinks.add(TimeRange().apply { startTime = 34;endTime = 105 })
    heroTraitLinks.add(TimeRange().apply { startTime = 35;endTime = 110 })
    heroTraitLinks.add(TimeRange().apply { startTime = 36;endTime = 108 })
    heroTraitLinks.add(TimeRange().apply { startTime = 37;endTime = 105 })
    heroTraitLinks.add(TimeRange().apply { startTime = 38;endTime = 106 })
    heroTraitLinks.add(TimeRange().apply { startTime = 39;endTime = 102 })
    heroTraitLinks.add(TimeRange().apply { startTime = 40;endTime = 109 })
    heroTraitLinks.add(TimeRange().apply { startTime = 41;endTime = 104 })
    heroTraitLinks.add(TimeRange().apply { startTime = 42;endTime = 102 })
    heroTraitLinks.add(TimeRange().apply { startTime = 43;endTime = 101 })
    heroTraitLinks.add(TimeRange().apply { startTime = 44;endTime = 110 })
    heroTraitLinks.add(TimeRange().apply { startTime = 45;endTime = 105 })
    heroTraitLinks.add(TimeRange().apply { startTime = 46;endTime = 101 })
    heroTraitLinks.add(TimeRange().apply { startTime = 47;endTime = 103 })
    heroTraitLinks.add(TimeRange().apply { startTime = 48;endTime = 109 })
    heroTraitLinks.add(TimeRange().apply { startTime = 49;endTime = 110 })
    heroTraitLinks.add(TimeRange().apply { startTime = 50;endTime = 101 })
    heroTraitLinks.add(TimeRange().apply { startTime = 51;endTime = 106 })
    heroTraitLinks.add(TimeRange().apply { startTime = 52;endTime = 110 })
    heroTraitLinks.add(TimeRange().apply { startTime = 53;endTime = 105 })
    heroTraitLinks.add(TimeRange().apply { startTime = 54;endTime = 107 })
    heroTraitLinks.add(TimeRange().apply { startTime = 55;endTime = 107 })
    heroTraitLinks.add(TimeRange().apply { startTime = 56;endTime = 101 })
    heroTraitLinks.add(TimeRange().apply { startTime = 57;endTime = 112 })
    heroTraitLinks.add(TimeRange().apply { startTime = 58;endTime = 110 })
    heroTraitLinks.add(TimeRange().apply { startTime = 59;endTime = 109 })
    heroTraitLinks.add(TimeRange().apply { startTime = 60;endTime = 109 })
    heroTraitLinks.add(TimeRange().apply { startTime = 61;endTime = 101 })
    heroTraitLinks.add(TimeRange().apply { startTime = 62;endTime = 105 })
    heroTraitLinks.add(TimeRange().apply { startTime = 63;endTime = 109 })
  }

  /**
   * Appends 14 race bonuses and 11 class bonuses, 101 to 111, for 25 entries in all. No entry has
   * timestamp 112.
   */
  fun seedTraitBonuses() {
    // timestamp is the trait id from raceList or classTraits and is matched against link endTime
    // and lastTime. level starts at 0 and is raised only by updateTraitBonuses, so the order of
    // entries here does not affect matching.
    traitBonuses.add(Details().apply {
      // Each timestamp occurs only once in this list, so one link value raises at most one entry.
      // A second entry with the same timestamp would be raised together with the first.
      timestamp = 2
      name = "Beast"
      race = "All allies have "
      profession = " attack damage, including summoned units"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 1
      name = "Cave"
      race = "All friendly Cave Clans have "
      profession = " max HP"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 12
      name = "Demon"
      race = "Attack deals 50% extra pure damage to the target. Active when you control only one kind of demon on the chessboard"
      profession = ""
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 9
      name = "Divinity"
      race = "Reduces all ally pieces' Skill CD by "
      profession = " if no any other Race Synergies except the Divinity Synergy has been activated"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 13
      name = "Dragon"
      race = "At the start of the battle, 3 friendly Dragons have 100 mana. (When three are more than 3 friendly Dragons on the Chessboard, the dragons on relative left will get the bonus)"
      profession = ""
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 14
      name = "Dwarf"
      race = "Increases its own attack range by 2 grids, taking the enemy with the lowest HP within range as the first target."
      profession = ""
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 4
      name = "Egersis"
      race = "All enemies have"
      profession = " armor"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 6
      name = "Feathered"
      race = "All friendly Feathered have "
      profession = " chance of evasion"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 3
      name = "Glacier"
      race = "All friendly Glacier Clan have +35% attack speed"
      profession =
        "Increases Glacier pieces attack speed by 35% and all ally pieces' attack speed by 35%"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 5
      name = "Goblin"
      race = "Grants a random ally +12 armor and +10 HP regeneration."
      profession = " Grants all allies +15 armor and +10 HP regeneration."
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 11
      name = "Human"
      race = "All friendly humans have"
      profession = " chance to silence target for 4 seconds when attacking"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 7
      name = "Kira"
      race = "All allied pieces have +5% max HP"
      profession = ""
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 10
      name = "Marine"
      race = "All allies have"
      profession = " magic resistance"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 8
      name = "Spirits"
      race = "All friendly Spirits have 30% chance to turn the attacker into stone for 4 seconds."
      profession = "All allies have 50% chance to turn the attacker into stone for 4 seconds"
      level = 0
    })

    // From here on the timestamps are class ids, the same numbers classTraits uses as count.
    traitBonuses.add(Details().apply {
      timestamp = 106
      name = "Assassin"
      race = "All friendly assassins have"
      profession = "times of damage"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 102
      name = "Druid"
      race = "Two same 1-star Druid pieces can be ranked up to a 2-star Druid."
      profession = "2 Druid pieces of the same rank and Race can be stared up."
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 105
      name = "Hunter"
      race = "All friendly hunters have"
      profession = " chance to pierce evasion"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 103
      name = "Knight"
      race = "All friendly Knights have"
      profession = " chances in every 3 seconds to procast a damage-reducing shield which grants 75% of magic resistance and 30 armor for 3 seconds"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 109
      name = "Mage"
      race = "Reduces all enemy units' magic resistance by"
      profession = ""
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 107
      name = "Mech"
      race = "All friendly mech have "
      profession = " HP regeneration"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 104
      name = "Shaman"
      race = "Turns a random enemy unit into penguin when battle starts for 6 seconds"
      profession = ""
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 110
      name = "Warlock"
      race = "Grants"
      profession = " lifesteal to attacks and spells of all allied units"
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 101
      name = "Warrior"
      race = "All friendly warriors gain armor increase by "
      profession = ""
      level = 0
    })
    traitBonuses.add(Details().apply {
      timestamp = 108
      name = "Witcher"
      race = "If there's any enemy Demon pieces on the Chessboard, the Demon types will be increased by 1."
      profession = "If there's any Demon pieces on the enemy Chessboard, the Demon types will be increased by 1. All ally Demon pieces will be counted as one kind."
      level = 0
    })

    traitBonuses.add(Details().apply {
      timestamp = 111
      name = "Priest"
      race = "When the chess player receives more than 2 damage, it'll block 20% damage for the chess player."
      profession = ""
      level = 0
    })
  }



  // ========== ACTIONS ============

   fun updateLineupAddButton() {
    // Stores the first empty lineup slot in lineupIndex and stops there. Index 17 is reached only
    // when slots 0..16 are all filled. If it is filled too, the add button is hidden and the pick
    // popup closed. An empty list leaves everything unchanged.
    for ((slotIndex, pick) in lineupSlots.withIndex()) {
      // The name is the only test for an empty slot; number and label are never looked at. A
      // filled slot must therefore not keep the name "Pick a Hero".
      if (pick.name == "Pick a Hero") {
        lineupIndex = slotIndex
        return
      }
      // An empty slot has already returned above, so reaching this test means the slot is filled
      // and only the index decides. A list shorter than 18 never gets here and leaves the button
      // as it was.
      if (pick.name != "Pick a Hero" && slotIndex == 17) {
        // The lookup goes through mainActivityContext, so that activity's layout must contain
        // ViewIds.btnAddNew. Otherwise findViewById returns null, and setting visibility throws.
        mainActivityContext.findViewById<Button>(ViewIds.btnAddNew)
          .visibility = View.GONE
        pickPopup.dismiss()
        return
      }
    }
  }

  /**
   * Of the three scans, only this one makes the button visible again. Once the lineup or bench
   * scan has hidden it, only a free pick slot found here brings it back.
   */
  fun updatePickAddButton() {
    // Works like the lineup variant with 10 slots, so index 9 is the full case, which leaves
    // selectedPickIndex at 9 so that every deck slot can be tapped. This one also makes the add
    // button visible again once a pick slot is free.
    for ((slotIndex, pick) in pickSlots.withIndex()) {
      if (pick.name == "Pick a Hero") {
        // This overwrites any slot chosen earlier through selectDeck. The next pick goes to the
        // first free slot unless a tap comes after this call.
        selectedPickIndex = slotIndex
        mainActivityContext.findViewById<Button>(ViewIds.btnAddNew)
          .visibility = View.VISIBLE
        return
      }
      // Example: with slots 0..8 filled and slot 9 free, the first check returns at index 9,
      // leaving selectedPickIndex at 9 and the button visible. With slot 9 filled too, the same
      // index lands here: selectedPickIndex is again 9, but the button is hidden and the popup
      // closed.
      if (pick.name != "Pick a Hero" && slotIndex == 9) {
        selectedPickIndex = slotIndex
        mainActivityContext.findViewById<Button>(ViewIds.btnAddNew)
          .visibility = View.GONE
        pickPopup.dismiss()
        return
      }
    }
  }

  /**
   * This scan leaves selectedPickIndex alone and never makes the button visible. It only records
   * the free bench slot, or hides the button and closes the popup.
   */
  fun updateBenchAddButton() {
    // Same scan over the 5 bench slots, with index 4 as the full case. The first free slot goes to
    // benchIndex.
    for ((slotIndex, pick) in benchSlots.withIndex()) {
      if (pick.name == "Pick a Hero") {
        benchIndex = slotIndex
        return
      }
      if (pick.name != "Pick a Hero" && slotIndex == 4) {
        mainActivityContext.findViewById<Button>(ViewIds.btnAddNew)
          .visibility = View.GONE
        pickPopup.dismiss()
        return
      }
    }
  }

  /**
   * Rebuilds the built-in formations in storage. Every stored formation typed "original" is
   * removed with its detail and backup rows, the fixed set is written again, and the three
   * in-memory lists are reloaded from storage. Formations of any other type are not touched by the
   * deletion.
   */
  fun seedFormations() {
    // clear empties the current list objects in place, and the end of the method assigns new lists
    // read from storage. Any code still holding the old lists is left with empty ones, and if a
    // later step throws, these fields stay empty.
    formations.clear()
    formationDetails.clear()
    formationBackups.clear()

    // drop the previously stored built-in formations together with their pieces
    val formationsBox = Repo.formation
    // Built-ins are found by type. Each one's uniqueID then removes its rows from all three boxes,
    // because details and backups are tied to their formation only through that id.
    val formationsQuery = formationsBox.query().equal(Formation_.type, "original").build()
    // find reads the matching rows into a list once, so the removals inside the loop do not change
    // what the loop walks over.
    val fromStorage = formationsQuery.find()
    // If several stored built-ins share a uniqueID, the first pass removes every row under that
    // id, and the later passes find nothing left to remove.
    for (formation in fromStorage) {
      val formationBox = Repo.formation
      val formationQuery =
        formationBox.query().equal(Formation_.uniqueID, formation.uniqueID).build()
      // The remove matches uniqueID alone, not type. A stored formation of any type that shares a
      // built-in's uniqueID is deleted here too, along with its details and backups below.
      formationQuery.remove()
      val detailsBox = Repo.formationDetail
      val detailsQuery =
        detailsBox.query().equal(FormationDetail_.uniqueID, formation.uniqueID).build()
      detailsQuery.remove()
      val backupsBox = Repo.formationBackup
      val backupsQuery =
        backupsBox.query().equal(FormationBackup_.uniqueID, formation.uniqueID).build()
      // Each remove and each put below runs on its own; none of them share one transaction. An
      // exception partway leaves storage with whatever was already removed or written.
      backupsQuery.remove()
    }

    // The uniqueID is fixed, so every reseed writes the same id. Each detail and backup row for
    // this formation repeats the id, so changing it means changing every one of those rows.
    val newFormation1 = Formation()
    // dateChanged takes the time of this run, so it moves forward at every reseed.
    newFormation1.dateChanged = Calendar.getInstance().time
    // Nothing in this method looks a formation up by name. The removal and the links to details
    // and backups go through uniqueID, and built-ins are picked out by type.
    newFormation1.name = "Marine Warrior"
    newFormation1.uniqueID = "56644577-645b-4ead-bc03-9143cb9e9540"
    // totalHero equals the number of detail rows written below, here eight with indexes 0..7.
    // refreshFormationChances divides by it, so finding all eight pieces scores 100. Every
    // built-in in this method keeps that count matched to its rows; a formation with more rows
    // than totalHero could score over 100.
    newFormation1.totalHero = 8
    newFormation1.advantage = "Physical Defense, Magical Defense, Control, Easy Formation"
    newFormation1.disadvantage = "AOE Damage"
    // The early, mid and late guides are stored whole on the formation row, and nothing in this
    // method reads them back.
    newFormation1.early =
      "Early Rounds: It is recommended to deploy 2-star Warrior pieces and try to activate Synergy Warrior (3) effect. " +
          "If you have both Tusk Champion and Werewolf, or Redaxe Chief and Swordman or any other Warrior pieces " +
          "that can activate Beast or Cave Clan Synergy effects you may deploy them on the Chessboard to earn a " +
          "winning streak in the early rounds. If you still have Gold left after piece purchase, you may Buy Exp with " +
          "the rest Gold to level up to Lv.6. "
    newFormation1.mid =
      "Mid-rounds: Upon reacing Lv.6, it is recommended to maintain Synergy Warrior (6) effect and deploy pieces " +
          "with better quality and highger stars n the Chessboard. Meanwhile, stop buying Exp an try to have 30 Gold " +
          "at hand instead. If you have more than 30 Gold however, you can still Buy Exp with the exceeding part " +
          "to reach Lv.8 (try to always keep 30 Gold at hand to earn as much Interest as possible). Besides the required Warrior pieces, " +
          "it is recommended to purchase Siren as long as it occurs in your Store. If you are lucky enough to rank up your Siren to 2 stars, " +
          "unlock 7 piece slots with your Gold, and deploy it on board to earn as much Gold as possible with another possible winning streak "
    newFormation1.late =
      "Later Rounds: After Lv.8 has been reached, it is recommended to keep more than 30 Gold at hand and meanwhile refreshing the Store for" +
          " useful pieces. During your search, try to increase your Magic Resist by activating Marine (2) Synergy, and try to get Tsunami Stalker " +
          "while ranking up your core pieces on board. "
    // "original" is the value the deletion query at the top matches. A built-in stored without it
    // would not be removed and would pile up on every run.
    newFormation1.type = "original"
    // The detail and backup rows below are separate puts into their own boxes, tied to this
    // formation only by the repeated uniqueID string. A row with a different string belongs to no
    // formation. It is never scored with this one, and the id-based removal at the next reseed
    // does not reach it.
    Repo.formation
      .put(newFormation1)

    // The third argument runs 0, 1, 2, … within one formation.
    Repo.formationDetail
      .put(FormationDetail().create(1, "56644577-645b-4ead-bc03-9143cb9e9540", 0, false, "Tusk Champion"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "56644577-645b-4ead-bc03-9143cb9e9540", 1, true, "Swordman"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "56644577-645b-4ead-bc03-9143cb9e9540", 2, false, "Werewolf"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "56644577-645b-4ead-bc03-9143cb9e9540", 3, false, "Pirate Captain"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "56644577-645b-4ead-bc03-9143cb9e9540", 4, false, "Berserker"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "56644577-645b-4ead-bc03-9143cb9e9540", 5, true, "Doom Arbiter"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "56644577-645b-4ead-bc03-9143cb9e9540", 6, false, "Siren"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "56644577-645b-4ead-bc03-9143cb9e9540", 7, false, "Tsunami Stalker"))

    // Backup rows take no position argument. refreshFormationChances reads only detail rows, so
    // backup heroes never add to a formation's chance.
    Repo.formationBackup
      .put(FormationBackup().create(1, "56644577-645b-4ead-bc03-9143cb9e9540", "Redaxe Chief"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "56644577-645b-4ead-bc03-9143cb9e9540", "God of War"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "56644577-645b-4ead-bc03-9143cb9e9540", "Stone Spirit"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "56644577-645b-4ead-bc03-9143cb9e9540", "Abyssal Guard"))

    val newFormation2 = Formation()
    newFormation2.dateChanged = Calendar.getInstance().time
    newFormation2.name = "Egersis Warrior"
    newFormation2.uniqueID = "c03bf72b-ba70-4461-b6f8-8d79cce00e19"
    newFormation2.totalHero = 8
    newFormation2.advantage = "Physical Defense, Magical Damage, Control"
    newFormation2.disadvantage = "Hard Formation"
    newFormation2.early =
      "Early Rounds: It is recommended to deploy 2-star Warrior pieces and try to activate Synergy Warrior (3) effect. " +
          "If you have both Tusk Champion and Werewolf, or Redaxe Chief and Swordman or any other Warrior pieces " +
          "that can activate Beast or Cave Clan Synergy effects, you may deploy them on the Chessboard to earn a " +
          "winning streak in the early rounds. If you still have Gold left after piece purchase, you may Buy Exp " +
          "with the rest Gold to level up to Lv.6."
    newFormation2.mid =
      "Mid-rounds: Upon reaching Lv.6, it is recommended to maintain Synergy Warrior (6) effect and deploy " +
          "pieces with better quality and higher stars on the Chessboard. Meanwhile, stop buying Exp and try " +
          "to have 30 Gold at hand instead. If you have more than 30 Gold however, you can still Buy Exp with the " +
          "exceeding part ot reach Lv.8 (try t always keep 30 Gold at hands to earn as much Interest as possible). " +
          "Besides the required Warrior pieces, it is recommended to purchase Soul Reaper as long as it occurs in your " +
          "Store. If you are lucky enough to rank up your Soul Reaper to 2 stars, unlock 7 piece slots with your Gold, " +
          "and deploy it on board to earn as much Gold as possible with another possible winning streak."
    newFormation2.late =
      "Later Rounds: Lv.8 has been reached, it is recommended to keep more than 30 Gold at hand and meanwhile " +
          "refreshing the Store for useful pieces. During your search, try to weaken the enemy Armor by activating " +
          "Egersis (2) Synergy, and try to get Ghost Prophet while ranking up your core pieces on board."
    newFormation2.type = "original"
    Repo.formation
      .put(newFormation2)

    // Egersis Warrior repeats Marine Warrior's first six pieces at the same indexes, and both have
    // totalHero 8. Finding those six on the bench or the board gives each formation 6 × 12.5 = 75,
    // and the stable sort then keeps them in stored order.
    Repo.formationDetail
      .put(FormationDetail().create(1, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", 0, false, "Tusk Champion"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", 1, true, "Swordman"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", 2, false, "Werewolf"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", 3, false, "Pirate Captain"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", 4, false, "Berserker"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", 5, true, "Doom Arbiter"))
    Repo.formationDetail
      .put(FormationDetail().create(2, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", 6, false, "Soul Reaper"))
    Repo.formationDetail
      .put(FormationDetail().create(2, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", 7, false, "Ghost Prophet"))

    Repo.formationBackup
      .put(FormationBackup().create(1, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", "Redaxe Chief"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", "God of War"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", "Stone Spirit"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", "Abyssal Guard"))
    Repo.formationBackup
      .put(FormationBackup().create(2, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", "Egersis Ranger"))
    Repo.formationBackup
      .put(FormationBackup().create(2, "c03bf72b-ba70-4461-b6f8-8d79cce00e19", "Evil Knight"))

    val nineWarriors = Formation()
    nineWarriors.dateChanged = Calendar.getInstance().time
    nineWarriors.name = "Nine-Warrior"
    nineWarriors.uniqueID = "cc4c53f8-355d-4048-aff4-505da601da91"
    nineWarriors.totalHero = 9
    nineWarriors.advantage = "Physical Defense, High HP, Easy Formation"
    nineWarriors.disadvantage = "AOE Damage, Magical Defense"
    nineWarriors.early =
      "Early Rounds: it is recommended to deploy 2-star Warrior pieces and try to activate Synergy Warrior (3) effect. " +
          "If you have both Tusk Champion and Werewolf, or Redaxe Chief and Swordman " +
          "or any other Warrior pieces that can activate Beast or Cave Clan Synergy effects, you may deploy them on the Chessboard to earn a " +
          "winning streak in the early rounds. If you still have Gold left after piece purchase, you may Buy Exp with the rest Gold to level up to Lv. 6."
    nineWarriors.mid =
      "Mid-rounds: Upon reaching Lv.6 it is recommended to maintain Synergy Warrior (6) effect and deploy pieces with better quality and " +
          "higher stars on the Chessboard. Meanwhile, stop buying Exp and try to have 30 Gold at hand instead. If you have more than 30 Gold " +
          "however, you can still Buy Exp with the exceeding part to reach Lv.8 (try to always keep 30 Gold at hand to earn as much Interest as " +
          "possible)."
    nineWarriors.late =
      "Later Rounds: Upon reaching Lv.8, it is recommended to keep more than 30 Gold at hand and meanwhile searching for pieces in the Store to " +
          "activate Warrior (9) Synergy effect. If you are lucky enough to successfully activate the 9 Warriors, it'll be a nice choice to Buy " +
          "Exp to reach Lv.9. However, if you always lack one or two Warriors, maybe you can change your strategies into Marine Warrior or Egersis Warrior."
    nineWarriors.type = "original"
    Repo.formation
      .put(nineWarriors)

    Repo.formationDetail
      .put(FormationDetail().create(0, "cc4c53f8-355d-4048-aff4-505da601da91", 0, false, "Redaxe Chief"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "cc4c53f8-355d-4048-aff4-505da601da91", 1, false, "Tusk Champion"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "cc4c53f8-355d-4048-aff4-505da601da91", 2, false, "Stone Spirit"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "cc4c53f8-355d-4048-aff4-505da601da91", 3, true, "Swordman"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "cc4c53f8-355d-4048-aff4-505da601da91", 4, true, "Abyssal Guard"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "cc4c53f8-355d-4048-aff4-505da601da91", 5, false, "Werewolf"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "cc4c53f8-355d-4048-aff4-505da601da91", 6, true, "Doom Arbiter"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "cc4c53f8-355d-4048-aff4-505da601da91", 7, false, "Pirate Captain"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "cc4c53f8-355d-4048-aff4-505da601da91", 8, false, "Berserker"))

    // The number of backups differs by formation: one here, none for Three-Dragon Knight and
    // Six-Mage, seven for Feathered Hunter. An empty set is simply no rows under that id.
    Repo.formationBackup
      .put(FormationBackup().create(1, "cc4c53f8-355d-4048-aff4-505da601da91", "God of War"))

    val hunterFormation = Formation()
    hunterFormation.dateChanged = Calendar.getInstance().time
    hunterFormation.name = "Warrior Hunter"
    hunterFormation.uniqueID = "e7aa118b-4ed2-483d-bd6b-842985ddad36"
    hunterFormation.totalHero = 8
    hunterFormation.advantage =
      "Physical Damage, Physical Defense, Control, Easy Formation"
    hunterFormation.disadvantage = "Recover"
    hunterFormation.early =
      "Early Rounds: Try to deploy 2-star pieces that cost low but easy to activate Race or Class Synergy effects such as Soul Breaker, Skull " +
          "Hunter, Redaxe Chief, Swordman etc. to earn a winning streak. If you fail in both Round 4 and 5, try to reduce your on board pieces " +
          "by 1 or 2 or even fewer to steal a lose streak that reduces your HP loss. If you have successfully obtained a winning streak or a lose " +
          "streak, you may try to Buy Exp before Round 9 once or twice to upgrade your level."
    hunterFormation.mid =
      "Mid-rounds: Upon reaching Lv.6, you may save some Gold based on your current HP, if your HP is still at comparatively high stage, you may " +
          "keep 50 Gold at hand, otherwise, it'll be fine to save 20 or 30 Gold. During this period, Buy Exp with your exceeding Gold to reach Lv.8 " +
          "Meanwhile, replace the pieces of lower stars with Warrior or Hunter pieces, and try to activate Warrior (3) Synergy effect or Hunter (3) " +
          "Synergy effect as soon as possible."
    hunterFormation.late =
      "Later Rounds: Upon reacing Lv.8, it is recommended to refresh your Store for useful pieces with the Interes or Round rewards to rank up your " +
          "pieces on board. During this period, you may adjust your Formation according the enemy pieces. For example, if they are trying to activate " +
          "Mage (3) or Mage (6) Synergy effect, you may replace your Egersis Ranger with the Tsunami Stalker and counter their Magic damage with the " +
          "Marine (2) Synergy effect. If you wins a winning streak, however, you may level up to unlock 9 slots to deploy more powerful pieces on board, " +
          "gain more alternative Races or Class Synergy effects and increase the refresh rate for powerful pieces."
    hunterFormation.type = "original"
    Repo.formation
      .put(hunterFormation)

    Repo.formationDetail
      .put(FormationDetail().create(0, "e7aa118b-4ed2-483d-bd6b-842985ddad36", 0, false, "Werewolf"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "e7aa118b-4ed2-483d-bd6b-842985ddad36", 1, false, "Doom Arbiter"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "e7aa118b-4ed2-483d-bd6b-842985ddad36", 2, false, "Pirate Captain"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "e7aa118b-4ed2-483d-bd6b-842985ddad36", 3, false, "Siren"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "e7aa118b-4ed2-483d-bd6b-842985ddad36", 4, true, "Dwarf Sniper"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "e7aa118b-4ed2-483d-bd6b-842985ddad36", 5, true, "Egersis Ranger"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "e7aa118b-4ed2-483d-bd6b-842985ddad36", 6, false, "Evil Knight"))
    Repo.formationDetail
      .put(FormationDetail().create(2, "e7aa118b-4ed2-483d-bd6b-842985ddad36", 7, true, "Razorclaw"))

    Repo.formationBackup
      .put(FormationBackup().create(1, "e7aa118b-4ed2-483d-bd6b-842985ddad36", "Skull Hunter"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "e7aa118b-4ed2-483d-bd6b-842985ddad36", "Wind Ranger"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "e7aa118b-4ed2-483d-bd6b-842985ddad36", "Tsunami Stalker"))
    Repo.formationBackup
      .put(FormationBackup().create(2, "e7aa118b-4ed2-483d-bd6b-842985ddad36", "Tusk Champion"))

    val glacierTopThreeGolds = Formation()
    glacierTopThreeGolds.dateChanged = Calendar.getInstance().time
    glacierTopThreeGolds.name = "Glacier Warrior"
    glacierTopThreeGolds.uniqueID = "69e39eb3-e387-464d-9764-cb570f6898e7"
    glacierTopThreeGolds.totalHero = 9
    glacierTopThreeGolds.advantage =
      "Physical Defense, Control"
    glacierTopThreeGolds.disadvantage = "AOE Damage, Magical Defense"
    glacierTopThreeGolds.early =
      "Early Rounds: Deploy 3 random Warriors together with a Defector or Desperate Doctor to win a winning streak during the early rounds. If " +
          "you have more slots, you may deploy one more Glacier piece to activate Glacier (2) Synergy effect which increase Attack Speed and " +
          "enables your pieces to cast Control skills earlier. Meanwhile, you can also consider to Buy Exp to reach Lv.6 if you have abundant Gold."
    glacierTopThreeGolds.mid =
      "Mid-rounds: Upon reaching Lv.6 hold more than 40 Gold at hand to earn an Interest of 4 Gold each round, Buy Exp and refresh Store for " +
          "pieces with the exceeding part until Lv.9 is reached. During this period, adjust your Formation by the pieces you've got, but your goal " +
          "would be activate Glacier (4) and Warrior (6) Synergy effects."
    glacierTopThreeGolds.late =
      "Later Rounds: upon reaching Lv.9, keep ranking up your pieces on board, and adjust Formation according to enemy pieces."
    glacierTopThreeGolds.type = "original"
    Repo.formation
      .put(glacierTopThreeGolds)

    Repo.formationDetail
      .put(FormationDetail().create(0, "69e39eb3-e387-464d-9764-cb570f6898e7", 0, true, "Berserker"))
    // The first argument varies between 0, 1 and 2 across these rows. It goes to
    // FormationDetail.create as given and plays no part in the chance scoring here, which reads
    // only uniqueID, heroName and battleExist.
    Repo.formationDetail
      .put(FormationDetail().create(2, "69e39eb3-e387-464d-9764-cb570f6898e7", 1, false, "Defector"))
    Repo.formationDetail
      .put(FormationDetail().create(2, "69e39eb3-e387-464d-9764-cb570f6898e7", 2, false, "Desperate Doctor"))
    Repo.formationDetail
      .put(FormationDetail().create(2, "69e39eb3-e387-464d-9764-cb570f6898e7", 3, false, "Frost Knight"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "69e39eb3-e387-464d-9764-cb570f6898e7", 4, false, "Tusk Champion"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "69e39eb3-e387-464d-9764-cb570f6898e7", 5, false, "Swordman"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "69e39eb3-e387-464d-9764-cb570f6898e7", 6, false, "Werewolf"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "69e39eb3-e387-464d-9764-cb570f6898e7", 7, true, "Pirate Captain"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "69e39eb3-e387-464d-9764-cb570f6898e7", 8, true, "Doom Arbiter"))

    Repo.formationBackup
      .put(FormationBackup().create(1, "69e39eb3-e387-464d-9764-cb570f6898e7", "Redaxe Chief"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "69e39eb3-e387-464d-9764-cb570f6898e7", "Stone Spirit"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "69e39eb3-e387-464d-9764-cb570f6898e7", "Abyssal Guard"))
    Repo.formationBackup
      .put(FormationBackup().create(2, "69e39eb3-e387-464d-9764-cb570f6898e7", "Fortune Teller"))

    val hunterTwoMagics = Formation()
    hunterTwoMagics.dateChanged = Calendar.getInstance().time
    hunterTwoMagics.name = "Egersis Hunter"
    hunterTwoMagics.uniqueID = "113ae3c2-4547-443e-9848-74b95435637f"
    hunterTwoMagics.totalHero = 9
    hunterTwoMagics.advantage =
      "Physical Damage, Magical Damage"
    hunterTwoMagics.disadvantage = "Hard Formation, Magical Defense"
    hunterTwoMagics.early =
      "Early Rounds: Forming an Egersis Hunter team is a matter of luck and operation strategies. It is recommended to activate Hunter (3) and " +
          "Egersis (2) Synergy effects to get a winning streak in the early rounds and meanwhile, it is suggested you reach Lv.6 before Round 11."
    hunterTwoMagics.mid =
      "Mid-rounds: Upon reaching Lv.6 save 50 Gold and Buy Exp with the exceeding part to reach Lv.8. During this period, you can " +
          "deploy pieces of other Classes or Races to activate different Synergy effects such as Warrior (3) and Cave Clan (2), that increase your power on board."
    hunterTwoMagics.late =
      "Later Rounds: Upon reaching Lv.8 Buy Exp every round, and if you still have Gold left (hold 50 or 30 Gold at hand), you may refresh " +
          "your Store with the exceeding part looking for main pieces, especially Tsunami Stalker and Ghost Prophet, until Lv.9 is reached or " +
          "Tsunami Stalker is obtained. If you are lucky to get Tsunami Stalker before reaching Lv.9, Buy Exp with a part of your holding " +
          "Gold to level up to Lv.9. After that, while holding a part of Gold for Interest, you may still refresh the Store to rank up your pieces on board."
    hunterTwoMagics.type = "original"
    Repo.formation
      .put(hunterTwoMagics)

    Repo.formationDetail
      .put(FormationDetail().create(0, "113ae3c2-4547-443e-9848-74b95435637f", 0, true, "Egersis Ranger"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "113ae3c2-4547-443e-9848-74b95435637f", 1, true, "Skull Hunter"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "113ae3c2-4547-443e-9848-74b95435637f", 2, false, "Wind Ranger"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "113ae3c2-4547-443e-9848-74b95435637f", 3, true, "Dwarf Sniper"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "113ae3c2-4547-443e-9848-74b95435637f", 4, false, "Siren"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "113ae3c2-4547-443e-9848-74b95435637f", 5, false, "Tsunami Stalker"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "113ae3c2-4547-443e-9848-74b95435637f", 6, true, "Evil Knight"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "113ae3c2-4547-443e-9848-74b95435637f", 7, false, "Soul Reaper"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "113ae3c2-4547-443e-9848-74b95435637f", 8, false, "Ghost Prophet"))

    Repo.formationBackup
      .put(FormationBackup().create(1, "113ae3c2-4547-443e-9848-74b95435637f", "Shining Archer"))

    val featheredFinger = Formation()
    featheredFinger.dateChanged = Calendar.getInstance().time
    featheredFinger.name = "Feathered Hunter"
    featheredFinger.uniqueID = "88c4730c-535b-4d87-93a6-d2249fcf3630"
    // Seven detail rows follow, 0..6, so each piece found adds 100 / 7, about 14.29, to the
    // chance. Glacier Knight below also has seven.
    featheredFinger.totalHero = 7
    featheredFinger.advantage =
      "Physical Defense, Easy Formation, Physical Damage"
    featheredFinger.disadvantage = "Recover, High HP"
    featheredFinger.early =
      "Early Rounds: Activate Goblin (3) Synergy effect with the pieces that cost the least Gold or deploy other 2-star pieces to maintain your HP. " +
          "If you lose in both Round 4 and Round 5, sell your Goblin pieces and withdraw all your pieces on board to steal defeat compensation from " +
          "lose streak until Round 12. You need to accumulate 50 Gold as soon as possible either by a winning streak or a lose streak."
    featheredFinger.mid =
      "Mid-rounds: With 50 Gold at hand, you can Buy Exp with the Interest to reach Lv.8. During this period, try to get Siren and adjust " +
          "your Formation, taking the pieces that can activate Feathered (6) Synergy effects as priority No.1."
    featheredFinger.late =
      "Later Rounds: Upon reaching Lv.8, refresh the Store for the needed pieces, and try to activate Feathered (6) " +
          "and Hunter (3) Synergy effects as quickly as you can, and meanwhile ranking up your pieces on the Chessboard."
    featheredFinger.type = "original"
    Repo.formation
      .put(featheredFinger)

    Repo.formationDetail
      .put(FormationDetail().create(0, "88c4730c-535b-4d87-93a6-d2249fcf3630", 0, false, "Wind Ranger"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "88c4730c-535b-4d87-93a6-d2249fcf3630", 1, false, "Shining Archer"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "88c4730c-535b-4d87-93a6-d2249fcf3630", 2, false, "Siren"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "88c4730c-535b-4d87-93a6-d2249fcf3630", 3, true, "Taboo Witcher"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "88c4730c-535b-4d87-93a6-d2249fcf3630", 4, true, "Warpwood Sage"))
    Repo.formationDetail
      .put(FormationDetail().create(2, "88c4730c-535b-4d87-93a6-d2249fcf3630", 5, true, "Wisper Seer"))
    Repo.formationDetail
      .put(FormationDetail().create(2, "88c4730c-535b-4d87-93a6-d2249fcf3630", 6, false, "Shining Assassin"))

    Repo.formationBackup
      .put(FormationBackup().create(1, "88c4730c-535b-4d87-93a6-d2249fcf3630", "Egersis Hunter"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "88c4730c-535b-4d87-93a6-d2249fcf3630", "Skull Hunter"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "88c4730c-535b-4d87-93a6-d2249fcf3630", "Dwarf Sniper"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "88c4730c-535b-4d87-93a6-d2249fcf3630", "Tsunami Stalker"))
    Repo.formationBackup
      .put(FormationBackup().create(2, "88c4730c-535b-4d87-93a6-d2249fcf3630", "Shadowcrawler"))
    Repo.formationBackup
      .put(FormationBackup().create(2, "88c4730c-535b-4d87-93a6-d2249fcf3630", "Lightblade Knight"))
    Repo.formationBackup
      .put(FormationBackup().create(2, "88c4730c-535b-4d87-93a6-d2249fcf3630", "Shining Dragon"))

    val threeDragonsKnight = Formation()
    threeDragonsKnight.dateChanged = Calendar.getInstance().time
    threeDragonsKnight.name = "Three-Dragon Knight"
    threeDragonsKnight.uniqueID = "d576b3c0-b325-4f00-b65a-80909c3cac7d"
    threeDragonsKnight.totalHero = 8
    threeDragonsKnight.advantage =
      "Physical Damage, Physical Defense, Magical Defense"
    threeDragonsKnight.disadvantage = "Hard Formation"
    threeDragonsKnight.early =
      "Early Rounds: Activate Goblin (3) Synergy effect on board with 3 Goblin pieces (Heaven Bomber, Sky Breaker, and Soul Breaker), which " +
          "only costs 1 Gold each until your Knight pieces reach 2-star. Before your Knight pieces can be deployed on board, try to earn a " +
          "winning streak for more Gold. If you can't, try reduce your on board pieces by 1 or 2 or even fewer to steal a lose streak that " +
          "reduces your HP loss (not for novices). The main purpose for early rounds is to save 50 Gold for more interest."
    threeDragonsKnight.mid =
      "Mid-rounds: With 50 Gold, you can Buy Exp with the exceeding part to reach Lv.8. During this period, it is recommended to collect " +
          "Knight pieces and replace the Goblin pieces gradually, as it'll be another story if you can activate Knight (4) Synergy."
    threeDragonsKnight.late =
      "Later Rounds: Upon reaching Lv.8, if you have more than 50 Gold, but you don't have the Dragon Knight, spend the exceeding part " +
          "to Buy Exp. If the exceeding part is not enough for Exp, refresh the Store with them for Dragon Knight. Remember to maintain Knight " +
          "(4) and other Synergy before you get the Dragon Knight. If you have the Midas touch and get the Dragon Knight, level up to Lv.9 with " +
          "your Gold to activate Knight (6) and Dragon (3) synergy effects."
    threeDragonsKnight.type = "original"
    Repo.formation
      .put(threeDragonsKnight)

    Repo.formationDetail
      .put(FormationDetail().create(1, "d576b3c0-b325-4f00-b65a-80909c3cac7d", 0, true, "Dragon Knight"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "d576b3c0-b325-4f00-b65a-80909c3cac7d", 1, false, "Venom"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "d576b3c0-b325-4f00-b65a-80909c3cac7d", 2, false, "Shining Dragon"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "d576b3c0-b325-4f00-b65a-80909c3cac7d", 3, false, "Frost Knight"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "d576b3c0-b325-4f00-b65a-80909c3cac7d", 4, true, "Hell Knight"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "d576b3c0-b325-4f00-b65a-80909c3cac7d", 5, true, "Lightblade Knight"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "d576b3c0-b325-4f00-b65a-80909c3cac7d", 6, false, "Argali Knight"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "d576b3c0-b325-4f00-b65a-80909c3cac7d", 7, false, "Evil Knight"))

    val frostKnight = Formation()
    frostKnight.dateChanged = Calendar.getInstance().time
    frostKnight.name = "Glacier Knight"
    frostKnight.uniqueID = "3e64cc68-adae-401a-bbbd-1769fe8c5095"
    frostKnight.totalHero = 7
    frostKnight.advantage =
      "Physical Damage, Physical Defense, Magical Defense, Control"
    frostKnight.disadvantage = "AOE Damage"
    frostKnight.early =
      "Early Round: Assist other 2-star pieces with the Attack Speed boost brought by Glacier (2) Synergy effect and the control effects provided " +
          "by the Defector and Desperate Doctor to get a winning streak. If you still have Gold left after getting all the pieces, Buy Exp to reach Lv.6 as soon as possible."
    frostKnight.mid =
      "Mid-rounds: Upon reaching Lv.6, replace the non-Glacier and non-Knight pieces on board with 2-star Knight pieces. Meanwhile stop Buying " +
          "Exp or refreshing Store until you have more than 30 Gold at hand. Once you hold more than 30 Gold, you can spend the exceeding part to " +
          "reach Lv. 8 (try to always keep 30 Gold at hand to earn as much Interest as possible). If you get Berserker, deploy it on board to " +
          "activate Glacier (4) and Knight (4) Synergy effects."
    frostKnight.late =
      "Later Rounds: After Lv.8 has been reached, it is recommended to keep more than 30 Gold at hand and meanwhile refreshing the Store for Berserker or other available pieces. " +
          "During your search, you can also purchase pieces of other Races to activate new Synergy, such as activate Egersis (2) Synergy with soul Reaper and Evil Knight weaken enemies' Armor."
    frostKnight.type = "original"
    Repo.formation
      .put(frostKnight)

    Repo.formationDetail
      .put(FormationDetail().create(2, "3e64cc68-adae-401a-bbbd-1769fe8c5095", 0, false, "Berserker"))
    Repo.formationDetail
      .put(FormationDetail().create(2, "3e64cc68-adae-401a-bbbd-1769fe8c5095", 1, true, "Defector"))
    Repo.formationDetail
      .put(FormationDetail().create(2, "3e64cc68-adae-401a-bbbd-1769fe8c5095", 2, false, "Desperate Doctor"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "3e64cc68-adae-401a-bbbd-1769fe8c5095", 3, false, "Frost Knight"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "3e64cc68-adae-401a-bbbd-1769fe8c5095", 4, true, "Lightblade Knight"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "3e64cc68-adae-401a-bbbd-1769fe8c5095", 5, true, "Evil Knight"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "3e64cc68-adae-401a-bbbd-1769fe8c5095", 6, true, "Hell Knight"))

    Repo.formationBackup
      .put(FormationBackup().create(1, "3e64cc68-adae-401a-bbbd-1769fe8c5095", "Argali Knight"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "3e64cc68-adae-401a-bbbd-1769fe8c5095", "Dragon Knight"))
    Repo.formationBackup
      .put(FormationBackup().create(2, "3e64cc68-adae-401a-bbbd-1769fe8c5095", "Fortune Teller"))

    val sixAssassins = Formation()
    sixAssassins.dateChanged = Calendar.getInstance().time
    sixAssassins.name = "Six-Assassin"
    sixAssassins.uniqueID = "8c5fc24e-60f9-4939-aec7-f8d7a5afdd18"
    sixAssassins.totalHero = 8
    sixAssassins.advantage =
      "Physical Damage, Physical Defense"
    sixAssassins.disadvantage = "AOE Damage"
    sixAssassins.early =
      "Early Rounds: Activate Goblin (3) Synergy effect on board with 3 Goblin pieces (Heaven Bomber, Sky " +
          "Breaker, and Soul Breaker), which only costs 1 Gold for each and purchase some Assassin pieces. During this period, try to earn a " +
          "winning streak for more Gold. If you can't, try to reduces your HP loss (not for novices). The main purpose for early rounds is to reach " +
          "Lv.6 as quickly as you can and save more than 50 Gold for more interest."
    sixAssassins.mid =
      "Mid-rounds: With 50 Gold, you can Buy Exp with the exceeding part to reach Lv.8. During this period, it " +
          "is recommended to rank up your Assassins and Druid first. If you have more than 5 Assassins ranked up to 2-star, it'll be a nice " +
          "choice to deploy them on board to activate Assassin (6) Synergy effect."
    sixAssassins.late =
      "Later Rounds: Upon reaching Lv.8, you can try to have all your main pieces on board, and keep ranking up " +
          "their stars or Buy Exp for more Chessboard slots with your winning streak rewards and Interest."
    sixAssassins.type = "original"
    Repo.formation
      .put(sixAssassins)

    Repo.formationDetail
      .put(FormationDetail().create(0, "8c5fc24e-60f9-4939-aec7-f8d7a5afdd18", 0, true, "Warpwood Sage"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "8c5fc24e-60f9-4939-aec7-f8d7a5afdd18", 1, true, "Razorclaw"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "8c5fc24e-60f9-4939-aec7-f8d7a5afdd18", 2, true, "Soul Breaker"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "8c5fc24e-60f9-4939-aec7-f8d7a5afdd18", 3, true, "Phantom Queen"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "8c5fc24e-60f9-4939-aec7-f8d7a5afdd18", 4, false, "Water Spirit"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "8c5fc24e-60f9-4939-aec7-f8d7a5afdd18", 5, true, "Shadowcrawler"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "8c5fc24e-60f9-4939-aec7-f8d7a5afdd18", 6, false, "Lord of Sand"))
    Repo.formationDetail
      .put(FormationDetail().create(1, "8c5fc24e-60f9-4939-aec7-f8d7a5afdd18", 7, false, "Shining Assassin"))

    Repo.formationBackup
      .put(FormationBackup().create(1, "8c5fc24e-60f9-4939-aec7-f8d7a5afdd18", "Abyssalcrawler"))
    Repo.formationBackup
      .put(FormationBackup().create(1, "8c5fc24e-60f9-4939-aec7-f8d7a5afdd18", "Venom"))

    val sixMages = Formation()
    sixMages.dateChanged = Calendar.getInstance().time
    sixMages.name = "Six-Mage"
    sixMages.uniqueID = "32f07058-2929-460d-9cdd-132eb582eb53"
    sixMages.totalHero = 6
    sixMages.advantage =
      "Nuker, AOE Damage, Magical Damage"
    sixMages.disadvantage = "Hard Formation, Magical Defense, Physical Defense"
    sixMages.early =
      "Early Rounds: activate Warrior (3) Synergy effect, or Goblin (3) Synergy effect, or Cave Clan (2) Synergy effect to win in the early " +
          "rounds. Remember to Buy Exp at Round 5 or Round 9 to make sure you can have more pieces on board than your enemies."
    sixMages.mid =
      "Mid-rounds: Keep Leveling up to reach Lv.7 at Round 15 and meanwhile keeping 20 Gold at hand for Interest. " +
          "At this stage, you may deploy some 2-star pieces that deal AOE Magical Damage, such as Shadow Devil and Thunder Spirit etc. Reach Lv.8 " +
          "at Round 20 and keep more than 10 Gold at hand."
    sixMages.late =
      "Later Rounds: Upon reaching Lv.8, try to activate Mage (6) Synergy effect. If faled, always try to replace the " +
          "on board pieces with your main ones, and meanwhile, rank up the deployed ones."
    sixMages.type = "original"
    Repo.formation
      .put(sixMages)

    Repo.formationDetail
      .put(FormationDetail().create(0, "32f07058-2929-460d-9cdd-132eb582eb53", 0, true, "The Source"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "32f07058-2929-460d-9cdd-132eb582eb53", 1, true, "Shining Dragon"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "32f07058-2929-460d-9cdd-132eb582eb53", 2, true, "Thunder Spirit"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "32f07058-2929-460d-9cdd-132eb582eb53", 3, false, "Flamming Wizard"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "32f07058-2929-460d-9cdd-132eb582eb53", 4, false, "Tortola Elder"))
    Repo.formationDetail
      .put(FormationDetail().create(0, "32f07058-2929-460d-9cdd-132eb582eb53", 5, false, "God of Thunder"))

    // Anything these calls store is picked up only because the reload below runs after them.
    FormationPresets().buildSpiritsMageFormation("91007255-7f86-4751-b87c-33a9d089b882")
    // Each builder gets its own fixed id string, different from the ids above. Both the scoring
    // and the removal group rows by uniqueID alone, so reusing an id would merge two formations'
    // rows under one.
    FormationPresets().buildDevineMageFormation("019f3019-1c9f-4f19-8692-dc188c377c70")
    FormationPresets().buildSummonersFormation("818e86ee-b42b-4bcb-9570-3a274a9ceff1")
    FormationPresets().buildFeatheredDruidFormation("4802c8b6-b240-41b3-838d-8404222d3797")
    FormationPresets().buildGoblinMageFormation("d69fc534-71a4-4026-9761-1164205e8584")
    FormationPresets().buildGoblinWarlockFormation("03396737-3541-4680-8681-1b6b39bd3f99")
    FormationPresets().buildGoblinAssassinFormation("e093a8cd-d913-45f9-bd7f-c08cf54fc3f9")
    FormationPresets().buildFeatheredAssassinFormation("03b0697d-8d3f-4bec-a0da-2666d6bc2977")
    // Reading back from storage, rather than from the objects built above, means the lists also
    // hold formations not written here.
    formations = Repo.formation.all
    formationDetails = Repo.formationDetail.all
    formationBackups = Repo.formationBackup.all
  }

  /**
   * Scores every formation by the share of its listed pieces already present on the bench or the
   * board. The ranked copy is then sorted highest first.
   */
  fun refreshFormationChances() {
    // Within this method rankedFormations only ever receives fresh copies. This clear therefore
    // empties the previous ranking and leaves formations itself untouched.
    rankedFormations.clear()
    // toMutableList copies the list but not its elements. The chance and battleExist values
    // written below land on the same Formation and FormationDetail objects that formations and
    // formationDetails hold.
    rankedFormations = formations.toMutableList()
    rankedDetails.clear()
    rankedDetails = formationDetails.toMutableList()

    // Both marks stay on those shared objects between calls, so they are reset first. Otherwise
    // the previous score and found flags would carry over into this ranking.
    for (f in rankedFormations)
      f.chance = 0f
    for (d in rankedDetails)
      d.battleExist = false

    // each piece of a formation found on the bench or the board adds its share to the chance once
    for (f in rankedFormations) {
      // battleExist belongs to one detail row. A hero on both the bench and the board, or on the
      // board twice, therefore adds its share only once per formation. Empty "Pick a Hero" slots
      // match no hero name and add nothing.
      for (bench in benchSlots)
        // For each slot, every detail row of every formation is walked, and the uniqueID test
        // keeps the rows of f. With 5 bench and 18 lineup slots, that is 23 full passes over all
        // detail rows for each formation.
        for (d in rankedDetails)
          // == on Kotlin Strings compares content, case included, so a slot name has to match
          // heroName character for character to be found.
          if (f.uniqueID == d.uniqueID && bench.name == d.heroName) {
            if (!d.battleExist) {
              // Each found piece adds 100 / totalHero. With totalHero 8, Swordman on the bench and
              // Werewolf on the board give 2 × 12.5 = 25. With 9 each piece is about 11.11, with 6
              // about 16.67. The sums are floats, so a full set may land slightly off 100.
              f.chance += 1f / f.totalHero.toFloat() * 100f
              // It is the row that gets marked, not the slot, and that is what limits a piece to
              // one share. If a formation listed the same hero in two rows, a single slot would
              // mark both rows and add two shares.
              d.battleExist = true
            }
          }
      // The board pass runs after the bench pass. For a hero in both places, the bench copy marks
      // the row first, and the board copy then finds it already marked.
      for (board in lineupSlots)
        for (d in rankedDetails)
          if (f.uniqueID == d.uniqueID && board.name == d.heroName) {
            if (!d.battleExist) {
              // A totalHero of 0 makes this 1 / 0, which is Infinity in float arithmetic. Such a
              // formation would sort ahead of all others as soon as any of its pieces matched.
              f.chance += 1f / f.totalHero.toFloat() * 100f
              d.battleExist = true
            }
          }
    }

    // sortedWith is stable, so formations with an equal chance keep their stored order.
    val comp = compareByDescending<Formation> { it.chance }
    // sortedWith builds a new list and toMutableList copies it again, so rankedFormations ends up
    // as a fresh list. Example: chances 25, 0 and 50 in stored order come out as 50, 25, 0.
    rankedFormations = rankedFormations
      .sortedWith(
        comp
      )
      .toMutableList()

    // An adapter that kept its own reference to an earlier ranked list would now see that list
    // empty, because of the clear at the top. Reading rankedFormations through this field gives
    // the new order.
    formationAdapter.notifyDataSetChanged()
    // the pool deck highlights the heroes of the top three, so it follows the new ranking
    poolDeckAdapter.notifyDataSetChanged()

  }

  // reloads the three in-memory lists from storage, as the end of seedFormations does
  fun refreshFormations() {
    // No adapter is notified here, unlike in refreshFormationChances, and rankedFormations and
    // rankedDetails are not rebuilt. Formations added since the last ranking show up there only
    // after refreshFormationChances runs again.
    formations = Repo.formation.all
    formationDetails = Repo.formationDetail.all
    formationBackups = Repo.formationBackup.all
  }

  /**
   * Only pickSlots feed the levels; lineupSlots and benchSlots play no part. Example: picks
   * holding hero 18 and hero 4 leave Feathered, Dragon and Mage at 1 through hero 18, Glacier and
   * Knight at 1 through hero 4, and every other bonus at 0.
   */
  fun updateTraitBonuses() {
    // Levels are only ever incremented, so the list is cleared and reseeded to start every count
    // from 0. seedTraitBonuses appends, so without the clear each call would double the list.
    traitBonuses.clear()
    // The seed methods are instance members that fill the shared companion lists, so a throwaway
    // instance is enough to call them.
    val j = AppData()
    // seedTraitBonuses creates new Details objects, but traitBonuses stays the same list object.
    // Code holding the list sees the new entries, while code holding an old Details keeps its old
    // level.
    j.seedTraitBonuses()

    // For each slot, every slot is walked again, so ten pick slots mean a hundred comparisons per
    // call. Only the slots at or after slotIndex are counted.
    for ((slotIndex, pick) in pickSlots.withIndex()) {
      // a hero picked more than once only counts at its last occurrence
      var ownedCount = 0
      // ownedCount counts this hero from slotIndex to the end of the list, so it is 1 only at the
      // hero's final slot. Example: numbers 5, 5, 7 give 2 at index 0, which is skipped, and 1 at
      // index 1, which counts, so hero 5 raises its traits once, not twice. A slot whose number is
      // 0 keeps ownedCount at 0. No link has startTime 0, so that slot adds nothing.
      for ((innerIndex, inner) in pickSlots.withIndex())
        if (innerIndex >= slotIndex)
          if (inner.number == pick.number && pick.number != 0L)
            ownedCount++
      if (ownedCount <= 1)
        // Every hero has one link to a race (endTime 1..14) and one to a class (endTime 101..112).
        // Race and class ids never overlap, so one endTime field can point at either kind and
        // still match exactly one bonus timestamp. Where lastTime is set, it raises a second bonus
        // for the same hero.
        for (s in heroTraitLinks)
          // A number with no link, such as 64, passes the count but matches no startTime here, so
          // it raises nothing. Both tests run for every bonus, so a link whose endTime equalled
          // its lastTime would raise that bonus twice.
          if (pick.number == s.startTime)
            for (bt in traitBonuses) {
              if (s.endTime == bt.timestamp)
                // The level counts distinct heroes, not copies. Three copies of hero 4 still leave
                // Glacier at 1, while hero 4 together with hero 14 gives Glacier 2.
                bt.level++
              if (s.lastTime == bt.timestamp)
                bt.level++
            }
    }

    // This call comes after the counting loop, so anything it reads from the levels is already
    // fully counted.
    val syn = SynergyCalculator()
    syn.refresh()

  }

}

// The three formation boxes under the names seedFormations uses.
private object Repo {
  /**
   * These are getters, not stored values, so every access reads FormationBoxes again.
   * seedFormations, which fetches Repo.formation for each put, uses whatever box it holds at that
   * moment.
   */
  val formation get() = FormationBoxes.formationBox
  val formationDetail get() = FormationBoxes.formationDetailBox
  val formationBackup get() = FormationBoxes.formationBackupBox
}
