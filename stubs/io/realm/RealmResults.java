// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): the objects a query found, in order. Its
// Flowable runs the query again and emits after each committed transaction of its store.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.realm.internal.ManageableObject;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements ManageableObject {
    private final RealmQuery<E> query;
    private volatile List<E> items;

    RealmResults(RealmQuery<E> query, List<E> items) {
        this.query = query;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public RealmQuery<E> where() {
        List<E> current = items;
        return new RealmQuery<>(query.store, () -> new ArrayList<Object>(current));
    }

    public boolean deleteAllFromRealm() {
        List<E> current = items;
        if (current.isEmpty()) return false;
        RealmStore.deleteEach(new ArrayList<Object>(current));
        items = new ArrayList<>();
        return true;
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            Runnable onCommit = () -> {
                items = query.evaluate();
                emitter.onNext(this);
            };
            query.store.addCommitListener(onCommit);
            emitter.setCancellable(() -> query.store.removeCommitListener(onCommit));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
