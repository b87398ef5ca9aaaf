// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): the store behind one configuration name. It
// holds the managed objects themselves, one table per model class, and reads and writes their fields by
// reflection (@Ignore, static and transient fields are not stored). Writes run one transaction at a time; a
// transaction that throws is rolled back from a copy taken at its start, and a commit stores the objects that the
// transaction linked to stored ones, then tells the results' Flowables.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Every managed object, by identity, with the store that holds it. */
    private static final Map<Object, RealmStore> MANAGED = new IdentityHashMap<>();
    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();
    private static final Object NULL_KEY = new Object();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> primaryKeys = new HashMap<>();
    private final List<Runnable> commitListeners = new CopyOnWriteArrayList<>();
    private volatile Thread writer;
    /** Counts changes, so that results know when to run their query again. */
    volatile long version;
    private Map<Object, Object[]> before;
    private Map<Class<?>, List<Object>> tablesBefore;

    static synchronized RealmStore named(String name) {
        return STORES.computeIfAbsent(name, n -> new RealmStore());
    }

    static RealmStore storeOf(Object object) {
        synchronized (MANAGED) {
            return MANAGED.get(object);
        }
    }

    static Model model(Class<?> type) {
        return MODELS.computeIfAbsent(type, Model::new);
    }

    // region transactions
    boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    /**
     * Only the calling thread's hold on the write is checked, and reads are never checked, unlike
     * Realm, which throws when a managed object or query is used on any thread other than the one
     * that opened its Realm.
     */
    void checkWrite() {
        if (!isInTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    void begin() {
        if (isInTransaction()) throw new IllegalStateException("The Realm is already in a write transaction.");
        writeLock.lock();
        writer = Thread.currentThread();
        tablesBefore = new LinkedHashMap<>();
        before = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : copyOfTables().entrySet()) {
            tablesBefore.put(table.getKey(), table.getValue());
            for (Object object : table.getValue()) before.put(object, model(object.getClass()).save(object));
        }
    }

    void commit() {
        try {
            // Unstored objects linked from stored ones, and unstored elements added to stored
            // lists, are copied in only at this point, so queries run inside the transaction do
            // not see them, unlike Realm, which copies them in as soon as the field is set or the
            // element is added.
            storeLinkedObjects();
        } catch (RuntimeException | Error e) {
            cancel();
            throw e;
        }
        end();
        // Listeners run at once on the committing thread, before commit() returns, unlike Realm,
        // which delivers change notifications later through each thread's Looper.
        for (Runnable listener : commitListeners) listener.run();
    }

    void cancel() {
        synchronized (tables) {
            for (List<Object> table : tables.values()) for (Object object : table) unregister(object);
            tables.clear();
            primaryKeys.clear();
            for (Map.Entry<Class<?>, List<Object>> table : tablesBefore.entrySet()) {
                Model model = model(table.getKey());
                for (Object object : table.getValue()) {
                    model.restore(object, before.get(object));
                    add(model, object);
                }
            }
        }
        end();
    }

    private void end() {
        version++;
        before = null;
        tablesBefore = null;
        writer = null;
        writeLock.unlock();
    }

    void addCommitListener(Runnable listener) {
        commitListeners.add(listener);
    }

    void removeCommitListener(Runnable listener) {
        commitListeners.remove(listener);
    }

    /** A stored object that now links to an unstored one gets it stored, as Realm does when the field is set. */
    private void storeLinkedObjects() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (List<Object> table : copyOfTables().values()) {
            for (Object object : table) {
                for (Field field : model(object.getClass()).fields) {
                    Object value = Model.read(field, object);
                    if (value instanceof RealmModel && storeOf(value) != this) {
                        Model.write(field, object, manage(value, true, done));
                    } else if (value instanceof RealmList && !isStoredList((RealmList<?>) value)) {
                        Model.write(field, object, managedList((RealmList<?>) value, true, done));
                    }
                }
            }
        }
    }

    private boolean isStoredList(RealmList<?> list) {
        if (list.store != this) return false;
        for (Object element : list) if (element instanceof RealmModel && storeOf(element) != this) return false;
        return true;
    }
    // endregion

    // region objects
    List<Object> objects(Class<?> type) {
        synchronized (tables) {
            List<Object> table = tables.get(type);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }
    }

    private Map<Class<?>, List<Object>> copyOfTables() {
        synchronized (tables) {
            Map<Class<?>, List<Object>> copy = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) copy.put(table.getKey(), new ArrayList<>(table.getValue()));
            return copy;
        }
    }

    private void add(Model model, Object object) {
        synchronized (tables) {
            tables.computeIfAbsent(model.type, t -> new ArrayList<>()).add(object);
            if (model.primaryKey != null) primaryKeys.computeIfAbsent(model.type, t -> new HashMap<>()).put(model.key(object), object);
        }
        synchronized (MANAGED) {
            MANAGED.put(object, this);
        }
        version++;
    }

    private static void unregister(Object object) {
        synchronized (MANAGED) {
            MANAGED.remove(object);
        }
    }

    /**
     * The stored object for source: source itself when this store holds it, else a stored copy, linked objects
     * and list elements included. A primary key already stored updates that object when update is set, and
     * is an error otherwise.
     */
    Object manage(Object source, boolean update, Map<Object, Object> done) {
        if (source == null || storeOf(source) == this) return source;
        Object target = done.get(source);
        if (target != null) return target;
        Model model = model(source.getClass());
        if (model.primaryKey != null) {
            synchronized (tables) {
                target = primaryKeys.getOrDefault(model.type, Collections.emptyMap()).get(model.key(source));
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + Model.read(model.primaryKey, source));
            }
        }
        boolean created = target == null;
        if (created) target = model.newInstance();
        done.put(source, target);
        for (Field field : model.fields) {
            Object value = Model.read(field, source);
            if (value instanceof RealmModel) value = manage(value, update, done);
            else if (value instanceof RealmList) value = managedList((RealmList<?>) value, update, done);
            Model.write(field, target, value);
        }
        if (created) add(model, target);
        return target;
    }

    private RealmList<Object> managedList(RealmList<?> source, boolean update, Map<Object, Object> done) {
        RealmList<Object> list = new RealmList<>();
        list.store = this;
        for (Object element : new ArrayList<>(source)) list.items.add(element instanceof RealmModel ? manage(element, update, done) : element);
        return list;
    }

    /** An unmanaged deep copy: linked objects and lists are copied too, each object once. */
    static Object detach(Object source, Map<Object, Object> done) {
        if (!(source instanceof RealmModel)) return source;
        Object copy = done.get(source);
        if (copy != null) return copy;
        Model model = model(source.getClass());
        copy = model.newInstance();
        done.put(source, copy);
        for (Field field : model.fields) {
            Object value = Model.read(field, source);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) list.items.add(detach(element, done));
                value = list;
            }
            Model.write(field, copy, value);
        }
        return copy;
    }

    /** Deletes each object from the store that holds it; unmanaged ones are skipped. */
    static void deleteEach(Collection<?> objects) {
        Map<RealmStore, List<Object>> byStore = new IdentityHashMap<>();
        for (Object object : objects) {
            RealmStore store = storeOf(object);
            if (store != null) byStore.computeIfAbsent(store, s -> new ArrayList<>()).add(object);
        }
        for (Map.Entry<RealmStore, List<Object>> entry : byStore.entrySet()) {
            entry.getKey().checkWrite();
            entry.getKey().delete(entry.getValue());
        }
    }

    /** Links to a deleted object become null and lists drop it, as in Realm. */
    void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) if (storeOf(object) == this) gone.add(object);
        if (gone.isEmpty()) return;
        synchronized (tables) {
            for (List<Object> table : tables.values()) table.removeIf(gone::contains);
            for (Object object : gone) {
                Model model = model(object.getClass());
                if (model.primaryKey != null) primaryKeys.get(model.type).remove(model.key(object));
                unregister(object);
            }
            version++;
        }
        for (List<Object> table : copyOfTables().values()) {
            for (Object object : table) {
                for (Field field : model(object.getClass()).fields) {
                    Object value = Model.read(field, object);
                    if (value instanceof RealmModel && gone.contains(value)) Model.write(field, object, null);
                    else if (value instanceof RealmList) ((RealmList<?>) value).items.removeIf(gone::contains);
                }
            }
        }
    }

    void deleteType(Class<?> type) {
        delete(objects(type));
    }

    void deleteAll() {
        synchronized (tables) {
            for (List<Object> table : tables.values()) for (Object object : table) unregister(object);
            tables.clear();
            primaryKeys.clear();
            version++;
        }
    }
    // endregion

    /** The stored fields of one model class. */
    static final class Model {
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        private final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        Model(Class<?> type) {
            this.type = type;
            for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || byName.containsKey(field.getName())) continue;
                    field.setAccessible(true);
                    fields.add(field);
                    byName.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) primaryKey = field;
                }
            }
        }

        Object get(Object object, String fieldName) {
            Field field = byName.get(fieldName);
            if (field == null) throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + type.getSimpleName());
            return read(field, object);
        }

        Object key(Object object) {
            Object key = read(primaryKey, object);
            if (key instanceof Integer || key instanceof Short || key instanceof Byte) return ((Number) key).longValue();
            return key == null ? NULL_KEY : key;
        }

        /**
         * A private constructor without parameters is accepted here, unlike Realm, whose model
         * classes must declare a public constructor without parameters.
         */
        Object newInstance() {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName() + " needs a constructor without parameters", e);
            }
        }

        /** Field values, with a list's elements saved beside the list itself. */
        Object[] save(Object object) {
            Object[] values = new Object[fields.size() * 2];
            for (int i = 0; i < fields.size(); i++) {
                values[2 * i] = read(fields.get(i), object);
                if (values[2 * i] instanceof RealmList) values[2 * i + 1] = ((RealmList<?>) values[2 * i]).items.toArray();
            }
            return values;
        }

        @SuppressWarnings("unchecked")
        void restore(Object object, Object[] values) {
            for (int i = 0; i < fields.size(); i++) {
                write(fields.get(i), object, values[2 * i]);
                if (values[2 * i + 1] != null) {
                    RealmList<Object> list = (RealmList<Object>) values[2 * i];
                    list.items.clear();
                    Collections.addAll(list.items, (Object[]) values[2 * i + 1]);
                }
            }
        }

        static Object read(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void write(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
