/*
 * Seeds the store with eight fixed chess formations, each written under a uuid that the caller
 * supplies. A build method fills a Formation with a piece count, tag lists and three
 * round-by-round texts, stamps it with today's date and puts it. It then writes the preset's
 * pieces as Tower and Chess holders through the matching inserts. The private AppDatabase objects
 * turn those holders into FormationDetail and FormationBackup objects through their create
 * functions. The private Formation extensions at the bottom map the presets' field names onto
 * uniqueID, early, mid, late and dateChanged. The only link between a formation and its pieces is
 * the shared uuid string, so no call depends on a value returned by an earlier one.
 */
package app.formation

import android.annotation.SuppressLint
import com.elletix.autochessplus.Model.FormationBackup
import com.elletix.autochessplus.Model.Formation
import com.elletix.autochessplus.Model.FormationDetail
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Each build method writes one preset under the uniqueID it is given: one Formation row, then that
 * preset's Tower rows, then its Chess rows, through the three DAOs on AppDatabase. The methods
 * share no state and differ only in the values they assign, so each can be called alone and in any
 * order.
 */
class FormationPresets {
    /**
     * Function to create Formation sample
     */
    @SuppressLint("SimpleDateFormat")
    fun buildDevineMageFormation(uuid: String) {
        // A new Formation is built on each call, and nothing here looks up an existing one.
        // Calling the same method twice with one uuid therefore hands the store a second
        // formation, a second set of towers and a second set of chess rows. What the store does
        // with such repeats is decided by put, not by this code.
        val formation = Formation()

        // Info Formation
        // The uuid argument is the formation's uniqueID. It goes into idUser on the formation and
        // on every Tower and Chess row, which ties them together, while formation.id is assigned
        // by the store. Nothing here checks uuid before storing it.
        formation.idUser = uuid
        // totalHero is one integer per preset, and across this file it ranges from 6 to 9.
        formation.totalHero = 6
        // advantage and disadvantage each hold a comma-separated list of tags in one string. The
        // same kind of tag can land in either field depending on the preset. For example, "Easy
        // Formation" sits in advantage in three presets, while "Hard Formation" always sits in
        // disadvantage.
        formation.advantage = "Control, Nuker, Magical Damage"
        // The title is display data only. The Tower and Chess rows below carry uuid, not this
        // name, so renaming a preset here leaves its pieces attached to it.
        formation.name = "Devine Mage"
        formation.disadvantage = "Hard Formation"
        // earlyRounds, midRounds and laterRounds are the extension properties at the bottom of the
        // file, and they write straight into early, mid and late. Each text is stored whole,
        // including its leading label such as "Early Rounds:", so that label is part of the stored
        // data.
        formation.earlyRounds =
            "Early Rounds: Activate Warrior (3) Synergy effect with God of War and other 2-star Warrior pieces. Note that the other chosen Warriors can't activate any Race effects. Or you can activate Mech (2) Synergy effect with Heaven Bomber, Sky Breaker or Ripper. Devine Mage strategy is highly dependent on the Gold brought by winning streaks, that is, you need to get 40 or 50 Gold in the early rounds."
        formation.midRounds =
            "Mid-rounds: With 50 Gold at hand, you can Buy Exp with the Interest to reach Lv.8. During this period, try to get The Source and other Mage pieces with AOE Damage. You can replace the unnecessary pieces with the main ones once they reach 2 stars. Note that don't activate any Race Synergy effect while replacing."
        formation.laterRounds =
            "Later Rounds: Upon reaching Lv.8, if your Bench is full, or you don't have your key pieces, Buy Exp to level up to Lv.9. If you don't have the mentioned concerns, refresh your Store with Interest for God of Thunder. Once you have it, keep leveling up and meanwhile deploying more pieces that provide control effects or AOE Damage."

        // The build date comes from the device clock at call time and is turned into yyyy-MM-dd
        // text using the default time zone and locale. The stored day is therefore the local
        // calendar day, which near midnight can differ from the UTC day.
        val date = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDateTime = simpleDateFormat.format(date)

        // type is the same fixed string, "original", in all eight methods. Anything that filters
        // formations by type has to match that exact lowercase spelling to find these presets.
        formation.type = "original"
        // Assigning time goes through the extension setter, which parses the text back into
        // dateChanged. The text has no hours or minutes, so the round trip keeps only the day. For
        // example, a build at 18:45 stores local midnight at the start of that day, not the moment
        // of the call.
        formation.time = currentDateTime

        // Add formation to database
        AppDatabase.formationDao.insert(formation)
        // Tower Chess
        val tower1 = Tower()
        // Towers get idUser, the formation's uniqueID, which is what ties them to their preset; no
        // field set here refers to formation.id.
        tower1.idUser = uuid
        // slot becomes the first argument of FormationDetail.create, ahead of idUser. In this
        // preset only Thunder Spirit uses 1, and every other tower uses 0.
        tower1.slot = 0
        // champion is handed to create unchanged. In this preset it is true only for God of War
        // and Thunder Spirit.
        tower1.champion = true
        tower1.name = "God of War"
        tower1.x = 0
        // y starts at 0 on the first tower and rises by one with each insert, reaching 5 on the
        // sixth. It is the one positional value that towerDao passes on, so adding or removing a
        // tower means renumbering the rest to keep the run 0 to n-1 that every preset follows.
        tower1.y = 0
        tower1.sl1 = ""
        tower1.sl2 = ""
        tower1.sl3 = ""
        tower1.sl4 = ""
        tower1.sl5 = ""
        // Each insert converts the Tower into a FormationDetail at once, by value, so editing
        // tower1 after this line would not change the stored detail. Nothing here groups the
        // formation and its pieces into one unit. If a later insert throws, nothing in this method
        // removes the rows that were put before it.
        AppDatabase.towerDao.insert(tower1)

        val tower2 = Tower()
        tower2.idUser = uuid
        tower2.slot = 0
        tower2.champion = false
        tower2.name = "God of Thunder"
        tower2.x = 0
        tower2.y = 1
        tower2.sl1 = ""
        tower2.sl2 = ""
        tower2.sl3 = ""
        tower2.sl4 = ""
        tower2.sl5 = ""
        AppDatabase.towerDao.insert(tower2)

        val tower3 = Tower()
        tower3.idUser = uuid
        tower3.slot = 0
        tower3.champion = false
        tower3.name = "The Source"
        tower3.x = 0
        tower3.y = 2
        tower3.sl1 = ""
        tower3.sl2 = ""
        tower3.sl3 = ""
        tower3.sl4 = ""
        tower3.sl5 = ""
        AppDatabase.towerDao.insert(tower3)

        val tower4 = Tower()
        tower4.idUser = uuid
        tower4.slot = 1
        tower4.champion = true
        tower4.name = "Thunder Spirit"
        tower4.x = 0
        tower4.y = 3
        tower4.sl1 = ""
        tower4.sl2 = ""
        tower4.sl3 = ""
        tower4.sl4 = ""
        tower4.sl5 = ""
        AppDatabase.towerDao.insert(tower4)

        val tower5 = Tower()
        tower5.idUser = uuid
        tower5.slot = 0
        tower5.champion = false
        tower5.name = "Siren"
        tower5.x = 0
        tower5.y = 4
        tower5.sl1 = ""
        tower5.sl2 = ""
        tower5.sl3 = ""
        tower5.sl4 = ""
        tower5.sl5 = ""
        AppDatabase.towerDao.insert(tower5)

        val tower6 = Tower()
        tower6.idUser = uuid
        tower6.slot = 0
        tower6.champion = false
        tower6.name = "Desperate Doctor"
        tower6.x = 0
        tower6.y = 5
        tower6.sl1 = ""
        tower6.sl2 = ""
        tower6.sl3 = ""
        tower6.sl4 = ""
        tower6.sl5 = ""
        AppDatabase.towerDao.insert(tower6)

        // Chess pieces
        val chess1 = Chess()
        chess1.idUser = uuid
        chess1.rarity = 1
        // Chess rows go through chessDao, which keeps only rarity, idUser and name, so unlike
        // towers they carry no y or champion value. Devine Mage writes just this one chess row.
        chess1.name = "Shining Dragon"

        AppDatabase.chessDao.insert(chess1)
    }

