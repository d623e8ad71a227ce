// A small stand-in for ObjectBox (whose native library is not served for Linux on Arm): only the
// members this app calls, under ObjectBox's names.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * The stored objects of one entity class. Each is a row of (property id, value) pairs, written by
 * the entity's own Cursor, and rows are kept by id in the file named after the entity, rewritten
 * after each change. Reading a row back sets each property's field of a new entity.
 */
public class Box<T> {
    private final BoxStore store;
    private final Class<T> entityClass;
    private final EntityInfo<T> entityInfo;
    private final File file;
    private long lastId;
    private TreeMap<Long, HashMap<Integer, Object>> rows = new TreeMap<>();

    @SuppressWarnings("unchecked")
    Box(BoxStore store, Class<T> entityClass) {
        this.store = store;
        this.entityClass = entityClass;
        entityInfo = store.getEntityInfo(entityClass);
        file = new File(store.directory, entityInfo.getEntityName());
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                lastId = in.readLong();
                rows = (TreeMap<Long, HashMap<Integer, Object>>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Writes the entity through its Cursor; an id of 0 gets a new id, written back into the entity.
     */
    public long put(T entity) {
        long id = store.beginTx().createCursor(entityClass).put(entity);
        save();
        return id;
    }

    /**
     * Each entity is put and the file rewritten one at a time, unlike ObjectBox, which puts a
     * whole collection in one transaction.
     */
    public void put(Collection<T> entities) {
        for (T entity : entities)
            put(entity);
    }

    public T get(long id) {
        HashMap<Integer, Object> row = rows.get(id);
        return row == null ? null : read(row);
    }

    public List<T> getAll() {
        return internalFind(row -> true);
    }

    public boolean remove(long id) {
        boolean removed = rows.remove(id) != null;
        save();
        return removed;
    }

    public boolean remove(T entity) {
        return remove(entityInfo.getIdGetter().getId(entity));
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /**
     * For Query: the entities, in id order, whose rows pass where.
     */
    public List<T> internalFind(Predicate<Map<Integer, Object>> where) {
        List<T> found = new ArrayList<>();
        for (HashMap<Integer, Object> row : rows.values())
            if (where.test(row))
                found.add(read(row));
        return found;
    }

    /**
     * For Query: removes the rows that pass where and returns how many.
     */
    public long internalRemove(Predicate<Map<Integer, Object>> where) {
        long count = 0;
        for (Iterator<HashMap<Integer, Object>> it = rows.values().iterator(); it.hasNext(); )
            if (where.test(it.next())) {
                it.remove();
                count++;
            }
        save();
        return count;
    }

    long putRow(long id, HashMap<Integer, Object> row) {
        id = id == 0 ? ++lastId : id;
        lastId = Math.max(lastId, id);
        row.put(entityInfo.getIdProperty().id, id);
        rows.put(id, row);
        return id;
    }

    private T read(HashMap<Integer, Object> row) {
        try {
            T entity = entityClass.getDeclaredConstructor().newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = row.get(property.id);
                if (value == null)
                    continue;
                Field field = entityClass.getDeclaredField(property.name);
                field.setAccessible(true);
                Class<?> type = field.getType();
                if (type == Date.class)
                    value = new Date((Long) value);
                else if (type == boolean.class)
                    value = ((Number) value).longValue() != 0;
                else if (type == int.class)
                    value = ((Number) value).intValue();
                field.set(entity, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeLong(lastId);
            out.writeObject(rows);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
