/*
 * Maps the EmcRealm model onto a Realm table whose internal name is "RealmEmc". Each row holds two
 * links to RealmBigDecimal rows and a nullable date. newProxyInstance loads a thread-local object
 * context, and realm$injectObjectContext reads it to bind a proxy to its realm, row and column
 * keys; after that, the getters and setters read and write that bound row. The static methods copy
 * objects into a realm, bulk-insert them with key caches, import JSON and make depth-limited
 * unmanaged copies. Each one passes link targets, with the same cache, to the RealmBigDecimal
 * proxy so that one source object ends up as one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.EmcRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_evdano_mobile_poscore_model_EmcRealmRealmProxy extends EmcRealm
        implements RealmObjectProxy, com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface {

    /**
     * Holds the native column keys of the three persisted fields so that accessors use a stored
     * key instead of resolving a column name on every call.
     */
    static final class EmcRealmColumnInfo extends ColumnInfo {
        long currentEmcColKey;
        long oldEmcColKey;
        long momentColKey;

        /**
         * Looks up each column in the "RealmEmc" object schema. The 3 passed to super is the
         * column count and must match the number of addColumnDetails calls; adding a field means
         * raising both.
         */
        EmcRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmEmc");
            this.currentEmcColKey = addColumnDetails("currentEmc", "currentEmc", objectSchemaInfo);
            this.oldEmcColKey = addColumnDetails("oldEmc", "oldEmc", objectSchemaInfo);
            this.momentColKey = addColumnDetails("moment", "moment", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to make a copy with the given mutability. The keys are copied from
         * src after the super constructor has run.
         */
        EmcRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EmcRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every stored key. A field left out here would keep the default key 0 in copies
         * made through copy(boolean).
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EmcRealmColumnInfo src = (EmcRealmColumnInfo) rawSrc;
            final EmcRealmColumnInfo dst = (EmcRealmColumnInfo) rawDst;
            dst.currentEmcColKey = src.currentEmcColKey;
            dst.oldEmcColKey = src.oldEmcColKey;
            dst.momentColKey = src.momentColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads. createExpectedObjectSchemaInfo describes the table layout
     * this proxy expects, and getExpectedObjectSchemaInfo hands out this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null until then. The accessors dereference it
     * without a check.
     */
    private EmcRealmColumnInfo columnInfo;
    /**
     * Carries the realm, row, construction flag, default-value flag and excluded fields that every
     * accessor consults. It is null until it is injected.
     */
    private ProxyState<EmcRealm> proxyState;

    /**
     * Dereferences proxyState, so the field must already be non-null here; newProxyInstance
     * prepares the thread-local context that realm$injectObjectContext reads to fill it. Marking
     * construction finished switches every setter from its default-value branch to the branch that
     * writes directly to the row.
     */
    com_evdano_mobile_poscore_model_EmcRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * The null check makes the binding happen once. A later call, even with a different context,
     * keeps the first realm, row, column info and import options.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (EmcRealmColumnInfo) context.getColumnInfo();
            ProxyState<EmcRealm> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    /**
     * Checks that the realm is still usable, then returns null when the link column is empty.
     * Otherwise it fetches the linked RealmBigDecimal by its object key as a managed object,
     * without accepting defaults and with no excluded fields.
     */
    @Override
    public RealmBigDecimal realmGet$currentEmc() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.currentEmcColKey)) {
            return null;
        }
        return (RealmBigDecimal) this.proxyState.getRealm$realm().get(RealmBigDecimal.class, this.proxyState.getRow$realm().getLink(this.columnInfo.currentEmcColKey), false, Collections.emptyList());
    }

    /**
     * Runs in two modes. Normally it writes the link at once, and a non-null value must pass
     * checkValidObject, so it has to be a valid managed object of this realm. During construction
     * it acts only when default values are accepted and "currentEmc" is not excluded, and an
     * unmanaged value is first copied into the realm so it has an object key to link to. In any
     * other case the value is ignored.
     */
    public void realmSet$currentEmc(RealmBigDecimal value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.currentEmcColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.currentEmcColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("currentEmc")) {
            if (value != null && !RealmObject.isManaged(value)) {
                value = (RealmBigDecimal) realm.copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.currentEmcColKey);
            } else {
                this.proxyState.checkValidObject(value);
                // The trailing true flags this table-level write as a default value, unlike the
                // direct row write used outside construction.
                row.getTable().setLink(this.columnInfo.currentEmcColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * Works like realmGet$currentEmc but reads the oldEmc link column.
     */
    public RealmBigDecimal realmGet$oldEmc() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.oldEmcColKey)) {
            return null;
        }
        return (RealmBigDecimal) this.proxyState.getRealm$realm().get(RealmBigDecimal.class, this.proxyState.getRow$realm().getLink(this.columnInfo.oldEmcColKey), false, Collections.emptyList());
    }

    /**
     * Works like realmSet$currentEmc for the oldEmc column: a direct write after construction, and
     * during construction a default write guarded by the "oldEmc" exclusion, with unmanaged values
     * copied in first.
     */
    public void realmSet$oldEmc(RealmBigDecimal value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.oldEmcColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.oldEmcColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("oldEmc")) {
            if (value != null && !RealmObject.isManaged(value)) {
                value = (RealmBigDecimal) realm.copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.oldEmcColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.oldEmcColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * A null stored date comes back as null; otherwise the stored timestamp is returned as a Date.
     */
    public Date realmGet$moment() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.momentColKey)) {
            return null;
        }
        return this.proxyState.getRow$realm().getDate(this.columnInfo.momentColKey);
    }

    /**
     * Unlike the link setters, the construction branch does not consult the excluded fields, so
     * while default values are accepted a date assigned during construction is always written with
     * the default flag.
     */
    public void realmSet$moment(Date value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.momentColKey);
                return;
            }
            this.proxyState.getRow$realm().setDate(this.columnInfo.momentColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.momentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.momentColKey, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Declares the class name EmcRealm with internal name RealmEmc, not embedded, with 3 persisted
     * and 0 computed properties; the 3 must match the properties added below. Both links are
     * OBJECT links to RealmBigDecimal. The three false flags on moment leave it without primary
     * key, index or required constraint, which is why the date can be null and why no method here
     * looks rows up by key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmcRealm", "RealmEmc", false, 3, 0);
        builder.addPersistedLinkProperty("", "currentEmc", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "oldEmc", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "moment", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. This is done per schema because keys can
     * differ between realm files.
     */
    public static EmcRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EmcRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name "RealmEmc", not the Java class name EmcRealm.
     */
    public static String getSimpleClassName() {
        return "RealmEmc";
    }

    /**
     * Always creates a new object, because the schema declares no primary key; update is only
     * passed on to the nested RealmBigDecimal imports. Keys missing from the JSON leave whatever
     * value construction produced, while a JSON null clears the field. A string moment is parsed
     * with JsonUtils.stringToDate, and any other value is read as epoch milliseconds through
     * getLong, so 1000 becomes one second after the epoch.
     */
    public static EmcRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Only the two link fields are put on the exclude list, so a moment set during
        // construction is still written as a default and then replaced if the JSON has "moment".
        List<String> excludeFields = new ArrayList<>(2);
        if (json.has("currentEmc")) {
            excludeFields.add("currentEmc");
        }
        if (json.has("oldEmc")) {
            excludeFields.add("oldEmc");
        }
        // The true argument lets construction write default values, except for the fields excluded
        // above.
        EmcRealm obj = realm.createObjectInternal(EmcRealm.class, true, excludeFields);
        com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface) obj;
        if (json.has("currentEmc")) {
            if (json.isNull("currentEmc")) {
                objProxy.realmSet$currentEmc(null);
            } else {
                objProxy.realmSet$currentEmc(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentEmc"), update));
            }
        }
        if (json.has("oldEmc")) {
            if (json.isNull("oldEmc")) {
                objProxy.realmSet$oldEmc(null);
            } else {
                objProxy.realmSet$oldEmc(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("oldEmc"), update));
            }
        }
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                objProxy.realmSet$moment(null);
            } else {
                Object timestamp = json.get("moment");
                if (timestamp instanceof String) {
                    objProxy.realmSet$moment(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$moment(new Date(json.getLong("moment")));
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged EmcRealm field by field and copies it into the realm only after the
     * closing brace has been consumed. Nested objects are read by the RealmBigDecimal stream
     * method, which must consume exactly its own value for the loop to stay in step.
     */
    public static EmcRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        EmcRealm obj = new EmcRealm();
        com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("currentEmc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentEmc((RealmBigDecimal) null);
                } else {
                    objProxy.realmSet$currentEmc(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("oldEmc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$oldEmc((RealmBigDecimal) null);
                } else {
                    objProxy.realmSet$oldEmc(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (!name.equals("moment")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                objProxy.realmSet$moment((Date) null);
            } else if (reader.peek() == JsonToken.NUMBER) {
                long timestamp = reader.nextLong();
                if (timestamp > -1) {
                    objProxy.realmSet$moment(new Date(timestamp));
                }
            } else {
                // Any other token is taken as a string date. A token that is not a string makes
                // nextString throw an IOException.
                objProxy.realmSet$moment(JsonUtils.stringToDate(reader.nextString()));
            }
        }
        reader.endObject();
        // The caller gets back the managed copy made by copyToRealm, not the unmanaged obj built
        // above.
        return (EmcRealm) realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context so the constructor can bind to this realm and row, with
     * defaults not accepted. Clearing it right after keeps a later construction on this thread
     * from picking up a stale row.
     */
    static com_evdano_mobile_poscore_model_EmcRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EmcRealm.class), false, Collections.emptyList());
        com_evdano_mobile_poscore_model_EmcRealmRealmProxy obj = new com_evdano_mobile_poscore_model_EmcRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object is returned unchanged when its realm is on this thread and at the same
     * path. One owned by another thread throws. Frozen objects and objects from another path fall
     * through to be copied. The cache lookup makes a source reached twice in one object graph map
     * to the same copy.
     */
    public static EmcRealm copyOrUpdate(Realm realm, EmcRealmColumnInfo columnInfo, EmcRealm object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate = object instanceof RealmObjectProxy;
        if (canUpdate && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EmcRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with moment through OsObjectBuilder and wraps it in a proxy. The proxy is
     * cached before any link is followed, so a graph that leads back to this object resolves from
     * the cache instead of recursing without end. The links are then set through the proxy
     * setters, which write directly because construction has finished.
     */
    public static EmcRealm copy(Realm realm, EmcRealmColumnInfo columnInfo, EmcRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EmcRealm) cachedRealmObject;
        }
        com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface) newObject;
        // Only moment goes through the builder. A link needs the target's object key, and the
        // target may itself still have to be copied.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(EmcRealm.class), flags);
        builder.addDate(columnInfo.momentColKey, realmObjectSource.realmGet$moment());
        com_evdano_mobile_poscore_model_EmcRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        RealmBigDecimal currentEmcObj = realmObjectSource.realmGet$currentEmc();
        if (currentEmcObj == null) {
            realmObjectCopy.realmSet$currentEmc(null);
        } else {
            RealmBigDecimal cachecurrentEmc = (RealmBigDecimal) cache.get(currentEmcObj);
            if (cachecurrentEmc != null) {
                realmObjectCopy.realmSet$currentEmc(cachecurrentEmc);
            } else {
                // The RealmBigDecimal column info is fetched from this realm's schema, so the
                // nested copy uses keys that match the destination file.
                realmObjectCopy.realmSet$currentEmc(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), currentEmcObj, update, cache, flags));
            }
        }
        RealmBigDecimal oldEmcObj = realmObjectSource.realmGet$oldEmc();
        if (oldEmcObj == null) {
            realmObjectCopy.realmSet$oldEmc(null);
        } else {
            RealmBigDecimal cacheoldEmc = (RealmBigDecimal) cache.get(oldEmcObj);
            if (cacheoldEmc != null) {
                realmObjectCopy.realmSet$oldEmc(cacheoldEmc);
            } else {
                realmObjectCopy.realmSet$oldEmc(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), oldEmcObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes straight to the table without creating proxy objects and returns the new object key,
     * or the existing key for a live managed object of the same path. The source is mapped to its
     * key before links are followed so that cycles stop at the cache. Null links and a null moment
     * are not written and keep the new row's column defaults. The final false on each native write
     * marks it as not a default value.
     */
    public static long insert(Realm realm, EmcRealm object, Map<RealmModel, Long> cache) {
        Long oldEmcKey;
        Long currentEmcKey;
        Map<RealmModel, Long> map = cache;
        boolean canUpdate = object instanceof RealmObjectProxy;
        if (canUpdate && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EmcRealm.class);
        long tableNativePtr = table.getNativePtr();
        EmcRealmColumnInfo columnInfo = (EmcRealmColumnInfo) realm.getSchema().getColumnInfo(EmcRealm.class);
        // The schema has no primary key, so a bare row is created and the source object's fields
        // are copied into it.
        long objKey = OsObject.createRow(table);
        map.put(object, Long.valueOf(objKey));
        com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface objectRealmSource = (com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface) object;
        RealmBigDecimal currentEmcObj = objectRealmSource.realmGet$currentEmc();
        if (currentEmcObj != null) {
            Long cachecurrentEmc = map.get(currentEmcObj);
            if (cachecurrentEmc == null) {
                currentEmcKey = Long.valueOf(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, currentEmcObj, map));
            } else {
                currentEmcKey = cachecurrentEmc;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentEmcColKey, objKey, currentEmcKey.longValue(), false);
        }
        RealmBigDecimal oldEmcObj = objectRealmSource.realmGet$oldEmc();
        if (oldEmcObj != null) {
            Long cacheoldEmc = map.get(oldEmcObj);
            if (cacheoldEmc == null) {
                oldEmcKey = Long.valueOf(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, oldEmcObj, map));
            } else {
                oldEmcKey = cacheoldEmc;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.oldEmcColKey, objKey, oldEmcKey.longValue(), false);
        }
        Date realmGet$moment = objectRealmSource.realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
        }
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so a duplicate in the iterator, or one reached
     * earlier through a link, is inserted once. A live managed object of the same path only
     * records its existing key. The table, native pointer and column info are resolved once for
     * the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Long oldEmcKey;
        Long currentEmcKey;
        Map<RealmModel, Long> map = cache;
        Table table = realm.getTable(EmcRealm.class);
        long tableNativePtr = table.getNativePtr();
        EmcRealmColumnInfo columnInfo = (EmcRealmColumnInfo) realm.getSchema().getColumnInfo(EmcRealm.class);
        while (objects.hasNext()) {
            RealmModel object = (EmcRealm) objects.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                map.put(object, Long.valueOf(objKey));
                com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface emcRealmRealmProxyInterface = (com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface) object;
                RealmBigDecimal currentEmcObj = emcRealmRealmProxyInterface.realmGet$currentEmc();
                if (currentEmcObj != null) {
                    Long cachecurrentEmc = map.get(currentEmcObj);
                    if (cachecurrentEmc == null) {
                        currentEmcKey = Long.valueOf(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, currentEmcObj, map));
                    } else {
                        currentEmcKey = cachecurrentEmc;
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentEmcColKey, objKey, currentEmcKey.longValue(), false);
                }
                RealmBigDecimal oldEmcObj = emcRealmRealmProxyInterface.realmGet$oldEmc();
                if (oldEmcObj != null) {
                    Long cacheoldEmc = map.get(oldEmcObj);
                    if (cacheoldEmc == null) {
                        oldEmcKey = Long.valueOf(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, oldEmcObj, map));
                    } else {
                        oldEmcKey = cacheoldEmc;
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.oldEmcColKey, objKey, oldEmcKey.longValue(), false);
                }
                Date realmGet$moment = emcRealmRealmProxyInterface.realmGet$moment();
                if (realmGet$moment != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
                }
            }
        }
    }

    /**
     * Same steps as insert, except that null links are explicitly nullified and a null moment is
     * explicitly written as null, and link targets go through the RealmBigDecimal insertOrUpdate.
     * Because EmcRealm declares no primary key, a new row is created each time rather than an
     * existing one being matched.
     */
    public static long insertOrUpdate(Realm realm, EmcRealm object, Map<RealmModel, Long> cache) {
        boolean canUpdate = object instanceof RealmObjectProxy;
        if (canUpdate && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EmcRealm.class);
        long tableNativePtr = table.getNativePtr();
        EmcRealmColumnInfo columnInfo = (EmcRealmColumnInfo) realm.getSchema().getColumnInfo(EmcRealm.class);
        long objKey = OsObject.createRow(table);
        Map<RealmModel, Long> map = cache;
        Long objKeyValue = Long.valueOf(objKey);
        map.put(object, objKeyValue);
        com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface objectRealmSource = (com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface) object;
        RealmBigDecimal currentEmcObj = objectRealmSource.realmGet$currentEmc();
        if (currentEmcObj != null) {
            Long cachecurrentEmc = map.get(currentEmcObj);
            if (cachecurrentEmc == null) {
                cachecurrentEmc = Long.valueOf(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, currentEmcObj, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.currentEmcColKey, objKey, cachecurrentEmc.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.currentEmcColKey, objKey);
        }
        RealmBigDecimal oldEmcObj = objectRealmSource.realmGet$oldEmc();
        if (oldEmcObj != null) {
            Long cacheoldEmc = map.get(oldEmcObj);
            if (cacheoldEmc == null) {
                cacheoldEmc = Long.valueOf(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, oldEmcObj, map));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.oldEmcColKey, objKey, cacheoldEmc.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.oldEmcColKey, objKey);
        }
        Date realmGet$moment = objectRealmSource.realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert. Cached objects
     * and same-path managed objects are not rewritten, and every other object gets a fresh row
     * with all three columns written, null values included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Long currentEmcKey;
        Map<RealmModel, Long> map = cache;
        Table table = realm.getTable(EmcRealm.class);
        long tableNativePtr = table.getNativePtr();
        EmcRealmColumnInfo columnInfo = (EmcRealmColumnInfo) realm.getSchema().getColumnInfo(EmcRealm.class);
        while (objects.hasNext()) {
            RealmModel object = (EmcRealm) objects.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                map.put(object, Long.valueOf(objKey));
                com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface emcRealmRealmProxyInterface = (com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface) object;
                RealmBigDecimal currentEmcObj = emcRealmRealmProxyInterface.realmGet$currentEmc();
                if (currentEmcObj != null) {
                    Long cachecurrentEmc = map.get(currentEmcObj);
                    if (cachecurrentEmc == null) {
                        currentEmcKey = Long.valueOf(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, currentEmcObj, map));
                    } else {
                        currentEmcKey = cachecurrentEmc;
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.currentEmcColKey, objKey, currentEmcKey.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.currentEmcColKey, objKey);
                }
                RealmBigDecimal oldEmcObj = emcRealmRealmProxyInterface.realmGet$oldEmc();
                if (oldEmcObj != null) {
                    Long cacheoldEmc = map.get(oldEmcObj);
                    if (cacheoldEmc == null) {
                        cacheoldEmc = Long.valueOf(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, oldEmcObj, map));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.oldEmcColKey, objKey, cacheoldEmc.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.oldEmcColKey, objKey);
                }
                Date realmGet$moment = emcRealmRealmProxyInterface.realmGet$moment();
                if (realmGet$moment != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy down to maxDepth and returns null beyond that depth or for a null
     * input. With maxDepth 0, for example, the links are requested at depth 1 > 0 and come back
     * null, while moment is still copied. The cache records the smallest depth at which each
     * source was copied.
     */
    public static EmcRealm createDetachedCopy(EmcRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        EmcRealm unmanagedObject;
        if (currentDepth <= maxDepth) {
            if (realmObject != null) {
                CacheData<RealmModel> cachedObject = cache.get(realmObject);
                if (cachedObject == null) {
                    unmanagedObject = new EmcRealm();
                    cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
                } else if (currentDepth >= cachedObject.minDepth) {
                    return (EmcRealm) cachedObject.object;
                } else {
                    // When it was seen only deeper down, the same unmanaged instance is reused but
                    // filled again, because more levels below it are now allowed.
                    unmanagedObject = (EmcRealm) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
                com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface) unmanagedObject;
                com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_EmcRealmRealmProxyInterface) realmObject;
                Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                unmanagedCopy.realmSet$currentEmc(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$currentEmc(), currentDepth + 1, maxDepth, cache));
                unmanagedCopy.realmSet$oldEmc(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$oldEmc(), currentDepth + 1, maxDepth, cache));
                unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());
                return unmanagedObject;
            }
        }
        return null;
    }

    /**
     * Shows only whether each link is set, not the linked values; moment is printed through
     * Date.toString. An invalid object, such as a deleted row or a closed realm, prints "Invalid
     * object" instead of being read.
     */
    public String toString() {
        if (!RealmObject.isValid((RealmModel) this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmcRealm = proxy[");
        stringBuilder.append("{currentEmc:");
        stringBuilder.append(realmGet$currentEmc() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldEmc:");
        stringBuilder.append(realmGet$oldEmc() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moment:");
        stringBuilder.append(realmGet$moment() != null ? realmGet$moment() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines the realm path, table name and object key in the usual 31-multiplier pattern,
     * starting from 17*31 = 527. The key folds its high and low 32 bits, so a key of 2^32+1 gives
     * (2^32+1) ^ 1 = 2^32, whose int value is 0. Equal objects under equals share path, table and
     * key, so they hash alike.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int keyHash = 0;
        int result = ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0);
        if (rowIndex != 0) {
            keyHash = (int) (rowIndex ^ (rowIndex >>> 32));
        }
        return (result * 31) + keyHash;
    }

    /**
     * Two proxies are equal only when they are the same class, with matching realm path, frozen
     * state, realm version, table name and object key. Two proxies for the same row read at
     * different versions are therefore not equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_evdano_mobile_poscore_model_EmcRealmRealmProxy aRealmEmc = (com_evdano_mobile_poscore_model_EmcRealmRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmEmc.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmEmc.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != aRealmEmc.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Exposes the internal table name "RealmEmc" as a constant for code that needs it without this
     * proxy class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmEmc";
    }
}
