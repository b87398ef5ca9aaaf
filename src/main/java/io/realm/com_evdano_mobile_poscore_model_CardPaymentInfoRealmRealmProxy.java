/*
 * Maps the CardPaymentInfoRealm model onto a Realm table named CardPaymentInfo, which has five
 * string columns that accept null and one link to a RealmBigDecimal row. A proxy instance is a
 * managed view: newProxyInstance binds it to a Row through the thread-local object context, and
 * each realmGet$/realmSet$ pair then reads or writes that row using column keys held in
 * CardPaymentInfoRealmColumnInfo. Static helpers bring data into the Realm from JSON, from an
 * unmanaged object (copyOrUpdate, which falls through to copy) or by direct row writes (insert,
 * insertOrUpdate). createDetachedCopy goes the other way and builds an unmanaged object. Whenever
 * the amount link is followed, the work is handed to the RealmBigDecimal proxy; the copy, insert
 * and detach paths pass it the same identity cache, so an object reached twice maps to one row or
 * one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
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

/**
 * A bridge between the fields in CardPaymentInfoRealm and the associated Realm variables holding the values.
 */
public class com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy extends com.evdano.mobile.poscore.model.CardPaymentInfoRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface {

    /**
     * Holds the six column keys that this proxy's getters, setters and static writers use to
     * address cells in the CardPaymentInfo table. The keys are resolved once from the live schema
     * rather than hard-coded, so every accessor depends on this object being filled before it is
     * used.
     */
    static final class CardPaymentInfoRealmColumnInfo extends ColumnInfo {
        long rpnCodeColKey;
        long authCodeColKey;
        long deviceTypeColKey;
        long transactionIdColKey;
        long amountColKey;
        long panColKey;

        /**
         * Resolves each key by property name from the object schema registered under the internal
         * name "CardPaymentInfo", not under the Java class name.
         */
        CardPaymentInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 6 matches the six addColumnDetails calls below; adding a column
            // means raising this count as well.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CardPaymentInfo");
            this.rpnCodeColKey = addColumnDetails("rpnCode", "rpnCode", objectSchemaInfo);
            this.authCodeColKey = addColumnDetails("authCode", "authCode", objectSchemaInfo);
            this.deviceTypeColKey = addColumnDetails("deviceType", "deviceType", objectSchemaInfo);
            this.transactionIdColKey = addColumnDetails("transactionId", "transactionId", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.panColKey = addColumnDetails("pan", "pan", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); after the superclass copies its shared state,
         * copy(src, this) transfers the six subclass keys that the base class does not know about.
         */
        CardPaymentInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a snapshot of this column info with the requested mutability, reusing the copy
         * constructor so the key values carry over unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CardPaymentInfoRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CardPaymentInfoRealmColumnInfo instances, because the casts fail
         * on any other ColumnInfo. Every key field has to be listed here, or a copied column info
         * would silently keep a stale key for any field that was left out.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CardPaymentInfoRealmColumnInfo src = (CardPaymentInfoRealmColumnInfo) rawSrc;
            final CardPaymentInfoRealmColumnInfo dst = (CardPaymentInfoRealmColumnInfo) rawDst;
            dst.rpnCodeColKey = src.rpnCodeColKey;
            dst.authCodeColKey = src.authCodeColKey;
            dst.deviceTypeColKey = src.deviceTypeColKey;
            dst.transactionIdColKey = src.transactionIdColKey;
            dst.amountColKey = src.amountColKey;
            dst.panColKey = src.panColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Filled by realm$injectObjectContext from the thread-local context; null until the proxy is
     * bound to a row.
     */
    private CardPaymentInfoRealmColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the bound Row, the default-value flag and the excluded-field list.
     * Every accessor reads through it, so it must be set before any getter or setter runs.
     */
    private ProxyState<CardPaymentInfoRealm> proxyState;

    /**
     * Package-private and created only through newProxyInstance. It relies on proxyState already
     * having been set from the thread-local context; after this line, the setters treat later
     * writes as ordinary updates instead of construction-time defaults.
     */
    com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info and flags from the per-thread context that
     * newProxyInstance installs just before construction. The method can run only once per proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call would replace the bound row with whatever the context holds at that
        // moment, which may be cleared or belong to another object, so an existing state is kept.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CardPaymentInfoRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CardPaymentInfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still open and on the right thread, then reads the string straight
     * from the row; a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$rpnCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rpnCodeColKey);
    }

