/*
 * Connects the QrPaymentInfoRealm model to the Realm table named "QrPaymentInfo", which holds four
 * string columns and one link to a RealmBigDecimal row. A proxy instance reads and writes its
 * fields directly through a Row, using column keys held in the nested column-info class. The
 * static methods build the expected schema, create managed objects from a JSONObject or a
 * JsonReader, copy unmanaged objects into a Realm, write them in bulk through native Table calls,
 * and make detached unmanaged copies. newProxyInstance passes the Realm, row and column info to a
 * new proxy through the thread-local object context, which realm$injectObjectContext reads. The
 * cache maps passed between these methods record source objects already handled, so copy and the
 * batched inserts can reuse an earlier result instead of writing that object again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.QrPaymentInfoRealm;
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
 * Every realmGet$/realmSet$ here works on proxyState's row and columnInfo's keys. An instance can
 * therefore be used only after realm$injectObjectContext has set both fields.
 */
public class com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy extends QrPaymentInfoRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface {

    /**
     * Holds the native column key for each of the five persisted properties, so accessors pass a
     * long key instead of looking up columns by name on each read or write.
     */
    static final class QrPaymentInfoRealmColumnInfo extends ColumnInfo {
        long transactionIdColKey;
        long externalOperationIdColKey;
        long authCodeColKey;
        long acquiringTypeColKey;
        long amountColKey;

        /**
         * Resolves each property by name within the "QrPaymentInfo" object schema.
         * addColumnDetails receives the Java field name and the stored column name, which are
         * identical here, and returns the key that later Row and Table calls use. The count given
         * to super matches the five properties added below.
         */
        QrPaymentInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QrPaymentInfo");
            this.transactionIdColKey = addColumnDetails("transactionId", "transactionId", objectSchemaInfo);
            this.externalOperationIdColKey = addColumnDetails("externalOperationId", "externalOperationId", objectSchemaInfo);
            this.authCodeColKey = addColumnDetails("authCode", "authCode", objectSchemaInfo);
            this.acquiringTypeColKey = addColumnDetails("acquiringType", "acquiringType", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
        }

        /**
         * Builds an instance with the requested mutability, then fills in the five keys through
         * copy(src, this). src must be a QrPaymentInfoRealmColumnInfo, or the cast inside copy
         * fails.
         */
        QrPaymentInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance that carries the same five keys, with the mutability the caller
         * asks for.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new QrPaymentInfoRealmColumnInfo(this, mutable);
        }

        /**
         * Copies the keys one field at a time. A property added to this class needs a line here as
         * well as in the schema constructor and in createExpectedObjectSchemaInfo, or copies lose
         * its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QrPaymentInfoRealmColumnInfo src = (QrPaymentInfoRealmColumnInfo) rawSrc;
            final QrPaymentInfoRealmColumnInfo dst = (QrPaymentInfoRealmColumnInfo) rawDst;
            dst.transactionIdColKey = src.transactionIdColKey;
            dst.externalOperationIdColKey = src.externalOperationIdColKey;
            dst.authCodeColKey = src.authCodeColKey;
            dst.acquiringTypeColKey = src.acquiringTypeColKey;
            dst.amountColKey = src.amountColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and then returned unchanged by
     * getExpectedObjectSchemaInfo. NO_ALIAS is a constant, so it is already set when this
     * initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors dereference
     * them without checking.
     */
    private QrPaymentInfoRealmColumnInfo columnInfo;
    private ProxyState<QrPaymentInfoRealm> proxyState;

