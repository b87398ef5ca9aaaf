// In-memory stand-in for Realm Java's io.realm API (stubs/io/realm): a query over one class's stored objects, a
// list or results. Conditions are AND-ed, or() starts an alternative, beginGroup/endGroup nest; a dotted field
// path follows links and lists, and a condition through a list holds when any element matches.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    final RealmStore store;
    private final Supplier<List<Object>> source;
    private final Group root = new Group(null);
    private Group current = root;
    private Comparator<Object> order;
    private long limit = -1;

    RealmQuery(RealmStore store, Supplier<List<Object>> source) {
        this.store = store;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return anyElement(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return anyElement(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return anyElement(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return anyElement(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return anyElement(fieldName, v -> Arrays.stream(values).anyMatch(value -> same(v, value)));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return anyElement(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return anyValue(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return anyValue(fieldName, v -> v instanceof String ? !((String) v).isEmpty()
                : v instanceof List ? !((List<?>) v).isEmpty() : v instanceof byte[] && ((byte[]) v).length > 0);
    }

    public RealmQuery<E> or() {
        current.alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        Group group = new Group(current);
        current.last().add(group);
        current = group;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (current.parent == null) throw new IllegalStateException("endGroup() without a matching beginGroup()");
        current = current.parent;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        for (int i = 0; i < fieldNames.length; i++) {
            String[] path = fieldNames[i].split("\\.");
            Comparator<Object> byField = (a, b) -> compare(first(a, path), first(b, path));
            if (sortOrders[i] == Sort.DESCENDING) byField = byField.reversed();
            order = order == null ? byField : order.thenComparing(byField);
        }
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        this.limit = limit;
        return this;
    }

    public long count() {
        return source.get().stream().filter(root).count();
    }

    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    /**
     * Nothing runs in the background here, and the results are loaded as soon as they are read,
     * unlike Realm, where an async query runs on another thread and isLoaded() stays false until
     * it finishes.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<Object> found = new ArrayList<>();
        for (Object object : source.get()) if (root.test(object)) found.add(object);
        if (order != null) found.sort(order);
        if (limit >= 0 && found.size() > limit) found = new ArrayList<>(found.subList(0, (int) limit));
        return (List<E>) found;
    }

    /** Holds when a value at the end of the path, or an element of a list there, passes. */
    private RealmQuery<E> anyElement(String fieldName, Predicate<Object> test) {
        return anyValue(fieldName, v -> v instanceof List ? ((List<?>) v).stream().anyMatch(test) : test.test(v));
    }

    private RealmQuery<E> anyValue(String fieldName, Predicate<Object> test) {
        String[] path = fieldName.split("\\.");
        current.last().add(object -> values(object, path).stream().anyMatch(test));
        return this;
    }

    /** The values at the end of the path; a null link on the way gives null, a list gives each element's. */
    private static List<Object> values(Object object, String[] path) {
        List<Object> out = new ArrayList<>();
        collect(object, path, 0, out);
        return out;
    }

    private static void collect(Object object, String[] path, int i, List<Object> out) {
        Object value = RealmStore.model(object.getClass()).get(object, path[i]);
        if (i == path.length - 1) {
            out.add(value);
        } else if (value instanceof List) {
            for (Object element : (List<?>) value) if (element != null) collect(element, path, i + 1, out);
        } else if (value == null) {
            out.add(null);
        } else {
            collect(value, path, i + 1, out);
        }
    }

    private static Object first(Object object, String[] path) {
        List<Object> found = values(object, path);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean integral(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }

    /**
     * A value whose type does not fit the field, such as a String tested against an integer field,
     * never matches here, unlike Realm, which throws an IllegalArgumentException for a condition
     * of the wrong type.
     */
    private static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return a.equals(b);
    }

    /** Nulls come first in ascending order. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /** Alternatives joined by or(), each a list of conditions that must all hold. */
    private static final class Group implements Predicate<Object> {
        final Group parent;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(Group parent) {
            this.parent = parent;
            alternatives.add(new ArrayList<>());
        }

        List<Predicate<Object>> last() {
            return alternatives.get(alternatives.size() - 1);
        }

        @Override
        public boolean test(Object object) {
            for (List<Predicate<Object>> conditions : alternatives) {
                if (conditions.stream().allMatch(condition -> condition.test(object))) return true;
            }
            return false;
        }
    }
}
