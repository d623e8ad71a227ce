// A small stand-in for ObjectBox (whose native library is not served for Linux on Arm): only the
// members this app calls, under ObjectBox's names.
package io.objectbox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens a BoxStore on a directory for the entities registered with entity().
 */
public class BoxStoreBuilder {
    File directory;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();

    public BoxStoreBuilder directory(File directory) {
        this.directory = directory;
        return this;
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
        return this;
    }

    public BoxStore build() {
        // Unlike ObjectBox, there is no default directory here: directory() must be called first.
        directory.mkdirs();
        return new BoxStore(this);
    }
}
