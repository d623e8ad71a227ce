// A small stand-in for ObjectBox (whose native library is not served for Linux on Arm): only the
// members this app calls, under ObjectBox's names.
package io.objectbox;

/**
 * Hands out the entities' own cursors, made by each entity info's cursor factory.
 */
public class Transaction {
    private static long cursorHandles;
    private final BoxStore store;

    /**
     * Unlike ObjectBox's, this transaction has no commit or close.
     */
    Transaction(BoxStore store) {
        this.store = store;
    }

    public <T> Cursor<T> createCursor(Class<T> entityClass) {
        return store.getEntityInfo(entityClass).getCursorFactory().createCursor(this, ++cursorHandles, store);
    }
}
