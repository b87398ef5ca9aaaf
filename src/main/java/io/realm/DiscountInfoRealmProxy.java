/*
 * Maps the DiscountInfo model onto a Realm table with four link columns: one to a BaseId and three
 * to RealmBigDecimal objects. Column indices are looked up once per schema into
 * DiscountInfoColumnInfo. realm$injectObjectContext hands those indices, the row and the Realm to
 * a ProxyState, and every realmGet$/realmSet$ accessor reads or writes a link through that state.
 * Static helpers declare the expected schema and build objects from a JSONObject or a JsonReader
 * stream. Others copy object graphs into a Realm, insert rows without building proxies, and make
 * depth-limited detached copies. Each graph-walking helper threads one cache keyed by source
 * object and hands nested links to BaseIdRealmProxy or RealmBigDecimalRealmProxy with that same
 * cache, so shared or cyclic references resolve to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.DiscountInfo;
import com.evdano.mobile.poscore.model.RealmBigDecimal;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscountInfoRealmProxy extends DiscountInfo
        implements RealmObjectProxy, DiscountInfoRealmProxyInterface {

    /**
     * Holds the table column index of each link field, resolved by name from the opened file's
     * schema instead of being fixed in code, so the accessors below use whatever position each
     * column actually has.
     */
    static final class DiscountInfoColumnInfo extends ColumnInfo {
        long discountIdIndex;
        long salesAmountCorrectionIndex;
        long discountIndex;
        long demandSumIndex;

        DiscountInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The base is sized for four columns, matching the four addColumnDetails calls below,
            // FIELD_NAMES and the schema builder; adding a field means changing all of them
            // together.
            super(4);
            // The class name here must match the name given to the schema builder and returned by
            // getSimpleClassName for the lookup to find this object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscountInfo");
            this.discountIdIndex = addColumnDetails("discountId", objectSchemaInfo);
            this.salesAmountCorrectionIndex = addColumnDetails("salesAmountCorrection", objectSchemaInfo);
            this.discountIndex = addColumnDetails("discount", objectSchemaInfo);
            this.demandSumIndex = addColumnDetails("demandSum", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies its own state, then copy(src, this) fills the four
         * subclass indices, so a snapshot keeps the same column mapping as its source.
         */
        DiscountInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiscountInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiscountInfoColumnInfo src = (DiscountInfoColumnInfo) rawSrc;
            final DiscountInfoColumnInfo dst = (DiscountInfoColumnInfo) rawDst;
            dst.discountIdIndex = src.discountIdIndex;
            dst.salesAmountCorrectionIndex = src.salesAmountCorrectionIndex;
            dst.discountIndex = src.discountIndex;
            dst.demandSumIndex = src.demandSumIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Names are listed in declaration order and wrapped unmodifiable, so callers of
        // getFieldNames cannot change the shared list.
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("discountId");
        fieldNames.add("salesAmountCorrection");
        fieldNames.add("discount");
        fieldNames.add("demandSum");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so an instance without an injected context cannot read or write.
     */
    private DiscountInfoColumnInfo columnInfo;
    private ProxyState<DiscountInfo> proxyState;

    /**
     * proxyState must already have been set by realm$injectObjectContext before this body runs.
     * Marking construction finished moves the setters from their under-construction branch to the
     * normal write path.
     */
    DiscountInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiscountInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiscountInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public BaseId realmGet$discountId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountIdIndex)) {
            return null;
        }
        return (BaseId) proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.discountIdIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$discountId(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            // Values assigned during construction are skipped entirely when the creating call did
            // not ask for defaults to be accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is set explicitly afterwards, for example from JSON by
            // createOrUpdateUsingJsonObject, so a constructor default would only create a linked
            // object that gets replaced.
            if (proxyState.getExcludeFields$realm().contains("discountId")) {
                return;
            }
            if (value != null) {
                final boolean isManagedRealmObject = RealmObject.isManaged(value);
                if (!isManagedRealmObject) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    // A link needs a row to point at, so an unmanaged default is copied into the
                    // Realm first. The cast means this path expects a Realm, not another BaseRealm
                    // subtype.
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.discountIdIndex);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks this as a default-value write, unlike the false passed
                // by the insert helpers.
                row.getTable().setLink(columnInfo.discountIdIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // The normal path makes no copy: value is handed to checkValidObject and then cast to
        // RealmObjectProxy to read its row, so it has to be a managed object already.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.discountIdIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.discountIdIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmBigDecimal realmGet$salesAmountCorrection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.salesAmountCorrectionIndex)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.salesAmountCorrectionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$salesAmountCorrection(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("salesAmountCorrection")) {
                return;
            }
            if (value != null) {
                final boolean isManagedRealmObject = RealmObject.isManaged(value);
                if (!isManagedRealmObject) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.salesAmountCorrectionIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.salesAmountCorrectionIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.salesAmountCorrectionIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.salesAmountCorrectionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmBigDecimal realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountIndex)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$discount(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("discount")) {
                return;
            }
            if (value != null) {
                final boolean isManagedRealmObject = RealmObject.isManaged(value);
                if (!isManagedRealmObject) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.discountIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.discountIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.discountIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.discountIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmBigDecimal realmGet$demandSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.demandSumIndex)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.demandSumIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$demandSum(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("demandSum")) {
                return;
            }
            if (value != null) {
                final boolean isManagedRealmObject = RealmObject.isManaged(value);
                if (!isManagedRealmObject) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.demandSumIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.demandSumIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.demandSumIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.demandSumIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the class name, 4 persisted properties and 0 computed ones. Each property
        // is an OBJECT link to the named target class, declared in the same order as FIELD_NAMES
        // and the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscountInfo", 4, 0);
        builder.addPersistedLinkProperty("discountId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty("salesAmountCorrection", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("discount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("demandSum", RealmFieldType.OBJECT, "RealmBigDecimal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices for the given schema; the result is only valid for Realm files
     * opened with that schema.
     */
    public static DiscountInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscountInfoColumnInfo(schemaInfo);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getSimpleClassName() {
        return "DiscountInfo";
    }

    @SuppressWarnings("cast")
    public static DiscountInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("discountId")) {
            excludeFields.add("discountId");
        }
        if (json.has("salesAmountCorrection")) {
            excludeFields.add("salesAmountCorrection");
        }
        if (json.has("discount")) {
            excludeFields.add("discount");
        }
        if (json.has("demandSum")) {
            excludeFields.add("demandSum");
        }
        // The managed row is created before any child, so each child can be linked to it as soon
        // as it exists.
        DiscountInfo obj = realm.createObjectInternal(DiscountInfo.class, true, excludeFields);

        final DiscountInfoRealmProxyInterface objProxy = (DiscountInfoRealmProxyInterface) obj;
        if (json.has("discountId")) {
            if (json.isNull("discountId")) {
                objProxy.realmSet$discountId(null);
            } else {
                BaseId discountIdObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discountId"), update);
                objProxy.realmSet$discountId(discountIdObj);
            }
        }
        if (json.has("salesAmountCorrection")) {
            if (json.isNull("salesAmountCorrection")) {
                objProxy.realmSet$salesAmountCorrection(null);
            } else {
                RealmBigDecimal salesAmountCorrectionObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("salesAmountCorrection"), update);
                objProxy.realmSet$salesAmountCorrection(salesAmountCorrectionObj);
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                objProxy.realmSet$discount(null);
            } else {
                RealmBigDecimal discountObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discount"), update);
                objProxy.realmSet$discount(discountObj);
            }
        }
        if (json.has("demandSum")) {
            if (json.isNull("demandSum")) {
                objProxy.realmSet$demandSum(null);
            } else {
                RealmBigDecimal demandSumObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("demandSum"), update);
                objProxy.realmSet$demandSum(demandSumObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DiscountInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DiscountInfo obj = new DiscountInfo();
        final DiscountInfoRealmProxyInterface objProxy = (DiscountInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("discountId")) {
                // A null token has to be consumed with skipValue; otherwise the reader stays on it
                // and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discountId(null);
                } else {
                    BaseId discountIdObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discountId(discountIdObj);
                }
            } else if (name.equals("salesAmountCorrection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$salesAmountCorrection(null);
                } else {
                    RealmBigDecimal salesAmountCorrectionObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$salesAmountCorrection(salesAmountCorrectionObj);
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discount(null);
                } else {
                    RealmBigDecimal discountObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discount(discountObj);
                }
            } else if (name.equals("demandSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$demandSum(null);
                } else {
                    RealmBigDecimal demandSumObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$demandSum(demandSumObj);
                }
            } else {
                // Extra keys are skipped rather than rejected, so JSON with unknown fields still
                // parses.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Setting the fields above on the unmanaged object never touches the Realm; copyToRealm
        // then writes the whole graph in one step.
        return realm.copyToRealm(obj);
    }

    /**
     * A managed object from a Realm on another thread is rejected. One managed by a Realm with the
     * same file path is returned unchanged. Anything else, including a managed object from a
     * different file on this thread, is looked up in the cache and copied only if it has not been
     * copied yet.
     */
    public static DiscountInfo copyOrUpdate(Realm realm, DiscountInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscountInfo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a managed DiscountInfo and copies each link of newObject into it. A null link is
     * cleared, a child already in the cache is reused, and any other child goes through its own
     * proxy's copyOrUpdate with the same update flag and cache.
     */
    public static DiscountInfo copy(Realm realm, DiscountInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscountInfo) cachedRealmObject;
        }

        // Created with no excluded fields; every link is then written explicitly below, including
        // nulls, so the copy matches the source.
        DiscountInfo realmObject = realm.createObjectInternal(DiscountInfo.class, false, Collections.<String>emptyList());
        // The copy is cached before the children are visited, so a child that links back to
        // newObject gets this copy instead of starting an endless recursion.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final DiscountInfoRealmProxyInterface realmObjectSource = (DiscountInfoRealmProxyInterface) newObject;
        final DiscountInfoRealmProxyInterface realmObjectCopy = (DiscountInfoRealmProxyInterface) realmObject;

        BaseId discountIdObj = realmObjectSource.realmGet$discountId();
        if (discountIdObj == null) {
            realmObjectCopy.realmSet$discountId(null);
        } else {
            BaseId cachediscountId = (BaseId) cache.get(discountIdObj);
            if (cachediscountId != null) {
                realmObjectCopy.realmSet$discountId(cachediscountId);
            } else {
                realmObjectCopy.realmSet$discountId(BaseIdRealmProxy.copyOrUpdate(realm, discountIdObj, update, cache));
            }
        }

        RealmBigDecimal salesAmountCorrectionObj = realmObjectSource.realmGet$salesAmountCorrection();
        if (salesAmountCorrectionObj == null) {
            realmObjectCopy.realmSet$salesAmountCorrection(null);
        } else {
            RealmBigDecimal cachesalesAmountCorrection = (RealmBigDecimal) cache.get(salesAmountCorrectionObj);
            if (cachesalesAmountCorrection != null) {
                realmObjectCopy.realmSet$salesAmountCorrection(cachesalesAmountCorrection);
            } else {
                realmObjectCopy.realmSet$salesAmountCorrection(RealmBigDecimalRealmProxy.copyOrUpdate(realm, salesAmountCorrectionObj, update, cache));
            }
        }

        RealmBigDecimal discountObj = realmObjectSource.realmGet$discount();
        if (discountObj == null) {
            realmObjectCopy.realmSet$discount(null);
        } else {
            RealmBigDecimal cachediscount = (RealmBigDecimal) cache.get(discountObj);
            if (cachediscount != null) {
                realmObjectCopy.realmSet$discount(cachediscount);
            } else {
                realmObjectCopy.realmSet$discount(RealmBigDecimalRealmProxy.copyOrUpdate(realm, discountObj, update, cache));
            }
        }

        RealmBigDecimal demandSumObj = realmObjectSource.realmGet$demandSum();
        if (demandSumObj == null) {
            realmObjectCopy.realmSet$demandSum(null);
        } else {
            RealmBigDecimal cachedemandSum = (RealmBigDecimal) cache.get(demandSumObj);
            if (cachedemandSum != null) {
                realmObjectCopy.realmSet$demandSum(cachedemandSum);
            } else {
                realmObjectCopy.realmSet$demandSum(RealmBigDecimalRealmProxy.copyOrUpdate(realm, demandSumObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes the object's row without building a managed proxy and returns its row index. An
     * object already managed by a Realm with this path returns its existing index. Otherwise a new
     * row is created and cached before the links, so cycles terminate, and only non-null links are
     * set. Example: two DiscountInfo objects sharing one RealmBigDecimal instance insert it once,
     * because the second lookup finds its row index in the cache.
     */
    public static long insert(Realm realm, DiscountInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DiscountInfo.class);
        long tableNativePtr = table.getNativePtr();
        DiscountInfoColumnInfo columnInfo = (DiscountInfoColumnInfo) realm.getSchema().getColumnInfo(DiscountInfo.class);
        // Unlike the batch variant, this entry point does not check the cache for the object
        // itself, so calling it twice with the same unmanaged object creates two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        BaseId discountIdObj = ((DiscountInfoRealmProxyInterface) object).realmGet$discountId();
        if (discountIdObj != null) {
            Long cachediscountId = cache.get(discountIdObj);
            if (cachediscountId == null) {
                cachediscountId = BaseIdRealmProxy.insert(realm, discountIdObj, cache);
            }
            // The native table pointer is fetched once and reused for every link write; false
            // marks an ordinary, non-default write.
            Table.nativeSetLink(tableNativePtr, columnInfo.discountIdIndex, rowIndex, cachediscountId, false);
        }

        RealmBigDecimal salesAmountCorrectionObj = ((DiscountInfoRealmProxyInterface) object).realmGet$salesAmountCorrection();
        if (salesAmountCorrectionObj != null) {
            Long cachesalesAmountCorrection = cache.get(salesAmountCorrectionObj);
            if (cachesalesAmountCorrection == null) {
                cachesalesAmountCorrection = RealmBigDecimalRealmProxy.insert(realm, salesAmountCorrectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.salesAmountCorrectionIndex, rowIndex, cachesalesAmountCorrection, false);
        }

        RealmBigDecimal discountObj = ((DiscountInfoRealmProxyInterface) object).realmGet$discount();
        if (discountObj != null) {
            Long cachediscount = cache.get(discountObj);
            if (cachediscount == null) {
                cachediscount = RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, cachediscount, false);
        }

        RealmBigDecimal demandSumObj = ((DiscountInfoRealmProxyInterface) object).realmGet$demandSum();
        if (demandSumObj != null) {
            Long cachedemandSum = cache.get(demandSumObj);
            if (cachedemandSum == null) {
                cachedemandSum = RealmBigDecimalRealmProxy.insert(realm, demandSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandSumIndex, rowIndex, cachedemandSum, false);
        }
        return rowIndex;
    }

    /**
     * Table, pointer and column indices are resolved once for the whole iterator. Objects already
     * in the cache are skipped, so a duplicate in the sequence is inserted once. Objects already
     * managed by this Realm only record their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiscountInfo.class);
        long tableNativePtr = table.getNativePtr();
        DiscountInfoColumnInfo columnInfo = (DiscountInfoColumnInfo) realm.getSchema().getColumnInfo(DiscountInfo.class);
        DiscountInfo object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only DiscountInfo instances; any other model
            // throws ClassCastException.
            object = (DiscountInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            BaseId discountIdObj = ((DiscountInfoRealmProxyInterface) object).realmGet$discountId();
            if (discountIdObj != null) {
                Long cachediscountId = cache.get(discountIdObj);
                if (cachediscountId == null) {
                    cachediscountId = BaseIdRealmProxy.insert(realm, discountIdObj, cache);
                }
                // This path writes links through table.setLink instead of the native static call
                // used by the single-object insert; only non-null links are written.
                table.setLink(columnInfo.discountIdIndex, rowIndex, cachediscountId, false);
            }

            RealmBigDecimal salesAmountCorrectionObj = ((DiscountInfoRealmProxyInterface) object).realmGet$salesAmountCorrection();
            if (salesAmountCorrectionObj != null) {
                Long cachesalesAmountCorrection = cache.get(salesAmountCorrectionObj);
                if (cachesalesAmountCorrection == null) {
                    cachesalesAmountCorrection = RealmBigDecimalRealmProxy.insert(realm, salesAmountCorrectionObj, cache);
                }
                table.setLink(columnInfo.salesAmountCorrectionIndex, rowIndex, cachesalesAmountCorrection, false);
            }

            RealmBigDecimal discountObj = ((DiscountInfoRealmProxyInterface) object).realmGet$discount();
            if (discountObj != null) {
                Long cachediscount = cache.get(discountObj);
                if (cachediscount == null) {
                    cachediscount = RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
                }
                table.setLink(columnInfo.discountIndex, rowIndex, cachediscount, false);
            }

            RealmBigDecimal demandSumObj = ((DiscountInfoRealmProxyInterface) object).realmGet$demandSum();
            if (demandSumObj != null) {
                Long cachedemandSum = cache.get(demandSumObj);
                if (cachedemandSum == null) {
                    cachedemandSum = RealmBigDecimalRealmProxy.insert(realm, demandSumObj, cache);
                }
                table.setLink(columnInfo.demandSumIndex, rowIndex, cachedemandSum, false);
            }
        }
    }

    /**
     * Like the single-object insert, but nested objects go through insertOrUpdate and every null
     * link is explicitly nullified on the row. DiscountInfo itself has no key to match on, so an
     * unmanaged object always gets a new row; only linked objects can be updated in place by their
     * own proxies.
     */
    public static long insertOrUpdate(Realm realm, DiscountInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DiscountInfo.class);
        long tableNativePtr = table.getNativePtr();
        DiscountInfoColumnInfo columnInfo = (DiscountInfoColumnInfo) realm.getSchema().getColumnInfo(DiscountInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        BaseId discountIdObj = ((DiscountInfoRealmProxyInterface) object).realmGet$discountId();
        if (discountIdObj != null) {
            Long cachediscountId = cache.get(discountIdObj);
            if (cachediscountId == null) {
                cachediscountId = BaseIdRealmProxy.insertOrUpdate(realm, discountIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountIdIndex, rowIndex, cachediscountId, false);
        } else {
            // A null source link is written as an explicit nullify rather than left untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIdIndex, rowIndex);
        }

        RealmBigDecimal salesAmountCorrectionObj = ((DiscountInfoRealmProxyInterface) object).realmGet$salesAmountCorrection();
        if (salesAmountCorrectionObj != null) {
            Long cachesalesAmountCorrection = cache.get(salesAmountCorrectionObj);
            if (cachesalesAmountCorrection == null) {
                cachesalesAmountCorrection = RealmBigDecimalRealmProxy.insertOrUpdate(realm, salesAmountCorrectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.salesAmountCorrectionIndex, rowIndex, cachesalesAmountCorrection, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.salesAmountCorrectionIndex, rowIndex);
        }

        RealmBigDecimal discountObj = ((DiscountInfoRealmProxyInterface) object).realmGet$discount();
        if (discountObj != null) {
            Long cachediscount = cache.get(discountObj);
            if (cachediscount == null) {
                cachediscount = RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, cachediscount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIndex, rowIndex);
        }

        RealmBigDecimal demandSumObj = ((DiscountInfoRealmProxyInterface) object).realmGet$demandSum();
        if (demandSumObj != null) {
            Long cachedemandSum = cache.get(demandSumObj);
            if (cachedemandSum == null) {
                cachedemandSum = RealmBigDecimalRealmProxy.insertOrUpdate(realm, demandSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandSumIndex, rowIndex, cachedemandSum, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.demandSumIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table and column indices are resolved once, objects already
     * cached or already managed by this Realm are skipped, and each remaining object gets a new
     * row whose links are set or nullified one by one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiscountInfo.class);
        long tableNativePtr = table.getNativePtr();
        DiscountInfoColumnInfo columnInfo = (DiscountInfoColumnInfo) realm.getSchema().getColumnInfo(DiscountInfo.class);
        DiscountInfo object = null;
        while (objects.hasNext()) {
            object = (DiscountInfo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Caching the row index before walking the links lets a later object in the iterator,
            // or a cycle through a child, reuse this row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            BaseId discountIdObj = ((DiscountInfoRealmProxyInterface) object).realmGet$discountId();
            if (discountIdObj != null) {
                Long cachediscountId = cache.get(discountIdObj);
                if (cachediscountId == null) {
                    cachediscountId = BaseIdRealmProxy.insertOrUpdate(realm, discountIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountIdIndex, rowIndex, cachediscountId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIdIndex, rowIndex);
            }

            RealmBigDecimal salesAmountCorrectionObj = ((DiscountInfoRealmProxyInterface) object).realmGet$salesAmountCorrection();
            if (salesAmountCorrectionObj != null) {
                Long cachesalesAmountCorrection = cache.get(salesAmountCorrectionObj);
                if (cachesalesAmountCorrection == null) {
                    cachesalesAmountCorrection = RealmBigDecimalRealmProxy.insertOrUpdate(realm, salesAmountCorrectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.salesAmountCorrectionIndex, rowIndex, cachesalesAmountCorrection, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.salesAmountCorrectionIndex, rowIndex);
            }

            RealmBigDecimal discountObj = ((DiscountInfoRealmProxyInterface) object).realmGet$discount();
            if (discountObj != null) {
                Long cachediscount = cache.get(discountObj);
                if (cachediscount == null) {
                    cachediscount = RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, cachediscount, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIndex, rowIndex);
            }

            RealmBigDecimal demandSumObj = ((DiscountInfoRealmProxyInterface) object).realmGet$demandSum();
            if (demandSumObj != null) {
                Long cachedemandSum = cache.get(demandSumObj);
                if (cachedemandSum == null) {
                    cachedemandSum = RealmBigDecimalRealmProxy.insertOrUpdate(realm, demandSumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.demandSumIndex, rowIndex, cachedemandSum, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.demandSumIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth link levels; anything reached past that depth, or
     * a null source, comes back as null. Example: with maxDepth 0 the object is copied, but each
     * child call runs at depth 1, so all four links are null. With maxDepth 1 the four linked
     * objects are copied and their own links come back null.
     */
    public static DiscountInfo createDetachedCopy(DiscountInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiscountInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DiscountInfo();
            // The copy is cached with its depth before recursing, so a cycle back to realmObject
            // returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already had at least this much depth
            // budget, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (DiscountInfo) cachedObject.object;
            }
            unmanagedObject = (DiscountInfo) cachedObject.object;
            // Reached now at a shallower depth: the same unmanaged object is refilled below with
            // more remaining depth, and the smaller depth is recorded.
            cachedObject.minDepth = currentDepth;
        }
        final DiscountInfoRealmProxyInterface unmanagedCopy = (DiscountInfoRealmProxyInterface) unmanagedObject;
        final DiscountInfoRealmProxyInterface realmSource = (DiscountInfoRealmProxyInterface) realmObject;

        // Deep copy of discountId
        unmanagedCopy.realmSet$discountId(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$discountId(), currentDepth + 1, maxDepth, cache));


        // Deep copy of salesAmountCorrection
        unmanagedCopy.realmSet$salesAmountCorrection(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$salesAmountCorrection(), currentDepth + 1, maxDepth, cache));


        // Deep copy of discount
        unmanagedCopy.realmSet$discount(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discount(), currentDepth + 1, maxDepth, cache));


        // Deep copy of demandSum
        unmanagedCopy.realmSet$demandSum(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$demandSum(), currentDepth + 1, maxDepth, cache));


        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscountInfo = proxy[");
        stringBuilder.append("{discountId:");
        stringBuilder.append(realmGet$discountId() != null ? "BaseId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesAmountCorrection:");
        stringBuilder.append(realmGet$salesAmountCorrection() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{demandSum:");
        stringBuilder.append(realmGet$demandSum() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
