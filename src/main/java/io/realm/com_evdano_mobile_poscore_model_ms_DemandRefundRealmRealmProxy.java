/*
 * Maps the DemandRefundRealm model onto the Realm table named MsSalesReturn. A column-key holder
 * resolves each field to a column, and the per-field realmGet$/realmSet$ pairs read and write the
 * row behind a managed instance through proxyState. Static helpers bring data in:
 * createOrUpdateUsingJsonObject and createUsingJsonStream parse JSON, copyOrUpdate/copy clone an
 * unmanaged graph through an OsObjectBuilder, and the insert/insertOrUpdate overloads write rows
 * with native table calls. Each of them hands linked BaseIdRealm, PositionRealm,
 * FiscalReceiptRealm, QrPaymentInfoRealm and CardPaymentInfoRealm values to those types' own
 * proxies and shares a cache map with them. createDetachedCopy goes the other way, turning a
 * managed row into plain objects up to a depth limit. A proxy must be built through
 * newProxyInstance, which fills the thread-local object context that realm$injectObjectContext
 * reads before the constructor marks construction finished.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
import com.evdano.mobile.poscore.model.FiscalReceiptRealm;
import com.evdano.mobile.poscore.model.PositionRealm;
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm;
import com.evdano.mobile.poscore.model.ms.DemandRefundRealm;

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
 * Each instance stands for one stored row and holds no field values of its own; every accessor
 * goes through proxyState to the row, so reading or writing is only possible while the owning
 * Realm is open on the thread that created it, as the checkIfValid calls enforce.
 */
