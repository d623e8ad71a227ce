/*
 * Gives ObjectBox what it needs to store and query FormationDetail objects: the entity name and
 * class, its seven properties, which one is the id, how to read an object's id and which factory
 * makes its cursor. heroName, backupNumber and uniqueID share their names with FormationBackup_,
 * but they are separate objects typed for FormationDetail. Because of that typing, a
 * FormationBackup_ property cannot stand in for one of these in a FormationDetail query. Every
 * getter returns a shared static field.
 */
package data.store.entity.info;

import com.elletix.autochessplus.Model.FormationDetail;
import com.elletix.autochessplus.Model.FormationDetailCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 * What ObjectBox generates for FormationDetail: one Property per field, named as the field, and
 * the factory of its Cursor.
 */
public final class FormationDetail_ implements EntityInfo<FormationDetail> {
    public static final FormationDetail_ INSTANCE = new FormationDetail_();
    public static final IdGetter ID_GETTER = new IdGetter();
    public static final CursorFactory<FormationDetail> CURSOR_FACTORY =
            new FormationDetailCursor.FormationDetailCursorFactory();

    /**
     * Property ids run 1 to 7 in declaration order, and the string is the stored name.
     */
    public static final Property<FormationDetail> heroName = new Property<>(1, "heroName");
    public static final Property<FormationDetail> backupNumber = new Property<>(2, "backupNumber");
    public static final Property<FormationDetail> slot = new Property<>(3, "slot");
    public static final Property<FormationDetail> isStar = new Property<>(4, "isStar");
    public static final Property<FormationDetail> battleExist = new Property<>(5, "battleExist");
    public static final Property<FormationDetail> uniqueID = new Property<>(6, "uniqueID");
    /**
     * Being last, the id property gets number 7, and getIdProperty points here.
     */
    public static final Property<FormationDetail> id = new Property<>(7, "id");

    /**
     * The array keeps the id order, and getAllProperties hands out this same array rather than a
     * copy.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FormationDetail>[] ALL_PROPERTIES = new Property[]{
            heroName, backupNumber, slot, isStar, battleExist, uniqueID, id
    };

    @Override
    public String getEntityName() {
        return "FormationDetail";
    }

    @Override
    public Class<FormationDetail> getEntityClass() {
        return FormationDetail.class;
    }

    @Override
    public Property<FormationDetail>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Property<FormationDetail> getIdProperty() {
        return id;
    }

    @Override
    public IdGetter getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public CursorFactory<FormationDetail> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    /**
     * Lets ObjectBox read an entity's id by calling getId on the object.
     */
    public static final class IdGetter implements io.objectbox.internal.IdGetter<FormationDetail> {
        @Override
        public long getId(FormationDetail object) {
            return object.getId();
        }
    }
}
