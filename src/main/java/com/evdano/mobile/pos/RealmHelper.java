/*
 * Builds and installs per-retail-store Realm configurations; each store gets its own file and
 * shares the app's schema version and migration.
 */
package com.evdano.mobile.pos;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.rx.RealmObservableFactory;

public class RealmHelper {

    /**
     * For example, store id 42 gives the file 42.db; initRealm checks for a null id before calling
     * this.
     */
    public static RealmConfiguration getRealmConfigFoRetailStore(String retailStoreId) {
        return new RealmConfiguration.Builder()
                .name(retailStoreId + ".db")
                .schemaVersion(PosMobileApp.REALM_SCHEMA_VERSION)
                .migration(new RealmMigrationStrategy())
                .allowWritesOnUiThread(true)
                .rxFactory(new RealmObservableFactory(false))
                .build();
    }

    public static void setupRealm(RealmConfiguration configuration) {
        Realm.setDefaultConfiguration(configuration);
    }

}
