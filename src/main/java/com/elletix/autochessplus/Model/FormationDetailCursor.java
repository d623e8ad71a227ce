/*
 * Writes FormationDetail entities into an ObjectBox store. put sends two optional strings, three
 * longs and one int in a single collect313311 call and writes the returned id back onto the
 * entity. The nested factory creates a cursor per request from the transaction and handle it
 * receives.
 */
package com.elletix.autochessplus.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import data.store.entity.info.FormationDetail_;
import io.objectbox.internal.CursorFactory;

public final class FormationDetailCursor extends Cursor<FormationDetail> {
    private final static FormationDetail_.IdGetter ID_GETTER = FormationDetail_.ID_GETTER;

    public final static int __ID_nameID = FormationDetail_.heroName.id;
    /**
     * The names differ from their properties: __ID_codeID holds backupNumber and __ID_labelID
     * holds uniqueID. Below, __ID_positionID holds slot, __ID_formationID holds isStar and
     * __ID_levelID holds battleExist.
     */
    public final static int __ID_codeID = FormationDetail_.backupNumber.id;
    public final static int __ID_labelID = FormationDetail_.uniqueID.id;
    public final static int __ID_positionID = FormationDetail_.slot.id;
    public final static int __ID_formationID = FormationDetail_.isStar.id;
    public final static int __ID_levelID = FormationDetail_.battleExist.id;

    public FormationDetailCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FormationDetail_.INSTANCE, boxStore);
    }

    @Override
    public final long put(FormationDetail entity) {
        String name = entity.getHeroName();
        int __id1 = name != null ? __ID_nameID : 0;
        String data = entity.getUniqueID();
        int __id2 = data != null ? __ID_labelID : 0;

        // Flag 3 makes this one call both first and complete. backupNumber, slot and isStar (as 1L
        // or 0L) fill the three long slots. battleExist goes into the first int slot as 1 or 0.
        // Null strings get id 0 and are skipped.
        long __assignedId = collect313311(this.cursor, entity.getId(), 3, __id1, name, __id2, data, 0, null, 0, null, __ID_codeID, entity.getBackupNumber(), __ID_positionID, entity.getSlot(), __ID_formationID, entity.isStar() ? 1L : 0L, __ID_levelID, entity.isBattleExist() ? 1 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);

        // Writing the assigned id back lets a newly inserted entity be updated later under the
        // same id.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class FormationDetailCursorFactory implements CursorFactory<FormationDetail> {
        @Override
        public Cursor<FormationDetail> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FormationDetailCursor(tx, cursor, boxStore);
        }
    }
}
