// A small stand-in for ObjectBox (whose native library is not served for Linux on Arm): only the
// members this app calls, under ObjectBox's names.
package io.objectbox;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The store: one Box per entity class, each kept in a file of the store's directory.
 */
public class BoxStore {
    final File directory;
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        directory = builder.directory;
        for (EntityInfo<?> info : builder.entityInfoList)
            entityInfos.put(info.getEntityClass(), info);
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            box = new Box<>(this, entityClass);
            boxes.put(entityClass, box);
        }
        return box;
    }

    public Transaction beginTx() {
        return new Transaction(this);
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> getEntityInfo(Class<T> entityClass) {
        return (EntityInfo<T>) entityInfos.get(entityClass);
    }
}
