// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): what objects, lists and results held by a
// store have in common.
package io.realm.internal;

public interface ManageableObject {
    boolean isManaged();

    boolean isValid();
}