    /**
     * Function to create Formation sample
     */
    @SuppressLint("SimpleDateFormat")
    fun buildFeatheredAssassinFormation(uuid: String) {
        val formation = Formation()

        // Info Formation
        formation.idUser = uuid
        // Seven towers follow, with y from 0 to 6, and totalHero equals the tower count here as it
        // does in every preset. Nothing derives totalHero from the tower list, so adding or
        // dropping a tower means editing this number as well.
        formation.totalHero = 7
        // Tags are joined with a comma and a space in every preset. Splitting on the comma alone
        // therefore leaves a leading space on every tag after the first. This list would yield
        // "Physical Damage", " Physical Defense" and " Easy Formation".
        formation.advantage = "Physical Damage, Physical Defense, Easy Formation"
        formation.name = "Feathered Assassin"
        formation.disadvantage = "AOE Damage, Magical Defense"
        formation.earlyRounds =
            "Early Rounds: Activate Goblin (3) Synergy effect with the pieces that cost the least Gold or deploy other 2-star pieces to maintain your HP. If you lose in both Round 4 and Round 5, sell your Goblin pieces and withdraw all your pieces on board to steal defeat compesation from lose streak until Round 12. You need to accumulate 50 Gold as soon as possible either by a winning streak or a lose streak."
        formation.midRounds =
            "Mid-rounds: With 50 Gold at hand, you can Buy Exp with the Interest to reach Lv.8. During this period, you may purchase some pieces accordingly, taking the pieces that can activate Feathered (3) and Assassin (3) Synergy effects as priority No.1."
        formation.laterRounds =
            "Later Rounds: Upon reaching Lv.8, refresh the Store for Assassin pieces, especially Shining Assassin ones, and activate Assassin (3) Synergy effect. Besides the 2 Feathered Assassins (Shining Assasin and Shadowcrawler), you can deploy the last Assassin according to your battle situation: if you need AOE Damage, choose Phantom Queen; if you want more control, choose Lord of Sand; if you want higher Physical Damage, then Abyssalcrawler should be your first choice."

        // Each build method reads the clock on its own. Presets written one after another across
        // local midnight can therefore carry different days even when built in one session.
        val date = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDateTime = simpleDateFormat.format(date)

        formation.type = "original"
        formation.time = currentDateTime

        // Add formation to database
        AppDatabase.formationDao.insert(formation)
        // Tower Chess
        val tower1 = Tower()
        tower1.idUser = uuid
        // Slot values do not follow y order. The first two towers here use 1, the next four use 0,
        // and Venom uses 2. They are set row by row and never computed.
        tower1.slot = 1
        tower1.champion = true
        tower1.name = "Taboo Witcher"
        tower1.x = 0
        tower1.y = 0
        tower1.sl1 = ""
        tower1.sl2 = ""
        tower1.sl3 = ""
        tower1.sl4 = ""
        tower1.sl5 = ""
        AppDatabase.towerDao.insert(tower1)

        val tower2 = Tower()
        tower2.idUser = uuid
        tower2.slot = 1
        tower2.champion = true
        tower2.name = "Shining Dragon"
        tower2.x = 0
        tower2.y = 1
        tower2.sl1 = ""
        tower2.sl2 = ""
        tower2.sl3 = ""
        tower2.sl4 = ""
        tower2.sl5 = ""
        AppDatabase.towerDao.insert(tower2)

        val tower3 = Tower()
        tower3.idUser = uuid
        tower3.slot = 0
        // champion and slot vary independently. Warpwood Sage pairs true with 0, the two towers
        // above pair true with 1, and Shadowcrawler and Shining Assassin below pair false with 0.
        tower3.champion = true
        tower3.name = "Warpwood Sage"
        tower3.x = 0
        tower3.y = 2
        tower3.sl1 = ""
        tower3.sl2 = ""
        tower3.sl3 = ""
        tower3.sl4 = ""
        tower3.sl5 = ""
        AppDatabase.towerDao.insert(tower3)

        val tower4 = Tower()
        tower4.idUser = uuid
        tower4.slot = 0
        tower4.champion = true
        tower4.name = "Lightblade Knight"
        tower4.x = 0
        tower4.y = 3
        tower4.sl1 = ""
        tower4.sl2 = ""
        tower4.sl3 = ""
        tower4.sl4 = ""
        tower4.sl5 = ""
        AppDatabase.towerDao.insert(tower4)

        val tower5 = Tower()
        tower5.idUser = uuid
        tower5.slot = 0
        tower5.champion = false
        tower5.name = "Shadowcrawler"
        tower5.x = 0
        tower5.y = 4
        tower5.sl1 = ""
        tower5.sl2 = ""
        tower5.sl3 = ""
        tower5.sl4 = ""
        tower5.sl5 = ""
        AppDatabase.towerDao.insert(tower5)

        val tower6 = Tower()
        tower6.idUser = uuid
        tower6.slot = 0
        tower6.champion = false
        tower6.name = "Shining Assassin"
        tower6.x = 0
        tower6.y = 5
        tower6.sl1 = ""
        tower6.sl2 = ""
        tower6.sl3 = ""
        tower6.sl4 = ""
        tower6.sl5 = ""
        AppDatabase.towerDao.insert(tower6)

        val tower7 = Tower()
        tower7.idUser = uuid
        // Venom here is the only tower in any preset with slot 2. Every other tower in the file
        // uses 0 or 1.
        tower7.slot = 2
        tower7.champion = false
        tower7.name = "Venom"
        tower7.x = 0
        tower7.y = 6
        tower7.sl1 = ""
        tower7.sl2 = ""
        tower7.sl3 = ""
        tower7.sl4 = ""
        tower7.sl5 = ""
        AppDatabase.towerDao.insert(tower7)

        // Chess pieces
        val chess1 = Chess()
        chess1.idUser = uuid
        chess1.rarity = 1
        // Warpwood Sage is also written as a tower above. Towers and chess rows go to different
        // boxes and nothing compares their names, so one name can appear in both lists of a single
        // preset.
        chess1.name = "Warpwood Sage"
        AppDatabase.chessDao.insert(chess1)

        val chess2 = Chess()
        chess2.idUser = uuid
        chess2.rarity = 1
        chess2.name = "Wind Ranger"
        AppDatabase.chessDao.insert(chess2)

        val chess3 = Chess()
        chess3.idUser = uuid
        // rarity becomes the first argument of FormationBackup.create. From this row through
        // Abyssalcrawler it is 2. These five are the only chess rows in the file with a rarity
        // other than 1.
        chess3.rarity = 2
        chess3.name = "Soul Breaker"
        AppDatabase.chessDao.insert(chess3)

        val chess4 = Chess()
        chess4.idUser = uuid
        chess4.rarity = 2
        // Phantom Queen, Lord of Sand and Abyssalcrawler are the three options that the
        // laterRounds text names for the last Assassin. The text and these rows are separate
        // literals, so renaming a piece in one place leaves the other unchanged.
        chess4.name = "Phantom Queen"
        AppDatabase.chessDao.insert(chess4)

        val chess5 = Chess()
        chess5.idUser = uuid
        chess5.rarity = 2
        chess5.name = "Water Spirit"
        AppDatabase.chessDao.insert(chess5)

        val chess6 = Chess()
        chess6.idUser = uuid
        chess6.rarity = 2
        chess6.name = "Lord of Sand"
        AppDatabase.chessDao.insert(chess6)

        val chess7 = Chess()
        chess7.idUser = uuid
        chess7.rarity = 2
        chess7.name = "Abyssalcrawler"
        AppDatabase.chessDao.insert(chess7)
    }

