// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): the stored schema a migration edits (see
// DynamicRealm: never reached).
package io.realm;

public final class RealmSchema {
    private RealmSchema() {
    }

    public RealmObjectSchema get(String className) {
        throw DynamicRealm.noStoredSchema();
    }

    public RealmObjectSchema create(String className) {
        throw DynamicRealm.noStoredSchema();
    }

    public void remove(String className) {
        throw DynamicRealm.noStoredSchema();
    }
}
