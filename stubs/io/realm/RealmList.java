// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): a list field of a model class. The store
// gives each stored object's lists its own managed RealmList; elements added to one are stored on commit.
package io.realm;

import io.realm.internal.ManageableObject;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements ManageableObject {
    final ArrayList<E> items = new ArrayList<>();
    RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        Collections.addAll(items, objects);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
    }

    @Override
    public E remove(int index) {
        return items.remove(index);
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, () -> new ArrayList<Object>(items));
    }

    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) return false;
        List<Object> gone = new ArrayList<>(items);
        RealmStore.deleteEach(gone);
        items.clear();
        return true;
    }
}