    /**
     * Function to create Formation sample
     */
    @SuppressLint("SimpleDateFormat")
    fun buildFeatheredDruidFormation(uuid: String) {
        val formation = Formation()

        // Info Formation
        formation.idUser = uuid
        // Eight towers follow, with y from 0 to 7, matching this totalHero.
        formation.totalHero = 8
        // This list has four tags, while most presets have three. Code reading advantage cannot
        // assume a fixed number of tags.
        formation.advantage = "Physical Defense, Physical Damage, Summon, Easy Formation"
        formation.name = "Feathered Druid"
        formation.disadvantage = "AOE Damage, Nuker"
        formation.earlyRounds =
            "Early Rounds: Activate Goblin (3) Synergy effect with the pieces that cost the least Gold or deploy other Druid pieces of high ranks to maintain your HP. If you lose in both Round 4 and Round 5, sell your Goblin pieces and withdraw all your pieces on board to steal defeat compensation from lose streak until Round 12. You need to accumulate 50 Gold as soon as possible either by a winning streak or a lose streak. Don't forget to Buy Exp at least once before Round 9."
        formation.midRounds =
            "Mid-rounds: With 50 Gold at hand, you can refresh the Store with the Interest for Druid and Feathered pieces. Meanwhile, try to reach Lv.7 before Round 15. If you want to adjust your Formation, it is recommended to activate Feathered (6) Synergy effect as your first choice."
        formation.laterRounds =
            "Later Rounds: After Feathered (6) Synergy effect has been activated, reduce the holding Gold to 30 and spend the rest to Buy Exp to reach Lv.8. After that, you may refresh the Store with Interest to rank up your pieces on board. If you are in a winning streak with more than 30 HP, you may save your Gold for 1 or 2 more rounds for Interest and then level up to Lv.9 directly. During this period, you can deploy some pieces with powerful skills to guarantee your winning streak."

        val date = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDateTime = simpleDateFormat.format(date)

        formation.type = "original"
        formation.time = currentDateTime

        // Add formation to database
        AppDatabase.formationDao.insert(formation)
        // Tower Chess
        val tower1 = Tower()
        tower1.idUser = uuid
        tower1.slot = 0
        tower1.champion = true
        tower1.name = "Unicorn"
        tower1.x = 0
        tower1.y = 0
        tower1.sl1 = ""
        tower1.sl2 = ""
        tower1.sl3 = ""
        tower1.sl4 = ""
        tower1.sl5 = ""
        AppDatabase.towerDao.insert(tower1)

        val tower2 = Tower()
        tower2.idUser = uuid
        tower2.slot = 0
        tower2.champion = true
        tower2.name = "Warpwood Sage"
        tower2.x = 0
        tower2.y = 1
        tower2.sl1 = ""
        tower2.sl2 = ""
        tower2.sl3 = ""
        tower2.sl4 = ""
        tower2.sl5 = ""
        AppDatabase.towerDao.insert(tower2)

        val tower3 = Tower()
        tower3.idUser = uuid
        tower3.slot = 1
        tower3.champion = true
        tower3.name = "Lightblade Knight"
        tower3.x = 0
        tower3.y = 2
        tower3.sl1 = ""
        tower3.sl2 = ""
        tower3.sl3 = ""
        tower3.sl4 = ""
        tower3.sl5 = ""
        AppDatabase.towerDao.insert(tower3)

        val tower4 = Tower()
        tower4.idUser = uuid
        tower4.slot = 0
        tower4.champion = true
        tower4.name = "Wisper Seer"
        tower4.x = 0
        tower4.y = 3
        tower4.sl1 = ""
        tower4.sl2 = ""
        tower4.sl3 = ""
        tower4.sl4 = ""
        tower4.sl5 = ""
        AppDatabase.towerDao.insert(tower4)

        val tower5 = Tower()
        tower5.idUser = uuid
        tower5.slot = 1
        tower5.champion = true
        tower5.name = "Wind Ranger"
        tower5.x = 0
        tower5.y = 4
        tower5.sl1 = ""
        tower5.sl2 = ""
        tower5.sl3 = ""
        tower5.sl4 = ""
        tower5.sl5 = ""
        AppDatabase.towerDao.insert(tower5)

        val tower6 = Tower()
        tower6.idUser = uuid
        tower6.slot = 1
        tower6.champion = false
        tower6.name = "Shadowcrawler"
        tower6.x = 0
        tower6.y = 5
        tower6.sl1 = ""
        tower6.sl2 = ""
        tower6.sl3 = ""
        tower6.sl4 = ""
        tower6.sl5 = ""
        AppDatabase.towerDao.insert(tower6)

        val tower7 = Tower()
        tower7.idUser = uuid
        tower7.slot = 1
        tower7.champion = false
        tower7.name = "Shining Assassin"
        tower7.x = 0
        tower7.y = 6
        tower7.sl1 = ""
        tower7.sl2 = ""
        tower7.sl3 = ""
        tower7.sl4 = ""
        tower7.sl5 = ""
        AppDatabase.towerDao.insert(tower7)

        val tower8 = Tower()
        tower8.idUser = uuid
        tower8.slot = 0
        tower8.champion = true
        tower8.name = "Razorclaw"
        tower8.x = 0
        // y = 7 closes the run for eight towers, so the last index is one less than totalHero, as
        // in every preset.
        tower8.y = 7
        tower8.sl1 = ""
        tower8.sl2 = ""
        tower8.sl3 = ""
        tower8.sl4 = ""
        tower8.sl5 = ""
        AppDatabase.towerDao.insert(tower8)

        // Chess pieces
        val chess1 = Chess()
        chess1.idUser = uuid
        chess1.rarity = 1
        // Taboo Witcher and Shining Dragon are towers in Feathered Assassin but chess rows here.
        // Which table a name lands in depends only on whether it is written as a Tower or as a
        // Chess.
        chess1.name = "Taboo Witcher"
        AppDatabase.chessDao.insert(chess1)

        val chess2 = Chess()
        chess2.idUser = uuid
        chess2.rarity = 1
        chess2.name = "Shining Dragon"
        AppDatabase.chessDao.insert(chess2)

    }

