/*
 * Maps the OrganisationRealm model onto a Realm table named "Organisation" that has ten scalar
 * columns and one link to a RealmBigDecimal row. It also moves data between unmanaged objects,
 * managed rows and JSON. Each instance wraps one row through a ProxyState. That state takes its
 * Realm, Row, default-value flag and excluded fields from the thread-local
 * BaseRealm.objectContext, which newProxyInstance fills just before construction and clears just
 * after. Column keys come from OrganisationRealmColumnInfo and are shared by the instance
 * accessors and the static writers. The static methods offer three write paths: copy and
 * copyOrUpdate build a row with OsObjectBuilder and return a proxy, insert and insertOrUpdate
 * write native columns directly and return only the object key, and the JSON readers fill fields
 * through the setters; each copy or insert call records source objects in a caller-supplied cache
 * so an object reached twice maps to the row already made for it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.OrganisationRealm;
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
 * Overrides every realmGet$ and realmSet$ accessor of OrganisationRealm so that reads and writes
 * go to the backing Row instead of to Java fields, and it exposes the static helpers the Realm
 * runtime uses for this type.
 */
public class com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy extends OrganisationRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface {

    /**
     * Holds the native column key of each of the eleven persisted properties, looked up by
     * property name in the "Organisation" object schema; the getters, setters and static insert
     * paths all address columns only through these keys.
     */
    static final class OrganisationRealmColumnInfo extends ColumnInfo {
        /**
         * Column key for name; each key field below follows the same pattern and is set either by
         * the schema constructor or by copy(ColumnInfo, ColumnInfo).
         */
        long nameColKey;
        long legalTitleColKey;
        long legalAddressColKey;
        long innColKey;
        long kppColKey;
        long ogrnColKey;
        long okpoColKey;
        long ogrnipColKey;
        long payerVatColKey;
        /**
         * Key of an OBJECT column, which stores the object key of a linked RealmBigDecimal row
         * rather than a value.
         */
        long advancePaymentVatColKey;
        long kktTokenColKey;

