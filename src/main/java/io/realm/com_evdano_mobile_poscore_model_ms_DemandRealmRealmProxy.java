/*
 * Maps the DemandRealm model onto the Realm table named "MsDemand": a proxy subclass reads and
 * writes its 21 columns through a database row, and static helpers move data between unmanaged
 * objects, JSON and the table. Column keys are resolved per schema into DemandRealmColumnInfo, and
 * each proxy gets its row, Realm and construction flags through the thread-local object context
 * that newProxyInstance fills and then clears. Seven columns hold strings or a date; the other 14
 * are links or link lists, handled by the target classes' own proxies. The copy and insert helpers
 * cache each source object before following its links, so shared or cyclic references end up as
 * one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
import com.evdano.mobile.poscore.model.PositionRealm;
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.ms.DemandRealm;
import com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm;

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

@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy extends DemandRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface {

    /**
     * Holds the numeric key of each MsDemand column so accessors can address cells without looking
     * columns up by name on every call; each proxy keeps the instance it got from the object
     * context and addresses all its cells with it.
     */
    static final class DemandRealmColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, in the same order as the schema builder below; the 21
         * fields here match the 21 columns registered in the constructor and counted in
         * createExpectedObjectSchemaInfo.
         */
        long idColKey;
        long indexColKey;
        long momentColKey;
        long nameColKey;
        long desctiptionColKey;
        long counterpartyIdColKey;
        long counterpartyNameColKey;
        long positionsColKey;
        long discountSumColKey;
        long discountColKey;
        long cardPaymentInfoColKey;
        long qrPaymentInfoColKey;
        long phoneColKey;
        long emailColKey;
        long bonusProgramColKey;
        long bonusValueToEarnColKey;
        long bonusValueToSpendColKey;
        long prepaymentCashColKey;
        long prepaymentNoCashColKey;
        long prepaymentQrColKey;
        long giftCardPaymentsColKey;

        /**
         * Resolves the keys against a live schema. The object schema is looked up by its internal
         * name "MsDemand", not by the Java class name, and each addColumnDetails call takes the
         * Java field name and the stored column name, identical here, and returns that column's
         * key.
         */
        DemandRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 is the number of columns registered in this constructor; adding or removing a
            // column means changing this count, the field list, both copy methods and the schema
            // builder together.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsDemand");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.momentColKey = addColumnDetails("moment", "moment", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            // The column name "desctiption" is used verbatim by the schema builder, both JSON
            // readers and toString; a JSON document keyed differently will not fill this column,
            // and a rename has to be made in all of these places at once.
            this.desctiptionColKey = addColumnDetails("desctiption", "desctiption", objectSchemaInfo);
            this.counterpartyIdColKey = addColumnDetails("counterpartyId", "counterpartyId", objectSchemaInfo);
            this.counterpartyNameColKey = addColumnDetails("counterpartyName", "counterpartyName", objectSchemaInfo);
            this.positionsColKey = addColumnDetails("positions", "positions", objectSchemaInfo);
            this.discountSumColKey = addColumnDetails("discountSum", "discountSum", objectSchemaInfo);
            this.discountColKey = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.cardPaymentInfoColKey = addColumnDetails("cardPaymentInfo", "cardPaymentInfo", objectSchemaInfo);
            this.qrPaymentInfoColKey = addColumnDetails("qrPaymentInfo", "qrPaymentInfo", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.bonusProgramColKey = addColumnDetails("bonusProgram", "bonusProgram", objectSchemaInfo);
            this.bonusValueToEarnColKey = addColumnDetails("bonusValueToEarn", "bonusValueToEarn", objectSchemaInfo);
            this.bonusValueToSpendColKey = addColumnDetails("bonusValueToSpend", "bonusValueToSpend", objectSchemaInfo);
            this.prepaymentCashColKey = addColumnDetails("prepaymentCash", "prepaymentCash", objectSchemaInfo);
            this.prepaymentNoCashColKey = addColumnDetails("prepaymentNoCash", "prepaymentNoCash", objectSchemaInfo);
            this.prepaymentQrColKey = addColumnDetails("prepaymentQr", "prepaymentQr", objectSchemaInfo);
            this.giftCardPaymentsColKey = addColumnDetails("giftCardPayments", "giftCardPayments", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies its own state from src,
         * and the copy(src, this) call below then fills in the 21 keys that belong to this
         * subclass.
         */
        DemandRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys; the mutable flag is handed to the
         * superclass unchanged, so mutability is decided there and not by this class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DemandRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every key from src to dst. Both arguments must really be DemandRealmColumnInfo
         * instances or the casts below throw ClassCastException, and a column added to this class
         * needs a line here as well, or copies would leave its key at the default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DemandRealmColumnInfo src = (DemandRealmColumnInfo) rawSrc;
            final DemandRealmColumnInfo dst = (DemandRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.indexColKey = src.indexColKey;
            dst.momentColKey = src.momentColKey;
            dst.nameColKey = src.nameColKey;
            dst.desctiptionColKey = src.desctiptionColKey;
            dst.counterpartyIdColKey = src.counterpartyIdColKey;
            dst.counterpartyNameColKey = src.counterpartyNameColKey;
            dst.positionsColKey = src.positionsColKey;
            dst.discountSumColKey = src.discountSumColKey;
            dst.discountColKey = src.discountColKey;
            dst.cardPaymentInfoColKey = src.cardPaymentInfoColKey;
            dst.qrPaymentInfoColKey = src.qrPaymentInfoColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.emailColKey = src.emailColKey;
            dst.bonusProgramColKey = src.bonusProgramColKey;
            dst.bonusValueToEarnColKey = src.bonusValueToEarnColKey;
            dst.bonusValueToSpendColKey = src.bonusValueToSpendColKey;
            dst.prepaymentCashColKey = src.prepaymentCashColKey;
            dst.prepaymentNoCashColKey = src.prepaymentNoCashColKey;
            dst.prepaymentQrColKey = src.prepaymentQrColKey;
            dst.giftCardPaymentsColKey = src.giftCardPaymentsColKey;
        }
    }

    /**
     * Passed as the alias argument for every property registered in
     * createExpectedObjectSchemaInfo, so all 21 properties are declared the same way in that
     * respect.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo; it describes the table shape that all the accessors and helpers
     * in this class assume.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor reads its key from here, so it must be set before
     * any realmGet$ or realmSet$ call.
     */
    private DemandRealmColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It stays null until
     * realm$injectObjectContext runs, and the constructor body already calls a method on it, so
     * injection has to happen before that body executes.
     */
    private ProxyState<DemandRealm> proxyState;
    /**
     * Lazily filled by realmGet$positions and then reused, so repeated calls return the same
     * RealmList instance backed by this row's positions list cell.
     */
    private RealmList<PositionRealm> positionsRealmList;
    /**
     * Same lazy cache as positionsRealmList, but for the giftCardPayments list cell; it is filled
     * on the first realmGet$giftCardPayments call and kept for the life of the proxy.
     */
    private RealmList<GiftCardPaymentRealm> giftCardPaymentsRealmList;

    /**
     * Ends the construction phase: until this call proxyState.isUnderConstruction() is true and
     * every setter takes its default-value path, so any field assignment made while the
     * DemandRealm part is being initialised is routed through that path.
     */
    com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info and construction flags from the thread-local object context
     * into this proxy. The early return makes the call idempotent: once proxyState exists a second
     * call cannot swap in another row or Realm.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread; newProxyInstance sets it immediately before creating a proxy
        // and clears it right after, so the proxy has to be built on that same thread in between
        // for these reads to see the intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DemandRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DemandRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction may write: newProxyInstance passes
        // false for rows that already exist, so construction cannot overwrite stored values there.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields whose setters must not write during construction;
        // createOrUpdateUsingJsonObject fills it with the fields its JSON input will set
        // explicitly afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the linked BaseIdRealm or null. checkIfValid throws first if the Realm is closed or
     * used from another thread; then an empty link short-circuits to null, otherwise the Realm
     * builds a proxy for the linked row's object key.
     */
    @Override
    public com.evdano.mobile.poscore.model.BaseIdRealm realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
            return null;
        }
        // The false and the empty list give the returned proxy the same settings newProxyInstance
        // uses for existing rows: defaults refused and no fields excluded.
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this demand to a BaseIdRealm row or clears the link. During construction the write
     * happens only when defaults are accepted and "id" is not excluded; after construction the
     * value must already be a managed object of this Realm.
     */
    @Override
    public void realmSet$id(com.evdano.mobile.poscore.model.BaseIdRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // For a proxy wrapping an existing row, defaults are refused, so an assignment made
            // during construction is dropped instead of overwriting the stored link.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when createOrUpdateUsingJsonObject found "id" in its JSON, so a
            // construction-time value is not copied into the Realm only to be replaced a moment
            // later.
            if (!proxyState.getExcludeFields$realm().contains("id")) {
                // A link can only point at an existing row key, so an unmanaged value is copied
                // into the Realm first and the managed copy replaces it; a value that is already
                // managed is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.idColKey);
                } else {
                    proxyState.checkValidObject(value);
                    // Writes through the Table with the final true flag, which marks the link as a
                    // default-value assignment rather than an ordinary edit.
                    row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            // Returns whether or not anything was written, so the normal path below never runs
            // during construction.
            return;
        }
        // Outside construction no automatic copyToRealm is done: checkValidObject must accept
        // value as a valid managed object of this Realm before its row key is read, or the call
        // throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
        } else {
            proxyState.checkValidObject(value);
            // Only the target's object key is stored, so later changes to that BaseIdRealm row are
            // seen through this link without any copy.
            proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the stored string, or null for a null cell; the column is nullable, so callers must
     * handle null.
     */
    @Override
    public java.lang.String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.indexColKey);
    }

    /**
     * Sets the nullable index string column. Scalar setters do not consult the exclude list, which
     * createOrUpdateUsingJsonObject only fills with link and list fields, so during construction
     * they write whenever defaults are accepted.
     */
    @Override
    public void realmSet$index(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null becomes a real null cell, allowed because the schema declares index as not
                // required; the true flag marks the write as a default.
                row.getTable().setNull(columnInfo.indexColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.indexColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // A closed Realm or another thread fails here before any write; Realm also rejects the
        // write itself when no write transaction is open.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.indexColKey, value);
        }
    }

    /**
     * Returns the stored date or null. The isNull check comes first so a missing timestamp returns
     * null instead of being handed to getDate.
     */
    @Override
    public java.util.Date realmGet$moment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.momentColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.momentColKey);
    }

    /**
     * Stores the Date as a timestamp cell, with null clearing it; during construction the same
     * rules as the other scalar setters apply.
     */
    @Override
    public void realmSet$moment(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns the name string as stored, null included.
     */
    @Override
    public java.lang.String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Sets the nullable name column; the construction path writes through the Table marked as a
     * default, the normal path through the row after checkIfValid.
     */
    @Override
    public void realmSet$name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns the desctiption string as stored, null included.
     */
    @Override
    public java.lang.String realmGet$desctiption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.desctiptionColKey);
    }

    /**
     * Sets the nullable desctiption column with the same two paths as the other string setters:
     * default write during construction if accepted, plain row write otherwise.
     */
    @Override
    public void realmSet$desctiption(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.desctiptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.desctiptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.desctiptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.desctiptionColKey, value);
        }
    }

    /**
     * Returns the BaseIdRealm linked as counterpartyId, or null when the link is empty; each call
     * asks the Realm for an object for the current link target.
     */
    @Override
    public com.evdano.mobile.poscore.model.BaseIdRealm realmGet$counterpartyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.counterpartyIdColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.counterpartyIdColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or unlinks a counterparty BaseIdRealm. It follows the same rules as realmSet$id:
     * during construction an unmanaged value is copied into the Realm first, afterwards only
     * managed objects of this Realm are accepted.
     */
    @Override
    public void realmSet$counterpartyId(com.evdano.mobile.poscore.model.BaseIdRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude check compares the literal field name; it must match the string added in
            // createOrUpdateUsingJsonObject exactly, or the construction write would not be
            // skipped.
            if (!proxyState.getExcludeFields$realm().contains("counterpartyId")) {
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
     * Returns the counterpartyName string as stored, null included; it is an independent column
     * and is not derived from the counterpartyId link.
     */
    @Override
    public java.lang.String realmGet$counterpartyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.counterpartyNameColKey);
    }

    /**
     * Sets the nullable counterpartyName column; nothing here keeps it in step with
     * counterpartyId, so callers that set one must set the other themselves if they need both.
     */
    @Override
    public void realmSet$counterpartyName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Returns a live RealmList over the positions cell: items added, removed or moved through it
     * change the stored list directly, and every caller shares the same wrapper instance.
     */
    @Override
    public RealmList<PositionRealm> realmGet$positions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (positionsRealmList != null) {
            return positionsRealmList;
        } else {
            // getModelList gives the native handle to this row's positions list cell, which the
            // RealmList wraps without copying any items.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
            positionsRealmList = new RealmList<PositionRealm>(PositionRealm.class, osList, proxyState.getRealm$realm());
            return positionsRealmList;
        }
    }

    /**
     * Replaces the contents of the positions list. During construction, unless refused or
     * excluded, unmanaged items are first copied into the Realm; unlike the single-link setters
     * this branch has no return, so control then falls through to the common write below.
     */
    @Override
    public void realmSet$positions(RealmList<PositionRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("positions")) {
                return;
            }
            // A managed list is used as it is; only an unmanaged one gets a new list in which null
            // or managed items are kept and unmanaged ones are replaced by their managed copies.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PositionRealm> original = value;
                value = new RealmList<PositionRealm>();
                for (PositionRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Reached both after construction and, when defaults are accepted and the field is not
        // excluded, during it.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
        // Example: stored list of 3 and new list of 3 gives three setRow calls in place; new list
        // of 2 gives removeAll then two addRow calls; null gives removeAll and return, leaving an
        // empty list rather than a null one.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must pass checkValidObject before its object key is read; one
                // invalid element throws midway, after earlier positions have already been
                // overwritten.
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
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the linked discountSum RealmBigDecimal, or null for an empty link. The value lives
     * in a separate RealmBigDecimal row, not in a numeric cell of this table.
     */
    @Override
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$discountSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountSumColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountSumColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or clears discountSum. During construction an unmanaged RealmBigDecimal is copied into
     * the Realm first, unless defaults are refused or "discountSum" is excluded; afterwards the
     * value must already be managed in this Realm.
     */
    @Override
    public void realmSet$discountSum(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("discountSum")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.discountSumColKey);
                } else {
                    proxyState.checkValidObject(value);
                    // Default-flagged link write used only during construction; the normal path
                    // below writes through the row instead.
                    row.getTable().setLink(columnInfo.discountSumColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.discountSumColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.discountSumColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked discount RealmBigDecimal or null; it is a column separate from
     * discountSum and is not derived from it.
     */
    @Override
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or clears discount under the same construction and validity rules as the other
     * single-link setters; "discount" is the exclude-list name checked here.
     */
    @Override
    public void realmSet$discount(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("discount")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.discountColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.discountColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.discountColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.discountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked CardPaymentInfoRealm or null when no card payment info is linked.
     */
    @Override
    public com.evdano.mobile.poscore.model.CardPaymentInfoRealm realmGet$cardPaymentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardPaymentInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.CardPaymentInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.cardPaymentInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or clears cardPaymentInfo; during construction an unmanaged value is copied into the
     * Realm unless refused or excluded, afterwards only a managed object of this Realm can be
     * linked.
     */
    @Override
    public void realmSet$cardPaymentInfo(com.evdano.mobile.poscore.model.CardPaymentInfoRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("cardPaymentInfo")) {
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
     * Returns the linked QrPaymentInfoRealm or null when the link is empty.
     */
    @Override
    public com.evdano.mobile.poscore.model.QrPaymentInfoRealm realmGet$qrPaymentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.qrPaymentInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.QrPaymentInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.qrPaymentInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or clears qrPaymentInfo with the same rules as cardPaymentInfo; the exclude-list name
     * checked is "qrPaymentInfo".
     */
    @Override
    public void realmSet$qrPaymentInfo(com.evdano.mobile.poscore.model.QrPaymentInfoRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("qrPaymentInfo")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.qrPaymentInfoColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.qrPaymentInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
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
     * Returns the phone string as stored; no format is enforced by this class.
     */
    @Override
    public java.lang.String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    /**
     * Sets the nullable phone column; any string is stored as given, null clears it.
     */
    @Override
    public void realmSet$phone(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
        }
    }

    /**
     * Returns the email string as stored; no format is enforced by this class.
     */
    @Override
    public java.lang.String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Sets the nullable email column; any string is stored as given, null clears it.
     */
    @Override
    public void realmSet$email(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    /**
     * Returns the BaseIdRealm linked as bonusProgram, or null for an empty link.
     */
    @Override
    public com.evdano.mobile.poscore.model.BaseIdRealm realmGet$bonusProgram() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bonusProgramColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.bonusProgramColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or clears bonusProgram; it shares BaseIdRealm as target type with id and
     * counterpartyId but is an independent link column with its own key.
     */
    @Override
    public void realmSet$bonusProgram(com.evdano.mobile.poscore.model.BaseIdRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("bonusProgram")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.bonusProgramColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.bonusProgramColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bonusProgramColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bonusProgramColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked bonusValueToEarn RealmBigDecimal or null.
     */
    @Override
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$bonusValueToEarn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bonusValueToEarnColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.bonusValueToEarnColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or clears bonusValueToEarn; an unmanaged value is only copied into the Realm
     * automatically during construction, never on a later call.
     */
    @Override
    public void realmSet$bonusValueToEarn(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("bonusValueToEarn")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.bonusValueToEarnColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.bonusValueToEarnColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bonusValueToEarnColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bonusValueToEarnColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked bonusValueToSpend RealmBigDecimal or null.
     */
    @Override
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$bonusValueToSpend() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bonusValueToSpendColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.bonusValueToSpendColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or clears bonusValueToSpend with the usual construction and validity rules; the
     * exclude-list name checked is "bonusValueToSpend".
     */
    @Override
    public void realmSet$bonusValueToSpend(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("bonusValueToSpend")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.bonusValueToSpendColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.bonusValueToSpendColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bonusValueToSpendColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bonusValueToSpendColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked prepaymentCash RealmBigDecimal or null.
     */
    @Override
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$prepaymentCash() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.prepaymentCashColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.prepaymentCashColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or clears prepaymentCash; during construction the write is skipped entirely when
     * "prepaymentCash" is on the exclude list.
     */
    @Override
    public void realmSet$prepaymentCash(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("prepaymentCash")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.prepaymentCashColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.prepaymentCashColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.prepaymentCashColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.prepaymentCashColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked prepaymentNoCash RealmBigDecimal or null.
     */
    @Override
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$prepaymentNoCash() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.prepaymentNoCashColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.prepaymentNoCashColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or clears prepaymentNoCash; after construction a null value empties the link rather
     * than deleting the RealmBigDecimal row it pointed to.
     */
    @Override
    public void realmSet$prepaymentNoCash(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("prepaymentNoCash")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.prepaymentNoCashColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.prepaymentNoCashColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.prepaymentNoCashColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.prepaymentNoCashColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked prepaymentQr RealmBigDecimal or null.
     */
    @Override
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$prepaymentQr() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.prepaymentQrColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.prepaymentQrColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links or clears prepaymentQr; like the other prepayment setters, only the link changes, the
     * target row is neither created nor removed after construction.
     */
    @Override
    public void realmSet$prepaymentQr(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("prepaymentQr")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.prepaymentQrColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.prepaymentQrColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.prepaymentQrColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.prepaymentQrColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns a live RealmList over the giftCardPayments cell, shared by all callers of this
     * proxy; changes through it go straight to the stored list.
     */
    @Override
    public RealmList<GiftCardPaymentRealm> realmGet$giftCardPayments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (giftCardPaymentsRealmList != null) {
            return giftCardPaymentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.giftCardPaymentsColKey);
            giftCardPaymentsRealmList = new RealmList<GiftCardPaymentRealm>(GiftCardPaymentRealm.class, osList, proxyState.getRealm$realm());
            return giftCardPaymentsRealmList;
        }
    }

    /**
     * Replaces the giftCardPayments list with the same algorithm as realmSet$positions: optional
     * copy of unmanaged items during construction, then fall-through to the shared write.
     */
    @Override
    public void realmSet$giftCardPayments(RealmList<GiftCardPaymentRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("giftCardPayments")) {
                return;
            }
            // Null and already managed items are kept as they are; each unmanaged
            // GiftCardPaymentRealm is replaced by the managed copy copyToRealm returns.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<GiftCardPaymentRealm> original = value;
                value = new RealmList<GiftCardPaymentRealm>();
                for (GiftCardPaymentRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.giftCardPaymentsColKey);
        // Example: 2 stored and 2 new items are overwritten in place with setRow; 2 stored and 5
        // new cause removeAll and five addRow calls; null empties the list and returns.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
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
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the expected table: Java name DemandRealm, internal name MsDemand, room for 21
     * persisted and no computed properties, registered in the same order as the column keys.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DemandRealm", "MsDemand", false, 21, 0);
        // Link properties name their target by internal class name; id, counterpartyId and
        // bonusProgram all point at the BaseId table.
        builder.addPersistedLinkProperty(NO_ALIAS, "id", RealmFieldType.OBJECT, "BaseId");
        // The three false flags declare the column as no primary key, not indexed and not
        // required, so null is a legal value; the same holds for every scalar column here.
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "moment", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "desctiption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "counterpartyId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty(NO_ALIAS, "counterpartyName", RealmFieldType.STRING, false, false, false);
        // positions is a list of links to the Position table; items are stored as references to
        // rows there, not embedded in this table.
        builder.addPersistedLinkProperty(NO_ALIAS, "positions", RealmFieldType.LIST, "Position");
        // discountSum and the other RealmBigDecimal fields are links to separate RealmBigDecimal
        // rows rather than numeric cells, so each value is its own object in that table.
        builder.addPersistedLinkProperty(NO_ALIAS, "discountSum", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "discount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "cardPaymentInfo", RealmFieldType.OBJECT, "CardPaymentInfo");
        builder.addPersistedLinkProperty(NO_ALIAS, "qrPaymentInfo", RealmFieldType.OBJECT, "QrPaymentInfo");
        builder.addPersistedProperty(NO_ALIAS, "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "bonusProgram", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty(NO_ALIAS, "bonusValueToEarn", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "bonusValueToSpend", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "prepaymentCash", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "prepaymentNoCash", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "prepaymentQr", RealmFieldType.OBJECT, "RealmBigDecimal");
        // giftCardPayments is a list of links whose target is named GiftCardPaymentRealm here.
        builder.addPersistedLinkProperty(NO_ALIAS, "giftCardPayments", RealmFieldType.LIST, "GiftCardPaymentRealm");
        return builder.build();
    }

    /**
     * Returns the same instance on every call; it is the schema description built when the class
     * was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, which must contain an MsDemand object schema
     * for the lookups in the constructor to succeed.
     */
    public static DemandRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DemandRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, which differs from the Java class name DemandRealm used in
     * the schema builder.
     */
    public static String getSimpleClassName() {
        return "MsDemand";
    }

    /**
     * Creates a new managed DemandRealm from a JSON object; it needs an open write transaction. A
     * key missing from the JSON leaves the field as construction set it, a key with JSON null
     * clears it. Nested objects and array items are built by the matching proxy classes, which
     * receive update; the demand itself always gets a new row.
     */
    public static com.evdano.mobile.poscore.model.ms.DemandRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 14 equals the number of link and list fields that can be listed. A field is
        // listed whenever its key is present, so construction skips links and lists the code below
        // will set anyway.
        final List<String> excludeFields = new ArrayList<String>(14);
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("counterpartyId")) {
            excludeFields.add("counterpartyId");
        }
        if (json.has("positions")) {
            excludeFields.add("positions");
        }
        if (json.has("discountSum")) {
            excludeFields.add("discountSum");
        }
        if (json.has("discount")) {
            excludeFields.add("discount");
        }
        if (json.has("cardPaymentInfo")) {
            excludeFields.add("cardPaymentInfo");
        }
        if (json.has("qrPaymentInfo")) {
            excludeFields.add("qrPaymentInfo");
        }
        if (json.has("bonusProgram")) {
            excludeFields.add("bonusProgram");
        }
        if (json.has("bonusValueToEarn")) {
            excludeFields.add("bonusValueToEarn");
        }
        if (json.has("bonusValueToSpend")) {
            excludeFields.add("bonusValueToSpend");
        }
        if (json.has("prepaymentCash")) {
            excludeFields.add("prepaymentCash");
        }
        if (json.has("prepaymentNoCash")) {
            excludeFields.add("prepaymentNoCash");
        }
        if (json.has("prepaymentQr")) {
            excludeFields.add("prepaymentQr");
        }
        if (json.has("giftCardPayments")) {
            excludeFields.add("giftCardPayments");
        }
        // createObjectInternal makes the row and its proxy, passing the exclude list into the
        // object context so link and list setters called during construction skip the listed
        // fields.
        com.evdano.mobile.poscore.model.ms.DemandRealm obj = realm.createObjectInternal(com.evdano.mobile.poscore.model.ms.DemandRealm.class, true, excludeFields);

        // Casting to the proxy interface gives access to the realmSet$ methods of the managed
        // object just created.
        final com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // The nested JSON object is first turned into a managed BaseIdRealm by its own
                // proxy; a non-object value under "id" makes getJSONObject throw JSONException.
                com.evdano.mobile.poscore.model.BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
                objProxy.realmSet$id(idObj);
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                objProxy.realmSet$index(null);
            } else {
                // getString throws JSONException if the key's value cannot be read as a string.
                objProxy.realmSet$index((String) json.getString("index"));
            }
        }
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                objProxy.realmSet$moment(null);
            } else {
                // The date may arrive as a string, parsed by JsonUtils.stringToDate, or as a
                // number of milliseconds since the epoch; for example 1000 gives one second after
                // it.
                Object timestamp = json.get("moment");
                if (timestamp instanceof String) {
                    objProxy.realmSet$moment(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Any other non-null value goes through getLong, which throws JSONException if
                    // it cannot be read as a number; negative numbers are accepted here.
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
        if (json.has("desctiption")) {
            if (json.isNull("desctiption")) {
                objProxy.realmSet$desctiption(null);
            } else {
                objProxy.realmSet$desctiption((String) json.getString("desctiption"));
            }
        }
        if (json.has("counterpartyId")) {
            if (json.isNull("counterpartyId")) {
                objProxy.realmSet$counterpartyId(null);
            } else {
                // counterpartyId is built from its nested JSON object the same way as id, then
                // linked.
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
        if (json.has("positions")) {
            if (json.isNull("positions")) {
                objProxy.realmSet$positions(null);
            } else {
                // The list is cleared first, so the JSON array replaces rather than extends any
                // construction-time contents; an empty array leaves an empty list.
                objProxy.realmGet$positions().clear();
                JSONArray array = json.getJSONArray("positions");
                for (int i = 0; i < array.length(); i++) {
                    // Every element must be a JSON object; a string or number in the array makes
                    // getJSONObject throw, leaving the items added so far in the list.
                    com.evdano.mobile.poscore.model.PositionRealm item = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$positions returns the cached live list, so each add writes straight
                    // to the row.
                    objProxy.realmGet$positions().add(item);
                }
            }
        }
        if (json.has("discountSum")) {
            if (json.isNull("discountSum")) {
                objProxy.realmSet$discountSum(null);
            } else {
                // RealmBigDecimal values arrive as nested JSON objects, not as plain numbers, and
                // are parsed by the RealmBigDecimal proxy.
                com.evdano.mobile.poscore.model.RealmBigDecimal discountSumObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discountSum"), update);
                objProxy.realmSet$discountSum(discountSumObj);
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                objProxy.realmSet$discount(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal discountObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discount"), update);
                objProxy.realmSet$discount(discountObj);
            }
        }
        if (json.has("cardPaymentInfo")) {
            if (json.isNull("cardPaymentInfo")) {
                objProxy.realmSet$cardPaymentInfo(null);
            } else {
                // cardPaymentInfo is built from its nested object by its own proxy before being
                // linked.
                com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cardPaymentInfo"), update);
                objProxy.realmSet$cardPaymentInfo(cardPaymentInfoObj);
            }
        }
        if (json.has("qrPaymentInfo")) {
            if (json.isNull("qrPaymentInfo")) {
                objProxy.realmSet$qrPaymentInfo(null);
            } else {
                com.evdano.mobile.poscore.model.QrPaymentInfoRealm qrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("qrPaymentInfo"), update);
                objProxy.realmSet$qrPaymentInfo(qrPaymentInfoObj);
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("bonusProgram")) {
            if (json.isNull("bonusProgram")) {
                objProxy.realmSet$bonusProgram(null);
            } else {
                // bonusProgram is parsed as a BaseIdRealm like id and counterpartyId.
                com.evdano.mobile.poscore.model.BaseIdRealm bonusProgramObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bonusProgram"), update);
                objProxy.realmSet$bonusProgram(bonusProgramObj);
            }
        }
        if (json.has("bonusValueToEarn")) {
            if (json.isNull("bonusValueToEarn")) {
                objProxy.realmSet$bonusValueToEarn(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToEarnObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bonusValueToEarn"), update);
                objProxy.realmSet$bonusValueToEarn(bonusValueToEarnObj);
            }
        }
        if (json.has("bonusValueToSpend")) {
            if (json.isNull("bonusValueToSpend")) {
                objProxy.realmSet$bonusValueToSpend(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToSpendObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bonusValueToSpend"), update);
                objProxy.realmSet$bonusValueToSpend(bonusValueToSpendObj);
            }
        }
        if (json.has("prepaymentCash")) {
            if (json.isNull("prepaymentCash")) {
                objProxy.realmSet$prepaymentCash(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("prepaymentCash"), update);
                objProxy.realmSet$prepaymentCash(prepaymentCashObj);
            }
        }
        if (json.has("prepaymentNoCash")) {
            if (json.isNull("prepaymentNoCash")) {
                objProxy.realmSet$prepaymentNoCash(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentNoCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("prepaymentNoCash"), update);
                objProxy.realmSet$prepaymentNoCash(prepaymentNoCashObj);
            }
        }
        if (json.has("prepaymentQr")) {
            if (json.isNull("prepaymentQr")) {
                objProxy.realmSet$prepaymentQr(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentQrObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("prepaymentQr"), update);
                objProxy.realmSet$prepaymentQr(prepaymentQrObj);
            }
        }
        if (json.has("giftCardPayments")) {
            if (json.isNull("giftCardPayments")) {
                objProxy.realmSet$giftCardPayments(null);
            } else {
                // As with positions, the list is cleared before the array items are parsed and
                // appended in array order.
                objProxy.realmGet$giftCardPayments().clear();
                JSONArray array = json.getJSONArray("giftCardPayments");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object describing one GiftCardPaymentRealm;
                    // update is passed on unchanged.
                    com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm item = com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$giftCardPayments().add(item);
                }
            }
        }
        // Returns the managed demand with every key found in the JSON applied.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged DemandRealm and copies it into the Realm at the
     * end. Keys are matched by exact name; unknown keys are skipped, and a key that appears twice
     * overwrites the earlier value. Nested objects and array items are produced by the matching
     * proxies' createUsingJsonStream.
     */
    @SuppressWarnings("cast")
    public static com.evdano.mobile.poscore.model.ms.DemandRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object starts unmanaged, so the realmSet$ calls below act on the plain object and
        // nothing touches a row until copyToRealm at the end.
        final com.evdano.mobile.poscore.model.ms.DemandRealm obj = new com.evdano.mobile.poscore.model.ms.DemandRealm();
        final com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue; without it the reader would still
                // sit on the null when nextName is called next and fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // The BaseIdRealm proxy reads the whole nested object from the same reader,
                    // leaving it positioned at the next key of this object.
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
            } else if (name.equals("desctiption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$desctiption(null);
                } else {
                    objProxy.realmSet$desctiption((String) reader.nextString());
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
            } else if (name.equals("positions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$positions(null);
                } else {
                    // A fresh unmanaged list is set first so that realmGet$positions has a list to
                    // append to; a repeated "positions" key starts over with a new list.
                    objProxy.realmSet$positions(new RealmList<com.evdano.mobile.poscore.model.PositionRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read as a full object by the Position proxy; items
                        // are appended in array order.
                        com.evdano.mobile.poscore.model.PositionRealm item = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$positions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("discountSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discountSum(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal discountSumObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discountSum(discountSumObj);
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discount(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal discountObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discount(discountObj);
                }
            } else if (name.equals("cardPaymentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cardPaymentInfo(null);
                } else {
                    com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cardPaymentInfo(cardPaymentInfoObj);
                }
            } else if (name.equals("qrPaymentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$qrPaymentInfo(null);
                } else {
                    com.evdano.mobile.poscore.model.QrPaymentInfoRealm qrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$qrPaymentInfo(qrPaymentInfoObj);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                } else {
                    objProxy.realmSet$phone((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("bonusProgram")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusProgram(null);
                } else {
                    com.evdano.mobile.poscore.model.BaseIdRealm bonusProgramObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bonusProgram(bonusProgramObj);
                }
            } else if (name.equals("bonusValueToEarn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusValueToEarn(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToEarnObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bonusValueToEarn(bonusValueToEarnObj);
                }
            } else if (name.equals("bonusValueToSpend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusValueToSpend(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToSpendObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bonusValueToSpend(bonusValueToSpendObj);
                }
            } else if (name.equals("prepaymentCash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prepaymentCash(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$prepaymentCash(prepaymentCashObj);
                }
            } else if (name.equals("prepaymentNoCash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prepaymentNoCash(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentNoCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$prepaymentNoCash(prepaymentNoCashObj);
                }
            } else if (name.equals("prepaymentQr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prepaymentQr(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentQrObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$prepaymentQr(prepaymentQrObj);
                }
            } else if (name.equals("giftCardPayments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$giftCardPayments(null);
                } else {
                    // Same pattern as positions: a new list, then one GiftCardPaymentRealm per
                    // array element.
                    objProxy.realmSet$giftCardPayments(new RealmList<com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm item = com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$giftCardPayments().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the unmanaged demand and everything it references into the Realm and
        // returns the managed DemandRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled just for the
     * constructor call and cleared right after, so no later proxy built on this thread can pick up
     * this row by mistake.
     */
    static com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies of existing rows
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema for DemandRealm, so proxies of the same
        // Realm address cells through the keys resolved there.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DemandRealm.class), false, Collections.<String>emptyList());
        io.realm.com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy obj = new io.realm.com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DemandRealm for object. An unfrozen proxy of a Realm at the same path is
     * returned as is; one from a Realm on another thread throws IllegalArgumentException.
     * Otherwise a cached copy from this operation is reused, and only then does copy make a new
     * row.
     */
    public static com.evdano.mobile.poscore.model.ms.DemandRealm copyOrUpdate(Realm realm, DemandRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.ms.DemandRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip these checks and always go to the cache lookup
        // and copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check runs before the path check, so even an object from the same
                // file throws when its Realm belongs to another thread.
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
            return (com.evdano.mobile.poscore.model.ms.DemandRealm) cachedRealmObject;
        }

        // update and flags pass through unchanged; copy hands them on to the linked objects'
        // copyOrUpdate calls.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject in three steps: scalar columns through an OsObjectBuilder,
     * then the row and its proxy, then links and lists, each resolved through the cache or the
     * target class's copyOrUpdate.
     */
    public static com.evdano.mobile.poscore.model.ms.DemandRealm copy(Realm realm, DemandRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.ms.DemandRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be reached without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.ms.DemandRealm) cachedRealmObject;
        }

        com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.DemandRealm.class);
        // flags go to the builder, which applies them when the object is created.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        builder.addDate(columnInfo.momentColKey, realmObjectSource.realmGet$moment());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.desctiptionColKey, realmObjectSource.realmGet$desctiption());
        builder.addString(columnInfo.counterpartyNameColKey, realmObjectSource.realmGet$counterpartyName());
        builder.addString(columnInfo.phoneColKey, realmObjectSource.realmGet$phone());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance refuses defaults, so the realmSet$ calls below take the normal path and
        // write immediately.
        io.realm.com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.evdano.mobile.poscore.model.BaseIdRealm idObj = realmObjectSource.realmGet$id();
        // A null source link is written as an explicit empty link on the new row.
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            // A cache hit means the target was already copied in this operation, possibly as an
            // ancestor of this demand in a cycle; that managed copy is linked instead of copying
            // again.
            com.evdano.mobile.poscore.model.BaseIdRealm cacheid = (com.evdano.mobile.poscore.model.BaseIdRealm) cache.get(idObj);
            if (cacheid != null) {
                realmObjectCopy.realmSet$id(cacheid);
            } else {
                realmObjectCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.BaseIdRealm.class), idObj, update, cache, flags));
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

        // A null source list leaves the new row's list empty; otherwise the new list is cleared
        // and refilled in source order.
        RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsList = realmObjectSource.realmGet$positions();
        if (positionsList != null) {
            RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsRealmList = realmObjectCopy.realmGet$positions();
            positionsRealmList.clear();
            for (int i = 0; i < positionsList.size(); i++) {
                com.evdano.mobile.poscore.model.PositionRealm positionsItem = positionsList.get(i);
                // Duplicates stay duplicates: a second occurrence of the same item hits the cache
                // and links the row created for the first.
                com.evdano.mobile.poscore.model.PositionRealm cachepositions = (com.evdano.mobile.poscore.model.PositionRealm) cache.get(positionsItem);
                if (cachepositions != null) {
                    positionsRealmList.add(cachepositions);
                } else {
                    positionsRealmList.add(com_evdano_mobile_poscore_model_PositionRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_PositionRealmRealmProxy.PositionRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.PositionRealm.class), positionsItem, update, cache, flags));
                }
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal discountSumObj = realmObjectSource.realmGet$discountSum();
        if (discountSumObj == null) {
            realmObjectCopy.realmSet$discountSum(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachediscountSum = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(discountSumObj);
            if (cachediscountSum != null) {
                realmObjectCopy.realmSet$discountSum(cachediscountSum);
            } else {
                realmObjectCopy.realmSet$discountSum(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), discountSumObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal discountObj = realmObjectSource.realmGet$discount();
        if (discountObj == null) {
            realmObjectCopy.realmSet$discount(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachediscount = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(discountObj);
            if (cachediscount != null) {
                realmObjectCopy.realmSet$discount(cachediscount);
            } else {
                realmObjectCopy.realmSet$discount(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), discountObj, update, cache, flags));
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
                realmObjectCopy.realmSet$cardPaymentInfo(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.CardPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.CardPaymentInfoRealm.class), cardPaymentInfoObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.QrPaymentInfoRealm qrPaymentInfoObj = realmObjectSource.realmGet$qrPaymentInfo();
        if (qrPaymentInfoObj == null) {
            realmObjectCopy.realmSet$qrPaymentInfo(null);
        } else {
            com.evdano.mobile.poscore.model.QrPaymentInfoRealm cacheqrPaymentInfo = (com.evdano.mobile.poscore.model.QrPaymentInfoRealm) cache.get(qrPaymentInfoObj);
            if (cacheqrPaymentInfo != null) {
                realmObjectCopy.realmSet$qrPaymentInfo(cacheqrPaymentInfo);
            } else {
                realmObjectCopy.realmSet$qrPaymentInfo(com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.QrPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.QrPaymentInfoRealm.class), qrPaymentInfoObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.BaseIdRealm bonusProgramObj = realmObjectSource.realmGet$bonusProgram();
        if (bonusProgramObj == null) {
            realmObjectCopy.realmSet$bonusProgram(null);
        } else {
            com.evdano.mobile.poscore.model.BaseIdRealm cachebonusProgram = (com.evdano.mobile.poscore.model.BaseIdRealm) cache.get(bonusProgramObj);
            if (cachebonusProgram != null) {
                realmObjectCopy.realmSet$bonusProgram(cachebonusProgram);
            } else {
                realmObjectCopy.realmSet$bonusProgram(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.BaseIdRealm.class), bonusProgramObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToEarnObj = realmObjectSource.realmGet$bonusValueToEarn();
        if (bonusValueToEarnObj == null) {
            realmObjectCopy.realmSet$bonusValueToEarn(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachebonusValueToEarn = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(bonusValueToEarnObj);
            if (cachebonusValueToEarn != null) {
                realmObjectCopy.realmSet$bonusValueToEarn(cachebonusValueToEarn);
            } else {
                realmObjectCopy.realmSet$bonusValueToEarn(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), bonusValueToEarnObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToSpendObj = realmObjectSource.realmGet$bonusValueToSpend();
        if (bonusValueToSpendObj == null) {
            realmObjectCopy.realmSet$bonusValueToSpend(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachebonusValueToSpend = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(bonusValueToSpendObj);
            if (cachebonusValueToSpend != null) {
                realmObjectCopy.realmSet$bonusValueToSpend(cachebonusValueToSpend);
            } else {
                realmObjectCopy.realmSet$bonusValueToSpend(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), bonusValueToSpendObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentCashObj = realmObjectSource.realmGet$prepaymentCash();
        if (prepaymentCashObj == null) {
            realmObjectCopy.realmSet$prepaymentCash(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cacheprepaymentCash = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(prepaymentCashObj);
            if (cacheprepaymentCash != null) {
                realmObjectCopy.realmSet$prepaymentCash(cacheprepaymentCash);
            } else {
                realmObjectCopy.realmSet$prepaymentCash(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), prepaymentCashObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentNoCashObj = realmObjectSource.realmGet$prepaymentNoCash();
        if (prepaymentNoCashObj == null) {
            realmObjectCopy.realmSet$prepaymentNoCash(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cacheprepaymentNoCash = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(prepaymentNoCashObj);
            if (cacheprepaymentNoCash != null) {
                realmObjectCopy.realmSet$prepaymentNoCash(cacheprepaymentNoCash);
            } else {
                realmObjectCopy.realmSet$prepaymentNoCash(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), prepaymentNoCashObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentQrObj = realmObjectSource.realmGet$prepaymentQr();
        if (prepaymentQrObj == null) {
            realmObjectCopy.realmSet$prepaymentQr(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cacheprepaymentQr = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(prepaymentQrObj);
            if (cacheprepaymentQr != null) {
                realmObjectCopy.realmSet$prepaymentQr(cacheprepaymentQr);
            } else {
                realmObjectCopy.realmSet$prepaymentQr(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), prepaymentQrObj, update, cache, flags));
            }
        }

        // Copied the same way as positions, through the GiftCardPaymentRealm proxy's copyOrUpdate
        // for uncached items.
        RealmList<com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm> giftCardPaymentsList = realmObjectSource.realmGet$giftCardPayments();
        if (giftCardPaymentsList != null) {
            RealmList<com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm> giftCardPaymentsRealmList = realmObjectCopy.realmGet$giftCardPayments();
            giftCardPaymentsRealmList.clear();
            for (int i = 0; i < giftCardPaymentsList.size(); i++) {
                com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm giftCardPaymentsItem = giftCardPaymentsList.get(i);
                com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm cachegiftCardPayments = (com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm) cache.get(giftCardPaymentsItem);
                if (cachegiftCardPayments != null) {
                    giftCardPaymentsRealmList.add(cachegiftCardPayments);
                } else {
                    giftCardPaymentsRealmList.add(com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.GiftCardPaymentRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm.class), giftCardPaymentsItem, update, cache, flags));
                }
            }
        }

        // Returns the managed proxy, which is also the value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key without creating managed proxies. An
     * unfrozen proxy from a Realm at the same path is not inserted again; its existing key is
     * returned. Null fields are not written, so they keep the new row's initial values.
     */
    public static long insert(Realm realm, com.evdano.mobile.poscore.model.ms.DemandRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
            if (objectWithKey.realmGet$proxyState().getRealm$realm() != null) {
                if (objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.DemandRealm.class);
        // The raw native pointer lets the static Table.native* calls below write cells directly.
        long tableNativePtr = table.getNativePtr();
        DemandRealmColumnInfo columnInfo = (DemandRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.DemandRealm.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before links are followed, so a linked object that points back to this
        // demand receives this key instead of a second insert.
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface objDemandRealmInterface = (com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface) object;

        com.evdano.mobile.poscore.model.BaseIdRealm idObj = objDemandRealmInterface.realmGet$id();
        if (idObj != null) {
            // cache maps each source object to the key it got in this operation, so a target
            // shared by several fields or demands is inserted only once.
            Long cacheidObj = cache.get(idObj);
            if (cacheidObj == null) {
                cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
            }
            // The final false marks this as an ordinary write, not a default-value one.
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
        }

        String realmGet$index = objDemandRealmInterface.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        }

        java.util.Date realmGet$moment = objDemandRealmInterface.realmGet$moment();
        if (realmGet$moment != null) {
            // Dates are stored as the millisecond value from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
        }

        String realmGet$name = objDemandRealmInterface.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }

        String realmGet$desctiption = objDemandRealmInterface.realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
        }

        com.evdano.mobile.poscore.model.BaseIdRealm counterpartyIdObj = objDemandRealmInterface.realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long cachecounterpartyIdObj = cache.get(counterpartyIdObj);
            if (cachecounterpartyIdObj == null) {
                cachecounterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdObj, false);
        }

        String realmGet$counterpartyName = objDemandRealmInterface.realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
        }

        RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsList = objDemandRealmInterface.realmGet$positions();
        if (positionsList != null) {
            // A fresh row's list is empty, so items are only appended; a list holding the same
            // item twice gets two entries pointing at one row.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
            for (com.evdano.mobile.poscore.model.PositionRealm positionsItem : positionsList) {
                Long cachepositions = cache.get(positionsItem);
                if (cachepositions == null) {
                    cachepositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insert(realm, positionsItem, cache);
                }
                osList.addRow(cachepositions);
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal discountSumObj = objDemandRealmInterface.realmGet$discountSum();
        if (discountSumObj != null) {
            Long cachediscountSumObj = cache.get(discountSumObj);
            if (cachediscountSumObj == null) {
                cachediscountSumObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, discountSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountSumColKey, objKey, cachediscountSumObj, false);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal discountObj = objDemandRealmInterface.realmGet$discount();
        if (discountObj != null) {
            Long cachediscountObj = cache.get(discountObj);
            if (cachediscountObj == null) {
                cachediscountObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, objKey, cachediscountObj, false);
        }

        com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = objDemandRealmInterface.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cachecardPaymentInfoObj = cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfoObj == null) {
                cachecardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoObj, false);
        }

        com.evdano.mobile.poscore.model.QrPaymentInfoRealm qrPaymentInfoObj = objDemandRealmInterface.realmGet$qrPaymentInfo();
        if (qrPaymentInfoObj != null) {
            Long cacheqrPaymentInfoObj = cache.get(qrPaymentInfoObj);
            if (cacheqrPaymentInfoObj == null) {
                cacheqrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insert(realm, qrPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheqrPaymentInfoObj, false);
        }

        String realmGet$phone = objDemandRealmInterface.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
        }

        String realmGet$email = objDemandRealmInterface.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        }

        com.evdano.mobile.poscore.model.BaseIdRealm bonusProgramObj = objDemandRealmInterface.realmGet$bonusProgram();
        if (bonusProgramObj != null) {
            Long cachebonusProgramObj = cache.get(bonusProgramObj);
            if (cachebonusProgramObj == null) {
                cachebonusProgramObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, bonusProgramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusProgramColKey, objKey, cachebonusProgramObj, false);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToEarnObj = objDemandRealmInterface.realmGet$bonusValueToEarn();
        if (bonusValueToEarnObj != null) {
            Long cachebonusValueToEarnObj = cache.get(bonusValueToEarnObj);
            if (cachebonusValueToEarnObj == null) {
                cachebonusValueToEarnObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, bonusValueToEarnObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnColKey, objKey, cachebonusValueToEarnObj, false);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToSpendObj = objDemandRealmInterface.realmGet$bonusValueToSpend();
        if (bonusValueToSpendObj != null) {
            Long cachebonusValueToSpendObj = cache.get(bonusValueToSpendObj);
            if (cachebonusValueToSpendObj == null) {
                cachebonusValueToSpendObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, bonusValueToSpendObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendColKey, objKey, cachebonusValueToSpendObj, false);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentCashObj = objDemandRealmInterface.realmGet$prepaymentCash();
        if (prepaymentCashObj != null) {
            Long cacheprepaymentCashObj = cache.get(prepaymentCashObj);
            if (cacheprepaymentCashObj == null) {
                cacheprepaymentCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, prepaymentCashObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentCashColKey, objKey, cacheprepaymentCashObj, false);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentNoCashObj = objDemandRealmInterface.realmGet$prepaymentNoCash();
        if (prepaymentNoCashObj != null) {
            Long cacheprepaymentNoCashObj = cache.get(prepaymentNoCashObj);
            if (cacheprepaymentNoCashObj == null) {
                cacheprepaymentNoCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, prepaymentNoCashObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentNoCashColKey, objKey, cacheprepaymentNoCashObj, false);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentQrObj = objDemandRealmInterface.realmGet$prepaymentQr();
        if (prepaymentQrObj != null) {
            Long cacheprepaymentQrObj = cache.get(prepaymentQrObj);
            if (cacheprepaymentQrObj == null) {
                cacheprepaymentQrObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, prepaymentQrObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentQrColKey, objKey, cacheprepaymentQrObj, false);
        }

        RealmList<com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm> giftCardPaymentsList = objDemandRealmInterface.realmGet$giftCardPayments();
        if (giftCardPaymentsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.giftCardPaymentsColKey);
            for (com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm giftCardPaymentsItem : giftCardPaymentsList) {
                Long cachegiftCardPayments = cache.get(giftCardPaymentsItem);
                if (cachegiftCardPayments == null) {
                    cachegiftCardPayments = com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.insert(realm, giftCardPaymentsItem, cache);
                }
                osList.addRow(cachegiftCardPayments);
            }
        }

        // Returns the key of the newly created row.
        return objKey;
    }

    /**
     * Bulk form of insert: table, pointer and column info are fetched once for the whole
     * iteration. Objects already in cache are skipped, and one that already belongs to this
     * Realm's path only has its existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.DemandRealm.class);
        long tableNativePtr = table.getNativePtr();
        DemandRealmColumnInfo columnInfo = (DemandRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.DemandRealm.class);
        com.evdano.mobile.poscore.model.ms.DemandRealm object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (com.evdano.mobile.poscore.model.ms.DemandRealm) objects.next();
            // The cache may already hold this object from an earlier element that linked to it, or
            // because the iterator repeats it.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
                if (objectWithKey.realmGet$proxyState().getRealm$realm() != null) {
                    if (objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            // Each remaining object gets its own new row; from here on the per-field steps match
            // the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface objDemandRealmInterface = (com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface) object;

            com.evdano.mobile.poscore.model.BaseIdRealm idObj = objDemandRealmInterface.realmGet$id();
            if (idObj != null) {
                Long cacheidObj = cache.get(idObj);
                if (cacheidObj == null) {
                    cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
            }
            String realmGet$index = objDemandRealmInterface.realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
            }
            java.util.Date realmGet$moment = objDemandRealmInterface.realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
            }
            String realmGet$name = objDemandRealmInterface.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$desctiption = objDemandRealmInterface.realmGet$desctiption();
            if (realmGet$desctiption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
            }

            com.evdano.mobile.poscore.model.BaseIdRealm counterpartyIdObj = objDemandRealmInterface.realmGet$counterpartyId();
            if (counterpartyIdObj != null) {
                Long cachecounterpartyIdObj = cache.get(counterpartyIdObj);
                if (cachecounterpartyIdObj == null) {
                    cachecounterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, counterpartyIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdObj, false);
            }
            String realmGet$counterpartyName = objDemandRealmInterface.realmGet$counterpartyName();
            if (realmGet$counterpartyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
            }

            RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsList = objDemandRealmInterface.realmGet$positions();
            if (positionsList != null) {
                // As in the single insert, the new row's list starts empty and items are appended.
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
                for (com.evdano.mobile.poscore.model.PositionRealm positionsItem : positionsList) {
                    Long cachepositions = cache.get(positionsItem);
                    if (cachepositions == null) {
                        cachepositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insert(realm, positionsItem, cache);
                    }
                    osList.addRow(cachepositions);
                }
            }


            com.evdano.mobile.poscore.model.RealmBigDecimal discountSumObj = objDemandRealmInterface.realmGet$discountSum();
            if (discountSumObj != null) {
                Long cachediscountSumObj = cache.get(discountSumObj);
                if (cachediscountSumObj == null) {
                    cachediscountSumObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, discountSumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountSumColKey, objKey, cachediscountSumObj, false);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal discountObj = objDemandRealmInterface.realmGet$discount();
            if (discountObj != null) {
                Long cachediscountObj = cache.get(discountObj);
                if (cachediscountObj == null) {
                    cachediscountObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, objKey, cachediscountObj, false);
            }

            com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = objDemandRealmInterface.realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cachecardPaymentInfoObj = cache.get(cardPaymentInfoObj);
                if (cachecardPaymentInfoObj == null) {
                    cachecardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, cardPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoObj, false);
            }

            com.evdano.mobile.poscore.model.QrPaymentInfoRealm qrPaymentInfoObj = objDemandRealmInterface.realmGet$qrPaymentInfo();
            if (qrPaymentInfoObj != null) {
                Long cacheqrPaymentInfoObj = cache.get(qrPaymentInfoObj);
                if (cacheqrPaymentInfoObj == null) {
                    cacheqrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insert(realm, qrPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheqrPaymentInfoObj, false);
            }

            String realmGet$phone = objDemandRealmInterface.realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
            }
            String realmGet$email = objDemandRealmInterface.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
            }

            com.evdano.mobile.poscore.model.BaseIdRealm bonusProgramObj = objDemandRealmInterface.realmGet$bonusProgram();
            if (bonusProgramObj != null) {
                Long cachebonusProgramObj = cache.get(bonusProgramObj);
                if (cachebonusProgramObj == null) {
                    cachebonusProgramObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, bonusProgramObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusProgramColKey, objKey, cachebonusProgramObj, false);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToEarnObj = objDemandRealmInterface.realmGet$bonusValueToEarn();
            if (bonusValueToEarnObj != null) {
                Long cachebonusValueToEarnObj = cache.get(bonusValueToEarnObj);
                if (cachebonusValueToEarnObj == null) {
                    cachebonusValueToEarnObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, bonusValueToEarnObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnColKey, objKey, cachebonusValueToEarnObj, false);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToSpendObj = objDemandRealmInterface.realmGet$bonusValueToSpend();
            if (bonusValueToSpendObj != null) {
                Long cachebonusValueToSpendObj = cache.get(bonusValueToSpendObj);
                if (cachebonusValueToSpendObj == null) {
                    cachebonusValueToSpendObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, bonusValueToSpendObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendColKey, objKey, cachebonusValueToSpendObj, false);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentCashObj = objDemandRealmInterface.realmGet$prepaymentCash();
            if (prepaymentCashObj != null) {
                Long cacheprepaymentCashObj = cache.get(prepaymentCashObj);
                if (cacheprepaymentCashObj == null) {
                    cacheprepaymentCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, prepaymentCashObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentCashColKey, objKey, cacheprepaymentCashObj, false);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentNoCashObj = objDemandRealmInterface.realmGet$prepaymentNoCash();
            if (prepaymentNoCashObj != null) {
                Long cacheprepaymentNoCashObj = cache.get(prepaymentNoCashObj);
                if (cacheprepaymentNoCashObj == null) {
                    cacheprepaymentNoCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, prepaymentNoCashObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentNoCashColKey, objKey, cacheprepaymentNoCashObj, false);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentQrObj = objDemandRealmInterface.realmGet$prepaymentQr();
            if (prepaymentQrObj != null) {
                Long cacheprepaymentQrObj = cache.get(prepaymentQrObj);
                if (cacheprepaymentQrObj == null) {
                    cacheprepaymentQrObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, prepaymentQrObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentQrColKey, objKey, cacheprepaymentQrObj, false);
            }

            RealmList<com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm> giftCardPaymentsList = objDemandRealmInterface.realmGet$giftCardPayments();
            if (giftCardPaymentsList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.giftCardPaymentsColKey);
                for (com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm giftCardPaymentsItem : giftCardPaymentsList) {
                    Long cachegiftCardPayments = cache.get(giftCardPaymentsItem);
                    if (cachegiftCardPayments == null) {
                        cachegiftCardPayments = com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.insert(realm, giftCardPaymentsItem, cache);
                    }
                    osList.addRow(cachegiftCardPayments);
                }
            }

        }
    }

    /**
     * Like insert, but every column is written, including null cells and emptied links, and linked
     * objects go through their own insertOrUpdate. The demand itself still gets a new row each
     * time, since the table has no primary key to match an existing one.
     */
    public static long insertOrUpdate(Realm realm, com.evdano.mobile.poscore.model.ms.DemandRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
            if (objectWithKey.realmGet$proxyState().getRealm$realm() != null) {
                if (objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.DemandRealm.class);
        long tableNativePtr = table.getNativePtr();
        DemandRealmColumnInfo columnInfo = (DemandRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.DemandRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface objDemandRealmInterface = (com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface) object;

        com.evdano.mobile.poscore.model.BaseIdRealm idObj = objDemandRealmInterface.realmGet$id();
        if (idObj != null) {
            Long cacheidObj = cache.get(idObj);
            if (cacheidObj == null) {
                cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
        } else {
            // The link is cleared explicitly instead of being left as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
        }

        String realmGet$index = objDemandRealmInterface.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        } else {
            // Null strings and dates are written as null cells rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
        }

        java.util.Date realmGet$moment = objDemandRealmInterface.realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
        }

        String realmGet$name = objDemandRealmInterface.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }

        String realmGet$desctiption = objDemandRealmInterface.realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionColKey, objKey, false);
        }

        com.evdano.mobile.poscore.model.BaseIdRealm counterpartyIdObj = objDemandRealmInterface.realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long cachecounterpartyIdObj = cache.get(counterpartyIdObj);
            if (cachecounterpartyIdObj == null) {
                cachecounterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey);
        }

        String realmGet$counterpartyName = objDemandRealmInterface.realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, false);
        }

        // The OsList is opened before the source list is read so the two sizes can be compared.
        OsList positionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
        RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsList = objDemandRealmInterface.realmGet$positions();
        // On a row just made by createRow the stored list is empty, so this branch runs only for
        // an empty source list and writes nothing; 3 source items against 0 stored take the else
        // branch: removeAll, then three addRow calls.
        if (positionsList != null && positionsList.size() == positionsOsList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = positionsList.size();
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.PositionRealm positionsItem = positionsList.get(i);
                Long cachepositions = cache.get(positionsItem);
                if (cachepositions == null) {
                    // Uncached positions are written through the Position proxy's insertOrUpdate,
                    // so an existing Position row may be updated rather than duplicated, depending
                    // on that class.
                    cachepositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                }
                positionsOsList.setRow(i, cachepositions);
            }
        } else {
            positionsOsList.removeAll();
            if (positionsList != null) {
                for (com.evdano.mobile.poscore.model.PositionRealm positionsItem : positionsList) {
                    Long cachepositions = cache.get(positionsItem);
                    if (cachepositions == null) {
                        cachepositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                    }
                    positionsOsList.addRow(cachepositions);
                }
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal discountSumObj = objDemandRealmInterface.realmGet$discountSum();
        if (discountSumObj != null) {
            Long cachediscountSumObj = cache.get(discountSumObj);
            if (cachediscountSumObj == null) {
                cachediscountSumObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountSumColKey, objKey, cachediscountSumObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSumColKey, objKey);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal discountObj = objDemandRealmInterface.realmGet$discount();
        if (discountObj != null) {
            Long cachediscountObj = cache.get(discountObj);
            if (cachediscountObj == null) {
                cachediscountObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, objKey, cachediscountObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountColKey, objKey);
        }

        com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = objDemandRealmInterface.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cachecardPaymentInfoObj = cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfoObj == null) {
                cachecardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey);
        }

        com.evdano.mobile.poscore.model.QrPaymentInfoRealm qrPaymentInfoObj = objDemandRealmInterface.realmGet$qrPaymentInfo();
        if (qrPaymentInfoObj != null) {
            Long cacheqrPaymentInfoObj = cache.get(qrPaymentInfoObj);
            if (cacheqrPaymentInfoObj == null) {
                cacheqrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insertOrUpdate(realm, qrPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheqrPaymentInfoObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey);
        }

        String realmGet$phone = objDemandRealmInterface.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, objKey, false);
        }

        String realmGet$email = objDemandRealmInterface.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
        }

        com.evdano.mobile.poscore.model.BaseIdRealm bonusProgramObj = objDemandRealmInterface.realmGet$bonusProgram();
        if (bonusProgramObj != null) {
            Long cachebonusProgramObj = cache.get(bonusProgramObj);
            if (cachebonusProgramObj == null) {
                cachebonusProgramObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, bonusProgramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusProgramColKey, objKey, cachebonusProgramObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusProgramColKey, objKey);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToEarnObj = objDemandRealmInterface.realmGet$bonusValueToEarn();
        if (bonusValueToEarnObj != null) {
            Long cachebonusValueToEarnObj = cache.get(bonusValueToEarnObj);
            if (cachebonusValueToEarnObj == null) {
                cachebonusValueToEarnObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, bonusValueToEarnObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnColKey, objKey, cachebonusValueToEarnObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToEarnColKey, objKey);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToSpendObj = objDemandRealmInterface.realmGet$bonusValueToSpend();
        if (bonusValueToSpendObj != null) {
            Long cachebonusValueToSpendObj = cache.get(bonusValueToSpendObj);
            if (cachebonusValueToSpendObj == null) {
                cachebonusValueToSpendObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, bonusValueToSpendObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendColKey, objKey, cachebonusValueToSpendObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToSpendColKey, objKey);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentCashObj = objDemandRealmInterface.realmGet$prepaymentCash();
        if (prepaymentCashObj != null) {
            Long cacheprepaymentCashObj = cache.get(prepaymentCashObj);
            if (cacheprepaymentCashObj == null) {
                cacheprepaymentCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, prepaymentCashObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentCashColKey, objKey, cacheprepaymentCashObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.prepaymentCashColKey, objKey);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentNoCashObj = objDemandRealmInterface.realmGet$prepaymentNoCash();
        if (prepaymentNoCashObj != null) {
            Long cacheprepaymentNoCashObj = cache.get(prepaymentNoCashObj);
            if (cacheprepaymentNoCashObj == null) {
                cacheprepaymentNoCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, prepaymentNoCashObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentNoCashColKey, objKey, cacheprepaymentNoCashObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.prepaymentNoCashColKey, objKey);
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentQrObj = objDemandRealmInterface.realmGet$prepaymentQr();
        if (prepaymentQrObj != null) {
            Long cacheprepaymentQrObj = cache.get(prepaymentQrObj);
            if (cacheprepaymentQrObj == null) {
                cacheprepaymentQrObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, prepaymentQrObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentQrColKey, objKey, cacheprepaymentQrObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.prepaymentQrColKey, objKey);
        }

        OsList giftCardPaymentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.giftCardPaymentsColKey);
        RealmList<com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm> giftCardPaymentsList = objDemandRealmInterface.realmGet$giftCardPayments();
        // Same size comparison as for positions; on a fresh row only an empty source list takes
        // the setRow branch.
        if (giftCardPaymentsList != null && giftCardPaymentsList.size() == giftCardPaymentsOsList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = giftCardPaymentsList.size();
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm giftCardPaymentsItem = giftCardPaymentsList.get(i);
                Long cachegiftCardPayments = cache.get(giftCardPaymentsItem);
                if (cachegiftCardPayments == null) {
                    cachegiftCardPayments = com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.insertOrUpdate(realm, giftCardPaymentsItem, cache);
                }
                giftCardPaymentsOsList.setRow(i, cachegiftCardPayments);
            }
        } else {
            giftCardPaymentsOsList.removeAll();
            if (giftCardPaymentsList != null) {
                for (com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm giftCardPaymentsItem : giftCardPaymentsList) {
                    Long cachegiftCardPayments = cache.get(giftCardPaymentsItem);
                    if (cachegiftCardPayments == null) {
                        cachegiftCardPayments = com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.insertOrUpdate(realm, giftCardPaymentsItem, cache);
                    }
                    giftCardPaymentsOsList.addRow(cachegiftCardPayments);
                }
            }
        }

        // Returns the key of the row created for this demand.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table pointer and column info across the iteration;
     * skipping and key recording for cached or same-Realm objects work as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.ms.DemandRealm.class);
        long tableNativePtr = table.getNativePtr();
        DemandRealmColumnInfo columnInfo = (DemandRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.ms.DemandRealm.class);
        com.evdano.mobile.poscore.model.ms.DemandRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.ms.DemandRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
                if (objectWithKey.realmGet$proxyState().getRealm$realm() != null) {
                    if (objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            // Every remaining object gets a new row, then every column is written, nulls included.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface objDemandRealmInterface = (com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface) object;

            com.evdano.mobile.poscore.model.BaseIdRealm idObj = objDemandRealmInterface.realmGet$id();
            if (idObj != null) {
                Long cacheidObj = cache.get(idObj);
                if (cacheidObj == null) {
                    cacheidObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
            }
            String realmGet$index = objDemandRealmInterface.realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
            }
            java.util.Date realmGet$moment = objDemandRealmInterface.realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
            }
            String realmGet$name = objDemandRealmInterface.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$desctiption = objDemandRealmInterface.realmGet$desctiption();
            if (realmGet$desctiption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionColKey, objKey, false);
            }

            com.evdano.mobile.poscore.model.BaseIdRealm counterpartyIdObj = objDemandRealmInterface.realmGet$counterpartyId();
            if (counterpartyIdObj != null) {
                Long cachecounterpartyIdObj = cache.get(counterpartyIdObj);
                if (cachecounterpartyIdObj == null) {
                    cachecounterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cachecounterpartyIdObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey);
            }
            String realmGet$counterpartyName = objDemandRealmInterface.realmGet$counterpartyName();
            if (realmGet$counterpartyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, false);
            }

            OsList positionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
            RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsList = objDemandRealmInterface.realmGet$positions();
            // With a freshly created row the stored list has size 0, so only an empty source list
            // matches; any other size clears and appends.
            if (positionsList != null && positionsList.size() == positionsOsList.size()) {
                int objectCount = positionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.evdano.mobile.poscore.model.PositionRealm positionsItem = positionsList.get(i);
                    Long cachepositions = cache.get(positionsItem);
                    if (cachepositions == null) {
                        cachepositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                    }
                    positionsOsList.setRow(i, cachepositions);
                }
            } else {
                positionsOsList.removeAll();
                if (positionsList != null) {
                    for (com.evdano.mobile.poscore.model.PositionRealm positionsItem : positionsList) {
                        Long cachepositions = cache.get(positionsItem);
                        if (cachepositions == null) {
                            cachepositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                        }
                        positionsOsList.addRow(cachepositions);
                    }
                }
            }


            com.evdano.mobile.poscore.model.RealmBigDecimal discountSumObj = objDemandRealmInterface.realmGet$discountSum();
            if (discountSumObj != null) {
                Long cachediscountSumObj = cache.get(discountSumObj);
                if (cachediscountSumObj == null) {
                    cachediscountSumObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountSumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountSumColKey, objKey, cachediscountSumObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSumColKey, objKey);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal discountObj = objDemandRealmInterface.realmGet$discount();
            if (discountObj != null) {
                Long cachediscountObj = cache.get(discountObj);
                if (cachediscountObj == null) {
                    cachediscountObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, objKey, cachediscountObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discountColKey, objKey);
            }

            com.evdano.mobile.poscore.model.CardPaymentInfoRealm cardPaymentInfoObj = objDemandRealmInterface.realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cachecardPaymentInfoObj = cache.get(cardPaymentInfoObj);
                if (cachecardPaymentInfoObj == null) {
                    cachecardPaymentInfoObj = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cachecardPaymentInfoObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey);
            }

            com.evdano.mobile.poscore.model.QrPaymentInfoRealm qrPaymentInfoObj = objDemandRealmInterface.realmGet$qrPaymentInfo();
            if (qrPaymentInfoObj != null) {
                Long cacheqrPaymentInfoObj = cache.get(qrPaymentInfoObj);
                if (cacheqrPaymentInfoObj == null) {
                    cacheqrPaymentInfoObj = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insertOrUpdate(realm, qrPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheqrPaymentInfoObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey);
            }

            String realmGet$phone = objDemandRealmInterface.realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, objKey, false);
            }
            String realmGet$email = objDemandRealmInterface.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
            }

            com.evdano.mobile.poscore.model.BaseIdRealm bonusProgramObj = objDemandRealmInterface.realmGet$bonusProgram();
            if (bonusProgramObj != null) {
                Long cachebonusProgramObj = cache.get(bonusProgramObj);
                if (cachebonusProgramObj == null) {
                    cachebonusProgramObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, bonusProgramObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusProgramColKey, objKey, cachebonusProgramObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusProgramColKey, objKey);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToEarnObj = objDemandRealmInterface.realmGet$bonusValueToEarn();
            if (bonusValueToEarnObj != null) {
                Long cachebonusValueToEarnObj = cache.get(bonusValueToEarnObj);
                if (cachebonusValueToEarnObj == null) {
                    cachebonusValueToEarnObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, bonusValueToEarnObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnColKey, objKey, cachebonusValueToEarnObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToEarnColKey, objKey);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal bonusValueToSpendObj = objDemandRealmInterface.realmGet$bonusValueToSpend();
            if (bonusValueToSpendObj != null) {
                Long cachebonusValueToSpendObj = cache.get(bonusValueToSpendObj);
                if (cachebonusValueToSpendObj == null) {
                    cachebonusValueToSpendObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, bonusValueToSpendObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendColKey, objKey, cachebonusValueToSpendObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToSpendColKey, objKey);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentCashObj = objDemandRealmInterface.realmGet$prepaymentCash();
            if (prepaymentCashObj != null) {
                Long cacheprepaymentCashObj = cache.get(prepaymentCashObj);
                if (cacheprepaymentCashObj == null) {
                    cacheprepaymentCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, prepaymentCashObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentCashColKey, objKey, cacheprepaymentCashObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.prepaymentCashColKey, objKey);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentNoCashObj = objDemandRealmInterface.realmGet$prepaymentNoCash();
            if (prepaymentNoCashObj != null) {
                Long cacheprepaymentNoCashObj = cache.get(prepaymentNoCashObj);
                if (cacheprepaymentNoCashObj == null) {
                    cacheprepaymentNoCashObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, prepaymentNoCashObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentNoCashColKey, objKey, cacheprepaymentNoCashObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.prepaymentNoCashColKey, objKey);
            }

            com.evdano.mobile.poscore.model.RealmBigDecimal prepaymentQrObj = objDemandRealmInterface.realmGet$prepaymentQr();
            if (prepaymentQrObj != null) {
                Long cacheprepaymentQrObj = cache.get(prepaymentQrObj);
                if (cacheprepaymentQrObj == null) {
                    cacheprepaymentQrObj = io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, prepaymentQrObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.prepaymentQrColKey, objKey, cacheprepaymentQrObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.prepaymentQrColKey, objKey);
            }

            OsList giftCardPaymentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.giftCardPaymentsColKey);
            RealmList<com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm> giftCardPaymentsList = objDemandRealmInterface.realmGet$giftCardPayments();
            // Same rule for giftCardPayments: equal sizes overwrite in place, otherwise clear and
            // append.
            if (giftCardPaymentsList != null && giftCardPaymentsList.size() == giftCardPaymentsOsList.size()) {
                int objectCount = giftCardPaymentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm giftCardPaymentsItem = giftCardPaymentsList.get(i);
                    Long cachegiftCardPayments = cache.get(giftCardPaymentsItem);
                    if (cachegiftCardPayments == null) {
                        cachegiftCardPayments = com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.insertOrUpdate(realm, giftCardPaymentsItem, cache);
                    }
                    giftCardPaymentsOsList.setRow(i, cachegiftCardPayments);
                }
            } else {
                giftCardPaymentsOsList.removeAll();
                if (giftCardPaymentsList != null) {
                    for (com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm giftCardPaymentsItem : giftCardPaymentsList) {
                        Long cachegiftCardPayments = cache.get(giftCardPaymentsItem);
                        if (cachegiftCardPayments == null) {
                            cachegiftCardPayments = com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.insertOrUpdate(realm, giftCardPaymentsItem, cache);
                        }
                        giftCardPaymentsOsList.addRow(cachegiftCardPayments);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed DemandRealm, following links down to maxDepth. Scalars
     * are always copied; single links go through the target's createDetachedCopy at currentDepth +
     * 1, which yields null past maxDepth; lists become null at maxDepth. The cache records each
     * copy with the shallowest depth it was filled at.
     */
    public static com.evdano.mobile.poscore.model.ms.DemandRealm createDetachedCopy(com.evdano.mobile.poscore.model.ms.DemandRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: the demand at depth 0 gets its links copied at depth 1, and
        // those copies' own links, at depth 2, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evdano.mobile.poscore.model.ms.DemandRealm unmanagedObject;
        if (cachedObject == null) {
            // If not create the unmanaged counterpart and add it to the cache
            unmanagedObject = new com.evdano.mobile.poscore.model.ms.DemandRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evdano.mobile.poscore.model.ms.DemandRealm) cachedObject.object;
            }
            unmanagedObject = (com.evdano.mobile.poscore.model.ms.DemandRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxyInterface) realmObject;
        // The Realm taken here is not used by the copying below.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$desctiption(realmSource.realmGet$desctiption());

        // Deep copy of counterpartyId
        unmanagedCopy.realmSet$counterpartyId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$counterpartyId(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$counterpartyName(realmSource.realmGet$counterpartyName());

        // Deep copy of positions
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null, not to an empty list.
            unmanagedCopy.realmSet$positions(null);
        } else {
            RealmList<com.evdano.mobile.poscore.model.PositionRealm> managedlistpositions = realmSource.realmGet$positions();
            RealmList<com.evdano.mobile.poscore.model.PositionRealm> unmanagedlistpositions = new RealmList<com.evdano.mobile.poscore.model.PositionRealm>();
            // The list is attached first and then filled in source order; items are copied at
            // currentDepth + 1, which is at most maxDepth in this branch, so none are cut off by
            // depth.
            unmanagedCopy.realmSet$positions(unmanagedlistpositions);
            int nextDepth = currentDepth + 1;
            int size = managedlistpositions.size();
            for (int i = 0; i < size; i++) {
                com.evdano.mobile.poscore.model.PositionRealm item = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createDetachedCopy(managedlistpositions.get(i), nextDepth, maxDepth, cache);
                unmanagedlistpositions.add(item);
            }
        }

        // Deep copy of discountSum
        unmanagedCopy.realmSet$discountSum(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discountSum(), currentDepth + 1, maxDepth, cache));

        // Deep copy of discount
        unmanagedCopy.realmSet$discount(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cardPaymentInfo
        unmanagedCopy.realmSet$cardPaymentInfo(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cardPaymentInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of qrPaymentInfo
        unmanagedCopy.realmSet$qrPaymentInfo(com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$qrPaymentInfo(), currentDepth + 1, maxDepth, cache));
        // Scalar columns are copied at every depth, including maxDepth.
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());

        // Deep copy of bonusProgram
        unmanagedCopy.realmSet$bonusProgram(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$bonusProgram(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bonusValueToEarn
        unmanagedCopy.realmSet$bonusValueToEarn(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$bonusValueToEarn(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bonusValueToSpend
        unmanagedCopy.realmSet$bonusValueToSpend(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$bonusValueToSpend(), currentDepth + 1, maxDepth, cache));

        // Deep copy of prepaymentCash
        unmanagedCopy.realmSet$prepaymentCash(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$prepaymentCash(), currentDepth + 1, maxDepth, cache));

        // Deep copy of prepaymentNoCash
        unmanagedCopy.realmSet$prepaymentNoCash(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$prepaymentNoCash(), currentDepth + 1, maxDepth, cache));

        // Deep copy of prepaymentQr
        unmanagedCopy.realmSet$prepaymentQr(io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$prepaymentQr(), currentDepth + 1, maxDepth, cache));

        // Deep copy of giftCardPayments
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$giftCardPayments(null);
        } else {
            RealmList<com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm> managedlistgiftCardPayments = realmSource.realmGet$giftCardPayments();
            RealmList<com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm> unmanagedlistgiftCardPayments = new RealmList<com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm>();
            // Filled the same way as positions, one GiftCardPaymentRealm copy per item in source
            // order.
            unmanagedCopy.realmSet$giftCardPayments(unmanagedlistgiftCardPayments);
            int nextDepth = currentDepth + 1;
            int size = managedlistgiftCardPayments.size();
            for (int i = 0; i < size; i++) {
                com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm item = com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.createDetachedCopy(managedlistgiftCardPayments.get(i), nextDepth, maxDepth, cache);
                unmanagedlistgiftCardPayments.add(item);
            }
        }

        // Returns the unmanaged copy, the same object the cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Returns a one-line summary for a valid proxy, or "Invalid object" once the row or its Realm
     * is no longer valid. Linked objects appear only as their type name or null and lists only as
     * their size, so nested objects are never expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DemandRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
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
        stringBuilder.append("{desctiption:");
        stringBuilder.append(realmGet$desctiption() != null ? realmGet$desctiption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartyId:");
        stringBuilder.append(realmGet$counterpartyId() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartyName:");
        stringBuilder.append(realmGet$counterpartyName() != null ? realmGet$counterpartyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positions:");
        // Reading the size goes through realmGet$positions, which creates and caches the list
        // wrapper if it did not exist yet.
        stringBuilder.append("RealmList<PositionRealm>[").append(realmGet$positions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountSum:");
        stringBuilder.append(realmGet$discountSum() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardPaymentInfo:");
        stringBuilder.append(realmGet$cardPaymentInfo() != null ? "CardPaymentInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrPaymentInfo:");
        stringBuilder.append(realmGet$qrPaymentInfo() != null ? "QrPaymentInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusProgram:");
        stringBuilder.append(realmGet$bonusProgram() != null ? "BaseIdRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusValueToEarn:");
        stringBuilder.append(realmGet$bonusValueToEarn() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusValueToSpend:");
        stringBuilder.append(realmGet$bonusValueToSpend() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prepaymentCash:");
        stringBuilder.append(realmGet$prepaymentCash() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prepaymentNoCash:");
        stringBuilder.append(realmGet$prepaymentNoCash() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prepaymentQr:");
        stringBuilder.append(realmGet$prepaymentQr() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftCardPayments:");
        stringBuilder.append("RealmList<GiftCardPaymentRealm>[").append(realmGet$giftCardPayments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state so static helpers can reach its Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, so it agrees with equals for proxies of
     * the same row. Example: key 5 adds 5 in the last step; a key of 2^32 folds to 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // (int)(k ^ (k >>> 32)) XORs the upper 32 bits into the lower ones, the same folding
        // Long.hashCode uses.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * Realm file, with the same frozen state and the same Realm version; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged DemandRealm never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy aDemand = (com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDemand.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions compare unequal, for example two
        // frozen snapshots taken at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDemand.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDemand.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal table name as a constant; it must agree with getSimpleClassName and the
     * name used by the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MsDemand";
    }
}