    /**
     * Function to create Formation sample
     */
    @SuppressLint("SimpleDateFormat")
    fun buildGoblinAssassinFormation(uuid: String) {
        val formation = Formation()

        // Info Formation
        formation.idUser = uuid
        // Eight towers follow: the six shared Goblin towers, then Venom and Shadowcrawler.
        formation.totalHero = 8
        formation.advantage = "Physical Defense, Recover, Physical Damage"
        formation.name = "Goblin Assassin"
        formation.disadvantage = "Hard Formation, Magical Defense"
        formation.earlyRounds =
            "Early Rounds: Activate Goblin (3) Synergy effect with the Goblin pieces that cost least Gold to win a winning streak. During this period, you can have 2 choices: Stop Buying Exp to keep yourself at a low level (so that you can have a higher chance of getting Goblin pieces that only cost 1 Gold each from the Store), and spend all your Gold to get as many Goblin pieces as possible. This is to rank up all your Goblin pieces to 3 stars. If your enemies have reached Lv.7 or even higher levels, Buy Exp with your Gold until Lv.6 has been reached. After that, save 50 Gold to earn Interest every round. The other choice would be, Buy Exp to unlock more slots at Round 5 and Round 9, to earn a winning streak by taking advantages over the number of your pieces, and save to up 50 Gold with the winning streak rewards."
        formation.midRounds =
            "Mid-rounds: If you have more than 50 Gold, Buy Exp with the exceeding part to readh Lv.8. During this period, only purchase the pieces you really need in the Store and activate Goblin (3) and Assassin (3) Synergy effects. Based on that, you can adjust your Formation according to the enemy pieces."
        formation.laterRounds =
            "Later Rounds: When you can deploy 8 pieces on board, keep 50 Gold at hand while refreshing your Store with the exceeding part for Devastator. Once you have it, deploy your Goblin pieces on board to activate Goblin (6) Synergy effect. Or you an unlock the 9th slot to increase the chance of getting Legendary pieces, and in that way, you can have more chance to get Devastator."

        val date = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDateTime = simpleDateFormat.format(date)

        formation.type = "original"
        formation.time = currentDateTime

        // Add formation to database
        AppDatabase.formationDao.insert(formation)
        // Tower Chess
        val tower1 = Tower()
        tower1.idUser = uuid
        tower1.slot = 0
        tower1.champion = true
        // The first six towers, Soul Breaker through Devastator, have the same slot, champion and
        // y values in Goblin Assassin, Goblin Mage and Goblin Warlock. Each method writes them out
        // separately with no shared helper, so a change to this core has to be made in all three.
        tower1.name = "Soul Breaker"
        tower1.x = 0
        tower1.y = 0
        tower1.sl1 = ""
        tower1.sl2 = ""
        tower1.sl3 = ""
        tower1.sl4 = ""
        tower1.sl5 = ""
        AppDatabase.towerDao.insert(tower1)

        val tower2 = Tower()
        tower2.idUser = uuid
        tower2.slot = 0
        tower2.champion = true
        tower2.name = "Sky Breaker"
        tower2.x = 0
        tower2.y = 1
        tower2.sl1 = ""
        tower2.sl2 = ""
        tower2.sl3 = ""
        tower2.sl4 = ""
        tower2.sl5 = ""
        AppDatabase.towerDao.insert(tower2)

        val tower3 = Tower()
        tower3.idUser = uuid
        tower3.slot = 0
        tower3.champion = true
        tower3.name = "Heaven Bomber"
        tower3.x = 0
        tower3.y = 2
        tower3.sl1 = ""
        tower3.sl2 = ""
        tower3.sl3 = ""
        tower3.sl4 = ""
        tower3.sl5 = ""
        AppDatabase.towerDao.insert(tower3)

        val tower4 = Tower()
        tower4.idUser = uuid
        tower4.slot = 0
        tower4.champion = true
        tower4.name = "Ripper"
        tower4.x = 0
        tower4.y = 3
        tower4.sl1 = ""
        tower4.sl2 = ""
        tower4.sl3 = ""
        tower4.sl4 = ""
        tower4.sl5 = ""
        AppDatabase.towerDao.insert(tower4)

        val tower5 = Tower()
        tower5.idUser = uuid
        tower5.slot = 0
        tower5.champion = false
        tower5.name = "Venomancer"
        tower5.x = 0
        tower5.y = 4
        tower5.sl1 = ""
        tower5.sl2 = ""
        tower5.sl3 = ""
        tower5.sl4 = ""
        tower5.sl5 = ""
        AppDatabase.towerDao.insert(tower5)

        val tower6 = Tower()
        tower6.idUser = uuid
        tower6.slot = 0
        tower6.champion = false
        tower6.name = "Devastator"
        tower6.x = 0
        tower6.y = 5
        tower6.sl1 = ""
        tower6.sl2 = ""
        tower6.sl3 = ""
        tower6.sl4 = ""
        tower6.sl5 = ""
        AppDatabase.towerDao.insert(tower6)

        val tower7 = Tower()
        tower7.idUser = uuid
        tower7.slot = 1
        tower7.champion = false
        // Venom has slot 1 here but slot 2 in Feathered Assassin. slot is stored per row, not per
        // name, so one piece name can carry different values in different presets.
        tower7.name = "Venom"
        tower7.x = 0
        tower7.y = 6
        tower7.sl1 = ""
        tower7.sl2 = ""
        tower7.sl3 = ""
        tower7.sl4 = ""
        tower7.sl5 = ""
        AppDatabase.towerDao.insert(tower7)

        val tower8 = Tower()
        tower8.idUser = uuid
        tower8.slot = 1
        tower8.champion = true
        // Shadowcrawler is a champion here but not in Feathered Assassin or Feathered Druid. Like
        // slot, champion belongs to the row, not to the name.
        tower8.name = "Shadowcrawler"
        tower8.x = 0
        tower8.y = 7
        tower8.sl1 = ""
        tower8.sl2 = ""
        tower8.sl3 = ""
        tower8.sl4 = ""
        tower8.sl5 = ""
        AppDatabase.towerDao.insert(tower8)

        // Chess pieces
        val chess1 = Chess()
        chess1.idUser = uuid
        chess1.rarity = 1
        // Phantom Queen and Lord of Sand had rarity 2 in Feathered Assassin but have 1 here.
        // rarity is set row by row, so the same name can carry different values in different
        // presets.
        chess1.name = "Phantom Queen"
        AppDatabase.chessDao.insert(chess1)

        val chess2 = Chess()
        chess2.idUser = uuid
        chess2.rarity = 1
        chess2.name = "Water Spirit"
        AppDatabase.chessDao.insert(chess2)

        val chess3 = Chess()
        chess3.idUser = uuid
        chess3.rarity = 1
        chess3.name = "Lord of Sand"
        AppDatabase.chessDao.insert(chess3)

        val chess4 = Chess()
        chess4.idUser = uuid
        chess4.rarity = 1
        chess4.name = "Shining Assassin"
        AppDatabase.chessDao.insert(chess4)
    }

