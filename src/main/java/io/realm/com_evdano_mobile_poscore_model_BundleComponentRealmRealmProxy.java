/*
 * Maps a BundleComponentRealm, whose three fields assortmentId, assortment and quantity are all
 * object links, onto a Realm table named "BundleComponent", and reads and writes each link through
 * the row held in proxyState. Static helpers build the expected schema and column keys, create
 * objects from a JSON tree or stream, copy unmanaged object graphs into a Realm, bulk-insert them
 * through native calls, and make unmanaged detached copies. Column keys come from
 * BundleComponentRealmColumnInfo, and the row and realm come from a thread-local object context
 * that newProxyInstance fills before construction and clears after it. The copy and insert
 * routines share an identity cache keyed by source object, so shared or cyclic references resolve
 * to one row. Nested objects are handed to the proxies for BaseIdRealm, AssortmentRealm and
 * RealmBigDecimal.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.AssortmentRealm;
import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.BundleComponentRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

public class com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy extends BundleComponentRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface {

    /**
     * Holds the native column key of each of the three link columns, resolved by name from the
     * table schema. Every getter and setter reads these keys, so they must come from the same
     * schema as the row the proxy is bound to.
     */
    static final class BundleComponentRealmColumnInfo extends ColumnInfo {
        long assortmentIdColKey;
        long assortmentColKey;
        long quantityColKey;

        BundleComponentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class matches the three addColumnDetails calls below.
            super(3);
            // Column keys are looked up under the internal name BundleComponent, not the Java
            // class name BundleComponentRealm.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BundleComponent");
            // Each call maps the Java field name to the internal column name, which is the same
            // here, and stores the returned column key in the matching field.
            this.assortmentIdColKey = addColumnDetails("assortmentId", "assortmentId", objectSchemaInfo);
            this.assortmentColKey = addColumnDetails("assortment", "assortment", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, and
         * copy(src, this) then transfers the three keys.
         */
        BundleComponentRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BundleComponentRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BundleComponentRealmColumnInfo src = (BundleComponentRealmColumnInfo) rawSrc;
            final BundleComponentRealmColumnInfo dst = (BundleComponentRealmColumnInfo) rawDst;
            dst.assortmentIdColKey = src.assortmentIdColKey;
            dst.assortmentColKey = src.assortmentColKey;
            dst.quantityColKey = src.quantityColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext fills them, and every
     * accessor dereferences both.
     */
    private BundleComponentRealmColumnInfo columnInfo;
    private ProxyState<BundleComponentRealm> proxyState;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Used by newProxyInstance. The body dereferences proxyState, so the object context must
     * already be injected before it runs, or a NullPointerException follows. Marking construction
     * finished moves the setters from their default-value branch to their live-write branch.
     */
    com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it has to be set on the same thread that builds the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BundleComponentRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BundleComponentRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public BaseIdRealm realmGet$assortmentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assortmentIdColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.assortmentIdColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$assortmentId(BaseIdRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as for proxies made by newProxyInstance, the default
            // write is dropped entirely.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is one the caller sets explicitly afterwards, such as a key
            // present in the JSON given to createOrUpdateUsingJsonObject, so no default is written
            // for it.
            if (proxyState.getExcludeFields$realm().contains("assortmentId")) {
                return;
            }
            // Only a managed value has a row key to link to, so an unmanaged default is first
            // given a row in this Realm with copyToRealm.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.assortmentIdColKey);
            } else {
                proxyState.checkValidObject(value);

                // The final true flags this link write as a default value in the table.
                row.getTable().setLink(columnInfo.assortmentIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Live branch: no copying happens here, so the value has to be managed already.
            // checkValidObject is applied before its row key is read.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.assortmentIdColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.assortmentIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public AssortmentRealm realmGet$assortment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assortmentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AssortmentRealm.class, proxyState.getRow$realm().getLink(columnInfo.assortmentColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$assortment(AssortmentRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assortment")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.assortmentColKey);
            } else {
                proxyState.checkValidObject(value);

                row.getTable().setLink(columnInfo.assortmentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.assortmentColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.assortmentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmBigDecimal realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.quantityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.quantityColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$quantity(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("quantity")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.quantityColKey);
            } else {
                proxyState.checkValidObject(value);

                row.getTable().setLink(columnInfo.quantityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.quantityColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.quantityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: Java name BundleComponentRealm, internal name
     * BundleComponent, three persisted properties and no computed ones. Each property is an OBJECT
     * link to the internal class BaseId, Assortment or RealmBigDecimal.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BundleComponentRealm", "BundleComponent", false, 3, 0);
        builder.addPersistedLinkProperty("", "assortmentId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty("", "assortment", RealmFieldType.OBJECT, "Assortment");
        builder.addPersistedLinkProperty("", "quantity", RealmFieldType.OBJECT, "RealmBigDecimal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BundleComponentRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BundleComponentRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, the same value as ClassNameHelper.INTERNAL_CLASS_NAME, not
     * the Java class name.
     */
    public static String getSimpleClassName() {
        return "BundleComponent";
    }

    /**
     * Creates a new managed object from a JSONObject. Keys present in the JSON are excluded from
     * default values, and absent keys keep their defaults. Example: {"quantity": null} excludes
     * only quantity, so assortmentId and assortment get defaults and the quantity link is cleared.
     * The update flag is only passed on to the nested proxies; this object itself is always
     * created new.
     */
    public static BundleComponentRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("assortmentId")) {
            excludeFields.add("assortmentId");
        }
        if (json.has("assortment")) {
            excludeFields.add("assortment");
        }
        if (json.has("quantity")) {
            excludeFields.add("quantity");
        }
        // Defaults are accepted here, so every field not in excludeFields receives its default
        // value when the object is created.
        BundleComponentRealm obj = realm.createObjectInternal(BundleComponentRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface) obj;
        if (json.has("assortmentId")) {
            // A JSON null clears the link. Any other value must be a JSON object, because
            // getJSONObject throws JSONException otherwise, and the BaseIdRealm proxy builds it.
            if (json.isNull("assortmentId")) {
                objProxy.realmSet$assortmentId(null);
            } else {
                BaseIdRealm assortmentIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("assortmentId"), update);
                objProxy.realmSet$assortmentId(assortmentIdObj);
            }
        }
        if (json.has("assortment")) {
            if (json.isNull("assortment")) {
                objProxy.realmSet$assortment(null);
            } else {
                // The nested AssortmentRealm is built with the same update flag, and the setter
                // then links it.
                AssortmentRealm assortmentObj = com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("assortment"), update);
                objProxy.realmSet$assortment(assortmentObj);
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                objProxy.realmSet$quantity(null);
            } else {
                RealmBigDecimal quantityObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("quantity"), update);
                objProxy.realmSet$quantity(quantityObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static BundleComponentRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        BundleComponentRealm obj = new BundleComponentRealm();
        final com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("assortmentId")) {
                // A JSON null has to be consumed with skipValue, or the next nextName call would
                // meet the null token instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assortmentId(null);
                } else {
                    BaseIdRealm assortmentIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$assortmentId(assortmentIdObj);
                }
            } else if (name.equals("assortment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assortment(null);
                } else {
                    AssortmentRealm assortmentObj = com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$assortment(assortmentObj);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quantity(null);
                } else {
                    RealmBigDecimal quantityObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$quantity(quantityObj);
                }
            } else {
                // An unknown key's value is consumed whole, including any nested object or array,
                // so the loop stays aligned on names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object stays unmanaged until this point. copyToRealm returns the managed copy, and
        // that copy is what callers receive.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. The thread-local context is filled, construction reads
     * it, and it is cleared again so that later constructions on this thread do not pick up this
     * row.
     */
    static com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BundleComponentRealm.class), false, Collections.<String> emptyList());
        com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy obj = new com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed BundleComponentRealm for object. A live proxy from another thread is
     * rejected, and one already in a Realm at the same path is returned unchanged. Frozen objects
     * and objects from a Realm at another path fall through and are copied. The cache maps source
     * objects to copies already made in this operation, so a repeated source yields the same copy.
     */
    public static BundleComponentRealm copyOrUpdate(Realm realm, BundleComponentRealmColumnInfo columnInfo, BundleComponentRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared before paths, so a cross-thread object fails even when it
                // belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object is already managed here, so no copy is
                // made and update has no effect.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked here and again inside copy, so copy still reuses earlier copies
        // when it is called directly.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BundleComponentRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a fresh row and copies the three links into it. The new proxy enters the cache
     * before any link is followed, so a graph that refers back to newObject resolves to this copy
     * instead of recursing without end.
     */
    public static BundleComponentRealm copy(Realm realm, BundleComponentRealmColumnInfo columnInfo, BundleComponentRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BundleComponentRealm) cachedRealmObject;
        }

        final com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(BundleComponentRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // newProxyInstance finishes construction, so the realmSet$ calls below take the live
        // branch and need managed values. Each link therefore comes from the cache or from the
        // linked proxy's copyOrUpdate.
        com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        BaseIdRealm assortmentIdObj = realmObjectSource.realmGet$assortmentId();
        if (assortmentIdObj == null) {
            realmObjectCopy.realmSet$assortmentId(null);
        } else {
            // A cached entry means this linked object was already copied earlier in the same
            // operation, so that copy is reused instead of being duplicated.
            BaseIdRealm cachebaseId_BaseId = (BaseIdRealm) cache.get(assortmentIdObj);
            if (cachebaseId_BaseId != null) {
                realmObjectCopy.realmSet$assortmentId(cachebaseId_BaseId);
            } else {
                com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo columnInfoBaseId = (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class);
                BaseIdRealm basebaseId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, columnInfoBaseId, assortmentIdObj, update, cache, flags);
                realmObjectCopy.realmSet$assortmentId(basebaseId);
            }
        }

        AssortmentRealm assortmentObj = realmObjectSource.realmGet$assortment();
        if (assortmentObj == null) {
            realmObjectCopy.realmSet$assortment(null);
        } else {
            AssortmentRealm cacheassortment_Assortment = (AssortmentRealm) cache.get(assortmentObj);
            if (cacheassortment_Assortment != null) {
                realmObjectCopy.realmSet$assortment(cacheassortment_Assortment);
            } else {
                com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.AssortmentRealmColumnInfo columnInfoAssortment = (com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.AssortmentRealmColumnInfo) realm.getSchema().getColumnInfo(AssortmentRealm.class);
                AssortmentRealm assortmentAssortment = com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.copyOrUpdate(realm, columnInfoAssortment, assortmentObj, update, cache, flags);
                realmObjectCopy.realmSet$assortment(assortmentAssortment);
            }
        }

        RealmBigDecimal quantityObj = realmObjectSource.realmGet$quantity();
        if (quantityObj == null) {
            realmObjectCopy.realmSet$quantity(null);
        } else {
            RealmBigDecimal cachebig_RealmBigDecimal = (RealmBigDecimal) cache.get(quantityObj);
            if (cachebig_RealmBigDecimal != null) {
                realmObjectCopy.realmSet$quantity(cachebig_RealmBigDecimal);
            } else {
                com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo columnInfoRealmBigDecimal = (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class);
                RealmBigDecimal bigRealmBigDecimal = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, columnInfoRealmBigDecimal, quantityObj, update, cache, flags);
                realmObjectCopy.realmSet$quantity(bigRealmBigDecimal);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through native calls, without building proxies, and returns the
     * row key. A non-frozen proxy already managed by a Realm at the same path is not written
     * again; its existing key is returned. Null links are skipped, which leaves the new row's link
     * empty.
     */
    public static long insert(Realm realm, BundleComponentRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BundleComponentRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleComponentRealmColumnInfo columnInfo = (BundleComponentRealmColumnInfo) realm.getSchema().getColumnInfo(BundleComponentRealm.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before following any link lets a reference cycle back to this object
        // resolve to objKey.
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface) object;

        BaseIdRealm assortmentIdObj = objProxy.realmGet$assortmentId();
        if (assortmentIdObj != null) {
            Long cacheassortmentId_BaseId = cache.get(assortmentIdObj);
            if (cacheassortmentId_BaseId == null) {
                // A linked object not yet written is inserted recursively with the same cache, so
                // each linked object is written once.
                cacheassortmentId_BaseId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, assortmentIdObj, cache);
            }
            // The false argument marks this as an ordinary write rather than a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.assortmentIdColKey, objKey, cacheassortmentId_BaseId, false);
        }

        AssortmentRealm assortmentObj = objProxy.realmGet$assortment();
        if (assortmentObj != null) {
            Long cacheassortment_Assortment = cache.get(assortmentObj);
            if (cacheassortment_Assortment == null) {
                cacheassortment_Assortment = com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.insert(realm, assortmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assortmentColKey, objKey, cacheassortment_Assortment, false);
        }

        RealmBigDecimal quantityObj = objProxy.realmGet$quantity();
        if (quantityObj != null) {
            Long cachebig_RealmBigDecimal = cache.get(quantityObj);
            if (cachebig_RealmBigDecimal == null) {
                cachebig_RealmBigDecimal = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, quantityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quantityColKey, objKey, cachebig_RealmBigDecimal, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once for all
     * objects. An object already in the cache is skipped, so an object that appears twice in the
     * iterator, or was reached earlier through a link, is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BundleComponentRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleComponentRealmColumnInfo columnInfo = (BundleComponentRealmColumnInfo) realm.getSchema().getColumnInfo(BundleComponentRealm.class);
        BundleComponentRealm object = null;
        while (objects.hasNext()) {
            object = (BundleComponentRealm) objects.next();
            if(!cache.containsKey(object)) {
                // A non-frozen object managed by a Realm at the same path only records its
                // existing row key; nothing is written for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    // Every other object gets a new row, and its links follow the single-object
                    // insert rules.
                    long objKey = OsObject.createRow(table);
                    cache.put(object, objKey);
                    com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface) object;

                    BaseIdRealm assortmentIdObj = objProxy.realmGet$assortmentId();
                    if (assortmentIdObj != null) {
                        Long cacheassortmentId_BaseId = cache.get(assortmentIdObj);
                        if (cacheassortmentId_BaseId == null) {
                            cacheassortmentId_BaseId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, assortmentIdObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.assortmentIdColKey, objKey, cacheassortmentId_BaseId, false);
                    }

                    AssortmentRealm assortmentObj = objProxy.realmGet$assortment();
                    if (assortmentObj != null) {
                        Long cacheassortment_Assortment = cache.get(assortmentObj);
                        if (cacheassortment_Assortment == null) {
                            cacheassortment_Assortment = com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.insert(realm, assortmentObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.assortmentColKey, objKey, cacheassortment_Assortment, false);
                    }

                    RealmBigDecimal quantityObj = objProxy.realmGet$quantity();
                    if (quantityObj != null) {
                        Long cachebig_RealmBigDecimal = cache.get(quantityObj);
                        if (cachebig_RealmBigDecimal == null) {
                            cachebig_RealmBigDecimal = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, quantityObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.quantityColKey, objKey, cachebig_RealmBigDecimal, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but nested objects go through their proxies' insertOrUpdate, and null links are
     * cleared explicitly with nativeNullifyLink instead of being skipped. An unmanaged object
     * still always gets a new row here; no existing row is looked up for it.
     */
    public static long insertOrUpdate(Realm realm, BundleComponentRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BundleComponentRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleComponentRealmColumnInfo columnInfo = (BundleComponentRealmColumnInfo) realm.getSchema().getColumnInfo(BundleComponentRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface) object;

        BaseIdRealm assortmentIdObj = objProxy.realmGet$assortmentId();
        if (assortmentIdObj != null) {
            Long cacheassortmentId_BaseId = cache.get(assortmentIdObj);
            if (cacheassortmentId_BaseId == null) {
                cacheassortmentId_BaseId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, assortmentIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assortmentIdColKey, objKey, cacheassortmentId_BaseId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assortmentIdColKey, objKey);
        }

        AssortmentRealm assortmentObj = objProxy.realmGet$assortment();
        if (assortmentObj != null) {
            Long cacheassortment_Assortment = cache.get(assortmentObj);
            if (cacheassortment_Assortment == null) {
                cacheassortment_Assortment = com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.insertOrUpdate(realm, assortmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assortmentColKey, objKey, cacheassortment_Assortment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assortmentColKey, objKey);
        }

        RealmBigDecimal quantityObj = objProxy.realmGet$quantity();
        if (quantityObj != null) {
            Long cachebig_RealmBigDecimal = cache.get(quantityObj);
            if (cachebig_RealmBigDecimal == null) {
                cachebig_RealmBigDecimal = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, quantityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quantityColKey, objKey, cachebig_RealmBigDecimal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.quantityColKey, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping as the bulk insert; links
     * follow the single-object insertOrUpdate rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BundleComponentRealm.class);
        long tableNativePtr = table.getNativePtr();
        BundleComponentRealmColumnInfo columnInfo = (BundleComponentRealmColumnInfo) realm.getSchema().getColumnInfo(BundleComponentRealm.class);
        BundleComponentRealm object = null;
        while (objects.hasNext()) {
            object = (BundleComponentRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    long objKey = OsObject.createRow(table);
                    cache.put(object, objKey);
                    com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface) object;

                    BaseIdRealm assortmentIdObj = objProxy.realmGet$assortmentId();
                    if (assortmentIdObj != null) {
                        Long cacheassortmentId_BaseId = cache.get(assortmentIdObj);
                        if (cacheassortmentId_BaseId == null) {
                            cacheassortmentId_BaseId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, assortmentIdObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.assortmentIdColKey, objKey, cacheassortmentId_BaseId, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.assortmentIdColKey, objKey);
                    }

                    AssortmentRealm assortmentObj = objProxy.realmGet$assortment();
                    if (assortmentObj != null) {
                        Long cacheassortment_Assortment = cache.get(assortmentObj);
                        if (cacheassortment_Assortment == null) {
                            cacheassortment_Assortment = com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.insertOrUpdate(realm, assortmentObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.assortmentColKey, objKey, cacheassortment_Assortment, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.assortmentColKey, objKey);
                    }

                    RealmBigDecimal quantityObj = objProxy.realmGet$quantity();
                    if (quantityObj != null) {
                        Long cachebig_RealmBigDecimal = cache.get(quantityObj);
                        if (cachebig_RealmBigDecimal == null) {
                            cachebig_RealmBigDecimal = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, quantityObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.quantityColKey, objKey, cachebig_RealmBigDecimal, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.quantityColKey, objKey);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and its links down to maxDepth. This object sits at
     * currentDepth and its links at currentDepth + 1, and anything beyond maxDepth comes back
     * null. Example with currentDepth 0 and maxDepth 1: the three linked objects are copied at
     * depth 1, but their own links would sit at depth 2 and come back null.
     */
    public static BundleComponentRealm createDetachedCopy(BundleComponentRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth check comes first, so a null or too-deep object never touches the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BundleComponentRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BundleComponentRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the shallowest depth at which each object was copied. Met again at
            // the same or a deeper depth, the existing copy is returned as is. Met at a shallower
            // depth, the same instance is refilled so its links can go further. Example with
            // maxDepth 2: first copied at depth 2, its links were cut off; met again at depth 1,
            // its links are copied at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (BundleComponentRealm) cachedObject.object;
            }
            unmanagedObject = (BundleComponentRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface) unmanagedObject;
        final com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All three links are copied at this one next depth.
        final int nextDepth = currentDepth + 1;

        // Deep copy of assortmentId
        unmanagedCopy.realmSet$assortmentId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$assortmentId(), nextDepth, maxDepth, cache));

        // Deep copy of assortment
        unmanagedCopy.realmSet$assortment(com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.createDetachedCopy(realmSource.realmGet$assortment(), nextDepth, maxDepth, cache));

        // Deep copy of quantity
        unmanagedCopy.realmSet$quantity(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$quantity(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Reports only whether each link is set, by the linked type name or "null", never the
        // linked object's contents. Example: BundleComponentRealm =
        // proxy[{assortmentId:BaseIdRealm},{assortment:null},{quantity:RealmBigDecimal}]. An
        // object that is no longer valid gives "Invalid object" and its getters are not called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BundleComponentRealm = proxy[");
        {
            stringBuilder.append("{assortmentId:");
            stringBuilder.append(realmGet$assortmentId() != null ? "BaseIdRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{assortment:");
            stringBuilder.append(realmGet$assortment() != null ? "AssortmentRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{quantity:");
            stringBuilder.append(realmGet$quantity() != null ? "RealmBigDecimal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the internal table name as a constant, equal to what getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BundleComponent";
    }
}
