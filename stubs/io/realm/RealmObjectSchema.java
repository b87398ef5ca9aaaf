// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): one stored class of the schema a migration
// edits (see DynamicRealm: never reached).
package io.realm;

/**
 * Every method here only throws what DynamicRealm.noStoredSchema() returns, unlike Realm, where
 * these methods read or change the stored schema of one class.
 */
public final class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private RealmObjectSchema() {
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        throw DynamicRealm.noStoredSchema();
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        throw DynamicRealm.noStoredSchema();
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        throw DynamicRealm.noStoredSchema();
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        throw DynamicRealm.noStoredSchema();
    }

    public RealmObjectSchema removeField(String fieldName) {
        throw DynamicRealm.noStoredSchema();
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        throw DynamicRealm.noStoredSchema();
    }

    public RealmObjectSchema addIndex(String fieldName) {
        throw DynamicRealm.noStoredSchema();
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        throw DynamicRealm.noStoredSchema();
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        throw DynamicRealm.noStoredSchema();
    }

    public boolean hasField(String fieldName) {
        throw DynamicRealm.noStoredSchema();
    }

    public String getClassName() {
        throw DynamicRealm.noStoredSchema();
    }

    public RealmObjectSchema transform(Function function) {
        throw DynamicRealm.noStoredSchema();
    }
}