    /**
     * Function to create Formation sample
     */
    @SuppressLint("SimpleDateFormat")
    fun buildGoblinMageFormation(uuid: String) {
        val formation = Formation()

        // Info Formation
        formation.idUser = uuid
        // Nine towers follow, with y from 0 to 8, the largest tower count in any preset.
        formation.totalHero = 9
        formation.advantage = "Physical Defense, Recover, Nuker"
        formation.name = "Goblin Mage"
        formation.disadvantage = "Hard Formation, Magical Defense"
        formation.earlyRounds =
            "Early Rounds: Activate Goblin (3) Synergy effect with the Goblin pieces that cost least Gold to win a winning streak. During this period, you can have 2 choices: Stop Buying Exp to keep yourself at a low level (so that you can have a higher chance of getting Goblin pieces that only cost 1 Gold each from the Store), and sepend all your Gold to get as many Goblin pieces as possible. This is to rank up all your Goblin Pieces to 3 stars. If your enemies have reached Lv.7 or even higher levels, Buy Exp with your Gold until Lv.6 has been reached. After that, save 50 Gold to earn Interest every round. The other choice would be, Buy Exp to unlock more slots at Round 5 and Round 9, to earn a winning streak by taking advantages over the number of your pieces, and save to up 50 Gold with the winning streak rewards."
        formation.midRounds =
            "Mid-rounds: If you have more than 50 Gold, Buy Exp with the exceeding part to reach Lv.9 During this period, only purchase the pieces you really need in the Store, taking Mage pieces as your first choice. While Goblin (3) Synergy is taking effect, try to activate Mage (3) Synergy effect to improve your power and keep your HP."
        formation.laterRounds =
            "Later Rounds: When you can deploy 9 pieces on board, keep 50 Gold at hand while refreshing your Store with the exceeding part for Mage pieces and for Devastator. Once you have it, deploy your Goblin pieces on board to activate Goblin (6) Synergy effect. If your HP is lower than 30, but you still haven't got your Devastator, spend all your Gold in the Store to find it."

        val date = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDateTime = simpleDateFormat.format(date)

        formation.type = "original"
        formation.time = currentDateTime

        // Add formation to database
        AppDatabase.formationDao.insert(formation)
        // Tower Chess
        val tower1 = Tower()
        tower1.idUser = uuid
        tower1.slot = 0
        tower1.champion = true
        tower1.name = "Soul Breaker"
        tower1.x = 0
        tower1.y = 0
        tower1.sl1 = ""
        tower1.sl2 = ""
        tower1.sl3 = ""
        tower1.sl4 = ""
        tower1.sl5 = ""
        AppDatabase.towerDao.insert(tower1)

        val tower2 = Tower()
        tower2.idUser = uuid
        tower2.slot = 0
        tower2.champion = true
        tower2.name = "Sky Breaker"
        tower2.x = 0
        tower2.y = 1
        tower2.sl1 = ""
        tower2.sl2 = ""
        tower2.sl3 = ""
        tower2.sl4 = ""
        tower2.sl5 = ""
        AppDatabase.towerDao.insert(tower2)

        val tower3 = Tower()
        tower3.idUser = uuid
        tower3.slot = 0
        tower3.champion = true
        tower3.name = "Heaven Bomber"
        tower3.x = 0
        tower3.y = 2
        tower3.sl1 = ""
        tower3.sl2 = ""
        tower3.sl3 = ""
        tower3.sl4 = ""
        tower3.sl5 = ""
        AppDatabase.towerDao.insert(tower3)

        val tower4 = Tower()
        tower4.idUser = uuid
        tower4.slot = 0
        tower4.champion = true
        tower4.name = "Ripper"
        tower4.x = 0
        tower4.y = 3
        tower4.sl1 = ""
        tower4.sl2 = ""
        tower4.sl3 = ""
        tower4.sl4 = ""
        tower4.sl5 = ""
        AppDatabase.towerDao.insert(tower4)

        val tower5 = Tower()
        tower5.idUser = uuid
        tower5.slot = 0
        tower5.champion = false
        tower5.name = "Venomancer"
        tower5.x = 0
        tower5.y = 4
        tower5.sl1 = ""
        tower5.sl2 = ""
        tower5.sl3 = ""
        tower5.sl4 = ""
        tower5.sl5 = ""
        AppDatabase.towerDao.insert(tower5)

        val tower6 = Tower()
        tower6.idUser = uuid
        tower6.slot = 0
        tower6.champion = false
        tower6.name = "Devastator"
        tower6.x = 0
        tower6.y = 5
        tower6.sl1 = ""
        tower6.sl2 = ""
        tower6.sl3 = ""
        tower6.sl4 = ""
        tower6.sl5 = ""
        AppDatabase.towerDao.insert(tower6)

        val tower7 = Tower()
        tower7.idUser = uuid
        // The three towers after the shared Goblin six all use slot 1, and Thunder Spirit is the
        // only champion among them.
        tower7.slot = 1
        tower7.champion = false
        tower7.name = "The Source"
        tower7.x = 0
        tower7.y = 6
        tower7.sl1 = ""
        tower7.sl2 = ""
        tower7.sl3 = ""
        tower7.sl4 = ""
        tower7.sl5 = ""
        AppDatabase.towerDao.insert(tower7)

        val tower8 = Tower()
        tower8.idUser = uuid
        tower8.slot = 1
        tower8.champion = true
        tower8.name = "Thunder Spirit"
        tower8.x = 0
        tower8.y = 7
        tower8.sl1 = ""
        tower8.sl2 = ""
        tower8.sl3 = ""
        tower8.sl4 = ""
        tower8.sl5 = ""
        AppDatabase.towerDao.insert(tower8)

        val tower9 = Tower()
        tower9.idUser = uuid
        tower9.slot = 1
        tower9.champion = false
        tower9.name = "Tortola Elder"
        tower9.x = 0
        // y = 8 is the highest position that any preset writes.
        tower9.y = 8
        tower9.sl1 = ""
        tower9.sl2 = ""
        tower9.sl3 = ""
        tower9.sl4 = ""
        tower9.sl5 = ""
        AppDatabase.towerDao.insert(tower9)

        // Chess pieces
        val chess1 = Chess()
        // Goblin Mage and Spirits Mage write the same three chess rows, with the same names and
        // rarity. They are separate code, so editing one list leaves the other as it is.
        chess1.idUser = uuid
        chess1.rarity = 1
        chess1.name = "Shining Dragon"
        AppDatabase.chessDao.insert(chess1)

        val chess2 = Chess()
        chess2.idUser = uuid
        chess2.rarity = 1
        chess2.name = "Flamming Wizard"
        AppDatabase.chessDao.insert(chess2)

        val chess3 = Chess()
        chess3.idUser = uuid
        chess3.rarity = 1
        chess3.name = "God of Thunder"
        AppDatabase.chessDao.insert(chess3)
    }

