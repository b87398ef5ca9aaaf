// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): sort order of a query.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
