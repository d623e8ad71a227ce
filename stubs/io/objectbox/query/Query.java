// A small stand-in for ObjectBox (whose native library is not served for Linux on Arm): only the
// members this app calls, under ObjectBox's names.
package io.objectbox.query;

import io.objectbox.Box;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A built query: the stored objects that meet its conditions, in id order.
 */
public class Query<T> {
    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> where;

    Query(Box<T> box, Predicate<Map<Integer, Object>> where) {
        this.box = box;
        this.where = where;
    }

    public List<T> find() {
        return box.internalFind(where);
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public long remove() {
        return box.internalRemove(where);
    }
}
