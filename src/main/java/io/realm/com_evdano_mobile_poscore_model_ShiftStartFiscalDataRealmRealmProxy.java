/*
 * Stores ShiftStartFiscalDataRealm objects in a Realm database: each proxy instance reads and
 * writes its seven fields directly on a table row, using column keys resolved once into
 * ShiftStartFiscalDataRealmColumnInfo. Two fields, fiscalDocumentNumber and shiftNumber, are links
 * to RealmBigDecimal rows. Every import path (copy, insert, insertOrUpdate, the two JSON readers
 * and the detached copy) hands those links to the RealmBigDecimal proxy's matching method, passing
 * along one shared identity cache so each source object is written only once per call.
 * newProxyInstance creates proxies by filling the thread-local object context just before the
 * constructor runs and clearing it afterwards. Each setter has two modes: while the object is
 * under construction it writes only if default values are accepted; after that it checks the Realm
 * is usable and writes directly.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.ShiftStartFiscalDataRealm;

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
 * Subclass of the model whose realmGet$/realmSet$ accessors read and write the bound table row
 * instead of Java fields; it only works while proxyState holds a usable Realm and row.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy extends ShiftStartFiscalDataRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface {

    /**
     * Maps each persisted field to its column key in the schema entry named ShiftStartFiscalData.
     * The keys come from the live schema, so treat them as opaque values that are only passed back
     * to Row and Table calls.
     */
    static final class ShiftStartFiscalDataRealmColumnInfo extends ColumnInfo {
        /**
         * Key of a link column that points to a RealmBigDecimal row; link columns are read with
         * isNullLink/getLink, not with the scalar getters.
         */
        long fiscalDocumentNumberColKey;
        long fiscalDocumentSignColKey;
        /**
         * Key of the one date column; the proxy stores it as a timestamp and reads it back with
         * getDate.
         */
        long fiscalDocumentDateTimeColKey;
        /**
         * Second link column to RealmBigDecimal, handled exactly like fiscalDocumentNumberColKey
         * in every method.
         */
        long shiftNumberColKey;
        long fnNumberColKey;
        long registrationNumberColKey;
        long fnsUrlColKey;

        /**
         * Resolves every column key by name from the schema. super(7) sizes the base details for
         * the seven columns added below, so a new field needs both a higher count and one more
         * addColumnDetails call.
         */
        ShiftStartFiscalDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // Looks up the internal name ShiftStartFiscalData, not the Java class name, so this
            // must agree with getSimpleClassName and the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShiftStartFiscalData");
            this.fiscalDocumentNumberColKey = addColumnDetails("fiscalDocumentNumber", "fiscalDocumentNumber", objectSchemaInfo);
            this.fiscalDocumentSignColKey = addColumnDetails("fiscalDocumentSign", "fiscalDocumentSign", objectSchemaInfo);
            this.fiscalDocumentDateTimeColKey = addColumnDetails("fiscalDocumentDateTime", "fiscalDocumentDateTime", objectSchemaInfo);
            this.shiftNumberColKey = addColumnDetails("shiftNumber", "shiftNumber", objectSchemaInfo);
            this.fnNumberColKey = addColumnDetails("fnNumber", "fnNumber", objectSchemaInfo);
            this.registrationNumberColKey = addColumnDetails("registrationNumber", "registrationNumber", objectSchemaInfo);
            this.fnsUrlColKey = addColumnDetails("fnsUrl", "fnsUrl", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutability flag,
         * then copy(src, this) transfers the column keys.
         */
        ShiftStartFiscalDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this, so the caller can hold mutable and
            // immutable column infos separately.
            return new ShiftStartFiscalDataRealmColumnInfo(this, mutable);
        }

        /**
         * Copies each column key field by field. Both arguments must be of this class, or the
         * casts throw ClassCastException. A new key field must be added here too, or copies will
         * not carry it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShiftStartFiscalDataRealmColumnInfo src = (ShiftStartFiscalDataRealmColumnInfo) rawSrc;
            final ShiftStartFiscalDataRealmColumnInfo dst = (ShiftStartFiscalDataRealmColumnInfo) rawDst;
            dst.fiscalDocumentNumberColKey = src.fiscalDocumentNumberColKey;
            dst.fiscalDocumentSignColKey = src.fiscalDocumentSignColKey;
            dst.fiscalDocumentDateTimeColKey = src.fiscalDocumentDateTimeColKey;
            dst.shiftNumberColKey = src.shiftNumberColKey;
            dst.fnNumberColKey = src.fnNumberColKey;
            dst.registrationNumberColKey = src.registrationNumberColKey;
            dst.fnsUrlColKey = src.fnsUrlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the thread-local context; every
     * accessor indexes the row with them.
     */
    private ShiftStartFiscalDataRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds the Realm, the row, the
     * default-value flag and the excluded field names used during construction.
     */
    private ProxyState<ShiftStartFiscalDataRealm> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run on this instance when this body executes; newProxyInstance provides the context it
     * reads. Marking construction as finished switches every setter from its construction branch
     * to its direct-write branch.
     */
    com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row, column info and construction options stored in
     * BaseRealm.objectContext for the current thread. The early return makes repeated calls
     * harmless: once proxyState exists, the binding is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, which
        // newProxyInstance does by asking the schema for ShiftStartFiscalDataRealm.
        this.columnInfo = (ShiftStartFiscalDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShiftStartFiscalDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Kept so that setters called while the object is still under construction know whether to
        // apply values and which link fields to leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty. Otherwise it returns a RealmBigDecimal for the
     * linked row, fetched from the same Realm by the object key stored in the link.
     */
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$fiscalDocumentNumber() {
        // Fails fast if the owning Realm instance can no longer be used, before any row access;
        // every getter starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fiscalDocumentNumberColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.fiscalDocumentNumberColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two modes. Under construction, it applies the value only if default values are accepted and
     * this field is not excluded, and it first copies an unmanaged RealmBigDecimal into the Realm.
     * Afterwards, the value must already be a valid managed object and the link is set directly.
     * In both modes, null clears the link.
     */
    public void realmSet$fiscalDocumentNumber(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this name in excludeFields when the JSON carries
            // the field, so a value assigned during construction does not create a RealmBigDecimal
            // row that the JSON value would replace immediately.
            if (proxyState.getExcludeFields$realm().contains("fiscalDocumentNumber")) {
                return;
            }
            // Lets a constructor assign a plain new RealmBigDecimal: it becomes a managed row
            // first, so it has an object key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.fiscalDocumentNumberColKey);
            } else {
                proxyState.checkValidObject(value);
                // Construction-time writes go through the table with the trailing flag true, as
                // every setter's construction branch does; the direct branch below uses the row's
                // own setters instead.
                row.getTable().setLink(columnInfo.fiscalDocumentNumberColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction, the validity check comes before any write, matching the
            // getters.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.fiscalDocumentNumberColKey);
                return;
            }
            // Throws if the value is not a valid managed object, before its row key is read for
            // the link.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.fiscalDocumentNumberColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Plain string column: returns whatever the row holds, null included, so no separate null
     * check is needed.
     */
    @SuppressWarnings("cast")
    public String realmGet$fiscalDocumentSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fiscalDocumentSignColKey);
    }

    /**
     * Same two-mode scheme as the link setters, without the exclude check and the copy step.
     * During construction nothing is written unless default values are accepted, and null becomes
     * setNull rather than a string write.
     */
    public void realmSet$fiscalDocumentSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fiscalDocumentSignColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fiscalDocumentSignColKey, row.getObjectKey(), value, true);
            }
            // Returning here keeps the construction branch from also running the validity check
            // and the row write below.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fiscalDocumentSignColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fiscalDocumentSignColKey, value);
        }
    }

    /**
     * Checks isNull first, so an empty date column yields null instead of being read as a date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$fiscalDocumentDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fiscalDocumentDateTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.fiscalDocumentDateTimeColKey);
    }

    /**
     * Date version of realmSet$fiscalDocumentSign, with the same construction and direct-write
     * branches; null clears the column.
     */
    public void realmSet$fiscalDocumentDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fiscalDocumentDateTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.fiscalDocumentDateTimeColKey, row.getObjectKey(), (java.util.Date) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fiscalDocumentDateTimeColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.fiscalDocumentDateTimeColKey, (java.util.Date) value);
        }
    }

    /**
     * Reads the shiftNumber link the same way realmGet$fiscalDocumentNumber reads its link: null
     * for an empty link, otherwise the linked RealmBigDecimal.
     */
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$shiftNumber() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shiftNumberColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.shiftNumberColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$fiscalDocumentNumber for the shiftNumber link, including the copy of
     * unmanaged values during construction.
     */
    public void realmSet$shiftNumber(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This string must match the name createOrUpdateUsingJsonObject adds to excludeFields,
            // or the JSON import would not skip this field during construction.
            if (proxyState.getExcludeFields$realm().contains("shiftNumber")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shiftNumberColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.shiftNumberColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.shiftNumberColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.shiftNumberColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * String getter for fnNumber, behaving like realmGet$fiscalDocumentSign, null included.
     */
    @SuppressWarnings("cast")
    public String realmGet$fnNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fnNumberColKey);
    }

    /**
     * String setter for fnNumber with the usual construction and direct-write branches; null
     * clears the column.
     */
    public void realmSet$fnNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fnNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fnNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fnNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fnNumberColKey, value);
        }
    }

    /**
     * String getter for registrationNumber, same pattern as the other string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$registrationNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registrationNumberColKey);
    }

    /**
     * String setter for registrationNumber; construction writes depend on the default-value flag,
     * later writes check validity first.
     */
    public void realmSet$registrationNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.registrationNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.registrationNumberColKey, value);
        }
    }

    /**
     * String getter for fnsUrl, returning the stored value or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$fnsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fnsUrlColKey);
    }

    /**
     * String setter for fnsUrl, same two branches as the other string setters.
     */
    public void realmSet$fnsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fnsUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fnsUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fnsUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fnsUrlColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: Java name ShiftStartFiscalDataRealm stored under the
     * internal name ShiftStartFiscalData, with two object links to RealmBigDecimal and five scalar
     * columns (four strings, one date), all with their three boolean flags false. The property
     * names must match those ShiftStartFiscalDataRealmColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 equals the seven add calls below; keep them in step when a field is added or
        // removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShiftStartFiscalDataRealm", "ShiftStartFiscalData", false, 7, 0);
        builder.addPersistedLinkProperty("", "fiscalDocumentNumber", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "fiscalDocumentSign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fiscalDocumentDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "shiftNumber", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "fnNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "registrationNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fnsUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class loads; callers all get the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys against the given schema; the keys depend on that schema, so this class
     * keeps no static copy of them.
     */
    public static ShiftStartFiscalDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShiftStartFiscalDataRealmColumnInfo(schemaInfo);
    }

    /**
     * The internal class name, the same string given to the schema builder and held in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ShiftStartFiscalData";
    }

    /**
     * Creates a new managed object and fills it from a JSONObject. Keys absent from the JSON leave
     * the field as construction set it; keys present with JSON null set it to null. The update
     * flag is only passed to the RealmBigDecimal proxy for the two links, and this object itself
     * comes from createObjectInternal.
     */
    @SuppressWarnings("cast")
    public static ShiftStartFiscalDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the link fields the JSON will supply, so the link setters skip them during
        // construction; a capacity of 2 covers both link fields in the schema.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("fiscalDocumentNumber")) {
            excludeFields.add("fiscalDocumentNumber");
        }
        if (json.has("shiftNumber")) {
            excludeFields.add("shiftNumber");
        }
        ShiftStartFiscalDataRealm obj = realm.createObjectInternal(ShiftStartFiscalDataRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface) obj;
        // For example, {"fiscalDocumentNumber": null} clears the link, while a nested object is
        // imported through the RealmBigDecimal proxy and then linked.
        if (json.has("fiscalDocumentNumber")) {
            if (json.isNull("fiscalDocumentNumber")) {
                objProxy.realmSet$fiscalDocumentNumber(null);
            } else {
                RealmBigDecimal fiscalDocumentNumberObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fiscalDocumentNumber"), update);
                objProxy.realmSet$fiscalDocumentNumber(fiscalDocumentNumberObj);
            }
        }
        // String fields need no nested import: a present key is either null or read with
        // getString.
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
                // The date may arrive as a string or a number. A string is parsed by
                // JsonUtils.stringToDate; anything else is read with getLong as milliseconds, so
                // 1000 becomes new Date(1000).
                Object timestamp = json.get("fiscalDocumentDateTime");
                if (timestamp instanceof String) {
                    objProxy.realmSet$fiscalDocumentDateTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // If the value cannot be read as a number, getLong throws JSONException, which
                    // this method declares.
                    objProxy.realmSet$fiscalDocumentDateTime(new Date(json.getLong("fiscalDocumentDateTime")));
                }
            }
        }
        // Same handling as fiscalDocumentNumber, for the shiftNumber link and its nested JSON
        // object.
        if (json.has("shiftNumber")) {
            if (json.isNull("shiftNumber")) {
                objProxy.realmSet$shiftNumber(null);
            } else {
                RealmBigDecimal shiftNumberObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shiftNumber"), update);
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
     * Streams one JSON object into a new unmanaged ShiftStartFiscalDataRealm, then copies it into
     * the Realm. This object is copied only after the whole JSON object has been read. Unknown
     * names are skipped, and a repeated name overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    public static ShiftStartFiscalDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts unmanaged, so the setters below act on the model object itself rather than on a
        // table row.
        ShiftStartFiscalDataRealm obj = new ShiftStartFiscalDataRealm();
        final com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null must still be consumed with skipValue before the field is cleared;
            // otherwise the reader would stay on that token and the next nextName call would fail.
            if (name.equals("fiscalDocumentNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fiscalDocumentNumber(null);
                } else {
                    // The nested reader consumes the whole sub-object, leaving the stream at the
                    // next name of this object.
                    RealmBigDecimal fiscalDocumentNumberObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$fiscalDocumentNumber(fiscalDocumentNumberObj);
                }
            } else if (name.equals("fiscalDocumentSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fiscalDocumentSign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fiscalDocumentSign(null);
                }
            } else if (name.equals("fiscalDocumentDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fiscalDocumentDateTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp counts as milliseconds, but only values above -1 are
                    // stored: -5 leaves the field unchanged, while 0 becomes new Date(0).
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$fiscalDocumentDateTime(new Date(timestamp));
                    }
                } else {
                    // Any other non-null token is read as a string and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$fiscalDocumentDateTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("shiftNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shiftNumber(null);
                } else {
                    RealmBigDecimal shiftNumberObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shiftNumber(shiftNumberObj);
                }
            } else if (name.equals("fnNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fnNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fnNumber(null);
                }
            } else if (name.equals("registrationNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$registrationNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$registrationNumber(null);
                }
            } else if (name.equals("fnsUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fnsUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fnsUrl(null);
                }
            } else {
                // Unknown names are skipped whole, nested objects included, so extra JSON keys do
                // not disturb the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed object returned by copyToRealm is the result, not obj, which stays
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row. The context is filled just long enough for the
     * constructor, through realm$injectObjectContext, to pick it up. Default values are turned off
     * here, and the empty list excludes no fields.
     */
    static com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShiftStartFiscalDataRealm.class), false, Collections.<String> emptyList());
        com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy obj = new com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy();
        // Clearing at once keeps a later proxy construction on this thread from binding to this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already a live proxy of a Realm with the same path, and
     * throws for a live proxy from another thread's Realm. Otherwise it returns the copy already
     * in cache for this object, or makes one with copy. Frozen objects skip the checks and go
     * straight to the cache lookup.
     */
    public static ShiftStartFiscalDataRealm copyOrUpdate(Realm realm, ShiftStartFiscalDataRealmColumnInfo columnInfo, ShiftStartFiscalDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so a proxy from another thread fails even when it
                // points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so nothing is
                // written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so an object
        // reachable through several references is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShiftStartFiscalDataRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies newObject into a new row. Scalar fields go into an OsObjectBuilder, then the row is
     * created and cached, then the two link fields are set on the resulting proxy. A call without
     * a cache hit always creates a row here; update only reaches the RealmBigDecimal copies.
     */
    public static ShiftStartFiscalDataRealm copy(Realm realm, ShiftStartFiscalDataRealmColumnInfo columnInfo, ShiftStartFiscalDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShiftStartFiscalDataRealm) cachedRealmObject;
        }

        final com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface) newObject;

        // Column keys are passed in as columnInfo, but the table itself is looked up from this
        // Realm.
        Table table = realm.getTable(ShiftStartFiscalDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.fiscalDocumentSignColKey, realmObjectSource.realmGet$fiscalDocumentSign());
        // Scalar values, null included, are handed to the builder as returned by the source
        // getters.
        builder.addDate(columnInfo.fiscalDocumentDateTimeColKey, realmObjectSource.realmGet$fiscalDocumentDateTime());
        builder.addString(columnInfo.fnNumberColKey, realmObjectSource.realmGet$fnNumber());
        builder.addString(columnInfo.registrationNumberColKey, realmObjectSource.realmGet$registrationNumber());
        builder.addString(columnInfo.fnsUrlColKey, realmObjectSource.realmGet$fnsUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmBigDecimal fiscalDocumentNumberObj = realmObjectSource.realmGet$fiscalDocumentNumber();
        // A null source link clears the link on the copy. Otherwise a cached copy of the same
        // RealmBigDecimal is reused, and only an uncached one is copied through the
        // RealmBigDecimal proxy with the same cache, update flag and import flags.
        if (fiscalDocumentNumberObj == null) {
            realmObjectCopy.realmSet$fiscalDocumentNumber(null);
        } else {
            RealmBigDecimal cachefiscalDocumentNumber = (RealmBigDecimal) cache.get(fiscalDocumentNumberObj);
            if (cachefiscalDocumentNumber != null) {
                realmObjectCopy.realmSet$fiscalDocumentNumber(cachefiscalDocumentNumber);
            } else {
                realmObjectCopy.realmSet$fiscalDocumentNumber(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), fiscalDocumentNumberObj, update, cache, flags));
            }
        }

        // Handled like fiscalDocumentNumber. If both links refer to the same source object, the
        // cache makes both point to one copied row.
        RealmBigDecimal shiftNumberObj = realmObjectSource.realmGet$shiftNumber();
        if (shiftNumberObj == null) {
            realmObjectCopy.realmSet$shiftNumber(null);
        } else {
            RealmBigDecimal cacheshiftNumber = (RealmBigDecimal) cache.get(shiftNumberObj);
            if (cacheshiftNumber != null) {
                realmObjectCopy.realmSet$shiftNumber(cacheshiftNumber);
            } else {
                realmObjectCopy.realmSet$shiftNumber(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), shiftNumberObj, update, cache, flags));
            }
        }
        // The returned proxy is the instance stored in cache for newObject, so later lookups of
        // the same source object get it back.
        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row through native table calls and returns its object key. A
     * live proxy already in a Realm with this path is not written again; its key is returned
     * instead. Null scalars and null links are skipped, so those columns keep the value a new row
     * starts with.
     */
    public static long insert(Realm realm, ShiftStartFiscalDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A frozen proxy, or one from a Realm with another path, falls through and is written
            // as a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ShiftStartFiscalDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftStartFiscalDataRealmColumnInfo columnInfo = (ShiftStartFiscalDataRealmColumnInfo) realm.getSchema().getColumnInfo(ShiftStartFiscalDataRealm.class);
        // createRow adds an empty row and returns its key; every write below addresses the row by
        // that key.
        long objKey = OsObject.createRow(table);
        // The key is cached before links are followed, so any later lookup of this object during
        // the same insert reuses it instead of inserting again.
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface objectProxy = (com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface) object;

        RealmBigDecimal fiscalDocumentNumberObj = objectProxy.realmGet$fiscalDocumentNumber();
        if (fiscalDocumentNumberObj != null) {
            // Reuses the key of a RealmBigDecimal already written in this operation; if both links
            // share one source object, only one RealmBigDecimal row is made.
            Long cachefiscalDocumentNumber = cache.get(fiscalDocumentNumberObj);
            if (cachefiscalDocumentNumber == null) {
                cachefiscalDocumentNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, fiscalDocumentNumberObj, cache);
            }
            // Links by object key; the key comes from the cache or from the insert just above, so
            // it refers to a row in this Realm.
            Table.nativeSetLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey, cachefiscalDocumentNumber, false);
        }
        String realmGet$fiscalDocumentSign = objectProxy.realmGet$fiscalDocumentSign();
        if (realmGet$fiscalDocumentSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, realmGet$fiscalDocumentSign, false);
        }
        Date realmGet$fiscalDocumentDateTime = objectProxy.realmGet$fiscalDocumentDateTime();
        if (realmGet$fiscalDocumentDateTime != null) {
            // Dates are stored as their getTime() milliseconds through nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, realmGet$fiscalDocumentDateTime.getTime(), false);
        }

        RealmBigDecimal shiftNumberObj = objectProxy.realmGet$shiftNumber();
        if (shiftNumberObj != null) {
            Long cacheshiftNumber = cache.get(shiftNumberObj);
            if (cacheshiftNumber == null) {
                cacheshiftNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, shiftNumberObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey, cacheshiftNumber, false);
        }
        String realmGet$fnNumber = objectProxy.realmGet$fnNumber();
        if (realmGet$fnNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fnNumberColKey, objKey, realmGet$fnNumber, false);
        }
        String realmGet$registrationNumber = objectProxy.realmGet$registrationNumber();
        if (realmGet$registrationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationNumberColKey, objKey, realmGet$registrationNumber, false);
        }
        String realmGet$fnsUrl = objectProxy.realmGet$fnsUrl();
        if (realmGet$fnsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fnsUrlColKey, objKey, realmGet$fnsUrl, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once, then
     * each object follows the single-object steps. Objects already in cache are skipped, so a
     * repeated element is written once, and each element must be a ShiftStartFiscalDataRealm or
     * the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShiftStartFiscalDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftStartFiscalDataRealmColumnInfo columnInfo = (ShiftStartFiscalDataRealmColumnInfo) realm.getSchema().getColumnInfo(ShiftStartFiscalDataRealm.class);
        ShiftStartFiscalDataRealm object = null;
        while (objects.hasNext()) {
            object = (ShiftStartFiscalDataRealm) objects.next();
            // Checks containsKey, since an earlier element or linked insert may already have
            // recorded this object.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy from a Realm with this path is recorded with its existing key,
                    // so later references in the batch reuse it without writing anything.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Past the checks, every element gets a new row, filled exactly as in the
            // single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface objectProxy = (com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface) object;

            RealmBigDecimal fiscalDocumentNumberObj = objectProxy.realmGet$fiscalDocumentNumber();
            if (fiscalDocumentNumberObj != null) {
                Long cachefiscalDocumentNumber = cache.get(fiscalDocumentNumberObj);
                if (cachefiscalDocumentNumber == null) {
                    cachefiscalDocumentNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, fiscalDocumentNumberObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey, cachefiscalDocumentNumber, false);
            }
            String realmGet$fiscalDocumentSign = objectProxy.realmGet$fiscalDocumentSign();
            if (realmGet$fiscalDocumentSign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, realmGet$fiscalDocumentSign, false);
            }
            Date realmGet$fiscalDocumentDateTime = objectProxy.realmGet$fiscalDocumentDateTime();
            if (realmGet$fiscalDocumentDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, realmGet$fiscalDocumentDateTime.getTime(), false);
            }

            RealmBigDecimal shiftNumberObj = objectProxy.realmGet$shiftNumber();
            if (shiftNumberObj != null) {
                Long cacheshiftNumber = cache.get(shiftNumberObj);
                if (cacheshiftNumber == null) {
                    cacheshiftNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, shiftNumberObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey, cacheshiftNumber, false);
            }
            String realmGet$fnNumber = objectProxy.realmGet$fnNumber();
            if (realmGet$fnNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fnNumberColKey, objKey, realmGet$fnNumber, false);
            }
            String realmGet$registrationNumber = objectProxy.realmGet$registrationNumber();
            if (realmGet$registrationNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationNumberColKey, objKey, realmGet$registrationNumber, false);
            }
            String realmGet$fnsUrl = objectProxy.realmGet$fnsUrl();
            if (realmGet$fnsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fnsUrlColKey, objKey, realmGet$fnsUrl, false);
            }
        }
    }

    /**
     * Like insert, but every column is written: null values become setNull or nullifyLink instead
     * of being skipped, and linked objects go through the RealmBigDecimal proxy's insertOrUpdate.
     * A new row is still created with createRow for each object not already in this Realm.
     */
    public static long insertOrUpdate(Realm realm, ShiftStartFiscalDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ShiftStartFiscalDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftStartFiscalDataRealmColumnInfo columnInfo = (ShiftStartFiscalDataRealmColumnInfo) realm.getSchema().getColumnInfo(ShiftStartFiscalDataRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface objectProxy = (com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface) object;

        RealmBigDecimal fiscalDocumentNumberObj = objectProxy.realmGet$fiscalDocumentNumber();
        if (fiscalDocumentNumberObj != null) {
            Long cachefiscalDocumentNumber = cache.get(fiscalDocumentNumberObj);
            if (cachefiscalDocumentNumber == null) {
                cachefiscalDocumentNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, fiscalDocumentNumberObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey, cachefiscalDocumentNumber, false);
        } else {
            // Clears the link explicitly; insert has no such branch and leaves the column
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey);
        }
        String realmGet$fiscalDocumentSign = objectProxy.realmGet$fiscalDocumentSign();
        if (realmGet$fiscalDocumentSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, realmGet$fiscalDocumentSign, false);
        } else {
            // Writing an explicit null is what sets this method apart from insert for scalar
            // columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, false);
        }
        Date realmGet$fiscalDocumentDateTime = objectProxy.realmGet$fiscalDocumentDateTime();
        if (realmGet$fiscalDocumentDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, realmGet$fiscalDocumentDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, false);
        }

        RealmBigDecimal shiftNumberObj = objectProxy.realmGet$shiftNumber();
        if (shiftNumberObj != null) {
            Long cacheshiftNumber = cache.get(shiftNumberObj);
            if (cacheshiftNumber == null) {
                cacheshiftNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, shiftNumberObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey, cacheshiftNumber, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey);
        }
        String realmGet$fnNumber = objectProxy.realmGet$fnNumber();
        if (realmGet$fnNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fnNumberColKey, objKey, realmGet$fnNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fnNumberColKey, objKey, false);
        }
        String realmGet$registrationNumber = objectProxy.realmGet$registrationNumber();
        if (realmGet$registrationNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationNumberColKey, objKey, realmGet$registrationNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationNumberColKey, objKey, false);
        }
        String realmGet$fnsUrl = objectProxy.realmGet$fnsUrl();
        if (realmGet$fnsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fnsUrlColKey, objKey, realmGet$fnsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fnsUrlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-path shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShiftStartFiscalDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        ShiftStartFiscalDataRealmColumnInfo columnInfo = (ShiftStartFiscalDataRealmColumnInfo) realm.getSchema().getColumnInfo(ShiftStartFiscalDataRealm.class);
        ShiftStartFiscalDataRealm object = null;
        while (objects.hasNext()) {
            object = (ShiftStartFiscalDataRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each element that passes the checks above gets a new row, then the same explicit
            // writes, nulls included, as the single-object insertOrUpdate.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface objectProxy = (com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface) object;

            RealmBigDecimal fiscalDocumentNumberObj = objectProxy.realmGet$fiscalDocumentNumber();
            if (fiscalDocumentNumberObj != null) {
                Long cachefiscalDocumentNumber = cache.get(fiscalDocumentNumberObj);
                if (cachefiscalDocumentNumber == null) {
                    cachefiscalDocumentNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, fiscalDocumentNumberObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey, cachefiscalDocumentNumber, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.fiscalDocumentNumberColKey, objKey);
            }
            String realmGet$fiscalDocumentSign = objectProxy.realmGet$fiscalDocumentSign();
            if (realmGet$fiscalDocumentSign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, realmGet$fiscalDocumentSign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fiscalDocumentSignColKey, objKey, false);
            }
            Date realmGet$fiscalDocumentDateTime = objectProxy.realmGet$fiscalDocumentDateTime();
            if (realmGet$fiscalDocumentDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, realmGet$fiscalDocumentDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fiscalDocumentDateTimeColKey, objKey, false);
            }

            RealmBigDecimal shiftNumberObj = objectProxy.realmGet$shiftNumber();
            if (shiftNumberObj != null) {
                Long cacheshiftNumber = cache.get(shiftNumberObj);
                if (cacheshiftNumber == null) {
                    cacheshiftNumber = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, shiftNumberObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey, cacheshiftNumber, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftNumberColKey, objKey);
            }
            String realmGet$fnNumber = objectProxy.realmGet$fnNumber();
            if (realmGet$fnNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fnNumberColKey, objKey, realmGet$fnNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fnNumberColKey, objKey, false);
            }
            String realmGet$registrationNumber = objectProxy.realmGet$registrationNumber();
            if (realmGet$registrationNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.registrationNumberColKey, objKey, realmGet$registrationNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationNumberColKey, objKey, false);
            }
            String realmGet$fnsUrl = objectProxy.realmGet$fnsUrl();
            if (realmGet$fnsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fnsUrlColKey, objKey, realmGet$fnsUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fnsUrlColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links, counting from
     * currentDepth. With currentDepth 0 and maxDepth 0, the scalars are copied but both links come
     * back null, because their calls run at depth 1, which is greater than 0. cache maps each
     * managed object to its unmanaged copy and the lowest depth at which it was reached.
     */
    public static ShiftStartFiscalDataRealm createDetachedCopy(ShiftStartFiscalDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth past the limit, yields null, which the caller then stores as an
        // empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShiftStartFiscalDataRealm unmanagedObject;
        // First visit: the unmanaged object is created and recorded at this depth before it is
        // filled, so any later visit to the same object finds it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new ShiftStartFiscalDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already reached at this depth or a shallower one, so its links were filled with
                // at least as much remaining depth; for example, cached at minDepth 1 and now
                // reached at 2, it is returned unchanged.
                return (ShiftStartFiscalDataRealm) cachedObject.object;
            }
            // Now reached at a shallower depth: the same instance is refilled below with more room
            // for links. For example, cached at minDepth 2 and now at 1, its links get one more
            // level and minDepth drops to 1.
            unmanagedObject = (ShiftStartFiscalDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxyInterface) realmObject;
        Realm realmObjectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of fiscalDocumentNumber
        unmanagedCopy.realmSet$fiscalDocumentNumber(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$fiscalDocumentNumber(), currentDepth + 1, maxDepth, cache));
        // Scalar fields have no depth limit and go straight from getter to setter.
        unmanagedCopy.realmSet$fiscalDocumentSign(realmSource.realmGet$fiscalDocumentSign());
        unmanagedCopy.realmSet$fiscalDocumentDateTime(realmSource.realmGet$fiscalDocumentDateTime());

        // Deep copy of shiftNumber
        unmanagedCopy.realmSet$shiftNumber(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$shiftNumber(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$fnNumber(realmSource.realmGet$fnNumber());
        unmanagedCopy.realmSet$registrationNumber(realmSource.realmGet$registrationNumber());
        unmanagedCopy.realmSet$fnsUrl(realmSource.realmGet$fnsUrl());

        // Returns the unmanaged instance, possibly one refilled from the cache, never a proxy.
        return unmanagedObject;
    }

    /**
     * Gives a debugging string such as ShiftStartFiscalDataRealm =
     * proxy[{fiscalDocumentNumber:RealmBigDecimal},{fiscalDocumentSign:null},...]. An object that
     * is no longer valid yields "Invalid object" without reading its row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShiftStartFiscalDataRealm = proxy[");
        {
            stringBuilder.append("{fiscalDocumentNumber:");
            // Links show only the word RealmBigDecimal or null, so the linked row's contents are
            // not printed.
            stringBuilder.append(realmGet$fiscalDocumentNumber() != null ? "RealmBigDecimal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{fiscalDocumentSign:");
            stringBuilder.append(realmGet$fiscalDocumentSign() != null ? realmGet$fiscalDocumentSign() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{fiscalDocumentDateTime:");
            // The Date is appended using its own toString.
            stringBuilder.append(realmGet$fiscalDocumentDateTime() != null ? realmGet$fiscalDocumentDateTime() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{shiftNumber:");
            stringBuilder.append(realmGet$shiftNumber() != null ? "RealmBigDecimal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{fnNumber:");
            stringBuilder.append(realmGet$fnNumber() != null ? realmGet$fnNumber() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{registrationNumber:");
            stringBuilder.append(realmGet$registrationNumber() != null ? realmGet$registrationNumber() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{fnsUrl:");
            stringBuilder.append(realmGet$fnsUrl() != null ? realmGet$fnsUrl() : "null");
            stringBuilder.append("}");
        }
        // Closes the proxy[ opened in the initial text; each field sits in its own braces,
        // separated by commas.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state used by copyOrUpdate, insert and the link setters to read another
     * proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, so proxies that are equal by equals also
     * hash alike. Starting from 17, each step multiplies by 31 and adds the next part. The key is
     * folded to an int by XOR of its high and low halves: key 0x100000002 gives 1 ^ 2 = 3. Version
     * and frozen state are left out, though equals checks them.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and refer to the same object key in
     * the same table, in Realms with the same path, the same frozen state and the same version ID.
     * So a frozen snapshot and a live handle on the same row are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means an unmanaged ShiftStartFiscalDataRealm never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy aShiftStartFiscalDataRealm = (com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy)o;

        BaseRealm otherRealm = aShiftStartFiscalDataRealm.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the shared Realm's version IDs, so the same row seen at two different versions
        // is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShiftStartFiscalDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Once the Realm and table match, only the object key can tell two rows apart.
        if (proxyState.getRow$realm().getObjectKey() != aShiftStartFiscalDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Makes the internal class name available as a constant; it must stay equal to
     * getSimpleClassName and the name given to the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ShiftStartFiscalData";
    }

}