        /**
         * Resolves every key from the live schema; a property added here must also be added to
         * copy(ColumnInfo, ColumnInfo), or copies made through the copy constructor keep that key
         * at the Java default of 0.
         */
        OrganisationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the column count of 11, matching the eleven addColumnDetails calls below.
            super(11);
            // The lookup uses the internal table name "Organisation", not the Java class name,
            // which matches getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Organisation");
            // addColumnDetails records the mapping from the Java name to the column name and
            // returns the column key; both names are identical for every property in this class.
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.legalTitleColKey = addColumnDetails("legalTitle", "legalTitle", objectSchemaInfo);
            this.legalAddressColKey = addColumnDetails("legalAddress", "legalAddress", objectSchemaInfo);
            this.innColKey = addColumnDetails("inn", "inn", objectSchemaInfo);
            this.kppColKey = addColumnDetails("kpp", "kpp", objectSchemaInfo);
            this.ogrnColKey = addColumnDetails("ogrn", "ogrn", objectSchemaInfo);
            this.okpoColKey = addColumnDetails("okpo", "okpo", objectSchemaInfo);
            this.ogrnipColKey = addColumnDetails("ogrnip", "ogrnip", objectSchemaInfo);
            this.payerVatColKey = addColumnDetails("payerVat", "payerVat", objectSchemaInfo);
            this.advancePaymentVatColKey = addColumnDetails("advancePaymentVat", "advancePaymentVat", objectSchemaInfo);
            this.kktTokenColKey = addColumnDetails("kktToken", "kktToken", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the base class receives the mutable flag
         * and then every key field is copied from src.
         */
        OrganisationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent OrganisationRealmColumnInfo carrying the same keys, with its
         * mutability chosen by the caller.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrganisationRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every key field one by one; both arguments must be OrganisationRealmColumnInfo,
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrganisationRealmColumnInfo src = (OrganisationRealmColumnInfo) rawSrc;
            final OrganisationRealmColumnInfo dst = (OrganisationRealmColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.legalTitleColKey = src.legalTitleColKey;
            dst.legalAddressColKey = src.legalAddressColKey;
            dst.innColKey = src.innColKey;
            dst.kppColKey = src.kppColKey;
            dst.ogrnColKey = src.ogrnColKey;
            dst.okpoColKey = src.okpoColKey;
            dst.ogrnipColKey = src.ogrnipColKey;
            dst.payerVatColKey = src.payerVatColKey;
            dst.advancePaymentVatColKey = src.advancePaymentVatColKey;
            dst.kktTokenColKey = src.kktTokenColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set only in realm$injectObjectContext; the accessors use it without a null check, so they
     * require that method to have run first.
     */
    private OrganisationRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; after that it holds the Realm, the Row, and
     * the flags that steer the setters while construction is in progress.
     */
    private ProxyState<OrganisationRealm> proxyState;
    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Requires proxyState to be set already, because a null proxyState would make this line throw
     * NullPointerException. Marking construction finished moves every setter from its
     * default-value branch to its normal write branch.
     */
    com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * The null check makes repeated calls do nothing, so the context is read only once. Everything
     * is copied from the thread-local BaseRealm.objectContext, which must be filled beforehand, as
     * newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes that the context carries the column info for OrganisationRealm.
        this.columnInfo = (OrganisationRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganisationRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setter calls made while the object is still under construction
        // are dropped instead of being written to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The link setter checks this list while construction is in progress;
        // createOrUpdateUsingJsonObject adds advancePaymentVat to it when the JSON contains that
        // key.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the name column through its cached key; a null cell comes back as null.
     */
    @Override
    public String realmGet$name() {
        // Each getter validates the Realm first, so using a closed Realm or one from another
        // thread is reported before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Has two paths: while the constructor chain is still running, the value is written as a
     * default; after that, it is a normal write to the row.
     */
    @Override
    public void realmSet$name(String value) {
        // True until the proxy constructor calls setConstructionFinished, so this covers calls
        // made from the OrganisationRealm constructor and its field initializers.
        if (proxyState.isUnderConstruction()) {
            // Defaults are discarded when the context asks for it, as newProxyInstance does, so
            // field initializers cannot overwrite data already stored in an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value, not as a user change.
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            // Writes through the Table by object key, because the row is still being set up and
            // the Row-level setters are kept for the path below.
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, the Realm is validated first; then null clears the column and any
        // other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$legalTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.legalTitleColKey);
    }

    /**
     * Same two-path pattern as realmSet$name, applied to the legalTitle column: defaults during
     * construction, plain writes afterwards.
     */
    @Override
    public void realmSet$legalTitle(String value) {
        // Skipped entirely during construction unless the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The null default is stored with the default flag, just like a non-null default.
                row.getTable().setNull(columnInfo.legalTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.legalTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        // A normal write also requires a usable Realm before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.legalTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.legalTitleColKey, value);
    }

    /**
     * Returns the legalAddress cell as stored, including null.
     */
    @Override
    public String realmGet$legalAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.legalAddressColKey);
    }

    /**
     * Writes legalAddress following the same rules as the other string setters.
     */
    @Override
    public void realmSet$legalAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default becomes a null cell rather than being skipped.
            if (value == null) {
                row.getTable().setNull(columnInfo.legalAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.legalAddressColKey, row.getObjectKey(), value, true);
            return;
        }
        // A null after construction clears the column, and any other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.legalAddressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.legalAddressColKey, value);
    }

    /**
     * Returns the inn column of the wrapped row.
     */
    @Override
    public String realmGet$inn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.innColKey);
    }

    /**
     * Writes inn; during construction the write goes through only when the context accepts default
     * values.
     */
    @Override
    public void realmSet$inn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.innColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.innColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, null and non-null values go to Row.setNull and Row.setString
        // respectively.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.innColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.innColKey, value);
    }

