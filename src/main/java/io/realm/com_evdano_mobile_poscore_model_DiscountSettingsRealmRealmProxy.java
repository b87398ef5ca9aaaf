/*
 * Backs a DiscountSettingsRealm with a row in the "DiscountSettings" table, whose single required
 * integer column maxPercent is read and written through that row once the object context has been
 * injected. Static methods move data into the database in several ways: parsing a JSON object or
 * stream, copyOrUpdate and copy through OsObjectBuilder, and insert or insertOrUpdate, which write
 * straight to the native table and record object keys in a caller-supplied cache.
 * createDetachedCopy moves data back out into a plain object. Column keys come from
 * DiscountSettingsRealmColumnInfo, which is built from the schema. newProxyInstance fills a
 * thread-local context before construction and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.DiscountSettingsRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy extends DiscountSettingsRealm
        implements RealmObjectProxy, com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface {

    /**
     * Holds the column key for maxPercent, looked up by name in the schema entry
     * "DiscountSettings"; super(1) sizes the base for exactly one column.
     */
    static final class DiscountSettingsRealmColumnInfo extends ColumnInfo {
        /**
         * Key that the getter, setter, copy and insert paths of this class all pass to the row or
         * native table to reach maxPercent.
         */
        long maxPercentColKey;

        DiscountSettingsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscountSettings");
            this.maxPercentColKey = this.addColumnDetails("maxPercent", "maxPercent", objectSchemaInfo);
        }

        /**
         * Copy constructor passing the mutable flag to ColumnInfo; copy(src, this) then carries
         * over the column key, so the new instance addresses the same column.
         */
        DiscountSettingsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiscountSettingsRealmColumnInfo(this, mutable);
        }

        /**
         * The casts assume both sides are DiscountSettingsRealmColumnInfo; any other ColumnInfo
         * subtype throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiscountSettingsRealmColumnInfo src = (DiscountSettingsRealmColumnInfo) rawSrc;
            final DiscountSettingsRealmColumnInfo dst = (DiscountSettingsRealmColumnInfo) rawDst;
            dst.maxPercentColKey = src.maxPercentColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set only in realm$injectObjectContext, from the context's column info.
     */
    private DiscountSettingsRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; the constructor body and every accessor
     * dereference it.
     */
    private ProxyState<DiscountSettingsRealm> proxyState;

    /**
     * The constructor body depends on proxyState already having been set by
     * realm$injectObjectContext from the context that newProxyInstance prepares; otherwise this
     * line throws NullPointerException.
     */
    com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, default-value flag and excluded fields from the current thread's object
     * context into a new ProxyState. The early return makes a second call keep the existing state,
     * not replace it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiscountSettingsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiscountSettingsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm first, then reads the stored long and narrows it to int. Values written
     * through the setter or insert paths come from an int, so the cast returns them unchanged: for
     * example, 25 stored is 25 read.
     */
    @SuppressWarnings("cast")
    public int realmGet$maxPercent() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxPercentColKey);
    }

    /**
     * While the object is under construction, the value is written only if default values are
     * accepted. In that case it goes through the table with the default flag set to true, keyed by
     * this row's object key. After construction, the setter validates the realm and writes
     * directly on the row.
     */
    public void realmSet$maxPercent(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxPercentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxPercentColKey, value);
    }

    /**
     * Describes the table the code expects. The class is "DiscountSettingsRealm", stored as
     * "DiscountSettings", not embedded, and sized for one persisted property and no computed ones.
     * maxPercent is an INTEGER property that is not a primary key, not indexed, and required,
     * which is why the JSON paths reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscountSettingsRealm", "DiscountSettings", false, 1, 0);
        builder.addPersistedProperty("", "maxPercent", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once in the static field near the end of the class, so repeated
     * calls share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info by resolving the maxPercent key against the given schema.
     */
    public static DiscountSettingsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscountSettingsRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DiscountSettings";
    }

    /**
     * Creates the managed object first, with defaults accepted and no excluded fields, then fills
     * it from the JSON. If the "maxPercent" key is absent, the row keeps its default value. A JSON
     * null throws IllegalArgumentException, and a value getInt cannot read as an int throws
     * JSONException. For example, {"maxPercent": 15} yields a row holding 15.
     */
    public static DiscountSettingsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final DiscountSettingsRealm obj = realm.createObjectInternal(DiscountSettingsRealm.class, true, Collections.<String> emptyList());
        final com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface) obj;
        if (json.has("maxPercent")) {
            if (json.isNull("maxPercent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxPercent' to null.");
            } else {
                objProxy.realmSet$maxPercent((int) json.getInt("maxPercent"));
            }
        }
        return obj;
    }

    /**
     * Builds a plain unmanaged object while streaming through the JSON, skipping names other than
     * maxPercent. Only after endObject does it copy the object into the realm, so a null value or
     * malformed input throws before anything is written. The null token is skipped before
     * throwing.
     */
    @SuppressWarnings("cast")
    public static DiscountSettingsRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final DiscountSettingsRealm obj = new DiscountSettingsRealm();
        final com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("maxPercent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxPercent' to null.");
                } else {
                    objProxy.realmSet$maxPercent((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread-local context so that realm$injectObjectContext, reached during
     * construction, picks up this realm and row with defaults not accepted. Clearing the context
     * afterwards stops a later construction on the same thread from reusing this row.
     */
    static com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(DiscountSettingsRealm.class),
                false, Collections.<String> emptyList());
        final RealmObjectProxy object = new com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy();
        objectContext.clear();
        return (com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy) object;
    }

    /**
     * Returns the argument itself when it is a live, non-frozen proxy already in a realm at the
     * same path. It throws when that realm belongs to another thread. Frozen objects, unmanaged
     * objects and objects from other files are copied, with the cache ensuring each source is
     * copied at most once per operation.
     */
    public static DiscountSettingsRealm copyOrUpdate(Realm realm,
            DiscountSettingsRealmColumnInfo columnInfo, DiscountSettingsRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (DiscountSettingsRealm) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * A source already in the cache returns its earlier copy. Otherwise the builder writes
     * maxPercent and creates the row, and the new proxy is cached under the source so later
     * references to it resolve to the same copy.
     */
    public static DiscountSettingsRealm copy(Realm realm,
            DiscountSettingsRealmColumnInfo columnInfo, DiscountSettingsRealm newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscountSettingsRealm) cachedRealmObject;
        }

        com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(DiscountSettingsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.maxPercentColKey, realmObjectSource.realmGet$maxPercent());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the argument is a live proxy in this realm file,
     * without writing anything. Otherwise it creates a row, records the key in the cache, and
     * writes maxPercent natively with the default flag false.
     */
    public static long insert(Realm realm, DiscountSettingsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DiscountSettingsRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiscountSettingsRealmColumnInfo columnInfo = (DiscountSettingsRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountSettingsRealm.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxPercentColKey, objectKey, ((com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface) object).realmGet$maxPercent(), false);
        return objectKey;
    }

    /**
     * Entries already in the cache are skipped, so an object that appears twice in the iterator
     * gets one row. Live proxies in this realm file are recorded with their existing key and are
     * not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiscountSettingsRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiscountSettingsRealmColumnInfo columnInfo = (DiscountSettingsRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountSettingsRealm.class);
        DiscountSettingsRealm object = null;
        while (objects.hasNext()) {
            object = (DiscountSettingsRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objectKey = OsObject.createRow(table);
                cache.put(object, objectKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxPercentColKey, objectKey, ((com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface) object).realmGet$maxPercent(), false);
            }
        }
    }

    /**
     * With no primary key in the schema there is no existing row to match, so this follows the
     * same steps as insert: every unmanaged input gets a new row.
     */
    public static long insertOrUpdate(Realm realm, DiscountSettingsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DiscountSettingsRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiscountSettingsRealmColumnInfo columnInfo = (DiscountSettingsRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountSettingsRealm.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxPercentColKey, objectKey, ((com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface) object).realmGet$maxPercent(), false);
        return objectKey;
    }

    /**
     * Same per-object rules as the batch insert: cached entries are skipped, same-file proxies
     * reuse their key, and all others get a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiscountSettingsRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiscountSettingsRealmColumnInfo columnInfo = (DiscountSettingsRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountSettingsRealm.class);
        DiscountSettingsRealm object = null;
        while (objects.hasNext()) {
            object = (DiscountSettingsRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objectKey = OsObject.createRow(table);
                cache.put(object, objectKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxPercentColKey, objectKey, ((com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface) object).realmGet$maxPercent(), false);
            }
        }
    }

    /**
     * Returns null when the depth exceeds maxDepth or the source is null. The cache records the
     * shallowest depth at which each source was reached. For example, a source first copied at
     * depth 2 is returned as-is when met again at depth 3, since 3 ≥ 2. Met again at depth 1, the
     * same plain object is reused, minDepth drops to 1, and its field is copied again.
     */
    public static DiscountSettingsRealm createDetachedCopy(DiscountSettingsRealm realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DiscountSettingsRealm unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DiscountSettingsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                @SuppressWarnings("unchecked")
                final DiscountSettingsRealm result = (DiscountSettingsRealm) cachedObject.object;
                return result;
            } else {
                // Reuse the cached object, now encountered at a lower depth.
                unmanagedObject = (DiscountSettingsRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Copy of maxPercent
        unmanagedCopy.realmSet$maxPercent(realmSource.realmGet$maxPercent());

        return unmanagedObject;
    }

    /**
     * Prints "Invalid object" for a deleted object or a closed realm. Otherwise it prints, for
     * example, "DiscountSettingsRealm = proxy[{maxPercent:15}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscountSettingsRealm = proxy[");
        stringBuilder.append("{maxPercent:");
        stringBuilder.append(realmGet$maxPercent());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key in a 17/31 scheme. The 64-bit key is
     * folded into an int as key XOR (key >>> 32), so two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share a class, a realm path, a frozen state, a version, a
     * table name and an object key. A frozen and a live proxy of the same row, or two frozen ones
     * from different versions, are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy aDiscountSettingsRealm = (com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aDiscountSettingsRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiscountSettingsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDiscountSettingsRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Initialised when the class loads, so getExpectedObjectSchemaInfo can return it even though
     * it is declared after that method.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Exposes the stored table name as a constant, matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DiscountSettings";
    }
}
