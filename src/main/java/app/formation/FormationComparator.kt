/*
 * Sorts Formation objects by chance, highest first.
 */
package app.formation

import com.elletix.autochessplus.Model.Formation

// chance 내림차순으로 정렬
class FormationComparator<T> : Comparator<T?> {
    /**
     * A null chance sorts last; a non-Formation or null argument throws.
     */
    override fun compare(o: T?, t1: T?): Int = compareValues((t1 as Formation).chance, (o as Formation).chance)
}