    /**
     * Function to create Formation sample
     */
    @SuppressLint("SimpleDateFormat")
    fun buildGoblinWarlockFormation(uuid: String) {
        val formation = Formation()

        // Info Formation
        formation.idUser = uuid
        // Seven towers follow: the shared Goblin six plus Shadow Devil, with y from 0 to 6.
        formation.totalHero = 7
        formation.advantage = "Physical Defense, Recover, Magical Damage"
        formation.name = "Goblin Warlock"
        formation.disadvantage = "Hard Formation, Magical Defense"
        formation.earlyRounds =
            "Early Rounds: Activate Goblin (3) Synergy effect with the Goblin pieces that cost least Gold to win a winning streak. During this period, you can have 2 choices: Stop Buying Exp to keep yourself at a low level (so that you can have a highger chance of getting Goblin pieces that only cost 1 Gold each from the Store), and spend all your Gold to get as many Goblin pieces as possible. This is to rank up all your Goblin pieces to 3 stars. If your enemies have reached Lv.7 or even higher levels, Buy Exp with your Gold until Lv.6 has been reached. After that, save 50 Gold to earn Interest every round. The other choice would be, Buy Exp to unlock more slots at Round 5 and Round 9, to earn a winning streak by taking advantages over the number of your pieces, and save to up 50 Gold with the winning streak rewards."
        formation.midRounds =
            "Mid-rounds: If you have more than 50 Gold, Buy Exp with the exceeding part to reach Lv.8. During this period, only purchase the pieces you really needin the Store. While Goblin (3) Synergy is taking effect, deploy Shadow Devil or other pieces that are strong in middle stages to improve your power and keep your HP."
        formation.laterRounds =
            "Later Rounds: When you can deploy 8 pieces on board, keep 50 Gold at hand while refreshing your Store with the exceeding part for Devastator. Once you have it, deploy your Goblin pieces on board to activate Goblin (6) Synergy effet. Or you can unlock the 9th slot to increase the chance of getting Legendary pieces, and in that way, you can have more chance to get Devastator."

        val date = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDateTime = simpleDateFormat.format(date)

        formation.type = "original"
        formation.time = currentDateTime

        // Add formation to database
        AppDatabase.formationDao.insert(formation)
        // Tower Chess
        val tower1 = Tower()
        tower1.idUser = uuid
        tower1.slot = 0
        tower1.champion = true
        tower1.name = "Soul Breaker"
        tower1.x = 0
        tower1.y = 0
        tower1.sl1 = ""
        tower1.sl2 = ""
        tower1.sl3 = ""
        tower1.sl4 = ""
        tower1.sl5 = ""
        AppDatabase.towerDao.insert(tower1)

        val tower2 = Tower()
        tower2.idUser = uuid
        tower2.slot = 0
        tower2.champion = true
        tower2.name = "Sky Breaker"
        tower2.x = 0
        tower2.y = 1
        tower2.sl1 = ""
        tower2.sl2 = ""
        tower2.sl3 = ""
        tower2.sl4 = ""
        tower2.sl5 = ""
        AppDatabase.towerDao.insert(tower2)

        val tower3 = Tower()
        tower3.idUser = uuid
        tower3.slot = 0
        tower3.champion = true
        tower3.name = "Heaven Bomber"
        tower3.x = 0
        tower3.y = 2
        tower3.sl1 = ""
        tower3.sl2 = ""
        tower3.sl3 = ""
        tower3.sl4 = ""
        tower3.sl5 = ""
        AppDatabase.towerDao.insert(tower3)

        val tower4 = Tower()
        tower4.idUser = uuid
        tower4.slot = 0
        tower4.champion = true
        tower4.name = "Ripper"
        tower4.x = 0
        tower4.y = 3
        tower4.sl1 = ""
        tower4.sl2 = ""
        tower4.sl3 = ""
        tower4.sl4 = ""
        tower4.sl5 = ""
        AppDatabase.towerDao.insert(tower4)

        val tower5 = Tower()
        tower5.idUser = uuid
        tower5.slot = 0
        tower5.champion = false
        tower5.name = "Venomancer"
        tower5.x = 0
        tower5.y = 4
        tower5.sl1 = ""
        tower5.sl2 = ""
        tower5.sl3 = ""
        tower5.sl4 = ""
        tower5.sl5 = ""
        AppDatabase.towerDao.insert(tower5)

        val tower6 = Tower()
        tower6.idUser = uuid
        tower6.slot = 0
        tower6.champion = false
        tower6.name = "Devastator"
        tower6.x = 0
        tower6.y = 5
        tower6.sl1 = ""
        tower6.sl2 = ""
        tower6.sl3 = ""
        tower6.sl4 = ""
        tower6.sl5 = ""
        AppDatabase.towerDao.insert(tower6)

        // Shadow Devil is the only tower this preset adds to the shared Goblin six, and the only
        // one of its seven towers with slot 1.
        val tower7 = Tower()
        tower7.idUser = uuid
        tower7.slot = 1
        tower7.champion = true
        tower7.name = "Shadow Devil"
        tower7.x = 0
        tower7.y = 6
        tower7.sl1 = ""
        tower7.sl2 = ""
        tower7.sl3 = ""
        tower7.sl4 = ""
        tower7.sl5 = ""
        AppDatabase.towerDao.insert(tower7)

        // Chess pieces
        val chess1 = Chess()
        chess1.idUser = uuid
        chess1.rarity = 1
        // Desperate Doctor is a tower in Devine Mage, and Dark Spirit below is a tower in Spirits
        // Mage. Here both are written as Chess rows through chessDao.
        chess1.name = "Desperate Doctor"
        AppDatabase.chessDao.insert(chess1)

        val chess2 = Chess()
        chess2.idUser = uuid
        chess2.rarity = 1
        // Names are stored exactly as written, case included. "Poisonous worm" keeps
        // a lower-case second word, the same spelling used for the towers of that name in
        // other presets.
        chess2.name = "Poisonous worm"
        AppDatabase.chessDao.insert(chess2)

        val chess3 = Chess()
        chess3.idUser = uuid
        chess3.rarity = 1
        chess3.name = "Soul Reaper"
        AppDatabase.chessDao.insert(chess3)

        val chess4 = Chess()
        chess4.idUser = uuid
        chess4.rarity = 1
        chess4.name = "Dark Spirit"
        AppDatabase.chessDao.insert(chess4)
    }

