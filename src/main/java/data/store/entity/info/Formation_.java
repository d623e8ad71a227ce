/*
 * Gives ObjectBox what it needs to store and query Formation objects: the entity name and class,
 * its fourteen properties, which one is the id, how to read an object's id and which factory makes
 * its cursor. The static Property fields can be used as query conditions. Like the other entity
 * info classes here, every getter returns a shared static field, so all callers see one set of
 * Property objects. INSTANCE, ID_GETTER and CURSOR_FACTORY are created once, when the class loads.
 */
package data.store.entity.info;

import com.elletix.autochessplus.Model.Formation;
import com.elletix.autochessplus.Model.FormationCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 * What ObjectBox generates for Formation: one Property per field, named as the field, and
 * the factory of its Cursor.
 */
public final class Formation_ implements EntityInfo<Formation> {
    public static final Formation_ INSTANCE = new Formation_();
    public static final IdGetter ID_GETTER = new IdGetter();
    public static final CursorFactory<Formation> CURSOR_FACTORY =
            new FormationCursor.FormationCursorFactory();

    /**
     * Each Property pairs a number, 1 to 14 in declaration order, with the field's stored name.
     */
    public static final Property<Formation> name = new Property<>(1, "name");
    public static final Property<Formation> uniqueID = new Property<>(2, "uniqueID");
    public static final Property<Formation> dateChanged = new Property<>(3, "dateChanged");
    public static final Property<Formation> isShared = new Property<>(4, "isShared");
    public static final Property<Formation> shareText = new Property<>(5, "shareText");
    public static final Property<Formation> early = new Property<>(6, "early");
    public static final Property<Formation> mid = new Property<>(7, "mid");
    public static final Property<Formation> late = new Property<>(8, "late");
    public static final Property<Formation> advantage = new Property<>(9, "advantage");
    public static final Property<Formation> disadvantage = new Property<>(10, "disadvantage");
    public static final Property<Formation> totalHero = new Property<>(11, "totalHero");
    public static final Property<Formation> chance = new Property<>(12, "chance");
    public static final Property<Formation> type = new Property<>(13, "type");
    /**
     * The id comes last, as number 14, and it is the property getIdProperty returns.
     */
    public static final Property<Formation> id = new Property<>(14, "id");

    /**
     * The array lists all fourteen properties in id order. getAllProperties returns it without
     * copying, so any write into it is seen by every caller.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Formation>[] ALL_PROPERTIES = new Property[]{
            name, uniqueID, dateChanged, isShared, shareText, early, mid, late, advantage,
            disadvantage, totalHero, chance, type, id
    };

    /**
     * The name handed to ObjectBox is the plain class name, without a package.
     */
    @Override
    public String getEntityName() {
        return "Formation";
    }

    @Override
    public Class<Formation> getEntityClass() {
        return Formation.class;
    }

    @Override
    public Property<Formation>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Property<Formation> getIdProperty() {
        return id;
    }

    @Override
    public IdGetter getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public CursorFactory<Formation> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    /**
     * ObjectBox reads a Formation's id through this getter, which calls getId on the object.
     */
    public static final class IdGetter implements io.objectbox.internal.IdGetter<Formation> {
        @Override
        public long getId(Formation object) {
            return object.getId();
        }
    }
}
