/*
 * Orders Character objects by their name field, ascending or descending by direction, using
 * Kotlin's compareValues, which places a null name before any non-null one; elements must be
 * Character or the cast fails.
 */
package unnamed;

import game.character.Character;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator<T>
{
    // 0 sorts ascending, 1 descending
    public final int direction;
    public NameComparator(int _direction)
    {
        this.direction = _direction;
    }

    @Override
    public final int compare(T left, T right)
    {
        switch (this.direction)
        {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Character)left).name, ((Character)right).name);
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Character)right).name, ((Character)left).name);
        }
        throw null;
    }
}
