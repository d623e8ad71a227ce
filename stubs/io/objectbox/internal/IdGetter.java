// A small stand-in for ObjectBox (whose native library is not served for Linux on Arm): only the
// members this app calls, under ObjectBox's names.
package io.objectbox.internal;

/**
 * Reads an entity's id; each entity info has one.
 */
public interface IdGetter<T> {
    long getId(T object);
}
