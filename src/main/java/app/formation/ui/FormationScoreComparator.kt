/*
 * Orders formations ascending by chance, same ordering as FormationRankComparator.
 */
package app.formation.ui

import com.elletix.autochessplus.Model.Formation

class FormationScoreComparator : Comparator<Formation> {
	override fun compare(a: Formation, b: Formation): Int = compareValues(a.chance, b.chance)
}
