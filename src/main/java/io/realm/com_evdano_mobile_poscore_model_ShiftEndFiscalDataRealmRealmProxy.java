/*
 * Maps ShiftEndFiscalDataRealm objects onto a Realm table named "ShiftEndFiscalData" with eight
 * columns: four strings, one date, and three links to RealmBigDecimal rows. Instance accessors
 * read and write the native row held in ProxyState, so a proxy works only after
 * realm$injectObjectContext has bound it to a Realm and a row. The static methods build the
 * expected schema, turn JSON (a parsed tree or a stream) into managed objects, copy unmanaged
 * objects into a Realm, bulk-insert rows through native table calls, and make detached unmanaged
 * copies. Column keys are resolved once per schema into the nested
 * ShiftEndFiscalDataRealmColumnInfo, which every accessor and static writer reads. Linked
 * RealmBigDecimal values are always handed to that class's own proxy methods, with an identity
 * cache passed along so that a source object met twice in one call maps to the same row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm;

import io.realm.ImportFlag;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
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

/**
 * Managed subclass of the model in which every realmGet$/realmSet$ override goes to the native row
 * instead of Java fields. Instances are made by newProxyInstance, not by callers directly.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy extends com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this object belongs to; assigned only in realm$injectObjectContext
     * and read by every getter and setter.
     */
    private ShiftEndFiscalDataRealmColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row, the accept-default-values flag and the excluded field
     * names; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm> proxyState;

    /**
     * proxyState has no initializer, so it must already have been set through
     * realm$injectObjectContext before this body runs, or this call throws a NullPointerException.
     * Marking construction finished switches every setter from the default-value path to the
     * normal write path.
     */
    com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the shared
     * object context that newProxyInstance fills in just before construction. The early return
     * keeps a second call from replacing the row this proxy is already bound to.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set up for this model class, as newProxyInstance does
        // by passing this class's column info.
        ShiftEndFiscalDataRealmColumnInfo columnInfo = (ShiftEndFiscalDataRealmColumnInfo) context.getColumnInfo();
        this.columnInfo = columnInfo;
        proxyState = new ProxyState<com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * An empty link yields null; otherwise the linked object key is turned into a RealmBigDecimal
     * proxy in the same Realm, with defaults off and no excluded fields, so each call returns a
     * fresh proxy for the same row.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$fiscalDocumentNumber() {
        // Fails fast if the owning Realm can no longer be used from here, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fiscalDocumentNumberColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.fiscalDocumentNumberColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two modes: while the proxy is under construction it applies constructor defaults to the
     * row, and afterwards it performs a normal link write. The cast to Realm assumes a typed
     * Realm, not a dynamic one.
     */
    public void realmSet$fiscalDocumentNumber(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Under construction means the model's field initializers are running inside the proxy. A
        // default is written only when defaults are accepted and this field is not excluded;
        // createOrUpdateUsingJsonObject excludes it whenever the JSON carries this key, so a
        // default object is not created and then replaced.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("fiscalDocumentNumber")) {
                // Skipping leaves the fresh row's link empty.
                return;
            }
            // A link needs an object key, so during construction an unmanaged default value is
            // first copied into the Realm to get a row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.fiscalDocumentNumberColKey);
                return;
            }
            // Rejects a value that is not a valid managed object of this same Realm.
            proxyState.checkValidObject(value);
            // Writes through the Table with the row's object key, because the row proxy is still
            // being set up.
            row.getTable().setLink(columnInfo.fiscalDocumentNumberColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // On the normal path an unmanaged value is not copied in; checkValidObject below rejects
        // it, so callers must pass an object already managed by this Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // null clears the link; it does not delete the RealmBigDecimal row that was linked
            // before.
            proxyState.getRow$realm().nullifyLink(columnInfo.fiscalDocumentNumberColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores only the target's object key, so later changes to that RealmBigDecimal row show
        // through this link.
        proxyState.getRow$realm().setLink(columnInfo.fiscalDocumentNumberColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The column is nullable, so this returns null for a null cell and needs no separate null
     * check.
     */
    public String realmGet$fiscalDocumentSign() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fiscalDocumentSignColKey);
    }

    /**
     * Unlike the link setters, string setters under construction check only the accept-defaults
     * flag; excluded field names apply to link fields alone.
     */
    public void realmSet$fiscalDocumentSign(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default writes an explicit null cell through the Table during
                // construction.
                row.getTable().setNull(columnInfo.fiscalDocumentSignColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fiscalDocumentSignColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: check the Realm, then write null or the string to the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fiscalDocumentSignColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fiscalDocumentSignColKey, value);
    }

    /**
     * The explicit null check returns null for an empty date cell instead of reading it as a date.
     */
    public Date realmGet$fiscalDocumentDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fiscalDocumentDateTimeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.fiscalDocumentDateTimeColKey);
    }

    /**
     * Same two-mode pattern as the string setters, writing a date cell instead.
     */
    public void realmSet$fiscalDocumentDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fiscalDocumentDateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.fiscalDocumentDateTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fiscalDocumentDateTimeColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.fiscalDocumentDateTimeColKey, value);
    }

    /**
     * Same lookup as realmGet$fiscalDocumentNumber, for the shiftNumber link column.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$shiftNumber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shiftNumberColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.shiftNumberColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode link write as realmSet$fiscalDocumentNumber; during construction the excluded
     * name checked is "shiftNumber".
     */
    public void realmSet$shiftNumber(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("shiftNumber")) {
                return;
            }
            // An unmanaged default is copied into the Realm so the link has an object key to point
            // at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shiftNumberColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.shiftNumberColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction a non-null value must already be managed by this Realm, or
        // checkValidObject throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shiftNumberColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.shiftNumberColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the stored string, or null for a null cell.
     */
    public String realmGet$fnNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fnNumberColKey);
    }

    /**
     * Under construction only the accept-defaults flag gates the write; afterwards null clears the
     * cell and any other value replaces it.
     */
    public void realmSet$fnNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fnNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fnNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fnNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fnNumberColKey, value);
    }

    /**
     * Returns the stored string, or null for a null cell.
     */
    public String realmGet$registrationNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.registrationNumberColKey);
    }

    /**
     * Same pattern as realmSet$fnNumber, writing the registrationNumber column.
     */
    public void realmSet$registrationNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.registrationNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.registrationNumberColKey, value);
    }

    /**
     * Same lookup as the other link getters, for the receiptsCount link column.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$receiptsCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.receiptsCountColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.receiptsCountColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-mode link write as the other link setters; during construction the excluded name
     * checked is "receiptsCount".
     */
    public void realmSet$receiptsCount(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("receiptsCount")) {
                return;
            }
            // An unmanaged default is copied into the Realm first so the link can take its object
            // key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.receiptsCountColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.receiptsCountColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Normal path: null clears the link, and any other value must be a valid managed object of
        // this Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.receiptsCountColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.receiptsCountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the stored string, or null for a null cell.
     */
    public String realmGet$fnsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fnsUrlColKey);
    }

    /**
     * Same pattern as the other string setters, writing the fnsUrl column.
     */
    public void realmSet$fnsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fnsUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fnsUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fnsUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fnsUrlColKey, value);
    }

    /**
     * The builder takes the class name, the table name "ShiftEndFiscalData", a not-embedded flag
     * and a count of 8 persisted and 0 computed properties, and that count must match the
     * properties added below. The three false flags on each string and date property leave it
     * without primary key, unindexed and nullable. The three link properties point at the
     * "RealmBigDecimal" table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShiftEndFiscalDataRealm", "ShiftEndFiscalData", false, 8, 0);
        builder.addPersistedLinkProperty("", "fiscalDocumentNumber", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "fiscalDocumentSign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fiscalDocumentDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "shiftNumber", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "fnNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "registrationNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "receiptsCount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "fnsUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this table's column keys from the given schema; each resolved schema yields its own
     * column-info instance.
     */
    public static ShiftEndFiscalDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShiftEndFiscalDataRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name, which differs from the Java class name by its missing "Realm"
     * suffix.
     */
    public static String getSimpleClassName() {
        return "ShiftEndFiscalData";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ShiftEndFiscalData";
    }

    /**
     * Creates one new managed object with constructor defaults accepted, then writes only the keys
     * present in the JSON: null clears the field, anything else sets it, and absent keys keep
     * whatever the constructor defaults wrote. For example, {"fnNumber":"A","shiftNumber":null}
     * excludes shiftNumber, leaves it cleared, stores "A", and leaves the other six fields at
     * their defaults. The update flag is only passed on to the nested RealmBigDecimal calls.
     */
    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 covers the three link fields, the only ones whose defaults are suppressed
        // when the JSON supplies them.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("fiscalDocumentNumber")) {
            excludeFields.add("fiscalDocumentNumber");
        }
        if (json.has("shiftNumber")) {
            excludeFields.add("shiftNumber");
        }
        if (json.has("receiptsCount")) {
            excludeFields.add("receiptsCount");
        }
        // The true argument accepts constructor defaults; excludeFields stops link defaults only
        // for keys the JSON will set anyway.
        com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm obj = realm.createObjectInternal(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface) obj;
        if (json.has("fiscalDocumentNumber")) {
            if (json.isNull("fiscalDocumentNumber")) {
                objProxy.realmSet$fiscalDocumentNumber(null);
            } else {
                // getJSONObject throws JSONException if the value is not an object; the nested
                // object is created by the RealmBigDecimal proxy before the link is set.
                com.evdano.mobile.poscore.model.RealmBigDecimal fiscalDocumentNumberObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fiscalDocumentNumber"), update);
                objProxy.realmSet$fiscalDocumentNumber(fiscalDocumentNumberObj);
            }
        }
        if (json.has("fiscalDocumentSign")) {
            if (json.isNull("fiscalDocumentSign")) {
                objProxy.realmSet$fiscalDocumentSign(null);
            } else {
                objProxy.realmSet$fiscalDocumentSign((String) json.getString("fiscalDocumentSign"));
            }
        }
        if (json.has("fiscalDocumentDateTime")) {
            if (json.isNull("fiscalDocumentDateTime")) {
                objProxy.realmSet$fiscalDocumentDateTime(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number
                // read as milliseconds since the epoch; for example 0 becomes the epoch start.
                Object timestamp = json.get("fiscalDocumentDateTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$fiscalDocumentDateTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$fiscalDocumentDateTime(new Date(json.getLong("fiscalDocumentDateTime")));
                }
            }
        }
        if (json.has("shiftNumber")) {
            if (json.isNull("shiftNumber")) {
                objProxy.realmSet$shiftNumber(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal shiftNumberObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shiftNumber"), update);
                objProxy.realmSet$shiftNumber(shiftNumberObj);
            }
        }
        if (json.has("fnNumber")) {
            if (json.isNull("fnNumber")) {
                objProxy.realmSet$fnNumber(null);
            } else {
                objProxy.realmSet$fnNumber((String) json.getString("fnNumber"));
            }
        }
        if (json.has("registrationNumber")) {
            if (json.isNull("registrationNumber")) {
                objProxy.realmSet$registrationNumber(null);
            } else {
                objProxy.realmSet$registrationNumber((String) json.getString("registrationNumber"));
            }
        }
        if (json.has("receiptsCount")) {
            if (json.isNull("receiptsCount")) {
                objProxy.realmSet$receiptsCount(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal receiptsCountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("receiptsCount"), update);
                objProxy.realmSet$receiptsCount(receiptsCountObj);
            }
        }
        if (json.has("fnsUrl")) {
            if (json.isNull("fnsUrl")) {
                objProxy.realmSet$fnsUrl(null);
            } else {
                objProxy.realmSet$fnsUrl((String) json.getString("fnsUrl"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain unmanaged instance, so no Realm row exists while the
     * stream is parsed, then copies the finished object into the Realm once at the end. Fields
     * missing from the stream keep the unmanaged object's initial values, and unknown names are
     * skipped.
     */
    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm obj = new com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm();
        final com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("fiscalDocumentNumber")) {
                // A null token must be consumed with skipValue before the setter, or the reader
                // would not advance past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fiscalDocumentNumber(null);
                } else {
                    // The nested object is read straight from the same reader, which must be
                    // positioned at its opening brace.
                    com.evdano.mobile.poscore.model.RealmBigDecimal fiscalDocumentNumberObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$fiscalDocumentNumber(fiscalDocumentNumberObj);
                }
            } else if (name.equals("fiscalDocumentSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fiscalDocumentSign(null);
                } else {
                    objProxy.realmSet$fiscalDocumentSign((String) reader.nextString());
                }
            } else if (name.equals("fiscalDocumentDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fiscalDocumentDateTime(null);
                } else if (reader.peek() ==  JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$fiscalDocumentDateTime(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and handed to JsonUtils.stringToDate.
                    objProxy.realmSet$fiscalDocumentDateTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("shiftNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shiftNumber(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal shiftNumberObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shiftNumber(shiftNumberObj);
                }
            } else if (name.equals("fnNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fnNumber(null);
                } else {
                    objProxy.realmSet$fnNumber((String) reader.nextString());
                }
            } else if (name.equals("registrationNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$registrationNumber(null);
                } else {
                    objProxy.realmSet$registrationNumber((String) reader.nextString());
                }
            } else if (name.equals("receiptsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$receiptsCount(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal receiptsCountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$receiptsCount(receiptsCountObj);
                }
            } else if (name.equals("fnsUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fnsUrl(null);
                } else {
                    objProxy.realmSet$fnsUrl((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped, together with their whole value, so extra JSON keys
                // do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A single copyToRealm writes the object and its nested values.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the shared object context, builds the proxy (whose injection step reads that context),
     * then clears it, so the returned proxy is bound to the given row.
     */
    static com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag and empty list are the acceptDefaultValue flag and excluded fields that
        // realm$injectObjectContext copies into ProxyState.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class), false, Collections.<String>emptyList());
        com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy obj = new com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy();
        // Clearing right after construction keeps a later construction from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * A live (non-frozen) proxy from another thread is rejected, and one already in a Realm at the
     * same path is returned as is. Anything else, including frozen objects and proxies from a
     * Realm at a different path, is looked up in the cache and otherwise copied.
     */
    public static com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm copyOrUpdate(Realm realm, ShiftEndFiscalDataRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are confined to their thread, so copying from another thread's
                // instance is refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so a shared or
        // circular reference yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row in three ordered steps: scalar columns go through OsObjectBuilder, then the
     * row and its proxy are created and cached, and only then are the three links set, each
     * reusing a cached copy or copying the RealmBigDecimal through its own proxy's copyOrUpdate.
     */
    public static com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm copy(Realm realm, ShiftEndFiscalDataRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm) cachedRealmObject;
        } else {
            final com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface) newObject;
            Table table = realm.getTable(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class);
            // The import flags go to the builder, which applies them when the row is written.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.fiscalDocumentSignColKey, realmObjectSource.realmGet$fiscalDocumentSign());
            builder.addDate(columnInfo.fiscalDocumentDateTimeColKey, realmObjectSource.realmGet$fiscalDocumentDateTime());
            builder.addString(columnInfo.fnNumberColKey, realmObjectSource.realmGet$fnNumber());
            builder.addString(columnInfo.registrationNumberColKey, realmObjectSource.realmGet$registrationNumber());
            builder.addString(columnInfo.fnsUrlColKey, realmObjectSource.realmGet$fnsUrl());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The new proxy has finished construction, so the link setters below take the normal
            // path and need managed values.
            com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            com.evdano.mobile.poscore.model.RealmBigDecimal fiscalDocumentNumberObj = realmObjectSource.realmGet$fiscalDocumentNumber();
            if (fiscalDocumentNumberObj == null) {
                // A null source link clears the link column on the copy explicitly.
                realmObjectCopy.realmSet$fiscalDocumentNumber(null);
            } else {
                // A RealmBigDecimal already copied earlier in this operation is reused, so two
                // fields pointing at the same source object end up linking to one row.
                com.evdano.mobile.poscore.model.RealmBigDecimal cachefiscalDocumentNumber = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(fiscalDocumentNumberObj);
                if (cachefiscalDocumentNumber != null) {
                    realmObjectCopy.realmSet$fiscalDocumentNumber(cachefiscalDocumentNumber);
                } else {
                    // The nested copy shares this call's cache and flags, so its own references
                    // resolve against the same set of copies.
                    realmObjectCopy.realmSet$fiscalDocumentNumber(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), fiscalDocumentNumberObj, update, cache, flags));
                }
            }
            // Same three-way handling as fiscalDocumentNumber: null clears, a cached copy is
            // reused, otherwise copy.
            com.evdano.mobile.poscore.model.RealmBigDecimal shiftNumberObj = realmObjectSource.realmGet$shiftNumber();
            if (shiftNumberObj == null) {
                realmObjectCopy.realmSet$shiftNumber(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal cacheshiftNumber = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(shiftNumberObj);
                if (cacheshiftNumber != null) {
                    realmObjectCopy.realmSet$shiftNumber(cacheshiftNumber);
                } else {
                    realmObjectCopy.realmSet$shiftNumber(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), shiftNumberObj, update, cache, flags));
                }
            }
            // Same handling again, for receiptsCount.
            com.evdano.mobile.poscore.model.RealmBigDecimal receiptsCountObj = realmObjectSource.realmGet$receiptsCount();
            if (receiptsCountObj == null) {
                realmObjectCopy.realmSet$receiptsCount(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal cachereceiptsCount = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(receiptsCountObj);
                if (cachereceiptsCount != null) {
                    realmObjectCopy.realmSet$receiptsCount(cachereceiptsCount);
                } else {
                    realmObjectCopy.realmSet$receiptsCount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), receiptsCountObj, update, cache, flags));
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the native table and returns its object key. A live proxy
     * already in a Realm at the same path only returns its existing key. Null values are skipped,
     * so those cells keep the new row's initial contents.
     */
    public static long insert(Realm realm, com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, its native pointer and the column info are fetched once and reused for every
        // native write below.
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftEndFiscalDataRealmColumnInfo columnInfo = (ShiftEndFiscalDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class);
        // Creates an empty row and gives back its key, which all native setters below address.
        long objKey = OsObject.createRow(table);
        // Caching the key before writing links means any later reference back to this object
        // resolves to this row.
        cache.put(object, objKey);

        // Add fields from properties
        com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface) object;

        com.evdano.mobile.poscore.model.RealmBigDecimal fiscalDocumentNumberObj = objProxy.realmGet$fiscalDocumentNumber();
        if (fiscalDocumentNumberObj != null) {
            // A linked RealmBigDecimal already inserted in this operation reuses its cached key;
            // otherwise it is inserted first and its new key is linked.
            Long cachefiscalDocumentNumber = cache.get(fiscalDocumentNumberObj);
            if (cachefiscalDocumentNumber == null) {
                cachefiscalDocumentNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, fiscalDocumentNumberObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey, cachefiscalDocumentNumber, false);
        }

        String realmGet$fiscalDocumentSign = objProxy.realmGet$fiscalDocumentSign();
        if (realmGet$fiscalDocumentSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, realmGet$fiscalDocumentSign, false);
        }

        Date realmGet$fiscalDocumentDateTime = objProxy.realmGet$fiscalDocumentDateTime();
        if (realmGet$fiscalDocumentDateTime != null) {
            // Dates are stored as their millisecond value from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, realmGet$fiscalDocumentDateTime.getTime(), false);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal shiftNumberObj = objProxy.realmGet$shiftNumber();
        if (shiftNumberObj != null) {
            Long cacheshiftNumber = cache.get(shiftNumberObj);
            if (cacheshiftNumber == null) {
                cacheshiftNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, shiftNumberObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey, cacheshiftNumber, false);
        }

        String realmGet$fnNumber = objProxy.realmGet$fnNumber();
        if (realmGet$fnNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fnNumberColKey, objKey, realmGet$fnNumber, false);
        }

        String realmGet$registrationNumber = objProxy.realmGet$registrationNumber();
        if (realmGet$registrationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationNumberColKey, objKey, realmGet$registrationNumber, false);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal receiptsCountObj = objProxy.realmGet$receiptsCount();
        if (receiptsCountObj != null) {
            Long cachereceiptsCount = cache.get(receiptsCountObj);
            if (cachereceiptsCount == null) {
                cachereceiptsCount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, receiptsCountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.receiptsCountColKey, objKey, cachereceiptsCount, false);
        }

        String realmGet$fnsUrl = objProxy.realmGet$fnsUrl();
        if (realmGet$fnsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fnsUrlColKey, objKey, realmGet$fnsUrl, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table and column info are looked up once, then each object goes
     * through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftEndFiscalDataRealmColumnInfo columnInfo = (ShiftEndFiscalDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class);
        com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm) objects.next();
            // Objects already in the cache, whether inserted earlier in the loop or reached
            // through a link, are skipped, so a duplicate in the iterator gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // A live proxy already in a Realm at this path only records its existing key, so
                // links from other objects can point to it.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Caching the key before any link write lets a later reference to this object reuse
            // the row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface) object;
            com.evdano.mobile.poscore.model.RealmBigDecimal fiscalDocumentNumberObj = objProxy.realmGet$fiscalDocumentNumber();
            if (fiscalDocumentNumberObj != null) {
                Long cachefiscalDocumentNumber = cache.get(fiscalDocumentNumberObj);
                if (cachefiscalDocumentNumber == null) {
                    // Nested RealmBigDecimal objects go through the single-object insert with the
                    // same cache.
                    cachefiscalDocumentNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, fiscalDocumentNumberObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey, cachefiscalDocumentNumber, false);
            }
            String realmGet$fiscalDocumentSign = objProxy.realmGet$fiscalDocumentSign();
            if (realmGet$fiscalDocumentSign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, realmGet$fiscalDocumentSign, false);
            }
            Date realmGet$fiscalDocumentDateTime = objProxy.realmGet$fiscalDocumentDateTime();
            if (realmGet$fiscalDocumentDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, realmGet$fiscalDocumentDateTime.getTime(), false);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal shiftNumberObj = objProxy.realmGet$shiftNumber();
            if (shiftNumberObj != null) {
                Long cacheshiftNumber = cache.get(shiftNumberObj);
                if (cacheshiftNumber == null) {
                    cacheshiftNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, shiftNumberObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey, cacheshiftNumber, false);
            }
            String realmGet$fnNumber = objProxy.realmGet$fnNumber();
            if (realmGet$fnNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fnNumberColKey, objKey, realmGet$fnNumber, false);
            }
            String realmGet$registrationNumber = objProxy.realmGet$registrationNumber();
            if (realmGet$registrationNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationNumberColKey, objKey, realmGet$registrationNumber, false);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal receiptsCountObj = objProxy.realmGet$receiptsCount();
            if (receiptsCountObj != null) {
                Long cachereceiptsCount = cache.get(receiptsCountObj);
                if (cachereceiptsCount == null) {
                    cachereceiptsCount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, receiptsCountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.receiptsCountColKey, objKey, cachereceiptsCount, false);
            }
            String realmGet$fnsUrl = objProxy.realmGet$fnsUrl();
            if (realmGet$fnsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fnsUrlColKey, objKey, realmGet$fnsUrl, false);
            }
        }
    }

    /**
     * Same as the single-object insert, except every column is written: null values set an
     * explicit null cell or clear the link instead of being skipped. Nested RealmBigDecimal
     * objects go through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftEndFiscalDataRealmColumnInfo columnInfo = (ShiftEndFiscalDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class);
        // An empty row is created here and its key cached before the links are written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface) object;

        com.evdano.mobile.poscore.model.RealmBigDecimal fiscalDocumentNumberObj = objProxy.realmGet$fiscalDocumentNumber();
        if (fiscalDocumentNumberObj != null) {
            Long cachefiscalDocumentNumber = cache.get(fiscalDocumentNumberObj);
            if (cachefiscalDocumentNumber == null) {
                // The nested call shares the cache, so each RealmBigDecimal is written once per
                // operation.
                cachefiscalDocumentNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, fiscalDocumentNumberObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey, cachefiscalDocumentNumber, false);
        } else {
            // A null link is cleared explicitly, which the plain insert leaves untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey);
        }

        String realmGet$fiscalDocumentSign = objProxy.realmGet$fiscalDocumentSign();
        if (realmGet$fiscalDocumentSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, realmGet$fiscalDocumentSign, false);
        } else {
            // A null string is written as an explicit null cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, false);
        }

        Date realmGet$fiscalDocumentDateTime = objProxy.realmGet$fiscalDocumentDateTime();
        if (realmGet$fiscalDocumentDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, realmGet$fiscalDocumentDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, false);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal shiftNumberObj = objProxy.realmGet$shiftNumber();
        if (shiftNumberObj != null) {
            Long cacheshiftNumber = cache.get(shiftNumberObj);
            if (cacheshiftNumber == null) {
                cacheshiftNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, shiftNumberObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey, cacheshiftNumber, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey);
        }

        String realmGet$fnNumber = objProxy.realmGet$fnNumber();
        if (realmGet$fnNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fnNumberColKey, objKey, realmGet$fnNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fnNumberColKey, objKey, false);
        }

        String realmGet$registrationNumber = objProxy.realmGet$registrationNumber();
        if (realmGet$registrationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationNumberColKey, objKey, realmGet$registrationNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationNumberColKey, objKey, false);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal receiptsCountObj = objProxy.realmGet$receiptsCount();
        if (receiptsCountObj != null) {
            Long cachereceiptsCount = cache.get(receiptsCountObj);
            if (cachereceiptsCount == null) {
                cachereceiptsCount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, receiptsCountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.receiptsCountColKey, objKey, cachereceiptsCount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.receiptsCountColKey, objKey);
        }

        String realmGet$fnsUrl = objProxy.realmGet$fnsUrl();
        if (realmGet$fnsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fnsUrlColKey, objKey, realmGet$fnsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fnsUrlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: cached objects and live proxies at this path are skipped, and
     * the rest get every column written, with nulls made explicit.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftEndFiscalDataRealmColumnInfo columnInfo = (ShiftEndFiscalDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class);
        com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm) objects.next();
            // Objects already in the cache are skipped, so repeats in the iterator or objects
            // reached through links are written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // A live proxy stored at this path has its existing key recorded and is not
                // written again.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The key is cached right after the row is created, before links to other objects are
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface) object;

            com.evdano.mobile.poscore.model.RealmBigDecimal fiscalDocumentNumberObj = objProxy.realmGet$fiscalDocumentNumber();
            if (fiscalDocumentNumberObj != null) {
                Long cachefiscalDocumentNumber = cache.get(fiscalDocumentNumberObj);
                if (cachefiscalDocumentNumber == null) {
                    cachefiscalDocumentNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, fiscalDocumentNumberObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey, cachefiscalDocumentNumber, false);
            } else {
                // A null link is cleared explicitly rather than left as is.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey);
            }

            String realmGet$fiscalDocumentSign = objProxy.realmGet$fiscalDocumentSign();
            if (realmGet$fiscalDocumentSign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, realmGet$fiscalDocumentSign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, false);
            }

            Date realmGet$fiscalDocumentDateTime = objProxy.realmGet$fiscalDocumentDateTime();
            if (realmGet$fiscalDocumentDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, realmGet$fiscalDocumentDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, false);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal shiftNumberObj = objProxy.realmGet$shiftNumber();
            if (shiftNumberObj != null) {
                Long cacheshiftNumber = cache.get(shiftNumberObj);
                if (cacheshiftNumber == null) {
                    cacheshiftNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, shiftNumberObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey, cacheshiftNumber, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey);
            }

            String realmGet$fnNumber = objProxy.realmGet$fnNumber();
            if (realmGet$fnNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fnNumberColKey, objKey, realmGet$fnNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fnNumberColKey, objKey, false);
            }

            String realmGet$registrationNumber = objProxy.realmGet$registrationNumber();
            if (realmGet$registrationNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationNumberColKey, objKey, realmGet$registrationNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationNumberColKey, objKey, false);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal receiptsCountObj = objProxy.realmGet$receiptsCount();
            if (receiptsCountObj != null) {
                Long cachereceiptsCount = cache.get(receiptsCountObj);
                if (cachereceiptsCount == null) {
                    cachereceiptsCount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, receiptsCountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.receiptsCountColKey, objKey, cachereceiptsCount, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.receiptsCountColKey, objKey);
            }

            String realmGet$fnsUrl = objProxy.realmGet$fnsUrl();
            if (realmGet$fnsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fnsUrlColKey, objKey, realmGet$fnsUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fnsUrlColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links to at most maxDepth levels and returns null past
     * that depth or for a null source. For example, with maxDepth 1 the top object is copied at
     * depth 0, its three RealmBigDecimal links are copied at depth 1, and anything those objects
     * link to would be at depth 2 and come back as null.
     */
    public static com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm createDetachedCopy(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keys on the managed source and records the shallowest depth at which it was
        // copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm();
            // Caching before the links are followed means a cycle back to this object returns this
            // same unmanaged copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm) cachedObject.object;
            }
            unmanagedObject = (com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Linked objects are copied one level deeper, so the maxDepth check in the nested call
        // decides whether they are kept.
        int nextDepth = currentDepth + 1;

        // Deep copy of fiscalDocumentNumber
        unmanagedCopy.realmSet$fiscalDocumentNumber(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$fiscalDocumentNumber(), nextDepth, maxDepth, cache));

        // Deep copy of fiscalDocumentSign
        unmanagedCopy.realmSet$fiscalDocumentSign(realmSource.realmGet$fiscalDocumentSign());

        // Deep copy of fiscalDocumentDateTime
        unmanagedCopy.realmSet$fiscalDocumentDateTime(realmSource.realmGet$fiscalDocumentDateTime());

        // Deep copy of shiftNumber
        unmanagedCopy.realmSet$shiftNumber(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$shiftNumber(), nextDepth, maxDepth, cache));

        // Deep copy of fnNumber
        unmanagedCopy.realmSet$fnNumber(realmSource.realmGet$fnNumber());

        // Deep copy of registrationNumber
        unmanagedCopy.realmSet$registrationNumber(realmSource.realmGet$registrationNumber());

        // Deep copy of receiptsCount
        unmanagedCopy.realmSet$receiptsCount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$receiptsCount(), nextDepth, maxDepth, cache));

        // Deep copy of fnsUrl
        unmanagedCopy.realmSet$fnsUrl(realmSource.realmGet$fnsUrl());

        return unmanagedObject;
    }

    /**
     * Reports the fields in schema order. Link fields show only "RealmBigDecimal" or "null", never
     * the linked object's contents, while strings and dates are printed inline, e.g.
     * "ShiftEndFiscalDataRealm =
     * proxy[{fiscalDocumentNumber:RealmBigDecimal},{fiscalDocumentSign:null},...]". Each non-null
     * getter is called twice, once for the check and once for the value.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("ArrayToString")
    public java.lang.String toString() {
        // An object that is no longer valid is not read; only this placeholder is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShiftEndFiscalDataRealm = proxy[");
        stringBuilder.append("{fiscalDocumentNumber:");
        stringBuilder.append(realmGet$fiscalDocumentNumber() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fiscalDocumentSign:");
        stringBuilder.append(realmGet$fiscalDocumentSign() != null ? realmGet$fiscalDocumentSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fiscalDocumentDateTime:");
        stringBuilder.append(realmGet$fiscalDocumentDateTime() != null ? realmGet$fiscalDocumentDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shiftNumber:");
        stringBuilder.append(realmGet$shiftNumber() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fnNumber:");
        stringBuilder.append(realmGet$fnNumber() != null ? realmGet$fnNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationNumber:");
        stringBuilder.append(realmGet$registrationNumber() != null ? realmGet$registrationNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiptsCount:");
        stringBuilder.append(realmGet$receiptsCount() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fnsUrl:");
        stringBuilder.append(realmGet$fnsUrl() != null ? realmGet$fnsUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives shared Realm code access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the Realm file path, the table name and the object key, so two proxies
     * for the same row in the same file hash alike whatever their version or frozen state.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for example a key of
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and share the Realm path, frozen
     * state, Realm version, table name and object key. Everything hashCode uses is among these, so
     * equal proxies always have equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an unmanaged model instance is never equal to a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy aShiftEndFiscalDataRealm = (com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aShiftEndFiscalDataRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different versions compare unequal even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShiftEndFiscalDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, version and table matched, the object key alone decides which row each proxy
        // points at.
        if (proxyState.getRow$realm().getObjectKey() != aShiftEndFiscalDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key of each of the eight properties for one schema. The eight fields, the
     * count passed to super, the schema builder's property count and both copy methods must all
     * change together when a property is added or removed.
     */
    static final class ShiftEndFiscalDataRealmColumnInfo extends ColumnInfo {
        long fiscalDocumentNumberColKey;
        long fiscalDocumentSignColKey;
        long fiscalDocumentDateTimeColKey;
        long shiftNumberColKey;
        long fnNumberColKey;
        long registrationNumberColKey;
        long receiptsCountColKey;
        long fnsUrlColKey;

        /**
         * Looks up each column key by name in the "ShiftEndFiscalData" object schema; super(8)
         * sizes the base class for eight columns.
         */
        ShiftEndFiscalDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShiftEndFiscalData");
            this.fiscalDocumentNumberColKey = addColumnDetails("fiscalDocumentNumber", "fiscalDocumentNumber", objectSchemaInfo);
            this.fiscalDocumentSignColKey = addColumnDetails("fiscalDocumentSign", "fiscalDocumentSign", objectSchemaInfo);
            this.fiscalDocumentDateTimeColKey = addColumnDetails("fiscalDocumentDateTime", "fiscalDocumentDateTime", objectSchemaInfo);
            this.shiftNumberColKey = addColumnDetails("shiftNumber", "shiftNumber", objectSchemaInfo);
            this.fnNumberColKey = addColumnDetails("fnNumber", "fnNumber", objectSchemaInfo);
            this.registrationNumberColKey = addColumnDetails("registrationNumber", "registrationNumber", objectSchemaInfo);
            this.receiptsCountColKey = addColumnDetails("receiptsCount", "receiptsCount", objectSchemaInfo);
            this.fnsUrlColKey = addColumnDetails("fnsUrl", "fnsUrl", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutable flag and
         * copy(src, this) fills in the eight keys.
         */
        ShiftEndFiscalDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the base class a copy of the same concrete type, carrying every column key.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShiftEndFiscalDataRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this concrete column-info type, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShiftEndFiscalDataRealmColumnInfo src = (ShiftEndFiscalDataRealmColumnInfo) rawSrc;
            final ShiftEndFiscalDataRealmColumnInfo dst = (ShiftEndFiscalDataRealmColumnInfo) rawDst;
            dst.fiscalDocumentNumberColKey = src.fiscalDocumentNumberColKey;
            dst.fiscalDocumentSignColKey = src.fiscalDocumentSignColKey;
            dst.fiscalDocumentDateTimeColKey = src.fiscalDocumentDateTimeColKey;
            dst.shiftNumberColKey = src.shiftNumberColKey;
            dst.fnNumberColKey = src.fnNumberColKey;
            dst.registrationNumberColKey = src.registrationNumberColKey;
            dst.receiptsCountColKey = src.receiptsCountColKey;
            dst.fnsUrlColKey = src.fnsUrlColKey;
        }
    }
}
