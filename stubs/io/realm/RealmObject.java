// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): base class of stored model classes. A managed
// object is the very instance its store holds; it stays valid until it is deleted.
package io.realm;

import io.realm.internal.ManageableObject;

public abstract class RealmObject implements RealmModel, ManageableObject {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    @Override
    public final boolean isManaged() {
        return isManaged(this);
    }

    @Override
    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.storeOf(object);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store.checkWrite();
        store.delete(java.util.Collections.singletonList(object));
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.storeOf(object) != null;
    }

    /** An unmanaged object is always valid; a deleted one is no longer managed, so it counts as unmanaged. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return true;
    }
}
