/*
 * Writes Premium entities, whose only stored property is the TimeClicked date, into an ObjectBox
 * store. put does this with one collect004000 call and copies the returned id onto the entity. The
 * nested factory supplies a cursor from the transaction and handle it is given.
 */
package com.elletix.autochessplus.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

import data.store.entity.info.Premium_;
import io.objectbox.internal.CursorFactory;

public final class PremiumCursor extends Cursor<Premium> {
    private final static Premium_.IdGetter ID_GETTER = Premium_.ID_GETTER;

    public final static int __ID_expiryID = Premium_.TimeClicked.id;

    public PremiumCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Premium_.INSTANCE, boxStore);
    }

    @Override
    public final long put(Premium entity) {
        Date expiry = entity.getTimeClicked();
        int __id = expiry != null ? __ID_expiryID : 0;

        // The date goes into the first of four long slots as epoch milliseconds. When it is null
        // the id is 0, so the slot is skipped and getTime is never called. The other three slots
        // stay unused, and flag 3 marks this as the single, complete call.
        long __assignedId = collect004000(this.cursor, entity.getId(), 3, __id, __id != 0 ? expiry.getTime() : 0L, 0, 0L, 0, 0L, 0, 0L);

        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class PremiumCursorFactory implements CursorFactory<Premium> {
        @Override
        public Cursor<Premium> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PremiumCursor(tx, cursor, boxStore);
        }
    }
}
