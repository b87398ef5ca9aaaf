// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): marks a class whose objects a Realm stores.
package io.realm;

public interface RealmModel {
}
