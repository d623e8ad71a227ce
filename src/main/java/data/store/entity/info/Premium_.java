/*
 * Gives ObjectBox what it needs to store and query Premium objects: the name and class, the two
 * properties TimeClicked and id, which one is the id, how to read an object's id and which factory
 * makes its cursor. Each getter returns a shared static field.
 */
package data.store.entity.info;

import com.elletix.autochessplus.Model.Premium;
import com.elletix.autochessplus.Model.PremiumCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 * What ObjectBox generates for Premium: one Property per field, named as the field, and
 * the factory of its Cursor.
 */
public final class Premium_ implements EntityInfo<Premium> {
    public static final Premium_ INSTANCE = new Premium_();
    public static final IdGetter ID_GETTER = new IdGetter();
    public static final CursorFactory<Premium> CURSOR_FACTORY =
            new PremiumCursor.PremiumCursorFactory();

    /**
     * The capitalised name TimeClicked is used as it stands, both for the field and for the stored
     * name. Its id is 1, and id is 2.
     */
    public static final Property<Premium> TimeClicked = new Property<>(1, "TimeClicked");
    public static final Property<Premium> id = new Property<>(2, "id");

    @SuppressWarnings("unchecked")
    public static final Property<Premium>[] ALL_PROPERTIES = new Property[]{TimeClicked, id};

    @Override
    public String getEntityName() {
        return "Premium";
    }

    @Override
    public Class<Premium> getEntityClass() {
        return Premium.class;
    }

    @Override
    public Property<Premium>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Property<Premium> getIdProperty() {
        return id;
    }

    @Override
    public IdGetter getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public CursorFactory<Premium> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    /**
     * ObjectBox reads a Premium's id through this getter, which calls getId on the object.
     */
    public static final class IdGetter implements io.objectbox.internal.IdGetter<Premium> {
        @Override
        public long getId(Premium object) {
            return object.getId();
        }
    }
}
