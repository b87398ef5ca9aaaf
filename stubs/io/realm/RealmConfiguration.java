// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): names a store. Every Realm opened with the
// same file (name in the files folder of the Realm.init before the build) shares one in-memory store for the life
// of the process (the app opens one per retail store).
package io.realm;

import io.realm.rx.RealmObservableFactory;

public class RealmConfiguration {
    private final String name;
    private final String directory;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        directory = builder.directory;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    String getPath() {
        return directory == null ? name : directory + "/" + name;
    }

    public static class Builder {
        private String name = "default.realm";
        private final String directory = Realm.directory;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher");
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder rxFactory(RealmObservableFactory factory) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
