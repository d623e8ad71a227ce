// A small stand-in for ObjectBox (whose native library is not served for Linux on Arm): only the
// members this app calls, under ObjectBox's names.
package io.objectbox;

/**
 * One field of an entity. The cursors write a value under its id, queries compare the value under
 * its id, and reading an entity back sets the field named name.
 */
public class Property<ENTITY> {
    public final int id;
    public final String name;

    public Property(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
