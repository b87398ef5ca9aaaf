package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.EnvironmentRealm;
import com.evdano.mobile.poscore.model.FiscalReceiptRealm;
import com.evdano.mobile.poscore.model.SumRealm;
import com.evdano.mobile.poscore.model.UploadStatusRealm;
import com.evdano.mobile.poscore.model.ms.AdvanceRealm;
import com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm;
import com.evdano.mobile.poscore.model.ms.CashOperationRealm;
import com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm;
import com.evdano.mobile.poscore.model.ms.DemandRealm;
import com.evdano.mobile.poscore.model.ms.DemandRefundRealm;
import com.evdano.mobile.poscore.model.ms.OperationRealm;
import com.evdano.mobile.poscore.model.ms.ShiftRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is the internal Proxy representation of the class com.evdano.mobile.poscore.model.ms.OperationRealm.
 */
@SuppressWarnings({"all", "warnings"})
public class com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy extends OperationRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface {

    private static final String NO_ALIAS = "";
    // Holds the native column key of each persisted property of "MsOperation", resolved once
    // against a schema. Every accessor and static writer in this class addresses columns through
    // these keys, never by name. Instances are duplicated through copy(mutable), which carries all
    // 19 keys across.
    static final class OperationRealmColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, declared in the same order that
         * createExpectedObjectSchemaInfo adds them. The names follow the property names exactly,
         * desctiption included, because addColumnDetails looks the properties up by those strings.
         */
        long momentColKey;
        long idColKey;
        long indexColKey;
        long nameColKey;
        long desctiptionColKey;
        long cashierNameColKey;
        long shiftColKey;
        long shiftIndexColKey;
        long totalSumColKey;
        long searchIndexColKey;
        long uploadStatusColKey;
        long environmentColKey;
        long chequeColKey;
        long demandColKey;
        long advanceColKey;
        long cashOperationColKey;
        long salesReturnsColKey;
        long advanceRefundsColKey;
        long debtRepaymentColKey;

        /**
         * super(19) sizes the base column map for the 19 properties. Each addColumnDetails call
         * looks the named property up in the object schema, records it in the base map and returns
         * its key. Both name arguments are the same string for every column, so a property rename
         * means changing both of them together with the schema builder entry.
         */
        OperationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // The object schema is fetched by the internal table name "MsOperation", not by the
            // Java class name OperationRealm.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsOperation");
            this.momentColKey = addColumnDetails("moment", "moment", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.desctiptionColKey = addColumnDetails("desctiption", "desctiption", objectSchemaInfo);
            this.cashierNameColKey = addColumnDetails("cashierName", "cashierName", objectSchemaInfo);
            this.shiftColKey = addColumnDetails("shift", "shift", objectSchemaInfo);
            this.shiftIndexColKey = addColumnDetails("shiftIndex", "shiftIndex", objectSchemaInfo);
            this.totalSumColKey = addColumnDetails("totalSum", "totalSum", objectSchemaInfo);
            this.searchIndexColKey = addColumnDetails("searchIndex", "searchIndex", objectSchemaInfo);
            this.uploadStatusColKey = addColumnDetails("uploadStatus", "uploadStatus", objectSchemaInfo);
            this.environmentColKey = addColumnDetails("environment", "environment", objectSchemaInfo);
            this.chequeColKey = addColumnDetails("cheque", "cheque", objectSchemaInfo);
            this.demandColKey = addColumnDetails("demand", "demand", objectSchemaInfo);
            this.advanceColKey = addColumnDetails("advance", "advance", objectSchemaInfo);
            this.cashOperationColKey = addColumnDetails("cashOperation", "cashOperation", objectSchemaInfo);
            this.salesReturnsColKey = addColumnDetails("salesReturns", "salesReturns", objectSchemaInfo);
            this.advanceRefundsColKey = addColumnDetails("advanceRefunds", "advanceRefunds", objectSchemaInfo);
            this.debtRepaymentColKey = addColumnDetails("debtRepayment", "debtRepayment", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class takes over src's shared state and
         * the mutability flag, then copy(src, this) transfers the 19 keys, so the result addresses
         * exactly the same columns as src.
         */
        OperationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate with the requested mutability by delegating to the copy constructor;
         * the base class decides when such a copy is needed.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OperationRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to OperationRealmColumnInfo, so passing any other ColumnInfo
         * subclass fails with ClassCastException. A new property needs a new field, a line in the
         * schema-based constructor and a line here; without the line here, copies would not carry
         * its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OperationRealmColumnInfo src = (OperationRealmColumnInfo) rawSrc;
            final OperationRealmColumnInfo dst = (OperationRealmColumnInfo) rawDst;
            dst.momentColKey = src.momentColKey;
            dst.idColKey = src.idColKey;
            dst.indexColKey = src.indexColKey;
            dst.nameColKey = src.nameColKey;
            dst.desctiptionColKey = src.desctiptionColKey;
            dst.cashierNameColKey = src.cashierNameColKey;
            dst.shiftColKey = src.shiftColKey;
            dst.shiftIndexColKey = src.shiftIndexColKey;
            dst.totalSumColKey = src.totalSumColKey;
            dst.searchIndexColKey = src.searchIndexColKey;
            dst.uploadStatusColKey = src.uploadStatusColKey;
            dst.environmentColKey = src.environmentColKey;
            dst.chequeColKey = src.chequeColKey;
            dst.demandColKey = src.demandColKey;
            dst.advanceColKey = src.advanceColKey;
            dst.cashOperationColKey = src.cashOperationColKey;
            dst.salesReturnsColKey = src.salesReturnsColKey;
            dst.advanceRefundsColKey = src.advanceRefundsColKey;
            dst.debtRepaymentColKey = src.debtRepaymentColKey;
        }
    }

    // Column keys for the schema this proxy was created against, bound once in
    // realm$injectObjectContext. Every accessor reads its column key from here.
    private OperationRealmColumnInfo columnInfo;
    // Holds the realm, row, default-value flag and excluded fields for this proxy. A non-null
    // value marks the proxy as already bound, which is why a second realm$injectObjectContext call
    // does nothing.
    private ProxyState<OperationRealm> proxyState;
    // Lazily built wrapper over the row's "salesReturns" link list. After the first
    // realmGet$salesReturns call it is reused, so all callers share one RealmList instance for
    // this proxy.
    private RealmList<DemandRefundRealm> salesReturnsRealmList;
    // Same caching as salesReturnsRealmList, applied to the "advanceRefunds" link list with
    // AdvanceRefundRealm elements.
    private RealmList<AdvanceRefundRealm> advanceRefundsRealmList;

    // Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
    // every caller sees the same schema description object.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Only newProxyInstance creates proxies. The body dereferences proxyState, so the object must
    // already be bound from the thread-local context when it runs. Marking construction finished
    // moves every realmSet$ method from the default-value path to the direct-write path, where
    // values must be managed.
    com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Copies the realm, row, column keys, default-value flag and excluded-field list out of
    // BaseRealm.objectContext, the per-thread context that newProxyInstance fills just before
    // construction. The early return keeps the first binding, so calling this twice never rebinds
    // a proxy to another row.
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so this reads the values that were set on this same thread
        // for the proxy now being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OperationRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OperationRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // Reads the "moment" timestamp. The isNull test comes first because the column is nullable,
    // and a null cell gives null rather than a Date.
    @SuppressWarnings("cast")
    public Date realmGet$moment() {
        // Fails before touching the row if the owning realm is closed or is used off its thread.
        // Every getter and every direct-write setter here starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.momentColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.momentColKey);
    }

