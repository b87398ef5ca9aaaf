/*
 * Maps the DebtRepaymentRealm model onto rows of the Realm table MsDebtRepayment. Each realmGet$
 * and realmSet$ override reads or writes one column of the row held in proxyState, using keys
 * cached in DebtRepaymentRealmColumnInfo. Static helpers describe the expected schema, build
 * objects from a JSONObject or a streaming JsonReader, copy unmanaged object graphs into a Realm,
 * write rows through native table calls, and make depth-limited unmanaged copies. The six link
 * fields are handed to the BaseIdRealm, CardPaymentInfoRealm and SumRealm proxies. Construction
 * depends on the thread-local BaseRealm.objectContext, and the helpers share identity caches that
 * map each source object to its created row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm;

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
 * Subclass of DebtRepaymentRealm whose instances are bound to one stored row, so field access
 * reads and writes the database through the overridden accessors instead of Java fields. While the
 * object is under construction, setters follow the acceptDefaultValue and excludeFields settings
 * taken from the object context. After setConstructionFinished they write straight to the row.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy extends DebtRepaymentRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface {

    /**
     * Holds one column key per persisted property, resolved by name from the MsDebtRepayment
     * object schema. Accessors index the row with these keys rather than with property names, so
     * the names here, in createExpectedObjectSchemaInfo and in the JSON helpers must stay in step.
     */
    static final class DebtRepaymentRealmColumnInfo extends ColumnInfo {
        /**
         * Each key below belongs to the like-named property. The id, cashierId, shiftId,
         * counterpartyId, cardPaymentInfo and amount keys address link columns; index, moment,
         * name, description and counterpartyName address value columns.
         */
        long idColKey;
        long indexColKey;
        long momentColKey;
        long nameColKey;
        long cashierIdColKey;
        long shiftIdColKey;
        long descriptionColKey;
        long counterpartyIdColKey;
        long counterpartyNameColKey;
        long cardPaymentInfoColKey;
        long amountColKey;

        DebtRepaymentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 11 matches the eleven addColumnDetails calls below and the eleven
            // properties declared in createExpectedObjectSchemaInfo. A new property has to be
            // added in all three places.
            super(11);
            // The lookup uses the internal name MsDebtRepayment rather than the Java class name,
            // the same string returned by getSimpleClassName and given to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsDebtRepayment");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // identical for every property of this class, and returns the key that the accessors
            // use.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.momentColKey = addColumnDetails("moment", "moment", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.cashierIdColKey = addColumnDetails("cashierId", "cashierId", objectSchemaInfo);
            this.shiftIdColKey = addColumnDetails("shiftId", "shiftId", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.counterpartyIdColKey = addColumnDetails("counterpartyId", "counterpartyId", objectSchemaInfo);
            this.counterpartyNameColKey = addColumnDetails("counterpartyName", "counterpartyName", objectSchemaInfo);
            this.cardPaymentInfoColKey = addColumnDetails("cardPaymentInfo", "cardPaymentInfo", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). It passes the mutable flag through to ColumnInfo
         * and then fills every key from src through copy(src, this), so the new instance starts
         * with identical keys.
         */
        DebtRepaymentRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DebtRepaymentRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DebtRepaymentRealmColumnInfo src = (DebtRepaymentRealmColumnInfo) rawSrc;
            final DebtRepaymentRealmColumnInfo dst = (DebtRepaymentRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.indexColKey = src.indexColKey;
            dst.momentColKey = src.momentColKey;
            dst.nameColKey = src.nameColKey;
            dst.cashierIdColKey = src.cashierIdColKey;
            dst.shiftIdColKey = src.shiftIdColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.counterpartyIdColKey = src.counterpartyIdColKey;
            dst.counterpartyNameColKey = src.counterpartyNameColKey;
            dst.cardPaymentInfoColKey = src.cardPaymentInfoColKey;
            dst.amountColKey = src.amountColKey;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context. Every accessor
     * dereferences it, so it must be set before any accessor runs.
     */
    private DebtRepaymentRealmColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm instance and row and records the construction flags. It stays
     * null until realm$injectObjectContext runs, which is the only place in this class that
     * assigns it.
     */
    private ProxyState<DebtRepaymentRealm> proxyState;
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and then returned unchanged by
     * getExpectedObjectSchemaInfo, so all callers share one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The constructor does no setup of its own. It relies on proxyState having been assigned by
     * realm$injectObjectContext before this body runs; otherwise the call below throws
     * NullPointerException.
     */
    com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy() {
        // Marks construction as finished. From here on, every setter takes its second branch,
        // which checks validity and writes directly to the row without consulting the
        // default-value or exclude-field settings.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call returns here and keeps the state already bound,
        // instead of rebinding to whatever the context holds at that time.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DebtRepaymentRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DebtRepaymentRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings are consulted by the setters only while isUnderConstruction is true.
        // newProxyInstance passes false and an empty list, so defaults assigned during
        // construction are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.BaseIdRealm realmGet$id() {
        // checkIfValid throws when the owning Realm is closed or is used from another thread, so a
        // stale proxy fails here instead of reading freed native data.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.BaseIdRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$id(com.evdano.mobile.poscore.model.BaseIdRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, any value assigned while the object is being built
            // is dropped, and the link keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists id here when the JSON supplies it. The setter
            // then ignores any constructor default, and the JSON value is linked after
            // construction instead.
            if (proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged BaseIdRealm is persisted with
            // copyToRealm first and its managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.idColKey);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks this as a default-value write, made while the object is
                // still being built.
                row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction, no copying happens. checkValidObject throws unless value is a
            // valid managed object, so callers must pass managed instances or null.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.indexColKey);
    }

    @Override
    public void realmSet$index(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The row-level call with a trailing true records the value as a construction-time
                // default; the later branch uses the plain row setters.
                row.getTable().setNull(columnInfo.indexColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.indexColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.indexColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.indexColKey, value);
            }
        }
    }

    @Override
    public Date realmGet$moment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.momentColKey);
    }

    @Override
    public void realmSet$moment(Date value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, this return comes before the null check, so a null
            // moment assigned during construction is silently dropped instead of throwing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moment' to null.");
            }
            // The date is stored with the default-value flag set, because the object is still
            // under construction.
            row.getTable().setDate(columnInfo.momentColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moment' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.momentColKey, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.BaseIdRealm realmGet$cashierId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cashierIdColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.BaseIdRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.cashierIdColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$cashierId(com.evdano.mobile.poscore.model.BaseIdRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion lets a JSON import set cashierId itself after creation, so a default
            // object is not copied into the Realm only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("cashierId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm persists the unmanaged BaseIdRealm and returns its managed form,
                // whose row key is then stored in the link.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cashierIdColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cashierIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.cashierIdColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.cashierIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.BaseIdRealm realmGet$shiftId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shiftIdColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.BaseIdRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.shiftIdColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$shiftId(com.evdano.mobile.poscore.model.BaseIdRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // shiftId is excluded when the incoming JSON carries that key, so a construction
            // default is not written and then overwritten.
            if (proxyState.getExcludeFields$realm().contains("shiftId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shiftIdColKey);
            } else {
                proxyState.checkValidObject(value);
                // The target row key comes from the value's own proxyState, which is why the value
                // must be a managed proxy by this point.
                row.getTable().setLink(columnInfo.shiftIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.shiftIdColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.shiftIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.BaseIdRealm realmGet$counterpartyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.counterpartyIdColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.BaseIdRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.counterpartyIdColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$counterpartyId(com.evdano.mobile.poscore.model.BaseIdRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipping this write when counterpartyId is excluded leaves the link empty until
            // createOrUpdateUsingJsonObject sets it from the JSON.
            if (proxyState.getExcludeFields$realm().contains("counterpartyId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.counterpartyIdColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.counterpartyIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.counterpartyIdColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.counterpartyIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$counterpartyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.counterpartyNameColKey);
    }

    @Override
    public void realmSet$counterpartyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'counterpartyName' to null.");
            }
            row.getTable().setString(columnInfo.counterpartyNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'counterpartyName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.counterpartyNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.CardPaymentInfoRealm realmGet$cardPaymentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardPaymentInfoColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.CardPaymentInfoRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.CardPaymentInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.cardPaymentInfoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$cardPaymentInfo(com.evdano.mobile.poscore.model.CardPaymentInfoRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // cardPaymentInfo is excluded when the JSON has that key, so its nested object is
            // built from the JSON and linked afterwards instead.
            if (proxyState.getExcludeFields$realm().contains("cardPaymentInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cardPaymentInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cardPaymentInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.cardPaymentInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.cardPaymentInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.SumRealm realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.amountColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.SumRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.SumRealm.class, proxyState.getRow$realm().getLink(columnInfo.amountColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$amount(com.evdano.mobile.poscore.model.SumRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the default when the JSON supplies amount, so only the JSON-built SumRealm is
            // linked.
            if (proxyState.getExcludeFields$realm().contains("amount")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.amountColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.amountColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.amountColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.amountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table as the schema expects it: public name DebtRepaymentRealm, stored name
     * MsDebtRepayment, not embedded, 11 persisted properties and 0 computed ones. The order of
     * properties here does not drive the column keys, which are looked up by name in
     * DebtRepaymentRealmColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DebtRepaymentRealm", "MsDebtRepayment", false, 11, 0);
        // Link properties name the target's stored class name, here BaseId, rather than the Java
        // class BaseIdRealm, and are always nullable object links.
        builder.addPersistedLinkProperty(NO_ALIAS, "id", RealmFieldType.OBJECT, "BaseId");
        // The three booleans are primary key, indexed and required. index is none of these, so it
        // accepts null, and no property in this schema is a primary key.
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.STRING, false, false, false);
        // moment is required, which is why both branches of realmSet$moment reject null.
        builder.addPersistedProperty(NO_ALIAS, "moment", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "cashierId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty(NO_ALIAS, "shiftId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "counterpartyId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty(NO_ALIAS, "counterpartyName", RealmFieldType.STRING, false, false, true);
        // cardPaymentInfo links to the stored class CardPaymentInfo, and amount below links to
        // Sum.
        builder.addPersistedLinkProperty(NO_ALIAS, "cardPaymentInfo", RealmFieldType.OBJECT, "CardPaymentInfo");
        builder.addPersistedLinkProperty(NO_ALIAS, "amount", RealmFieldType.OBJECT, "Sum");
        return builder.build();
    }

    /**
     * Returns the shared schema built at class initialization; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against an actual schema; the result is what the static helpers
     * cast from realm.getSchema().getColumnInfo.
     */
    public static DebtRepaymentRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DebtRepaymentRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored table name, MsDebtRepayment, not the Java class name.
     */
    public static String getSimpleClassName() {
        return "MsDebtRepayment";
    }

    public static final class ClassNameHelper {
        /**
         * The same internal name exposed as a constant, so the table name can be referenced
         * without calling getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "MsDebtRepayment";
    }

    /**
     * Creates one new managed DebtRepaymentRealm from a JSONObject. The row exists before any JSON
     * value is applied. Then each key present in the JSON is passed to its setter, and absent keys
     * leave the field as construction left it. The update flag is only forwarded to the nested
     * link objects, because this class has no primary key to match against.
     */
    @SuppressWarnings("cast")
    public static DebtRepaymentRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // The capacity of 6 equals the number of link fields. Only link names go into this list,
        // because only the link setters check excludeFields.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("cashierId")) {
            excludeFields.add("cashierId");
        }
        if (json.has("shiftId")) {
            excludeFields.add("shiftId");
        }
        if (json.has("counterpartyId")) {
            excludeFields.add("counterpartyId");
        }
        if (json.has("cardPaymentInfo")) {
            excludeFields.add("cardPaymentInfo");
        }
        if (json.has("amount")) {
            excludeFields.add("amount");
        }
        // The object is created with the exclusion list so that links present in the JSON are not
        // first filled from constructor defaults. For example, JSON containing amount and name
        // puts only amount in the list.
        DebtRepaymentRealm obj = realm.createObjectInternal(DebtRepaymentRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) obj;
        // Each block below applies only when its key is present. An explicit JSON null calls the
        // setter with null, which clears a nullable field or link but throws
        // IllegalArgumentException for moment, name or counterpartyName.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // The nested JSON object is turned into a managed BaseIdRealm by that class's
                // proxy, and getJSONObject throws JSONException if the value is not an object.
                com.evdano.mobile.poscore.model.BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
                objProxy.realmSet$id(idObj);
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                objProxy.realmSet$index(null);
            } else {
                objProxy.realmSet$index((String) json.getString("index"));
            }
        }
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                objProxy.realmSet$moment(null);
            } else {
                // moment accepts two forms. A string is parsed by JsonUtils.stringToDate; any
                // other value is read as epoch milliseconds, so {"moment": 1000} gives a Date one
                // second after the epoch.
                Object timestamp = json.get("moment");
                if (timestamp instanceof String) {
                    objProxy.realmSet$moment(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$moment(new Date(json.getLong("moment")));
                }
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("cashierId")) {
            if (json.isNull("cashierId")) {
                objProxy.realmSet$cashierId(null);
            } else {
                // cashierId, shiftId and counterpartyId are each built by the BaseIdRealm proxy
                // from their own nested objects, and the returned managed object is linked.
                com.evdano.mobile.poscore.model.BaseIdRealm cashierIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cashierId"), update);
                objProxy.realmSet$cashierId(cashierIdObj);
            }
        }
        if (json.has("shiftId")) {
            if (json.isNull("shiftId")) {
                objProxy.realmSet$shiftId(null);
            } else {
                com.evdano.mobile.poscore.model.BaseIdRealm shiftIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shiftId"), update);
                objProxy.realmSet$shiftId(shiftIdObj);
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("counterpartyId")) {
            if (json.isNull("counterpartyId")) {
                objProxy.realmSet$counterpartyId(null);
            } else {
                com.evdano.mobile.poscore.model.BaseIdRealm counterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("counterpartyId"), update);
                objProxy.realmSet$counterpartyId(counterpartyIdObj);
            }
        }
        if (json.has("counterpartyName")) {
            if (json.isNull("counterpartyName")) {
                objProxy.realmSet$counterpartyName(null);
            } else {
                objProxy.realmSet$counterpartyName((String) json.getString("counterpartyName"));
            }
        }
        if (json.has("cardPaymentInfo")) {
            if (json.isNull("cardPaymentInfo")) {
                objProxy.realmSet$cardPaymentInfo(null);
            } else {
                // The nested cardPaymentInfo object is created or updated by its own proxy with
                // the same update flag, then linked.
                com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cardPaymentInfo"), update);
                objProxy.realmSet$cardPaymentInfo(cardPaymentInfoObj);
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                objProxy.realmSet$amount(null);
            } else {
                // amount is built by the SumRealm proxy from its nested object and linked to the
                // new row.
                com.evdano.mobile.poscore.model.SumRealm amountObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("amount"), update);
                objProxy.realmSet$amount(amountObj);
            }
        }
        // Returns the managed object created at the start, now carrying every value found in the
        // JSON.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain DebtRepaymentRealm, then persists it with
     * copyToRealm. Nothing is written to the Realm until the whole object has been read, and keys
     * may appear in any order.
     */
    @SuppressWarnings("cast")
    public static DebtRepaymentRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance is filled through the interface setters. The cast requires
        // DebtRepaymentRealm to implement the proxy interface, or it throws ClassCastException.
        DebtRepaymentRealm obj = new DebtRepaymentRealm();
        final com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) obj;
        // beginObject throws if the next token is not the start of an object, so the reader must
        // be positioned at this object's opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token so that the reader advances before the field
                // is set to null; without it, the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // The nested proxy consumes the whole nested object from the same reader,
                    // leaving it positioned at the next name of this object.
                    com.evdano.mobile.poscore.model.BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$index(null);
                } else {
                    objProxy.realmSet$index((String) reader.nextString());
                }
            } else if (name.equals("moment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$moment(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric moments are epoch milliseconds. Only values above -1 are stored: 0
                    // gives the epoch and 1500 gives 1.5 seconds after it, while -1 or -5 are read
                    // and discarded, leaving moment unset.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$moment(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$moment(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("cashierId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cashierId(null);
                } else {
                    com.evdano.mobile.poscore.model.BaseIdRealm cashierIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cashierId(cashierIdObj);
                }
            } else if (name.equals("shiftId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shiftId(null);
                } else {
                    com.evdano.mobile.poscore.model.BaseIdRealm shiftIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shiftId(shiftIdObj);
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("counterpartyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$counterpartyId(null);
                } else {
                    com.evdano.mobile.poscore.model.BaseIdRealm counterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$counterpartyId(counterpartyIdObj);
                }
            } else if (name.equals("counterpartyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$counterpartyName(null);
                } else {
                    objProxy.realmSet$counterpartyName((String) reader.nextString());
                }
            } else if (name.equals("cardPaymentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cardPaymentInfo(null);
                } else {
                    com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cardPaymentInfo(cardPaymentInfoObj);
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                } else {
                    com.evdano.mobile.poscore.model.SumRealm amountObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$amount(amountObj);
                }
            } else {
                // Unknown names have their values skipped so that extra keys in the input do not
                // break parsing; the loop then continues with the next name.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, so a caller reading an array of these objects can
        // continue with the next element.
        reader.endObject();
        // copyToRealm persists the filled plain object together with its links and returns the
        // managed copy; the plain instance itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The constructor reads its Realm, row and column
     * info from the thread-local context set just before it.
     */
    static com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are disabled and no fields are excluded, so values assigned by the model's
        // construction are not written into the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DebtRepaymentRealm.class), false, Collections.<String> emptyList());
        com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy obj = new com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy();
        // Clearing the context keeps a later construction on this thread from picking up this
        // realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already a live managed object in a Realm with the same
     * path, or the copy already in the cache. Otherwise it makes a new managed copy through copy.
     */
    public static DebtRepaymentRealm copyOrUpdate(Realm realm, DebtRepaymentRealmColumnInfo columnInfo, DebtRepaymentRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check even when managed, so they are copied rather than
        // returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from another thread cannot be linked here, so this throws
                // instead of copying it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object already lives in this Realm file, so it is
                // returned without creating a row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // graph is copied once.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (DebtRepaymentRealm) realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new managed row from newObject. Value columns are written in one builder call, the
     * proxy is cached, and only then are links resolved by recursive copyOrUpdate calls that share
     * cache, update and flags.
     */
    public static DebtRepaymentRealm copy(Realm realm, DebtRepaymentRealmColumnInfo columnInfo, DebtRepaymentRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second check here lets direct callers of copy benefit from the cache as well.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DebtRepaymentRealm) cachedRealmObject;
        }

        final com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(DebtRepaymentRealm.class);
        // The builder collects the value columns so the row is created with them in one step,
        // applying the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the five value columns go into the builder. Links need managed targets, which may
        // not exist until after this row is cached.
        builder.addString(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        builder.addDate(columnInfo.momentColKey, realmObjectSource.realmGet$moment());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.counterpartyNameColKey, realmObjectSource.realmGet$counterpartyName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so a link elsewhere in the graph that points back at
        // newObject resolves to this copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.evdano.mobile.poscore.model.BaseIdRealm idObj = realmObjectSource.realmGet$id();
        // A null source link is written as null. A cached target is reused. Otherwise the target
        // is copied with its own column info, and the managed result is linked through the
        // post-construction setter.
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            com.evdano.mobile.poscore.model.BaseIdRealm cacheid = (com.evdano.mobile.poscore.model.BaseIdRealm) cache.get(idObj);
            if (cacheid != null) {
                realmObjectCopy.realmSet$id(cacheid);
            } else {
                // copyOrUpdate returns a managed object, as the realmSet$id branch on a
                // constructed proxy requires.
                realmObjectCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.BaseIdRealm.class), idObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.BaseIdRealm cashierIdObj = realmObjectSource.realmGet$cashierId();
        if (cashierIdObj == null) {
            realmObjectCopy.realmSet$cashierId(null);
        } else {
            com.evdano.mobile.poscore.model.BaseIdRealm cachecashierId = (com.evdano.mobile.poscore.model.BaseIdRealm) cache.get(cashierIdObj);
            if (cachecashierId != null) {
                realmObjectCopy.realmSet$cashierId(cachecashierId);
            } else {
                realmObjectCopy.realmSet$cashierId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.BaseIdRealm.class), cashierIdObj, update, cache, flags));
            }
        }

        // shiftId, and counterpartyId below, follow the same three-way choice between null, a
        // cached copy and a recursive copy.
        com.evdano.mobile.poscore.model.BaseIdRealm shiftIdObj = realmObjectSource.realmGet$shiftId();
        if (shiftIdObj == null) {
            realmObjectCopy.realmSet$shiftId(null);
        } else {
            com.evdano.mobile.poscore.model.BaseIdRealm cacheshiftId = (com.evdano.mobile.poscore.model.BaseIdRealm) cache.get(shiftIdObj);
            if (cacheshiftId != null) {
                realmObjectCopy.realmSet$shiftId(cacheshiftId);
            } else {
                realmObjectCopy.realmSet$shiftId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.BaseIdRealm.class), shiftIdObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.BaseIdRealm counterpartyIdObj = realmObjectSource.realmGet$counterpartyId();
        if (counterpartyIdObj == null) {
            realmObjectCopy.realmSet$counterpartyId(null);
        } else {
            com.evdano.mobile.poscore.model.BaseIdRealm cachecounterpartyId = (com.evdano.mobile.poscore.model.BaseIdRealm) cache.get(counterpartyIdObj);
            if (cachecounterpartyId != null) {
                realmObjectCopy.realmSet$counterpartyId(cachecounterpartyId);
            } else {
                realmObjectCopy.realmSet$counterpartyId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.BaseIdRealm.class), counterpartyIdObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = realmObjectSource.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj == null) {
            realmObjectCopy.realmSet$cardPaymentInfo(null);
        } else {
            com.evdano.mobile.poscore.model.CardPaymentInfoRealm cachecardPaymentInfo = (com.evdano.mobile.poscore.model.CardPaymentInfoRealm) cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfo != null) {
                realmObjectCopy.realmSet$cardPaymentInfo(cachecardPaymentInfo);
            } else {
                // cardPaymentInfo is copied with the CardPaymentInfoRealm column info, and amount
                // below with the SumRealm column info.
                realmObjectCopy.realmSet$cardPaymentInfo(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.CardPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.CardPaymentInfoRealm.class), cardPaymentInfoObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.SumRealm amountObj = realmObjectSource.realmGet$amount();
        if (amountObj == null) {
            realmObjectCopy.realmSet$amount(null);
        } else {
            com.evdano.mobile.poscore.model.SumRealm cacheamount = (com.evdano.mobile.poscore.model.SumRealm) cache.get(amountObj);
            if (cacheamount != null) {
                realmObjectCopy.realmSet$amount(cacheamount);
            } else {
                realmObjectCopy.realmSet$amount(com_evdano_mobile_poscore_model_SumRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_SumRealmRealmProxy.SumRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.SumRealm.class), amountObj, update, cache, flags));
            }
        }

        // Returns the proxy created before the links were set, with all of its links now resolved.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls and returns its object key. Links are
     * inserted first when their targets are not yet in cache. A live object whose Realm has the
     * same path is not copied; its own key is returned instead.
     */
    public static long insert(Realm realm, DebtRepaymentRealm object, Map<RealmModel, Long> cache) {
        // Unlike copyOrUpdate, there is no thread check here. Frozen objects, and objects from
        // another path, fall through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DebtRepaymentRealm.class);
        // The native table pointer and column keys are fetched once and reused by every static
        // setter below.
        long tableNativePtr = table.getNativePtr();
        DebtRepaymentRealmColumnInfo columnInfo = (DebtRepaymentRealmColumnInfo) realm.getSchema().getColumnInfo(DebtRepaymentRealm.class);
        long objKey = OsObject.createRow(table);
        // The new key is cached before any links are followed, so a cycle leading back to object
        // reuses objKey instead of inserting again.
        cache.put(object, objKey);
        com.evdano.mobile.poscore.model.BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$id();
        if (idObj != null) {
            // A target inserted earlier in this call tree is found by identity in cache. Otherwise
            // it is inserted now, and its new key is cached by that proxy's insert.
            Long cacheidLong = cache.get(idObj);
            if (cacheidLong == null) {
                cacheidLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
            }
            // The trailing false marks this as an ordinary write rather than a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidLong, false);
        }
        String realmGet$index = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$index();
        // Null fields are not written at all, so the new row keeps whatever the column held when
        // createRow made it.
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        }
        java.util.Date realmGet$moment = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$moment();
        if (realmGet$moment != null) {
            // The date is stored as its getTime value, epoch milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
        }
        String realmGet$name = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        com.evdano.mobile.poscore.model.BaseIdRealm cashierIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$cashierId();
        if (cashierIdObj != null) {
            Long cachecashierIdLong = cache.get(cashierIdObj);
            if (cachecashierIdLong == null) {
                cachecashierIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, cashierIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashierIdColKey, objKey, cachecashierIdLong, false);
        }
        com.evdano.mobile.poscore.model.BaseIdRealm shiftIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$shiftId();
        if (shiftIdObj != null) {
            Long cacheshiftIdLong = cache.get(shiftIdObj);
            if (cacheshiftIdLong == null) {
                cacheshiftIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, shiftIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftIdColKey, objKey, cacheshiftIdLong, false);
        }
        String realmGet$description = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        com.evdano.mobile.poscore.model.BaseIdRealm counterpartyIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long cachecounterpartyIdLong = cache.get(counterpartyIdObj);
            if (cachecounterpartyIdLong == null) {
                cachecounterpartyIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdLong, false);
        }
        String realmGet$counterpartyName = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
        }
        com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cachecardPaymentInfoLong = cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfoLong == null) {
                cachecardPaymentInfoLong = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoLong, false);
        }
        com.evdano.mobile.poscore.model.SumRealm amountObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$amount();
        if (amountObj != null) {
            Long cacheamountLong = cache.get(amountObj);
            if (cacheamountLong == null) {
                cacheamountLong = com_evdano_mobile_poscore_model_SumRealmRealmProxy.insert(realm, amountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountLong, false);
        }
        // Returns the key of the newly created row, which is also the value now cached for object.
        return objKey;
    }

    /**
     * Inserts many objects, sharing one cache so that links between them, and repeated entries,
     * resolve to a single row each. The table, pointer and column info are looked up once, outside
     * the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DebtRepaymentRealm.class);
        long tableNativePtr = table.getNativePtr();
        DebtRepaymentRealmColumnInfo columnInfo = (DebtRepaymentRealmColumnInfo) realm.getSchema().getColumnInfo(DebtRepaymentRealm.class);
        DebtRepaymentRealm object = null;
        while (objects.hasNext()) {
            object = (DebtRepaymentRealm) objects.next();
            // An object already in the cache was handled earlier, either as a list entry or as a
            // link target, and is skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A live managed object of the same Realm file is not copied; its existing key
                    // is recorded so later links to it resolve correctly.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // New row for this element, cached immediately for the same cycle-breaking reason
                // as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com.evdano.mobile.poscore.model.BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$id();
                // Each link target is inserted on demand through its own proxy and then linked by
                // key, exactly as in the single-object form.
                if (idObj != null) {
                    Long cacheidLong = cache.get(idObj);
                    if (cacheidLong == null) {
                        cacheidLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidLong, false);
                }
                String realmGet$index = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
                }
                java.util.Date realmGet$moment = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$moment();
                if (realmGet$moment != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
                }
                String realmGet$name = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                com.evdano.mobile.poscore.model.BaseIdRealm cashierIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$cashierId();
                if (cashierIdObj != null) {
                    Long cachecashierIdLong = cache.get(cashierIdObj);
                    if (cachecashierIdLong == null) {
                        cachecashierIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, cashierIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cashierIdColKey, objKey, cachecashierIdLong, false);
                }
                com.evdano.mobile.poscore.model.BaseIdRealm shiftIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$shiftId();
                if (shiftIdObj != null) {
                    Long cacheshiftIdLong = cache.get(shiftIdObj);
                    if (cacheshiftIdLong == null) {
                        cacheshiftIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, shiftIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shiftIdColKey, objKey, cacheshiftIdLong, false);
                }
                String realmGet$description = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
                }
                com.evdano.mobile.poscore.model.BaseIdRealm counterpartyIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$counterpartyId();
                if (counterpartyIdObj != null) {
                    Long cachecounterpartyIdLong = cache.get(counterpartyIdObj);
                    if (cachecounterpartyIdLong == null) {
                        cachecounterpartyIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, counterpartyIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdLong, false);
                }
                String realmGet$counterpartyName = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$counterpartyName();
                if (realmGet$counterpartyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
                }
                com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$cardPaymentInfo();
                if (cardPaymentInfoObj != null) {
                    Long cachecardPaymentInfoLong = cache.get(cardPaymentInfoObj);
                    if (cachecardPaymentInfoLong == null) {
                        cachecardPaymentInfoLong = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, cardPaymentInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoLong, false);
                }
                com.evdano.mobile.poscore.model.SumRealm amountObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$amount();
                if (amountObj != null) {
                    Long cacheamountLong = cache.get(amountObj);
                    if (cacheamountLong == null) {
                        cacheamountLong = com_evdano_mobile_poscore_model_SumRealmRealmProxy.insert(realm, amountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountLong, false);
                }
            }
        }
    }

    /**
     * Like insert, but every field is written even when it is null, with nullify or setNull, and
     * linked objects go through insertOrUpdate. This schema has no primary key, so a new row is
     * still created each time rather than an existing one being matched.
     */
    public static long insertOrUpdate(Realm realm, DebtRepaymentRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A live object already stored in a Realm file with the same path returns its existing
            // key unchanged.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DebtRepaymentRealm.class);
        long tableNativePtr = table.getNativePtr();
        DebtRepaymentRealmColumnInfo columnInfo = (DebtRepaymentRealmColumnInfo) realm.getSchema().getColumnInfo(DebtRepaymentRealm.class);
        long objKey = OsObject.createRow(table);
        // Cached before the links are followed, so circular references resolve to this key.
        cache.put(object, objKey);
        com.evdano.mobile.poscore.model.BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$id();
        if (idObj != null) {
            Long cacheidLong = cache.get(idObj);
            if (cacheidLong == null) {
                cacheidLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidLong, false);
        } else {
            // A null link is cleared explicitly instead of being left at the column's initial
            // state.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
        }
        String realmGet$index = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        } else {
            // A null index is written as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
        }
        java.util.Date realmGet$moment = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
        }
        String realmGet$name = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        com.evdano.mobile.poscore.model.BaseIdRealm cashierIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$cashierId();
        if (cashierIdObj != null) {
            Long cachecashierIdLong = cache.get(cashierIdObj);
            if (cachecashierIdLong == null) {
                cachecashierIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, cashierIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashierIdColKey, objKey, cachecashierIdLong, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cashierIdColKey, objKey);
        }
        com.evdano.mobile.poscore.model.BaseIdRealm shiftIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$shiftId();
        if (shiftIdObj != null) {
            Long cacheshiftIdLong = cache.get(shiftIdObj);
            if (cacheshiftIdLong == null) {
                cacheshiftIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, shiftIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftIdColKey, objKey, cacheshiftIdLong, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftIdColKey, objKey);
        }
        String realmGet$description = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        com.evdano.mobile.poscore.model.BaseIdRealm counterpartyIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long cachecounterpartyIdLong = cache.get(counterpartyIdObj);
            if (cachecounterpartyIdLong == null) {
                cachecounterpartyIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdLong, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey);
        }
        String realmGet$counterpartyName = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, false);
        }
        com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cachecardPaymentInfoLong = cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfoLong == null) {
                cachecardPaymentInfoLong = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoLong, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey);
        }
        com.evdano.mobile.poscore.model.SumRealm amountObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$amount();
        if (amountObj != null) {
            Long cacheamountLong = cache.get(amountObj);
            if (cacheamountLong == null) {
                cacheamountLong = com_evdano_mobile_poscore_model_SumRealmRealmProxy.insertOrUpdate(realm, amountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountLong, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.amountColKey, objKey);
        }
        // Returns the key of the row created for object.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped, live objects of the
     * same Realm file record their own key, and each remaining object gets a new row with every
     * field written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DebtRepaymentRealm.class);
        long tableNativePtr = table.getNativePtr();
        DebtRepaymentRealmColumnInfo columnInfo = (DebtRepaymentRealmColumnInfo) realm.getSchema().getColumnInfo(DebtRepaymentRealm.class);
        DebtRepaymentRealm object = null;
        while (objects.hasNext()) {
            object = (DebtRepaymentRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The row is created and cached before its links are resolved, for the same reason
                // as in the other insert forms.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com.evdano.mobile.poscore.model.BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$id();
                if (idObj != null) {
                    Long cacheidLong = cache.get(idObj);
                    if (cacheidLong == null) {
                        cacheidLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidLong, false);
                } else {
                    // Clears the id link explicitly when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
                }
                String realmGet$index = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
                }
                java.util.Date realmGet$moment = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$moment();
                if (realmGet$moment != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
                }
                String realmGet$name = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                com.evdano.mobile.poscore.model.BaseIdRealm cashierIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$cashierId();
                if (cashierIdObj != null) {
                    Long cachecashierIdLong = cache.get(cashierIdObj);
                    if (cachecashierIdLong == null) {
                        cachecashierIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, cashierIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cashierIdColKey, objKey, cachecashierIdLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cashierIdColKey, objKey);
                }
                com.evdano.mobile.poscore.model.BaseIdRealm shiftIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$shiftId();
                if (shiftIdObj != null) {
                    Long cacheshiftIdLong = cache.get(shiftIdObj);
                    if (cacheshiftIdLong == null) {
                        cacheshiftIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, shiftIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shiftIdColKey, objKey, cacheshiftIdLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftIdColKey, objKey);
                }
                String realmGet$description = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
                }
                com.evdano.mobile.poscore.model.BaseIdRealm counterpartyIdObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$counterpartyId();
                if (counterpartyIdObj != null) {
                    Long cachecounterpartyIdLong = cache.get(counterpartyIdObj);
                    if (cachecounterpartyIdLong == null) {
                        cachecounterpartyIdLong = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey);
                }
                String realmGet$counterpartyName = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$counterpartyName();
                if (realmGet$counterpartyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, false);
                }
                com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$cardPaymentInfo();
                if (cardPaymentInfoObj != null) {
                    Long cachecardPaymentInfoLong = cache.get(cardPaymentInfoObj);
                    if (cachecardPaymentInfoLong == null) {
                        cachecardPaymentInfoLong = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey);
                }
                com.evdano.mobile.poscore.model.SumRealm amountObj = ((com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) object).realmGet$amount();
                if (amountObj != null) {
                    Long cacheamountLong = cache.get(amountObj);
                    if (cacheamountLong == null) {
                        cacheamountLong = com_evdano_mobile_poscore_model_SumRealmRealmProxy.insertOrUpdate(realm, amountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountLong, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.amountColKey, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * holds one unmanaged instance per source object, together with the shallowest depth at which
     * it was filled, so shared and circular links map to a single copy.
     */
    public static DebtRepaymentRealm createDetachedCopy(DebtRepaymentRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth the link is cut to null. With maxDepth 0, the top object is copied at
        // depth 0, but each link call runs at depth 1 and returns null, so all six links end up
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DebtRepaymentRealm unmanagedObject;
        // On a first visit, the instance is cached together with the current depth before its
        // fields are filled, so a cycle back to it returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new DebtRepaymentRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same depth or deeper, the earlier copy already covers at least
            // as many levels and is returned as it is. For example, an object cached at depth 1
            // and met again at depth 2 is reused.
            if (currentDepth >= cachedObject.minDepth) {
                return (DebtRepaymentRealm) cachedObject.object;
            }
            // Reached at a shallower depth, for example first at 3 and now at 1, the same instance
            // is refilled below so that its links are followed two levels further, and minDepth
            // records the new depth.
            unmanagedObject = (DebtRepaymentRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Value fields are copied directly. Each link is copied recursively one level deeper, into
        // the same cache, by the linked class's proxy.
        final com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) unmanagedObject;
        final com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));

        // Field index
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // Field moment
        unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());

        // Field name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of cashierId
        unmanagedCopy.realmSet$cashierId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cashierId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of shiftId
        unmanagedCopy.realmSet$shiftId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$shiftId(), currentDepth + 1, maxDepth, cache));

        // Field description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of counterpartyId
        unmanagedCopy.realmSet$counterpartyId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$counterpartyId(), currentDepth + 1, maxDepth, cache));

        // Field counterpartyName
        unmanagedCopy.realmSet$counterpartyName(realmSource.realmGet$counterpartyName());

        // Deep copy of cardPaymentInfo
        unmanagedCopy.realmSet$cardPaymentInfo(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cardPaymentInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of amount
        unmanagedCopy.realmSet$amount(com_evdano_mobile_poscore_model_SumRealmRealmProxy.createDetachedCopy(realmSource.realmGet$amount(), currentDepth + 1, maxDepth, cache));

        // Returns the instance stored in the cache, so repeated requests for the same source yield
        // the same object.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints as Invalid object rather than
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DebtRepaymentRealm = proxy[");
        stringBuilder.append("{id:");
        // The link is read only to test for null; the linked object's contents are never printed.
        stringBuilder.append(realmGet$id() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moment:");
        // StringBuilder prints a null date as the text null, although moment is required and
        // normally set.
        stringBuilder.append(realmGet$moment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashierId:");
        stringBuilder.append(realmGet$cashierId() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shiftId:");
        stringBuilder.append(realmGet$shiftId() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartyId:");
        stringBuilder.append(realmGet$counterpartyId() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartyName:");
        stringBuilder.append(realmGet$counterpartyName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardPaymentInfo:");
        stringBuilder.append(realmGet$cardPaymentInfo() != null ? "CardPaymentInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? "SumRealm" : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination. A null path or table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for objKey 5, the high half is 0, so 5 is added, while
        // for 2^32 + 5 the fold gives 1 xor 5, which is 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain DebtRepaymentRealm never equals a proxy, even
        // one with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy aDebtRepaymentRealm = (com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy)o;

        final BaseRealm otherRealm = aDebtRepaymentRealm.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions mean different snapshots, so two frozen proxies of one row taken at
        // different versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDebtRepaymentRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally, the row identity is compared by object key within the table already matched
        // above.
        if (proxyState.getRow$realm().getObjectKey() != aDebtRepaymentRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
