// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): field attributes of the migration schema API.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
