/*
 * Orders Character objects by name: mode 0 ascending, mode 1 descending by swapping the operands,
 * and any other mode throws a NullPointerException; compareValues puts a null name before any
 * non-null one.
 */
package unnamed;

import java.util.Comparator;

import game.character.Character;

public final class HeroComparator<T> implements Comparator<T> {
    public final int mode;

    @Override
    public final int compare(T o1, T o2) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            return kotlin.comparisons.ComparisonsKt.compareValues(((Character) o2).name, ((Character) o1).name);
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(((Character) o1).name, ((Character) o2).name);
    }

    public HeroComparator(int mode) {
        this.mode = mode;
    }
}