    /**
     * Function to create Formation sample
     */
    @SuppressLint("SimpleDateFormat")
    fun buildSpiritsMageFormation(uuid: String) {
        val formation = Formation()

        // Info Formation
        formation.idUser = uuid
        // Six towers follow, with y from 0 to 5, matching this totalHero.
        formation.totalHero = 6
        formation.advantage = "Magical Damage, AOE Damage, Nuker, Control"
        formation.name = "Spirits Mage"
        formation.disadvantage = "Hard Formation, Magical Defense"
        formation.earlyRounds =
            "Early Rounds: Activate Spirits (2) Synergy effect with Stone Spirit and Water Spirit that counter the enemy melee pieces with powerful control effect during the early stages. Meanwhile, you may activate Warrior (3) Synergy effect with 2 Warrior pieces and Stone Spirit, enhancing your power for a winning streak. Besides that, try not to Buy Exp or refresh Store to accumulate 50 Gold as soon as possible."
        formation.midRounds =
            "Mid-rounds: With 50 Gold at hand, you can Buy Exp with the exceeding part to reach Lv.8. During this period, try to purchase and keep Thunder Spirit and The Source pieces."
        formation.laterRounds =
            "Later Rounds: Upon reaching Lv.8, refresh the Store for Tortola Elder and Dark Spirit. Before getting this two pieces, you can activate Mage (3) Synergy effect with other Mage pieces to enhance your power and maintain your HP. At the same time, you can also deploy peices like Shadow Devil and Helicopter which deal high Magical Damage to enhance your power. If you still have adequate HP, you may unlock more slots for more powerful Mage pieces."

        val date = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDateTime = simpleDateFormat.format(date)

        formation.type = "original"
        formation.time = currentDateTime

        // Add formation to database
        AppDatabase.formationDao.insert(formation)
        // Tower Chess
        val tower1 = Tower()
        tower1.idUser = uuid
        tower1.slot = 0
        // Stone Spirit and Water Spirit, the pair that the earlyRounds text builds on, take y 0
        // and 1. Stone Spirit is the only first tower in any preset with champion set to false.
        tower1.champion = false
        tower1.name = "Stone Spirit"
        tower1.x = 0
        tower1.y = 0
        tower1.sl1 = ""
        tower1.sl2 = ""
        tower1.sl3 = ""
        tower1.sl4 = ""
        tower1.sl5 = ""
        AppDatabase.towerDao.insert(tower1)

        val tower2 = Tower()
        tower2.idUser = uuid
        tower2.slot = 0
        tower2.champion = true
        tower2.name = "Water Spirit"
        tower2.x = 0
        tower2.y = 1
        tower2.sl1 = ""
        tower2.sl2 = ""
        tower2.sl3 = ""
        tower2.sl4 = ""
        tower2.sl5 = ""
        AppDatabase.towerDao.insert(tower2)

        val tower3 = Tower()
        tower3.idUser = uuid
        tower3.slot = 0
        tower3.champion = true
        tower3.name = "Thunder Spirit"
        tower3.x = 0
        tower3.y = 2
        tower3.sl1 = ""
        tower3.sl2 = ""
        tower3.sl3 = ""
        tower3.sl4 = ""
        tower3.sl5 = ""
        AppDatabase.towerDao.insert(tower3)

        val tower4 = Tower()
        tower4.idUser = uuid
        tower4.slot = 0
        tower4.champion = false
        tower4.name = "Dark Spirit"
        tower4.x = 0
        tower4.y = 3
        tower4.sl1 = ""
        tower4.sl2 = ""
        tower4.sl3 = ""
        tower4.sl4 = ""
        tower4.sl5 = ""
        AppDatabase.towerDao.insert(tower4)

        val tower5 = Tower()
        tower5.idUser = uuid
        tower5.slot = 1
        tower5.champion = false
        tower5.name = "The Source"
        tower5.x = 0
        tower5.y = 4
        tower5.sl1 = ""
        tower5.sl2 = ""
        tower5.sl3 = ""
        tower5.sl4 = ""
        tower5.sl5 = ""
        AppDatabase.towerDao.insert(tower5)

        val tower6 = Tower()
        tower6.idUser = uuid
        tower6.slot = 1
        tower6.champion = true
        tower6.name = "Tortola Elder"
        tower6.x = 0
        tower6.y = 5
        tower6.sl1 = ""
        tower6.sl2 = ""
        tower6.sl3 = ""
        tower6.sl4 = ""
        tower6.sl5 = ""
        AppDatabase.towerDao.insert(tower6)

        // Chess pieces
        val chess1 = Chess()
        chess1.idUser = uuid
        chess1.rarity = 1
        chess1.name = "Shining Dragon"
        AppDatabase.chessDao.insert(chess1)

        val chess2 = Chess()
        chess2.idUser = uuid
        chess2.rarity = 1
        chess2.name = "Flamming Wizard"
        AppDatabase.chessDao.insert(chess2)

        val chess3 = Chess()
        chess3.idUser = uuid
        chess3.rarity = 1
        chess3.name = "God of Thunder"
        AppDatabase.chessDao.insert(chess3)
    }