public class com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy extends com.evdano.mobile.poscore.model.ms.DemandRefundRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved by name from the MsSalesReturn object
     * schema. Every accessor and insert helper indexes the row through these keys, so a new field
     * needs a key declared here, filled in the schema constructor and transferred in copy, or it
     * will read and write with a key of zero.
     */
    static final class DemandRefundRealmColumnInfo extends ColumnInfo {
        long idColKey;
        long indexColKey;
        long momentColKey;
        long nameColKey;
        long desctiptionColKey;
        long counterpartyIdColKey;
        long counterpartyNameColKey;
        long positionsColKey;
        long demandIdColKey;
        long chequeColKey;
        long qrPaymentInfoColKey;
        long cardPaymentInfoColKey;

        /**
         * Resolves all twelve keys from the live schema; createColumnInfo is the only caller
         * shown.
         */
        DemandRefundRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The size 12 matches the twelve addColumnDetails calls below.
            super(12);
            // The lookup uses the internal table name MsSalesReturn, not the Java class name
            // DemandRefundRealm, matching getSimpleClassName and the schema built in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsSalesReturn");
            // Each call pairs the Java field name with the stored column name; here the two are
            // identical for every field, including the spelling desctiption, and they must match
            // the property names declared in createExpectedObjectSchemaInfo.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.momentColKey = addColumnDetails("moment", "moment", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.desctiptionColKey = addColumnDetails("desctiption", "desctiption", objectSchemaInfo);
            this.counterpartyIdColKey = addColumnDetails("counterpartyId", "counterpartyId", objectSchemaInfo);
            this.counterpartyNameColKey = addColumnDetails("counterpartyName", "counterpartyName", objectSchemaInfo);
            this.positionsColKey = addColumnDetails("positions", "positions", objectSchemaInfo);
            this.demandIdColKey = addColumnDetails("demandId", "demandId", objectSchemaInfo);
            this.chequeColKey = addColumnDetails("cheque", "cheque", objectSchemaInfo);
            this.qrPaymentInfoColKey = addColumnDetails("qrPaymentInfo", "qrPaymentInfo", objectSchemaInfo);
            this.cardPaymentInfoColKey = addColumnDetails("cardPaymentInfo", "cardPaymentInfo", objectSchemaInfo);
        }

        /**
         * Clone constructor: the base constructor receives the source and the mutability flag,
         * then copy(src, this) transfers the twelve keys so the clone resolves the same columns.
         */
        DemandRefundRealmColumnInfo(ColumnInfo srcColumnInfo, boolean mutable) {
            super(srcColumnInfo, mutable);
            copy(srcColumnInfo, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new holder whose keys equal this one's, with the requested mutability.
            return new DemandRefundRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            // Both casts assume the arguments are of this class; passing any other ColumnInfo
            // subtype throws ClassCastException before a key is copied.
            final DemandRefundRealmColumnInfo src = (DemandRefundRealmColumnInfo) rawSrcColumnInfo;
            final DemandRefundRealmColumnInfo dst = (DemandRefundRealmColumnInfo) rawDstColumnInfo;
            // Every key is copied field by field; a key added to the class but left out here would
            // stay zero in clones.
            dst.idColKey = src.idColKey;
            dst.indexColKey = src.indexColKey;
            dst.momentColKey = src.momentColKey;
            dst.nameColKey = src.nameColKey;
            dst.desctiptionColKey = src.desctiptionColKey;
            dst.counterpartyIdColKey = src.counterpartyIdColKey;
            dst.counterpartyNameColKey = src.counterpartyNameColKey;
            dst.positionsColKey = src.positionsColKey;
            dst.demandIdColKey = src.demandIdColKey;
            dst.chequeColKey = src.chequeColKey;
            dst.qrPaymentInfoColKey = src.qrPaymentInfoColKey;
            dst.cardPaymentInfoColKey = src.cardPaymentInfoColKey;
        }
    }

    /**
     * Built once when the class is loaded and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("undefined")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the Java class DemandRefundRealm under the table name MsSalesReturn, reserving
        // room for twelve persisted properties, which is exactly how many are added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DemandRefundRealm", "MsSalesReturn", false, 12, 0);
        // Link properties store a reference to a row of the named target class instead of a value;
        // OBJECT holds at most one target row and LIST, used for positions, an ordered list of
        // them.
        builder.addPersistedLinkProperty("", "id", RealmFieldType.OBJECT, "BaseId");
        // Plain value columns pass false for all three flags; the setters and insertOrUpdate write
        // explicit nulls into them, so they must stay nullable.
        builder.addPersistedProperty("", "index", RealmFieldType.STRING, false, false, false);
        // moment is stored as a DATE; the insert paths write it as milliseconds taken from
        // Date.getTime.
        builder.addPersistedProperty("", "moment", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "desctiption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "counterpartyId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("", "counterpartyName", RealmFieldType.STRING, false, false, false);
        // positions is the only LIST property; every other link holds a single row.
        builder.addPersistedLinkProperty("", "positions", RealmFieldType.LIST, "Position");
        builder.addPersistedLinkProperty("", "demandId", RealmFieldType.OBJECT, "BaseId");
        // The cheque link targets the class Cheque in the schema, while the Java accessors type it
        // as FiscalReceiptRealm.
        builder.addPersistedLinkProperty("", "cheque", RealmFieldType.OBJECT, "Cheque");
        builder.addPersistedLinkProperty("", "qrPaymentInfo", RealmFieldType.OBJECT, "QrPaymentInfo");
        builder.addPersistedLinkProperty("", "cardPaymentInfo", RealmFieldType.OBJECT, "CardPaymentInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys for this proxy's table, taken from the thread-local context in
     * realm$injectObjectContext; all accessors assume it is set.
     */
    private DemandRefundRealmColumnInfo columnInfo;
    /**
     * Ties this instance to its Realm, its row and the construction-time flags; it is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<com.evdano.mobile.poscore.model.ms.DemandRefundRealm> proxyState;
    /**
     * Lazily built wrapper around the positions list column; once created by realmGet$positions it
     * is reused for the life of this proxy.
     */
    private RealmList<PositionRealm> positionsRealmList;

    /**
     * Package-private, so instances come from newProxyInstance, which prepares the context this
     * object is bound from.
     */
    com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy() {
        // proxyState must already be non-null at this point, so realm$injectObjectContext has to
        // run before this line; once construction is marked finished, setters stop using their
        // construction branch and take the validated path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding instead of re-reading the context, so a proxy
        // never moves to another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance sets just before construction and
        // clears just after, so this must run inside that window to pick up this object's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context's column info to be this class's holder; column info of
        // another model would throw ClassCastException here.
        this.columnInfo = (DemandRefundRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evdano.mobile.poscore.model.ms.DemandRefundRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are consulted by the construction branch of each
        // setter below.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$id() {
        // checkIfValid makes a read on a closed Realm or from another thread fail instead of
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null rather than asking the Realm for a row that does not exist.
        if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
            return null;
        }
        // Builds a BaseIdRealm view of the linked row from its key; the false flag and the empty
        // exclude list mean no construction-time defaults are written into that row.
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two paths share this setter: while the proxy is under construction the write is optional and
     * may copy an unmanaged value in; afterwards the value must already be a managed object of
     * this Realm.
     */
    public void realmSet$id(BaseIdRealm value) {
        // The cast assumes a typed Realm; a proxy held by another BaseRealm subtype would throw
        // ClassCastException at this point, before either branch.
        final Realm currentRealm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // When the context refuses default values, construction-time writes are dropped and
            // the column keeps the value it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in excludeFields are skipped during construction;
            // createOrUpdateUsingJsonObject lists every link it sets from JSON itself, so no
            // default object is copied in for it here.
            if (proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            // An unmanaged default object is first copied into this Realm so there is a row key to
            // link to; a managed one is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = currentRealm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.idColKey);
            } else {
                // Rejects a value that is not a valid managed object of this Realm before its row
                // key is read.
                proxyState.checkValidObject(value);

                // Writes through the table with this row's own key, passing true as the final
                // flag, which the post-construction Row.setLink call below does not take.
                row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction the value is never copied in, so an unmanaged object reaches
        // checkValidObject and is rejected there; callers must pass a managed object.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            // Passing null clears the link; the target row itself is left in place.
            proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
        } else {
            proxyState.checkValidObject(value);

            // Stores only the target's object key, so later changes to that row are seen through
            // this link.
            proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    public String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the cell's string, or null for a null cell; unlike the link getters no separate
        // null check is needed.
        return proxyState.getRow$realm().getString(columnInfo.indexColKey);
    }

    /**
     * Plain value setters skip the excludeFields check, because only link fields are ever listed
     * there; acceptDefaultValue alone gates their construction-time writes.
     */
    public void realmSet$index(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            // Null is written as an explicit null cell, which the nullable column allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.indexColKey, row.getObjectKey(), true);
            } else {
                // The construction path writes through the table with the row key and a true flag,
                // the same shape as the link setters.
                row.getTable().setString(columnInfo.indexColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction a closed Realm or a call from another thread fails here before any
        // write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.indexColKey, value);
        }
    }

    public Date realmGet$moment() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first so a null cell yields null instead of a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.momentColKey)) {
            return null;
        }
        // The stored timestamp comes back as a new Date on each call, so changing the returned
        // object does not change the row; realmSet$moment must be called to store a change.
        return proxyState.getRow$realm().getDate(columnInfo.momentColKey);
    }

    /**
     * Same two-path shape as realmSet$index, writing a DATE cell instead of a string.
     */
    public void realmSet$moment(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.momentColKey, row.getObjectKey(), true);
            } else {
                // A non-null Date is stored as given; the insert helpers store the same value as
                // getTime milliseconds.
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

    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored name or null; no default is substituted.
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same two-path shape as realmSet$index for the name column.
     */
    public void realmSet$name(String value) {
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

    public String realmGet$desctiption() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the column spelled desctiption, matching the schema and the JSON key used by both
        // parsers.
        return proxyState.getRow$realm().getString(columnInfo.desctiptionColKey);
    }

    /**
     * Same two-path shape as realmSet$index; the column name desctiption must match the schema
     * exactly.
     */
    public void realmSet$desctiption(String value) {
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

    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$counterpartyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.counterpartyIdColKey)) {
            return null;
        }
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.counterpartyIdColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction/normal split as realmSet$id; the exclude-list name counterpartyId must
     * match the string createOrUpdateUsingJsonObject adds.
     */
    public void realmSet$counterpartyId(BaseIdRealm value) {
        final Realm currentRealm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("counterpartyId")) {
                return;
            }
            // Only the construction branch copies an unmanaged BaseIdRealm into this Realm; the
            // normal branch below rejects it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = currentRealm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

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

    public String realmGet$counterpartyName() {
        // Returns the stored counterparty name or null, independent of whether counterpartyId is
        // set.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.counterpartyNameColKey);
    }

    /**
     * Same two-path shape as realmSet$index for counterpartyName.
     */
    public void realmSet$counterpartyName(String value) {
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
     * The returned list is live: it is backed by the row's list column, so adding to or removing
     * from it changes the stored links at once.
     */
    public RealmList<PositionRealm> realmGet$positions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (positionsRealmList != null) {
            return positionsRealmList;
        } else {
            // getModelList returns the native list of links stored in this row's positions column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
            positionsRealmList = new RealmList<PositionRealm>(PositionRealm.class, osList, proxyState.getRealm$realm());
            return positionsRealmList;
        }
    }

    /**
     * Unlike the other construction branches, this one has no return: a converted list falls
     * through and is written by the common code below.
     */
    public void realmSet$positions(RealmList<PositionRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude-list name positions must match the string createOrUpdateUsingJsonObject
            // adds.
            if (proxyState.getExcludeFields$realm().contains("positions")) {
                return;
            }
            // A managed list is written as it is; an unmanaged one is rebuilt so every element has
            // a row key.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PositionRealm> original = value;
                // A new RealmList is filled instead of changing the caller's list, so the original
                // keeps its unmanaged items.
                value = new RealmList<PositionRealm>();
                for (PositionRealm item : original) {
                    // Null items and managed items are kept; others are copied into this Realm.
                    // Example: [managed a, unmanaged b] becomes [a, copy of b].
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This check runs on both paths here, since the construction branch falls through to it.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
        // Lists of equal length are overwritten element by element; otherwise the stored list is rebuilt.
        if (value == null || (value != null && value.size() != osList.size())) {
            // Example: 3 stored links and a value of 2 items: all 3 are removed and 2 added in
            // order; a null value just empties the stored list.
            osList.removeAll();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    PositionRealm linkedObject = value.get(i);
                    // Each element must be a managed object of this Realm; outside construction an
                    // unmanaged item is not copied and is rejected here, after the old links have
                    // already been removed.
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        } else {
            // Example: 3 stored links and a value of 3 items: positions 0, 1 and 2 are replaced
            // with setRow and the length stays 3.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PositionRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$demandId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.demandIdColKey)) {
            return null;
        }
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.demandIdColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction/normal split as realmSet$id; the exclude-list name demandId must match the
     * string used in createOrUpdateUsingJsonObject.
     */
    public void realmSet$demandId(BaseIdRealm value) {
        final Realm currentRealm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("demandId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = currentRealm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.demandIdColKey);
            } else {
                proxyState.checkValidObject(value);

                row.getTable().setLink(columnInfo.demandIdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.demandIdColKey);
        } else {
            proxyState.checkValidObject(value);

            proxyState.getRow$realm().setLink(columnInfo.demandIdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public FiscalReceiptRealm realmGet$cheque() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chequeColKey)) {
            return null;
        }
        return (FiscalReceiptRealm) proxyState.getRealm$realm().get(FiscalReceiptRealm.class, proxyState.getRow$realm().getLink(columnInfo.chequeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction/normal split as realmSet$id for the cheque link.
     */
    public void realmSet$cheque(FiscalReceiptRealm value) {
        final Realm currentRealm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cheque")) {
                return;
            }
            // During construction an unmanaged FiscalReceiptRealm default is copied in first so
            // there is a row to link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = currentRealm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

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

    @SuppressWarnings("cast")
    public QrPaymentInfoRealm realmGet$qrPaymentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.qrPaymentInfoColKey)) {
            return null;
        }
        return (QrPaymentInfoRealm) proxyState.getRealm$realm().get(QrPaymentInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.qrPaymentInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction/normal split as realmSet$id for qrPaymentInfo.
     */
    public void realmSet$qrPaymentInfo(QrPaymentInfoRealm value) {
        final Realm currentRealm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("qrPaymentInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = currentRealm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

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

    @SuppressWarnings("cast")
    public CardPaymentInfoRealm realmGet$cardPaymentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardPaymentInfoColKey)) {
            return null;
        }
        return (CardPaymentInfoRealm) proxyState.getRealm$realm().get(CardPaymentInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.cardPaymentInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction/normal split as realmSet$id for cardPaymentInfo.
     */
    public void realmSet$cardPaymentInfo(CardPaymentInfoRealm value) {
        final Realm currentRealm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cardPaymentInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = currentRealm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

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
     * Creates a new managed object and fills it from the keys present in json; a missing key
     * leaves that field as construction left it, and an explicit JSON null writes null. The update
     * flag is only forwarded to the nested proxies.
     */
    @SuppressWarnings("cast")
    public static DemandRefundRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity 7 equals the number of link and list fields that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(7);
        // A link is excluded only when the JSON carries it, so links absent from the JSON still
        // receive construction-time defaults.
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("counterpartyId")) {
            excludeFields.add("counterpartyId");
        }
        if (json.has("positions")) {
            excludeFields.add("positions");
        }
        if (json.has("demandId")) {
            excludeFields.add("demandId");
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
        // true lets construction-time defaults be written, except for the excluded links, which
        // are set below from the JSON.
        DemandRefundRealm obj = realm.createObjectInternal(DemandRefundRealm.class, true, excludeFields);

        // The cast relies on createObjectInternal returning an object that implements the accessor
        // interface, which this proxy class does.
        final com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) obj;
        // Each present link is built first by its own proxy from the nested JSON object, then
        // linked; getJSONObject throws JSONException if the value is not an object.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
                objProxy.realmSet$id(idObj);
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                objProxy.realmSet$index(null);
            } else {
                // getString converts a non-string JSON value, such as a number, to its text form.
                objProxy.realmSet$index((String) json.getString("index"));
            }
        }
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                objProxy.realmSet$moment(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds, so 1000 gives one second after the epoch.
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
                BaseIdRealm counterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("counterpartyId"), update);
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
                // Existing entries are cleared first, so the list ends with exactly the array's
                // items in array order; an empty array leaves it empty.
                objProxy.realmGet$positions().clear();
                JSONArray array = json.getJSONArray("positions");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element must be a JSON object; getJSONObject throws JSONException for
                    // anything else, including a null entry, leaving the list partly filled.
                    PositionRealm positionRealm = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    // realmGet$positions returns the same cached list on each call, so these adds
                    // accumulate in the stored list.
                    objProxy.realmGet$positions().add(positionRealm);
                }
            }
        }
        if (json.has("demandId")) {
            if (json.isNull("demandId")) {
                objProxy.realmSet$demandId(null);
            } else {
                BaseIdRealm demandIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("demandId"), update);
                objProxy.realmSet$demandId(demandIdObj);
            }
        }
        if (json.has("cheque")) {
            if (json.isNull("cheque")) {
                objProxy.realmSet$cheque(null);
            } else {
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
        // The returned object is the managed proxy created above, already holding every field
        // written from the JSON.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged instance, then copies it into
     * realm; the reader must be positioned at the start of an object and is left just past its
     * end.
     */
    @SuppressWarnings("cast")
    public static DemandRefundRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This object's own row is only created by copyToRealm at the end; until then the setters
        // below fill a plain instance.
        final DemandRefundRealm obj = new DemandRefundRealm();
        final com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on, otherwise the next
                // nextName call would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // The nested reader consumes the whole nested object, so the loop resumes at
                    // the next name of this object.
                    BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("index")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$index((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$index(null);
                }
            } else if (name.equals("moment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$moment(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are milliseconds; only values above -1 are stored, so -5 leaves
                    // moment untouched while 0 gives the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$moment(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$moment(JsonUtils.stringToDate(reader.nextString()));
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
            } else if (name.equals("counterpartyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$counterpartyId(null);
                } else {
                    BaseIdRealm counterpartyIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$counterpartyId(counterpartyIdObj);
                }
            } else if (name.equals("counterpartyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$counterpartyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$counterpartyName(null);
                }
            } else if (name.equals("positions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$positions(null);
                } else {
                    // A fresh unmanaged list replaces any earlier one, then items are appended as
                    // they stream in; an empty array leaves it empty.
                    objProxy.realmSet$positions(new RealmList<PositionRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element must be an object the PositionRealm proxy can read
                        // from the current reader position.
                        PositionRealm item = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$positions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("demandId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$demandId(null);
                } else {
                    BaseIdRealm demandIdObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$demandId(demandIdObj);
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
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the whole graph and returns the managed copy; that copy, not the
        // instance built above, is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Resolves all column keys against the given schema; callers keep the result and pass it to
     * copyOrUpdate and copy.
     */
    public static DemandRefundRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DemandRefundRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Returns the table name, which differs from the Java class name DemandRefundRealm.
        return "MsSalesReturn";
    }

    public static final class ClassNameHelper {
        /**
         * Same internal name as getSimpleClassName, exposed as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "MsSalesReturn";
    }

    static com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to proxies of existing rows
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Publishes realm, row and this class's column info to the thread-local context just
        // before construction, where realm$injectObjectContext picks them up; the false flag makes
        // each construction-time setter write a no-op.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DemandRefundRealm.class), false, Collections.<String> emptyList());
        com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy obj = new com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from binding
        // to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object: the object itself when already stored in this Realm
     * file, a copy made earlier in this operation, or a new copy; with no primary key in the
     * schema, update is only passed on to nested copies.
     */
    public static DemandRefundRealm copyOrUpdate(Realm realm, DemandRefundRealmColumnInfo columnInfo, DemandRefundRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even from the same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from a Realm instance of another thread is refused with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already stored, so it is returned
                // unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this operation returns its copy, so shared and cyclic
        // references point at a single new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DemandRefundRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies newObject's fields into a new row and returns the proxy for it; linked objects are
     * copied through their own proxies with the same cache and flags.
     */
    public static DemandRefundRealm copy(Realm realm, DemandRefundRealmColumnInfo columnInfo, DemandRefundRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so a direct call also returns an existing copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DemandRefundRealm) cachedRealmObject;
        }

        final com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(DemandRefundRealm.class);
        // The builder gathers plain values and writes them in one step at createNewObject; flags
        // are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        builder.addDate(columnInfo.momentColKey, realmObjectSource.realmGet$moment());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.desctiptionColKey, realmObjectSource.realmGet$desctiption());
        builder.addString(columnInfo.counterpartyNameColKey, realmObjectSource.realmGet$counterpartyName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BaseIdRealm idObj = realmObjectSource.realmGet$id();
        // A null link is written as null explicitly; otherwise a cached copy is reused or the
        // target is copied through its own copyOrUpdate, sharing the cache so a target referenced
        // twice is copied once.
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            BaseIdRealm cacheid = (BaseIdRealm) cache.get(idObj);
            if (cacheid != null) {
                realmObjectCopy.realmSet$id(cacheid);
            } else {
                realmObjectCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), idObj, update, cache, flags));
            }
        }

        BaseIdRealm counterpartyIdObj = realmObjectSource.realmGet$counterpartyId();
        if (counterpartyIdObj == null) {
            realmObjectCopy.realmSet$counterpartyId(null);
        } else {
            BaseIdRealm cachecounterpartyId = (BaseIdRealm) cache.get(counterpartyIdObj);
            if (cachecounterpartyId != null) {
                realmObjectCopy.realmSet$counterpartyId(cachecounterpartyId);
            } else {
                realmObjectCopy.realmSet$counterpartyId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), counterpartyIdObj, update, cache, flags));
            }
        }

        RealmList<PositionRealm> positionsList = realmObjectSource.realmGet$positions();
        // The target list is cleared and refilled in source order; a null source list leaves the
        // new row's list untouched.
        if (positionsList != null) {
            RealmList<PositionRealm> positionsRealmList = realmObjectCopy.realmGet$positions();
            positionsRealmList.clear();
            for (int i = 0; i < positionsList.size(); i++) {
                PositionRealm positionsItem = positionsList.get(i);
                // Items are resolved one by one, so a list that names the same item twice ends up
                // with two links to one copied row.
                PositionRealm cachepositions = (PositionRealm) cache.get(positionsItem);
                if (cachepositions != null) {
                    positionsRealmList.add(cachepositions);
                } else {
                    positionsRealmList.add(com_evdano_mobile_poscore_model_PositionRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_PositionRealmRealmProxy.PositionRealmColumnInfo) realm.getSchema().getColumnInfo(PositionRealm.class), positionsItem, update, cache, flags));
                }
            }
        }

        BaseIdRealm demandIdObj = realmObjectSource.realmGet$demandId();
        if (demandIdObj == null) {
            realmObjectCopy.realmSet$demandId(null);
        } else {
            BaseIdRealm cachedemandId = (BaseIdRealm) cache.get(demandIdObj);
            if (cachedemandId != null) {
                realmObjectCopy.realmSet$demandId(cachedemandId);
            } else {
                realmObjectCopy.realmSet$demandId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(BaseIdRealm.class), demandIdObj, update, cache, flags));
            }
        }

        FiscalReceiptRealm chequeObj = realmObjectSource.realmGet$cheque();
        if (chequeObj == null) {
            realmObjectCopy.realmSet$cheque(null);
        } else {
            FiscalReceiptRealm cachecheque = (FiscalReceiptRealm) cache.get(chequeObj);
            if (cachecheque != null) {
                realmObjectCopy.realmSet$cheque(cachecheque);
            } else {
                realmObjectCopy.realmSet$cheque(com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.FiscalReceiptRealmColumnInfo) realm.getSchema().getColumnInfo(FiscalReceiptRealm.class), chequeObj, update, cache, flags));
            }
        }

        QrPaymentInfoRealm qrPaymentInfoObj = realmObjectSource.realmGet$qrPaymentInfo();
        if (qrPaymentInfoObj == null) {
            realmObjectCopy.realmSet$qrPaymentInfo(null);
        } else {
            QrPaymentInfoRealm cacheqrPaymentInfo = (QrPaymentInfoRealm) cache.get(qrPaymentInfoObj);
            if (cacheqrPaymentInfo != null) {
                realmObjectCopy.realmSet$qrPaymentInfo(cacheqrPaymentInfo);
            } else {
                realmObjectCopy.realmSet$qrPaymentInfo(com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.QrPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(QrPaymentInfoRealm.class), qrPaymentInfoObj, update, cache, flags));
            }
        }

        CardPaymentInfoRealm cardPaymentInfoObj = realmObjectSource.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj == null) {
            realmObjectCopy.realmSet$cardPaymentInfo(null);
        } else {
            CardPaymentInfoRealm cachecardPaymentInfo = (CardPaymentInfoRealm) cache.get(cardPaymentInfoObj);
            if (cachecardPaymentInfo != null) {
                realmObjectCopy.realmSet$cardPaymentInfo(cachecardPaymentInfo);
            } else {
                realmObjectCopy.realmSet$cardPaymentInfo(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.CardPaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CardPaymentInfoRealm.class), cardPaymentInfoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with native setters and returns its key; unlike copy, no proxy is
     * built for the result.
     */
    public static long insert(Realm realm, DemandRefundRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already stored in this Realm file is not inserted again; its existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DemandRefundRealm.class);
        long tableNativePtr = table.getNativePtr();
        DemandRefundRealmColumnInfo columnInfo = (DemandRefundRealmColumnInfo) realm.getSchema().getColumnInfo(DemandRefundRealm.class);
        // createRow adds an empty row; putting its key in the cache before the links are followed
        // lets a cycle back to this object resolve to this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$id();
        // Null links and null values are skipped, leaving the new row's initial cells in place,
        // whereas insertOrUpdate writes nulls explicitly.
        if (idObj != null) {
            Long cacheidId = cache.get(idObj);
            if (cacheidId == null) {
                // A linked object not yet in the cache is inserted first through its own proxy,
                // and the returned key is written as the link.
                cacheidId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidId, false);
        }
        String realmGet$index = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        }
        Date realmGet$moment = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$moment();
        if (realmGet$moment != null) {
            // Dates are stored as getTime milliseconds, so a Date of the epoch is stored as 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
        }
        String realmGet$name = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$desctiption = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
        }
        BaseIdRealm counterpartyIdObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long cacheindexcounterpartyId = cache.get(counterpartyIdObj);
            if (cacheindexcounterpartyId == null) {
                cacheindexcounterpartyId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cacheindexcounterpartyId, false);
        }
        String realmGet$counterpartyName = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
        }
        RealmList<PositionRealm> positionsList = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$positions();
        if (positionsList != null) {
            // An OsList over the new row's positions column; each item is resolved to a key
            // through the cache or its own insert and appended in source order.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
            for (PositionRealm positionsItem : positionsList) {
                Long cacheindexpositions = cache.get(positionsItem);
                if (cacheindexpositions == null) {
                    cacheindexpositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insert(realm, positionsItem, cache);
                }
                osList.addRow(cacheindexpositions);
            }
        }
        BaseIdRealm demandIdObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$demandId();
        if (demandIdObj != null) {
            Long cacheindexdemandId = cache.get(demandIdObj);
            if (cacheindexdemandId == null) {
                cacheindexdemandId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, demandIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandIdColKey, objKey, cacheindexdemandId, false);
        }
        FiscalReceiptRealm chequeObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$cheque();
        if (chequeObj != null) {
            Long cacheindexcheque = cache.get(chequeObj);
            if (cacheindexcheque == null) {
                cacheindexcheque = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insert(realm, chequeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chequeColKey, objKey, cacheindexcheque, false);
        }
        QrPaymentInfoRealm qrPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$qrPaymentInfo();
        if (qrPaymentInfoObj != null) {
            Long cacheindexqrPaymentInfo = cache.get(qrPaymentInfoObj);
            if (cacheindexqrPaymentInfo == null) {
                cacheindexqrPaymentInfo = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insert(realm, qrPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheindexqrPaymentInfo, false);
        }
        CardPaymentInfoRealm cardPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cacheindexcardPaymentInfo = cache.get(cardPaymentInfoObj);
            if (cacheindexcardPaymentInfo == null) {
                cacheindexcardPaymentInfo = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cacheindexcardPaymentInfo, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insert logic to each element, fetching the table, its native
     * pointer and the column info once for the whole loop; no keys are returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DemandRefundRealm.class);
        long tableNativePtr = table.getNativePtr();
        DemandRefundRealmColumnInfo columnInfo = (DemandRefundRealmColumnInfo) realm.getSchema().getColumnInfo(DemandRefundRealm.class);
        DemandRefundRealm object = null;
        while (objects.hasNext()) {
            // Each element must be a DemandRefundRealm; any other model type throws
            // ClassCastException.
            object = (DemandRefundRealm) objects.next();
            // Objects already in the cache, including duplicates within the iterator, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An already stored object gets its existing key recorded, so later links to
                    // it resolve without a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on each element goes through the same column-by-column writes as the
            // single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$id();
            if (idObj != null) {
                Long cacheidId = cache.get(idObj);
                if (cacheidId == null) {
                    cacheidId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidId, false);
            }
            String realmGet$index = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
            }
            java.util.Date realmGet$moment = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
            }
            String realmGet$name = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            String realmGet$desctiption = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$desctiption();
            if (realmGet$desctiption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
            }
            BaseIdRealm counterpartyIdObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$counterpartyId();
            if (counterpartyIdObj != null) {
                Long cacheindexcounterpartyId = cache.get(counterpartyIdObj);
                if (cacheindexcounterpartyId == null) {
                    cacheindexcounterpartyId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, counterpartyIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cacheindexcounterpartyId, false);
            }
            String realmGet$counterpartyName = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$counterpartyName();
            if (realmGet$counterpartyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
            }
            RealmList<PositionRealm> positionsList = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$positions();
            if (positionsList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
                for (PositionRealm positionsItem : positionsList) {
                    Long cacheindexpositions = cache.get(positionsItem);
                    if (cacheindexpositions == null) {
                        cacheindexpositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insert(realm, positionsItem, cache);
                    }
                    osList.addRow(cacheindexpositions);
                }
            }
            BaseIdRealm demandIdObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$demandId();
            if (demandIdObj != null) {
                Long cacheindexdemandId = cache.get(demandIdObj);
                if (cacheindexdemandId == null) {
                    cacheindexdemandId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, demandIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.demandIdColKey, objKey, cacheindexdemandId, false);
            }
            FiscalReceiptRealm chequeObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$cheque();
            if (chequeObj != null) {
                Long cacheindexcheque = cache.get(chequeObj);
                if (cacheindexcheque == null) {
                    cacheindexcheque = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insert(realm, chequeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chequeColKey, objKey, cacheindexcheque, false);
            }
            QrPaymentInfoRealm qrPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$qrPaymentInfo();
            if (qrPaymentInfoObj != null) {
                Long cacheindexqrPaymentInfo = cache.get(qrPaymentInfoObj);
                if (cacheindexqrPaymentInfo == null) {
                    cacheindexqrPaymentInfo = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insert(realm, qrPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheindexqrPaymentInfo, false);
            }
            CardPaymentInfoRealm cardPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cacheindexcardPaymentInfo = cache.get(cardPaymentInfoObj);
                if (cacheindexcardPaymentInfo == null) {
                    cacheindexcardPaymentInfo = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, cardPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cacheindexcardPaymentInfo, false);
            }
        }
    }

    /**
     * Like insert, but every column is written: nulls become explicit null cells, null links are
     * cleared, and the positions list is reconciled instead of only appended to; nested objects go
     * through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DemandRefundRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DemandRefundRealm.class);
        long tableNativePtr = table.getNativePtr();
        DemandRefundRealmColumnInfo columnInfo = (DemandRefundRealmColumnInfo) realm.getSchema().getColumnInfo(DemandRefundRealm.class);
        // The cache entry is made before any link is followed, as in insert, so cycles resolve to
        // this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$id();
        if (idObj != null) {
            Long cacheidId = cache.get(idObj);
            if (cacheidId == null) {
                cacheidId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidId, false);
        } else {
            // nativeNullifyLink records a null field as a cleared link instead of leaving the cell
            // as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
        }
        String realmGet$index = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        } else {
            // nativeSetNull writes an explicit null for a null string, date or name, so every
            // column is set by this method.
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
        }
        Date realmGet$moment = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
        }
        String realmGet$name = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$desctiption = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionColKey, objKey, false);
        }
        BaseIdRealm counterpartyIdObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long cacheindexcounterpartyId = cache.get(counterpartyIdObj);
            if (cacheindexcounterpartyId == null) {
                cacheindexcounterpartyId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cacheindexcounterpartyId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey);
        }
        String realmGet$counterpartyName = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, false);
        }
        // The row was created just above, so its list starts empty; the in-place branch then runs
        // only when the source list is empty as well, and otherwise the list is rebuilt with
        // addRow.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
        RealmList<PositionRealm> positionsList = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$positions();
        if (positionsList != null && positionsList.size() == osList.size()) {
            // Same length: overwrite each element in place.
            int objects = positionsList.size();
            for (int i = 0; i < objects; i++) {
                PositionRealm positionsItem = positionsList.get(i);
                Long cacheindexpositions = cache.get(positionsItem);
                if (cacheindexpositions == null) {
                    cacheindexpositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                }
                osList.setRow(i, cacheindexpositions);
            }
        } else {
            // removeAll also covers a null source list, which leaves positions empty.
            osList.removeAll();
            if (positionsList != null) {
                for (PositionRealm positionsItem : positionsList) {
                    Long cacheindexpositions = cache.get(positionsItem);
                    if (cacheindexpositions == null) {
                        cacheindexpositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                    }
                    osList.addRow(cacheindexpositions);
                }
            }
        }
        BaseIdRealm demandIdObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$demandId();
        if (demandIdObj != null) {
            Long cacheindexdemandId = cache.get(demandIdObj);
            if (cacheindexdemandId == null) {
                cacheindexdemandId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, demandIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.demandIdColKey, objKey, cacheindexdemandId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.demandIdColKey, objKey);
        }
        FiscalReceiptRealm chequeObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$cheque();
        if (chequeObj != null) {
            Long cacheindexcheque = cache.get(chequeObj);
            if (cacheindexcheque == null) {
                cacheindexcheque = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insertOrUpdate(realm, chequeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chequeColKey, objKey, cacheindexcheque, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chequeColKey, objKey);
        }
        QrPaymentInfoRealm qrPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$qrPaymentInfo();
        if (qrPaymentInfoObj != null) {
            Long cacheindexqrPaymentInfo = cache.get(qrPaymentInfoObj);
            if (cacheindexqrPaymentInfo == null) {
                cacheindexqrPaymentInfo = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insertOrUpdate(realm, qrPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheindexqrPaymentInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey);
        }
        CardPaymentInfoRealm cardPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cacheindexcardPaymentInfo = cache.get(cardPaymentInfoObj);
            if (cacheindexcardPaymentInfo == null) {
                cacheindexcardPaymentInfo = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cacheindexcardPaymentInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey);
        }
        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate logic to each element, sharing one table lookup and
     * one cache across the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DemandRefundRealm.class);
        long tableNativePtr = table.getNativePtr();
        DemandRefundRealmColumnInfo columnInfo = (DemandRefundRealmColumnInfo) realm.getSchema().getColumnInfo(DemandRefundRealm.class);
        DemandRefundRealm object = null;
        while (objects.hasNext()) {
            object = (DemandRefundRealm) objects.next();
            // Elements already handled, including repeats within the iterator, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already stored objects contribute only their key to the cache.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$id();
            if (idObj != null) {
                Long cacheidId = cache.get(idObj);
                if (cacheidId == null) {
                    cacheidId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
            }
            String realmGet$index = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
            }
            java.util.Date realmGet$moment = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
            }
            String realmGet$name = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String realmGet$desctiption = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$desctiption();
            if (realmGet$desctiption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desctiptionColKey, objKey, realmGet$desctiption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionColKey, objKey, false);
            }
            BaseIdRealm counterpartyIdObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$counterpartyId();
            if (counterpartyIdObj != null) {
                Long cacheindexcounterpartyId = cache.get(counterpartyIdObj);
                if (cacheindexcounterpartyId == null) {
                    cacheindexcounterpartyId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey, cacheindexcounterpartyId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdColKey, objKey);
            }
            String realmGet$counterpartyName = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$counterpartyName();
            if (realmGet$counterpartyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, realmGet$counterpartyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameColKey, objKey, false);
            }
            // As in the single-object version, the list belongs to a row created in this iteration
            // and so starts empty.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
            RealmList<PositionRealm> positionsList = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$positions();
            if (positionsList != null && positionsList.size() == osList.size()) {
                // Same length: overwrite each element in place.
                int objectsSize = positionsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    PositionRealm positionsItem = positionsList.get(i);
                    Long cacheindexpositions = cache.get(positionsItem);
                    if (cacheindexpositions == null) {
                        cacheindexpositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                    }
                    osList.setRow(i, cacheindexpositions);
                }
            } else {
                osList.removeAll();
                if (positionsList != null) {
                    for (PositionRealm positionsItem : positionsList) {
                        Long cacheindexpositions = cache.get(positionsItem);
                        if (cacheindexpositions == null) {
                            cacheindexpositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                        }
                        osList.addRow(cacheindexpositions);
                    }
                }
            }
            BaseIdRealm demandIdObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$demandId();
            if (demandIdObj != null) {
                Long cacheindexdemandId = cache.get(demandIdObj);
                if (cacheindexdemandId == null) {
                    cacheindexdemandId = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, demandIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.demandIdColKey, objKey, cacheindexdemandId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.demandIdColKey, objKey);
            }
            FiscalReceiptRealm chequeObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$cheque();
            if (chequeObj != null) {
                Long cacheindexcheque = cache.get(chequeObj);
                if (cacheindexcheque == null) {
                    cacheindexcheque = com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insertOrUpdate(realm, chequeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chequeColKey, objKey, cacheindexcheque, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chequeColKey, objKey);
            }
            QrPaymentInfoRealm qrPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$qrPaymentInfo();
            if (qrPaymentInfoObj != null) {
                Long cacheindexqrPaymentInfo = cache.get(qrPaymentInfoObj);
                if (cacheindexqrPaymentInfo == null) {
                    cacheindexqrPaymentInfo = com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insertOrUpdate(realm, qrPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey, cacheindexqrPaymentInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.qrPaymentInfoColKey, objKey);
            }
            CardPaymentInfoRealm cardPaymentInfoObj = ((com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) object).realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cacheindexcardPaymentInfo = cache.get(cardPaymentInfoObj);
                if (cacheindexcardPaymentInfo == null) {
                    cacheindexcardPaymentInfo = com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey, cacheindexcardPaymentInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth; the cache maps
     * each visited managed object to its copy and the shallowest depth it was filled at.
     */
    public static DemandRefundRealm createDetachedCopy(DemandRefundRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: from depth 0 with maxDepth 1, direct links are copied at depth 1, but their own
        // links at depth 2 exceed the limit and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // see if it's already in cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DemandRefundRealm unmanagedObject;
        if (cachedObject == null) {
            // not in cache
            unmanagedObject = new DemandRefundRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // In cache
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (DemandRefundRealm) cachedObject.object;
            }
            unmanagedObject = (DemandRefundRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxyInterface) realmObject;
        // The cast assumes realmObject is a managed proxy of a typed Realm; an unmanaged argument
        // would throw ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));

        // Standard field(s)
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // Standard field(s)
        unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());

        // Standard field(s)
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Standard field(s)
        unmanagedCopy.realmSet$desctiption(realmSource.realmGet$desctiption());

        // Deep copy of counterpartyId
        unmanagedCopy.realmSet$counterpartyId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$counterpartyId(), currentDepth + 1, maxDepth, cache));

        // Standard field(s)
        unmanagedCopy.realmSet$counterpartyName(realmSource.realmGet$counterpartyName());

        // Deep copy of positions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so the copy
            // does not claim the row has no positions.
            unmanagedCopy.realmSet$positions(null);
        } else {
            RealmList<PositionRealm> managedpositionsList = realmSource.realmGet$positions();
            RealmList<PositionRealm> unmanagedpositionsList = new RealmList<PositionRealm>();
            // The list is attached before it is filled, and each item is detached one level deeper
            // with the shared cache.
            unmanagedCopy.realmSet$positions(unmanagedpositionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpositionsList.size();
            for (int i = 0; i < size; i++) {
                PositionRealm item = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createDetachedCopy(managedpositionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpositionsList.add(item);
            }
        }

        // Deep copy of demandId
        unmanagedCopy.realmSet$demandId(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$demandId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cheque
        unmanagedCopy.realmSet$cheque(com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cheque(), currentDepth + 1, maxDepth, cache));

        // Deep copy of qrPaymentInfo
        unmanagedCopy.realmSet$qrPaymentInfo(com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$qrPaymentInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cardPaymentInfo
        unmanagedCopy.realmSet$cardPaymentInfo(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$cardPaymentInfo(), currentDepth + 1, maxDepth, cache));

        // The plain copy shares no state with the Realm, so it stays readable after the Realm is
        // closed.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted row or closed Realm gives a fixed text instead of failing inside the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DemandRefundRealm = proxy[");
        stringBuilder.append("{id:");
        // Links print only their type name or null, and positions prints only its size, so the
        // text never includes the contents of linked rows.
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
        stringBuilder.append("RealmList<PositionRealm>[").append(realmGet$positions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{demandId:");
        stringBuilder.append(realmGet$demandId() != null ? "BaseIdRealm" : "null");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies reach this row's Realm and key through here when linking to it or checking
        // it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and object key, the same identity equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits. Example: objKey 5 gives 5, while objKey 2^32 + 1
        // folds to 0 because both halves are 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged DemandRefundRealm is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy aDemandRefundRealm = (com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy)o;

        BaseRealm otherRealm = aDemandRefundRealm.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Both path checks handle a null path, treating two null paths as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row read at different Realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDemandRefundRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Field values are never compared: two proxies are equal only when Realm path, frozen
        // state, version, table name and object key all match.
        if (proxyState.getRow$realm().getObjectKey() != aDemandRefundRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
