// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): upgrades a stored schema. An in-memory store
// always starts empty at the configured version, so it never calls a migration.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
