/*
 * Writes Formation entities into an ObjectBox store. It has eight optional strings plus a date,
 * counts, a flag and a float, which is more than one collect call holds. put therefore feeds the
 * native cursor in three calls that must run in order, and only the last one returns the id, which
 * is written back onto the entity. The nested factory builds a cursor from the transaction and
 * handle the store gives it.
 */
package com.elletix.autochessplus.Model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

import data.store.entity.info.Formation_;
import io.objectbox.internal.CursorFactory;

public final class FormationCursor extends Cursor<Formation> {
    private final static Formation_.IdGetter ID_GETTER = Formation_.ID_GETTER;

    public final static int __ID_nameID = Formation_.name.id;
    /**
     * Several names here differ from their properties: __ID_titleID holds uniqueID, __ID_idID
     * holds totalHero, __ID_descriptionID holds shareText and __ID_noteID holds early. Further
     * down, __ID_accountID holds isShared and __ID_sourceID holds chance.
     */
    public final static int __ID_titleID = Formation_.uniqueID.id;
    public final static int __ID_idID = Formation_.totalHero.id;
    public final static int __ID_dateID = Formation_.dateChanged.id;
    public final static int __ID_descriptionID = Formation_.shareText.id;
    public final static int __ID_noteID = Formation_.early.id;
    public final static int __ID_midID = Formation_.mid.id;
    public final static int __ID_lateID = Formation_.late.id;
    public final static int __ID_advantageID = Formation_.advantage.id;
    public final static int __ID_disadvantageID = Formation_.disadvantage.id;
    public final static int __ID_typeID = Formation_.type.id;
    public final static int __ID_accountID = Formation_.isShared.id;
    public final static int __ID_sourceID = Formation_.chance.id;

    public FormationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Formation_.INSTANCE, boxStore);
    }

    @Override
    public final long put(Formation entity) {
        String name = entity.getName();
        int __id1 = name != null ? __ID_nameID : 0;
        String secondText = entity.getUniqueID();
        int __id2 = secondText != null ? __ID_titleID : 0;
        String thirdText = entity.getShareText();
        int __id3 = thirdText != null ? __ID_descriptionID : 0;
        String fourthText = entity.getEarly();
        int __id4 = fourthText != null ? __ID_noteID : 0;

        // Flag 1 opens the collection with the first four strings. The key is 0 because the id is
        // only supplied in the final call. A null string gets id 0 and is skipped.
        collect400000(this.cursor, 0, 1, __id1, name, __id2, secondText, __id3, thirdText, __id4, fourthText);

        name = entity.getMid();
        __id1 = name != null ? __ID_midID : 0;
        secondText = entity.getLate();
        __id2 = secondText != null ? __ID_lateID : 0;
        thirdText = entity.getAdvantage();
        __id3 = thirdText != null ? __ID_advantageID : 0;
        fourthText = entity.getDisadvantage();
        __id4 = fourthText != null ? __ID_disadvantageID : 0;

        // Flag 0 marks a middle call. It adds the next four strings, reusing the locals above now
        // that their first values have been sent.
        collect400000(this.cursor, 0, 0, __id1, name, __id2, secondText, __id3, thirdText, __id4, fourthText);

        name = entity.getType();
        __id1 = name != null ? __ID_typeID : 0;
        Date dateChanged = entity.getDateChanged();
        // A null date gets id 0, and the value slot below is then 0L, so getTime is only called on
        // a non-null date.
        int __id5 = dateChanged != null ? __ID_dateID : 0;

        // Flag 2 completes the object and passes the real id. type uses the first string slot and
        // the date is passed as epoch milliseconds. totalHero and isShared (as 1 or 0) fill the
        // long slots, and chance fills the float slot.
        long __assignedId = collect313311(
                this.cursor, entity.getId(), 2, __id1, name, 0, null, 0, null, 0, null,
                __id5, __id5 != 0 ? dateChanged.getTime() : 0L, __ID_idID,
                entity.getTotalHero(), __ID_accountID, entity.isShared() ? 1L : 0L,
                0, 0, 0, 0, 0, 0, __ID_sourceID, entity.getChance(), 0, 0.0D);


        entity.setId(__assignedId);
        return __assignedId;

    }

    public static final class FormationCursorFactory implements CursorFactory<Formation> {
        @Override
        public Cursor<Formation> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FormationCursor(tx, cursor, boxStore);
        }
    }
}
