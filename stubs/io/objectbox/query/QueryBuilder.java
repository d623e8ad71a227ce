// A small stand-in for ObjectBox (whose native library is not served for Linux on Arm): only the
// members this app calls, under ObjectBox's names.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions on the values the cursors wrote, all of which a row must meet. Booleans are stored as
 * 1 or 0.
 */
public class QueryBuilder<T> {
    private final Box<T> box;
    private Predicate<Map<Integer, Object>> where = row -> true;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        return and(property, stored -> Objects.equals(stored, value));
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return and(property, stored -> stored instanceof Number && ((Number) stored).longValue() == value);
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return and(property, stored -> stored instanceof Number && (((Number) stored).longValue() != 0) == value);
    }

    public Query<T> build() {
        return new Query<>(box, where);
    }

    private QueryBuilder<T> and(Property<T> property, Predicate<Object> test) {
        where = where.and(row -> test.test(row.get(property.id)));
        return this;
    }
}
