// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): the error Realm raises on an unrecoverable
// store failure; the app catches it.
package io.realm.exceptions;

public class RealmError extends Error {
    public RealmError(String message) {
        super(message);
    }
}
