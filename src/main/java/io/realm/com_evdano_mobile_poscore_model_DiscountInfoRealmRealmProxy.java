package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.DiscountInfoRealm;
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

@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy extends DiscountInfoRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the four link columns, resolved against the live schema. The
     * getters, setters and native inserts reach columns only through these keys, so a new
     * persisted field needs a key here, a line in both the schema constructor and copy(ColumnInfo,
     * ColumnInfo), and an entry in createExpectedObjectSchemaInfo.
     */
    static final class DiscountInfoRealmColumnInfo extends ColumnInfo {
        /**
         * Filled either by looking up the schema or by copying from another instance of this
         * class; nothing else assigns them.
         */
        long discountIdColKey;
        long salesAmountCorrectionColKey;
        long discountColKey;
        long demandSumColKey;

        /**
         * super(4) sizes the base class for the four columns registered below. The schema is
         * looked up by the internal name "DiscountInfo", which has to match the internal name used
         * in createExpectedObjectSchemaInfo, and each column is registered under the same string
         * as both Java field name and column name.
         */
        DiscountInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscountInfo");
            this.discountIdColKey = addColumnDetails("discountId", "discountId", objectSchemaInfo);
            this.salesAmountCorrectionColKey = addColumnDetails("salesAmountCorrection", "salesAmountCorrection", objectSchemaInfo);
            this.discountColKey = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.demandSumColKey = addColumnDetails("demandSum", "demandSum", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info: the base constructor takes over the shared
         * state and the mutable flag, then copy(src, this) fills in the four keys that only this
         * subclass holds.
         */
        DiscountInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a copy of this instance with the requested mutability, built through the
            // copying constructor above.
            return new DiscountInfoRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo type fails
         * with a ClassCastException; only the four keys are copied here, and the rest is left to
         * the base class.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiscountInfoRealmColumnInfo src = (DiscountInfoRealmColumnInfo) rawSrc;
            final DiscountInfoRealmColumnInfo dst = (DiscountInfoRealmColumnInfo) rawDst;
            dst.discountIdColKey = src.discountIdColKey;
            dst.salesAmountCorrectionColKey = src.salesAmountCorrectionColKey;
            dst.discountColKey = src.discountColKey;
            dst.demandSumColKey = src.demandSumColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them
     * without a null check.
     */
    private DiscountInfoRealmColumnInfo columnInfo;
    private ProxyState<DiscountInfoRealm> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run when it
     * executes. Marking construction finished switches the setters from the default-value branch
     * to the normal write branch.
     */
    com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and default-value settings from the thread-local object
     * context into a new ProxyState. The early return makes repeated calls harmless and keeps the
     * first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this only sees what newProxyInstance set on the same
        // thread before it calls clear().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiscountInfoRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiscountInfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the discountId link: an empty link gives null; otherwise the realm turns the linked
     * row key into a managed BaseIdRealm, with default values not accepted and no excluded fields.
     * The validity check runs first, so an unusable realm fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$discountId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountIdColKey)) {
            return null;
        }
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.discountIdColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the discountId link in one of two modes. While the proxy is under construction, calls
     * come from the model's own field defaults: they are dropped when default values are not
     * accepted or when "discountId" is listed as excluded, and an unmanaged value is copied into
     * the realm before linking. After construction, null clears the link and any other value must
     * already be a managed proxy, since it is cast to RealmObjectProxy without being copied.
     */
    @Override
    public void realmSet$discountId(BaseIdRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Example: createOrUpdateUsingJsonObject excludes "discountId" when its JSON has that
            // key, so a default assigned by the model is not written and the JSON value set
            // afterwards is the only one stored.
            if (proxyState.getExcludeFields$realm().contains("discountId")) {
                return;
            }
            BaseIdRealm realmModel = value;
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm inserts the value as a new managed object, which, as with any
                // copyToRealm call, requires an open write transaction.
                realmModel = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (realmModel == null) {
                row.nullifyLink(columnInfo.discountIdColKey);
            } else {
                proxyState.checkValidObject(realmModel);
                Table table = row.getTable();
                // Written through the table by row key and target key; the final argument is true
                // here, while the branch below uses the plain Row.setLink.
                table.setLink(columnInfo.discountIdColKey, row.getObjectKey(), ((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction the realm is checked first, so a set on an unusable realm fails
            // before the null check.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.discountIdColKey);
                return;
            }
            // checkValidObject vets the value against this proxy's realm before the value's row
            // key is read and linked.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.discountIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$discountId, resolving the salesAmountCorrection link to a managed
     * RealmBigDecimal or null.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$salesAmountCorrection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.salesAmountCorrectionColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.salesAmountCorrectionColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode write as realmSet$discountId for the salesAmountCorrection link; during
     * construction its own exclusion key is "salesAmountCorrection", so it can be excluded
     * independently of the other three links.
     */
    @Override
    public void realmSet$salesAmountCorrection(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("salesAmountCorrection")) {
                return;
            }
            RealmBigDecimal realmModel = value;
            if (value != null && !RealmObject.isManaged(value)) {
                realmModel = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (realmModel == null) {
                row.nullifyLink(columnInfo.salesAmountCorrectionColKey);
            } else {
                proxyState.checkValidObject(realmModel);
                Table table = row.getTable();
                table.setLink(columnInfo.salesAmountCorrectionColKey, row.getObjectKey(), ((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.salesAmountCorrectionColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.salesAmountCorrectionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Resolves the discount link to a managed RealmBigDecimal, or null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the discount link; as with the other setters, a null value clears the link in both
     * modes rather than being ignored.
     */
    @Override
    public void realmSet$discount(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("discount")) {
                return;
            }
            RealmBigDecimal realmModel = value;
            if (value != null && !RealmObject.isManaged(value)) {
                realmModel = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (realmModel == null) {
                row.nullifyLink(columnInfo.discountColKey);
            } else {
                proxyState.checkValidObject(realmModel);
                Table table = row.getTable();
                table.setLink(columnInfo.discountColKey, row.getObjectKey(), ((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.discountColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.discountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Resolves the demandSum link the same way, through demandSumColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$demandSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.demandSumColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.demandSumColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the demandSum link; an unmanaged RealmBigDecimal is accepted only during
     * construction, where it is copied into the realm first.
     */
    @Override
    public void realmSet$demandSum(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("demandSum")) {
                return;
            }
            RealmBigDecimal realmModel = value;
            if (value != null && !RealmObject.isManaged(value)) {
                realmModel = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (realmModel == null) {
                row.nullifyLink(columnInfo.demandSumColKey);
            } else {
                proxyState.checkValidObject(realmModel);
                Table table = row.getTable();
                table.setLink(columnInfo.demandSumColKey, row.getObjectKey(), ((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.demandSumColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.demandSumColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this class expects: Java name "DiscountInfoRealm", internal name
     * "DiscountInfo", and four persisted object links, with the 4 passed to the builder matching
     * the four properties added. Link targets are named by internal class name, "BaseId" for
     * discountId and "RealmBigDecimal" for the other three, so those names must equal the internal
     * names of the target classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscountInfoRealm", "DiscountInfo", false, 4, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "discountId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty(NO_ALIAS, "salesAmountCorrection", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "discount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "demandSum", RealmFieldType.OBJECT, "RealmBigDecimal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema, which must contain the "DiscountInfo"
     * table and its four columns.
     */
    public static DiscountInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscountInfoRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, not the Java class name "DiscountInfoRealm".
     */
    public static String getSimpleClassName() {
        return "DiscountInfo";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DiscountInfo";
    }

    /**
     * Creates a new managed DiscountInfoRealm from a JSON object. Keys present in the JSON are
     * listed as excluded first, so when createObjectInternal applies the model's defaults, the
     * setters skip those fields. Afterwards each present key is applied: a JSON null clears the
     * link, and an object is built by the target proxy's own method with the same update flag.
     * Absent keys keep whatever defaults were applied, and the update flag only reaches nested
     * objects, since this object is created fresh.
     */
    public static DiscountInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(4);
        // Example: for {"discount": null, "demandSum": {...}} the list becomes ["discount",
        // "demandSum"]; discount ends up null, demandSum links the nested object, and discountId
        // and salesAmountCorrection keep their defaults.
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
        DiscountInfoRealm obj = realm.createObjectInternal(DiscountInfoRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) obj;
        if (json.has("discountId")) {
            if (json.isNull("discountId")) {
                objProxy.realmSet$discountId(null);
            } else {
                // getJSONObject throws JSONException when the key holds something other than an
                // object, such as a number or string.
                BaseIdRealm discountIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discountId"), update);
                objProxy.realmSet$discountId(discountIdObj);
            }
        }
        if (json.has("salesAmountCorrection")) {
            if (json.isNull("salesAmountCorrection")) {
                objProxy.realmSet$salesAmountCorrection(null);
            } else {
                RealmBigDecimal salesAmountCorrectionObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("salesAmountCorrection"), update);
                objProxy.realmSet$salesAmountCorrection(salesAmountCorrectionObj);
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                objProxy.realmSet$discount(null);
            } else {
                RealmBigDecimal discountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discount"), update);
                objProxy.realmSet$discount(discountObj);
            }
        }
        if (json.has("demandSum")) {
            if (json.isNull("demandSum")) {
                objProxy.realmSet$demandSum(null);
            } else {
                RealmBigDecimal demandSumObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("demandSum"), update);
                objProxy.realmSet$demandSum(demandSumObj);
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged DiscountInfoRealm, then copies the
     * whole thing into the realm at the end, so the caller gets a managed object. The reader must
     * be positioned at the start of an object. Unknown keys are skipped, a repeated key is applied
     * again so its last value wins, and absent keys leave the field unset.
     */
    @SuppressWarnings("cast")
    public static DiscountInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DiscountInfoRealm obj = new DiscountInfoRealm();
        final com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("discountId")) {
                // A JSON null is still a token and must be consumed with skipValue, or the next
                // nextName call would fail on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discountId(null);
                } else {
                    // The nested object is read from the same reader, and that call has to consume
                    // the whole object for this loop to continue with the next name.
                    BaseIdRealm discountIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discountId(discountIdObj);
                }
            } else if (name.equals("salesAmountCorrection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$salesAmountCorrection(null);
                } else {
                    RealmBigDecimal salesAmountCorrectionObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$salesAmountCorrection(salesAmountCorrectionObj);
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discount(null);
                } else {
                    RealmBigDecimal discountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discount(discountObj);
                }
            } else if (name.equals("demandSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$demandSum(null);
                } else {
                    RealmBigDecimal demandSumObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$demandSum(demandSumObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs a write transaction; its managed result is what callers receive, not
        // the unmanaged obj filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to a given row. The context is set before the constructor so the
     * injection step picks up realm, row and column info, and it is cleared right after so a later
     * construction on this thread cannot pick up this row.
     */
    static com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DiscountInfoRealm.class), false, Collections.<String> emptyList());
        io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy obj = new io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of the given object. A non-frozen proxy belonging to a realm on
     * another thread is rejected with IllegalArgumentException, and one already in a realm with
     * the same path is returned unchanged; frozen objects and objects from other realm files go on
     * to be copied. An object already in the cache returns its earlier copy.
     */
    public static DiscountInfoRealm copyOrUpdate(Realm realm, DiscountInfoRealmColumnInfo columnInfo, DiscountInfoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked here and again at the start of copy, so copy can also be called
        // directly with a shared cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscountInfoRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies an unmanaged or foreign DiscountInfoRealm into this realm as a new row and returns
     * its managed proxy. The row is created empty, wrapped and cached before any link is read, so
     * a link that leads back to this source object finds the cached copy instead of recursing
     * without end. Each link then becomes null, a copy already in the cache, or the result of the
     * target proxy's copyOrUpdate with the same update flag, cache and import flags.
     */
    public static DiscountInfoRealm copy(Realm realm, DiscountInfoRealmColumnInfo columnInfo, DiscountInfoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscountInfoRealm) cachedRealmObject;
        }

        com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(DiscountInfoRealm.class);
        // The import flags go to the object builder and are forwarded to each nested copyOrUpdate
        // call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectList property
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        DiscountInfoRealm realmObjectCopy = newProxyInstance(realm, row);
        // The cache key is the source object, so if the same source appears again anywhere in this
        // graph it maps to this one new row.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BaseIdRealm discountIdObj = realmObjectSource.realmGet$discountId();
        // These setters run after construction, so the values passed must be managed; cached
        // copies and copyOrUpdate results are used for that reason.
        if (discountIdObj == null) {
            ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$discountId(null);
        } else {
            BaseIdRealm cachediscountId = (BaseIdRealm) cache.get(discountIdObj);
            if (cachediscountId != null) {
                ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$discountId(cachediscountId);
            } else {
                // The target class's column info is fetched from this realm's schema only when a
                // copy is actually needed.
                com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo baseIdRealmColumnInfo = (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class);
                BaseIdRealm copieddiscountId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, baseIdRealmColumnInfo, discountIdObj, update, cache, flags);
                ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$discountId(copieddiscountId);
            }
        }

        RealmBigDecimal salesAmountCorrectionObj = realmObjectSource.realmGet$salesAmountCorrection();
        if (salesAmountCorrectionObj == null) {
            ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$salesAmountCorrection(null);
        } else {
            RealmBigDecimal cachedsalesAmountCorrection = (RealmBigDecimal) cache.get(salesAmountCorrectionObj);
            if (cachedsalesAmountCorrection != null) {
                ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$salesAmountCorrection(cachedsalesAmountCorrection);
            } else {
                com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo realmBigDecimalColumnInfo = (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class);
                RealmBigDecimal copiedsalesAmountCorrection = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, realmBigDecimalColumnInfo, salesAmountCorrectionObj, update, cache, flags);
                ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$salesAmountCorrection(copiedsalesAmountCorrection);
            }
        }

        RealmBigDecimal discountObj = realmObjectSource.realmGet$discount();
        if (discountObj == null) {
            ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$discount(null);
        } else {
            RealmBigDecimal cacheddiscount = (RealmBigDecimal) cache.get(discountObj);
            if (cacheddiscount != null) {
                ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$discount(cacheddiscount);
            } else {
                com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo realmBigDecimalColumnInfo = (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class);
                RealmBigDecimal copieddiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, realmBigDecimalColumnInfo, discountObj, update, cache, flags);
                ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$discount(copieddiscount);
            }
        }

        RealmBigDecimal demandSumObj = realmObjectSource.realmGet$demandSum();
        if (demandSumObj == null) {
            ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$demandSum(null);
        } else {
            // Example: if discount and demandSum hold the same RealmBigDecimal and copying it for
            // discount left it in the cache, demandSum finds it here and both columns link the
            // same row.
            RealmBigDecimal cacheddemandSum = (RealmBigDecimal) cache.get(demandSumObj);
            if (cacheddemandSum != null) {
                ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$demandSum(cacheddemandSum);
            } else {
                com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo realmBigDecimalColumnInfo = (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class);
                RealmBigDecimal copieddemandSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, realmBigDecimalColumnInfo, demandSumObj, update, cache, flags);
                ((com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObjectCopy).realmSet$demandSum(copieddemandSum);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes a DiscountInfoRealm straight into the native table and returns its row key. A
     * non-frozen proxy already in a realm with the same path is not rewritten and just yields its
     * existing key. Otherwise a new row is created and recorded in the cache before links are
     * followed. Each non-null link is set to its target's cached row key, or to the key returned
     * by inserting that target; null links are not written.
     */
    public static long insert(Realm realm, DiscountInfoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DiscountInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiscountInfoRealmColumnInfo columnInfo = (DiscountInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountInfoRealm.class);
        long key = OsObject.createRow(table);
        // Caching the key before handling links lets a target graph that refers back to this
        // object resolve to this row.
        cache.put(object, key);
        com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface objectSource = (com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) object;

        BaseIdRealm discountIdObj = objectSource.realmGet$discountId();
        if (discountIdObj != null) {
            Long cacheddiscountId = cache.get(discountIdObj);
            if (cacheddiscountId == null) {
                cacheddiscountId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, discountIdObj, cache);
            }
            // Links are written by raw table pointer, column key and row keys, bypassing the proxy
            // setters and their validity checks.
            Table.nativeSetLink(tableNativePtr, columnInfo.discountIdColKey, key, cacheddiscountId, false);
        }

        RealmBigDecimal salesAmountCorrectionObj = objectSource.realmGet$salesAmountCorrection();
        if (salesAmountCorrectionObj != null) {
            Long cachedsalesAmountCorrection = cache.get(salesAmountCorrectionObj);
            if (cachedsalesAmountCorrection == null) {
                cachedsalesAmountCorrection = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, salesAmountCorrectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.salesAmountCorrectionColKey, key, cachedsalesAmountCorrection, false);
        }

        RealmBigDecimal discountObj = objectSource.realmGet$discount();
        if (discountObj != null) {
            Long cacheddiscount = cache.get(discountObj);
            if (cacheddiscount == null) {
                cacheddiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, key, cacheddiscount, false);
        }

        RealmBigDecimal demandSumObj = objectSource.realmGet$demandSum();
        if (demandSumObj != null) {
            Long cacheddemandSum = cache.get(demandSumObj);
            if (cacheddemandSum == null) {
                cacheddemandSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, demandSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandSumColKey, key, cacheddemandSum, false);
        }
        return key;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are looked up once
     * for the whole iterator. An object already in the cache is skipped, so a duplicate in the
     * iterator, or one inserted earlier as a link target, gets no second row; a managed object
     * from a realm with the same path is only recorded with its existing key. Every element is
     * cast to DiscountInfoRealm, so any other type fails with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DiscountInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiscountInfoRealmColumnInfo columnInfo = (DiscountInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountInfoRealm.class);
        while (objects.hasNext()) {
            DiscountInfoRealm object = (DiscountInfoRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface objectSource = (com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) object;

            BaseIdRealm discountIdObj = objectSource.realmGet$discountId();
            if (discountIdObj != null) {
                Long cacheddiscountId = cache.get(discountIdObj);
                if (cacheddiscountId == null) {
                    cacheddiscountId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, discountIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountIdColKey, key, cacheddiscountId, false);
            }

            RealmBigDecimal salesAmountCorrectionObj = objectSource.realmGet$salesAmountCorrection();
            if (salesAmountCorrectionObj != null) {
                Long cachedsalesAmountCorrection = cache.get(salesAmountCorrectionObj);
                if (cachedsalesAmountCorrection == null) {
                    cachedsalesAmountCorrection = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, salesAmountCorrectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.salesAmountCorrectionColKey, key, cachedsalesAmountCorrection, false);
            }

            RealmBigDecimal discountObj = objectSource.realmGet$discount();
            if (discountObj != null) {
                Long cacheddiscount = cache.get(discountObj);
                if (cacheddiscount == null) {
                    cacheddiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, key, cacheddiscount, false);
            }

            RealmBigDecimal demandSumObj = objectSource.realmGet$demandSum();
            if (demandSumObj != null) {
                Long cacheddemandSum = cache.get(demandSumObj);
                if (cacheddemandSum == null) {
                    cacheddemandSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, demandSumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.demandSumColKey, key, cacheddemandSum, false);
            }
        }
    }

    /**
     * Like insert, but linked objects go through their proxies' insertOrUpdate, and a null link is
     * explicitly cleared on the row rather than skipped. A new row is created whenever the object
     * is not already managed in a realm with this path; this method looks up no existing row to
     * update.
     */
    public static long insertOrUpdate(Realm realm, DiscountInfoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DiscountInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiscountInfoRealmColumnInfo columnInfo = (DiscountInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountInfoRealm.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface objectSource = (com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) object;

        BaseIdRealm discountIdObj = objectSource.realmGet$discountId();
        if (discountIdObj != null) {
            Long cacheddiscountId = cache.get(discountIdObj);
            if (cacheddiscountId == null) {
                cacheddiscountId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, discountIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountIdColKey, key, cacheddiscountId, false);
        } else {
            // Clearing here makes a null field explicit instead of relying on the initial state of
            // the new row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIdColKey, key);
        }

        RealmBigDecimal salesAmountCorrectionObj = objectSource.realmGet$salesAmountCorrection();
        if (salesAmountCorrectionObj != null) {
            Long cachedsalesAmountCorrection = cache.get(salesAmountCorrectionObj);
            if (cachedsalesAmountCorrection == null) {
                cachedsalesAmountCorrection = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, salesAmountCorrectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.salesAmountCorrectionColKey, key, cachedsalesAmountCorrection, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.salesAmountCorrectionColKey, key);
        }

        RealmBigDecimal discountObj = objectSource.realmGet$discount();
        if (discountObj != null) {
            Long cacheddiscount = cache.get(discountObj);
            if (cacheddiscount == null) {
                cacheddiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, key, cacheddiscount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountColKey, key);
        }

        RealmBigDecimal demandSumObj = objectSource.realmGet$demandSum();
        if (demandSumObj != null) {
            Long cacheddemandSum = cache.get(demandSumObj);
            if (cacheddemandSum == null) {
                cacheddemandSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, demandSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandSumColKey, key, cacheddemandSum, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.demandSumColKey, key);
        }
        return key;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-realm shortcut as the bulk
     * insert, null links cleared, and nested objects passed through insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DiscountInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiscountInfoRealmColumnInfo columnInfo = (DiscountInfoRealmColumnInfo) realm.getSchema().getColumnInfo(DiscountInfoRealm.class);
        while (objects.hasNext()) {
            DiscountInfoRealm object = (DiscountInfoRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface objectSource = (com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) object;

            BaseIdRealm discountIdObj = objectSource.realmGet$discountId();
            if (discountIdObj != null) {
                Long cacheddiscountId = cache.get(discountIdObj);
                if (cacheddiscountId == null) {
                    cacheddiscountId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, discountIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountIdColKey, key, cacheddiscountId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIdColKey, key);
            }

            RealmBigDecimal salesAmountCorrectionObj = objectSource.realmGet$salesAmountCorrection();
            if (salesAmountCorrectionObj != null) {
                Long cachedsalesAmountCorrection = cache.get(salesAmountCorrectionObj);
                if (cachedsalesAmountCorrection == null) {
                    cachedsalesAmountCorrection = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, salesAmountCorrectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.salesAmountCorrectionColKey, key, cachedsalesAmountCorrection, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.salesAmountCorrectionColKey, key);
            }

            RealmBigDecimal discountObj = objectSource.realmGet$discount();
            if (discountObj != null) {
                Long cacheddiscount = cache.get(discountObj);
                if (cacheddiscount == null) {
                    cacheddiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, key, cacheddiscount, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discountColKey, key);
            }

            RealmBigDecimal demandSumObj = objectSource.realmGet$demandSum();
            if (demandSumObj != null) {
                Long cacheddemandSum = cache.get(demandSumObj);
                if (cacheddemandSum == null) {
                    cacheddemandSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, demandSumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.demandSumColKey, key, cacheddemandSum, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.demandSumColKey, key);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links up to maxDepth. A null input or
     * a currentDepth above maxDepth gives null. The cache maps each managed source to its copy and
     * the shallowest depth at which it was reached, so shared or circular references yield one
     * unmanaged instance.
     */
    public static DiscountInfoRealm createDetachedCopy(DiscountInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        DiscountInfoRealm unmanagedObject;
        // Example: an object first copied at depth 3 and reached again at depth 1 keeps the same
        // instance, minDepth becomes 1, and its links are recopied starting at depth 2, so more of
        // the graph below it fits under maxDepth. Reaching it again at depth 3 or deeper just
        // returns the cached copy.
        if (cachedObject == null) {
            unmanagedObject = new DiscountInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DiscountInfoRealm) cachedObject.object;
            }
            unmanagedObject = (DiscountInfoRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each link is handed to the target proxy's createDetachedCopy at currentDepth + 1 with
        // the same cache, and whatever it returns, null included, is stored on the copy.
        com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of discountId
        unmanagedCopy.realmSet$discountId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$discountId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of salesAmountCorrection
        unmanagedCopy.realmSet$salesAmountCorrection(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$salesAmountCorrection(), currentDepth + 1, maxDepth, cache));

        // Deep copy of discount
        unmanagedCopy.realmSet$discount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of demandSum
        unmanagedCopy.realmSet$demandSum(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$demandSum(), currentDepth + 1, maxDepth, cache));

        // The returned instance is the one registered in the cache before its links were filled,
        // which is how a cycle back to this object ends at the cached copy.
        return unmanagedObject;
    }

    /**
     * Describes the object without following links: each link shows only its target type name or
     * "null", as in "DiscountInfoRealm =
     * proxy[{discountId:BaseIdRealm},{salesAmountCorrection:null},{discount:RealmBigDecimal},{demandSum:null}]".
     * An object that is no longer valid gives "Invalid object" before any getter runs.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscountInfoRealm = proxy[");
        {
            stringBuilder.append("{discountId:");
            stringBuilder.append(realmGet$discountId() != null ? "BaseIdRealm" : "null");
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
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers reach another proxy's realm and row; it returns null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