    /**
     * proxyState must already be non-null when this body runs, so the context has to be injected
     * earlier in construction. Marking construction as finished moves every setter from its
     * construction branch to direct row writes.
     */
    com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local context that newProxyInstance fills just before it constructs the
     * proxy, so this must run while that context is set. The null check turns repeat calls into
     * no-ops, which keeps the first row and column info. acceptDefaultValue and excludeFields are
     * copied because the setters consult them while construction is under way.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for this class; newProxyInstance supplies
        // the info registered for QrPaymentInfoRealm.
        columnInfo = (QrPaymentInfoRealmColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<QrPaymentInfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$transactionId() {
        // The owning Realm is checked before the read. The column accepts nulls through setNull,
        // so the result can be null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionIdColKey);
    }

    /**
     * Works in two phases. While the object is under construction, the value is dropped unless the
     * context accepted default values; if it did, the value is written through the Table using the
     * row's object key. After construction, the Realm is checked and the value goes through the
     * Row. Example: newProxyInstance sets acceptDefaultValue to false, so a transactionId assigned
     * while copy builds its proxy is discarded, and the row keeps the string that OsObjectBuilder
     * already stored.
     */
    public void realmSet$transactionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.transactionIdColKey, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(columnInfo.transactionIdColKey, row.getObjectKey(), value, true);
                    return;
                }
            }
        }

        // The validity check runs only on the post-construction path; the construction branch
        // writes without it.
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column instead of storing a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transactionIdColKey, value);
    }

    /**
     * Same checked read as realmGet$transactionId, applied to the externalOperationId column.
     */
    @SuppressWarnings("cast")
    public String realmGet$externalOperationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalOperationIdColKey);
    }

    /**
     * Same two-phase write as realmSet$transactionId, applied to the externalOperationId column.
     */
    public void realmSet$externalOperationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.externalOperationIdColKey, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(columnInfo.externalOperationIdColKey, row.getObjectKey(), value, true);
                    return;
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.externalOperationIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.externalOperationIdColKey, value);
    }

    /**
     * Same checked read as realmGet$transactionId, applied to the authCode column.
     */
    @SuppressWarnings("cast")
    public String realmGet$authCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authCodeColKey);
    }

    /**
     * Same two-phase write as realmSet$transactionId, applied to the authCode column.
     */
    public void realmSet$authCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.authCodeColKey, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(columnInfo.authCodeColKey, row.getObjectKey(), value, true);
                    return;
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authCodeColKey, value);
    }

    /**
     * Same checked read as realmGet$transactionId, applied to the acquiringType column.
     */
    @SuppressWarnings("cast")
    public String realmGet$acquiringType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.acquiringTypeColKey);
    }

    /**
     * Same two-phase write as realmSet$transactionId, applied to the acquiringType column.
     */
    public void realmSet$acquiringType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.acquiringTypeColKey, row.getObjectKey(), true);
                    return;
                } else {
                    row.getTable().setString(columnInfo.acquiringTypeColKey, row.getObjectKey(), value, true);
                    return;
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acquiringTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.acquiringTypeColKey, value);
    }

    /**
     * amount is a link column, so an empty link returns null. Otherwise the linked RealmBigDecimal
     * is fetched by its object key, with default values refused and no fields excluded.
     */
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.amountColKey)) {
            return null;
        }

        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.amountColKey), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the string setters, this one also honours excludeFields during construction.
     * createOrUpdateUsingJsonObject lists "amount" there when the JSON has that key, so the link
     * is set only by the explicit call that follows. The cast to Realm runs before any branch, so
     * the owning instance must be a Realm.
     */
    public void realmSet$amount(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("amount")) {
                return;
            }
            // An unmanaged value has no row to link to. During construction it is therefore first
            // copied into this Realm, and the managed copy is linked instead.
            boolean valueIsUnmanaged = value != null && !RealmObject.isManaged(value);
            if (valueIsUnmanaged) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.amountColKey);
                return;
            }
            // The value goes through checkValidObject before its object key is read.
            proxyState.checkValidObject(value);
            // The link stores only the target row's object key, read from the value's own proxy
            // state, so the value must be a proxy at this point.
            row.getTable().setLink(columnInfo.amountColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction, no copyToRealm happens; the value must pass checkValidObject exactly
        // as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.amountColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.amountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the schema this class expects: the Java class QrPaymentInfoRealm stored as
     * "QrPaymentInfo". The count 5 matches the four string properties and the one link added
     * below. These names must match the ones QrPaymentInfoRealmColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QrPaymentInfoRealm", "QrPaymentInfo", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "transactionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "externalOperationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "authCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "acquiringType", RealmFieldType.STRING, false, false, false);
        // The link targets the class stored under the name "RealmBigDecimal".
        builder.addPersistedLinkProperty(NO_ALIAS, "amount", RealmFieldType.OBJECT, "RealmBigDecimal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh keys from the given schema on every call; nothing is cached here.
     */
    public static QrPaymentInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QrPaymentInfoRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored table name, not the Java class name. It matches ClassNameHelper and the
     * schema lookup in the column-info constructor.
     */
    public static String getSimpleClassName() {
        return "QrPaymentInfo";
    }

    /**
     * Creates a new managed object on every call, then applies only the keys present in the JSON.
     * A missing key leaves its column as created, and an explicit JSON null stores null. Example:
     * {"authCode": null, "foo": 1} sets authCode to null, ignores foo, and leaves the other three
     * properties untouched. update is passed only to the nested amount import.
     */
    @SuppressWarnings("cast")
    public static QrPaymentInfoRealm createOrUpdateUsingJsonObject(Realm realm,
                                                                   JSONObject json, boolean update)
                                              throws JSONException {
        // Capacity 1 fits the single link property that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("amount")) {
            excludeFields.add("amount");
        }
        // Excluding "amount" keeps construction from linking a default amount ahead of the one
        // taken from the JSON.
        final QrPaymentInfoRealm obj = realm.createObjectInternal(QrPaymentInfoRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) obj;
        if (json.has("transactionId")) {
            if (json.isNull("transactionId")) {
                objProxy.realmSet$transactionId(null);
            } else {
                objProxy.realmSet$transactionId((String) json.getString("transactionId"));
            }
        }
        if (json.has("externalOperationId")) {
            if (json.isNull("externalOperationId")) {
                objProxy.realmSet$externalOperationId(null);
            } else {
                objProxy.realmSet$externalOperationId((String) json.getString("externalOperationId"));
            }
        }
        if (json.has("authCode")) {
            if (json.isNull("authCode")) {
                objProxy.realmSet$authCode(null);
            } else {
                objProxy.realmSet$authCode((String) json.getString("authCode"));
            }
        }
        if (json.has("acquiringType")) {
            if (json.isNull("acquiringType")) {
                objProxy.realmSet$acquiringType(null);
            } else {
                objProxy.realmSet$acquiringType((String) json.getString("acquiringType"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                objProxy.realmSet$amount(null);
            } else {
                // The RealmBigDecimal proxy imports the nested object with the same Realm and
                // update flag, and the returned object is then linked.
                RealmBigDecimal amountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("amount"), update);
                objProxy.realmSet$amount(amountObj);
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged object and copies it into the Realm only after endObject. Nothing
     * of this object itself reaches the Realm until the whole JSON object has been read.
     */
    @SuppressWarnings("cast")
    public static QrPaymentInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final QrPaymentInfoRealm obj = new QrPaymentInfoRealm();
        final com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("transactionId")) {
                // A null token must be consumed with skipValue, because no setter reads it;
                // otherwise the next nextName call would find a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$transactionId(null);
                } else {
                    objProxy.realmSet$transactionId((String) reader.nextString());
                }
            } else if (name.equals("externalOperationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$externalOperationId(null);
                } else {
                    objProxy.realmSet$externalOperationId((String) reader.nextString());
                }
            } else if (name.equals("authCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$authCode(null);
                } else {
                    objProxy.realmSet$authCode((String) reader.nextString());
                }
            } else if (name.equals("acquiringType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$acquiringType(null);
                } else {
                    objProxy.realmSet$acquiringType((String) reader.nextString());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                } else {
                    // The reader is handed to the RealmBigDecimal proxy so it can read the nested
                    // object in place.
                    RealmBigDecimal amountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$amount(amountObj);
                }
            } else {
                // An unknown name is skipped together with its whole value, including any nested
                // object.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context, constructs the proxy, then clears the context so a later
     * construction on this thread cannot pick up this row. acceptDefaultValue is false here, so
     * setters called during construction are ignored.
     */
    static com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QrPaymentInfoRealm.class), false, Collections.<String> emptyList());
        io.realm.com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy obj = new io.realm.com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, unfrozen object from another thread is rejected, and one from the same Realm file
     * is returned as it is. Otherwise the cache is checked and copy runs. Frozen objects skip the
     * first test and are copied. Example: a managed object from a Realm at a different path on the
     * same thread falls through to copy and gets a new row.
     */
    public static QrPaymentInfoRealm copyOrUpdate(Realm realm, QrPaymentInfoRealmColumnInfo columnInfo, QrPaymentInfoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread test comes before the path test, so an object from the same file but
                // another thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QrPaymentInfoRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The string fields go into the OsObjectBuilder, and the row is created first. The new proxy
     * is cached before amount is resolved, so a reference cycle back to newObject finds the copy.
     * For amount, a null source clears the link, a cached copy is reused, and otherwise the
     * RealmBigDecimal proxy's copyOrUpdate copies it with the same cache and flags. Example: two
     * objects that share one amount instance and are copied with one cache link to the same row
     * whenever the cache holds the first copy.
     */
    public static QrPaymentInfoRealm copy(Realm realm, QrPaymentInfoRealmColumnInfo columnInfo, QrPaymentInfoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QrPaymentInfoRealm) cachedRealmObject;
        }

        final com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(QrPaymentInfoRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.transactionIdColKey, realmObjectSource.realmGet$transactionId());
        builder.addString(columnInfo.externalOperationIdColKey, realmObjectSource.realmGet$externalOperationId());
        builder.addString(columnInfo.authCodeColKey, realmObjectSource.realmGet$authCode());
        builder.addString(columnInfo.acquiringTypeColKey, realmObjectSource.realmGet$acquiringType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmBigDecimal amountObj = realmObjectSource.realmGet$amount();
        if (amountObj == null) {
            // Construction has already finished at this point, so the setter writes directly to
            // the row.
            realmObjectCopy.realmSet$amount(null);
        } else {
            RealmBigDecimal cachedamount = (RealmBigDecimal) cache.get(amountObj);
            if (cachedamount != null) {
                realmObjectCopy.realmSet$amount(cachedamount);
            } else {
                com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo columnInfoamount = (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class);
                RealmBigDecimal copyitemamount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, columnInfoamount, amountObj, update, cache, flags);
                realmObjectCopy.realmSet$amount(copyitemamount);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object with raw native calls and returns its object key. A managed, unfrozen
     * object from the same Realm file is not written; its existing key is returned. Null strings
     * are skipped, leaving the new row's values, and a null amount leaves the link unset. The key
     * is cached before the nested amount insert, so a cycle resolves to this row.
     */
    public static long insert(Realm realm, QrPaymentInfoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QrPaymentInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        QrPaymentInfoRealmColumnInfo columnInfo = (QrPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(QrPaymentInfoRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$transactionId = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$transactionId();
        if (realmGet$transactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionIdColKey, objKey, realmGet$transactionId, false);
        }
        String realmGet$externalOperationId = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$externalOperationId();
        if (realmGet$externalOperationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalOperationIdColKey, objKey, realmGet$externalOperationId, false);
        }
        String realmGet$authCode = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$authCode();
        if (realmGet$authCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authCodeColKey, objKey, realmGet$authCode, false);
        }
        String realmGet$acquiringType = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$acquiringType();
        if (realmGet$acquiringType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acquiringTypeColKey, objKey, realmGet$acquiringType, false);
        }

        RealmBigDecimal amountObj = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$amount();
        if (amountObj != null) {
            // A cached key means this amount object was already written with this cache, so it is
            // linked rather than inserted again.
            Long cacheamount = cache.get(amountObj);
            if (cacheamount == null) {
                cacheamount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, amountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamount, false);
        }
        return objKey;
    }

    /**
     * Fetches the table, native pointer and column info once for all objects. Objects already in
     * the cache are skipped, so an object repeated in the iterator is written once. For a managed
     * object of the same Realm, only its existing key is recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QrPaymentInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        QrPaymentInfoRealmColumnInfo columnInfo = (QrPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(QrPaymentInfoRealm.class);
        QrPaymentInfoRealm object = null;
        while (objects.hasNext()) {
            object = (QrPaymentInfoRealm) objects.next();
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
                String realmGet$transactionId = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$transactionId();
                if (realmGet$transactionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionIdColKey, objKey, realmGet$transactionId, false);
                }
                String realmGet$externalOperationId = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$externalOperationId();
                if (realmGet$externalOperationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalOperationIdColKey, objKey, realmGet$externalOperationId, false);
                }
                String realmGet$authCode = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$authCode();
                if (realmGet$authCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authCodeColKey, objKey, realmGet$authCode, false);
                }
                String realmGet$acquiringType = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$acquiringType();
                if (realmGet$acquiringType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acquiringTypeColKey, objKey, realmGet$acquiringType, false);
                }

                RealmBigDecimal amountObj = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$amount();
                if (amountObj != null) {
                    Long cacheamount = cache.get(amountObj);
                    if (cacheamount == null) {
                        cacheamount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, amountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamount, false);
                }
            }
        }
    }

    /**
     * Follows the same flow as the single insert, except that null strings are written as explicit
     * nulls, a null amount nullifies the link, and the nested amount goes through insertOrUpdate.
     * A new row is still created when the object is not managed by this Realm.
     */
    public static long insertOrUpdate(Realm realm, QrPaymentInfoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QrPaymentInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        QrPaymentInfoRealmColumnInfo columnInfo = (QrPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(QrPaymentInfoRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$transactionId = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$transactionId();
        if (realmGet$transactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionIdColKey, objKey, realmGet$transactionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionIdColKey, objKey, false);
        }
        String realmGet$externalOperationId = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$externalOperationId();
        if (realmGet$externalOperationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalOperationIdColKey, objKey, realmGet$externalOperationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalOperationIdColKey, objKey, false);
        }
        String realmGet$authCode = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$authCode();
        if (realmGet$authCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authCodeColKey, objKey, realmGet$authCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authCodeColKey, objKey, false);
        }
        String realmGet$acquiringType = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$acquiringType();
        if (realmGet$acquiringType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acquiringTypeColKey, objKey, realmGet$acquiringType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acquiringTypeColKey, objKey, false);
        }

        RealmBigDecimal amountObj = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$amount();
        if (amountObj != null) {
            Long cacheamount = cache.get(amountObj);
            if (cacheamount == null) {
                cacheamount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, amountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.amountColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batched form of insertOrUpdate, with the same cache-based skipping as the batched insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QrPaymentInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        QrPaymentInfoRealmColumnInfo columnInfo = (QrPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(QrPaymentInfoRealm.class);
        QrPaymentInfoRealm object = null;
        while (objects.hasNext()) {
            object = (QrPaymentInfoRealm) objects.next();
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
                String realmGet$transactionId = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$transactionId();
                if (realmGet$transactionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionIdColKey, objKey, realmGet$transactionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionIdColKey, objKey, false);
                }
                String realmGet$externalOperationId = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$externalOperationId();
                if (realmGet$externalOperationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalOperationIdColKey, objKey, realmGet$externalOperationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalOperationIdColKey, objKey, false);
                }
                String realmGet$authCode = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$authCode();
                if (realmGet$authCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authCodeColKey, objKey, realmGet$authCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authCodeColKey, objKey, false);
                }
                String realmGet$acquiringType = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$acquiringType();
                if (realmGet$acquiringType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acquiringTypeColKey, objKey, realmGet$acquiringType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acquiringTypeColKey, objKey, false);
                }

                RealmBigDecimal amountObj = ((com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) object).realmGet$amount();
                if (amountObj != null) {
                    Long cacheamount = cache.get(amountObj);
                    if (cacheamount == null) {
                        cacheamount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, amountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamount, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.amountColKey, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, returning null past that depth or for a null
     * input. The cache keeps one copy per source, together with the shallowest depth it was filled
     * at. A source met again at the same or a greater depth reuses that copy; one met at a smaller
     * depth refills the same instance so deeper links can be included. Example: a call with
     * currentDepth 2 and maxDepth 1 returns null, and a call at depth 0 with maxDepth 1 asks for
     * amount at depth 1.
     */
    public static QrPaymentInfoRealm createDetachedCopy(QrPaymentInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QrPaymentInfoRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QrPaymentInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The earlier copy was filled at this depth or shallower, so it already holds at
                // least as many levels.
                return (QrPaymentInfoRealm)cachedObject.object;
            }
            unmanagedObject = (QrPaymentInfoRealm)cachedObject.object;
            // Records the shallower depth so later visits compare against it.
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of transactionId
        unmanagedCopy.realmSet$transactionId(realmSource.realmGet$transactionId());

        // Deep copy of externalOperationId
        unmanagedCopy.realmSet$externalOperationId(realmSource.realmGet$externalOperationId());

        // Deep copy of authCode
        unmanagedCopy.realmSet$authCode(realmSource.realmGet$authCode());

        // Deep copy of acquiringType
        unmanagedCopy.realmSet$acquiringType(realmSource.realmGet$acquiringType());

        // Deep copy of amount
        unmanagedCopy.realmSet$amount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$amount(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Exposes this object's Realm and row binding. Other proxies read the object key through it
     * when linking, as realmSet$amount does for its value.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the stored table name as a constant, equal to what getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QrPaymentInfo";
    }
}
