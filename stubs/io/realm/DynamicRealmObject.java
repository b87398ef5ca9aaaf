// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): an untyped stored object seen by a migration
// (see DynamicRealm: never reached).
package io.realm;

import java.util.Date;

public final class DynamicRealmObject extends RealmObject {
    private DynamicRealmObject() {
    }

    /**
     * Every getter and setter throws UnsupportedOperationException here, while Realm Java's
     * DynamicRealmObject reads or writes the named field of a stored object.
     */
    public <E> E get(String fieldName) {
        throw DynamicRealm.noStoredSchema();
    }

    public String getString(String fieldName) {
        throw DynamicRealm.noStoredSchema();
    }

    public boolean getBoolean(String fieldName) {
        throw DynamicRealm.noStoredSchema();
    }

    public DynamicRealmObject getObject(String fieldName) {
        throw DynamicRealm.noStoredSchema();
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        throw DynamicRealm.noStoredSchema();
    }

    public void set(String fieldName, Object value) {
        throw DynamicRealm.noStoredSchema();
    }

    public void setString(String fieldName, String value) {
        throw DynamicRealm.noStoredSchema();
    }

    public void setBoolean(String fieldName, boolean value) {
        throw DynamicRealm.noStoredSchema();
    }

    public void setDate(String fieldName, Date value) {
        throw DynamicRealm.noStoredSchema();
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        throw DynamicRealm.noStoredSchema();
    }

    public void setNull(String fieldName) {
        throw DynamicRealm.noStoredSchema();
    }

    public <E> void setList(String fieldName, RealmList<E> list) {
        throw DynamicRealm.noStoredSchema();
    }
}