    /**
     * Returns the kpp column of the wrapped row.
     */
    @Override
    public String realmGet$kpp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kppColKey);
    }

    /**
     * Writes kpp using the same default-versus-normal branching as the other string columns.
     */
    @Override
    public void realmSet$kpp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kppColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kppColKey, row.getObjectKey(), value, true);
            return;
        }
        // A normal write, checked against the Realm first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kppColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kppColKey, value);
    }

    /**
     * Returns the ogrn column of the wrapped row.
     */
    @Override
    public String realmGet$ogrn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ogrnColKey);
    }

    /**
     * Writes ogrn; a constructor-time write is flagged as a default value.
     */
    @Override
    public void realmSet$ogrn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ogrnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ogrnColKey, row.getObjectKey(), value, true);
            return;
        }
        // Clears or replaces ogrn on the live row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ogrnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ogrnColKey, value);
    }

    /**
     * Returns the okpo column of the wrapped row.
     */
    @Override
    public String realmGet$okpo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.okpoColKey);
    }

    /**
     * Writes okpo using the same two branches as the other string setters.
     */
    @Override
    public void realmSet$okpo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.okpoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.okpoColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path for okpo once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.okpoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.okpoColKey, value);
    }

    /**
     * Returns the ogrnip column of the wrapped row.
     */
    @Override
    public String realmGet$ogrnip() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ogrnipColKey);
    }

    /**
     * Writes ogrnip; defaults are dropped when the context disables them.
     */
    @Override
    public void realmSet$ogrnip(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ogrnipColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ogrnipColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path for ogrnip once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ogrnipColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ogrnipColKey, value);
    }

    /**
     * The payerVat column is required and the return type is primitive, so there is no null case
     * to handle.
     */
    @Override
    public boolean realmGet$payerVat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.payerVatColKey);
    }

    /**
     * Has no null branch, because the parameter is a primitive boolean and the column is required
     * in the schema.
     */
    @Override
    public void realmSet$payerVat(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default write carries the default flag, just like the string setters.
            row.getTable().setBoolean(columnInfo.payerVatColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.payerVatColKey, value);
    }

    /**
     * Link getter: an empty link yields null; otherwise realm.get builds a RealmBigDecimal over
     * the linked object key, with default values off and no excluded fields.
     */
    @Override
    public RealmBigDecimal realmGet$advancePaymentVat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.advancePaymentVatColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.advancePaymentVatColKey), false, Collections.<String>emptyList());
    }

    /**
     * Unlike the scalar setters, during construction this one also honours the excluded-field
     * list, and it may first copy the argument into the Realm.
     */
    @Override
    public void realmSet$advancePaymentVat(RealmBigDecimal value) {
        // The cast to Realm runs before either branch, so a proxy attached to any other kind of
        // BaseRealm throws ClassCastException here.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("advancePaymentVat")) {
                return;
            }

            // An unmanaged default is copied into the Realm first, because a link can only point
            // at an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null default empties the link.
                row.nullifyLink(columnInfo.advancePaymentVatColKey);
                return;
            }
            // checkValidObject runs after any copy, so it sees the managed object that is about to
            // be linked.
            proxyState.checkValidObject(value);
            // The link stores the object key taken from the value's own row, flagged as a default.
            row.getTable().setLink(columnInfo.advancePaymentVatColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // After construction no copy is made, so the value must already be managed in a way that
        // checkValidObject accepts.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the link; the RealmBigDecimal row it pointed at is left in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.advancePaymentVatColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Points the link at the object key of the value's row.
        proxyState.getRow$realm().setLink(columnInfo.advancePaymentVatColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the kktToken column of the wrapped row.
     */
    @Override
    public String realmGet$kktToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.kktTokenColKey);
    }

    /**
     * Writes kktToken using the same two branches as the other string setters.
     */
    @Override
    public void realmSet$kktToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kktTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kktTokenColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path for kktToken once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kktTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kktTokenColKey, value);
    }

    /**
     * Describes the schema this class expects: table "Organisation" for the Java class
     * OrganisationRealm, with 11 persisted properties and 0 computed ones. payerVat is the only
     * entry whose final required flag is true, which is why both JSON readers throw on a null
     * payerVat.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrganisationRealm", "Organisation", false, 11, 0);
        // The three false flags mean name is neither primary key, nor indexed, nor required, so
        // null is allowed.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "legalTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "legalAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "inn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "kpp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ogrn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "okpo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ogrnip", RealmFieldType.STRING, false, false, false);
        // The final true makes payerVat a required column.
        builder.addPersistedProperty("", "payerVat", RealmFieldType.BOOLEAN, false, false, true);
        // A link property whose target class is RealmBigDecimal; copy and insert reach that class
        // through its own proxy helpers.
        builder.addPersistedLinkProperty("", "advancePaymentVat", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "kktToken", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info by resolving keys from the given schema.
     */
    public static OrganisationRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganisationRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, which differs from the Java class name OrganisationRealm.
     */
    public static String getSimpleClassName() {
        return "Organisation";
    }

    /**
     * Creates a new managed object and sets only the keys present in the JSON: an absent key keeps
     * the constructor's default, while a JSON null sets null. The update flag is passed on to the
     * nested RealmBigDecimal import.
     */
    public static OrganisationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity is 1 because advancePaymentVat is the only field that can end up in this list.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("advancePaymentVat")) {
            excludeFields.add("advancePaymentVat");
        }
        // The true argument asks for constructor defaults to be accepted, except for the fields
        // listed in excludeFields.
        OrganisationRealm obj = realm.createObjectInternal(OrganisationRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) obj;
        // has is checked before isNull, so a key that is missing and a key set to null are handled
        // differently.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // org.json's getString coerces a non-string value such as a number into its text
                // form.
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("legalTitle")) {
            if (json.isNull("legalTitle")) {
                objProxy.realmSet$legalTitle(null);
            } else {
                objProxy.realmSet$legalTitle((String) json.getString("legalTitle"));
            }
        }
        if (json.has("legalAddress")) {
            if (json.isNull("legalAddress")) {
                objProxy.realmSet$legalAddress(null);
            } else {
                objProxy.realmSet$legalAddress((String) json.getString("legalAddress"));
            }
        }
        if (json.has("inn")) {
            if (json.isNull("inn")) {
                objProxy.realmSet$inn(null);
            } else {
                objProxy.realmSet$inn((String) json.getString("inn"));
            }
        }
        if (json.has("kpp")) {
            if (json.isNull("kpp")) {
                objProxy.realmSet$kpp(null);
            } else {
                objProxy.realmSet$kpp((String) json.getString("kpp"));
            }
        }
        if (json.has("ogrn")) {
            if (json.isNull("ogrn")) {
                objProxy.realmSet$ogrn(null);
            } else {
                objProxy.realmSet$ogrn((String) json.getString("ogrn"));
            }
        }
        if (json.has("okpo")) {
            if (json.isNull("okpo")) {
                objProxy.realmSet$okpo(null);
            } else {
                objProxy.realmSet$okpo((String) json.getString("okpo"));
            }
        }
        if (json.has("ogrnip")) {
            if (json.isNull("ogrnip")) {
                objProxy.realmSet$ogrnip(null);
            } else {
                objProxy.realmSet$ogrnip((String) json.getString("ogrnip"));
            }
        }
        // Because payerVat is required, a JSON null throws IllegalArgumentException instead of
        // resetting the column; the object created above and the fields already set are not undone
        // here.
        if (json.has("payerVat")) {
            if (json.isNull("payerVat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'payerVat' to null.");
            } else {
                objProxy.realmSet$payerVat((boolean) json.getBoolean("payerVat"));
            }
        }
        if (json.has("advancePaymentVat")) {
            if (json.isNull("advancePaymentVat")) {
                objProxy.realmSet$advancePaymentVat(null);
            } else {
                // The nested object is imported first, so the setter receives a managed
                // RealmBigDecimal and, with construction already finished, links it directly.
                RealmBigDecimal advancePaymentVatObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("advancePaymentVat"), update);
                objProxy.realmSet$advancePaymentVat(advancePaymentVatObj);
            }
        }
        if (json.has("kktToken")) {
            if (json.isNull("kktToken")) {
                objProxy.realmSet$kktToken(null);
            } else {
                objProxy.realmSet$kktToken((String) json.getString("kktToken"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged OrganisationRealm and writes this object's
     * row only after the closing brace. Keys absent from the stream keep the constructor's values.
     */
    public static OrganisationRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged instance, so the setters below fill the plain object and do not touch the
        // database until copyToRealm.
        OrganisationRealm obj = new OrganisationRealm();
        final com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Dispatches on the key name; unknown keys fall through to the final branch.
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would stay on that
                    // value and the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("legalTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$legalTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$legalTitle(null);
                }
            } else if (name.equals("legalAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$legalAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$legalAddress(null);
                }
            } else if (name.equals("inn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inn(null);
                }
            } else if (name.equals("kpp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$kpp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$kpp(null);
                }
            } else if (name.equals("ogrn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ogrn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ogrn(null);
                }
            } else if (name.equals("okpo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$okpo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$okpo(null);
                }
            } else if (name.equals("ogrnip")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ogrnip((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ogrnip(null);
                }
            } else if (name.equals("payerVat")) {
                // For the required payerVat, the null is consumed before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'payerVat' to null.");
                } else {
                    // nextBoolean fails on a token that is not a boolean, and that failure reaches
                    // the caller.
                    objProxy.realmSet$payerVat((boolean) reader.nextBoolean());
                }
            } else if (name.equals("advancePaymentVat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$advancePaymentVat(null);
                } else {
                    // The nested call reads the whole nested JSON object and returns a
                    // RealmBigDecimal, which is then stored on the unmanaged object.
                    RealmBigDecimal advancePaymentVatObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$advancePaymentVat(advancePaymentVatObj);
                }
            } else if (name.equals("kktToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$kktToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$kktToken(null);
                }
            } else {
                // An unknown key is skipped together with its whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed one and returns the managed
        // result.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. Construction picks up the context through
     * realm$injectObjectContext, and clearing it afterwards keeps later constructions on this
     * thread from seeing this row.
     */
    static com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganisationRealm.class), false, Collections.<String> emptyList());
        com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy obj = new com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the same object when it is a live proxy of a Realm at the same path, rejects live
     * proxies that belong to another thread, and otherwise copies. Frozen proxies skip the first
     * block and go to the cache check and copy.
     */
    public static OrganisationRealm copyOrUpdate(Realm realm, OrganisationRealmColumnInfo columnInfo, OrganisationRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy)
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread
                // throws even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy already made earlier in this operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganisationRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar through a single OsObjectBuilder, wraps the new row, and then resolves
     * the link, so the returned proxy is complete. The update flag and import flags are passed on
     * to the nested copy.
     */
    public static OrganisationRealm copy(Realm realm, OrganisationRealmColumnInfo columnInfo, OrganisationRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganisationRealm) cachedRealmObject;
        }

        Table table = realm.getTable(OrganisationRealm.class);
        // The builder collects the column values and creates the row in one step when
        // createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) newObject;

        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.legalTitleColKey, realmObjectSource.realmGet$legalTitle());
        builder.addString(columnInfo.legalAddressColKey, realmObjectSource.realmGet$legalAddress());
        builder.addString(columnInfo.innColKey, realmObjectSource.realmGet$inn());
        builder.addString(columnInfo.kppColKey, realmObjectSource.realmGet$kpp());
        builder.addString(columnInfo.ogrnColKey, realmObjectSource.realmGet$ogrn());
        builder.addString(columnInfo.okpoColKey, realmObjectSource.realmGet$okpo());
        builder.addString(columnInfo.ogrnipColKey, realmObjectSource.realmGet$ogrnip());
        // payerVat is added without a null check because the getter returns a primitive.
        builder.addBoolean(columnInfo.payerVatColKey, realmObjectSource.realmGet$payerVat());
        builder.addString(columnInfo.kktTokenColKey, realmObjectSource.realmGet$kktToken());

        // Create the underlying object and cache it before setting any object/objectlist values
        // This is necessary for handling recursive relationships.
        com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // The link is set through the proxy setter after construction has finished, so the
        // managed-object check applies to the value given.
        RealmBigDecimal advancePaymentVatObj = realmObjectSource.realmGet$advancePaymentVat();
        if (advancePaymentVatObj == null) {
            realmObjectCopy.realmSet$advancePaymentVat(null);
        } else {
            // The cache maps each source object to its copy, so a RealmBigDecimal already copied
            // in this operation is linked instead of being copied again.
            RealmBigDecimal cachedadvancePaymentVat = (RealmBigDecimal) cache.get(advancePaymentVatObj);
            if (cachedadvancePaymentVat != null) {
                realmObjectCopy.realmSet$advancePaymentVat(cachedadvancePaymentVat);
            } else {
                // Otherwise the RealmBigDecimal helper decides whether to reuse or copy, using the
                // column info that the schema holds for that class.
                realmObjectCopy.realmSet$advancePaymentVat(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), advancePaymentVatObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row written for object, or the existing key when object is
     * already a live proxy in a Realm at the same path. Null strings are skipped, leaving the
     * column as the new row has it, while payerVat is always written; a null link is left
     * untouched.
     */
    public static long insert(Realm realm, OrganisationRealm object, Map<RealmModel,Long> cache) {
        if ((object instanceof RealmObjectProxy)
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyCache = proxy.realmGet$proxyState();
            if (proxyCache.getRealm$realm() != null
                && proxyCache.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyCache.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganisationRealm.class);
        // The native pointer is fetched once and reused by every static Table setter below.
        long tableNativePtr = table.getNativePtr();
        OrganisationRealmColumnInfo columnInfo = (OrganisationRealmColumnInfo) realm.getSchema().getColumnInfo(OrganisationRealm.class);
        // createRow returns the new row's key, which is then both cached and returned.
        long rowIndex = OsObject.createRow(table);
        // Cached before any nested insert, so a path that leads back to object reuses this key.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            // The final false marks an ordinary write, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$legalTitle = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$legalTitle();
        if (realmGet$legalTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalTitleColKey, rowIndex, realmGet$legalTitle, false);
        }
        String realmGet$legalAddress = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$legalAddress();
        if (realmGet$legalAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalAddressColKey, rowIndex, realmGet$legalAddress, false);
        }
        String realmGet$inn = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$inn();
        if (realmGet$inn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.innColKey, rowIndex, realmGet$inn, false);
        }
        String realmGet$kpp = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$kpp();
        if (realmGet$kpp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kppColKey, rowIndex, realmGet$kpp, false);
        }
        String realmGet$ogrn = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$ogrn();
        if (realmGet$ogrn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ogrnColKey, rowIndex, realmGet$ogrn, false);
        }
        String realmGet$okpo = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$okpo();
        if (realmGet$okpo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.okpoColKey, rowIndex, realmGet$okpo, false);
        }
        String realmGet$ogrnip = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$ogrnip();
        if (realmGet$ogrnip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ogrnipColKey, rowIndex, realmGet$ogrnip, false);
        }
        // No null check here, because payerVat is a primitive boolean.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.payerVatColKey, rowIndex, ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$payerVat(), false);
        RealmBigDecimal realmGet$advancePaymentVat = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$advancePaymentVat();
        if (realmGet$advancePaymentVat != null) {
            // Holds the object key of the linked row, taken either from this operation's cache or
            // from a nested insert.
            Long cachedbigDecimal = cache.get(realmGet$advancePaymentVat);
            if (cachedbigDecimal == null) {
                cachedbigDecimal = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, realmGet$advancePaymentVat, cache);
            }
            // Writes the link as the target's object key.
            Table.nativeSetLink(tableNativePtr, columnInfo.advancePaymentVatColKey, rowIndex, cachedbigDecimal, false);
        }
        String realmGet$kktToken = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$kktToken();
        if (realmGet$kktToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kktTokenColKey, rowIndex, realmGet$kktToken, false);
        }
        return rowIndex;
    }

    /**
     * Writes every object that is not already in cache, using the same per-field rules as the
     * single-object insert; the table, native pointer and column info are looked up once for the
     * whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrganisationRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrganisationRealmColumnInfo columnInfo = (OrganisationRealmColumnInfo) realm.getSchema().getColumnInfo(OrganisationRealm.class);
        OrganisationRealm object = null;
        while (objects.hasNext()) {
            object = (OrganisationRealm) objects.next();
            // Duplicates in the iterator, or objects reached earlier through a link, are skipped
            // because their first visit put them in cache.
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy)
                    && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    ProxyState<?> proxyCache = proxy.realmGet$proxyState();
                    if (proxyCache.getRealm$realm() != null
                        && proxyCache.getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed in a Realm at the same path is cached with its
                        // existing key instead of getting a new row.
                        cache.put(object, proxyCache.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$legalTitle = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$legalTitle();
                if (realmGet$legalTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalTitleColKey, rowIndex, realmGet$legalTitle, false);
                }
                String realmGet$legalAddress = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$legalAddress();
                if (realmGet$legalAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalAddressColKey, rowIndex, realmGet$legalAddress, false);
                }
                String realmGet$inn = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$inn();
                if (realmGet$inn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.innColKey, rowIndex, realmGet$inn, false);
                }
                String realmGet$kpp = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$kpp();
                if (realmGet$kpp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kppColKey, rowIndex, realmGet$kpp, false);
                }
                String realmGet$ogrn = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$ogrn();
                if (realmGet$ogrn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ogrnColKey, rowIndex, realmGet$ogrn, false);
                }
                String realmGet$okpo = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$okpo();
                if (realmGet$okpo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.okpoColKey, rowIndex, realmGet$okpo, false);
                }
                String realmGet$ogrnip = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$ogrnip();
                if (realmGet$ogrnip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ogrnipColKey, rowIndex, realmGet$ogrnip, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.payerVatColKey, rowIndex, ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$payerVat(), false);
                RealmBigDecimal realmGet$advancePaymentVat = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$advancePaymentVat();
                if (realmGet$advancePaymentVat != null) {
                    Long cachedbigDecimal = cache.get(realmGet$advancePaymentVat);
                    if (cachedbigDecimal == null) {
                        // A RealmBigDecimal not seen yet in this batch is inserted now, and its
                        // key is cached by that call.
                        cachedbigDecimal = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, realmGet$advancePaymentVat, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.advancePaymentVatColKey, rowIndex, cachedbigDecimal, false);
                }
                String realmGet$kktToken = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$kktToken();
                if (realmGet$kktToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kktTokenColKey, rowIndex, realmGet$kktToken, false);
                }
            }
        }
    }

    /**
     * Same as insert, except that null strings are written as explicit nulls, a null
     * advancePaymentVat clears the link, and nested RealmBigDecimal objects go through
     * insertOrUpdate. Any object that is not already a live same-path proxy still gets a new row
     * from createRow.
     */
    public static long insertOrUpdate(Realm realm, OrganisationRealm object, Map<RealmModel,Long> cache) {
        if ((object instanceof RealmObjectProxy)
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState<?> proxyCache = proxy.realmGet$proxyState();
            if (proxyCache.getRealm$realm() != null
                && proxyCache.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyCache.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganisationRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrganisationRealmColumnInfo columnInfo = (OrganisationRealmColumnInfo) realm.getSchema().getColumnInfo(OrganisationRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // Explicit null write, where insert would skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$legalTitle = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$legalTitle();
        if (realmGet$legalTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalTitleColKey, rowIndex, realmGet$legalTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legalTitleColKey, rowIndex, false);
        }
        String realmGet$legalAddress = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$legalAddress();
        if (realmGet$legalAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalAddressColKey, rowIndex, realmGet$legalAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legalAddressColKey, rowIndex, false);
        }
        String realmGet$inn = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$inn();
        if (realmGet$inn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.innColKey, rowIndex, realmGet$inn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.innColKey, rowIndex, false);
        }
        String realmGet$kpp = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$kpp();
        if (realmGet$kpp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kppColKey, rowIndex, realmGet$kpp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kppColKey, rowIndex, false);
        }
        String realmGet$ogrn = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$ogrn();
        if (realmGet$ogrn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ogrnColKey, rowIndex, realmGet$ogrn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ogrnColKey, rowIndex, false);
        }
        String realmGet$okpo = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$okpo();
        if (realmGet$okpo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.okpoColKey, rowIndex, realmGet$okpo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.okpoColKey, rowIndex, false);
        }
        String realmGet$ogrnip = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$ogrnip();
        if (realmGet$ogrnip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ogrnipColKey, rowIndex, realmGet$ogrnip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ogrnipColKey, rowIndex, false);
        }
        // payerVat is written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.payerVatColKey, rowIndex, ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$payerVat(), false);
        RealmBigDecimal realmGet$advancePaymentVat = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$advancePaymentVat();
        if (realmGet$advancePaymentVat != null) {
            Long cachedbigDecimal = cache.get(realmGet$advancePaymentVat);
            if (cachedbigDecimal == null) {
                // The nested object also goes through insertOrUpdate, so its own null fields are
                // written explicitly too.
                cachedbigDecimal = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, realmGet$advancePaymentVat, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.advancePaymentVatColKey, rowIndex, cachedbigDecimal, false);
        } else {
            // Clears the link explicitly when the source has no advancePaymentVat.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.advancePaymentVatColKey, rowIndex);
        }
        String realmGet$kktToken = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$kktToken();
        if (realmGet$kktToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kktTokenColKey, rowIndex, realmGet$kktToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kktTokenColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same per-field rules, with the cache used to skip repeated
     * objects and to record existing keys for same-path proxies.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrganisationRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrganisationRealmColumnInfo columnInfo = (OrganisationRealmColumnInfo) realm.getSchema().getColumnInfo(OrganisationRealm.class);
        OrganisationRealm object = null;
        while (objects.hasNext()) {
            object = (OrganisationRealm) objects.next();
            // An object already present in cache is skipped, whether it came earlier in the
            // iterator or through a link.
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy)
                    && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    ProxyState<?> proxyCache = proxy.realmGet$proxyState();
                    if (proxyCache.getRealm$realm() != null
                        && proxyCache.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyCache.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$legalTitle = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$legalTitle();
                if (realmGet$legalTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalTitleColKey, rowIndex, realmGet$legalTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.legalTitleColKey, rowIndex, false);
                }
                String realmGet$legalAddress = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$legalAddress();
                if (realmGet$legalAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalAddressColKey, rowIndex, realmGet$legalAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.legalAddressColKey, rowIndex, false);
                }
                String realmGet$inn = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$inn();
                if (realmGet$inn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.innColKey, rowIndex, realmGet$inn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.innColKey, rowIndex, false);
                }
                String realmGet$kpp = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$kpp();
                if (realmGet$kpp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kppColKey, rowIndex, realmGet$kpp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.kppColKey, rowIndex, false);
                }
                String realmGet$ogrn = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$ogrn();
                if (realmGet$ogrn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ogrnColKey, rowIndex, realmGet$ogrn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ogrnColKey, rowIndex, false);
                }
                String realmGet$okpo = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$okpo();
                if (realmGet$okpo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.okpoColKey, rowIndex, realmGet$okpo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.okpoColKey, rowIndex, false);
                }
                String realmGet$ogrnip = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$ogrnip();
                if (realmGet$ogrnip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ogrnipColKey, rowIndex, realmGet$ogrnip, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ogrnipColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.payerVatColKey, rowIndex, ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$payerVat(), false);
                RealmBigDecimal realmGet$advancePaymentVat = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$advancePaymentVat();
                if (realmGet$advancePaymentVat != null) {
                    Long cachedbigDecimal = cache.get(realmGet$advancePaymentVat);
                    if (cachedbigDecimal == null) {
                        // An uncached nested object is written through its own insertOrUpdate.
                        cachedbigDecimal = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, realmGet$advancePaymentVat, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.advancePaymentVatColKey, rowIndex, cachedbigDecimal, false);
                } else {
                    // Clears the link when the source has no advancePaymentVat.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.advancePaymentVatColKey, rowIndex);
                }
                String realmGet$kktToken = ((com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) object).realmGet$kktToken();
                if (realmGet$kktToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kktTokenColKey, rowIndex, realmGet$kktToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.kktTokenColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels.
     * Example: with currentDepth 0 and maxDepth 0, every scalar is copied, but the nested call
     * receives depth 1, which exceeds 0, so advancePaymentVat becomes null.
     */
    public static OrganisationRealm createDetachedCopy(OrganisationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganisationRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrganisationRealm();
            // The cache entry records the depth at which this copy was made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganisationRealm)cachedObject.object;
            }
            // A shallower visit reuses the same unmanaged instance but refills it. For example, if
            // the object was first reached at depth 2 with maxDepth 2, its link was cut off;
            // reached again at depth 1, it is refilled and its link is copied at depth 2.
            unmanagedObject = (OrganisationRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_OrganisationRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The source getters read the managed row, and the setters on the unmanaged copy just
        // store the values.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$legalTitle(realmSource.realmGet$legalTitle());
        unmanagedCopy.realmSet$legalAddress(realmSource.realmGet$legalAddress());
        unmanagedCopy.realmSet$inn(realmSource.realmGet$inn());
        unmanagedCopy.realmSet$kpp(realmSource.realmGet$kpp());
        unmanagedCopy.realmSet$ogrn(realmSource.realmGet$ogrn());
        unmanagedCopy.realmSet$okpo(realmSource.realmGet$okpo());
        unmanagedCopy.realmSet$ogrnip(realmSource.realmGet$ogrnip());
        // payerVat is copied as a primitive, with no null case.
        unmanagedCopy.realmSet$payerVat(realmSource.realmGet$payerVat());

        // Deep copy of advancePaymentVat
        unmanagedCopy.realmSet$advancePaymentVat(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$advancePaymentVat(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$kktToken(realmSource.realmGet$kktToken());

        return unmanagedObject;
    }

    /**
     * An invalid object prints a fixed marker instead of reading columns. Otherwise the output
     * looks like OrganisationRealm = proxy[{name:A},{legalTitle:null},...], and the linked
     * RealmBigDecimal is shown only by its type name, so printing does not follow the link.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrganisationRealm = proxy[");
        stringBuilder.append("{name:");
        // A non-null value is read twice, once for the test and once to append it.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalTitle:");
        stringBuilder.append(realmGet$legalTitle() != null ? realmGet$legalTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalAddress:");
        stringBuilder.append(realmGet$legalAddress() != null ? realmGet$legalAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inn:");
        stringBuilder.append(realmGet$inn() != null ? realmGet$inn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kpp:");
        stringBuilder.append(realmGet$kpp() != null ? realmGet$kpp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ogrn:");
        stringBuilder.append(realmGet$ogrn() != null ? realmGet$ogrn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{okpo:");
        stringBuilder.append(realmGet$okpo() != null ? realmGet$okpo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ogrnip:");
        stringBuilder.append(realmGet$ogrnip() != null ? realmGet$ogrnip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payerVat:");
        stringBuilder.append(realmGet$payerVat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advancePaymentVat:");
        // Only whether the link is set is shown, not the linked values.
        stringBuilder.append(realmGet$advancePaymentVat() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kktToken:");
        stringBuilder.append(realmGet$kktToken() != null ? realmGet$kktToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key; it ignores version and frozen state, so
     * proxies that equals treats as equal still get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits the way Long.hashCode does; for key 5 this adds
        // (int)(5 ^ 0) = 5, and only keys at or above 2^32 bring in high bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same object key in the same table of a Realm
     * at the same path, with the same frozen state and version. The same row seen through a frozen
     * Realm and a live one, or at two versions, therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged OrganisationRealm never equals a proxy, even when
        // all its field values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy aOrganisationRealm = (com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy)o;

        BaseRealm otherRealm = aOrganisationRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison of paths: two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version IDs of the two shared Realms, so proxies read at different versions
        // differ even when everything else matches.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aOrganisationRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Finally compares the row keys, which identify the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aOrganisationRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a constant, the same value that getSimpleClassName
     * returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Organisation";
    }
}
