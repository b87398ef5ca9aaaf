// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): the Rx factory a configuration names. The
// in-memory results make their own Flowable (RealmResults.asFlowable), so this only keeps its setting.
package io.realm.rx;

public class RealmObservableFactory {
    private final boolean emitFrozenObjects;

    public RealmObservableFactory(boolean emitFrozenObjects) {
        this.emitFrozenObjects = emitFrozenObjects;
    }
}
