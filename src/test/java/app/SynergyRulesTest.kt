/*
 * Checks SynergyCalculator.buildEffects on hand-made levels. Each active synergy gives one row,
 * and a last row with an empty class lists the inactive ones, each after " | ". The effects helper
 * joins each row as class:synergy.
 */
package app

import app.formation.SynergyCalculator
import game.character.Details
import org.junit.Assert.assertEquals
import org.junit.Test

class SynergyRulesTest {
    private fun effects(vararg levels: Pair<String, Int>): List<String> =
        SynergyCalculator().buildEffects(levels.map { (n, l) -> Details().apply { name = n; level = l; race = "R" } }.toMutableList())
            .map { "${it.characterClass}:${it.synergy}" }

    @Test
    fun divinityIsDisabledByAnActiveRaceSynergyOnly() {
        assertEquals(listOf("Divinity:1/2 Divinity, R 40% ", ":"), effects("Divinity" to 1))
        assertEquals(listOf("Divinity:2/2 Divinity, R 70% ", "Warrior:3/6 Warrior, R 5", ": | 1/2 Beast"),
            effects("Divinity" to 2, "Warrior" to 3, "Beast" to 1))
        // Beast at level 2 is active and disables Divinity, which moves to the last row marked
        // disabled; a Beast at 1, as in the case above, leaves Divinity active.
        assertEquals(listOf("Beast:2/4 Beast, R +10% ", ": | 1/2 Divinity (disabled)"), effects("Beast" to 2, "Divinity" to 1))
        assertEquals(listOf("Demon:2/1 Demon, R ", "Witcher:2/2 Witcher, ", ": | 1/2 Divinity (disabled)"),
            effects("Demon" to 2, "Witcher" to 2, "Divinity" to 1))
        // With Witcher at 1 instead of 2, Demon becomes the disabled one and Divinity is active
        // again at 40%.
        assertEquals(listOf("Witcher:1/2 Witcher, R ", "Divinity:1/2 Divinity, R 40% ", ": | 2/1 Demon (disabled)"),
            effects("Demon" to 2, "Witcher" to 1, "Divinity" to 1))
    }

    @Test
    fun inactiveLevelsAreSummedUpInTheClosingRow() {
        // Assassin, Warrior and Human are not active and land in the last row in the order given;
        // Mage at level 0 is left out altogether.
        assertEquals(listOf("Beast:2/4 Beast, R +10% ", ": | 1/3 Assassin | 2/3 Warrior | 1/2 Human"),
            effects("Assassin" to 1, "Beast" to 2, "Warrior" to 2, "Human" to 1, "Mage" to 0))
        assertEquals(listOf(":"), effects())
        val calculator = SynergyCalculator()
        val beast = mutableListOf(Details().apply { name = "Beast"; level = 1 })
        // The first call's result is dropped; a second call on the same list and calculator must
        // give the same closing text, with nothing carried over.
        calculator.buildEffects(beast)
        assertEquals(" | 1/2 Beast", calculator.buildEffects(beast).last().synergy)
    }
}
