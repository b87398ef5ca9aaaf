/*
 * Maps the SumRealm model onto a Realm table named "Sum" whose six columns are optional links to
 * RealmBigDecimal rows. A proxy instance is created by newProxyInstance, which places the Realm,
 * the row and the column info in a per-thread context; realm$injectObjectContext then copies that
 * context into the proxy's ProxyState. Each accessor resolves its column through
 * SumRealmColumnInfo and reads or writes the link on that row. The static methods import objects
 * from JSON, copy unmanaged graphs in, bulk-insert them and detach managed copies. They all thread
 * a shared identity cache through the nested RealmBigDecimal proxy so that shared or cyclic
 * references map to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.SumRealm;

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
 * A SumRealm subclass whose accessors read and write the underlying row instead of Java fields.
 * columnInfo and proxyState must be injected before any accessor runs.
 */
public class com_evdano_mobile_poscore_model_SumRealmRealmProxy extends com.evdano.mobile.poscore.model.SumRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the six link columns, resolved against the live schema.
     * Every accessor and insert method addresses row cells through these keys, so a key must come
     * from the same schema as the row it is used on.
     */
    static final class SumRealmColumnInfo extends ColumnInfo {
        long cashColKey;
        long nonCashColKey;
        long qrColKey;
        long byAdvanceColKey;
        long byGiftCardColKey;
        long byDebtColKey;

        SumRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Six is the number of columns registered below. The schema builder in
            // createExpectedObjectSchemaInfo declares the same count, and a new link field has to
            // be added in both places.
            super(6);
            // Looks the schema up by the internal name "Sum", not by the Java class name. This
            // matches the builder, getSimpleClassName and ClassNameHelper, and those names must
            // stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sum");
            // addColumnDetails pairs the Java field name with the stored column name, which are
            // identical here. It returns the key that the cash accessors and the insert methods
            // later pass to the row and the table.
            this.cashColKey = addColumnDetails("cash", "cash", objectSchemaInfo);
            this.nonCashColKey = addColumnDetails("nonCash", "nonCash", objectSchemaInfo);
            this.qrColKey = addColumnDetails("qr", "qr", objectSchemaInfo);
            this.byAdvanceColKey = addColumnDetails("byAdvance", "byAdvance", objectSchemaInfo);
            this.byGiftCardColKey = addColumnDetails("byGiftCard", "byGiftCard", objectSchemaInfo);
            this.byDebtColKey = addColumnDetails("byDebt", "byDebt", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class receives the mutable flag, and copy(src, this)
         * then carries over all six keys, so the new info addresses the same columns as the
         * source.
         */
        SumRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Hands the work to the copying constructor above so that a copy with the requested
            // mutability refers to the same six columns.
            return new SumRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so passing column info of another model
            // class throws ClassCastException.
            final SumRealmColumnInfo src = (SumRealmColumnInfo) rawSrc;
            final SumRealmColumnInfo dst = (SumRealmColumnInfo) rawDst;
            // Every key is copied field by field. A key left out here would stay zero in the
            // destination and point the matching accessor at the wrong column.
            dst.cashColKey = src.cashColKey;
            dst.nonCashColKey = src.nonCashColKey;
            dst.qrColKey = src.qrColKey;
            dst.byAdvanceColKey = src.byAdvanceColKey;
            dst.byGiftCardColKey = src.byGiftCardColKey;
            dst.byDebtColKey = src.byDebtColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned as the same instance by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them. Every accessor, toString,
     * hashCode and equals dereferences them without a null check.
     */
    private SumRealmColumnInfo columnInfo;
    private ProxyState<com.evdano.mobile.poscore.model.SumRealm> proxyState;

    /**
     * The body expects proxyState to be set already. Marking construction as finished switches
     * every realmSet$ method from its default-value branch to the normal write branch.
     * newProxyInstance is the path shown that creates instances.
     */
    com_evdano_mobile_poscore_model_SumRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection a one-time step: a second call leaves the existing Realm, row and flags
        // untouched.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance filled just before construction. The
        // values are copied into ProxyState, so the proxy keeps working after that context is
        // cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SumRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evdano.mobile.poscore.model.SumRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings only affect writes made while the proxy is still under construction.
        // The setters consult them to decide whether a default value is stored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$cash() {
        // Checks that the owning Realm instance is still usable before the row is touched, so
        // reading a closed Realm fails here instead of in the row access.
        proxyState.getRealm$realm().checkIfValid();
        // A link cell that was never set, or was nullified, makes the getter return null. Callers
        // must handle a missing cash amount.
        if (proxyState.getRow$realm().isNullLink(columnInfo.cashColKey)) {
            return null;
        }
        // Asks the Realm for a RealmBigDecimal object at the linked object key, with default
        // values off and no excluded fields. Building the returned object therefore writes nothing
        // to that row.
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.cashColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$cash(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        // Writes that arrive before the constructor marks construction as finished are treated as
        // default values. They follow the rules below instead of the normal path.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Defaults are dropped when the context disabled them. newProxyInstance passes
                // false, so wrapping an existing row never overwrites its stored links with
                // initial field values.
                return;
            }
            // A field listed as excluded gets a real value later, for example from JSON, so its
            // default is skipped. The string must match the key that createOrUpdateUsingJsonObject
            // adds to the list.
            if (proxyState.getExcludeFields$realm().contains("cash")) {
                return;
            }
            // The default-value path casts to Realm. An unmanaged default is copied into the Realm
            // first, because a link can only point at a row that already exists.
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cashColKey);
            } else {
                proxyState.checkValidObject(value);
                // Sets the link through the table, using this row's object key, the target's
                // object key and a true flag that marks the write as a default value.
                row.getTable().setLink(columnInfo.cashColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Normal write path. A null value clears the link; any other value is checked by
        // checkValidObject and then linked by its object key. Only the construction branch copies
        // unmanaged values in, so here the value must already be a managed object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cashColKey);
        } else {
            proxyState.checkValidObject(value);
            // The cast to RealmObjectProxy reads the target's row key, so a value that is not a
            // proxy fails at this point.
            proxyState.getRow$realm().setLink(columnInfo.cashColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$nonCash() {
        // Same lookup as realmGet$cash, against nonCashColKey. A null link yields null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.nonCashColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.nonCashColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$nonCash(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        // Same construction rules as realmSet$cash. The exclusion check uses the key "nonCash".
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nonCash")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            // An unmanaged default for nonCash is copied into the Realm before being linked,
            // exactly as for cash.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.nonCashColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.nonCashColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction the value is validated and linked directly, and a null value clears
        // the nonCash link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.nonCashColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.nonCashColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$qr() {
        // Reads the qr link. It returns null when unset, otherwise an object for the linked
        // RealmBigDecimal row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.qrColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.qrColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$qr(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        // During construction a qr default is stored only when defaults are accepted and "qr" is
        // not in the excluded list.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("qr")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.qrColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.qrColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Regular qr write: checks the Realm, then nullifies the link or sets it to the validated
        // value's object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.qrColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.qrColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$byAdvance() {
        // Reads the byAdvance link in the same way as the other getters, returning null for an
        // unset link.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.byAdvanceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.byAdvanceColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$byAdvance(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        // The byAdvance default is skipped when the JSON import will supply the field, since its
        // key then appears in the excluded list.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("byAdvance")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.byAdvanceColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.byAdvanceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Regular byAdvance write; the value must pass checkValidObject before its row key is
        // used.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.byAdvanceColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.byAdvanceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$byGiftCard() {
        // Reads the byGiftCard link, or returns null when the cell holds no link.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.byGiftCardColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.byGiftCardColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$byGiftCard(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        // Default handling for byGiftCard; an unmanaged default is copied in before the link is
        // set with the default flag.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("byGiftCard")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.byGiftCardColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.byGiftCardColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Regular byGiftCard write; null clears the link rather than deleting the linked row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.byGiftCardColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.byGiftCardColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$byDebt() {
        // Reads the byDebt link, the last of the six columns, with the same null rule.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.byDebtColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.byDebtColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$byDebt(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        // Default handling for byDebt, keyed on the string "byDebt" in the excluded list.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("byDebt")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.byDebtColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.byDebtColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Regular byDebt write; as with the other setters, the previously linked row remains in
        // its table.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.byDebtColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.byDebtColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares the Java name SumRealm, the internal name "Sum", a non-embedded class, six
     * persisted properties and no computed ones. Each property is an OBJECT link to the
     * RealmBigDecimal class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SumRealm", "Sum", false, 6, 0);
        builder.addPersistedLinkProperty("", "cash", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "nonCash", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "qr", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "byAdvance", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "byGiftCard", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "byDebt", RealmFieldType.OBJECT, "RealmBigDecimal");
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation; nothing is rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema, which must contain the "Sum" class or
     * the lookup in the constructor cannot find it.
     */
    public static SumRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SumRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, which differs from the Java class name SumRealm.
     */
    public static String getSimpleClassName() {
        return "Sum";
    }

    public static final class ClassNameHelper {
        /**
         * Same internal name as getSimpleClassName, exposed as a constant.
         */
        public static final String INTERNAL_CLASS_NAME = "Sum";
    }

    /**
     * Always creates a new row. The update flag is only passed on to the nested RealmBigDecimal
     * imports. Keys missing from the JSON keep whatever default SumRealm assigns, while present
     * keys overwrite them.
     */
    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.SumRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the keys present in the JSON so that their defaults are not written. For
        // example, {"cash": null, "qr": {...}} gives [cash, qr]; the other four fields still
        // receive their defaults.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("cash")) {
            excludeFields.add("cash");
        }
        if (json.has("nonCash")) {
            excludeFields.add("nonCash");
        }
        if (json.has("qr")) {
            excludeFields.add("qr");
        }
        if (json.has("byAdvance")) {
            excludeFields.add("byAdvance");
        }
        if (json.has("byGiftCard")) {
            excludeFields.add("byGiftCard");
        }
        if (json.has("byDebt")) {
            excludeFields.add("byDebt");
        }
        // The true argument turns default values on for the new object, subject to the excluded
        // list built above.
        com.evdano.mobile.poscore.model.SumRealm obj = realm.createObjectInternal(com.evdano.mobile.poscore.model.SumRealm.class, true, excludeFields);
        final com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) obj;
        // An explicit JSON null clears the link. An object value is imported by the
        // RealmBigDecimal proxy and linked; getJSONObject throws JSONException when the value is
        // neither null nor an object.
        if (json.has("cash")) {
            if (json.isNull("cash")) {
                objProxy.realmSet$cash(null);
            } else {
                // The nested import runs in the same Realm, so the returned value is already
                // managed and passes the regular setter checks.
                com.evdano.mobile.poscore.model.RealmBigDecimal cashObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cash"), update);
                objProxy.realmSet$cash(cashObj);
            }
        }
        if (json.has("nonCash")) {
            if (json.isNull("nonCash")) {
                objProxy.realmSet$nonCash(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal nonCashObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("nonCash"), update);
                objProxy.realmSet$nonCash(nonCashObj);
            }
        }
        if (json.has("qr")) {
            if (json.isNull("qr")) {
                objProxy.realmSet$qr(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal qrObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("qr"), update);
                objProxy.realmSet$qr(qrObj);
            }
        }
        if (json.has("byAdvance")) {
            if (json.isNull("byAdvance")) {
                objProxy.realmSet$byAdvance(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal byAdvanceObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("byAdvance"), update);
                objProxy.realmSet$byAdvance(byAdvanceObj);
            }
        }
        if (json.has("byGiftCard")) {
            if (json.isNull("byGiftCard")) {
                objProxy.realmSet$byGiftCard(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal byGiftCardObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("byGiftCard"), update);
                objProxy.realmSet$byGiftCard(byGiftCardObj);
            }
        }
        if (json.has("byDebt")) {
            if (json.isNull("byDebt")) {
                objProxy.realmSet$byDebt(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal byDebtObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("byDebt"), update);
                objProxy.realmSet$byDebt(byDebtObj);
            }
        }
        // The object returned is the managed object created above, with the links applied.
        return obj;
    }

    /**
     * Reads the stream into an unmanaged SumRealm first. This model's row is created only by the
     * final copyToRealm, and keys absent from the stream leave the fields as the unmanaged object
     * set them.
     */
    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.SumRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.evdano.mobile.poscore.model.SumRealm obj = new com.evdano.mobile.poscore.model.SumRealm();
        final com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) obj;
        // The stream must be positioned at the start of a JSON object; otherwise beginObject
        // throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cash")) {
                // A null token is consumed with skipValue so that the reader stays aligned before
                // the link is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cash(null);
                } else {
                    // The nested reader call consumes the whole nested object and returns the
                    // value to link.
                    com.evdano.mobile.poscore.model.RealmBigDecimal cashObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cash(cashObj);
                }
            } else if (name.equals("nonCash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nonCash(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal nonCashObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$nonCash(nonCashObj);
                }
            } else if (name.equals("qr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$qr(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal qrObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$qr(qrObj);
                }
            } else if (name.equals("byAdvance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$byAdvance(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal byAdvanceObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$byAdvance(byAdvanceObj);
                }
            } else if (name.equals("byGiftCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$byGiftCard(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal byGiftCardObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$byGiftCard(byGiftCardObj);
                }
            } else if (name.equals("byDebt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$byDebt(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal byDebtObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$byDebt(byDebtObj);
                }
            } else {
                // Keys this model does not know are skipped, including any nested structures under
                // them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the unmanaged object and its links into the Realm, and returns the managed copy
        // rather than obj.
        return realm.<com.evdano.mobile.poscore.model.SumRealm>copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The thread-local context must be filled before the
     * constructor runs, because realm$injectObjectContext reads it during construction.
     */
    static com_evdano_mobile_poscore_model_SumRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false disables default values, and the excluded list is empty because nothing is
        // excluded once defaults are off.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.SumRealm.class), false, Collections.<String> emptyList());
        com_evdano_mobile_poscore_model_SumRealmRealmProxy obj = new com_evdano_mobile_poscore_model_SumRealmRealmProxy();
        // Clearing the context right after construction stops the next object built on this thread
        // from picking up this row or Realm.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an existing managed object of the same Realm file unchanged. Otherwise it returns
     * the cached copy or makes a new one. Frozen objects skip the ownership checks and are always
     * copied.
     */
    public static com.evdano.mobile.poscore.model.SumRealm copyOrUpdate(Realm realm, SumRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.SumRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread cannot be copied; the
                // IllegalArgumentException stops the call before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm. A different path
                // falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this call graph, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.SumRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies one SumRealm into a new row and then resolves each of its six links. A link target is
     * reused from the cache or copied recursively through the RealmBigDecimal proxy.
     */
    public static com.evdano.mobile.poscore.model.SumRealm copy(Realm realm, SumRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.SumRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.SumRealm) cachedRealmObject;
        }

        com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(com.evdano.mobile.poscore.model.SumRealm.class);
        // The import flags go to the builder that creates the row for this object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references to work.
        com_evdano_mobile_poscore_model_SumRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.evdano.mobile.poscore.model.RealmBigDecimal cashObj = realmObjectSource.realmGet$cash();
        // A null source link is written as an explicit null on the copy.
        if (cashObj == null) {
            realmObjectCopy.realmSet$cash(null);
        } else {
            // A cache hit reuses an already-copied RealmBigDecimal. If cash and nonCash refer to
            // the same unmanaged object, the first copies it, the second finds it here, and both
            // links point at one row.
            com.evdano.mobile.poscore.model.RealmBigDecimal cachecash = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(cashObj);
            if (cachecash != null) {
                realmObjectCopy.realmSet$cash(cachecash);
            } else {
                // Otherwise the RealmBigDecimal proxy copies the value, using its own column info
                // and the same update flag, cache and flags. The returned managed object passes
                // the setter's checks.
                realmObjectCopy.realmSet$cash(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), cashObj, update, cache, flags));
            }
        }

        // nonCash follows the same three cases as cash: null, cached, or copied recursively.
        com.evdano.mobile.poscore.model.RealmBigDecimal nonCashObj = realmObjectSource.realmGet$nonCash();
        if (nonCashObj == null) {
            realmObjectCopy.realmSet$nonCash(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachenonCash = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(nonCashObj);
            if (cachenonCash != null) {
                realmObjectCopy.realmSet$nonCash(cachenonCash);
            } else {
                realmObjectCopy.realmSet$nonCash(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), nonCashObj, update, cache, flags));
            }
        }

        // qr is resolved in the same way against the shared cache.
        com.evdano.mobile.poscore.model.RealmBigDecimal qrObj = realmObjectSource.realmGet$qr();
        if (qrObj == null) {
            realmObjectCopy.realmSet$qr(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cacheqr = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(qrObj);
            if (cacheqr != null) {
                realmObjectCopy.realmSet$qr(cacheqr);
            } else {
                realmObjectCopy.realmSet$qr(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), qrObj, update, cache, flags));
            }
        }

        // byAdvance is resolved in the same way against the shared cache.
        com.evdano.mobile.poscore.model.RealmBigDecimal byAdvanceObj = realmObjectSource.realmGet$byAdvance();
        if (byAdvanceObj == null) {
            realmObjectCopy.realmSet$byAdvance(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachebyAdvance = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(byAdvanceObj);
            if (cachebyAdvance != null) {
                realmObjectCopy.realmSet$byAdvance(cachebyAdvance);
            } else {
                realmObjectCopy.realmSet$byAdvance(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), byAdvanceObj, update, cache, flags));
            }
        }

        // byGiftCard is resolved in the same way against the shared cache.
        com.evdano.mobile.poscore.model.RealmBigDecimal byGiftCardObj = realmObjectSource.realmGet$byGiftCard();
        if (byGiftCardObj == null) {
            realmObjectCopy.realmSet$byGiftCard(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachebyGiftCard = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(byGiftCardObj);
            if (cachebyGiftCard != null) {
                realmObjectCopy.realmSet$byGiftCard(cachebyGiftCard);
            } else {
                realmObjectCopy.realmSet$byGiftCard(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), byGiftCardObj, update, cache, flags));
            }
        }

        // byDebt is the last link to be resolved; after it the copy is complete.
        com.evdano.mobile.poscore.model.RealmBigDecimal byDebtObj = realmObjectSource.realmGet$byDebt();
        if (byDebtObj == null) {
            realmObjectCopy.realmSet$byDebt(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachebyDebt = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(byDebtObj);
            if (cachebyDebt != null) {
                realmObjectCopy.realmSet$byDebt(cachebyDebt);
            } else {
                realmObjectCopy.realmSet$byDebt(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), byDebtObj, update, cache, flags));
            }
        }

        // The returned proxy is the one registered in the cache before its links were set.
        return realmObjectCopy;
    }

    /**
     * Inserts without creating proxies and returns the object key of the row. The cache maps each
     * model object to its row key, so shared link targets are inserted once.
     */
    public static long insert(Realm realm, com.evdano.mobile.poscore.model.SumRealm object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already in this Realm file returns its existing key. That key is not
        // added to the cache in this branch.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.SumRealm.class);
        long tableNativePtr = table.getNativePtr();
        SumRealmColumnInfo columnInfo = (SumRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.SumRealm.class);
        // The new row's key goes into the cache before the links are followed, so a reference back
        // to this object resolves to this key instead of creating another row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com.evdano.mobile.poscore.model.RealmBigDecimal cashObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$cash();
        if (cashObj != null) {
            // A cached key means the target was already inserted in this batch. Otherwise a
            // recursive insert through the RealmBigDecimal proxy creates it and records it.
            Long cashCacheIndex = cache.get(cashObj);
            if (cashCacheIndex == null) {
                cashCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, cashObj, cache);
            }
            // The false flag marks this as a normal write, not a default value. A null link is
            // simply not written, so the cell stays unset on the new row.
            Table.nativeSetLink(tableNativePtr, columnInfo.cashColKey, objKey, cashCacheIndex, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal nonCashObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$nonCash();
        if (nonCashObj != null) {
            Long nonCashCacheIndex = cache.get(nonCashObj);
            if (nonCashCacheIndex == null) {
                nonCashCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, nonCashObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nonCashColKey, objKey, nonCashCacheIndex, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal qrObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$qr();
        if (qrObj != null) {
            Long qrCacheIndex = cache.get(qrObj);
            if (qrCacheIndex == null) {
                qrCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, qrObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrColKey, objKey, qrCacheIndex, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal byAdvanceObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byAdvance();
        if (byAdvanceObj != null) {
            Long byAdvanceCacheIndex = cache.get(byAdvanceObj);
            if (byAdvanceCacheIndex == null) {
                byAdvanceCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, byAdvanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.byAdvanceColKey, objKey, byAdvanceCacheIndex, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal byGiftCardObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byGiftCard();
        if (byGiftCardObj != null) {
            Long byGiftCardCacheIndex = cache.get(byGiftCardObj);
            if (byGiftCardCacheIndex == null) {
                byGiftCardCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, byGiftCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.byGiftCardColKey, objKey, byGiftCardCacheIndex, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal byDebtObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byDebt();
        if (byDebtObj != null) {
            Long byDebtCacheIndex = cache.get(byDebtObj);
            if (byDebtCacheIndex == null) {
                byDebtCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, byDebtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.byDebtColKey, objKey, byDebtCacheIndex, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: it walks the iterator, and the resulting keys are reported only through
     * the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.SumRealm.class);
        long tableNativePtr = table.getNativePtr();
        SumRealmColumnInfo columnInfo = (SumRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.SumRealm.class);
        com.evdano.mobile.poscore.model.SumRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.SumRealm) objects.next();
            // An object already in the cache, for example one listed twice, is skipped. It is
            // therefore inserted at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already in this Realm file is recorded with its current key, so later link
            // lookups in the same batch find it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets a new row, and its six links are resolved exactly as in
            // the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com.evdano.mobile.poscore.model.RealmBigDecimal cashObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$cash();
            if (cashObj != null) {
                Long cashCacheIndex = cache.get(cashObj);
                if (cashCacheIndex == null) {
                    cashCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, cashObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashColKey, objKey, cashCacheIndex, false);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal nonCashObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$nonCash();
            if (nonCashObj != null) {
                Long nonCashCacheIndex = cache.get(nonCashObj);
                if (nonCashCacheIndex == null) {
                    nonCashCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, nonCashObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.nonCashColKey, objKey, nonCashCacheIndex, false);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal qrObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$qr();
            if (qrObj != null) {
                Long qrCacheIndex = cache.get(qrObj);
                if (qrCacheIndex == null) {
                    qrCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, qrObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrColKey, objKey, qrCacheIndex, false);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal byAdvanceObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byAdvance();
            if (byAdvanceObj != null) {
                Long byAdvanceCacheIndex = cache.get(byAdvanceObj);
                if (byAdvanceCacheIndex == null) {
                    byAdvanceCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, byAdvanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.byAdvanceColKey, objKey, byAdvanceCacheIndex, false);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal byGiftCardObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byGiftCard();
            if (byGiftCardObj != null) {
                Long byGiftCardCacheIndex = cache.get(byGiftCardObj);
                if (byGiftCardCacheIndex == null) {
                    byGiftCardCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, byGiftCardObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.byGiftCardColKey, objKey, byGiftCardCacheIndex, false);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal byDebtObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byDebt();
            if (byDebtObj != null) {
                Long byDebtCacheIndex = cache.get(byDebtObj);
                if (byDebtCacheIndex == null) {
                    byDebtCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, byDebtObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.byDebtColKey, objKey, byDebtCacheIndex, false);
            }
        }
    }

    /**
     * Same as insert, except that nested targets go through insertOrUpdate and null links are
     * written as explicit nulls. A new row is still created for every object that is not already a
     * proxy of this Realm.
     */
    public static long insertOrUpdate(Realm realm, com.evdano.mobile.poscore.model.SumRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.SumRealm.class);
        long tableNativePtr = table.getNativePtr();
        SumRealmColumnInfo columnInfo = (SumRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.SumRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com.evdano.mobile.poscore.model.RealmBigDecimal cashObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$cash();
        if (cashObj != null) {
            Long cashCacheIndex = cache.get(cashObj);
            if (cashCacheIndex == null) {
                cashCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, cashObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashColKey, objKey, cashCacheIndex, false);
        } else {
            // A null cash value nullifies the link cell explicitly instead of leaving it
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cashColKey, objKey);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal nonCashObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$nonCash();
        if (nonCashObj != null) {
            Long nonCashCacheIndex = cache.get(nonCashObj);
            if (nonCashCacheIndex == null) {
                nonCashCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, nonCashObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nonCashColKey, objKey, nonCashCacheIndex, false);
        } else {
            // A null nonCash value is written as an explicit null link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nonCashColKey, objKey);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal qrObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$qr();
        if (qrObj != null) {
            Long qrCacheIndex = cache.get(qrObj);
            if (qrCacheIndex == null) {
                qrCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, qrObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrColKey, objKey, qrCacheIndex, false);
        } else {
            // A null qr value is written as an explicit null link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.qrColKey, objKey);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal byAdvanceObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byAdvance();
        if (byAdvanceObj != null) {
            Long byAdvanceCacheIndex = cache.get(byAdvanceObj);
            if (byAdvanceCacheIndex == null) {
                byAdvanceCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, byAdvanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.byAdvanceColKey, objKey, byAdvanceCacheIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.byAdvanceColKey, objKey);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal byGiftCardObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byGiftCard();
        if (byGiftCardObj != null) {
            Long byGiftCardCacheIndex = cache.get(byGiftCardObj);
            if (byGiftCardCacheIndex == null) {
                byGiftCardCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, byGiftCardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.byGiftCardColKey, objKey, byGiftCardCacheIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.byGiftCardColKey, objKey);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal byDebtObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byDebt();
        if (byDebtObj != null) {
            Long byDebtCacheIndex = cache.get(byDebtObj);
            if (byDebtCacheIndex == null) {
                byDebtCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, byDebtObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.byDebtColKey, objKey, byDebtCacheIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.byDebtColKey, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same duplicate skipping and recording of existing
     * proxies as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.SumRealm.class);
        long tableNativePtr = table.getNativePtr();
        SumRealmColumnInfo columnInfo = (SumRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.SumRealm.class);
        com.evdano.mobile.poscore.model.SumRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.SumRealm) objects.next();
            // Objects already seen in this batch are not processed again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com.evdano.mobile.poscore.model.RealmBigDecimal cashObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$cash();
            if (cashObj != null) {
                Long cashCacheIndex = cache.get(cashObj);
                if (cashCacheIndex == null) {
                    cashCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, cashObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashColKey, objKey, cashCacheIndex, false);
            } else {
                // As in the single-object form, a null link is nullified on the new row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cashColKey, objKey);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal nonCashObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$nonCash();
            if (nonCashObj != null) {
                Long nonCashCacheIndex = cache.get(nonCashObj);
                if (nonCashCacheIndex == null) {
                    nonCashCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, nonCashObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.nonCashColKey, objKey, nonCashCacheIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.nonCashColKey, objKey);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal qrObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$qr();
            if (qrObj != null) {
                Long qrCacheIndex = cache.get(qrObj);
                if (qrCacheIndex == null) {
                    qrCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, qrObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrColKey, objKey, qrCacheIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.qrColKey, objKey);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal byAdvanceObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byAdvance();
            if (byAdvanceObj != null) {
                Long byAdvanceCacheIndex = cache.get(byAdvanceObj);
                if (byAdvanceCacheIndex == null) {
                    byAdvanceCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, byAdvanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.byAdvanceColKey, objKey, byAdvanceCacheIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.byAdvanceColKey, objKey);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal byGiftCardObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byGiftCard();
            if (byGiftCardObj != null) {
                Long byGiftCardCacheIndex = cache.get(byGiftCardObj);
                if (byGiftCardCacheIndex == null) {
                    byGiftCardCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, byGiftCardObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.byGiftCardColKey, objKey, byGiftCardCacheIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.byGiftCardColKey, objKey);
            }
            com.evdano.mobile.poscore.model.RealmBigDecimal byDebtObj = ((com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) object).realmGet$byDebt();
            if (byDebtObj != null) {
                Long byDebtCacheIndex = cache.get(byDebtObj);
                if (byDebtCacheIndex == null) {
                    byDebtCacheIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, byDebtObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.byDebtColKey, objKey, byDebtCacheIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.byDebtColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. For example, with maxDepth 0 the
     * SumRealm is copied but its links are asked for at depth 1, which exceeds 0, so all six come
     * back null.
     */
    public static com.evdano.mobile.poscore.model.SumRealm createDetachedCopy(com.evdano.mobile.poscore.model.SumRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth beyond the limit yields null, which the caller stores as an
        // empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keyed by source object keeps one unmanaged copy per source, so shared targets
        // stay shared in the detached graph.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evdano.mobile.poscore.model.SumRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evdano.mobile.poscore.model.SumRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already filled from the same or a shallower depth, so its links
                // are at least as deep as this call would make them.
                return (com.evdano.mobile.poscore.model.SumRealm)cachedObject.object;
            }
            // Reached earlier at a deeper level, the same unmanaged object is refilled with the
            // larger remaining depth. For example, first seen at depth 2 and now at depth 1, its
            // children are rebuilt from depth 2.
            unmanagedObject = (com.evdano.mobile.poscore.model.SumRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_SumRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every link is copied one level deeper, and the shared cache is passed to each nested
        // call.
        int nextDepth = currentDepth + 1;

        // Deep copy of cash
        unmanagedCopy.realmSet$cash(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$cash(), nextDepth, maxDepth, cache));

        // Deep copy of nonCash
        unmanagedCopy.realmSet$nonCash(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$nonCash(), nextDepth, maxDepth, cache));

        // Deep copy of qr
        unmanagedCopy.realmSet$qr(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$qr(), nextDepth, maxDepth, cache));

        // Deep copy of byAdvance
        unmanagedCopy.realmSet$byAdvance(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$byAdvance(), nextDepth, maxDepth, cache));

        // Deep copy of byGiftCard
        unmanagedCopy.realmSet$byGiftCard(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$byGiftCard(), nextDepth, maxDepth, cache));

        // Deep copy of byDebt
        unmanagedCopy.realmSet$byDebt(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$byDebt(), nextDepth, maxDepth, cache));

        // The returned object is the same instance stored in the cache, whether it was newly
        // created or refilled.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm prints a fixed marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SumRealm = proxy[");
        stringBuilder.append("{cash:");
        // Only whether each link is set is shown, as the class name or "null"; the linked amount
        // itself is not printed, and each check reads the row again.
        stringBuilder.append(realmGet$cash() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nonCash:");
        stringBuilder.append(realmGet$nonCash() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qr:");
        stringBuilder.append(realmGet$qr() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{byAdvance:");
        stringBuilder.append(realmGet$byAdvance() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{byGiftCard:");
        stringBuilder.append(realmGet$byGiftCard() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{byDebt:");
        stringBuilder.append(realmGet$byDebt() != null ? "RealmBigDecimal" : "null");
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
        // The hash combines the Realm file path, the table name and the object key. It does not
        // include the version or frozen state, so objects that equals tells apart by those can
        // still share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For key 5 the high
        // half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain SumRealm never equals a proxy even when
        // they hold the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_evdano_mobile_poscore_model_SumRealmRealmProxy aSumRealm = (com_evdano_mobile_poscore_model_SumRealmRealmProxy)o;

        final BaseRealm otherRealm = aSumRealm.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // The paths are compared with nulls allowed: two null paths count as equal, and a null
        // path never equals a non-null one.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen object and a live object of the same row are treated as different.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both objects must see the same Realm version, so the same row read at two versions is
        // not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSumRealm.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally both proxies must point at the same object key within that table.
        if (proxyState.getRow$realm().getObjectKey() != aSumRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