    // Has two paths. While the proxy is under construction, the value is written through the table
    // with a trailing true that marks it as a default, or dropped when defaults are not accepted.
    // Afterwards, the realm is validated and the row cell is set, with null clearing it. For
    // example, realmSet$moment(null) on a finished proxy stores a null timestamp, not the epoch.
    public void realmSet$moment(Date value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance builds proxies with acceptDefaultValue false, so setter calls made
            // during that construction leave the row untouched. createOrUpdateUsingJsonObject
            // instead creates its object with true, which lets them through.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value during construction is stored as a default null through the table, with
            // the same trailing true as a non-null write.
            if (value == null) {
                row.getTable().setNull(columnInfo.momentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.momentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.momentColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.momentColKey, value);
    }

    // Follows the "id" link to its BaseIdRealm row, and returns null when the link is empty.
    // Nothing is cached for single links, so each call asks the realm for a proxy afresh.
    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
            return null;
        }
        // get builds a BaseIdRealm proxy for the linked object key. Passing acceptDefaultValue
        // false means that proxy's construction cannot overwrite the linked row, and the empty
        // list excludes no fields.
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
    }

    // During construction, the setter skips when defaults are off or when "id" is in the excluded
    // list. Otherwise it copies an unmanaged value into the realm first, so there is a row key to
    // link to, and writes the link as a default. After construction only managed values work:
    // checkValidObject rejects anything that is not a valid managed object of this realm before
    // its key is read.
    public void realmSet$id(com.evdano.mobile.poscore.model.BaseIdRealm value) {
        // copyToRealm is a Realm method, so the base realm is cast before either path runs.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "id" in this list whenever its JSON has that key.
            // As a result, no default link is written for a value the JSON import is about to set.
            if (proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            // An unmanaged value has no row yet, so copyToRealm makes one and the copy is linked
            // instead. A managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Nulling the link removes only the reference; the previously linked BaseIdRealm
                // row itself is not deleted here.
                row.nullifyLink(columnInfo.idColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Only the target's object key is stored, read from the value's own proxy state. The
            // trailing true records the link as a default value written during construction.
            row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // On the direct path the link is set on the row itself, without any default flag.
        proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // getString yields null for a null cell, so the nullable "index" string needs no separate
    // isNull test, unlike moment.
    public String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.indexColKey);
    }

    // Follows the same construction/direct split as realmSet$moment, for the nullable string
    // column "index". A null value clears the cell on both paths.
    public void realmSet$index(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.indexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.indexColKey, value);
    }

    // Returns the "name" string of the bound row, or null when the cell is null. Like the other
    // getters, it checks realm validity first.
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    // Writes "name". During construction the write is marked as a default, and it is skipped
    // altogether when defaults are off. Scalar setters never consult the excluded-field list; only
    // the link and list setters check it.
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    // Reads the "desctiption" column. The spelling must match the schema property exactly, because
    // the key was resolved by that name.
    public String realmGet$desctiption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.desctiptionColKey);
    }

    // Unlike the link setters, this setter has no copy step: strings are plain values, so the
    // direct path only checks realm validity before writing.
    public void realmSet$desctiption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.desctiptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.desctiptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.desctiptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.desctiptionColKey, value);
    }

    // Reads the "cashierName" string. No conversion is applied, so the stored value comes back as
    // it was written.
    public String realmGet$cashierName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cashierNameColKey);
    }

    // Construction-time writes go through row.getTable() with the row's object key, the form that
    // takes the default flag. Finished proxies write through the row itself.
    public void realmSet$cashierName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cashierNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cashierNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cashierNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cashierNameColKey, value);
    }

    // Resolves the "shift" link to a ShiftRealm stored in the "MsShift" table. Returns null when
    // the link is empty, and otherwise a proxy for the linked row.
    @SuppressWarnings("cast")
    public ShiftRealm realmGet$shift() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shiftColKey)) {
            return null;
        }
        return (ShiftRealm) proxyState.getRealm$realm().get(ShiftRealm.class, proxyState.getRow$realm().getLink(columnInfo.shiftColKey), false, Collections.<String>emptyList());
    }

    // Follows the same rules as realmSet$id, for the "shift" link. It is excluded when the JSON
    // import supplies "shift", unmanaged values are copied in during construction, and managed,
    // valid values are required afterwards. Setting a ShiftRealm owned by another realm on a
    // finished proxy fails in checkValidObject.
    public void realmSet$shift(com.evdano.mobile.poscore.model.ms.ShiftRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shift")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm replaces value, so the link below points at the managed copy, not at
                // the caller's unmanaged ShiftRealm.
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shiftColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.shiftColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shiftColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.shiftColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // Reads "shiftIndex", a plain nullable string kept next to the "shift" link; nothing in this
    // getter relates the two.
    public String realmGet$shiftIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shiftIndexColKey);
    }

    // Writes "shiftIndex" alone; this setter neither reads nor changes the "shift" link.
    public void realmSet$shiftIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shiftIndexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shiftIndexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shiftIndexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shiftIndexColKey, value);
    }

    // Follows "totalSum" to its SumRealm row in the "Sum" table, and returns null when the link is
    // empty.
    @SuppressWarnings("cast")
    public SumRealm realmGet$totalSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.totalSumColKey)) {
            return null;
        }
        return (SumRealm) proxyState.getRealm$realm().get(SumRealm.class, proxyState.getRow$realm().getLink(columnInfo.totalSumColKey), false, Collections.<String>emptyList());
    }

    // Sets the "totalSum" link. An unmanaged SumRealm is accepted only during construction, where
    // it is copied in. After construction the caller must pass a managed SumRealm, for example one
    // returned by copyToRealm.
    public void realmSet$totalSum(com.evdano.mobile.poscore.model.SumRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("totalSum")) {
                return;
            }
            // The copy step runs before the null test, and a null SumRealm skips it and clears the
            // link instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.totalSumColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.totalSumColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.totalSumColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.totalSumColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // Reads the nullable "searchIndex" string. No value is computed here; it is only what was
    // stored.
    public String realmGet$searchIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.searchIndexColKey);
    }

    // Writes "searchIndex". Nothing in this class derives it from other fields, so it holds only
    // what a setter, a JSON import or a copy put there.
    public void realmSet$searchIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchIndexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchIndexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchIndexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchIndexColKey, value);
    }

    // Follows "uploadStatus" to an UploadStatusRealm row in the "UploadStatus" table, or returns
    // null for an empty link.
    @SuppressWarnings("cast")
    public UploadStatusRealm realmGet$uploadStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.uploadStatusColKey)) {
            return null;
        }
        return (UploadStatusRealm) proxyState.getRealm$realm().get(UploadStatusRealm.class, proxyState.getRow$realm().getLink(columnInfo.uploadStatusColKey), false, Collections.<String>emptyList());
    }

    // Sets the "uploadStatus" link. The excluded-field name checked during construction is
    // "uploadStatus", the same key createOrUpdateUsingJsonObject tests for in the JSON.
    public void realmSet$uploadStatus(com.evdano.mobile.poscore.model.UploadStatusRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("uploadStatus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.uploadStatusColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.uploadStatusColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.uploadStatusColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.uploadStatusColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // Follows "environment" to an EnvironmentRealm row in the "Environment" table, or returns
    // null.
    @SuppressWarnings("cast")
    public EnvironmentRealm realmGet$environment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.environmentColKey)) {
            return null;
        }
        return (EnvironmentRealm) proxyState.getRealm$realm().get(EnvironmentRealm.class, proxyState.getRow$realm().getLink(columnInfo.environmentColKey), false, Collections.<String>emptyList());
    }

    // Sets the "environment" link. On the direct path a null value nullifies the link before any
    // check of the value, so null is accepted whenever the realm is valid.
    public void realmSet$environment(com.evdano.mobile.poscore.model.EnvironmentRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("environment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.environmentColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.environmentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.environmentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.environmentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // Follows "cheque" to a FiscalReceiptRealm. Its target table is named "Cheque" rather than
    // after the Java class, which matters when reading the schema by name.
    @SuppressWarnings("cast")
    public FiscalReceiptRealm realmGet$cheque() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chequeColKey)) {
            return null;
        }
        return (FiscalReceiptRealm) proxyState.getRealm$realm().get(FiscalReceiptRealm.class, proxyState.getRow$realm().getLink(columnInfo.chequeColKey), false, Collections.<String>emptyList());
    }

    // Sets the "cheque" link to a FiscalReceiptRealm. The field name, JSON key and excluded-field
    // entry are all "cheque", while the Java type is FiscalReceiptRealm.
    public void realmSet$cheque(com.evdano.mobile.poscore.model.FiscalReceiptRealm value) {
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
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.chequeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chequeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.chequeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // Follows "demand" to a DemandRealm row in the "MsDemand" table, or returns null.
    @SuppressWarnings("cast")
    public DemandRealm realmGet$demand() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.demandColKey)) {
            return null;
        }
        return (DemandRealm) proxyState.getRealm$realm().get(DemandRealm.class, proxyState.getRow$realm().getLink(columnInfo.demandColKey), false, Collections.<String>emptyList());
    }

    // Sets the "demand" link under the same construction and direct-write rules as the other
    // single links; only its column key and excluded-field name differ.
    public void realmSet$demand(com.evdano.mobile.poscore.model.ms.DemandRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("demand")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.demandColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.demandColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.demandColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.demandColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // Follows "advance" to an AdvanceRealm row in the "MsAdvanceRealm" table, or returns null.
    @SuppressWarnings("cast")
    public AdvanceRealm realmGet$advance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.advanceColKey)) {
            return null;
        }
        return (AdvanceRealm) proxyState.getRealm$realm().get(AdvanceRealm.class, proxyState.getRow$realm().getLink(columnInfo.advanceColKey), false, Collections.<String>emptyList());
    }

    // Sets the "advance" link. During construction the copy step runs before the null check, so a
    // null value passes straight through to nullifyLink.
    public void realmSet$advance(com.evdano.mobile.poscore.model.ms.AdvanceRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("advance")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.advanceColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.advanceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.advanceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.advanceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // Follows "cashOperation" to a CashOperationRealm row in the "MsCashOperation" table, or
    // returns null.
    @SuppressWarnings("cast")
    public CashOperationRealm realmGet$cashOperation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cashOperationColKey)) {
            return null;
        }
        return (CashOperationRealm) proxyState.getRealm$realm().get(CashOperationRealm.class, proxyState.getRow$realm().getLink(columnInfo.cashOperationColKey), false, Collections.<String>emptyList());
    }

    // Sets the "cashOperation" link. As with every single link, only the target's object key is
    // stored, and the target row keeps its own data.
    public void realmSet$cashOperation(com.evdano.mobile.poscore.model.ms.CashOperationRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cashOperation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cashOperationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.cashOperationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cashOperationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cashOperationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // The first call wraps the row's native "salesReturns" list in a managed RealmList of
    // DemandRefundRealm bound to this realm and caches it; later calls reuse that wrapper. The
    // result is never null for a managed proxy, and an empty list has size 0.
    public RealmList<DemandRefundRealm> realmGet$salesReturns() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (salesReturnsRealmList != null) {
            return salesReturnsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.salesReturnsColKey);
            salesReturnsRealmList = new RealmList<DemandRefundRealm>(DemandRefundRealm.class, osList, proxyState.getRealm$realm());
            return salesReturnsRealmList;
        }
    }

    // Replaces the whole "salesReturns" list. Unlike the single links, the construction path does
    // not return after preparing the value. An unmanaged list is rebuilt, with every unmanaged
    // element copied in through copyToRealm and managed elements kept, and then the same replace
    // logic as on a finished proxy runs.
    public void realmSet$salesReturns(RealmList<DemandRefundRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("salesReturns")) {
                return;
            }
            // A managed list needs no copying, because its elements already live in a realm. The
            // rebuilt list is a new unmanaged RealmList, so the caller's own list object is not
            // modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DemandRefundRealm> original = value;
                value = new RealmList<DemandRefundRealm>();
                for (DemandRefundRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.salesReturnsColKey);
        // Example: the native list holds 3 links and the new value has 3 elements, so each
        // position i is overwritten with setRow. If the value had 2 elements, the sizes would
        // differ, and the else branch would clear the native list and append 2 links.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.ms.DemandRefundRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before the null test means a null value leaves the list empty rather than
            // untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DemandRefundRealm linkedObject = value.get(i);
                // Each element is validated before its key is read. An invalid element stops the
                // loop after the list has already been cleared and partly refilled.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    // Same lazy caching as realmGet$salesReturns, for the "advanceRefunds" list, whose
    // AdvanceRefundRealm elements are stored in the "MsAdvanceReturnRealm" table.
    public RealmList<AdvanceRefundRealm> realmGet$advanceRefunds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (advanceRefundsRealmList != null) {
            return advanceRefundsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.advanceRefundsColKey);
            advanceRefundsRealmList = new RealmList<AdvanceRefundRealm>(AdvanceRefundRealm.class, osList, proxyState.getRealm$realm());
            return advanceRefundsRealmList;
        }
    }

    // Replaces the "advanceRefunds" list with the same construction-time copying and
    // size-dependent replace as realmSet$salesReturns. The cached advanceRefundsRealmList wraps
    // this same native list, so it sees the new contents.
    public void realmSet$advanceRefunds(RealmList<AdvanceRefundRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("advanceRefunds")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AdvanceRefundRealm> original = value;
                value = new RealmList<AdvanceRefundRealm>();
                for (AdvanceRefundRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.advanceRefundsColKey);
        // Positions are kept when the sizes match: a list of 4 replaced by another list of 4
        // overwrites positions 0 to 3 without removing anything first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AdvanceRefundRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    // Follows "debtRepayment" to a DebtRepaymentRealm row in the "MsDebtRepayment" table, or
    // returns null.
    @SuppressWarnings("cast")
    public DebtRepaymentRealm realmGet$debtRepayment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.debtRepaymentColKey)) {
            return null;
        }
        return (DebtRepaymentRealm) proxyState.getRealm$realm().get(DebtRepaymentRealm.class, proxyState.getRow$realm().getLink(columnInfo.debtRepaymentColKey), false, Collections.<String>emptyList());
    }

    // Sets the "debtRepayment" link, the last property in schema order, under the same rules as
    // the other single links.
    public void realmSet$debtRepayment(com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("debtRepayment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.debtRepaymentColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.debtRepaymentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.debtRepaymentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.debtRepaymentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    // Describes the table this proxy expects. The builder takes the Java class name, the internal
    // name "MsOperation", false for not embedded, and capacity for 19 persisted and 0 computed
    // properties. The order of the add calls matches the column-key fields.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OperationRealm", "MsOperation", false, 19, 0);
        // Scalar columns are added with three false flags, so none is a primary key, indexed or
        // required, and each can hold null. Link properties take the target table's internal name
        // instead.
        builder.addPersistedProperty("", "moment", RealmFieldType.DATE, false, false, false);
        // Link targets are named by internal table name, which can differ from the Java class: the
        // "id" property holds a BaseIdRealm, yet points at "BaseId".
        builder.addPersistedLinkProperty("", "id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("", "index", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "desctiption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cashierName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "shift", RealmFieldType.OBJECT, "MsShift");
        builder.addPersistedProperty("", "shiftIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "totalSum", RealmFieldType.OBJECT, "Sum");
        builder.addPersistedProperty("", "searchIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "uploadStatus", RealmFieldType.OBJECT, "UploadStatus");
        builder.addPersistedLinkProperty("", "environment", RealmFieldType.OBJECT, "Environment");
        // The FiscalReceiptRealm behind "cheque" lives in a table called "Cheque", and the
        // AdvanceRealm behind "advance" lives in "MsAdvanceRealm", so schema names cannot be
        // derived from class names.
        builder.addPersistedLinkProperty("", "cheque", RealmFieldType.OBJECT, "Cheque");
        builder.addPersistedLinkProperty("", "demand", RealmFieldType.OBJECT, "MsDemand");
        builder.addPersistedLinkProperty("", "advance", RealmFieldType.OBJECT, "MsAdvanceRealm");
        builder.addPersistedLinkProperty("", "cashOperation", RealmFieldType.OBJECT, "MsCashOperation");
        // The two LIST properties become the native link lists that realmGet$salesReturns and
        // realmGet$advanceRefunds wrap.
        builder.addPersistedLinkProperty("", "salesReturns", RealmFieldType.LIST, "MsSalesReturn");
        builder.addPersistedLinkProperty("", "advanceRefunds", RealmFieldType.LIST, "MsAdvanceReturnRealm");
        builder.addPersistedLinkProperty("", "debtRepayment", RealmFieldType.OBJECT, "MsDebtRepayment");
        return builder.build();
    }

    // Returns the shared instance built at class initialisation, so callers receive the same
    // object each time.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Resolves all 19 column keys against the given schema. Each call builds a new instance and
    // performs 19 lookups.
    public static OperationRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OperationRealmColumnInfo(schemaInfo);
    }

    // Returns the internal table name "MsOperation", not the Java class name OperationRealm.
    public static String getSimpleClassName() {
        return "MsOperation";
    }

    // Holds the internal table name as a compile-time constant, the same string getSimpleClassName
    // returns.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MsOperation";
    }

    // Creates a new managed object and fills it from the JSONObject key by key. A missing key
    // leaves that column as construction left it, and an explicit JSON null stores null. Nested
    // objects and arrays are built through the target proxies' createOrUpdateUsingJsonObject with
    // the same update flag. Because it creates rows, it must run inside a write transaction.
    @SuppressWarnings("cast")
    public static OperationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every link or list key present in the JSON is excluded from default handling while
        // createObjectInternal builds the row, so construction writes no default that the import
        // is about to replace. Scalar keys are not listed, because their setters ignore this list.
        // The capacity of 12 equals the ten links plus the two lists.
        final List<String> excludeFields = new ArrayList<String>(12);
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("shift")) {
            excludeFields.add("shift");
        }
        if (json.has("totalSum")) {
            excludeFields.add("totalSum");
        }
        if (json.has("uploadStatus")) {
            excludeFields.add("uploadStatus");
        }
        if (json.has("environment")) {
            excludeFields.add("environment");
        }
        if (json.has("cheque")) {
            excludeFields.add("cheque");
        }
        if (json.has("demand")) {
            excludeFields.add("demand");
        }
        if (json.has("advance")) {
            excludeFields.add("advance");
        }
        if (json.has("cashOperation")) {
            excludeFields.add("cashOperation");
        }
        if (json.has("salesReturns")) {
            excludeFields.add("salesReturns");
        }
        if (json.has("advanceRefunds")) {
            excludeFields.add("advanceRefunds");
        }
        if (json.has("debtRepayment")) {
            excludeFields.add("debtRepayment");
        }
        // Passing true accepts default values during construction, minus the excluded fields. The
        // object is fully created before any JSON value is applied, so nested objects are created
        // after this row.
        com.evdano.mobile.poscore.model.ms.OperationRealm obj = realm.createObjectInternal(com.evdano.mobile.poscore.model.ms.OperationRealm.class, true, excludeFields);

        // Setters are called through the proxy interface. The object is already managed and has
        // finished construction, so each call takes the direct-write path.
        final com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface) obj;
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                objProxy.realmSet$moment(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read as a
                // long count of milliseconds since the epoch, so 1500 becomes a Date 1.5 seconds
                // after it. A value that is neither a string nor a number makes getLong throw
                // JSONException.
                Object timestamp = json.get("moment");
                if (timestamp instanceof String) {
                    objProxy.realmSet$moment(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$moment(new Date(json.getLong("moment")));
                }
            }
        }
        // Because "id" was excluded at creation, this is where the link is set for an imported
        // object, through the finished proxy's direct path.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // The nested object is created through BaseIdRealm's proxy first and then linked.
                // getJSONObject throws JSONException if "id" holds anything other than a JSON
                // object.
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
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("desctiption")) {
            if (json.isNull("desctiption")) {
                objProxy.realmSet$desctiption(null);
            } else {
                objProxy.realmSet$desctiption((String) json.getString("desctiption"));
            }
        }
        if (json.has("cashierName")) {
            if (json.isNull("cashierName")) {
                objProxy.realmSet$cashierName(null);
            } else {
                objProxy.realmSet$cashierName((String) json.getString("cashierName"));
            }
        }
        if (json.has("shift")) {
            if (json.isNull("shift")) {
                objProxy.realmSet$shift(null);
            } else {
                // The nested ShiftRealm is imported with the same realm and update flag, so a
                // single JSON document can create rows in several tables.
                com.evdano.mobile.poscore.model.ms.ShiftRealm shiftObj = com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shift"), update);
                objProxy.realmSet$shift(shiftObj);
            }
        }
        if (json.has("shiftIndex")) {
            if (json.isNull("shiftIndex")) {
                objProxy.realmSet$shiftIndex(null);
            } else {
                objProxy.realmSet$shiftIndex((String) json.getString("shiftIndex"));
            }
        }
        if (json.has("totalSum")) {
            if (json.isNull("totalSum")) {
                objProxy.realmSet$totalSum(null);
            } else {
                // The nested SumRealm is imported before linking, so it is already a managed
                // object when realmSet$totalSum validates it.
                com.evdano.mobile.poscore.model.SumRealm totalSumObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("totalSum"), update);
                objProxy.realmSet$totalSum(totalSumObj);
            }
        }
        if (json.has("searchIndex")) {
            if (json.isNull("searchIndex")) {
                objProxy.realmSet$searchIndex(null);
            } else {
                objProxy.realmSet$searchIndex((String) json.getString("searchIndex"));
            }
        }
        if (json.has("uploadStatus")) {
            if (json.isNull("uploadStatus")) {
                objProxy.realmSet$uploadStatus(null);
            } else {
                com.evdano.mobile.poscore.model.UploadStatusRealm uploadStatusObj = com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("uploadStatus"), update);
                objProxy.realmSet$uploadStatus(uploadStatusObj);
            }
        }
        if (json.has("environment")) {
            if (json.isNull("environment")) {
                objProxy.realmSet$environment(null);
            } else {
                com.evdano.mobile.poscore.model.EnvironmentRealm environmentObj = com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("environment"), update);
                objProxy.realmSet$environment(environmentObj);
            }
        }
        if (json.has("cheque")) {
            if (json.isNull("cheque")) {
                objProxy.realmSet$cheque(null);
            } else {
                com.evdano.mobile.poscore.model.FiscalReceiptRealm chequeObj = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cheque"), update);
                objProxy.realmSet$cheque(chequeObj);
            }
        }
        if (json.has("demand")) {
            if (json.isNull("demand")) {
                objProxy.realmSet$demand(null);
            } else {
                com.evdano.mobile.poscore.model.ms.DemandRealm demandObj = com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("demand"), update);
                objProxy.realmSet$demand(demandObj);
            }
        }
        if (json.has("advance")) {
            if (json.isNull("advance")) {
                objProxy.realmSet$advance(null);
            } else {
                com.evdano.mobile.poscore.model.ms.AdvanceRealm advanceObj = com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("advance"), update);
                objProxy.realmSet$advance(advanceObj);
            }
        }
        if (json.has("cashOperation")) {
            if (json.isNull("cashOperation")) {
                objProxy.realmSet$cashOperation(null);
            } else {
                com.evdano.mobile.poscore.model.ms.CashOperationRealm cashOperationObj = com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cashOperation"), update);
                objProxy.realmSet$cashOperation(cashOperationObj);
            }
        }
        if (json.has("salesReturns")) {
            if (json.isNull("salesReturns")) {
                objProxy.realmSet$salesReturns(null);
            } else {
                // The managed list is cleared before the array is read, so the JSON replaces the
                // list rather than extending it, and an empty array leaves it empty. Elements are
                // appended in array order, and each must be a JSON object or getJSONObject throws.
                objProxy.realmGet$salesReturns().clear();
                JSONArray array = json.getJSONArray("salesReturns");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com.evdano.mobile.poscore.model.ms.DemandRefundRealm itemObj = com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$salesReturns().add(itemObj);
                }
            }
        }
        if (json.has("advanceRefunds")) {
            if (json.isNull("advanceRefunds")) {
                objProxy.realmSet$advanceRefunds(null);
            } else {
                // Same replacement for "advanceRefunds". A nested failure midway leaves the list
                // holding the elements added up to that point.
                objProxy.realmGet$advanceRefunds().clear();
                JSONArray array = json.getJSONArray("advanceRefunds");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm itemObj = com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$advanceRefunds().add(itemObj);
                }
            }
        }
        if (json.has("debtRepayment")) {
            if (json.isNull("debtRepayment")) {
                objProxy.realmSet$debtRepayment(null);
            } else {
                com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm debtRepaymentObj = com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("debtRepayment"), update);
                objProxy.realmSet$debtRepayment(debtRepaymentObj);
            }
        }
        // Returns the managed proxy created above, with every key present in the JSON applied.
        return obj;
    }

    // Streams one JSON object into a plain unmanaged OperationRealm, then copies it into the realm
    // with a single copyToRealm at the end. The reader is therefore consumed fully before any row
    // for this object exists. Keys are matched exactly and unknown keys are skipped. A repeated
    // key is applied again, so the later value wins.
    @SuppressWarnings("cast")
    public static OperationRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The instance is unmanaged, so the realmSet$ calls below only fill it in memory. Nested
        // objects come from the target proxies' createUsingJsonStream.
        final com.evdano.mobile.poscore.model.ms.OperationRealm obj = new com.evdano.mobile.poscore.model.ms.OperationRealm();
        final com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Loops over name/value pairs until the object's closing brace. Each branch must consume
        // exactly one value, so the next nextName call stays aligned.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("moment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$moment(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are stored. A timestamp of -1, or any other
                    // negative value, leaves moment as it was, while 0 stores the epoch itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$moment(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read with nextString and
                    // parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$moment(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    com.evdano.mobile.poscore.model.BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("index")) {
                // nextString also accepts numbers, so {"index": 42} stores the string "42".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$index((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$index(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("desctiption")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$desctiption((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$desctiption(null);
                }
            } else if (name.equals("cashierName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cashierName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cashierName(null);
                }
            } else if (name.equals("shift")) {
                // The nested reader is handed the stream at the nested object's start and reads
                // that whole object, as this method does for its own.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shift(null);
                } else {
                    com.evdano.mobile.poscore.model.ms.ShiftRealm shiftObj = com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shift(shiftObj);
                }
            } else if (name.equals("shiftIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shiftIndex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shiftIndex(null);
                }
            } else if (name.equals("totalSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalSum(null);
                } else {
                    com.evdano.mobile.poscore.model.SumRealm totalSumObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$totalSum(totalSumObj);
                }
            } else if (name.equals("searchIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$searchIndex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$searchIndex(null);
                }
            } else if (name.equals("uploadStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uploadStatus(null);
                } else {
                    com.evdano.mobile.poscore.model.UploadStatusRealm uploadStatusObj = com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$uploadStatus(uploadStatusObj);
                }
            } else if (name.equals("environment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$environment(null);
                } else {
                    com.evdano.mobile.poscore.model.EnvironmentRealm environmentObj = com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$environment(environmentObj);
                }
            } else if (name.equals("cheque")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cheque(null);
                } else {
                    com.evdano.mobile.poscore.model.FiscalReceiptRealm chequeObj = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cheque(chequeObj);
                }
            } else if (name.equals("demand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$demand(null);
                } else {
                    com.evdano.mobile.poscore.model.ms.DemandRealm demandObj = com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$demand(demandObj);
                }
            } else if (name.equals("advance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$advance(null);
                } else {
                    com.evdano.mobile.poscore.model.ms.AdvanceRealm advanceObj = com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$advance(advanceObj);
                }
            } else if (name.equals("cashOperation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cashOperation(null);
                } else {
                    com.evdano.mobile.poscore.model.ms.CashOperationRealm cashOperationObj = com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cashOperation(cashOperationObj);
                }
            } else if (name.equals("salesReturns")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$salesReturns(null);
                } else {
                    // A fresh unmanaged RealmList is set first and then filled through the getter,
                    // which keeps the array's order. An empty array yields an empty list, while
                    // JSON null gives a null list.
                    objProxy.realmSet$salesReturns(new RealmList<DemandRefundRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evdano.mobile.poscore.model.ms.DemandRefundRealm item = com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$salesReturns().add(item);
                    }
                    // endArray runs once hasNext turns false; every element must be a JSON object
                    // for the nested reader.
                    reader.endArray();
                }
            } else if (name.equals("advanceRefunds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$advanceRefunds(null);
                } else {
                    objProxy.realmSet$advanceRefunds(new RealmList<AdvanceRefundRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm item = com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$advanceRefunds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("debtRepayment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$debtRepayment(null);
                } else {
                    com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm debtRepaymentObj = com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$debtRepayment(debtRepaymentObj);
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects and arrays included,
                // which keeps the reader positioned at the next name.
                reader.skipValue();
            }
        }
        // endObject needs the reader to be at the closing brace, which the loop guarantees once
        // hasNext is false.
        reader.endObject();
        // The unmanaged obj is only a staging copy; callers get the managed object returned by
        // copyToRealm.
        return realm.copyToRealm(obj);
    }

    // Builds the managed proxy for an existing row. The constructor binds itself from the context
    // and finishes construction, and the context is cleared right afterwards, so the next proxy
    // built on this thread starts clean.
    static com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // getColumnInfo(OperationRealm.class) supplies the keys for this realm's schema. The false
        // flag and the empty list give the construction-time setters nothing to write.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OperationRealm.class), false, Collections.<String> emptyList());
        com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy obj = new com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy();
        // Cleared after construction, so no realm or row stays attached to the thread.
        objectContext.clear();
        return obj;
    }

    // Returns the object itself when it is a live proxy of a realm at the same path, and throws
    // when it belongs to a realm instance on another thread. Returns a copy already made in this
    // walk when the cache has one, and otherwise copies the object. Frozen proxies skip the first
    // checks and go straight to the cache or copy.
    public static OperationRealm copyOrUpdate(Realm realm, OperationRealmColumnInfo columnInfo, OperationRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Comparing thread ids refuses objects from another thread's realm before any of
                // their data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same file, so the object already lives where it is going. A
                // proxy of a different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object and filled by copy as each row is created, so a hit
        // means this graph walk has already copied the object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OperationRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Copies one OperationRealm into a new row and returns its proxy. Scalars are gathered in an
    // OsObjectBuilder and written when the row is created. Links are then set one by one, each
    // reusing a copy from the cache or recursing into the target proxy's copyOrUpdate with the
    // same update flag and import flags. The source may be unmanaged or a proxy of another file.
    public static OperationRealm copy(Realm realm, OperationRealmColumnInfo columnInfo, OperationRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be reached without copyOrUpdate. A
        // cached source returns its existing copy, so no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OperationRealm) cachedRealmObject;
        }

        com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface) newObject;

        // The table is looked up by class through the realm's schema, and the caller's columnInfo
        // keys address its columns.
        Table table = realm.getTable(OperationRealm.class);
        // The builder collects column values against this table and creates the row from them in
        // one step. flags is the caller's ImportFlag set, handed over unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDate(columnInfo.momentColKey, realmObjectSource.realmGet$moment());
        builder.addString(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.desctiptionColKey, realmObjectSource.realmGet$desctiption());
        builder.addString(columnInfo.cashierNameColKey, realmObjectSource.realmGet$cashierName());
        builder.addString(columnInfo.shiftIndexColKey, realmObjectSource.realmGet$shiftIndex());
        builder.addString(columnInfo.searchIndexColKey, realmObjectSource.realmGet$searchIndex());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance returns a proxy whose construction has finished, so every realmSet$
        // call below takes the direct-write path, which needs managed, valid values. That is why
        // each link target is copied or taken from the cache before it is set.
        com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The key is the source object, so any later reference to the same source in this walk
        // links to this row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BaseIdRealm idObj = realmObjectSource.realmGet$id();
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            // A cache hit means the BaseIdRealm was already copied in this walk, so both
            // references end up on one row. The cast relies on the cache mapping each source to a
            // copy of the same type.
            BaseIdRealm cacheidObj = (BaseIdRealm) cache.get(idObj);
            if (cacheidObj != null) {
                realmObjectCopy.realmSet$id(cacheidObj);
            } else {
                // On a miss, the target's column keys come from the realm's schema, cast to its
                // proxy's own column-info type. copyOrUpdate may return the object itself if it
                // already lives in this realm.
                realmObjectCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), idObj, update, cache, flags));
            }
        }

        ShiftRealm shiftObj = realmObjectSource.realmGet$shift();
        if (shiftObj == null) {
            realmObjectCopy.realmSet$shift(null);
        } else {
            ShiftRealm cacheshiftObj = (ShiftRealm) cache.get(shiftObj);
            if (cacheshiftObj != null) {
                realmObjectCopy.realmSet$shift(cacheshiftObj);
            } else {
                // A ShiftRealm shared by several operations in one copy becomes a single row,
                // because the first copy is cached and later references reuse it.
                realmObjectCopy.realmSet$shift(com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.ShiftRealmColumnInfo) realm.getSchema().getColumnInfo(ShiftRealm.class), shiftObj, update, cache, flags));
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

        UploadStatusRealm uploadStatusObj = realmObjectSource.realmGet$uploadStatus();
        if (uploadStatusObj == null) {
            realmObjectCopy.realmSet$uploadStatus(null);
        } else {
            UploadStatusRealm cacheuploadStatusObj = (UploadStatusRealm) cache.get(uploadStatusObj);
            if (cacheuploadStatusObj != null) {
                realmObjectCopy.realmSet$uploadStatus(cacheuploadStatusObj);
            } else {
                realmObjectCopy.realmSet$uploadStatus(com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.UploadStatusRealmColumnInfo) realm.getSchema().getColumnInfo(UploadStatusRealm.class), uploadStatusObj, update, cache, flags));
            }
        }

        EnvironmentRealm environmentObj = realmObjectSource.realmGet$environment();
        if (environmentObj == null) {
            realmObjectCopy.realmSet$environment(null);
        } else {
            EnvironmentRealm cacheenvironmentObj = (EnvironmentRealm) cache.get(environmentObj);
            if (cacheenvironmentObj != null) {
                realmObjectCopy.realmSet$environment(cacheenvironmentObj);
            } else {
                realmObjectCopy.realmSet$environment(com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.EnvironmentRealmColumnInfo) realm.getSchema().getColumnInfo(EnvironmentRealm.class), environmentObj, update, cache, flags));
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

        DemandRealm demandObj = realmObjectSource.realmGet$demand();
        if (demandObj == null) {
            realmObjectCopy.realmSet$demand(null);
        } else {
            DemandRealm cachedemandObj = (DemandRealm) cache.get(demandObj);
            if (cachedemandObj != null) {
                realmObjectCopy.realmSet$demand(cachedemandObj);
            } else {
                realmObjectCopy.realmSet$demand(com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.DemandRealmColumnInfo) realm.getSchema().getColumnInfo(DemandRealm.class), demandObj, update, cache, flags));
            }
        }

        AdvanceRealm advanceObj = realmObjectSource.realmGet$advance();
        if (advanceObj == null) {
            realmObjectCopy.realmSet$advance(null);
        } else {
            AdvanceRealm cacheadvanceObj = (AdvanceRealm) cache.get(advanceObj);
            if (cacheadvanceObj != null) {
                realmObjectCopy.realmSet$advance(cacheadvanceObj);
            } else {
                realmObjectCopy.realmSet$advance(com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.AdvanceRealmColumnInfo) realm.getSchema().getColumnInfo(AdvanceRealm.class), advanceObj, update, cache, flags));
            }
        }

        CashOperationRealm cashOperationObj = realmObjectSource.realmGet$cashOperation();
        if (cashOperationObj == null) {
            realmObjectCopy.realmSet$cashOperation(null);
        } else {
            CashOperationRealm cachecashOperationObj = (CashOperationRealm) cache.get(cashOperationObj);
            if (cachecashOperationObj != null) {
                realmObjectCopy.realmSet$cashOperation(cachecashOperationObj);
            } else {
                realmObjectCopy.realmSet$cashOperation(com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.CashOperationRealmColumnInfo) realm.getSchema().getColumnInfo(CashOperationRealm.class), cashOperationObj, update, cache, flags));
            }
        }

        // The source list is copied element by element, in order, into the new row's managed list.
        // If the same DemandRefundRealm appears twice, the second occurrence hits the cache and
        // both positions link one row. A null source list leaves the managed list empty.
        RealmList<DemandRefundRealm> salesReturnsList = realmObjectSource.realmGet$salesReturns();
        if (salesReturnsList != null) {
            RealmList<DemandRefundRealm> salesReturnsRealmList = realmObjectCopy.realmGet$salesReturns();
            // Clearing first guarantees that the target holds exactly the source's elements
            // afterwards.
            salesReturnsRealmList.clear();
            for (int i = 0; i < salesReturnsList.size(); i++) {
                DemandRefundRealm salesReturnsItem = salesReturnsList.get(i);
                DemandRefundRealm cachesalesReturns = (com.evdano.mobile.poscore.model.ms.DemandRefundRealm) cache.get(salesReturnsItem);
                if (cachesalesReturns != null) {
                    salesReturnsRealmList.add(cachesalesReturns);
                } else {
                    salesReturnsRealmList.add(com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.DemandRefundRealmColumnInfo) realm.getSchema().getColumnInfo(DemandRefundRealm.class), salesReturnsItem, update, cache, flags));
                }
            }
        }

        // Same element-wise copying for "advanceRefunds": AdvanceRefundRealm copies are made
        // through that proxy's copyOrUpdate and looked up in the same cache.
        RealmList<AdvanceRefundRealm> advanceRefundsList = realmObjectSource.realmGet$advanceRefunds();
        if (advanceRefundsList != null) {
            RealmList<AdvanceRefundRealm> advanceRefundsRealmList = realmObjectCopy.realmGet$advanceRefunds();
            advanceRefundsRealmList.clear();
            for (int i = 0; i < advanceRefundsList.size(); i++) {
                AdvanceRefundRealm advanceRefundsItem = advanceRefundsList.get(i);
                AdvanceRefundRealm cacheadvanceRefunds = (com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm) cache.get(advanceRefundsItem);
                if (cacheadvanceRefunds != null) {
                    advanceRefundsRealmList.add(cacheadvanceRefunds);
                } else {
                    advanceRefundsRealmList.add(com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.AdvanceRefundRealmColumnInfo) realm.getSchema().getColumnInfo(AdvanceRefundRealm.class), advanceRefundsItem, update, cache, flags));
                }
            }
        }

        // debtRepayment is set last, after both lists; as with the other links, a null source
        // nullifies it.
        DebtRepaymentRealm debtRepaymentObj = realmObjectSource.realmGet$debtRepayment();
        if (debtRepaymentObj == null) {
            realmObjectCopy.realmSet$debtRepayment(null);
        } else {
            DebtRepaymentRealm cachedebtRepaymentObj = (DebtRepaymentRealm) cache.get(debtRepaymentObj);
            if (cachedebtRepaymentObj != null) {
                realmObjectCopy.realmSet$debtRepayment(cachedebtRepaymentObj);
            } else {
                realmObjectCopy.realmSet$debtRepayment(com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.DebtRepaymentRealmColumnInfo) realm.getSchema().getColumnInfo(DebtRepaymentRealm.class), debtRepaymentObj, update, cache, flags));
            }
        }

        // Returns the proxy that was cached under newObject, so later lookups of newObject in this
        // walk return this same instance.
        return realmObjectCopy;
    }

    // Writes one unmanaged OperationRealm straight into the native table and returns its object
    // key, creating rows for linked objects not yet in the cache. A live proxy of a realm at the
    // same path returns its existing key and writes nothing. Null fields are skipped rather than
    // written, so they keep whatever the fresh row holds.
    public static long insert(Realm realm, OperationRealm object, Map<RealmModel,Long> cache) {
        // Because of the frozen test, a frozen proxy is inserted as new data instead of returning
        // its key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)  && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OperationRealm.class);
        // The raw native pointer lets the static Table.native setters write without going through
        // Row objects.
        long tableNativePtr = table.getNativePtr();
        OperationRealmColumnInfo columnInfo = (OperationRealmColumnInfo) realm.getSchema().getColumnInfo(OperationRealm.class);
        // The row is created and its key cached before any field or link is written, so a cycle
        // back to this object finds the key instead of inserting the object a second time.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface) object;

        Date momentDate = objProxy.realmGet$moment();
        if (momentDate != null) {
            // The Date is stored as its getTime milliseconds; the trailing false marks a normal,
            // non-default write.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, momentDate.getTime(), false);
        }

        BaseIdRealm idObj = objProxy.realmGet$id();
        if (idObj != null) {
            // The cache maps each source object already written in this call tree to its key. On a
            // miss, the BaseIdRealm is inserted first, and its returned key becomes the link
            // target.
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
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$desctiption = objProxy.realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
        }
        String realmGet$cashierName = objProxy.realmGet$cashierName();
        if (realmGet$cashierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cashierNameColKey, objKey, realmGet$cashierName, false);
        }

        ShiftRealm shiftObj = objProxy.realmGet$shift();
        if (shiftObj != null) {
            Long cacheshiftObj = cache.get(shiftObj);
            if (cacheshiftObj == null) {
                cacheshiftObj = com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.insert(realm, shiftObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftColKey, objKey, cacheshiftObj, false);
        }
        String realmGet$shiftIndex = objProxy.realmGet$shiftIndex();
        if (realmGet$shiftIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shiftIndexColKey, objKey, realmGet$shiftIndex, false);
        }

        SumRealm totalSumObj = objProxy.realmGet$totalSum();
        if (totalSumObj != null) {
            Long cachetotalSumObj = cache.get(totalSumObj);
            if (cachetotalSumObj == null) {
                cachetotalSumObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.insert(realm, totalSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalSumColKey, objKey, cachetotalSumObj, false);
        }
        String realmGet$searchIndex = objProxy.realmGet$searchIndex();
        if (realmGet$searchIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchIndexColKey, objKey, realmGet$searchIndex, false);
        }

        UploadStatusRealm uploadStatusObj = objProxy.realmGet$uploadStatus();
        if (uploadStatusObj != null) {
            Long cacheuploadStatusObj = cache.get(uploadStatusObj);
            if (cacheuploadStatusObj == null) {
                cacheuploadStatusObj = com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.insert(realm, uploadStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uploadStatusColKey, objKey, cacheuploadStatusObj, false);
        }

        EnvironmentRealm environmentObj = objProxy.realmGet$environment();
        if (environmentObj != null) {
            Long cacheenvironmentObj = cache.get(environmentObj);
            if (cacheenvironmentObj == null) {
                cacheenvironmentObj = com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.insert(realm, environmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.environmentColKey, objKey, cacheenvironmentObj, false);
        }

        FiscalReceiptRealm chequeObj = objProxy.realmGet$cheque();
        if (chequeObj != null) {
            Long cachechequeObj = cache.get(chequeObj);
            if (cachechequeObj == null) {
                cachechequeObj = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insert(realm, chequeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chequeColKey, objKey, cachechequeObj, false);
        }

        DemandRealm demandObj = objProxy.realmGet$demand();
        if (demandObj != null) {
            Long cachedemandObj = cache.get(demandObj);
            if (cachedemandObj == null) {
                cachedemandObj = com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.insert(realm, demandObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandColKey, objKey, cachedemandObj, false);
        }

        AdvanceRealm advanceObj = objProxy.realmGet$advance();
        if (advanceObj != null) {
            Long cacheadvanceObj = cache.get(advanceObj);
            if (cacheadvanceObj == null) {
                cacheadvanceObj = com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.insert(realm, advanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.advanceColKey, objKey, cacheadvanceObj, false);
        }

        CashOperationRealm cashOperationObj = objProxy.realmGet$cashOperation();
        if (cashOperationObj != null) {
            Long cachecashOperationObj = cache.get(cashOperationObj);
            if (cachecashOperationObj == null) {
                cachecashOperationObj = com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.insert(realm, cashOperationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashOperationColKey, objKey, cachecashOperationObj, false);
        }

        RealmList<DemandRefundRealm> salesReturnsList = objProxy.realmGet$salesReturns();
        if (salesReturnsList != null) {
            // The list column is reached through an unchecked row for objKey. Items are appended
            // in source order, and any item not yet cached is inserted first, so a list of 3 items
            // adds 3 links.
            OsList salesReturnsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.salesReturnsColKey);
            for (DemandRefundRealm salesReturnsItem : salesReturnsList) {
                Long cacheItemIndex = cache.get(salesReturnsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.insert(realm, salesReturnsItem, cache);
                }
                // addRow appends the link, so positions follow the source iteration order.
                salesReturnsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<AdvanceRefundRealm> advanceRefundsList = objProxy.realmGet$advanceRefunds();
        if (advanceRefundsList != null) {
            // For "advanceRefunds", an item already cached, such as one inserted earlier as part
            // of another operation, is linked by its existing key instead of being inserted again.
            OsList advanceRefundsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advanceRefundsColKey);
            for (AdvanceRefundRealm advanceRefundsItem : advanceRefundsList) {
                Long cacheItemIndex = cache.get(advanceRefundsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.insert(realm, advanceRefundsItem, cache);
                }
                advanceRefundsOsList.addRow(cacheItemIndex);
            }
        }

        DebtRepaymentRealm debtRepaymentObj = objProxy.realmGet$debtRepayment();
        if (debtRepaymentObj != null) {
            Long cachedebtRepaymentObj = cache.get(debtRepaymentObj);
            if (cachedebtRepaymentObj == null) {
                cachedebtRepaymentObj = com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.insert(realm, debtRepaymentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.debtRepaymentColKey, objKey, cachedebtRepaymentObj, false);
        }
        return objKey;
    }

    // Batch form of insert: the table, native pointer and column keys are looked up once for all
    // objects. An object is skipped if already cached, recorded with its existing key if it is a
    // live proxy of a realm at the same path, and otherwise written into a new row exactly as the
    // single-object insert does.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OperationRealm.class);
        long tableNativePtr = table.getNativePtr();
        OperationRealmColumnInfo columnInfo = (OperationRealmColumnInfo) realm.getSchema().getColumnInfo(OperationRealm.class);
        OperationRealm object = null;
        while (objects.hasNext()) {
            object = (OperationRealm) objects.next();
            // containsKey covers objects written earlier in this batch or by nested inserts, so an
            // object that repeats in the iterator gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the existing key lets later links in this batch point at the object
                // already stored.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // As in the single insert, the key is cached before fields and links are written,
            // which cuts cycles.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface) object;

            Date momentDate = objProxy.realmGet$moment();
            if (momentDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, momentDate.getTime(), false);
            }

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

            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }

            String realmGet$desctiption = objProxy.realmGet$desctiption();
            if (realmGet$desctiption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
            }

            String realmGet$cashierName = objProxy.realmGet$cashierName();
            if (realmGet$cashierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cashierNameColKey, objKey, realmGet$cashierName, false);
            }

            ShiftRealm shiftObj = objProxy.realmGet$shift();
            if (shiftObj != null) {
                Long cacheshiftObj = cache.get(shiftObj);
                if (cacheshiftObj == null) {
                    cacheshiftObj = com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.insert(realm, shiftObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shiftColKey, objKey, cacheshiftObj, false);
            }

            String realmGet$shiftIndex = objProxy.realmGet$shiftIndex();
            if (realmGet$shiftIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shiftIndexColKey, objKey, realmGet$shiftIndex, false);
            }

            SumRealm totalSumObj = objProxy.realmGet$totalSum();
            if (totalSumObj != null) {
                Long cachetotalSumObj = cache.get(totalSumObj);
                if (cachetotalSumObj == null) {
                    cachetotalSumObj = com_evdano_mobile_poscore_model_SumRealmRealmProxy.insert(realm, totalSumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.totalSumColKey, objKey, cachetotalSumObj, false);
            }

            String realmGet$searchIndex = objProxy.realmGet$searchIndex();
            if (realmGet$searchIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchIndexColKey, objKey, realmGet$searchIndex, false);
            }

            UploadStatusRealm uploadStatusObj = objProxy.realmGet$uploadStatus();
            if (uploadStatusObj != null) {
                Long cacheuploadStatusObj = cache.get(uploadStatusObj);
                if (cacheuploadStatusObj == null) {
                    cacheuploadStatusObj = com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.insert(realm, uploadStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.uploadStatusColKey, objKey, cacheuploadStatusObj, false);
            }

            EnvironmentRealm environmentObj = objProxy.realmGet$environment();
            if (environmentObj != null) {
                Long cacheenvironmentObj = cache.get(environmentObj);
                if (cacheenvironmentObj == null) {
                    cacheenvironmentObj = com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.insert(realm, environmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.environmentColKey, objKey, cacheenvironmentObj, false);
            }

            FiscalReceiptRealm chequeObj = objProxy.realmGet$cheque();
            if (chequeObj != null) {
                Long cachechequeObj = cache.get(chequeObj);
                if (cachechequeObj == null) {
                    cachechequeObj = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insert(realm, chequeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chequeColKey, objKey, cachechequeObj, false);
            }

            DemandRealm demandObj = objProxy.realmGet$demand();
            if (demandObj != null) {
                Long cachedemandObj = cache.get(demandObj);
                if (cachedemandObj == null) {
                    cachedemandObj = com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.insert(realm, demandObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.demandColKey, objKey, cachedemandObj, false);
            }

            AdvanceRealm advanceObj = objProxy.realmGet$advance();
            if (advanceObj != null) {
                Long cacheadvanceObj = cache.get(advanceObj);
                if (cacheadvanceObj == null) {
                    cacheadvanceObj = com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.insert(realm, advanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.advanceColKey, objKey, cacheadvanceObj, false);
            }

            CashOperationRealm cashOperationObj = objProxy.realmGet$cashOperation();
            if (cashOperationObj != null) {
                Long cachecashOperationObj = cache.get(cashOperationObj);
                if (cachecashOperationObj == null) {
                    cachecashOperationObj = com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.insert(realm, cashOperationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashOperationColKey, objKey, cachecashOperationObj, false);
            }

            RealmList<DemandRefundRealm> salesReturnsList = objProxy.realmGet$salesReturns();
            if (salesReturnsList != null) {
                // Each object gets its own OsList over its new row, and a null source list writes
                // no links.
                OsList salesReturnsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.salesReturnsColKey);
                for (DemandRefundRealm salesReturnsItem : salesReturnsList) {
                    Long cacheItemIndex = cache.get(salesReturnsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.insert(realm, salesReturnsItem, cache);
                    }
                    salesReturnsOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<AdvanceRefundRealm> advanceRefundsList = objProxy.realmGet$advanceRefunds();
            if (advanceRefundsList != null) {
                OsList advanceRefundsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advanceRefundsColKey);
                for (AdvanceRefundRealm advanceRefundsItem : advanceRefundsList) {
                    Long cacheItemIndex = cache.get(advanceRefundsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.insert(realm, advanceRefundsItem, cache);
                    }
                    advanceRefundsOsList.addRow(cacheItemIndex);
                }
            }

            DebtRepaymentRealm debtRepaymentObj = objProxy.realmGet$debtRepayment();
            if (debtRepaymentObj != null) {
                Long cachedebtRepaymentObj = cache.get(debtRepaymentObj);
                if (cachedebtRepaymentObj == null) {
                    cachedebtRepaymentObj = com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.insert(realm, debtRepaymentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.debtRepaymentColKey, objKey, cachedebtRepaymentObj, false);
            }
        }
    }

    // Works like insert, but writes every column: null scalars are cleared with nativeSetNull,
    // null links with nativeNullifyLink, and nested objects go through the targets'
    // insertOrUpdate. The schema gives OperationRealm no primary key, so a new row is still
    // created for each object that is not already a live proxy of this realm.
    public static long insertOrUpdate(Realm realm, OperationRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)  && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OperationRealm.class);
        long tableNativePtr = table.getNativePtr();
        OperationRealmColumnInfo columnInfo = (OperationRealmColumnInfo) realm.getSchema().getColumnInfo(OperationRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface) object;

        Date momentDate = objProxy.realmGet$moment();
        if (momentDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, momentDate.getTime(), false);
        } else {
            // Writing null explicitly is what separates this method from insert, where a null
            // moment is simply not written.
            Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
        }

        BaseIdRealm idObj = objProxy.realmGet$id();
        if (idObj != null) {
            Long cacheidObj = cache.get(idObj);
            if (cacheidObj == null) {
                // Nested objects also go through insertOrUpdate, so their own null fields are
                // written explicitly as well.
                cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
        } else {
            // nativeNullifyLink clears the link column; any row it pointed to stays in its table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
        }
        String realmGet$index = objProxy.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$desctiption = objProxy.realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionColKey, objKey, false);
        }
        String realmGet$cashierName = objProxy.realmGet$cashierName();
        if (realmGet$cashierName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cashierNameColKey, objKey, realmGet$cashierName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashierNameColKey, objKey, false);
        }

        ShiftRealm shiftObj = objProxy.realmGet$shift();
        if (shiftObj != null) {
            Long cacheshiftObj = cache.get(shiftObj);
            if (cacheshiftObj == null) {
                cacheshiftObj = com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.insertOrUpdate(realm, shiftObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftColKey, objKey, cacheshiftObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftColKey, objKey);
        }
        String realmGet$shiftIndex = objProxy.realmGet$shiftIndex();
        if (realmGet$shiftIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shiftIndexColKey, objKey, realmGet$shiftIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shiftIndexColKey, objKey, false);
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
        String realmGet$searchIndex = objProxy.realmGet$searchIndex();
        if (realmGet$searchIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchIndexColKey, objKey, realmGet$searchIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchIndexColKey, objKey, false);
        }

        UploadStatusRealm uploadStatusObj = objProxy.realmGet$uploadStatus();
        if (uploadStatusObj != null) {
            Long cacheuploadStatusObj = cache.get(uploadStatusObj);
            if (cacheuploadStatusObj == null) {
                cacheuploadStatusObj = com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.insertOrUpdate(realm, uploadStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uploadStatusColKey, objKey, cacheuploadStatusObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.uploadStatusColKey, objKey);
        }

        EnvironmentRealm environmentObj = objProxy.realmGet$environment();
        if (environmentObj != null) {
            Long cacheenvironmentObj = cache.get(environmentObj);
            if (cacheenvironmentObj == null) {
                cacheenvironmentObj = com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.insertOrUpdate(realm, environmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.environmentColKey, objKey, cacheenvironmentObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.environmentColKey, objKey);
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

        DemandRealm demandObj = objProxy.realmGet$demand();
        if (demandObj != null) {
            Long cachedemandObj = cache.get(demandObj);
            if (cachedemandObj == null) {
                cachedemandObj = com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.insertOrUpdate(realm, demandObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandColKey, objKey, cachedemandObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.demandColKey, objKey);
        }

        AdvanceRealm advanceObj = objProxy.realmGet$advance();
        if (advanceObj != null) {
            Long cacheadvanceObj = cache.get(advanceObj);
            if (cacheadvanceObj == null) {
                cacheadvanceObj = com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.insertOrUpdate(realm, advanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.advanceColKey, objKey, cacheadvanceObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.advanceColKey, objKey);
        }

        CashOperationRealm cashOperationObj = objProxy.realmGet$cashOperation();
        if (cashOperationObj != null) {
            Long cachecashOperationObj = cache.get(cashOperationObj);
            if (cachecashOperationObj == null) {
                cachecashOperationObj = com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.insertOrUpdate(realm, cashOperationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashOperationColKey, objKey, cachecashOperationObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cashOperationColKey, objKey);
        }

        // On a freshly created row the native list starts empty. A non-empty source therefore
        // takes the clear-and-append branch, so 3 items give removeAll and 3 addRow calls, while
        // an empty source matches size 0 and writes nothing.
        OsList salesReturnsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.salesReturnsColKey);
        RealmList<DemandRefundRealm> salesReturnsList = objProxy.realmGet$salesReturns();
        if (salesReturnsList != null && salesReturnsList.size() == salesReturnsOsList.size()) {
            int objects = salesReturnsList.size();
            for (int i = 0; i < objects; i++) {
                DemandRefundRealm salesReturnsItem = salesReturnsList.get(i);
                Long cacheItemIndex = cache.get(salesReturnsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.insertOrUpdate(realm, salesReturnsItem, cache);
                }
                salesReturnsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // A null source list clears the native list and adds nothing.
            salesReturnsOsList.removeAll();
            if (salesReturnsList != null) {
                for (DemandRefundRealm salesReturnsItem : salesReturnsList) {
                    Long cacheItemIndex = cache.get(salesReturnsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.insertOrUpdate(realm, salesReturnsItem, cache);
                    }
                    salesReturnsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Same equal-size or clear-and-append choice for "advanceRefunds", resolving each item
        // through the cache or the AdvanceRefundRealm proxy's insertOrUpdate.
        OsList advanceRefundsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advanceRefundsColKey);
        RealmList<AdvanceRefundRealm> advanceRefundsList = objProxy.realmGet$advanceRefunds();
        if (advanceRefundsList != null && advanceRefundsList.size() == advanceRefundsOsList.size()) {
            int objects = advanceRefundsList.size();
            for (int i = 0; i < objects; i++) {
                AdvanceRefundRealm advanceRefundsItem = advanceRefundsList.get(i);
                Long cacheItemIndex = cache.get(advanceRefundsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.insertOrUpdate(realm, advanceRefundsItem, cache);
                }
                advanceRefundsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            advanceRefundsOsList.removeAll();
            if (advanceRefundsList != null) {
                for (AdvanceRefundRealm advanceRefundsItem : advanceRefundsList) {
                    Long cacheItemIndex = cache.get(advanceRefundsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.insertOrUpdate(realm, advanceRefundsItem, cache);
                    }
                    advanceRefundsOsList.addRow(cacheItemIndex);
                }
            }
        }

        DebtRepaymentRealm debtRepaymentObj = objProxy.realmGet$debtRepayment();
        if (debtRepaymentObj != null) {
            Long cachedebtRepaymentObj = cache.get(debtRepaymentObj);
            if (cachedebtRepaymentObj == null) {
                cachedebtRepaymentObj = com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.insertOrUpdate(realm, debtRepaymentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.debtRepaymentColKey, objKey, cachedebtRepaymentObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.debtRepaymentColKey, objKey);
        }
        return objKey;
    }

    // Batch form of insertOrUpdate: one table and column-key lookup for the whole iterator. Each
    // object then follows the same skip, existing-key and new-row rules as the batch insert, with
    // every column written, explicit nulls included.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OperationRealm.class);
        long tableNativePtr = table.getNativePtr();
        OperationRealmColumnInfo columnInfo = (OperationRealmColumnInfo) realm.getSchema().getColumnInfo(OperationRealm.class);
        OperationRealm object = null;
        while (objects.hasNext()) {
            object = (OperationRealm) objects.next();
            // A cached object was already written, possibly by a nested call from an earlier
            // object, so it is skipped without touching its row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Live proxies of a realm at the same path are recorded with their key but not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The key is cached before any link is written, so cycles within the batch resolve to
            // this row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface) object;

            Date momentDate = objProxy.realmGet$moment();
            if (momentDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, momentDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
            }

            BaseIdRealm idObj = objProxy.realmGet$id();
            if (idObj != null) {
                Long cacheidObj = cache.get(idObj);
                if (cacheidObj == null) {
                    cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
            }

            String realmGet$index = objProxy.realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
            }

            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }

            String realmGet$desctiption = objProxy.realmGet$desctiption();
            if (realmGet$desctiption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionColKey, objKey, false);
            }

            String realmGet$cashierName = objProxy.realmGet$cashierName();
            if (realmGet$cashierName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cashierNameColKey, objKey, realmGet$cashierName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cashierNameColKey, objKey, false);
            }

            ShiftRealm shiftObj = objProxy.realmGet$shift();
            if (shiftObj != null) {
                Long cacheshiftObj = cache.get(shiftObj);
                if (cacheshiftObj == null) {
                    cacheshiftObj = com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.insertOrUpdate(realm, shiftObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shiftColKey, objKey, cacheshiftObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftColKey, objKey);
            }

            String realmGet$shiftIndex = objProxy.realmGet$shiftIndex();
            if (realmGet$shiftIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shiftIndexColKey, objKey, realmGet$shiftIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shiftIndexColKey, objKey, false);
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

            String realmGet$searchIndex = objProxy.realmGet$searchIndex();
            if (realmGet$searchIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchIndexColKey, objKey, realmGet$searchIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchIndexColKey, objKey, false);
            }

            UploadStatusRealm uploadStatusObj = objProxy.realmGet$uploadStatus();
            if (uploadStatusObj != null) {
                Long cacheuploadStatusObj = cache.get(uploadStatusObj);
                if (cacheuploadStatusObj == null) {
                    cacheuploadStatusObj = com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.insertOrUpdate(realm, uploadStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.uploadStatusColKey, objKey, cacheuploadStatusObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.uploadStatusColKey, objKey);
            }

            EnvironmentRealm environmentObj = objProxy.realmGet$environment();
            if (environmentObj != null) {
                Long cacheenvironmentObj = cache.get(environmentObj);
                if (cacheenvironmentObj == null) {
                    cacheenvironmentObj = com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.insertOrUpdate(realm, environmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.environmentColKey, objKey, cacheenvironmentObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.environmentColKey, objKey);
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

            DemandRealm demandObj = objProxy.realmGet$demand();
            if (demandObj != null) {
                Long cachedemandObj = cache.get(demandObj);
                if (cachedemandObj == null) {
                    cachedemandObj = com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.insertOrUpdate(realm, demandObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.demandColKey, objKey, cachedemandObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.demandColKey, objKey);
            }

            AdvanceRealm advanceObj = objProxy.realmGet$advance();
            if (advanceObj != null) {
                Long cacheadvanceObj = cache.get(advanceObj);
                if (cacheadvanceObj == null) {
                    cacheadvanceObj = com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.insertOrUpdate(realm, advanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.advanceColKey, objKey, cacheadvanceObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.advanceColKey, objKey);
            }

            CashOperationRealm cashOperationObj = objProxy.realmGet$cashOperation();
            if (cashOperationObj != null) {
                Long cachecashOperationObj = cache.get(cashOperationObj);
                if (cachecashOperationObj == null) {
                    cachecashOperationObj = com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.insertOrUpdate(realm, cashOperationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashOperationColKey, objKey, cachecashOperationObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cashOperationColKey, objKey);
            }

            // The list is built over the new row, so the size comparison below matches only when
            // the source list is empty.
            OsList salesReturnsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.salesReturnsColKey);
            RealmList<DemandRefundRealm> salesReturnsList = objProxy.realmGet$salesReturns();
            if (salesReturnsList != null && salesReturnsList.size() == salesReturnsOsList.size()) {
                int objectCount = salesReturnsList.size();
                for (int i = 0; i < objectCount; i++) {
                    DemandRefundRealm salesReturnsItem = salesReturnsList.get(i);
                    Long cacheItemIndex = cache.get(salesReturnsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.insertOrUpdate(realm, salesReturnsItem, cache);
                    }
                    salesReturnsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                salesReturnsOsList.removeAll();
                if (salesReturnsList != null) {
                    for (DemandRefundRealm salesReturnsItem : salesReturnsList) {
                        Long cacheItemIndex = cache.get(salesReturnsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.insertOrUpdate(realm, salesReturnsItem, cache);
                        }
                        salesReturnsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList advanceRefundsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advanceRefundsColKey);
            RealmList<AdvanceRefundRealm> advanceRefundsList = objProxy.realmGet$advanceRefunds();
            if (advanceRefundsList != null && advanceRefundsList.size() == advanceRefundsOsList.size()) {
                int objectCount = advanceRefundsList.size();
                for (int i = 0; i < objectCount; i++) {
                    AdvanceRefundRealm advanceRefundsItem = advanceRefundsList.get(i);
                    Long cacheItemIndex = cache.get(advanceRefundsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.insertOrUpdate(realm, advanceRefundsItem, cache);
                    }
                    advanceRefundsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                advanceRefundsOsList.removeAll();
                if (advanceRefundsList != null) {
                    for (AdvanceRefundRealm advanceRefundsItem : advanceRefundsList) {
                        Long cacheItemIndex = cache.get(advanceRefundsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.insertOrUpdate(realm, advanceRefundsItem, cache);
                        }
                        advanceRefundsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            DebtRepaymentRealm debtRepaymentObj = objProxy.realmGet$debtRepayment();
            if (debtRepaymentObj != null) {
                Long cachedebtRepaymentObj = cache.get(debtRepaymentObj);
                if (cachedebtRepaymentObj == null) {
                    cachedebtRepaymentObj = com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.insertOrUpdate(realm, debtRepaymentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.debtRepaymentColKey, objKey, cachedebtRepaymentObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.debtRepaymentColKey, objKey);
            }
        }
    }

    // Builds an unmanaged OperationRealm from a managed one, following links one hop deeper each
    // time until maxDepth. For a null source, or when depth is beyond maxDepth, it returns null.
    // At exactly maxDepth, scalars are copied, single links come back null from the nested calls,
    // and both lists are set to null. For example, currentDepth 0 with maxDepth 0 copies only the
    // date and six strings.
    public static OperationRealm createDetachedCopy(OperationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its detached copy and the smallest depth at which
        // it was reached; the whole walk shares it.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OperationRealm unmanagedObject;
        if (cachedObject == null) {
            // Cache the new copy so cycles in the object graph are preserved.
            unmanagedObject = new OperationRealm();
            // Caching before the fields are filled lets a link back to this object return the same
            // unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OperationRealm)cachedObject.object;
            }
            unmanagedObject = (OperationRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxyInterface) realmObject;
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());
        // Nested calls receive currentDepth + 1, so each link hop costs one level of depth.
        unmanagedCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$desctiption(realmSource.realmGet$desctiption());
        unmanagedCopy.realmSet$cashierName(realmSource.realmGet$cashierName());
        unmanagedCopy.realmSet$shift(com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.createDetachedCopy(realmSource.realmGet$shift(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$shiftIndex(realmSource.realmGet$shiftIndex());
        unmanagedCopy.realmSet$totalSum(com_evdano_mobile_poscore_model_SumRealmRealmProxy.createDetachedCopy(realmSource.realmGet$totalSum(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$searchIndex(realmSource.realmGet$searchIndex());
        unmanagedCopy.realmSet$uploadStatus(com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.createDetachedCopy(realmSource.realmGet$uploadStatus(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$environment(com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.createDetachedCopy(realmSource.realmGet$environment(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$cheque(com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cheque(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$demand(com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.createDetachedCopy(realmSource.realmGet$demand(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$advance(com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.createDetachedCopy(realmSource.realmGet$advance(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$cashOperation(com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cashOperation(), currentDepth + 1, maxDepth, cache));
        // At the depth limit the lists are set to null rather than to empty lists, so a cut-off
        // list can be told apart from one that was really empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$salesReturns(null);
        } else {
            RealmList<DemandRefundRealm> managedsalesReturnsList = realmSource.realmGet$salesReturns();
            RealmList<DemandRefundRealm> unmanagedsalesReturnsList = new RealmList<DemandRefundRealm>();
            // The new list is attached to the copy before its elements are copied, so a cycle
            // reached through an element already sees it on the cached object.
            unmanagedCopy.realmSet$salesReturns(unmanagedsalesReturnsList);
            int nextDepth = currentDepth + 1;
            int size = managedsalesReturnsList.size();
            for (int i = 0; i < size; i++) {
                // This branch runs only when currentDepth is below maxDepth, so nextDepth never
                // exceeds maxDepth and each element is copied; its own links are cut further down.
                DemandRefundRealm item = com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.createDetachedCopy(managedsalesReturnsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsalesReturnsList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$advanceRefunds(null);
        } else {
            RealmList<AdvanceRefundRealm> managedadvanceRefundsList = realmSource.realmGet$advanceRefunds();
            RealmList<AdvanceRefundRealm> unmanagedadvanceRefundsList = new RealmList<AdvanceRefundRealm>();
            unmanagedCopy.realmSet$advanceRefunds(unmanagedadvanceRefundsList);
            int nextDepth = currentDepth + 1;
            int size = managedadvanceRefundsList.size();
            for (int i = 0; i < size; i++) {
                // The advanceRefunds elements are copied at nextDepth and added in the source's
                // order.
                AdvanceRefundRealm item = com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.createDetachedCopy(managedadvanceRefundsList.get(i), nextDepth, maxDepth, cache);
                unmanagedadvanceRefundsList.add(item);
            }
        }
        // debtRepayment is copied after the lists, with the same one-level depth step as the other
        // links.
        unmanagedCopy.realmSet$debtRepayment(com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.createDetachedCopy(realmSource.realmGet$debtRepayment(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    // Exposes the bound state; copy, insert and the link setters read other proxies' realm and row
    // through it.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Combines realm path, table name and object key with the 17/31 scheme. The 64-bit key is
    // folded by xoring its high and low halves, so key 5 contributes 5. The hash leaves out the
    // frozen flag and version that equals also compares, so equal proxies always hash alike.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Returns true only for another proxy of this exact class with the same realm path, frozen
    // state, realm version, table and object key. Because of the version test, two frozen
    // snapshots of one row taken at different versions compare unequal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rather than instanceof, so a plain OperationRealm never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy aOperationRealm = (com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy)o;

        BaseRealm otherRealm = aOperationRealm.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison tolerates null, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // getVersionID identifies the snapshot each realm is reading, and proxies on different
        // snapshots are not equal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOperationRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once path, state, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aOperationRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
