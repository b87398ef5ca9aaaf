// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): the untyped Realm a migration works on.
// Plain stand-in so that the app's migration compiles: an in-memory store always starts empty at the configured
// schema version, so no migration ever runs and nothing creates a DynamicRealm.
package io.realm;

public final class DynamicRealm {
    private DynamicRealm() {
    }

    static UnsupportedOperationException noStoredSchema() {
        return new UnsupportedOperationException("an in-memory Realm has no stored schema to migrate");
    }

    public RealmSchema getSchema() {
        throw noStoredSchema();
    }

    public DynamicRealmObject createObject(String className) {
        throw noStoredSchema();
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        throw noStoredSchema();
    }
}
