/*
 * Gives ObjectBox what it needs to store and query FormationBackup objects: the entity name and
 * class, its four properties, which one is the id, how to read an object's id and which factory
 * makes its cursor. Each getter hands back one of the static fields, so every caller shares the
 * same Property objects and the same array. The static Property fields, such as backupNumber, can
 * also serve as query conditions.
 */
package data.store.entity.info;

import com.elletix.autochessplus.Model.FormationBackup;
import com.elletix.autochessplus.Model.FormationBackupCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 * What ObjectBox generates for FormationBackup: one Property per field, named as the field, and
 * the factory of its Cursor.
 */
public final class FormationBackup_ implements EntityInfo<FormationBackup> {
    public static final FormationBackup_ INSTANCE = new FormationBackup_();
    public static final IdGetter ID_GETTER = new IdGetter();
    public static final CursorFactory<FormationBackup> CURSOR_FACTORY =
            new FormationBackupCursor.FormationBackupCursorFactory();

    /**
     * The first argument is the property id, 1 to 4 in declaration order, and the second is the
     * stored name; id, number 4, is the one getIdProperty returns.
     */
    public static final Property<FormationBackup> heroName = new Property<>(1, "heroName");
    public static final Property<FormationBackup> backupNumber = new Property<>(2, "backupNumber");
    public static final Property<FormationBackup> uniqueID = new Property<>(3, "uniqueID");
    public static final Property<FormationBackup> id = new Property<>(4, "id");

    /**
     * getAllProperties returns this array itself, not a copy, so writing into it changes it for
     * every caller.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FormationBackup>[] ALL_PROPERTIES = new Property[]{
            heroName, backupNumber, uniqueID, id
    };

    @Override
    public String getEntityName() {
        return "FormationBackup";
    }

    @Override
    public Class<FormationBackup> getEntityClass() {
        return FormationBackup.class;
    }

    @Override
    public Property<FormationBackup>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Property<FormationBackup> getIdProperty() {
        return id;
    }

    @Override
    public IdGetter getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public CursorFactory<FormationBackup> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    /**
     * ObjectBox reads an entity's id through this getter, which calls getId on the object
     * directly.
     */
    public static final class IdGetter implements io.objectbox.internal.IdGetter<FormationBackup> {
        @Override
        public long getId(FormationBackup object) {
            return object.getId();
        }
    }
}