    /**
     * Has two modes. During construction it records a default value, and only when defaults are
     * accepted. Afterwards it is a normal write that first validates the Realm.
     */
    public void realmSet$rpnCode(String value) {
        // Field initialisers in the model run while the proxy is being built; this branch routes
        // those writes.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so initialiser values from the model never
            // overwrite an existing row when a proxy is attached to it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the trailing true flag
            // instead of through Row.setString, which keeps it distinct from a user write.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rpnCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.rpnCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, a closed Realm or a call from the wrong thread fails here before
        // any cell is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rpnCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rpnCodeColKey, value);
        }
    }

    /**
     * Same read path as realmGet$rpnCode, applied to the authCode column.
     */
    @SuppressWarnings("cast")
    public String realmGet$authCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authCodeColKey);
    }

    /**
     * Same two-mode write as realmSet$rpnCode: construction-time defaults only when accepted, then
     * validated writes with null mapped to setNull.
     */
    public void realmSet$authCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.authCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authCodeColKey, value);
        }
    }

    /**
     * Same read path as realmGet$rpnCode, applied to the deviceType column.
     */
    @SuppressWarnings("cast")
    public String realmGet$deviceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceTypeColKey);
    }

    /**
     * Same two-mode write as realmSet$rpnCode, applied to the deviceType column.
     */
    public void realmSet$deviceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceTypeColKey, value);
        }
    }

    /**
     * Same read path as realmGet$rpnCode, applied to the transactionId column.
     */
    @SuppressWarnings("cast")
    public String realmGet$transactionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionIdColKey);
    }

    /**
     * Same two-mode write as realmSet$rpnCode, applied to the transactionId column.
     */
    public void realmSet$transactionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.transactionIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.transactionIdColKey, value);
        }
    }

    /**
     * Follows the link column. Instead of a value it returns a fresh managed RealmBigDecimal proxy
     * for the target row, so two calls give two distinct proxy objects for the same row.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null without touching the target table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.amountColKey)) {
            return null;
        }
        // The false and the empty list ask Realm for the linked object without accepting default
        // values and without excluded fields, mirroring what newProxyInstance does for this class.
        return (com.evdano.mobile.poscore.model.RealmBigDecimal) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.amountColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a RealmBigDecimal row. A link can only point at a managed object's key, so
     * an unmanaged value is first copied into this Realm.
     */
    public void realmSet$amount(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        // The cast assumes the proxy belongs to a Realm instance rather than another BaseRealm
        // subtype, because copyToRealm below needs it.
        @SuppressWarnings("unchecked") Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject puts "amount" on the exclude list when the JSON
            // carries that key. This stops an initialiser value from being copied into the Realm
            // only to be replaced straight away by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("amount")) {
                return;
            }

            // Copying here means a default RealmBigDecimal from the model's initialiser becomes
            // its own new row in the Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.amountColKey);
            } else {
                // Rejects a value that is not a valid managed object from this proxy's Realm
                // before its row key is used.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.amountColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // An ordinary write: null clears the link, and otherwise the target must pass
        // checkValidObject, so an unmanaged RealmBigDecimal is not copied in on this path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.amountColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.amountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same read path as realmGet$rpnCode, applied to the pan column.
     */
    @SuppressWarnings("cast")
    public String realmGet$pan() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.panColKey);
    }

    /**
     * Same two-mode write as realmSet$rpnCode, applied to the pan column.
     */
    public void realmSet$pan(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.panColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.panColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.panColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.panColKey, value);
        }
    }

    /**
     * Describes the table this class expects: the Java name CardPaymentInfoRealm stored as
     * CardPaymentInfo, with six persisted properties. The 6 passed to the builder equals the
     * number of properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CardPaymentInfoRealm", "CardPaymentInfo", false, 6, 0);
        builder.addPersistedProperty("", "rpnCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "authCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transactionId", RealmFieldType.STRING, false, false, false);
        // The only link column; it points at the table registered for RealmBigDecimal, whose proxy
        // handles every nested read and write.
        builder.addPersistedLinkProperty("", "amount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "pan", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the key table from a live schema; the schema must contain a CardPaymentInfo object
     * with all six properties for the lookups to succeed.
     */
    public static CardPaymentInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardPaymentInfoRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, which drops the Realm suffix of the Java class name.
     */
    @SuppressWarnings("all")
    public static String getSimpleClassName() {
        return "CardPaymentInfo";
    }

    /**
     * Exposes the same internal name as a compile-time constant for callers that need it without a
     * method call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CardPaymentInfo";
    }

    /**
     * Creates a new managed object and copies over only the keys the JSON contains. A missing key
     * leaves the value from the constructor, while an explicit JSON null stores null. The update
     * flag affects only the nested amount object.
     */
    @SuppressWarnings("cast")
    public static CardPaymentInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the single link field, the only one whose construction-time default needs
        // suppressing.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("amount")) {
            excludeFields.add("amount");
        }
        // Creating the object through createObjectInternal runs the model's initialisers with
        // defaults accepted, except for any field on the exclude list.
        CardPaymentInfoRealm obj = realm.createObjectInternal(CardPaymentInfoRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) obj;
        if (json.has("rpnCode")) {
            if (json.isNull("rpnCode")) {
                objProxy.realmSet$rpnCode(null);
            } else {
                objProxy.realmSet$rpnCode((String) json.getString("rpnCode"));
            }
        }
        if (json.has("authCode")) {
            if (json.isNull("authCode")) {
                objProxy.realmSet$authCode(null);
            } else {
                objProxy.realmSet$authCode((String) json.getString("authCode"));
            }
        }
        if (json.has("deviceType")) {
            if (json.isNull("deviceType")) {
                objProxy.realmSet$deviceType(null);
            } else {
                objProxy.realmSet$deviceType((String) json.getString("deviceType"));
            }
        }
        if (json.has("transactionId")) {
            if (json.isNull("transactionId")) {
                objProxy.realmSet$transactionId(null);
            } else {
                objProxy.realmSet$transactionId((String) json.getString("transactionId"));
            }
        }
        // A nested JSON object for amount is turned into a managed RealmBigDecimal first and then
        // linked, which passes the managed-object check in the setter.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                objProxy.realmSet$amount(null);
            } else {
                // A non-object value under "amount" makes getJSONObject throw JSONException, which
                // this method passes on to its caller.
                com.evdano.mobile.poscore.model.RealmBigDecimal amountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("amount"), update);
                objProxy.realmSet$amount(amountObj);
            }
        }
        if (json.has("pan")) {
            if (json.isNull("pan")) {
                objProxy.realmSet$pan(null);
            } else {
                objProxy.realmSet$pan((String) json.getString("pan"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance and copies it into the Realm only at the
     * end. A parse failure part-way through therefore leaves this table untouched, although nested
     * amount objects may already have been handled.
     */
    @SuppressWarnings("cast")
    public static CardPaymentInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model instance with no bound row, so each realmSet$ call below only fills fields
        // in memory.
        final CardPaymentInfoRealm obj = new CardPaymentInfoRealm();
        final com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rpnCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rpnCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rpnCode(null);
                }
            } else if (name.equals("authCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$authCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$authCode(null);
                }
            } else if (name.equals("deviceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deviceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deviceType(null);
                }
            } else if (name.equals("transactionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transactionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transactionId(null);
                }
            } else if (name.equals("amount")) {
                // The null check is written the other way round from the string fields, but has
                // the same effect: a JSON null is consumed and stored as a missing link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                } else {
                    // The reader sits on the nested object, and the RealmBigDecimal proxy consumes
                    // it in full, so the loop resumes at the next key of this object.
                    com.evdano.mobile.poscore.model.RealmBigDecimal amountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$amount(amountObj);
                }
            } else if (name.equals("pan")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pan((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pan(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // arrays or objects.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The result is a new managed copy, distinct from the in-memory obj that was filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets up the thread-local context, constructs the proxy so realm$injectObjectContext can read
     * that context, then clears it. The order of these three steps must not change.
     */
    static com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CardPaymentInfoRealm.class), false, Collections.<String> emptyList());
        io.realm.com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy obj = new io.realm.com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy();
        // Clearing stops the next proxy built on this thread from picking up this row or column
        // info by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed, not frozen, on this thread and in a
     * Realm at the same path. Otherwise it returns a copy, reusing one from the cache when this
     * object has already been copied in the current operation.
     */
    public static CardPaymentInfoRealm copyOrUpdate(Realm realm, CardPaymentInfoRealmColumnInfo columnInfo, CardPaymentInfoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are always copied, even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy)object);
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A live managed object from another thread's Realm is rejected here instead of
                // being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Only the path is compared, so an object from another open instance of the same
                // file on the same thread is also returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their new proxies, so an object reached twice in one
        // operation ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CardPaymentInfoRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the five string fields into a brand-new row, binds a proxy to it, caches that proxy
     * and only then resolves the amount link. It never looks for an existing row, so each call
     * adds one.
     */
    public static CardPaymentInfoRealm copy(Realm realm, CardPaymentInfoRealmColumnInfo columnInfo, CardPaymentInfoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CardPaymentInfoRealm) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            final com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) newObject;

            // OsObjectBuilder collects the scalar values and writes them together when
            // createNewObject runs, applying the import flags it is given.
            Table table = realm.getTable(CardPaymentInfoRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.rpnCodeColKey, realmObjectSource.realmGet$rpnCode());
            builder.addString(columnInfo.authCodeColKey, realmObjectSource.realmGet$authCode());
            builder.addString(columnInfo.deviceTypeColKey, realmObjectSource.realmGet$deviceType());
            builder.addString(columnInfo.transactionIdColKey, realmObjectSource.realmGet$transactionId());
            builder.addString(columnInfo.panColKey, realmObjectSource.realmGet$pan());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The proxy is built with defaults rejected, so the model's initialisers cannot
            // overwrite the values the builder has just stored.
            io.realm.com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmBigDecimal amountObj = realmObjectSource.realmGet$amount();
            // A null amount on the source is written as an explicitly cleared link on the copy.
            if (amountObj == null) {
                realmObjectCopy.realmSet$amount(null);
            } else {
                // A RealmBigDecimal already copied in this operation is linked again instead of
                // being copied twice.
                RealmBigDecimal cacheamount = (RealmBigDecimal) cache.get(amountObj);
                if (cacheamount != null) {
                    realmObjectCopy.realmSet$amount(cacheamount);
                } else {
                    // Otherwise the RealmBigDecimal proxy copies the value using its own column
                    // info; the update flag and the shared cache travel with it.
                    realmObjectCopy.realmSet$amount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), amountObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes an object through native table calls without building a proxy and returns the row
     * key. An object already managed in this Realm file is not written again; its existing key is
     * returned instead.
     */
    public static long insert(Realm realm, CardPaymentInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy  && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, this does not compare threads; it matches on the Realm file
            // path alone.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CardPaymentInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        CardPaymentInfoRealmColumnInfo columnInfo = (CardPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CardPaymentInfoRealm.class);
        // Always a new row; the object is not looked up or merged with any existing data.
        long objKey = OsObject.createRow(table);
        // Caching before the link is written lets a RealmBigDecimal that points back to this
        // object find its key instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$rpnCode = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$rpnCode();
        // Null fields are skipped entirely, so the new row keeps whatever initial value the column
        // has for each of them.
        if (realmGet$rpnCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rpnCodeColKey, objKey, realmGet$rpnCode, false);
        }
        String realmGet$authCode = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$authCode();
        if (realmGet$authCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authCodeColKey, objKey, realmGet$authCode, false);
        }
        String realmGet$deviceType = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$deviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeColKey, objKey, realmGet$deviceType, false);
        }
        String realmGet$transactionId = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$transactionId();
        if (realmGet$transactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionIdColKey, objKey, realmGet$transactionId, false);
        }

        // The amount target is inserted first when it is not yet cached, because nativeSetLink
        // needs the target's row key.
        RealmBigDecimal amountObj = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$amount();
        if (amountObj != null) {
            // Example: two CardPaymentInfoRealm objects sharing one RealmBigDecimal instance give
            // one RealmBigDecimal row; the second lookup finds the key stored by the first insert.
            Long cacheamountObj = cache.get(amountObj);
            if (cacheamountObj == null) {
                cacheamountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, amountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountObj, false);
        }
        String realmGet$pan = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$pan();
        if (realmGet$pan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.panColKey, objKey, realmGet$pan, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator, and each element must be a CardPaymentInfoRealm or the cast fails.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CardPaymentInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        CardPaymentInfoRealmColumnInfo columnInfo = (CardPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CardPaymentInfoRealm.class);
        CardPaymentInfoRealm object = null;
        while (objects.hasNext()) {
            object = (CardPaymentInfoRealm) objects.next();
            // An element seen earlier in this batch, or reached earlier through another object's
            // link, is not written a second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // Already-managed objects from the same file only have their existing key
                // recorded, so later links can point at them.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each new element follows the same write sequence as the single-object
            // insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$rpnCode = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$rpnCode();
            if (realmGet$rpnCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rpnCodeColKey, objKey, realmGet$rpnCode, false);
            }
            String realmGet$authCode = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$authCode();
            if (realmGet$authCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authCodeColKey, objKey, realmGet$authCode, false);
            }
            String realmGet$deviceType = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$deviceType();
            if (realmGet$deviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeColKey, objKey, realmGet$deviceType, false);
            }
            String realmGet$transactionId = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$transactionId();
            if (realmGet$transactionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionIdColKey, objKey, realmGet$transactionId, false);
            }

            RealmBigDecimal amountObj = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$amount();
            if (amountObj != null) {
                Long cacheamountObj = cache.get(amountObj);
                if (cacheamountObj == null) {
                    cacheamountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, amountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountObj, false);
            }
            String realmGet$pan = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$pan();
            if (realmGet$pan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.panColKey, objKey, realmGet$pan, false);
            }
        }
    }

    /**
     * Same as insert, except that null fields are written out as explicit nulls and a null amount
     * clears the link. The nested amount goes through RealmBigDecimal's insertOrUpdate instead of
     * insert.
     */
    public static long insertOrUpdate(Realm realm, CardPaymentInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CardPaymentInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        CardPaymentInfoRealmColumnInfo columnInfo = (CardPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CardPaymentInfoRealm.class);
        // A new row is created here too; no existing row is located for this type, so a call never
        // merges into an earlier row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$rpnCode = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$rpnCode();
        if (realmGet$rpnCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rpnCodeColKey, objKey, realmGet$rpnCode, false);
        } else {
            // Writing null on purpose, instead of skipping the field as insert does, makes every
            // cell of the row reflect the source object.
            Table.nativeSetNull(tableNativePtr, columnInfo.rpnCodeColKey, objKey, false);
        }
        String realmGet$authCode = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$authCode();
        if (realmGet$authCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authCodeColKey, objKey, realmGet$authCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authCodeColKey, objKey, false);
        }
        String realmGet$deviceType = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$deviceType();
        if (realmGet$deviceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeColKey, objKey, realmGet$deviceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeColKey, objKey, false);
        }
        String realmGet$transactionId = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$transactionId();
        if (realmGet$transactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionIdColKey, objKey, realmGet$transactionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionIdColKey, objKey, false);
        }

        RealmBigDecimal amountObj = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$amount();
        if (amountObj != null) {
            Long cacheamountObj = cache.get(amountObj);
            if (cacheamountObj == null) {
                // Going through insertOrUpdate lets the RealmBigDecimal proxy apply its own update
                // rules to the nested object.
                cacheamountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, amountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountObj, false);
        } else {
            // Clears the link on the new row to match the null amount on the source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.amountColKey, objKey);
        }
        String realmGet$pan = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$pan();
        if (realmGet$pan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.panColKey, objKey, realmGet$pan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.panColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert: elements already
     * cached are skipped, and same-file managed elements only have their key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CardPaymentInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        CardPaymentInfoRealmColumnInfo columnInfo = (CardPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CardPaymentInfoRealm.class);
        CardPaymentInfoRealm object = null;
        while (objects.hasNext()) {
            object = (CardPaymentInfoRealm) objects.next();
            // The cache is shared with the nested RealmBigDecimal calls, so linked objects written
            // earlier in the batch are skipped as well.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$rpnCode = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$rpnCode();
            if (realmGet$rpnCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rpnCodeColKey, objKey, realmGet$rpnCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rpnCodeColKey, objKey, false);
            }
            String realmGet$authCode = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$authCode();
            if (realmGet$authCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.authCodeColKey, objKey, realmGet$authCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.authCodeColKey, objKey, false);
            }
            String realmGet$deviceType = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$deviceType();
            if (realmGet$deviceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceTypeColKey, objKey, realmGet$deviceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceTypeColKey, objKey, false);
            }
            String realmGet$transactionId = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$transactionId();
            if (realmGet$transactionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionIdColKey, objKey, realmGet$transactionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transactionIdColKey, objKey, false);
            }

            RealmBigDecimal amountObj = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$amount();
            if (amountObj != null) {
                Long cacheamountObj = cache.get(amountObj);
                if (cacheamountObj == null) {
                    cacheamountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, amountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.amountColKey, objKey);
            }
            String realmGet$pan = ((com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) object).realmGet$pan();
            if (realmGet$pan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.panColKey, objKey, realmGet$pan, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.panColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. The cache maps each managed
     * source to its copy and to the shallowest depth at which it was filled, which stops cycles
     * and shares one copy between repeated references.
     */
    public static CardPaymentInfoRealm createDetachedCopy(CardPaymentInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 this object is copied at depth 0, but its amount is asked for
        // at depth 1, which exceeds 0, so the copy's amount becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // On a first visit, an empty copy is cached before its fields are filled, so a cycle that
        // comes back to this object gets the same instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CardPaymentInfoRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CardPaymentInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recursively copy object
            // Check if object is already under process, to handle cyclic references
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first seen at depth 2 and met again at depth 3, the cached copy is
                // returned as is, because filling it again could not reach any further.
                return (CardPaymentInfoRealm) cachedObject.object;
            }
            // Met again at a shallower depth, for example 1 after 2, the same copy is refilled and
            // its recorded depth lowered. Nested links then get a larger depth budget.
            unmanagedObject = (CardPaymentInfoRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The string fields are copied as is, while the amount link is copied one level deeper
        // through the RealmBigDecimal proxy using the same cache.
        unmanagedCopy.realmSet$rpnCode(realmSource.realmGet$rpnCode());
        unmanagedCopy.realmSet$authCode(realmSource.realmGet$authCode());
        unmanagedCopy.realmSet$deviceType(realmSource.realmGet$deviceType());
        unmanagedCopy.realmSet$transactionId(realmSource.realmGet$transactionId());

        // Deep copy of amount
        unmanagedCopy.realmSet$amount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$amount(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$pan(realmSource.realmGet$pan());
        return unmanagedObject;
    }

    /**
     * Lists each field as {name:value}. The amount entry shows only its type name, not its
     * contents, and a deleted or closed object prints as Invalid object.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CardPaymentInfoRealm = proxy[");
        stringBuilder.append("{rpnCode:");
        stringBuilder.append(realmGet$rpnCode() != null ? realmGet$rpnCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("authCode:");
        stringBuilder.append(realmGet$authCode() != null ? realmGet$authCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deviceType:");
        stringBuilder.append(realmGet$deviceType() != null ? realmGet$deviceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("transactionId:");
        stringBuilder.append(realmGet$transactionId() != null ? realmGet$transactionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("amount:");
        // Only whether a link exists is shown here, so printing never follows the link to read the
        // RealmBigDecimal row.
        stringBuilder.append(realmGet$amount() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pan:");
        stringBuilder.append(realmGet$pan() != null ? realmGet$pan() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the shared state object that copyOrUpdate, insert and checkValidObject read to find
     * this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row (Realm path, table name and object key) rather than any field
     * value, so editing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 4294967299 (2^32 + 3) XOR (key >>> 32 =
        // 1) gives 4294967298, and the int cast keeps the low 32 bits, which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they show the same row of the same table in the same file, at the
     * same frozen state and the same version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain unmanaged CardPaymentInfoRealm never equals a proxy, even with identical field
        // values, because their classes differ.
        if (o == null || getClass() != o.getClass()) return false;

        com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy aCardPaymentInfoRealm = (com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy)o;

        BaseRealm otherRealm = aCardPaymentInfoRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // A null path on both sides counts as a match; a null path on only one side does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot and a live object of the same row are treated as different.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different versions are unequal even when they point at
        // the same row key. hashCode ignores version and frozen state, which still keeps equal
        // objects at equal hashes.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCardPaymentInfoRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // The object key is the last test, so two proxies count as equal only when path, frozen
        // state, version and table name already agree.
        if (proxyState.getRow$realm().getObjectKey() != aCardPaymentInfoRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