    /**
     * Function to create Formation sample
     */
    @SuppressLint("SimpleDateFormat")
    fun buildSummonersFormation(uuid: String) {
        val formation = Formation()

        // Info Formation
        formation.idUser = uuid
        // totalHero 8 matches the eight towers below, which run from y 0 to 7.
        formation.totalHero = 8
        formation.advantage = "Summon, Physical Damage, Easy Formation"
        formation.name = "Summoners"
        formation.disadvantage = "Physical Defense, AOE Damage"
        formation.earlyRounds =
            "Early Rounds: Purchase Tusk Champion and other two Warriors to activate Warrior (3) Synergy effect. Based on that, you may also deploy a Unicorn that can heal your team and activate Beast (2) synergy effect for more damage. If you still have Gold left after you get all the pieces, Buy Exp with them to level up to Lv.6"
        formation.midRounds =
            "Mid-rounds: Upon reaching Lv.6, you may replace one of the Warriors with Werewolf, and deploy Druid or Poisonous Worm of high stars that deal a huge amount of damage with their summoners towards the enemy Chess player. During this period, you may Buy Exp with your exceeding Gold to reach Lv.8."
        formation.laterRounds =
            "Later Rounds: Upon reaching Lv.8, keep 30 Gold at hand and refresh the Store with the exceeding part to rank up 4 different Druid pieces to 3 stars, as well as rank up other pieces. If there are less than a half of players, refresh the Store for pieces to rank them up and end this game as soon as possible."

        val date = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDateTime = simpleDateFormat.format(date)

        formation.type = "original"
        formation.time = currentDateTime

        // Add formation to database
        AppDatabase.formationDao.insert(formation)
        // Tower Chess
        val tower1 = Tower()
        tower1.idUser = uuid
        tower1.slot = 0
        tower1.champion = true
        tower1.name = "Unicorn"
        tower1.x = 0
        tower1.y = 0
        tower1.sl1 = ""
        tower1.sl2 = ""
        tower1.sl3 = ""
        tower1.sl4 = ""
        tower1.sl5 = ""
        AppDatabase.towerDao.insert(tower1)

        val tower2 = Tower()
        tower2.idUser = uuid
        tower2.slot = 0
        tower2.champion = false
        tower2.name = "Tusk Champion"
        tower2.x = 0
        tower2.y = 1
        tower2.sl1 = ""
        tower2.sl2 = ""
        tower2.sl3 = ""
        tower2.sl4 = ""
        tower2.sl5 = ""
        AppDatabase.towerDao.insert(tower2)

        val tower3 = Tower()
        tower3.idUser = uuid
        tower3.slot = 0
        tower3.champion = true
        tower3.name = "Warpwood Sage"
        tower3.x = 0
        tower3.y = 2
        tower3.sl1 = ""
        tower3.sl2 = ""
        tower3.sl3 = ""
        tower3.sl4 = ""
        tower3.sl5 = ""
        AppDatabase.towerDao.insert(tower3)

        // From here the variable names are out of sequence, with tower6 coming before tower4 and
        // tower5. y still counts 3, 4, 5 in call order, and only the y value reaches the store, so
        // the variable names have no effect on position.
        val tower6 = Tower()
        tower6.idUser = uuid
        tower6.slot = 0
        tower6.champion = true
        tower6.name = "Wisper Seer"
        tower6.x = 0
        tower6.y = 3
        tower6.sl1 = ""
        tower6.sl2 = ""
        tower6.sl3 = ""
        tower6.sl4 = ""
        tower6.sl5 = ""
        AppDatabase.towerDao.insert(tower6)

        val tower4 = Tower()
        tower4.idUser = uuid
        tower4.slot = 0
        tower4.champion = false
        tower4.name = "Werewolf"
        tower4.x = 0
        tower4.y = 4
        tower4.sl1 = ""
        tower4.sl2 = ""
        tower4.sl3 = ""
        tower4.sl4 = ""
        tower4.sl5 = ""
        AppDatabase.towerDao.insert(tower4)

        val tower5 = Tower()
        tower5.idUser = uuid
        tower5.slot = 0
        tower5.champion = false
        tower5.name = "Poisonous worm"
        tower5.x = 0
        tower5.y = 5
        tower5.sl1 = ""
        tower5.sl2 = ""
        tower5.sl3 = ""
        tower5.sl4 = ""
        tower5.sl5 = ""
        AppDatabase.towerDao.insert(tower5)

        val tower7 = Tower()
        tower7.idUser = uuid
        tower7.slot = 0
        tower7.champion = true
        tower7.name = "Lord of Sand"
        tower7.x = 0
        tower7.y = 6
        tower7.sl1 = ""
        tower7.sl2 = ""
        tower7.sl3 = ""
        tower7.sl4 = ""
        tower7.sl5 = ""
        AppDatabase.towerDao.insert(tower7)

        val tower8 = Tower()
        tower8.idUser = uuid
        tower8.slot = 0
        tower8.champion = true
        tower8.name = "Razorclaw"
        tower8.x = 0
        tower8.y = 7
        tower8.sl1 = ""
        tower8.sl2 = ""
        tower8.sl3 = ""
        tower8.sl4 = ""
        tower8.sl5 = ""
        // The method ends after its towers, so reading backups for this uuid finds nothing from
        // this preset. Summoners is the only method that writes no Chess row.
        AppDatabase.towerDao.insert(tower8)
    }
}

// The store behind the three DAOs: a formation is put as it is, a Tower as a FormationDetail and a
// Chess as a FormationBackup, each under its idUser as uniqueID.
private object AppDatabase {
    /**
     * AppDatabase and its three members are plain singleton objects declared here. Each insert is
     * one direct put on the caller's thread, with no queue, batching or grouping between calls. A
     * build method therefore returns only after all of its puts have returned.
     */
    object formationDao {
        fun insert(formation: Formation) { FormationBoxes.formationBox.put(formation) }
    }
    object towerDao {
        fun insert(tower: Tower) {
            // Arguments go to create in the order slot, idUser, y, champion, name. For example,
            // Devine Mage's Thunder Spirit becomes create(1, uuid, 3, true, "Thunder Spirit").
            FormationBoxes.formationDetailBox
                .put(FormationDetail().create(tower.slot, tower.idUser, tower.y, tower.champion, tower.name))
        }
    }
    object chessDao {
        fun insert(chess: Chess) {
            // Arguments go to create in the order rarity, idUser, name. For example, Feathered
            // Assassin's Soul Breaker row becomes create(2, uuid, "Soul Breaker").
            FormationBoxes.formationBackupBox.put(FormationBackup().create(chess.rarity, chess.idUser, chess.name))
        }
    }
}

// A preset piece: slot is its backup number, champion its star, y its slot; x and sl1..sl5 are not stored.
private class Tower {
    /**
     * Every tower in the presets sets each of these fields before insert, so the defaults here
     * never reach the store from this file. They only matter to new code that skips an assignment.
     */
    var idUser = ""; var name = ""; var slot = 0; var champion = false
    var x = 0; var y = 0; var sl1 = ""; var sl2 = ""; var sl3 = ""; var sl4 = ""; var sl5 = ""
}

// A preset backup piece: rarity is its backup number.
private class Chess {
    /**
     * All three fields are assigned on every chess row above before chessDao reads them.
     */
    var idUser = ""; var name = ""; var rarity = 0
}

// The presets' words for Formation fields: idUser is its uniqueID, the round texts early, mid and
// late, time the day it was built.
private var Formation.idUser: String get() = uniqueID; set(v) { uniqueID = v }
/**
 * These extensions are private to the file, so the presets' names for Formation fields exist only
 * here. Elsewhere the same data is reached through uniqueID, early, mid, late and dateChanged.
 */
private var Formation.earlyRounds: String get() = early; set(v) { early = v }
private var Formation.midRounds: String get() = mid; set(v) { mid = v }
private var Formation.laterRounds: String get() = late; set(v) { late = v }
/**
 * time has no backing field. The getter formats dateChanged on each read, and the setter parses on
 * each write, each with a new SimpleDateFormat. Text that does not start with a yyyy-MM-dd date
 * makes parse throw ParseException before dateChanged is touched. Parsing is lenient by default,
 * so an out-of-range month or day rolls forward instead of failing.
 */
private var Formation.time: String
    get() = SimpleDateFormat("yyyy-MM-dd").format(dateChanged)
    set(v) { dateChanged = SimpleDateFormat("yyyy-MM-dd").parse(v)!! }
