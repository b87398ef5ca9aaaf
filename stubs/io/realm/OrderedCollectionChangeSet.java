// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): the indices a results change touched.
package io.realm;

public interface OrderedCollectionChangeSet {
    int[] getInsertions();

    int[] getChanges();
}
