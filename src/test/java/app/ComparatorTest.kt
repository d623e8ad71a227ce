/*
 * Checks the ordering produced by the formation and character comparators on small fixed lists.
 * The formations differ only in chance. The characters are chosen so that alphabetical order (Axe,
 * Bella, Cora) is exactly the reverse of their numbers (3, 2, 1). Because of that, each expected
 * list confirms a direction but cannot tell which field a comparator reads. The tests also pin
 * what happens on a null argument and on an unrecognised mode.
 */
package app

import app.formation.FormationComparator
import app.formation.ui.FormationRankComparator
import app.formation.ui.FormationScoreComparator
import com.elletix.autochessplus.Model.Formation
import game.character.Character
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.HeroComparator
import unnamed.NameComparator
import unnamed.ScoreComparator

class ComparatorTest {
    /**
     * Builds a formation with only name and chance set, so chance is the only field the
     * comparators can separate the formations by.
     */
    private fun formation(name: String, chance: Float) = Formation().apply { this.name = name; this.chance = chance }
    private val formations = listOf(formation("mid", 0.5f), formation("high", 0.9f), formation("low", 0.1f))
    private val heroes = listOf(Character(2, "Bella", "", "", ""), Character(3, "Axe", "", "", ""), Character(1, "Cora", "", "", ""))

    @Test
    fun formationComparatorsOrderByChance() {
        // FormationComparator puts the highest chance first, while both ui comparators put the
        // lowest first.
        assertEquals(listOf("high", "mid", "low"), formations.sortedWith(FormationComparator<Formation>()).map { it.name })
        assertEquals(listOf("low", "mid", "high"), formations.sortedWith(FormationRankComparator()).map { it.name })
        assertEquals(listOf("low", "mid", "high"), formations.sortedWith(FormationScoreComparator()).map { it.name })
        // A null formation is expected to throw rather than sort to either end.
        assertThrows(NullPointerException::class.java) { FormationComparator<Formation>().compare(null, formations[0]) }
    }

    @Test
    fun characterComparatorsSortAscendingForZeroDescendingForOneAndRefuseOtherModes() {
        fun names(c: Comparator<Character>) = heroes.sortedWith(c).map { it.name }
        // For each comparator, mode 0 and mode 1 give opposite orders of the same three heroes.
        assertEquals(listOf("Axe", "Bella", "Cora"), names(HeroComparator(0)))
        assertEquals(listOf("Cora", "Bella", "Axe"), names(HeroComparator(1)))
        assertEquals(listOf("Axe", "Bella", "Cora"), names(NameComparator(0)))
        assertEquals(listOf("Cora", "Bella", "Axe"), names(NameComparator(1)))
        assertEquals(listOf("Cora", "Bella", "Axe"), names(ScoreComparator(0)))
        assertEquals(listOf("Axe", "Bella", "Cora"), names(ScoreComparator(1)))
        // Mode 2 is not a recognised value, and every comparator is expected to throw
        // NullPointerException as soon as it compares.
        for (c in listOf(HeroComparator<Character>(2), NameComparator(2), ScoreComparator(2)))
            assertThrows(NullPointerException::class.java) { c.compare(heroes[0], heroes[1]) }
    }
}
