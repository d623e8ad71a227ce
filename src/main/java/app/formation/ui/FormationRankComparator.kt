/*
 * Orders formations ascending by chance; reverse the result for highest first.
 */
package app.formation.ui

import com.elletix.autochessplus.Model.Formation

class FormationRankComparator : Comparator<Formation> {
	override fun compare(a: Formation, b: Formation): Int = compareValues(a.chance, b.chance)
}
