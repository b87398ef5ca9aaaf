/*
 * Binds the AdvanceRefundRealm model to a Realm table stored under the internal name
 * "MsAdvanceReturnRealm", so that plain field access becomes reads and writes on a native row.
 * Each managed instance takes its Realm, row and column keys from a thread-local object context.
 * After that, its realmGet$/realmSet$ accessors route every property through the row. Seven
 * columns hold strings, a date or a boolean, and ten hold links to BaseIdRealm, RealmBigDecimal,
 * FiscalReceiptRealm, QrPaymentInfoRealm, CardPaymentInfoRealm and SumRealm rows. Static helpers
 * describe the expected schema, resolve column keys, build objects from JSON objects or streams,
 * copy unmanaged graphs into a Realm, insert them through native table calls, and make detached
 * copies. The copy, insert and detached-copy helpers share a cache keyed by source object with the
 * linked types' own helpers, so an object reached twice or through a cycle is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
import com.evdano.mobile.poscore.model.FiscalReceiptRealm;
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.SumRealm;
import com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm;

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
 * The proxy class implementation that connects {@link AdvanceRefundRealm} to an underlying {@link Realm}.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy extends AdvanceRefundRealm
        implements RealmObjectProxy, com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface {

    /**
     * Holds the native column key for each of the 17 properties, resolved against the
     * "MsAdvanceReturnRealm" object schema. Proxies read these keys on every access instead of
     * looking columns up by name, and newProxyInstance hands every proxy the instance the schema
     * returns for this class.
     */
    static final class AdvanceRefundRealmColumnInfo extends ColumnInfo {

        /**
         * Every key here is filled only by the schema constructor and by copy; a field added to
         * this list without an assignment in both places would stay at 0.
         */
        long idColKey;
        long indexColKey;
        long momentColKey;
        long nameColKey;
        long descriptionColKey;
        long counterpartyIdColKey;
        long cashierIdColKey;
        long counterpartyNameColKey;
        long amountColKey;
        long advanceIdColKey;
        long chequeColKey;
        long qrPaymentInfoColKey;
        long cardPaymentInfoColKey;
        long vatColKey;
        long isVatEnabledColKey;
        long totalSumColKey;
        long taxSystemImplColKey;

        /**
         * Resolves all 17 keys from the live schema. addColumnDetails is given the same string
         * twice because the Java field name and the stored column name coincide for every property
         * here. It returns the column's key and records that name pair in the base class.
         */
        AdvanceRefundRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed to the base class matches the number of addColumnDetails calls below
            // and the persisted-property count given to the schema builder, so adding or removing
            // a property means changing all three places.
            super(17);
            // The lookup uses the internal class name "MsAdvanceReturnRealm", not the Java class
            // name, because that is the name under which createExpectedObjectSchemaInfo registers
            // this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsAdvanceReturnRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.momentColKey = addColumnDetails("moment", "moment", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.counterpartyIdColKey = addColumnDetails("counterpartyId", "counterpartyId", objectSchemaInfo);
            this.cashierIdColKey = addColumnDetails("cashierId", "cashierId", objectSchemaInfo);
            this.counterpartyNameColKey = addColumnDetails("counterpartyName", "counterpartyName", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.advanceIdColKey = addColumnDetails("advanceId", "advanceId", objectSchemaInfo);
            this.chequeColKey = addColumnDetails("cheque", "cheque", objectSchemaInfo);
            this.qrPaymentInfoColKey = addColumnDetails("qrPaymentInfo", "qrPaymentInfo", objectSchemaInfo);
            this.cardPaymentInfoColKey = addColumnDetails("cardPaymentInfo", "cardPaymentInfo", objectSchemaInfo);
            this.vatColKey = addColumnDetails("vat", "vat", objectSchemaInfo);
            this.isVatEnabledColKey = addColumnDetails("isVatEnabled", "isVatEnabled", objectSchemaInfo);
            this.totalSumColKey = addColumnDetails("totalSum", "totalSum", objectSchemaInfo);
            this.taxSystemImplColKey = addColumnDetails("taxSystemImpl", "taxSystemImpl", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor carries over the name
         * mappings and the mutability flag, and copy(src, this) then transfers the 17 column keys,
         * which the base class does not know about.
         */
        AdvanceRefundRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new holder with the same keys and the requested mutability; the original
            // holder is not modified.
            return new AdvanceRefundRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this holder or the casts throw ClassCastException.
         * Every key field has to appear in the list below, since a field left out keeps its zero
         * value in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdvanceRefundRealmColumnInfo src = (AdvanceRefundRealmColumnInfo) rawSrc;
            final AdvanceRefundRealmColumnInfo dst = (AdvanceRefundRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.indexColKey = src.indexColKey;
            dst.momentColKey = src.momentColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.counterpartyIdColKey = src.counterpartyIdColKey;
            dst.cashierIdColKey = src.cashierIdColKey;
            dst.counterpartyNameColKey = src.counterpartyNameColKey;
            dst.amountColKey = src.amountColKey;
            dst.advanceIdColKey = src.advanceIdColKey;
            dst.chequeColKey = src.chequeColKey;
            dst.qrPaymentInfoColKey = src.qrPaymentInfoColKey;
            dst.cardPaymentInfoColKey = src.cardPaymentInfoColKey;
            dst.vatColKey = src.vatColKey;
            dst.isVatEnabledColKey = src.isVatEnabledColKey;
            dst.totalSumColKey = src.totalSumColKey;
            dst.taxSystemImplColKey = src.taxSystemImplColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and returned unchanged by
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt for each Realm that is
     * opened.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check, so they must be set before any realmGet$ or realmSet$ call.
     */
    private AdvanceRefundRealmColumnInfo columnInfo;
    private ProxyState<AdvanceRefundRealm> proxyState;

    /**
     * proxyState is only assigned in realm$injectObjectContext, so it must already be set when
     * this line runs, with the thread-local object context filled in beforehand, as
     * newProxyInstance does. Marking construction finished switches every setter from the
     * default-value path to the ordinary checked write path.
     */
    com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column keys, default-value policy and excluded fields out of the
     * thread-local object context into this proxy's own state. The early return makes any later
     * call a no-op, so a bound proxy keeps its first row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the values are only found if the caller set them on this
        // same thread just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdvanceRefundRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdvanceRefundRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while the proxy is under construction;
        // after setConstructionFinished the setters no longer consult them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the "id" link. After the validity check an empty link returns null; otherwise
     * realm.get builds a BaseIdRealm proxy for the linked row, identified by the object key stored
     * in this column.
     */
    @Override
    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$id() {
        // checkIfValid throws if the Realm is closed or used from a thread other than the one it
        // belongs to, so each accessor fails before touching the native row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
            return null;
        }
        // The false argument refuses default values for the linked proxy, because it wraps an
        // existing row whose stored values must not be overwritten by its model constructor; the
        // empty list means no field is excluded.
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "id" link in one of two modes. While this proxy is still under construction it
     * applies a constructor default through the table; otherwise it writes through the row after
     * validity checks. Null clears the link in both modes.
     */
    @Override
    public void realmSet$id(BaseIdRealm value) {
        // The cast runs on every call, before either branch, so this setter requires the owning
        // instance to be a Realm rather than another BaseRealm type.
        Realm realm = (Realm) proxyState.getRealm$realm();

        // This branch handles values assigned while the model constructor runs on a managed proxy;
        // it is skipped once setConstructionFinished has been called.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as for proxies made by newProxyInstance over
            // existing rows, a constructor-assigned value is dropped so it cannot overwrite the
            // stored link.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists every link key present in its JSON as excluded.
            // That way a constructor default for "id" is not copied into the Realm only to be
            // replaced by the JSON value straight afterwards.
            if (proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            // A default created in the constructor is an unmanaged object, so it is first copied
            // into the Realm; a link needs a managed row, and checkValidObject below would reject
            // an unmanaged value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.idColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writing through the table with the trailing true records the value as a default
                // rather than an explicit change; the target row is identified by the linked
                // proxy's object key.
                row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction there is no automatic copy. checkValidObject below rejects a value
        // that is unmanaged, invalid or from a different Realm instead of inserting it.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
        } else {
            proxyState.checkValidObject(value);
            // The link stores only the target's object key, so the linked object must be a row in
            // this same Realm.
            proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the "index" string. Unlike moment and isVatEnabled it needs no isNull test, since
     * getString itself yields null for a null cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.indexColKey);
    }

    /**
     * Writes the "index" string. Value columns have no excluded-fields check, so during
     * construction only the accept-default flag decides whether a constructor value is stored, and
     * null is written as a null cell.
     */
    @Override
    public void realmSet$index(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level setNull with the trailing true records a default, matching how
                // the non-null branch stores a constructor value.
                row.getTable().setNull(columnInfo.indexColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.indexColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.indexColKey, value);
        }
    }

    /**
     * Returns the "moment" timestamp; the isNull test comes first so that a null cell comes back
     * as null instead of being read as a date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$moment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.momentColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.momentColKey);
    }

    /**
     * Writes "moment" using the same two-mode pattern as the string setters; null writes a null
     * cell in both modes.
     */
    @Override
    public void realmSet$moment(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.momentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.momentColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.momentColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.momentColKey, value);
        }
    }

    /**
     * Returns the "name" string, or null when the cell is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes "name" along the same construction-time and checked-write paths as realmSet$index.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Returns "description", or null when the cell is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Writes "description"; like the other value setters it has no excluded-fields check, so only
     * acceptDefaultValue filters constructor values.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    /**
     * Reads the "counterpartyId" link, which targets the same BaseIdRealm type as "id" but through
     * its own column; it is null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$counterpartyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.counterpartyIdColKey)) {
            return null;
        }
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.counterpartyIdColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets "counterpartyId" by the same rules as realmSet$id. Constructor defaults are skipped
     * when excluded or not accepted, and unmanaged defaults are copied in. Later writes require a
     * managed object from this Realm.
     */
    @Override
    public void realmSet$counterpartyId(BaseIdRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This literal must equal the key that createOrUpdateUsingJsonObject adds to
            // excludeFields. If the two differed, the constructor default would be stored and then
            // replaced, leaving its copied BaseIdRealm row unlinked.
            if (proxyState.getExcludeFields$realm().contains("counterpartyId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.counterpartyIdColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.counterpartyIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.counterpartyIdColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.counterpartyIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the "cashierId" link to a BaseIdRealm row; null when empty.
     */
    @Override
    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$cashierId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cashierIdColKey)) {
            return null;
        }
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.cashierIdColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets "cashierId" with the same two-mode logic, using "cashierId" as its excluded-field key.
     */
    @Override
    public void realmSet$cashierId(BaseIdRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cashierId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cashierIdColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cashierIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cashierIdColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.cashierIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns "counterpartyName", or null when the cell is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$counterpartyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.counterpartyNameColKey);
    }

    /**
     * Writes "counterpartyName" as stored text; nothing in this class ties it to the
     * counterpartyId link, so the two are written independently.
     */
    @Override
    public void realmSet$counterpartyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.counterpartyNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.counterpartyNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.counterpartyNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.counterpartyNameColKey, value);
        }
    }

    /**
     * Reads "amount" as a link to a separate RealmBigDecimal row rather than as a numeric column,
     * so each amount is an object of its own and can be null.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.amountColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.amountColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets "amount". Assigning a managed RealmBigDecimal that another object also links to makes
     * both link the same row, so a change made through either one is seen by both.
     */
    @Override
    public void realmSet$amount(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("amount")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.amountColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.amountColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.amountColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.amountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads "advanceId", a link to a BaseIdRealm row, null when empty.
     */
    @Override
    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$advanceId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.advanceIdColKey)) {
            return null;
        }
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.advanceIdColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets "advanceId" under the same rules as the other BaseIdRealm links, with "advanceId" as
     * its excluded-field key.
     */
    @Override
    public void realmSet$advanceId(BaseIdRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("advanceId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.advanceIdColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.advanceIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.advanceIdColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.advanceIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads "cheque", a link to a FiscalReceiptRealm row whose class is registered under the
     * internal name "Cheque".
     */
    @Override
    @SuppressWarnings("cast")
    public FiscalReceiptRealm realmGet$cheque() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chequeColKey)) {
            return null;
        }
        return (FiscalReceiptRealm) proxyState.getRealm$realm().get(FiscalReceiptRealm.class, proxyState.getRow$realm().getLink(columnInfo.chequeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets "cheque". An unmanaged receipt given as a constructor default is copied with
     * copyToRealm, which also copies the objects that receipt links to.
     */
    @Override
    public void realmSet$cheque(FiscalReceiptRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cheque")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chequeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chequeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chequeColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chequeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads "qrPaymentInfo", a link to a QrPaymentInfoRealm row, null when empty.
     */
    @Override
    @SuppressWarnings("cast")
    public QrPaymentInfoRealm realmGet$qrPaymentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.qrPaymentInfoColKey)) {
            return null;
        }
        return (QrPaymentInfoRealm) proxyState.getRealm$realm().get(QrPaymentInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.qrPaymentInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets "qrPaymentInfo"; it is a separate column from cardPaymentInfo, and each is written on
     * its own.
     */
    @Override
    public void realmSet$qrPaymentInfo(QrPaymentInfoRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("qrPaymentInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.qrPaymentInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.qrPaymentInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.qrPaymentInfoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.qrPaymentInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads "cardPaymentInfo", a link to a CardPaymentInfoRealm row, null when empty.
     */
    @Override
    @SuppressWarnings("cast")
    public CardPaymentInfoRealm realmGet$cardPaymentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardPaymentInfoColKey)) {
            return null;
        }
        return (CardPaymentInfoRealm) proxyState.getRealm$realm().get(CardPaymentInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.cardPaymentInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets "cardPaymentInfo" with the same two-mode logic as the other link setters.
     */
    @Override
    public void realmSet$cardPaymentInfo(CardPaymentInfoRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cardPaymentInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cardPaymentInfoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cardPaymentInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cardPaymentInfoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.cardPaymentInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads "vat", a second RealmBigDecimal link stored in its own column, separate from amount.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$vat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.vatColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.vatColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets "vat"; the value is stored as given, and isVatEnabled is not consulted when writing it.
     */
    @Override
    public void realmSet$vat(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("vat")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.vatColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.vatColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.vatColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.vatColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns "isVatEnabled" as a nullable Boolean. getBoolean yields a primitive, so the isNull
     * test is what lets a null cell come back as null rather than as a boolean value.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isVatEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isVatEnabledColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVatEnabledColKey);
    }

    /**
     * Writes "isVatEnabled". The null check comes before setBoolean because unboxing a null
     * Boolean for that call would throw NullPointerException.
     */
    @Override
    public void realmSet$isVatEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isVatEnabledColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isVatEnabledColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isVatEnabledColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isVatEnabledColKey, value);
        }
    }

    /**
     * Reads "totalSum", a link to a SumRealm row whose class is registered under the internal name
     * "Sum".
     */
    @Override
    @SuppressWarnings("cast")
    public SumRealm realmGet$totalSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.totalSumColKey)) {
            return null;
        }
        return (SumRealm) proxyState.getRealm$realm().get(SumRealm.class, proxyState.getRow$realm().getLink(columnInfo.totalSumColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets "totalSum" under the same rules as the other link setters.
     */
    @Override
    public void realmSet$totalSum(SumRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("totalSum")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.totalSumColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.totalSumColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.totalSumColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.totalSumColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns "taxSystemImpl" as the raw stored string; nothing here converts or checks it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$taxSystemImpl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taxSystemImplColKey);
    }

    /**
     * Writes "taxSystemImpl" as free text; any string, including an empty one, is stored exactly
     * as given.
     */
    @Override
    public void realmSet$taxSystemImpl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxSystemImplColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.taxSystemImplColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxSystemImplColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.taxSystemImplColKey, value);
        }
    }

    /**
     * Describes the table this class expects. The builder gets the Java name, the internal name,
     * false for a non-embedded class, 17 persisted and 0 computed properties. Each value column
     * passes three false flags (not primary key, not indexed, not required), so every column is
     * nullable and the class has no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AdvanceRefundRealm", "MsAdvanceReturnRealm", false, 17, 0);
        // Link properties name their target by internal class name, so "BaseId",
        // "RealmBigDecimal", "Cheque", "QrPaymentInfo", "CardPaymentInfo" and "Sum" must match the
        // names those classes register under.
        builder.addPersistedLinkProperty("", "id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("", "index", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "moment", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "counterpartyId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty("", "cashierId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("", "counterpartyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "amount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "advanceId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty("", "cheque", RealmFieldType.OBJECT, "Cheque");
        builder.addPersistedLinkProperty("", "qrPaymentInfo", RealmFieldType.OBJECT, "QrPaymentInfo");
        builder.addPersistedLinkProperty("", "cardPaymentInfo", RealmFieldType.OBJECT, "CardPaymentInfo");
        builder.addPersistedLinkProperty("", "vat", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("", "isVatEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("", "totalSum", RealmFieldType.OBJECT, "Sum");
        builder.addPersistedProperty("", "taxSystemImpl", RealmFieldType.STRING, false, false, false);
        // The property order here does not have to match the column-info constructor, because keys
        // are resolved there by name.
        return builder.build();
    }

    /**
     * Returns the description built at class initialisation; every caller gets that same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh holder with the column keys resolved against the given schema; the schema
     * must already contain the "MsAdvanceReturnRealm" class.
     */
    public static AdvanceRefundRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AdvanceRefundRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name "MsAdvanceReturnRealm", which differs from the Java class
     * name AdvanceRefundRealm.
     */
    public static String getSimpleClassName() {
        return "MsAdvanceReturnRealm";
    }

    /**
     * Creates one new AdvanceRefundRealm row from a JSONObject. Absent keys keep the model's
     * constructor defaults, a JSON null clears the property, and any other value is converted and
     * set. update is only passed on to the linked types' helpers, since this row is always new.
     * Example: {"name":"A","amount":null} excludes "amount", so no default amount is stored, then
     * sets name to "A" and amount to null.
     */
    public static AdvanceRefundRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The initial capacity of 10 equals the number of link properties, the only ones that can
        // be excluded; it is a sizing hint and not a limit.
        final List<String> excludeFields = new ArrayList<String>(10);
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("counterpartyId")) {
            excludeFields.add("counterpartyId");
        }
        if (json.has("cashierId")) {
            excludeFields.add("cashierId");
        }
        if (json.has("amount")) {
            excludeFields.add("amount");
        }
        if (json.has("advanceId")) {
            excludeFields.add("advanceId");
        }
        if (json.has("cheque")) {
            excludeFields.add("cheque");
        }
        if (json.has("qrPaymentInfo")) {
            excludeFields.add("qrPaymentInfo");
        }
        if (json.has("cardPaymentInfo")) {
            excludeFields.add("cardPaymentInfo");
        }
        if (json.has("vat")) {
            excludeFields.add("vat");
        }
        if (json.has("totalSum")) {
            excludeFields.add("totalSum");
        }
        // The excluded list has to be passed at creation, because constructor defaults are applied
        // while the object is built, before any setter below runs. The true flag lets defaults
        // through for every property not excluded.
        AdvanceRefundRealm obj = realm.createObjectInternal(AdvanceRefundRealm.class, true, excludeFields);

        // From here the object is past construction, so each setter below takes the checked path
        // and link values must already be managed objects in this Realm.
        final com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // The nested JSON object is turned into a managed BaseIdRealm by that type's own
                // helper, which creates its row before the link is set. A non-object value for
                // "id" makes getJSONObject throw JSONException.
                BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
                objProxy.realmSet$id(idObj);
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                objProxy.realmSet$index(null);
            } else {
                // On Android, getString converts a non-string value such as a number to its text,
                // so a numeric "index" is stored as a string.
                objProxy.realmSet$index((String) json.getString("index"));
            }
        }
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                objProxy.realmSet$moment(null);
            } else {
                // "moment" may be a string, parsed by JsonUtils.stringToDate, or a number of
                // milliseconds since the epoch; any other JSON type reaches getLong, which throws
                // JSONException.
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
                // counterpartyId, cashierId and advanceId each get their own helper call, so their
                // JSON objects are converted independently even when they hold the same content.
                BaseIdRealm counterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("counterpartyId"), update);
                objProxy.realmSet$counterpartyId(counterpartyIdObj);
            }
        }
        if (json.has("cashierId")) {
            if (json.isNull("cashierId")) {
                objProxy.realmSet$cashierId(null);
            } else {
                BaseIdRealm cashierIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cashierId"), update);
                objProxy.realmSet$cashierId(cashierIdObj);
            }
        }
        if (json.has("counterpartyName")) {
            if (json.isNull("counterpartyName")) {
                objProxy.realmSet$counterpartyName(null);
            } else {
                objProxy.realmSet$counterpartyName((String) json.getString("counterpartyName"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                objProxy.realmSet$amount(null);
            } else {
                // "amount" must be a JSON object handed to the RealmBigDecimal helper; a bare
                // number here makes getJSONObject throw JSONException.
                RealmBigDecimal amountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("amount"), update);
                objProxy.realmSet$amount(amountObj);
            }
        }
        if (json.has("advanceId")) {
            if (json.isNull("advanceId")) {
                objProxy.realmSet$advanceId(null);
            } else {
                BaseIdRealm advanceIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("advanceId"), update);
                objProxy.realmSet$advanceId(advanceIdObj);
            }
        }
        if (json.has("cheque")) {
            if (json.isNull("cheque")) {
                objProxy.realmSet$cheque(null);
            } else {
                // The receipt's JSON object is converted by FiscalReceiptRealm's helper, which
                // handles its own nested values before the link is set here.
                FiscalReceiptRealm chequeObj = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cheque"), update);
                objProxy.realmSet$cheque(chequeObj);
            }
        }
        if (json.has("qrPaymentInfo")) {
            if (json.isNull("qrPaymentInfo")) {
                objProxy.realmSet$qrPaymentInfo(null);
            } else {
                QrPaymentInfoRealm qrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("qrPaymentInfo"), update);
                objProxy.realmSet$qrPaymentInfo(qrPaymentInfoObj);
            }
        }
        if (json.has("cardPaymentInfo")) {
            if (json.isNull("cardPaymentInfo")) {
                objProxy.realmSet$cardPaymentInfo(null);
            } else {
                CardPaymentInfoRealm cardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cardPaymentInfo"), update);
                objProxy.realmSet$cardPaymentInfo(cardPaymentInfoObj);
            }
        }
        if (json.has("vat")) {
            if (json.isNull("vat")) {
                objProxy.realmSet$vat(null);
            } else {
                RealmBigDecimal vatObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("vat"), update);
                objProxy.realmSet$vat(vatObj);
            }
        }
        if (json.has("isVatEnabled")) {
            if (json.isNull("isVatEnabled")) {
                objProxy.realmSet$isVatEnabled(null);
            } else {
                // getBoolean accepts true or false, and on Android also the strings "true" and
                // "false" in any letter case; any other value throws JSONException.
                objProxy.realmSet$isVatEnabled((boolean) json.getBoolean("isVatEnabled"));
            }
        }
        if (json.has("totalSum")) {
            if (json.isNull("totalSum")) {
                objProxy.realmSet$totalSum(null);
            } else {
                // totalSum follows the same nested-object rule as the other links: a JSON object
                // is converted by SumRealm's helper, and any other non-null type throws.
                SumRealm totalSumObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("totalSum"), update);
                objProxy.realmSet$totalSum(totalSumObj);
            }
        }
        if (json.has("taxSystemImpl")) {
            if (json.isNull("taxSystemImpl")) {
                objProxy.realmSet$taxSystemImpl(null);
            } else {
                objProxy.realmSet$taxSystemImpl((String) json.getString("taxSystemImpl"));
            }
        }
        // The returned object is the managed proxy itself, so later changes through it write
        // straight to the row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged AdvanceRefundRealm and only then
     * copies it into the Realm, so the setters below assign plain fields. Keys can come in any
     * order, unknown keys are skipped, and a key repeated in the stream keeps its last value.
     */
    @SuppressWarnings("cast")
    public static AdvanceRefundRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, this unmanaged object keeps its constructor defaults for
        // keys the stream lacks, and copyToRealm stores those defaults along with the parsed
        // values.
        AdvanceRefundRealm obj = new AdvanceRefundRealm();
        final com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells null from a value without consuming it; the null token still has to
                // be consumed with skipValue so the reader can move on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // The nested call consumes the whole nested object and returns it already
                    // managed, so the unmanaged parent holds a managed link until copyToRealm runs
                    // at the end.
                    BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) { reader.skipValue(); objProxy.realmSet$index(null); } else {
                    objProxy.realmSet$index((String) reader.nextString());
                }
            } else if (name.equals("moment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$moment(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only values of 0 or more are applied. For example, -1 or -500 is consumed
                    // but leaves moment as the constructor set it, while 0 sets the epoch instant
                    // itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$moment(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$moment(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) { reader.skipValue(); objProxy.realmSet$name(null); } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) { reader.skipValue(); objProxy.realmSet$description(null); } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("counterpartyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$counterpartyId(null);
                } else {
                    BaseIdRealm counterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$counterpartyId(counterpartyIdObj);
                }
            } else if (name.equals("cashierId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cashierId(null);
                } else {
                    BaseIdRealm cashierIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cashierId(cashierIdObj);
                }
            } else if (name.equals("counterpartyName")) {
                if (reader.peek() == JsonToken.NULL) { reader.skipValue(); objProxy.realmSet$counterpartyName(null); } else {
                    objProxy.realmSet$counterpartyName((String) reader.nextString());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                } else {
                    RealmBigDecimal amountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$amount(amountObj);
                }
            } else if (name.equals("advanceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$advanceId(null);
                } else {
                    BaseIdRealm advanceIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$advanceId(advanceIdObj);
                }
            } else if (name.equals("cheque")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cheque(null);
                } else {
                    FiscalReceiptRealm chequeObj = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cheque(chequeObj);
                }
            } else if (name.equals("qrPaymentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$qrPaymentInfo(null);
                } else {
                    QrPaymentInfoRealm qrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$qrPaymentInfo(qrPaymentInfoObj);
                }
            } else if (name.equals("cardPaymentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cardPaymentInfo(null);
                } else {
                    CardPaymentInfoRealm cardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cardPaymentInfo(cardPaymentInfoObj);
                }
            } else if (name.equals("vat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vat(null);
                } else {
                    RealmBigDecimal vatObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$vat(vatObj);
                }
            } else if (name.equals("isVatEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isVatEnabled(null);
                } else {
                    // nextBoolean needs a real boolean token; a string such as "true" makes it
                    // throw, unlike getBoolean in the JSONObject path.
                    objProxy.realmSet$isVatEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("totalSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalSum(null);
                } else {
                    SumRealm totalSumObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$totalSum(totalSumObj);
                }
            } else if (name.equals("taxSystemImpl")) {
                if (reader.peek() == JsonToken.NULL) { reader.skipValue(); objProxy.realmSet$taxSystemImpl(null); } else {
                    objProxy.realmSet$taxSystemImpl((String) reader.nextString());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects
                // included, so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace and throws if the reader is not at the end of this
        // object.
        reader.endObject();
        // copyToRealm must run inside a write transaction. It copies the unmanaged object into a
        // new row and returns that managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The thread-local context is filled, the
     * constructor picks it up through realm$injectObjectContext, and the context is cleared again.
     * Defaults are refused (false) so the model constructor cannot overwrite what the row already
     * stores.
     */
    static com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdvanceRefundRealm.class), false, Collections.<String> emptyList());
        com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy obj = new com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy();
        // Clearing matters because the context is per thread and reused; a stale row left in it
        // could be picked up by the next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart for object. An unfrozen proxy already in this Realm is
     * returned as is, and one from another thread is rejected. An object already copied in this
     * operation comes from the cache, and anything else is copied as a new row. update is only
     * passed through to the linked types.
     */
    public static AdvanceRefundRealm copyOrUpdate(Realm realm, AdvanceRefundRealmColumnInfo columnInfo, AdvanceRefundRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when they live at the same path, so they go on to
        // the cache check and copy instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object can be used directly and
                // no second row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so an
        // object reached twice, for example through two links, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdvanceRefundRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts newObject as a new row in two steps. All value columns are written at once through
     * OsObjectBuilder, then the ten links are resolved, each from the cache or by copying the
     * linked object with its own copyOrUpdate.
     */
    public static AdvanceRefundRealm copy(Realm realm, AdvanceRefundRealmColumnInfo columnInfo, AdvanceRefundRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdvanceRefundRealm) cachedRealmObject;
        }

        com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(AdvanceRefundRealm.class);
        // The import flags go to the builder, which applies them when it writes the value columns.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        // Null dates, strings and Booleans are passed to the builder as they are, and the columns
        // accept them because none of them is required.
        builder.addDate(columnInfo.momentColKey, realmObjectSource.realmGet$moment());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.counterpartyNameColKey, realmObjectSource.realmGet$counterpartyName());
        builder.addBoolean(columnInfo.isVatEnabledColKey, realmObjectSource.realmGet$isVatEnabled());
        builder.addString(columnInfo.taxSystemImplColKey, realmObjectSource.realmGet$taxSystemImpl());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is put in the cache before any link is followed, so a linked object that
        // points back to newObject finds this copy instead of recursing into a second one.
        com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BaseIdRealm idObj = realmObjectSource.realmGet$id();
        // A null link is written explicitly; the new proxy is past construction, so every setter
        // here goes through the checked path.
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            // A cache hit is a managed copy made earlier in this operation, so it can be linked
            // without copying again and passes checkValidObject.
            BaseIdRealm cacheidObj = (BaseIdRealm) cache.get(idObj);
            if (cacheidObj != null) {
                realmObjectCopy.realmSet$id(cacheidObj);
            } else {
                // Each linked type resolves its own column info from the schema and receives the
                // same cache and flags, so cycles that run through other types are caught as well.
                realmObjectCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), idObj, update, cache, flags));
            }
        }

        BaseIdRealm counterpartyIdObj = realmObjectSource.realmGet$counterpartyId();
        if (counterpartyIdObj == null) {
            realmObjectCopy.realmSet$counterpartyId(null);
        } else {
            BaseIdRealm cachecounterpartyIdObj = (BaseIdRealm) cache.get(counterpartyIdObj);
            if (cachecounterpartyIdObj != null) {
                realmObjectCopy.realmSet$counterpartyId(cachecounterpartyIdObj);
            } else {
                realmObjectCopy.realmSet$counterpartyId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), counterpartyIdObj, update, cache, flags));
            }
        }

        BaseIdRealm cashierIdObj = realmObjectSource.realmGet$cashierId();
        if (cashierIdObj == null) {
            realmObjectCopy.realmSet$cashierId(null);
        } else {
            BaseIdRealm cachecashierIdObj = (BaseIdRealm) cache.get(cashierIdObj);
            if (cachecashierIdObj != null) {
                realmObjectCopy.realmSet$cashierId(cachecashierIdObj);
            } else {
                realmObjectCopy.realmSet$cashierId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), cashierIdObj, update, cache, flags));
            }
        }

        // amount and vat both go through the RealmBigDecimal helper with one cache; if they
        // reference the same unmanaged object, the second lookup hits the cache and both links
        // point to one row.
        RealmBigDecimal amountObj = realmObjectSource.realmGet$amount();
        if (amountObj == null) {
            realmObjectCopy.realmSet$amount(null);
        } else {
            RealmBigDecimal cacheamountObj = (RealmBigDecimal) cache.get(amountObj);
            if (cacheamountObj != null) {
                realmObjectCopy.realmSet$amount(cacheamountObj);
            } else {
                realmObjectCopy.realmSet$amount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), amountObj, update, cache, flags));
            }
        }

        BaseIdRealm advanceIdObj = realmObjectSource.realmGet$advanceId();
        if (advanceIdObj == null) {
            realmObjectCopy.realmSet$advanceId(null);
        } else {
            BaseIdRealm cacheadvanceIdObj = (BaseIdRealm) cache.get(advanceIdObj);
            if (cacheadvanceIdObj != null) {
                realmObjectCopy.realmSet$advanceId(cacheadvanceIdObj);
            } else {
                realmObjectCopy.realmSet$advanceId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), advanceIdObj, update, cache, flags));
            }
        }

        FiscalReceiptRealm chequeObj = realmObjectSource.realmGet$cheque();
        if (chequeObj == null) {
            realmObjectCopy.realmSet$cheque(null);
        } else {
            FiscalReceiptRealm cachechequeObj = (FiscalReceiptRealm) cache.get(chequeObj);
            if (cachechequeObj != null) {
                realmObjectCopy.realmSet$cheque(cachechequeObj);
            } else {
                realmObjectCopy.realmSet$cheque(com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.FiscalReceiptRealmColumnInfo) realm.getSchema().getColumnInfo(FiscalReceiptRealm.class), chequeObj, update, cache, flags));
            }
        }

        QrPaymentInfoRealm qrPaymentInfoObj = realmObjectSource.realmGet$qrPaymentInfo();
        if (qrPaymentInfoObj == null) {
            realmObjectCopy.realmSet$qrPaymentInfo(null);
        } else {
            QrPaymentInfoRealm cacheqrPaymentInfoObj = (QrPaymentInfoRealm) cache.get(qrPaymentInfoObj);
            if (cacheqrPaymentInfoObj != null) {
                realmObjectCopy.realmSet$qrPaymentInfo(cacheqrPaymentInfoObj);
            } else {
                realmObjectCopy.realmSet$qrPaymentInfo(com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.QrPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(QrPaymentInfoRealm.class), qrPaymentInfoObj, update, cache, flags));
            }
        }

        CardPaymentInfoRealm cardPaymentInfoObj = realmObjectSource.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj == null) {
            realmObjectCopy.realmSet$cardPaymentInfo(null);
        } else {
            CardPaymentInfoRealm cachecardPaymentInfoObj = (CardPaymentInfoRealm) cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfoObj != null) {
                realmObjectCopy.realmSet$cardPaymentInfo(cachecardPaymentInfoObj);
            } else {
                realmObjectCopy.realmSet$cardPaymentInfo(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.CardPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CardPaymentInfoRealm.class), cardPaymentInfoObj, update, cache, flags));
            }
        }

        RealmBigDecimal vatObj = realmObjectSource.realmGet$vat();
        if (vatObj == null) {
            realmObjectCopy.realmSet$vat(null);
        } else {
            RealmBigDecimal cachevatObj = (RealmBigDecimal) cache.get(vatObj);
            if (cachevatObj != null) {
                realmObjectCopy.realmSet$vat(cachevatObj);
            } else {
                realmObjectCopy.realmSet$vat(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), vatObj, update, cache, flags));
            }
        }

        SumRealm totalSumObj = realmObjectSource.realmGet$totalSum();
        if (totalSumObj == null) {
            realmObjectCopy.realmSet$totalSum(null);
        } else {
            SumRealm cachetotalSumObj = (SumRealm) cache.get(totalSumObj);
            if (cachetotalSumObj != null) {
                realmObjectCopy.realmSet$totalSum(cachetotalSumObj);
            } else {
                realmObjectCopy.realmSet$totalSum(com_evdano_mobile_poscore_model_SumRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_SumRealmRealmProxy.SumRealmColumnInfo) realm.getSchema().getColumnInfo(SumRealm.class), totalSumObj, update, cache, flags));
            }
        }

        // The returned proxy is the same instance stored in the cache, so callers and recursive
        // calls share it.
        return realmObjectCopy;
    }

    /**
     * Writes object into this Realm through native table calls, without creating a proxy, and
     * returns the new row's key. Only non-null values are written, since the new row's nullable
     * cells start out null. Links are resolved to keys from the cache or by inserting the linked
     * object. An unfrozen proxy already in this Realm just returns its existing key.
     */
    public static long insert(Realm realm, AdvanceRefundRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Unlike copyOrUpdate there is no thread check here, only the path comparison.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AdvanceRefundRealm.class);
        // The native pointer is valid only while this table is; it is taken once and reused for
        // every write below.
        long tableNativePtr = table.getNativePtr();
        AdvanceRefundRealmColumnInfo columnInfo = (AdvanceRefundRealmColumnInfo) realm.getSchema().getColumnInfo(AdvanceRefundRealm.class);
        // The row key is cached before any link is followed, so a linked object that refers back
        // to this one links to this row instead of inserting it again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface) object;

        BaseIdRealm idObj = objProxy.realmGet$id();
        if (idObj != null) {
            Long cacheidObj = cache.get(idObj);
            if (cacheidObj == null) {
                cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
            }
            // The final false marks the write as an ordinary value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
        }

        String realmGet$index = objProxy.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        }

        Date realmGet$moment = objProxy.realmGet$moment();
        if (realmGet$moment != null) {
            // The Date is stored as the millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
        }

        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }

        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }

        BaseIdRealm counterpartyIdObj = objProxy.realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long cachecounterpartyIdObj = cache.get(counterpartyIdObj);
            if (cachecounterpartyIdObj == null) {
                cachecounterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdObj, false);
        }

        BaseIdRealm cashierIdObj = objProxy.realmGet$cashierId();
        if (cashierIdObj != null) {
            Long cachecashierIdObj = cache.get(cashierIdObj);
            if (cachecashierIdObj == null) {
                cachecashierIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, cashierIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashierIdColKey, objKey, cachecashierIdObj, false);
        }

        String realmGet$counterpartyName = objProxy.realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
        }

        RealmBigDecimal amountObj = objProxy.realmGet$amount();
        if (amountObj != null) {
            Long cacheamountObj = cache.get(amountObj);
            if (cacheamountObj == null) {
                cacheamountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, amountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountObj, false);
        }

        BaseIdRealm advanceIdObj = objProxy.realmGet$advanceId();
        if (advanceIdObj != null) {
            Long cacheadvanceIdObj = cache.get(advanceIdObj);
            if (cacheadvanceIdObj == null) {
                cacheadvanceIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, advanceIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.advanceIdColKey, objKey, cacheadvanceIdObj, false);
        }

        FiscalReceiptRealm chequeObj = objProxy.realmGet$cheque();
        if (chequeObj != null) {
            Long cachechequeObj = cache.get(chequeObj);
            if (cachechequeObj == null) {
                cachechequeObj = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insert(realm, chequeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chequeColKey, objKey, cachechequeObj, false);
        }

        QrPaymentInfoRealm qrPaymentInfoObj = objProxy.realmGet$qrPaymentInfo();
        if (qrPaymentInfoObj != null) {
            Long cacheqrPaymentInfoObj = cache.get(qrPaymentInfoObj);
            if (cacheqrPaymentInfoObj == null) {
                cacheqrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insert(realm, qrPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheqrPaymentInfoObj, false);
        }

        CardPaymentInfoRealm cardPaymentInfoObj = objProxy.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cachecardPaymentInfoObj = cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfoObj == null) {
                cachecardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoObj, false);
        }

        RealmBigDecimal vatObj = objProxy.realmGet$vat();
        if (vatObj != null) {
            Long cachevatObj = cache.get(vatObj);
            if (cachevatObj == null) {
                cachevatObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, vatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, objKey, cachevatObj, false);
        }

        Boolean realmGet$isVatEnabled = objProxy.realmGet$isVatEnabled();
        if (realmGet$isVatEnabled != null) {
            // The null test above guards the unboxing of the Boolean for this native call.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, objKey, realmGet$isVatEnabled, false);
        }

        SumRealm totalSumObj = objProxy.realmGet$totalSum();
        if (totalSumObj != null) {
            Long cachetotalSumObj = cache.get(totalSumObj);
            if (cachetotalSumObj == null) {
                cachetotalSumObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.insert(realm, totalSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalSumColKey, objKey, cachetotalSumObj, false);
        }

        String realmGet$taxSystemImpl = objProxy.realmGet$taxSystemImpl();
        if (realmGet$taxSystemImpl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxSystemImplColKey, objKey, realmGet$taxSystemImpl, false);
        }
        return objKey;
    }

    /**
     * Bulk version of insert. The table, pointer and column keys are looked up once for the whole
     * iterator, each element not yet in the cache gets a new row, and the cache is shared with
     * every nested insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdvanceRefundRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvanceRefundRealmColumnInfo columnInfo = (AdvanceRefundRealmColumnInfo) realm.getSchema().getColumnInfo(AdvanceRefundRealm.class);
        AdvanceRefundRealm object = null;
        while (objects.hasNext()) {
            object = (AdvanceRefundRealm) objects.next();
            // Skipping cached objects prevents duplicate rows when the iterator repeats an object
            // or when an earlier element already inserted it through a link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        // A managed object from this Realm is recorded with its existing key, so
                        // later links to it reuse that row and it is not inserted.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface) object;

            // Link handling per element mirrors the single-object insert; nested inserts use the
            // same cache, so an object shared between elements gets one row.
            BaseIdRealm idObj = objProxy.realmGet$id();
            if (idObj != null) {
                Long cacheidObj = cache.get(idObj);
                if (cacheidObj == null) {
                    cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
            }

            String realmGet$index = objProxy.realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
            }

            Date realmGet$moment = objProxy.realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
            }

            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }

            String realmGet$description = objProxy.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            }

            BaseIdRealm counterpartyIdObj = objProxy.realmGet$counterpartyId();
            if (counterpartyIdObj != null) {
                Long cachecounterpartyIdObj = cache.get(counterpartyIdObj);
                if (cachecounterpartyIdObj == null) {
                    cachecounterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, counterpartyIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdObj, false);
            }

            BaseIdRealm cashierIdObj = objProxy.realmGet$cashierId();
            if (cashierIdObj != null) {
                Long cachecashierIdObj = cache.get(cashierIdObj);
                if (cachecashierIdObj == null) {
                    cachecashierIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, cashierIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashierIdColKey, objKey, cachecashierIdObj, false);
            }

            String realmGet$counterpartyName = objProxy.realmGet$counterpartyName();
            if (realmGet$counterpartyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
            }

            RealmBigDecimal amountObj = objProxy.realmGet$amount();
            if (amountObj != null) {
                Long cacheamountObj = cache.get(amountObj);
                if (cacheamountObj == null) {
                    cacheamountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, amountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountObj, false);
            }

            BaseIdRealm advanceIdObj = objProxy.realmGet$advanceId();
            if (advanceIdObj != null) {
                Long cacheadvanceIdObj = cache.get(advanceIdObj);
                if (cacheadvanceIdObj == null) {
                    cacheadvanceIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, advanceIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.advanceIdColKey, objKey, cacheadvanceIdObj, false);
            }

            FiscalReceiptRealm chequeObj = objProxy.realmGet$cheque();
            if (chequeObj != null) {
                Long cachechequeObj = cache.get(chequeObj);
                if (cachechequeObj == null) {
                    cachechequeObj = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insert(realm, chequeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chequeColKey, objKey, cachechequeObj, false);
            }

            QrPaymentInfoRealm qrPaymentInfoObj = objProxy.realmGet$qrPaymentInfo();
            if (qrPaymentInfoObj != null) {
                Long cacheqrPaymentInfoObj = cache.get(qrPaymentInfoObj);
                if (cacheqrPaymentInfoObj == null) {
                    cacheqrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insert(realm, qrPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheqrPaymentInfoObj, false);
            }

            CardPaymentInfoRealm cardPaymentInfoObj = objProxy.realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cachecardPaymentInfoObj = cache.get(cardPaymentInfoObj);
                if (cachecardPaymentInfoObj == null) {
                    cachecardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, cardPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoObj, false);
            }

            RealmBigDecimal vatObj = objProxy.realmGet$vat();
            if (vatObj != null) {
                Long cachevatObj = cache.get(vatObj);
                if (cachevatObj == null) {
                    cachevatObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, vatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, objKey, cachevatObj, false);
            }

            Boolean realmGet$isVatEnabled = objProxy.realmGet$isVatEnabled();
            if (realmGet$isVatEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, objKey, realmGet$isVatEnabled, false);
            }

            SumRealm totalSumObj = objProxy.realmGet$totalSum();
            if (totalSumObj != null) {
                Long cachetotalSumObj = cache.get(totalSumObj);
                if (cachetotalSumObj == null) {
                    cachetotalSumObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.insert(realm, totalSumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.totalSumColKey, objKey, cachetotalSumObj, false);
            }

            String realmGet$taxSystemImpl = objProxy.realmGet$taxSystemImpl();
            if (realmGet$taxSystemImpl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxSystemImplColKey, objKey, realmGet$taxSystemImpl, false);
            }
        }
    }

    /**
     * Follows the same steps as insert, but null values are written explicitly as null cells or
     * cleared links, and linked objects go through insertOrUpdate. With no primary key to match
     * on, each call for an object not yet in this Realm still creates a new row.
     */
    public static long insertOrUpdate(Realm realm, AdvanceRefundRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AdvanceRefundRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvanceRefundRealmColumnInfo columnInfo = (AdvanceRefundRealmColumnInfo) realm.getSchema().getColumnInfo(AdvanceRefundRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface) object;

        BaseIdRealm idObj = objProxy.realmGet$id();
        if (idObj != null) {
            Long cacheidObj = cache.get(idObj);
            if (cacheidObj == null) {
                cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
        } else {
            // nativeNullifyLink clears a link cell, the link counterpart of nativeSetNull for
            // value columns.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
        }

        String realmGet$index = objProxy.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        } else {
            // The final false marks the null as an ordinary write, not a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
        }

        Date realmGet$moment = objProxy.realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
        }

        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }

        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }

        BaseIdRealm counterpartyIdObj = objProxy.realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long cachecounterpartyIdObj = cache.get(counterpartyIdObj);
            if (cachecounterpartyIdObj == null) {
                cachecounterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey);
        }

        BaseIdRealm cashierIdObj = objProxy.realmGet$cashierId();
        if (cashierIdObj != null) {
            Long cachecashierIdObj = cache.get(cashierIdObj);
            if (cachecashierIdObj == null) {
                cachecashierIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, cashierIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashierIdColKey, objKey, cachecashierIdObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cashierIdColKey, objKey);
        }

        String realmGet$counterpartyName = objProxy.realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, false);
        }

        RealmBigDecimal amountObj = objProxy.realmGet$amount();
        if (amountObj != null) {
            Long cacheamountObj = cache.get(amountObj);
            if (cacheamountObj == null) {
                cacheamountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, amountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.amountColKey, objKey);
        }

        BaseIdRealm advanceIdObj = objProxy.realmGet$advanceId();
        if (advanceIdObj != null) {
            Long cacheadvanceIdObj = cache.get(advanceIdObj);
            if (cacheadvanceIdObj == null) {
                cacheadvanceIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, advanceIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.advanceIdColKey, objKey, cacheadvanceIdObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.advanceIdColKey, objKey);
        }

        FiscalReceiptRealm chequeObj = objProxy.realmGet$cheque();
        if (chequeObj != null) {
            Long cachechequeObj = cache.get(chequeObj);
            if (cachechequeObj == null) {
                cachechequeObj = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insertOrUpdate(realm, chequeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chequeColKey, objKey, cachechequeObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chequeColKey, objKey);
        }

        QrPaymentInfoRealm qrPaymentInfoObj = objProxy.realmGet$qrPaymentInfo();
        if (qrPaymentInfoObj != null) {
            Long cacheqrPaymentInfoObj = cache.get(qrPaymentInfoObj);
            if (cacheqrPaymentInfoObj == null) {
                cacheqrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insertOrUpdate(realm, qrPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheqrPaymentInfoObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey);
        }

        CardPaymentInfoRealm cardPaymentInfoObj = objProxy.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cachecardPaymentInfoObj = cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfoObj == null) {
                cachecardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey);
        }

        RealmBigDecimal vatObj = objProxy.realmGet$vat();
        if (vatObj != null) {
            Long cachevatObj = cache.get(vatObj);
            if (cachevatObj == null) {
                cachevatObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, objKey, cachevatObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vatColKey, objKey);
        }

        Boolean realmGet$isVatEnabled = objProxy.realmGet$isVatEnabled();
        if (realmGet$isVatEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, objKey, realmGet$isVatEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isVatEnabledColKey, objKey, false);
        }

        SumRealm totalSumObj = objProxy.realmGet$totalSum();
        if (totalSumObj != null) {
            Long cachetotalSumObj = cache.get(totalSumObj);
            if (cachetotalSumObj == null) {
                cachetotalSumObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.insertOrUpdate(realm, totalSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalSumColKey, objKey, cachetotalSumObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.totalSumColKey, objKey);
        }

        String realmGet$taxSystemImpl = objProxy.realmGet$taxSystemImpl();
        if (realmGet$taxSystemImpl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taxSystemImplColKey, objKey, realmGet$taxSystemImpl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxSystemImplColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk version of insertOrUpdate, with the same skip rules as the bulk insert. Cached objects
     * are passed over, and managed objects from this Realm only record their key. Every other
     * object gets a new row with all 17 columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AdvanceRefundRealm.class);
        long tableNativePtr = table.getNativePtr();
        AdvanceRefundRealmColumnInfo columnInfo = (AdvanceRefundRealmColumnInfo) realm.getSchema().getColumnInfo(AdvanceRefundRealm.class);
        AdvanceRefundRealm object = null;
        while (objects.hasNext()) {
            object = (AdvanceRefundRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null) {
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface) object;

            BaseIdRealm idObj = objProxy.realmGet$id();
            if (idObj != null) {
                Long cacheidObj = cache.get(idObj);
                if (cacheidObj == null) {
                    cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
            } else {
                // Writing the cleared link explicitly keeps every column of the row set by this
                // loop, matching the single-object insertOrUpdate.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
            }

            String realmGet$index = objProxy.realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
            }

            Date realmGet$moment = objProxy.realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
            }

            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }

            String realmGet$description = objProxy.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }

            BaseIdRealm counterpartyIdObj = objProxy.realmGet$counterpartyId();
            if (counterpartyIdObj != null) {
                Long cachecounterpartyIdObj = cache.get(counterpartyIdObj);
                if (cachecounterpartyIdObj == null) {
                    cachecounterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey);
            }

            BaseIdRealm cashierIdObj = objProxy.realmGet$cashierId();
            if (cashierIdObj != null) {
                Long cachecashierIdObj = cache.get(cashierIdObj);
                if (cachecashierIdObj == null) {
                    cachecashierIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, cashierIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashierIdColKey, objKey, cachecashierIdObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cashierIdColKey, objKey);
            }

            String realmGet$counterpartyName = objProxy.realmGet$counterpartyName();
            if (realmGet$counterpartyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, false);
            }

            RealmBigDecimal amountObj = objProxy.realmGet$amount();
            if (amountObj != null) {
                Long cacheamountObj = cache.get(amountObj);
                if (cacheamountObj == null) {
                    cacheamountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, amountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.amountColKey, objKey, cacheamountObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.amountColKey, objKey);
            }

            BaseIdRealm advanceIdObj = objProxy.realmGet$advanceId();
            if (advanceIdObj != null) {
                Long cacheadvanceIdObj = cache.get(advanceIdObj);
                if (cacheadvanceIdObj == null) {
                    cacheadvanceIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, advanceIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.advanceIdColKey, objKey, cacheadvanceIdObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.advanceIdColKey, objKey);
            }

            FiscalReceiptRealm chequeObj = objProxy.realmGet$cheque();
            if (chequeObj != null) {
                Long cachechequeObj = cache.get(chequeObj);
                if (cachechequeObj == null) {
                    cachechequeObj = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insertOrUpdate(realm, chequeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chequeColKey, objKey, cachechequeObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chequeColKey, objKey);
            }

            QrPaymentInfoRealm qrPaymentInfoObj = objProxy.realmGet$qrPaymentInfo();
            if (qrPaymentInfoObj != null) {
                Long cacheqrPaymentInfoObj = cache.get(qrPaymentInfoObj);
                if (cacheqrPaymentInfoObj == null) {
                    cacheqrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insertOrUpdate(realm, qrPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheqrPaymentInfoObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey);
            }

            CardPaymentInfoRealm cardPaymentInfoObj = objProxy.realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cachecardPaymentInfoObj = cache.get(cardPaymentInfoObj);
                if (cachecardPaymentInfoObj == null) {
                    cachecardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey);
            }

            RealmBigDecimal vatObj = objProxy.realmGet$vat();
            if (vatObj != null) {
                Long cachevatObj = cache.get(vatObj);
                if (cachevatObj == null) {
                    cachevatObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, objKey, cachevatObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.vatColKey, objKey);
            }

            Boolean realmGet$isVatEnabled = objProxy.realmGet$isVatEnabled();
            if (realmGet$isVatEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, objKey, realmGet$isVatEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isVatEnabledColKey, objKey, false);
            }

            SumRealm totalSumObj = objProxy.realmGet$totalSum();
            if (totalSumObj != null) {
                Long cachetotalSumObj = cache.get(totalSumObj);
                if (cachetotalSumObj == null) {
                    cachetotalSumObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.insertOrUpdate(realm, totalSumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.totalSumColKey, objKey, cachetotalSumObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.totalSumColKey, objKey);
            }

            String realmGet$taxSystemImpl = objProxy.realmGet$taxSystemImpl();
            if (realmGet$taxSystemImpl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taxSystemImplColKey, objKey, realmGet$taxSystemImpl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taxSystemImplColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * records, per source object, its copy and the smallest depth at which it was copied, so
     * shared or cyclic objects map to one unmanaged instance.
     */
    public static AdvanceRefundRealm createDetachedCopy(AdvanceRefundRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth the link is cut off and null is returned. For example, with maxDepth 1
        // this object at depth 0 and its linked objects at depth 1 are copied, while their own
        // links at depth 2 come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AdvanceRefundRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdvanceRefundRealm();
            // A new copy is cached before its fields are filled, so a cycle leading back to this
            // object returns the same unmanaged instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen again at the same or a greater depth, the existing copy already holds at
                // least as many levels, so it is returned unchanged.
                return (AdvanceRefundRealm) cachedObject.object;
            }
            // Reached again at a smaller depth, the same instance is refilled and its minDepth
            // lowered, so links cut off at the deeper visit can now be copied. Example: with
            // maxDepth 2, an object first seen at depth 2 had its links nulled at depth 3; seen
            // again at depth 1, its links reach depth 2 and are filled.
            unmanagedObject = (AdvanceRefundRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));

        // Deep copy of index
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // Deep copy of moment
        unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of counterpartyId
        unmanagedCopy.realmSet$counterpartyId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$counterpartyId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cashierId
        unmanagedCopy.realmSet$cashierId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cashierId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of counterpartyName
        unmanagedCopy.realmSet$counterpartyName(realmSource.realmGet$counterpartyName());

        // Deep copy of amount
        unmanagedCopy.realmSet$amount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$amount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of advanceId
        unmanagedCopy.realmSet$advanceId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$advanceId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cheque
        unmanagedCopy.realmSet$cheque(com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cheque(), currentDepth + 1, maxDepth, cache));

        // Deep copy of qrPaymentInfo
        unmanagedCopy.realmSet$qrPaymentInfo(com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$qrPaymentInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cardPaymentInfo
        unmanagedCopy.realmSet$cardPaymentInfo(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cardPaymentInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of vat
        unmanagedCopy.realmSet$vat(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$vat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of isVatEnabled
        unmanagedCopy.realmSet$isVatEnabled(realmSource.realmGet$isVatEnabled());

        // Deep copy of totalSum
        unmanagedCopy.realmSet$totalSum(com_evdano_mobile_poscore_model_SumRealmRealmProxy.createDetachedCopy(realmSource.realmGet$totalSum(), currentDepth + 1, maxDepth, cache));

        // Deep copy of taxSystemImpl
        unmanagedCopy.realmSet$taxSystemImpl(realmSource.realmGet$taxSystemImpl());

        // Value properties were set from fresh reads of the row, and each link field holds an
        // unmanaged copy, a cached instance or null.
        return unmanagedObject;
    }

    /**
     * Lists every property between braces. Links show only the linked type name or "null", never
     * their contents, so printing does not walk the object graph. For an object that is no longer
     * valid it returns "Invalid object" without reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AdvanceRefundRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        // Each non-null value column is read from the row twice, once for the test and once to
        // append.
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moment:");
        stringBuilder.append(realmGet$moment() != null ? realmGet$moment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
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
        stringBuilder.append("{cashierId:");
        stringBuilder.append(realmGet$cashierId() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartyName:");
        stringBuilder.append(realmGet$counterpartyName() != null ? realmGet$counterpartyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advanceId:");
        stringBuilder.append(realmGet$advanceId() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cheque:");
        stringBuilder.append(realmGet$cheque() != null ? "FiscalReceiptRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrPaymentInfo:");
        stringBuilder.append(realmGet$qrPaymentInfo() != null ? "QrPaymentInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardPaymentInfo:");
        stringBuilder.append(realmGet$cardPaymentInfo() != null ? "CardPaymentInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vat:");
        stringBuilder.append(realmGet$vat() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVatEnabled:");
        stringBuilder.append(realmGet$isVatEnabled() != null ? realmGet$isVatEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalSum:");
        stringBuilder.append(realmGet$totalSum() != null ? "SumRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxSystemImpl:");
        stringBuilder.append(realmGet$taxSystemImpl() != null ? realmGet$taxSystemImpl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's binding so static helpers and other proxies can reach its Realm and
     * row, for example in checkValidObject and the path comparisons above.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, which are all among the things equals
     * compares, so equal proxies get equal hashes. The 64-bit key is folded by XOR of its high and
     * low halves; for example key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and mixes in each part with factor 31. For a path hash p, table hash t
        // and key 5 the result is ((17*31 + p)*31 + t)*31 + 5, with int overflow wrapping.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class, come from the same Realm path,
     * are both frozen or both live, are at the same version, and point to the same table and
     * object key. A frozen and a live view of one row are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy aAdvanceRefundRealm = (com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAdvanceRefundRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison treats two null paths as equal and a single null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because version IDs are compared, two views of the same row are unequal while their
        // Realms sit at different versions, even though hashCode gives them the same value.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAdvanceRefundRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAdvanceRefundRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
