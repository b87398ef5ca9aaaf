// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): the objects a query finds, in order. Like
// Realm's, the results are live: once the store has changed, the next read runs the query again, and iterating
// goes over a snapshot, so deleting while iterating is safe. Its Flowable emits after each committed transaction.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.realm.internal.ManageableObject;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements ManageableObject {
    private final RealmQuery<E> query;
    private List<E> items;
    private long version;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private synchronized List<E> items() {
        long current = query.store == null ? 0 : query.store.version;
        if (items == null || current != version) {
            version = current;
            items = query.evaluate();
        }
        return items;
    }

    @Override
    public E get(int index) {
        return items().get(index);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(items()).iterator();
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
        return new RealmQuery<>(query.store, () -> new ArrayList<Object>(items()));
    }

    public boolean deleteAllFromRealm() {
        List<E> current = items();
        if (current.isEmpty()) return false;
        RealmStore.deleteEach(new ArrayList<Object>(current));
        return true;
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            Runnable onCommit = () -> emitter.onNext(this);
            query.store.addCommitListener(onCommit);
            emitter.setCancellable(() -> query.store.removeCommitListener(onCommit));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
