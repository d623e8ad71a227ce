/*
 * Writes FormationBackup entities into an ObjectBox store. put flattens the entity into the native
 * cursor's property slots in one collect313311 call, then copies the returned id onto the entity.
 * The nested factory builds a cursor for the store from the transaction and handle it is given.
 */
package com.elletix.autochessplus.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import data.store.entity.info.FormationBackup_;
import io.objectbox.internal.CursorFactory;

public final class FormationBackupCursor extends Cursor<FormationBackup> {
    private final static FormationBackup_.IdGetter ID_GETTER = FormationBackup_.ID_GETTER;

    public final static int __ID_nameID = FormationBackup_.heroName.id;
    /**
     * __ID_dataID holds backupNumber's property id and __ID_valueID holds uniqueID's, so use each
     * field by the property it maps to.
     */
    public final static int __ID_dataID = FormationBackup_.backupNumber.id;
    public final static int __ID_valueID = FormationBackup_.uniqueID.id;

    public FormationBackupCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FormationBackup_.INSTANCE, boxStore);
    }

    @Override
    public final long put(FormationBackup entity) {
        String name = entity.getHeroName();
        // A property id of 0 makes the collect call skip that slot, so a null hero name is left
        // unwritten.
        int __id1 = name != null ? __ID_nameID : 0;
        String data = entity.getUniqueID();
        int __id2 = data != null ? __ID_valueID : 0;

        // Flag 3 marks this call as both first and complete, so it carries the whole object.
        // heroName and uniqueID take the first two string slots and backupNumber takes the first
        // long slot. Every other slot has id 0.
        long __assignedId = collect313311(this.cursor, entity.getId(), 3, __id1, name, __id2, data, 0, null, 0, null, __ID_dataID, entity.getBackupNumber(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);

        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class FormationBackupCursorFactory implements CursorFactory<FormationBackup> {
        @Override
        public Cursor<FormationBackup> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FormationBackupCursor(tx, cursor, boxStore);
        }
    }
}
