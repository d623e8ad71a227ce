/*
 * Checks the chance rule on hand-made data: a formation's chance is the share of its distinct
 * heroes found on the bench or board, as a whole-number percent. Swordman sits once on the bench
 * and twice on the board, yet counts once. B gets 1 of 2 = 50, A and C each get 1 of 4 = 25, and
 * D, whose only hero is absent, gets 0. A stays ahead of C in their tie, and running the refresh
 * twice shows the result does not build up.
 */
package app

import app.formation.AppData
import com.elletix.autochessplus.Model.Formation
import com.elletix.autochessplus.Model.FormationDetail
import game.character.Character
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BattleRankingTest {
    @Test
    fun heroOnBenchAndBoardCountsOnceEmptySlotsNothingTiesKeepStoredOrder() {
        val pieces = mapOf("A" to listOf("Swordman", "Werewolf", "Hunter", "Knight"),
            "B" to listOf("Swordman", "Werewolf"), "C" to listOf("Swordman", "Priest", "Hunter", "Knight"), "D" to listOf("Priest"))
        AppData.formations = pieces.map { (id, heroes) -> Formation().create(id, id, heroes.size, java.util.Date()) }.toMutableList()
        AppData.formationDetails = pieces.flatMap { (id, heroes) -> heroes.mapIndexed { i, h -> FormationDetail().create(0, id, i, false, h) } }.toMutableList()
        // Pick a Hero marks an empty slot and matches no formation hero.
        AppData.benchSlots = MutableList(5) { Character(0, "Pick a Hero", "$it", "", "") }
        AppData.lineupSlots = MutableList(18) { Character(0, "Pick a Hero", "$it", "", "") }
        AppData.benchSlots[1].name = "Swordman"
        AppData.lineupSlots[0].name = "Swordman"
        AppData.lineupSlots[5].name = "Swordman"

        repeat(2) { AppData().refreshFormationChances() }
        assertEquals(listOf("B 50", "A 25", "C 25", "D 0"), AppData.rankedFormations.map { "${it.name} ${it.chance.toInt()}" })
    }
}
