// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): an open handle on the in-memory store of its
// configuration's file (its name in the app's files folder). Realm's native core does not load on the JVM, so objects
// live in memory for the life of the process; queries, primary-key upserts, deep copies and transactions work as the app uses them.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;
    /** The app's files folder, which Realm.init takes from the context: configurations built after it keep their file there. */
    static String directory;

    private final RealmStore store;
    private volatile boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        store = RealmStore.named(configuration.getPath());
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        directory = context.getFilesDir().getAbsolutePath();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        // Each call makes a new handle, unlike Realm Java, which returns a reference-counted
        // instance cached per thread and configuration.
        return new Realm(configuration);
    }

    /** Runs the transaction; if it throws, every change it made is undone and the exception is passed on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkOpen();
        store.begin();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.isInTransaction()) store.cancel();
            throw e;
        }
        store.commit();
    }

    public boolean isInTransaction() {
        checkOpen();
        return store.isInTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, () -> store.objects(clazz));
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (realmObject == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        if (RealmStore.storeOf(realmObject) == null) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return (E) RealmStore.detach(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null) return new ArrayList<>(0);
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) copies.add((E) RealmStore.detach(object, done));
        return copies;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return (E) write(object, false);
    }

    public void insert(RealmModel object) {
        if (object == null) throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        write(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        if (object == null) throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        write(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkOpen();
        store.checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) store.manage(object, true, done);
    }

    private Object write(RealmModel object, boolean update) {
        checkOpen();
        store.checkWrite();
        return store.manage(object, update, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkWrite();
        store.deleteType(clazz);
    }

    public void deleteAll() {
        checkOpen();
        store.checkWrite();
        store.deleteAll();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // Only this handle is marked closed and the shared store is left as it is; Realm Java
        // instead closes the instance once every handle for that thread has been closed.
        closed = true;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }
}
