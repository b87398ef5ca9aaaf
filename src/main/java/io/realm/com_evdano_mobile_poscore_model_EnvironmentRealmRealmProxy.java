/*
 * Backs the persisted EnvironmentRealm model with a proxy whose fields read and write one row of
 * the Environment table. That row holds two nullable strings, os and device, and three single
 * links to software, cheque printer and payment terminal objects. Static helpers describe that
 * schema, build objects from JSON objects or streams, copy unmanaged graphs into a Realm, write
 * rows directly through native table calls, and make detached unmanaged copies. The copy and
 * insert paths share a per-call cache keyed by source object and filled before links are followed,
 * so shared or circular references map to a single row. A proxy's column keys and row come from a
 * thread-local context that newProxyInstance fills just before construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.EnvironmentRealm;
import com.evdano.mobile.poscore.model.FiscalReceiptPrinterRealm;
import com.evdano.mobile.poscore.model.PaymentTerminalRealm;
import com.evdano.mobile.poscore.model.SoftwareRealm;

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
 * Subclass of EnvironmentRealm whose accessors go through proxyState and columnInfo. Both fields
 * stay null until realm$injectObjectContext runs, so every accessor assumes an attached row.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy extends EnvironmentRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface {

    /**
     * Holds the table column keys for the five persisted fields, looked up by name in the open
     * schema. Accessors and insert helpers address columns through these keys rather than by name.
     */
    static final class EnvironmentRealmColumnInfo extends ColumnInfo {
        long osColKey;
        long deviceColKey;
        long softwareColKey;
        long chequePrinterColKey;
        long paymentTerminalColKey;

        EnvironmentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of five matches the five addColumnDetails calls below. Adding a field
            // means raising it, adding a key field, adding a lookup here and adding a line in
            // copy(src, dst).
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Environment");
            this.osColKey = addColumnDetails("os", "os", objectSchemaInfo);
            this.deviceColKey = addColumnDetails("device", "device", objectSchemaInfo);
            this.softwareColKey = addColumnDetails("software", "software", objectSchemaInfo);
            this.chequePrinterColKey = addColumnDetails("chequePrinter", "chequePrinter", objectSchemaInfo);
            this.paymentTerminalColKey = addColumnDetails("paymentTerminal", "paymentTerminal", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The mutable flag goes to the base class, and then
         * all five keys are copied across from src.
         */
        EnvironmentRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EnvironmentRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EnvironmentRealmColumnInfo src = (EnvironmentRealmColumnInfo) rawSrc;
            final EnvironmentRealmColumnInfo dst = (EnvironmentRealmColumnInfo) rawDst;
            dst.osColKey = src.osColKey;
            dst.deviceColKey = src.deviceColKey;
            dst.softwareColKey = src.softwareColKey;
            dst.chequePrinterColKey = src.chequePrinterColKey;
            dst.paymentTerminalColKey = src.paymentTerminalColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and returned to every
     * caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the table in the Realm this proxy belongs to; realm$injectObjectContext is
     * the only method that assigns them.
     */
    private EnvironmentRealmColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded field names for this
     * proxy. It is null until injected, and realm$injectObjectContext uses that null as its
     * already-done test.
     */
    private ProxyState<EnvironmentRealm> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must have filled it before
     * this point; newProxyInstance sets the thread-local context that method reads. Marking
     * construction finished moves the setters from their under-construction branch to their normal
     * checked writes.
     */
    com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as
        // newProxyInstance does.
        columnInfo = (EnvironmentRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<EnvironmentRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$os() {
        // Calls checkIfValid before touching the row, then returns the stored string, or null when
        // the column holds null.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.osColKey);
    }

    public void realmSet$os(String value) {
        // While the object is still being built, a write happens only when default values are
        // accepted. newProxyInstance passes false, so a proxy made there ignores any value set
        // during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the row's object key instead of through the Row,
                // passing true as the last argument, the form these setters use only during
                // construction.
                row.getTable().setNull(columnInfo.osColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.osColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, every write first checks the Realm. A null clears the column; any
        // other value is stored unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.osColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.osColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$device() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.deviceColKey);
    }

    public void realmSet$device(String value) {
        // Follows the same two-phase logic as realmSet$os, applied to the device column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deviceColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public SoftwareRealm realmGet$software() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.softwareColKey)) {
            return null;
        }
        return (SoftwareRealm) proxyState.getRealm$realm().get(SoftwareRealm.class, proxyState.getRow$realm().getLink(columnInfo.softwareColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$software(SoftwareRealm value) {
        // The cast to Realm is needed because copyToRealm, used below for unmanaged values, is
        // called on it.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips excluded fields, such as links that createOrUpdateUsingJsonObject found in the
            // JSON and sets itself afterwards. This way a construction-time value is not written
            // and then replaced.
            if (proxyState.getExcludeFields$realm().contains("software")) {
                return;
            }
            // An unmanaged value is copied into this Realm first, because the link can only store
            // the object key of a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.softwareColKey);
            } else {
                // checkValidObject vets the value before its object key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.softwareColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Unlike the construction branch, there is no copyToRealm here. The value must already
        // carry a proxy state with a row, or the cast to RealmObjectProxy and the key lookup fail.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.softwareColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.softwareColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public FiscalReceiptPrinterRealm realmGet$chequePrinter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chequePrinterColKey)) {
            return null;
        }
        return (FiscalReceiptPrinterRealm) proxyState.getRealm$realm().get(FiscalReceiptPrinterRealm.class, proxyState.getRow$realm().getLink(columnInfo.chequePrinterColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase link logic as realmSet$software, applied to the chequePrinter column.
     */
    public void realmSet$chequePrinter(FiscalReceiptPrinterRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name checked here is chequePrinter, the same string
            // createOrUpdateUsingJsonObject adds.
            if (proxyState.getExcludeFields$realm().contains("chequePrinter")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chequePrinterColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chequePrinterColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chequePrinterColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chequePrinterColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public PaymentTerminalRealm realmGet$paymentTerminal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentTerminalColKey)) {
            return null;
        }
        return (PaymentTerminalRealm) proxyState.getRealm$realm().get(PaymentTerminalRealm.class, proxyState.getRow$realm().getLink(columnInfo.paymentTerminalColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase link logic as realmSet$software, applied to the paymentTerminal column.
     */
    public void realmSet$paymentTerminal(PaymentTerminalRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name checked here is paymentTerminal, matching the JSON key
            // createOrUpdateUsingJsonObject checks.
            if (proxyState.getExcludeFields$realm().contains("paymentTerminal")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paymentTerminalColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.paymentTerminalColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paymentTerminalColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.paymentTerminalColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the expected table. Its public name is EnvironmentRealm and its internal name
        // is Environment; it is not embedded, and it has five persisted properties and zero
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EnvironmentRealm", "Environment", false, 5, 0);
        // These string columns have all three flags false: no primary key, no index and not
        // required, so the columns can store null.
        builder.addPersistedProperty("", "os", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "device", RealmFieldType.STRING, false, false, false);
        // A link names its target table by internal name. The chequePrinter target is the
        // ChequePrinter table, even though its Java type is FiscalReceiptPrinterRealm.
        builder.addPersistedLinkProperty("", "software", RealmFieldType.OBJECT, "Software");
        builder.addPersistedLinkProperty("", "chequePrinter", RealmFieldType.OBJECT, "ChequePrinter");
        builder.addPersistedLinkProperty("", "paymentTerminal", RealmFieldType.OBJECT, "PaymentTerminal");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new EnvironmentRealmColumnInfo whose five keys are looked up in the given
     * schemaInfo.
     */
    public static EnvironmentRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EnvironmentRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, the same value as ClassNameHelper.INTERNAL_CLASS_NAME, not
     * the Java class name.
     */
    public static String getSimpleClassName() {
        return "Environment";
    }

    /**
     * Creates one new managed object and fills it from json. Keys missing from json leave the
     * field as construction set it, and explicit JSON nulls clear the field. update is used only
     * by passing it to the nested link helpers.
     */
    public static EnvironmentRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in the JSON are listed as excluded, so construction does not set them;
        // the capacity of three covers the three links. For example, {"os":"x","software":{}}
        // gives [software], so only chequePrinter and paymentTerminal can take construction-time
        // values.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("software")) {
            excludeFields.add("software");
        }
        if (json.has("chequePrinter")) {
            excludeFields.add("chequePrinter");
        }
        if (json.has("paymentTerminal")) {
            excludeFields.add("paymentTerminal");
        }
        // The object exists before any field is read from json, so a JSONException thrown later
        // leaves this row created but only partly filled.
        EnvironmentRealm obj = realm.createObjectInternal(EnvironmentRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) obj;
        if (json.has("os")) {
            if (json.isNull("os")) {
                objProxy.realmSet$os(null);
            } else {
                objProxy.realmSet$os((String) json.getString("os"));
            }
        }
        if (json.has("device")) {
            if (json.isNull("device")) {
                objProxy.realmSet$device(null);
            } else {
                objProxy.realmSet$device((String) json.getString("device"));
            }
        }
        if (json.has("software")) {
            if (json.isNull("software")) {
                objProxy.realmSet$software(null);
            } else {
                // The nested object is created by the SoftwareRealm proxy's own JSON helper and
                // then linked. If the value is not a JSON object, getJSONObject throws.
                SoftwareRealm softwareObj = com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("software"), update);
                objProxy.realmSet$software(softwareObj);
            }
        }
        if (json.has("chequePrinter")) {
            if (json.isNull("chequePrinter")) {
                objProxy.realmSet$chequePrinter(null);
            } else {
                // Same as software: the nested object is built by the FiscalReceiptPrinterRealm
                // proxy's JSON helper and then linked.
                FiscalReceiptPrinterRealm chequePrinterObj = com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chequePrinter"), update);
                objProxy.realmSet$chequePrinter(chequePrinterObj);
            }
        }
        if (json.has("paymentTerminal")) {
            if (json.isNull("paymentTerminal")) {
                objProxy.realmSet$paymentTerminal(null);
            } else {
                // Same as software: the nested object is built by the PaymentTerminalRealm proxy's
                // JSON helper and then linked.
                PaymentTerminalRealm paymentTerminalObj = com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentTerminal"), update);
                objProxy.realmSet$paymentTerminal(paymentTerminalObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static EnvironmentRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        EnvironmentRealm obj = new EnvironmentRealm();
        final com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("os")) {
                // Peeks for JSON null before reading, because nextString does not accept a null
                // token. A null is consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$os((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$os(null);
                }
            } else if (name.equals("device")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$device((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$device(null);
                }
            } else if (name.equals("software")) {
                // For links, a null token is consumed and the link is cleared. Anything else is
                // handed to the nested helper.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$software(null);
                } else {
                    // The nested helper reads the whole child object from the same reader, leaving
                    // the reader at the next name of this object.
                    SoftwareRealm softwareObj = com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$software(softwareObj);
                }
            } else if (name.equals("chequePrinter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chequePrinter(null);
                } else {
                    FiscalReceiptPrinterRealm chequePrinterObj = com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$chequePrinter(chequePrinterObj);
                }
            } else if (name.equals("paymentTerminal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentTerminal(null);
                } else {
                    PaymentTerminalRealm paymentTerminalObj = com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paymentTerminal(paymentTerminalObj);
                }
            } else {
                // The value of an unrecognised name is skipped, even when it is a whole nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This object's row is created only after endObject succeeds, so a malformed stream throws
        // before this EnvironmentRealm is written.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy over an existing row. The thread-local context is filled with this Realm, the
     * row, the class's column info, false for default values and no excluded fields; construction
     * reads that context, and then it is cleared.
     */
    static com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EnvironmentRealm.class), false, Collections.<String>emptyList());
        com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy obj = new com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy();
        // Clearing right after construction stops the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy of a Realm with the same path, and
     * throws when it belongs to a Realm on another thread. Otherwise it returns the cached copy or
     * makes a new one. Frozen proxies always take the cache-or-copy path.
     */
    public static EnvironmentRealm copyOrUpdate(Realm realm, EnvironmentRealmColumnInfo columnInfo, EnvironmentRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies for the whole copy operation, so a graph
        // that reaches this object twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EnvironmentRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values. The cache check repeats copyOrUpdate's, so
     * callers that come here directly also reuse earlier copies.
     */
    public static EnvironmentRealm copy(Realm realm, EnvironmentRealmColumnInfo columnInfo, EnvironmentRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EnvironmentRealm) cachedRealmObject;
        }

        final com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(EnvironmentRealm.class);
        // OsObjectBuilder collects the string values and creates the row with all of them in one
        // call, applying the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.osColKey, realmObjectSource.realmGet$os());
        builder.addString(columnInfo.deviceColKey, realmObjectSource.realmGet$device());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy whose construction is finished, so the link setters below
        // take their normal checked branch.
        com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before following links lets a link that leads back to newObject resolve to this
        // copy, instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        SoftwareRealm softwareObj = realmObjectSource.realmGet$software();
        // For example, if the source links to software S and S is already cached as S', the copy
        // links to S'. An uncached S goes through copyOrUpdate, which returns S itself when S is
        // already managed in this Realm.
        if (softwareObj == null) {
            realmObjectCopy.realmSet$software(null);
        } else {
            SoftwareRealm cachesoftware = (SoftwareRealm) cache.get(softwareObj);
            if (cachesoftware != null) {
                realmObjectCopy.realmSet$software(cachesoftware);
            } else {
                realmObjectCopy.realmSet$software(com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.SoftwareRealmColumnInfo) realm.getSchema().getColumnInfo(SoftwareRealm.class), softwareObj, update, cache, flags));
            }
        }

        // Resolved the same way as software: null clears the link, a cached copy is reused, and
        // otherwise the FiscalReceiptPrinterRealm proxy copies it.
        FiscalReceiptPrinterRealm chequePrinterObj = realmObjectSource.realmGet$chequePrinter();
        if (chequePrinterObj == null) {
            realmObjectCopy.realmSet$chequePrinter(null);
        } else {
            FiscalReceiptPrinterRealm cachechequePrinter = (FiscalReceiptPrinterRealm) cache.get(chequePrinterObj);
            if (cachechequePrinter != null) {
                realmObjectCopy.realmSet$chequePrinter(cachechequePrinter);
            } else {
                realmObjectCopy.realmSet$chequePrinter(com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.FiscalReceiptPrinterRealmColumnInfo) realm.getSchema().getColumnInfo(FiscalReceiptPrinterRealm.class), chequePrinterObj, update, cache, flags));
            }
        }

        // Resolved the same way as software, through the PaymentTerminalRealm proxy when no cached
        // copy exists.
        PaymentTerminalRealm paymentTerminalObj = realmObjectSource.realmGet$paymentTerminal();
        if (paymentTerminalObj == null) {
            realmObjectCopy.realmSet$paymentTerminal(null);
        } else {
            PaymentTerminalRealm cachepaymentTerminal = (PaymentTerminalRealm) cache.get(paymentTerminalObj);
            if (cachepaymentTerminal != null) {
                realmObjectCopy.realmSet$paymentTerminal(cachepaymentTerminal);
            } else {
                realmObjectCopy.realmSet$paymentTerminal(com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.PaymentTerminalRealmColumnInfo) realm.getSchema().getColumnInfo(PaymentTerminalRealm.class), paymentTerminalObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls without building proxies, and returns
     * the row's object key. An object already managed by a Realm at the same path returns its
     * existing key and writes nothing.
     */
    public static long insert(Realm realm, EnvironmentRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EnvironmentRealm.class);
        long tableNativePtr = table.getNativePtr();
        EnvironmentRealmColumnInfo columnInfo = (EnvironmentRealmColumnInfo) realm.getSchema().getColumnInfo(EnvironmentRealm.class);
        // The row exists and its key is cached before links are followed, so a cycle that leads
        // back to object finds this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$os = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$os();
        // Null strings are skipped, so those columns keep the value a new row starts with.
        if (realmGet$os != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.osColKey, objKey, realmGet$os, false);
        }
        String realmGet$device = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$device();
        if (realmGet$device != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceColKey, objKey, realmGet$device, false);
        }

        SoftwareRealm softwareObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$software();
        if (softwareObj != null) {
            // A linked object already inserted during this call reuses its cached key; otherwise
            // it is inserted now through its own proxy's insert.
            Long cachesoftware = cache.get(softwareObj);
            if (cachesoftware == null) {
                cachesoftware = com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.insert(realm, softwareObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.softwareColKey, objKey, cachesoftware, false);
        }

        FiscalReceiptPrinterRealm chequePrinterObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$chequePrinter();
        if (chequePrinterObj != null) {
            Long cachechequePrinter = cache.get(chequePrinterObj);
            if (cachechequePrinter == null) {
                cachechequePrinter = com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.insert(realm, chequePrinterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chequePrinterColKey, objKey, cachechequePrinter, false);
        }

        PaymentTerminalRealm paymentTerminalObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$paymentTerminal();
        if (paymentTerminalObj != null) {
            Long cachepaymentTerminal = cache.get(paymentTerminalObj);
            if (cachepaymentTerminal == null) {
                cachepaymentTerminal = com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.insert(realm, paymentTerminalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTerminalColKey, objKey, cachepaymentTerminal, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert that shares one table pointer and one column info across the whole
     * iterator. Each element must be an EnvironmentRealm, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EnvironmentRealm.class);
        long tableNativePtr = table.getNativePtr();
        EnvironmentRealmColumnInfo columnInfo = (EnvironmentRealmColumnInfo) realm.getSchema().getColumnInfo(EnvironmentRealm.class);
        EnvironmentRealm object = null;
        while (objects.hasNext()) {
            object = (EnvironmentRealm) objects.next();
            // Objects already in the cache, whether earlier in the list or linked from earlier
            // objects, are skipped, so a repeated object gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded with their existing key, so later
                    // links to them reuse it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$os = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$os();
            if (realmGet$os != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.osColKey, objKey, realmGet$os, false);
            }
            String realmGet$device = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$device();
            if (realmGet$device != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceColKey, objKey, realmGet$device, false);
            }

            SoftwareRealm softwareObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$software();
            if (softwareObj != null) {
                Long cachesoftware = cache.get(softwareObj);
                if (cachesoftware == null) {
                    cachesoftware = com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.insert(realm, softwareObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.softwareColKey, objKey, cachesoftware, false);
            }

            FiscalReceiptPrinterRealm chequePrinterObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$chequePrinter();
            if (chequePrinterObj != null) {
                Long cachechequePrinter = cache.get(chequePrinterObj);
                if (cachechequePrinter == null) {
                    cachechequePrinter = com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.insert(realm, chequePrinterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chequePrinterColKey, objKey, cachechequePrinter, false);
            }

            PaymentTerminalRealm paymentTerminalObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$paymentTerminal();
            if (paymentTerminalObj != null) {
                Long cachepaymentTerminal = cache.get(paymentTerminalObj);
                if (cachepaymentTerminal == null) {
                    cachepaymentTerminal = com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.insert(realm, paymentTerminalObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTerminalColKey, objKey, cachepaymentTerminal, false);
            }
        }
    }

    /**
     * Same shape as insert, except that null strings and null links are written explicitly, and
     * linked objects go through the target proxies' insertOrUpdate. This table has no primary key,
     * so each unmanaged object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, EnvironmentRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EnvironmentRealm.class);
        long tableNativePtr = table.getNativePtr();
        EnvironmentRealmColumnInfo columnInfo = (EnvironmentRealmColumnInfo) realm.getSchema().getColumnInfo(EnvironmentRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$os = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$os();
        if (realmGet$os != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.osColKey, objKey, realmGet$os, false);
        } else {
            // An explicit null write, where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.osColKey, objKey, false);
        }
        String realmGet$device = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$device();
        if (realmGet$device != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceColKey, objKey, realmGet$device, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceColKey, objKey, false);
        }

        SoftwareRealm softwareObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$software();
        if (softwareObj != null) {
            Long cachesoftware = cache.get(softwareObj);
            if (cachesoftware == null) {
                cachesoftware = com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.insertOrUpdate(realm, softwareObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.softwareColKey, objKey, cachesoftware, false);
        } else {
            // Clears the link when the source has no software object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.softwareColKey, objKey);
        }

        FiscalReceiptPrinterRealm chequePrinterObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$chequePrinter();
        if (chequePrinterObj != null) {
            Long cachechequePrinter = cache.get(chequePrinterObj);
            if (cachechequePrinter == null) {
                cachechequePrinter = com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.insertOrUpdate(realm, chequePrinterObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chequePrinterColKey, objKey, cachechequePrinter, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chequePrinterColKey, objKey);
        }

        PaymentTerminalRealm paymentTerminalObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$paymentTerminal();
        if (paymentTerminalObj != null) {
            Long cachepaymentTerminal = cache.get(paymentTerminalObj);
            if (cachepaymentTerminal == null) {
                cachepaymentTerminal = com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.insertOrUpdate(realm, paymentTerminalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paymentTerminalColKey, objKey, cachepaymentTerminal, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTerminalColKey, objKey);
        }
        return objKey;
    }

    /**
     * Bulk insertOrUpdate: the per-object steps of the single form, plus the cache-skip and
     * managed-object shortcuts of the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EnvironmentRealm.class);
        long tableNativePtr = table.getNativePtr();
        EnvironmentRealmColumnInfo columnInfo = (EnvironmentRealmColumnInfo) realm.getSchema().getColumnInfo(EnvironmentRealm.class);
        EnvironmentRealm object = null;
        while (objects.hasNext()) {
            object = (EnvironmentRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$os = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$os();
            if (realmGet$os != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.osColKey, objKey, realmGet$os, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.osColKey, objKey, false);
            }
            String realmGet$device = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$device();
            if (realmGet$device != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceColKey, objKey, realmGet$device, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceColKey, objKey, false);
            }

            SoftwareRealm softwareObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$software();
            if (softwareObj != null) {
                Long cachesoftware = cache.get(softwareObj);
                if (cachesoftware == null) {
                    cachesoftware = com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.insertOrUpdate(realm, softwareObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.softwareColKey, objKey, cachesoftware, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.softwareColKey, objKey);
            }

            FiscalReceiptPrinterRealm chequePrinterObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$chequePrinter();
            if (chequePrinterObj != null) {
                Long cachechequePrinter = cache.get(chequePrinterObj);
                if (cachechequePrinter == null) {
                    cachechequePrinter = com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.insertOrUpdate(realm, chequePrinterObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chequePrinterColKey, objKey, cachechequePrinter, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chequePrinterColKey, objKey);
            }

            PaymentTerminalRealm paymentTerminalObj = ((com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) object).realmGet$paymentTerminal();
            if (paymentTerminalObj != null) {
                Long cachepaymentTerminal = cache.get(paymentTerminalObj);
                if (cachepaymentTerminal == null) {
                    cachepaymentTerminal = com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.insertOrUpdate(realm, paymentTerminalObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentTerminalColKey, objKey, cachepaymentTerminal, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentTerminalColKey, objKey);
            }
        }
    }

    /**
     * Copies a managed object and its links into unmanaged objects down to maxDepth; links deeper
     * than that come back null. For example, with maxDepth 0, os and device are copied, but each
     * link call gets depth 1 and returns null.
     */
    public static EnvironmentRealm createDetachedCopy(EnvironmentRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EnvironmentRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EnvironmentRealm();
            // The copy is cached before recursing, so a cycle ends at this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is reused as it is. When
            // it is reached at a shallower depth than before, it is refilled so its links can go
            // deeper. For example, an object first met at depth 2 with maxDepth 2 had its links
            // cut; met again at depth 1, minDepth drops to 1 and its links are copied down to
            // depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (EnvironmentRealm) cachedObject.object;
            }
            unmanagedObject = (EnvironmentRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) unmanagedObject;
        final com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every link below is copied one level deeper than this object.
        final int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$os(realmSource.realmGet$os());
        unmanagedCopy.realmSet$device(realmSource.realmGet$device());

        // Software
        unmanagedCopy.realmSet$software(com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.createDetachedCopy(realmSource.realmGet$software(), nextDepth, maxDepth, cache));

        // ChequePrinter
        unmanagedCopy.realmSet$chequePrinter(com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.createDetachedCopy(realmSource.realmGet$chequePrinter(), nextDepth, maxDepth, cache));

        // PaymentTerminal
        unmanagedCopy.realmSet$paymentTerminal(com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.createDetachedCopy(realmSource.realmGet$paymentTerminal(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EnvironmentRealm = proxy[");
        stringBuilder.append("{os:");
        stringBuilder.append(realmGet$os() != null ? realmGet$os() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device:");
        stringBuilder.append(realmGet$device() != null ? realmGet$device() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Links are shown only by type name and never expanded, so printing a cyclic graph cannot
        // recurse.
        stringBuilder.append("{software:");
        stringBuilder.append(realmGet$software() != null ? "SoftwareRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chequePrinter:");
        stringBuilder.append(realmGet$chequePrinter() != null ? "FiscalReceiptPrinterRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentTerminal:");
        stringBuilder.append(realmGet$paymentTerminal() != null ? "PaymentTerminalRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the 17 and 31 scheme.
     * Objects that equals treats as equal share all three, so their hashes match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to an int by XORing its high and low halves. For example, the key
        // 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a plain EnvironmentRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy aEnvironmentRealm = (com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEnvironmentRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEnvironmentRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEnvironmentRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name Environment as a constant, matching the name used in the
     * schema and by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Environment";
    }

}
