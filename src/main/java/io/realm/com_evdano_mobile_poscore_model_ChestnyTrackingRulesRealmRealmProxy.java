/*
 * Binds the ChestnyTrackingRulesRealm model to a Realm table named
 * "RealmChesniiZnakTrackingRules", whose single persisted property, typeRules, is a list of links
 * to ChestnyEnablingRuleRealm rows. A proxy instance reads and writes that list through a
 * ProxyState holding its Realm and Row. realm$injectObjectContext fills that state from the
 * thread-local object context, which newProxyInstance sets just before construction. Static
 * helpers build objects from JSON, copy unmanaged graphs into a Realm (copyOrUpdate, copy), write
 * rows directly (insert, insertOrUpdate) and make detached copies. Each helper recurses into the
 * ChestnyEnablingRuleRealm proxy for list elements and threads one identity cache map through the
 * recursion, so an object reached twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.ChestnyEnablingRuleRealm;
import com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy extends ChestnyTrackingRulesRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface {

    /**
     * Holds the typeRules column key resolved against the live schema, so proxies address the
     * column by key instead of looking it up by name on every access.
     */
    static final class ChestnyTrackingRulesRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the typeRules list column, set once from the schema or copied from another
         * instance; getModelList and the OsList constructors below use it.
         */
        long typeRulesColKey;

        ChestnyTrackingRulesRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly one column, matching the one persisted property declared
            // in createExpectedObjectSchemaInfo.
            super(1);
            // The lookup uses the internal class name, not the Java class name, so it must stay
            // equal to getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmChesniiZnakTrackingRules");
            this.typeRulesColKey = addColumnDetails("typeRules", "typeRules", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean): the superclass copies the base state with the requested mutability,
         * then copy(src, this) carries over the typeRules key.
         */
        ChestnyTrackingRulesRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChestnyTrackingRulesRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if handed the ColumnInfo of a different model
            // class.
            final ChestnyTrackingRulesRealmColumnInfo src = (ChestnyTrackingRulesRealmColumnInfo) rawSrc;
            final ChestnyTrackingRulesRealmColumnInfo dst = (ChestnyTrackingRulesRealmColumnInfo) rawDst;
            dst.typeRulesColKey = src.typeRulesColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it without a check.
     */
    private ChestnyTrackingRulesRealmColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; also null until realm$injectObjectContext runs.
     */
    private ProxyState<ChestnyTrackingRulesRealm> proxyState;
    /**
     * Lazily built wrapper around the row's link list, reused by every later realmGet$typeRules
     * call on this proxy.
     */
    private RealmList<ChestnyEnablingRuleRealm> typeRulesRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run using
     * the context set by newProxyInstance. Marking construction finished makes later
     * realmSet$typeRules calls write straight to the row instead of applying the default-value
     * rules.
     */
    com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState already exists, so repeated calls change nothing. Otherwise
     * it copies the Realm, Row, column info, default-value flag and excluded field names from the
     * thread-local BaseRealm.objectContext. It therefore only works while a caller such as
     * newProxyInstance has set that context on the current thread.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChestnyTrackingRulesRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChestnyTrackingRulesRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<ChestnyEnablingRuleRealm> realmGet$typeRules() {
        // Throws if the Realm has been closed or is used from the wrong thread, before any native
        // list is touched.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (typeRulesRealmList != null) {
            return typeRulesRealmList;
        } else {
            // The OsList is a live view of the link column, so the cached RealmList keeps
            // reflecting later changes to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.typeRulesColKey);
            typeRulesRealmList = new RealmList<ChestnyEnablingRuleRealm>(ChestnyEnablingRuleRealm.class, osList, proxyState.getRealm$realm());
            return typeRulesRealmList;
        }
    }

    /**
     * While the proxy is under construction, the call is ignored if default values are not
     * accepted or typeRules is in the excluded fields. createOrUpdateUsingJsonObject excludes it
     * when the JSON carries the key, so the JSON value wins over any default. An unmanaged
     * incoming list is first rebuilt with each unmanaged element copied into the Realm via
     * copyToRealm, while null and already managed elements are kept as they are.
     */
    public void realmSet$typeRules(RealmList<ChestnyEnablingRuleRealm> realmList) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("typeRules")) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChestnyEnablingRuleRealm> original = realmList;
                realmList = new RealmList<ChestnyEnablingRuleRealm>();
                for (ChestnyEnablingRuleRealm chestnyEnablingRuleRealmItem : original) {
                    if (chestnyEnablingRuleRealmItem == null || RealmObject.isManaged(chestnyEnablingRuleRealmItem)) {
                        realmList.add(chestnyEnablingRuleRealmItem);
                    } else {
                        realmList.add(realm.copyToRealm(chestnyEnablingRuleRealmItem));
                    }
                }
            }
        }

        // Equal sizes are overwritten position by position, which also covers passing this
        // object's own managed list back in. Otherwise the stored list is cleared and rebuilt. For
        // example, stored [a, b] and new [c, d] give setRow(0, c) and setRow(1, d), while new [c]
        // gives removeAll then addRow(c). A null argument just clears the list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.typeRulesColKey);
        if (realmList != null && realmList.size() == osList.size()) {
            int objects = realmList.size();
            for (int i = 0; i < objects; i++) {
                ChestnyEnablingRuleRealm linkedObject = realmList.get(i);
                // Each element is checked and then cast to RealmObjectProxy to read its object
                // key, so every element must be a managed object by this point.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (realmList == null) {
                return;
            }
            int objects = realmList.size();
            for (int i = 0; i < objects; i++) {
                ChestnyEnablingRuleRealm linkedObject = realmList.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the Java name, the internal table name and capacity for one persisted property
        // and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChestnyTrackingRulesRealm", "RealmChesniiZnakTrackingRules", false, 1, 0);
        // typeRules is stored as a LIST of links to the table "RealmChesniiZnakEnablingRule"; no
        // other property is persisted for this class.
        builder.addPersistedLinkProperty(NO_ALIAS, "typeRules", RealmFieldType.LIST, "RealmChesniiZnakEnablingRule");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema to resolve real column keys, in contrast to the expected schema
     * declared above.
     */
    public static ChestnyTrackingRulesRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChestnyTrackingRulesRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RealmChesniiZnakTrackingRules";
    }

    /**
     * Always creates a new row via createObjectInternal; the update flag is only forwarded to the
     * element proxy. A JSON null clears the list. An array clears the list and appends one element
     * per entry, each created by the ChestnyEnablingRuleRealm proxy, so
     * {"typeRules":[{...},{...}]} yields two linked rows. A missing key leaves the list as
     * construction set it, and a non-object array entry makes getJSONObject throw JSONException.
     */
    public static ChestnyTrackingRulesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 1 because typeRules is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("typeRules")) {
            excludeFields.add("typeRules");
        }
        ChestnyTrackingRulesRealm obj = realm.createObjectInternal(ChestnyTrackingRulesRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface) obj;
        if (json.has("typeRules")) {
            if (json.isNull("typeRules")) {
                objProxy.realmSet$typeRules(null);
            } else {
                objProxy.realmGet$typeRules().clear();
                JSONArray array = json.getJSONArray("typeRules");
                for (int i = 0; i < array.length(); i++) {
                    ChestnyEnablingRuleRealm item = com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$typeRules().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance, skipping unknown names, and only at the
     * end hands the whole graph to copyToRealm. Elements are parsed by the
     * ChestnyEnablingRuleRealm proxy from the same reader, which must consume exactly one array
     * entry per call. An empty array yields an empty list.
     */
    public static ChestnyTrackingRulesRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ChestnyTrackingRulesRealm obj = new ChestnyTrackingRulesRealm();
        final com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("typeRules")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must still be consumed, or the next nextName call would fail
                    // on it.
                    reader.skipValue();
                    objProxy.realmSet$typeRules(null);
                } else {
                    // obj is unmanaged, so this fresh list is the one that the getter returns and
                    // the loop below appends to.
                    objProxy.realmSet$typeRules(new RealmList<ChestnyEnablingRuleRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChestnyEnablingRuleRealm item = com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$typeRules().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Context is set with acceptDefaultValue false and no excluded fields, so the model
     * constructor's field defaults are not written into an existing row.
     */
    static com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChestnyTrackingRulesRealm.class), false, Collections.<String> emptyList());
        com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy obj = new com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy();
        // Clearing prevents this Realm and row from leaking into the next object constructed on
        // this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy already stored under the same Realm path is returned unchanged, and one from
     * another thread is rejected. A frozen proxy always goes on to be copied. Otherwise the
     * identity cache is checked before copy runs. No primary key lookup happens, so update does
     * not find an existing row; the result is a new row unless the object is already in this Realm
     * or the cache.
     */
    public static ChestnyTrackingRulesRealm copyOrUpdate(Realm realm, ChestnyTrackingRulesRealmColumnInfo columnInfo, ChestnyTrackingRulesRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (RealmObject.isFrozen(object)) {
                // Frozen objects can not cache objects from other Realms as Frozen objects does not have access to
                // the source Realm (and weak references are not supported). So if a Frozen object is currently being
                // merged into a live Realm, we cannot use use the cached object, but instead need to do a proper
                // copyOrUpdate().
                //
                // This has performance implications for copying complex object graphs that are already frozen into a
                // live Realm as the `cache` cannot be shared between calls to `copyToRealm`. Overhead is limited to
                // life-to-live references inside each individual object graph.
            } else {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChestnyTrackingRulesRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row through OsObjectBuilder with the given import flags, wraps it in a proxy and
     * caches it before filling the list. List elements already in the cache are reused, so shared
     * or cyclic references map to one managed object. The rest go through the
     * ChestnyEnablingRuleRealm proxy's copyOrUpdate with that class's column info.
     */
    public static ChestnyTrackingRulesRealm copy(Realm realm, ChestnyTrackingRulesRealmColumnInfo columnInfo, ChestnyTrackingRulesRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChestnyTrackingRulesRealm) cachedRealmObject;
        }

        final com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface unmanagedSource = (com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(ChestnyTrackingRulesRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object values so that any circular references
        // can be resolved.
        com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // A null source list is skipped, leaving the new row's list empty.
        RealmList<ChestnyEnablingRuleRealm> typeRulesList = unmanagedSource.realmGet$typeRules();
        if (typeRulesList != null) {
            RealmList<ChestnyEnablingRuleRealm> managedtypeRulesList = managedCopy.realmGet$typeRules();
            managedtypeRulesList.clear();
            for (int i = 0; i < typeRulesList.size(); i++) {
                ChestnyEnablingRuleRealm typeRulesItem = typeRulesList.get(i);
                ChestnyEnablingRuleRealm cachetypeRules = (ChestnyEnablingRuleRealm) cache.get(typeRulesItem);
                if (cachetypeRules != null) {
                    managedtypeRulesList.add(cachetypeRules);
                } else {
                    managedtypeRulesList.add(com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.ChestnyEnablingRuleRealmColumnInfo) realm.getSchema().getColumnInfo(ChestnyEnablingRuleRealm.class), typeRulesItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes directly to the table without creating proxy objects and returns the row's object
     * key. A live object already stored under the same Realm path just returns its existing key.
     * Otherwise a new row is created and each list element is resolved to a key through the cache
     * or by recursive insert on the ChestnyEnablingRuleRealm proxy, then appended.
     */
    public static long insert(Realm realm, ChestnyTrackingRulesRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChestnyTrackingRulesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChestnyTrackingRulesRealmColumnInfo columnInfo = (ChestnyTrackingRulesRealmColumnInfo) realm.getSchema().getColumnInfo(ChestnyTrackingRulesRealm.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before walking the list lets an element graph that refers back to this
        // object resolve to this row instead of inserting it again.
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface) object;

        RealmList<ChestnyEnablingRuleRealm> typeRulesList = objProxy.realmGet$typeRules();
        if (typeRulesList != null) {
            OsList typeRulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.typeRulesColKey);
            for (ChestnyEnablingRuleRealm typeRulesItem : typeRulesList) {
                Long cacheItemIndextypeRules = cache.get(typeRulesItem);
                if (cacheItemIndextypeRules == null) {
                    cacheItemIndextypeRules = com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.insert(realm, typeRulesItem, cache);
                }
                typeRulesOsList.addRow(cacheItemIndextypeRules);
            }
        }

        return objKey;
    }

    /**
     * Applies the single-object insert to each iterated object, sharing the column info lookup and
     * the cache. Objects already in the cache are skipped, so a duplicate in the iterator yields
     * one row. Managed objects from this Realm path get their existing key recorded without a new
     * row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChestnyTrackingRulesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChestnyTrackingRulesRealmColumnInfo columnInfo = (ChestnyTrackingRulesRealmColumnInfo) realm.getSchema().getColumnInfo(ChestnyTrackingRulesRealm.class);
        ChestnyTrackingRulesRealm object = null;
        while (objects.hasNext()) {
            object = (ChestnyTrackingRulesRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface) object;

                RealmList<ChestnyEnablingRuleRealm> typeRulesList = objProxy.realmGet$typeRules();
                if (typeRulesList != null) {
                    OsList typeRulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.typeRulesColKey);
                    for (ChestnyEnablingRuleRealm typeRulesItem : typeRulesList) {
                        Long cacheItemIndextypeRules = cache.get(typeRulesItem);
                        if (cacheItemIndextypeRules == null) {
                            cacheItemIndextypeRules = com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.insert(realm, typeRulesItem, cache);
                        }
                        typeRulesOsList.addRow(cacheItemIndextypeRules);
                    }
                }

            }
        }
    }

    /**
     * Follows insert but writes the list the way realmSet$typeRules does: equal sizes overwrite by
     * position, anything else clears and appends. A null source list leaves the list cleared.
     * Elements not in the cache go through the element proxy's insertOrUpdate rather than insert.
     */
    public static long insertOrUpdate(Realm realm, ChestnyTrackingRulesRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChestnyTrackingRulesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChestnyTrackingRulesRealmColumnInfo columnInfo = (ChestnyTrackingRulesRealmColumnInfo) realm.getSchema().getColumnInfo(ChestnyTrackingRulesRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The OsList is opened before the list is read so its current size can decide between
        // overwriting and rebuilding.
        OsList typeRulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.typeRulesColKey);
        com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface) object;

        RealmList<ChestnyEnablingRuleRealm> typeRulesList = objProxy.realmGet$typeRules();
        if (typeRulesList != null && typeRulesList.size() == typeRulesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = typeRulesList.size();
            for (int i = 0; i < objects; i++) {
                ChestnyEnablingRuleRealm typeRulesItem = typeRulesList.get(i);
                Long cacheItemIndextypeRules = cache.get(typeRulesItem);
                if (cacheItemIndextypeRules == null) {
                    cacheItemIndextypeRules = com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.insertOrUpdate(realm, typeRulesItem, cache);
                }
                typeRulesOsList.setRow(i, cacheItemIndextypeRules);
            }
        } else {
            typeRulesOsList.removeAll();
            if (typeRulesList != null) {
                for (ChestnyEnablingRuleRealm typeRulesItem : typeRulesList) {
                    Long cacheItemIndextypeRules = cache.get(typeRulesItem);
                    if (cacheItemIndextypeRules == null) {
                        cacheItemIndextypeRules = com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.insertOrUpdate(realm, typeRulesItem, cache);
                    }
                    typeRulesOsList.addRow(cacheItemIndextypeRules);
                }
            }
        }

        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate to each iterated object with a shared cache.
     * Already cached objects are skipped, and managed objects from this Realm path only have their
     * existing key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChestnyTrackingRulesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChestnyTrackingRulesRealmColumnInfo columnInfo = (ChestnyTrackingRulesRealmColumnInfo) realm.getSchema().getColumnInfo(ChestnyTrackingRulesRealm.class);
        ChestnyTrackingRulesRealm object = null;
        while (objects.hasNext()) {
            object = (ChestnyTrackingRulesRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                OsList typeRulesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.typeRulesColKey);
                com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface) object;

                RealmList<ChestnyEnablingRuleRealm> typeRulesList = objProxy.realmGet$typeRules();
                if (typeRulesList != null && typeRulesList.size() == typeRulesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = typeRulesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ChestnyEnablingRuleRealm typeRulesItem = typeRulesList.get(i);
                        Long cacheItemIndextypeRules = cache.get(typeRulesItem);
                        if (cacheItemIndextypeRules == null) {
                            cacheItemIndextypeRules = com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.insertOrUpdate(realm, typeRulesItem, cache);
                        }
                        typeRulesOsList.setRow(i, cacheItemIndextypeRules);
                    }
                } else {
                    typeRulesOsList.removeAll();
                    if (typeRulesList != null) {
                        for (ChestnyEnablingRuleRealm typeRulesItem : typeRulesList) {
                            Long cacheItemIndextypeRules = cache.get(typeRulesItem);
                            if (cacheItemIndextypeRules == null) {
                                cacheItemIndextypeRules = com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.insertOrUpdate(realm, typeRulesItem, cache);
                            }
                            typeRulesOsList.addRow(cacheItemIndextypeRules);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache stores, per source object, its
     * unmanaged copy and the smallest depth it was reached at. A later visit at the same or a
     * deeper level reuses the copy as is, while a shallower visit refills the same instance, since
     * more levels may now be copied. At currentDepth equal to maxDepth the list is set to null
     * instead of copied. For example, maxDepth 0 gives a root copy with typeRules null, and
     * maxDepth 1 also copies each element at depth 1.
     */
    public static ChestnyTrackingRulesRealm createDetachedCopy(ChestnyTrackingRulesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChestnyTrackingRulesRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChestnyTrackingRulesRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChestnyTrackingRulesRealm)cachedObject.object;
            }
            unmanagedObject = (ChestnyTrackingRulesRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxyInterface) realmObject;
        Realm realmSourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        int nextDepth = currentDepth + 1;

        // Deep copy of typeRules
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$typeRules(null);
        } else {
            RealmList<ChestnyEnablingRuleRealm> managedtypeRulesList = realmSource.realmGet$typeRules();
            RealmList<ChestnyEnablingRuleRealm> unmanagedtypeRulesList = new RealmList<ChestnyEnablingRuleRealm>();
            // The new list is attached before it is filled, so a cycle that reaches this object
            // again sees the same list instance.
            unmanagedCopy.realmSet$typeRules(unmanagedtypeRulesList);
            int size = managedtypeRulesList.size();
            for (int i = 0; i < size; i++) {
                // An element past maxDepth comes back as null and is still added, keeping
                // positions aligned with the source list.
                ChestnyEnablingRuleRealm item = com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.createDetachedCopy(managedtypeRulesList.get(i), nextDepth, maxDepth, cache);
                unmanagedtypeRulesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Deleted objects and closed Realms print as "Invalid object" instead of throwing from the
        // list access below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChestnyTrackingRulesRealm = proxy[");
        stringBuilder.append("{typeRules:");
        // Only the list size is printed, for example "ChestnyTrackingRulesRealm =
        // proxy[{typeRules:RealmList<ChestnyEnablingRuleRealm>[3]}]", not the elements.
        stringBuilder.append("RealmList<ChestnyEnablingRuleRealm>[").append(realmGet$typeRules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes where the row lives rather than its contents: Realm path, table name and object
        // key combined with the usual 17/31 scheme. Proxies that equals treats as equal share all
        // three values and so get the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the key's upper and lower 32 bits folds the long into the int result without
        // simply dropping the high half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged ChestnyTrackingRulesRealm never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        final com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy aChestnyTrackingRulesRealm = (com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy)o;

        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aChestnyTrackingRulesRealm.proxyState.getRealm$realm();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChestnyTrackingRulesRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aChestnyTrackingRulesRealm.proxyState.getRow$realm().getObjectKey();

    }

    public static final class ClassNameHelper {
        /**
         * Must match getSimpleClassName and the name used in createExpectedObjectSchemaInfo and
         * the column info lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "RealmChesniiZnakTrackingRules";
    }
}
