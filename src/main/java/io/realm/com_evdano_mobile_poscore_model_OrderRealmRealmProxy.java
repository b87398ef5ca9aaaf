package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed counterpart of OrderRealm: it extends the model class and implements both
 * RealmObjectProxy and the model's accessor interface, so code holding an OrderRealm reference can
 * be given one of these and have every field access routed to a database row. Instances in this
 * file are made by newProxyInstance.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_OrderRealmRealmProxy extends com.evdano.mobile.poscore.model.OrderRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface {

    /**
     * Holds the native column key for each of the 18 persisted Order properties, resolved by name
     * once per schema so that accessors pass a ready long key to Row and Table calls instead of
     * looking up a column name on every read or write. A fresh instance comes from the schema
     * constructor; duplicates come from the copy constructor.
     */
    static final class OrderRealmColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field carries the key of the property whose name it starts with; the
         * values are only meaningful for the schema they were read from, and the copy method below
         * must transfer every one of them.
         */
        long indexColKey;
        long idColKey;
        long nameColKey;
        long descriptionColKey;
        long momentColKey;
        long vatIncludedColKey;
        long vatEnabledColKey;
        long deliveryPlannedMomentColKey;
        long stateColKey;
        long positionsColKey;
        long orderAgentColKey;
        long searchStringColKey;
        long paidInCashColKey;
        long paidNoCashColKey;
        long paidByQrColKey;
        long shippedSumColKey;
        long paidByAdvanceColKey;
        long paidByGiftCardsColKey;

        /**
         * Reads the "Order" object schema and records each property through addColumnDetails,
         * which returns its column key; the first argument is the Java field name and the second
         * the name stored in the file, and the two match for all 18 properties.
         */
        OrderRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 passed here must equal the number of addColumnDetails calls below and the
            // property count given to the schema builder in createExpectedObjectSchemaInfo; a new
            // persisted field needs all three updated together.
            super(18);
            // "Order" is the internal class name, the same string used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, and not the
            // Java name OrderRealm.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Order");
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.momentColKey = addColumnDetails("moment", "moment", objectSchemaInfo);
            this.vatIncludedColKey = addColumnDetails("vatIncluded", "vatIncluded", objectSchemaInfo);
            this.vatEnabledColKey = addColumnDetails("vatEnabled", "vatEnabled", objectSchemaInfo);
            this.deliveryPlannedMomentColKey = addColumnDetails("deliveryPlannedMoment", "deliveryPlannedMoment", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.positionsColKey = addColumnDetails("positions", "positions", objectSchemaInfo);
            this.orderAgentColKey = addColumnDetails("orderAgent", "orderAgent", objectSchemaInfo);
            this.searchStringColKey = addColumnDetails("searchString", "searchString", objectSchemaInfo);
            this.paidInCashColKey = addColumnDetails("paidInCash", "paidInCash", objectSchemaInfo);
            this.paidNoCashColKey = addColumnDetails("paidNoCash", "paidNoCash", objectSchemaInfo);
            this.paidByQrColKey = addColumnDetails("paidByQr", "paidByQr", objectSchemaInfo);
            this.shippedSumColKey = addColumnDetails("shippedSum", "shippedSum", objectSchemaInfo);
            this.paidByAdvanceColKey = addColumnDetails("paidByAdvance", "paidByAdvance", objectSchemaInfo);
            this.paidByGiftCardsColKey = addColumnDetails("paidByGiftCards", "paidByGiftCards", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor takes over the shared
         * ColumnInfo state and the mutable flag, then copy(src, this) transfers the 18 key fields
         * declared in this subclass, which the base class cannot reach.
         */
        OrderRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new OrderRealmColumnInfo with the same keys, mutable or not as requested, so
         * ColumnInfo callers can duplicate it without knowing the concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to OrderRealmColumnInfo, so passing the column info of another
         * model class throws ClassCastException. Every key field has to be assigned here; a field
         * left out would keep whatever value the destination already held.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderRealmColumnInfo src = (OrderRealmColumnInfo) rawSrc;
            final OrderRealmColumnInfo dst = (OrderRealmColumnInfo) rawDst;
            dst.indexColKey = src.indexColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.momentColKey = src.momentColKey;
            dst.vatIncludedColKey = src.vatIncludedColKey;
            dst.vatEnabledColKey = src.vatEnabledColKey;
            dst.deliveryPlannedMomentColKey = src.deliveryPlannedMomentColKey;
            dst.stateColKey = src.stateColKey;
            dst.positionsColKey = src.positionsColKey;
            dst.orderAgentColKey = src.orderAgentColKey;
            dst.searchStringColKey = src.searchStringColKey;
            dst.paidInCashColKey = src.paidInCashColKey;
            dst.paidNoCashColKey = src.paidNoCashColKey;
            dst.paidByQrColKey = src.paidByQrColKey;
            dst.shippedSumColKey = src.shippedSumColKey;
            dst.paidByAdvanceColKey = src.paidByAdvanceColKey;
            dst.paidByGiftCardsColKey = src.paidByGiftCardsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context; until then it is null and
     * any accessor call fails with NullPointerException.
     */
    private OrderRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row and carries the construction-phase flags (under
     * construction, accept default values, excluded field names) that the setters consult.
     */
    private ProxyState<com.evdano.mobile.poscore.model.OrderRealm> proxyState;
    /**
     * Lazily created wrapper over the native positions list; realmGet$positions fills it on first
     * use and returns the same RealmList instance on later calls, so all callers share one live
     * view.
     */
    private RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsRealmList;

    /**
     * proxyState is dereferenced here, so it must already be set by realm$injectObjectContext when
     * this body runs; newProxyInstance loads the realm, row and column info into the thread's
     * object context before constructing and clears it afterwards. After this call the setters
     * stop taking their under-construction branch and write straight to the row.
     */
    com_evdano_mobile_poscore_model_OrderRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local BaseRealm.objectContext, which holds
     * the realm, row, column info, accept-default-value flag and excluded field list for the
     * object being built. Calling it again is harmless because the first check returns once
     * proxyState exists.
     */
    @Override
    public void realm$injectObjectContext() {
        // Without this guard a second call would replace proxyState with one built from whatever
        // context the thread currently holds, possibly an empty one after newProxyInstance has
        // cleared it.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this must run on the same thread that called
        // objectContext.set, and before that context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evdano.mobile.poscore.model.OrderRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the index column of the bound row as text; a null column comes back as null.
     * checkIfValid first makes the owning Realm instance refuse the read when it can no longer be
     * used, for example after it has been closed.
     */
    @SuppressWarnings("cast")
    public String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.indexColKey);
    }

    /**
     * Writes the index column. While the object is still under construction, a value is stored
     * only when the context accepts default values, and it goes through the Table with the
     * trailing true marking it as a default; otherwise the assignment is dropped. After
     * construction the value is written directly to the row, with null clearing the column.
     */
    public void realmSet$index(String value) {
        // Because setConstructionFinished only runs in this class's constructor body, this branch
        // catches any assignment made while the superclass part of the object is still being
        // constructed.
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, as in newProxyInstance which passes false, values
            // assigned during construction must not overwrite the data of the existing row being
            // wrapped, so they are ignored without error.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the Table with the row's object key because the Row setters
            // used after construction take no default-value flag.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.indexColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        // Ordinary path once construction has finished; the write lands on the bound row and, as
        // with any Realm change, needs the caller to be inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.indexColKey, value);
            return;
        }
    }

    /**
     * Follows the id link: an empty link yields null, otherwise the realm builds a BaseIdRealm
     * object for the linked row with default values refused and no excluded fields. Nothing is
     * kept in a field, so each call asks the realm again, unlike realmGet$positions.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.BaseIdRealm realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.BaseIdRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links id to a BaseIdRealm row. During construction the link is only set when defaults are
     * accepted and "id" is not among the excluded fields; an unmanaged value is first stored with
     * copyToRealm and the link is written with the default flag. After construction the value must
     * already be a valid managed object of this realm, because checkValidObject rejects anything
     * else instead of copying it; null clears the link.
     */
    public void realmSet$id(com.evdano.mobile.poscore.model.BaseIdRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "id" here when the JSON carries that key, so an
            // object assigned during construction is not copied into the realm only to be replaced
            // by the JSON value a moment later.
            if (proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            if (value != null) {
                // Copying happens only in this construction branch; an unmanaged BaseIdRealm
                // passed after construction reaches checkValidObject unchanged and is rejected
                // there.
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    //noinspection unchecked
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            // nullifyLink clears the stored link so it points nowhere; the previously linked
            // BaseIdRealm row itself is left in place.
            if (value == null) {
                row.nullifyLink(columnInfo.idColKey);
                return;
            }
            // Checks that the copied or passed object is a valid managed object belonging to the
            // same Realm as this proxy before its object key is used as the link target.
            proxyState.checkValidObject(value);

            // Reads the target's object key from its own proxy state and stores it in the id
            // column of this row; the trailing true again marks the write as a default value.
            row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Post-construction path: the realm must be usable, and only managed objects from the same
        // realm are accepted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the name column of the bound row; a cleared column reads back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Follows the two-phase rule of realmSet$index: values from construction are kept only when
     * defaults are accepted, later writes go straight to the row; null stores a null in the name
     * column, which the schema allows because no string property is marked required.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            return;
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Writes description; under construction it uses Table.setString with the row's object key,
     * after construction Row.setString, and in both phases null is routed to setNull rather than
     * passed to the string setter.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            return;
        }
    }

    /**
     * moment is stored as plain text, so no date parsing or validation happens on read; the getter
     * returns the stored characters unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$moment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.momentColKey);
    }

    /**
     * Writes moment verbatim; any text is accepted, whether or not it looks like a date, since
     * nothing here converts or checks it.
     */
    public void realmSet$moment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.momentColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.momentColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.momentColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.momentColKey, value);
            return;
        }
    }

    /**
     * vatIncluded is a nullable boolean column, so the getter checks isNull first and returns null
     * for a cleared column; only a set column is read with getBoolean and autoboxed, so a stored
     * true comes back as Boolean.TRUE.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$vatIncluded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vatIncludedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.vatIncludedColKey);
    }

    /**
     * Handles three inputs: null clears the column, while true and false are unboxed into
     * setBoolean; the null test comes first because unboxing a null Boolean would throw
     * NullPointerException.
     */
    public void realmSet$vatIncluded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vatIncludedColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setBoolean(columnInfo.vatIncludedColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vatIncludedColKey);
            return;
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.vatIncludedColKey, value);
            return;
        }
    }

    /**
     * Same nullable-boolean read for vatEnabled; vatEnabled and vatIncluded are independent
     * columns, and nothing in this class keeps them consistent with each other.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$vatEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vatEnabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.vatEnabledColKey);
    }

    /**
     * Writes vatEnabled under the same construction rules as the other scalar setters; a null
     * input stores null, which realmGet$vatEnabled then returns as null rather than false.
     */
    public void realmSet$vatEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vatEnabledColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setBoolean(columnInfo.vatEnabledColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vatEnabledColKey);
            return;
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.vatEnabledColKey, value);
            return;
        }
    }

    /**
     * deliveryPlannedMoment is text like moment; a cleared column reads back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$deliveryPlannedMoment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryPlannedMomentColKey);
    }

    /**
     * Writes deliveryPlannedMoment; during construction with defaults refused, as for proxies made
     * by newProxyInstance, the value is dropped and the row keeps what it already held.
     */
    public void realmSet$deliveryPlannedMoment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryPlannedMomentColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.deliveryPlannedMomentColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryPlannedMomentColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.deliveryPlannedMomentColKey, value);
            return;
        }
    }

    /**
     * Follows the state link to an OrderStateRealm row; the schema names the target class "State",
     * and each call obtains the linked object from the realm anew.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.OrderStateRealm realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stateColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.OrderStateRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.OrderStateRealm.class, proxyState.getRow$realm().getLink(columnInfo.stateColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links state like realmSet$id: during construction unmanaged values are copied with
     * copyToRealm unless "state" is excluded or defaults are refused, and after construction only
     * a valid managed OrderStateRealm from this realm is accepted.
     */
    public void realmSet$state(com.evdano.mobile.poscore.model.OrderStateRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The "state" key is excluded when JSON input will supply it, which keeps a
            // construction-time value from adding an extra OrderStateRealm row.
            if (proxyState.getExcludeFields$realm().contains("state")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    //noinspection unchecked
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.stateColKey);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.stateColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stateColKey);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.stateColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the positions list, building it on first call from the row's native model list and
     * caching it in positionsRealmList. Later calls return that cached wrapper, which reflects
     * later changes to the stored list because it wraps the native list rather than a snapshot.
     */
    @SuppressWarnings("cast")
    public RealmList<com.evdano.mobile.poscore.model.PositionRealm> realmGet$positions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (positionsRealmList != null) {
            return positionsRealmList;
        } else {
            // getModelList gives the native list bound to this row's positions column; the
            // RealmList below wraps it together with the realm so element access yields
            // PositionRealm objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
            positionsRealmList = new RealmList<com.evdano.mobile.poscore.model.PositionRealm>(com.evdano.mobile.poscore.model.PositionRealm.class, osList, proxyState.getRealm$realm());
            return positionsRealmList;
        }
    }

    /**
     * Replaces the contents of positions. During construction with defaults accepted, an unmanaged
     * list is rebuilt with every unmanaged element copied into the realm, and this branch then
     * falls through to the ordinary write below instead of returning. A null value empties the
     * stored list.
     */
    public void realmSet$positions(RealmList<com.evdano.mobile.poscore.model.PositionRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("positions")) {
                return;
            }
            // A managed list is used as given; an unmanaged one becomes a new unmanaged RealmList
            // in which null and already-managed elements are kept and the others replaced by their
            // copyToRealm result. For example [managedA, unmanagedB, null] becomes [managedA, copy
            // of B, null].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.evdano.mobile.poscore.model.PositionRealm> original = value;
                value = new RealmList<com.evdano.mobile.poscore.model.PositionRealm>();
                for (com.evdano.mobile.poscore.model.PositionRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared write for both phases: read the native list, then either rewrite it in place or
        // clear and refill it.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
        // objects is the target length, 0 when value is null.
        int objects = (value == null) ? 0 : value.size();
        // Equal lengths allow an element-by-element overwrite; any length change, or null, clears
        // the list first. For example 3 stored links and 3 new items take the setRow branch, while
        // 3 stored and 2 new remove all 3 links and add 2.
        if (value == null || objects != links.size()) {
            // removeAll removes only the links; the PositionRealm rows they pointed to remain in
            // the database.
            links.removeAll();
            if (value == null)
                return;

            // Each element must be a valid managed object from this realm or checkValidObject
            // rejects it, and the items before the failing one have already been added by then.
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.PositionRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Overwrites position i with the new element's object key, keeping the list length
            // unchanged.
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.PositionRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Follows the orderAgent link to an OrderCounterpartyRealm row, returning null when the link
     * is empty.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.OrderCounterpartyRealm realmGet$orderAgent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.orderAgentColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.OrderCounterpartyRealm) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class, proxyState.getRow$realm().getLink(columnInfo.orderAgentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links orderAgent. It differs from the other single-link setters during construction: an
     * unmanaged value goes through copyToRealmOrUpdate rather than copyToRealm, which Realm
     * accepts only for classes with a primary key and which updates an existing row with the same
     * key instead of adding another. After construction the same managed-object rule applies as
     * elsewhere.
     */
    public void realmSet$orderAgent(com.evdano.mobile.poscore.model.OrderCounterpartyRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("orderAgent")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                // Only this construction branch converts unmanaged values, so two orders built
                // with counterparties of equal key end up linking to the same counterparty row.
                if (!isManaged) {
                    //noinspection unchecked
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.orderAgentColKey);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.orderAgentColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.orderAgentColKey);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.orderAgentColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * searchString is read back exactly as stored; nothing in this class derives it from the other
     * text fields.
     */
    @SuppressWarnings("cast")
    public String realmGet$searchString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchStringColKey);
    }

    /**
     * Writes searchString under the shared scalar-setter rules; like every string property here it
     * is nullable, so null is stored rather than rejected.
     */
    public void realmSet$searchString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchStringColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.searchStringColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchStringColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.searchStringColKey, value);
            return;
        }
    }

    /**
     * paidInCash is not a numeric column but a link to a separate RealmBigDecimal object, so
     * reading it returns that linked object, or null when no amount is linked; the amount itself
     * lives in the RealmBigDecimal row.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$paidInCash() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paidInCashColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.RealmBigDecimal) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.paidInCashColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links paidInCash. During construction an unmanaged RealmBigDecimal is copied with
     * copyToRealm, which adds a new row on every call, so giving the same unmanaged instance to
     * two amount setters produces two separate RealmBigDecimal rows. After construction only an
     * already managed value from this realm is accepted.
     */
    public void realmSet$paidInCash(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when createOrUpdateUsingJsonObject sees a "paidInCash" key, which keeps a
            // construction-time amount from being copied and then overwritten.
            if (proxyState.getExcludeFields$realm().contains("paidInCash")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    //noinspection unchecked
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paidInCashColKey);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.paidInCashColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paidInCashColKey);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.paidInCashColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * paidNoCash also links to its own RealmBigDecimal row; two amount fields point at the same
     * row if the same managed object is assigned to both, because only the object key is stored.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$paidNoCash() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paidNoCashColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.RealmBigDecimal) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.paidNoCashColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the paidNoCash link under the same rules as realmSet$paidInCash; passing null only
     * clears this link, and the previously linked amount row stays in the table.
     */
    public void realmSet$paidNoCash(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paidNoCash")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    //noinspection unchecked
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paidNoCashColKey);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.paidNoCashColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paidNoCashColKey);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.paidNoCashColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * paidByQr returns the linked RealmBigDecimal object or null; obtaining it requires the realm
     * to be usable, as checked first.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$paidByQr() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paidByQrColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.RealmBigDecimal) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.paidByQrColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets the paidByQr link; "paidByQr" among the excluded field names suppresses the
     * construction-time assignment, and a refused default likewise leaves the column untouched.
     */
    public void realmSet$paidByQr(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paidByQr")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    //noinspection unchecked
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paidByQrColKey);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.paidByQrColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paidByQrColKey);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.paidByQrColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * shippedSum is read through the same link lookup, against the "RealmBigDecimal" target named
     * in the schema.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$shippedSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shippedSumColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.RealmBigDecimal) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.shippedSumColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes shippedSum; after construction, a RealmBigDecimal that belongs to another Realm is
     * rejected by checkValidObject rather than copied across.
     */
    public void realmSet$shippedSum(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shippedSum")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    //noinspection unchecked
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shippedSumColKey);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.shippedSumColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shippedSumColKey);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.shippedSumColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * paidByAdvance follows the same link read; an empty link is reported as null, never as a zero
     * amount.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$paidByAdvance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paidByAdvanceColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.RealmBigDecimal) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.paidByAdvanceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes paidByAdvance; the link stores only the target's object key taken from its proxy
     * state, so later changes to that RealmBigDecimal object are seen through this link.
     */
    public void realmSet$paidByAdvance(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paidByAdvance")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    //noinspection unchecked
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paidByAdvanceColKey);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.paidByAdvanceColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paidByAdvanceColKey);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.paidByAdvanceColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * paidByGiftCards reads like the other five amount links: null for an empty link, otherwise
     * the linked RealmBigDecimal object.
     */
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$paidByGiftCards() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paidByGiftCardsColKey)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.RealmBigDecimal) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.paidByGiftCardsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes paidByGiftCards; during construction with defaults accepted, an unmanaged value
     * passes through copyToRealm before checkValidObject, so by the time the check runs it holds
     * the managed copy.
     */
    public void realmSet$paidByGiftCards(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paidByGiftCards")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    //noinspection unchecked
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paidByGiftCardsColKey);
                return;
            }
            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.paidByGiftCardsColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paidByGiftCardsColKey);
            return;
        }
        proxyState.checkValidObject(value);

        proxyState.getRow$realm().setLink(columnInfo.paidByGiftCardsColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table Realm expects for OrderRealm: Java name "OrderRealm", internal name
     * "Order", not embedded, 18 persisted and 0 computed properties. The scalar properties are
     * added with primary-key, indexed and required all false, so each one is nullable and none
     * identifies a row; the link properties name their target classes by internal name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderRealm", "Order", false, 18, 0);
        builder.addPersistedProperty("", "index", RealmFieldType.STRING, false, false, false);
        // An OBJECT link holds zero or one target; "BaseId" must match the internal class name of
        // the linked model's own schema.
        builder.addPersistedLinkProperty("", "id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "moment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vatIncluded", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "vatEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "deliveryPlannedMoment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "state", RealmFieldType.OBJECT, "State");
        // positions is a LIST link to "Position", which is why it is read through getModelList and
        // written through OsList rather than as a single link column.
        builder.addPersistedLinkProperty("", "positions", RealmFieldType.LIST, "Position");
        builder.addPersistedLinkProperty("", "orderAgent", RealmFieldType.OBJECT, "OrderCounterparty");
        builder.addPersistedProperty("", "searchString", RealmFieldType.STRING, false, false, false);
        // The six amount properties all target "RealmBigDecimal", so their values are rows of one
        // shared table.
        builder.addPersistedLinkProperty("", "paidInCash", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "paidNoCash", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "paidByQr", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "shippedSum", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "paidByAdvance", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "paidByGiftCards", RealmFieldType.OBJECT, "RealmBigDecimal");
        return builder.build();
    }

    /**
     * Returns the description built once at class initialisation rather than building a new one
     * per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for a concrete opened schema, which must contain the "Order" class
     * because the constructor looks it up by that name.
     */
    public static OrderRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name "Order", not the Java class name.
     */
    public static String getSimpleClassName() {
        return "Order";
    }

    /**
     * Holds the same internal name as a compile-time constant, usable where a constant expression
     * is required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Order";
    }

    /**
     * Creates a new Order row from a JSONObject and fills only the keys present in it. Link keys
     * found in the JSON are first collected as excluded fields, the row is made with
     * createObjectInternal accepting default values, and each present key is then written: a JSON
     * null clears the value, anything else is converted and set. Nested objects and position
     * elements are built by their own proxies' createOrUpdateUsingJsonObject with the same update
     * flag; the Order row itself is always created anew.
     */
    public static com.evdano.mobile.poscore.model.OrderRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 10 matches the ten link properties checked below (id, state, positions,
        // orderAgent and the six amounts); scalar keys are never added because the scalar setters
        // do not consult the excluded list.
        final List<String> excludeFields = new ArrayList<String>(10);
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("state")) {
            excludeFields.add("state");
        }
        if (json.has("positions")) {
            excludeFields.add("positions");
        }
        if (json.has("orderAgent")) {
            excludeFields.add("orderAgent");
        }
        if (json.has("paidInCash")) {
            excludeFields.add("paidInCash");
        }
        if (json.has("paidNoCash")) {
            excludeFields.add("paidNoCash");
        }
        if (json.has("paidByQr")) {
            excludeFields.add("paidByQr");
        }
        if (json.has("shippedSum")) {
            excludeFields.add("shippedSum");
        }
        if (json.has("paidByAdvance")) {
            excludeFields.add("paidByAdvance");
        }
        if (json.has("paidByGiftCards")) {
            excludeFields.add("paidByGiftCards");
        }
        // The true argument lets construction-time defaults through, while excludeFields
        // suppresses them for links the JSON will set; with {"state": {...}} in the input, for
        // example, a state assigned during construction is not copied in.
        com.evdano.mobile.poscore.model.OrderRealm obj = realm.createObjectInternal(com.evdano.mobile.poscore.model.OrderRealm.class, true, excludeFields);

        // The returned object is a proxy whose construction has finished, so the setter calls
        // below take the ordinary write path and rely on the caller's open write transaction.
        final com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface) obj;
        // has and isNull are checked separately: a missing key leaves the value from construction,
        // while an explicit null clears it.
        if (json.has("index")) {
            if (json.isNull("index")) {
                objProxy.realmSet$index(null);
            } else {
                // Android's JSONObject.getString also converts non-string values, so {"index": 7}
                // stores the text "7".
                objProxy.realmSet$index((String) json.getString("index"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // The nested object is built by BaseIdRealm's proxy with the same update flag; it
                // has to come back managed for realmSet$id to accept it.
                com.evdano.mobile.poscore.model.BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
                objProxy.realmSet$id(idObj);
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
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                objProxy.realmSet$moment(null);
            } else {
                objProxy.realmSet$moment((String) json.getString("moment"));
            }
        }
        if (json.has("vatIncluded")) {
            if (json.isNull("vatIncluded")) {
                objProxy.realmSet$vatIncluded(null);
            } else {
                // getBoolean accepts a JSON boolean and also the strings "true" and "false" in any
                // letter case; any other value throws JSONException and aborts the import
                // part-way.
                objProxy.realmSet$vatIncluded((boolean) json.getBoolean("vatIncluded"));
            }
        }
        if (json.has("vatEnabled")) {
            if (json.isNull("vatEnabled")) {
                objProxy.realmSet$vatEnabled(null);
            } else {
                objProxy.realmSet$vatEnabled((boolean) json.getBoolean("vatEnabled"));
            }
        }
        if (json.has("deliveryPlannedMoment")) {
            if (json.isNull("deliveryPlannedMoment")) {
                objProxy.realmSet$deliveryPlannedMoment(null);
            } else {
                objProxy.realmSet$deliveryPlannedMoment((String) json.getString("deliveryPlannedMoment"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                com.evdano.mobile.poscore.model.OrderStateRealm stateObj = com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("state"), update);
                objProxy.realmSet$state(stateObj);
            }
        }
        // positions: an explicit null empties the stored list through realmSet$positions, while an
        // array replaces the contents element by element.
        if (json.has("positions")) {
            if (json.isNull("positions")) {
                objProxy.realmSet$positions(null);
            } else {
                // The list is cleared first so the stored links end up being exactly the JSON
                // array's elements, in array order.
                objProxy.realmGet$positions().clear();
                JSONArray array = json.getJSONArray("positions");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, otherwise getJSONObject throws
                    // JSONException; the element is built by PositionRealm's proxy and appended to
                    // the managed list returned by realmGet$positions.
                    com.evdano.mobile.poscore.model.PositionRealm item = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$positions().add(item);
                }
            }
        }
        if (json.has("orderAgent")) {
            if (json.isNull("orderAgent")) {
                objProxy.realmSet$orderAgent(null);
            } else {
                // The nested counterparty is built before it is linked, and realmSet$orderAgent
                // then stores its object key.
                com.evdano.mobile.poscore.model.OrderCounterpartyRealm orderAgentObj = com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("orderAgent"), update);
                objProxy.realmSet$orderAgent(orderAgentObj);
            }
        }
        if (json.has("searchString")) {
            if (json.isNull("searchString")) {
                objProxy.realmSet$searchString(null);
            } else {
                objProxy.realmSet$searchString((String) json.getString("searchString"));
            }
        }
        // Each amount key holds an object handled by RealmBigDecimal's proxy, whose result
        // realmSet$paidInCash links; {"paidInCash": null} clears the link without touching any
        // amount row.
        if (json.has("paidInCash")) {
            if (json.isNull("paidInCash")) {
                objProxy.realmSet$paidInCash(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal paidInCashObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paidInCash"), update);
                objProxy.realmSet$paidInCash(paidInCashObj);
            }
        }
        if (json.has("paidNoCash")) {
            if (json.isNull("paidNoCash")) {
                objProxy.realmSet$paidNoCash(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal paidNoCashObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paidNoCash"), update);
                objProxy.realmSet$paidNoCash(paidNoCashObj);
            }
        }
        if (json.has("paidByQr")) {
            if (json.isNull("paidByQr")) {
                objProxy.realmSet$paidByQr(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal paidByQrObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paidByQr"), update);
                objProxy.realmSet$paidByQr(paidByQrObj);
            }
        }
        if (json.has("shippedSum")) {
            if (json.isNull("shippedSum")) {
                objProxy.realmSet$shippedSum(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal shippedSumObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shippedSum"), update);
                objProxy.realmSet$shippedSum(shippedSumObj);
            }
        }
        if (json.has("paidByAdvance")) {
            if (json.isNull("paidByAdvance")) {
                objProxy.realmSet$paidByAdvance(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal paidByAdvanceObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paidByAdvance"), update);
                objProxy.realmSet$paidByAdvance(paidByAdvanceObj);
            }
        }
        if (json.has("paidByGiftCards")) {
            if (json.isNull("paidByGiftCards")) {
                objProxy.realmSet$paidByGiftCards(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal paidByGiftCardsObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paidByGiftCards"), update);
                objProxy.realmSet$paidByGiftCards(paidByGiftCardsObj);
            }
        }
        // Returns the managed proxy created above with every present key applied; if a key fails
        // to parse, the exception propagates after the row has already been created and partly
        // filled.
        return obj;
    }

    /**
     * Parses one JSON object from a JsonReader into an unmanaged OrderRealm, then copies the
     * finished graph into the realm with copyToRealm. Unlike the JSONObject variant there is no
     * excluded-field list or update flag: keys are handled in stream order, unknown keys are
     * skipped, and nested objects come from their proxies' createUsingJsonStream.
     */
    public static com.evdano.mobile.poscore.model.OrderRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is unmanaged, so the setter calls below go to OrderRealm's own implementation
        // rather than to a row; nothing from this object reaches the database until the final
        // copyToRealm.
        final com.evdano.mobile.poscore.model.OrderRealm obj = new com.evdano.mobile.poscore.model.OrderRealm();
        final com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface) obj;
        // beginObject throws if the next token is not an object, so the reader must be positioned
        // at the start of an order object; endObject below leaves it just after that object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("index")) {
                // nextString also returns numbers as their text, so a numeric index in the stream
                // is stored as a string.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$index((String) reader.nextString());
                } else {
                    // A null token still has to be consumed with skipValue before moving on,
                    // otherwise the next nextName call would find the null instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$index(null);
                }
            } else if (name.equals("id")) {
                // id is tested for null first, the reverse of the scalar branches, because the
                // non-null case hands the reader to a nested parser rather than reading one token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // The nested BaseIdRealm is parsed from the same reader, which must end up
                    // just after the nested object for the loop to continue with the next name.
                    com.evdano.mobile.poscore.model.BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("moment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$moment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$moment(null);
                }
            } else if (name.equals("vatIncluded")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a JSON boolean token; a string such as "true"
                    // throws IllegalStateException, unlike getBoolean in the JSONObject path.
                    objProxy.realmSet$vatIncluded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vatIncluded(null);
                }
            } else if (name.equals("vatEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vatEnabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vatEnabled(null);
                }
            } else if (name.equals("deliveryPlannedMoment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deliveryPlannedMoment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deliveryPlannedMoment(null);
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                } else {
                    com.evdano.mobile.poscore.model.OrderStateRealm stateObj = com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$state(stateObj);
                }
            } else if (name.equals("positions")) {
                // A null positions value sets the list to null on the unmanaged object, whereas an
                // array replaces it with a new list filled in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$positions(null);
                } else {
                    // The new empty list is installed first so realmGet$positions below returns it
                    // for appending; it receives the objects returned by PositionRealm's stream
                    // parser.
                    objProxy.realmSet$positions(new RealmList<com.evdano.mobile.poscore.model.PositionRealm>());
                    // beginArray requires a JSON array here; an object or scalar throws.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evdano.mobile.poscore.model.PositionRealm item = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$positions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("orderAgent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderAgent(null);
                } else {
                    com.evdano.mobile.poscore.model.OrderCounterpartyRealm orderAgentObj = com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$orderAgent(orderAgentObj);
                }
            } else if (name.equals("searchString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$searchString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$searchString(null);
                }
            } else if (name.equals("paidInCash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paidInCash(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal paidInCashObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paidInCash(paidInCashObj);
                }
            } else if (name.equals("paidNoCash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paidNoCash(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal paidNoCashObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paidNoCash(paidNoCashObj);
                }
            } else if (name.equals("paidByQr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paidByQr(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal paidByQrObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paidByQr(paidByQrObj);
                }
            } else if (name.equals("shippedSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shippedSum(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal shippedSumObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shippedSum(shippedSumObj);
                }
            } else if (name.equals("paidByAdvance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paidByAdvance(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal paidByAdvanceObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paidByAdvance(paidByAdvanceObj);
                }
            } else if (name.equals("paidByGiftCards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paidByGiftCards(null);
                } else {
                    com.evdano.mobile.poscore.model.RealmBigDecimal paidByGiftCardsObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paidByGiftCards(paidByGiftCardsObj);
                }
            } else {
                // Keys with no matching property are skipped whole, including any nested object or
                // array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the order and everything reachable from it and returns the managed
        // copy; the unmanaged obj built above is not itself bound to the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context is loaded with the realm,
     * the row, the column info from the schema, defaults refused and no excluded fields; the new
     * instance picks them up through realm$injectObjectContext, and the context is cleared
     * straight after so a later construction cannot inherit this row.
     */
    static com_evdano_mobile_poscore_model_OrderRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting defaults means any value assigned while the proxy is under
        // construction is dropped, so wrapping a row does not change its stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderRealm.class), false, Collections.<String>emptyList());
        com_evdano_mobile_poscore_model_OrderRealmRealmProxy obj = new com_evdano_mobile_poscore_model_OrderRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an OrderRealm managed by realm for object. A live proxy already bound to this
     * realm's file is returned unchanged, one bound to a Realm on another thread is rejected with
     * IllegalArgumentException, and anything else, including unmanaged objects, frozen objects and
     * proxies from another file on this thread, is copied unless cache already maps it to a copy
     * made earlier in the same operation.
     */
    public static com.evdano.mobile.poscore.model.OrderRealm copyOrUpdate(Realm realm, OrderRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.OrderRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread IDs are compared before paths, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored here, so no copy is made; a proxy
                // from a different file on the same thread falls through and is copied as new
                // rows.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies for the whole copy operation; a hit means
        // this order was already copied, for instance when reached again through another object's
        // link.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.OrderRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies one OrderRealm into a new Order row. Scalar fields are written in one step through
     * OsObjectBuilder, the row is wrapped by newProxyInstance and cached, and only then are the
     * links and the positions list filled, each linked object taken from cache or copied through
     * its own proxy's copyOrUpdate. The update flag is only forwarded to those nested calls.
     */
    public static com.evdano.mobile.poscore.model.OrderRealm copy(Realm realm, OrderRealmColumnInfo columnInfo, com.evdano.mobile.poscore.model.OrderRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.OrderRealm) cachedRealmObject;
        }

        com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderRealm.class);
        // OsObjectBuilder gathers the scalar values and creates the row with all of them at once;
        // flags are the caller's import flags and are forwarded unchanged to the nested copies.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The eight scalar properties go into the builder; links need target object keys, which
        // exist only after the targets themselves have been copied.
        builder.addString(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.momentColKey, realmObjectSource.realmGet$moment());
        builder.addBoolean(columnInfo.vatIncludedColKey, realmObjectSource.realmGet$vatIncluded());
        builder.addBoolean(columnInfo.vatEnabledColKey, realmObjectSource.realmGet$vatEnabled());
        builder.addString(columnInfo.deliveryPlannedMomentColKey, realmObjectSource.realmGet$deliveryPlannedMoment());
        builder.addString(columnInfo.searchStringColKey, realmObjectSource.realmGet$searchString());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy has finished construction, so the realmSet$ calls below use the ordinary
        // write path and need managed arguments; every value passed is either a cached copy or the
        // result of a nested copyOrUpdate.
        com_evdano_mobile_poscore_model_OrderRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.evdano.mobile.poscore.model.BaseIdRealm idObj = realmObjectSource.realmGet$id();
        // A null source link is written as null explicitly, leaving the copy's id link empty.
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            // Cached copies are looked up by the source object, so a BaseIdRealm already copied
            // earlier in this operation is reused instead of copied again.
            com.evdano.mobile.poscore.model.BaseIdRealm cacheidObj = (com.evdano.mobile.poscore.model.BaseIdRealm) cache.get(idObj);
            if (cacheidObj != null) {
                realmObjectCopy.realmSet$id(cacheidObj);
            } else {
                // The nested call receives BaseIdRealm's column info from the schema and the same
                // update, cache and flags, so it works against the same shared cache.
                realmObjectCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.BaseIdRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.BaseIdRealm.class), idObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.OrderStateRealm stateObj = realmObjectSource.realmGet$state();
        if (stateObj == null) {
            realmObjectCopy.realmSet$state(null);
        } else {
            com.evdano.mobile.poscore.model.OrderStateRealm cachestateObj = (com.evdano.mobile.poscore.model.OrderStateRealm) cache.get(stateObj);
            if (cachestateObj != null) {
                realmObjectCopy.realmSet$state(cachestateObj);
            } else {
                realmObjectCopy.realmSet$state(com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.OrderStateRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderStateRealm.class), stateObj, update, cache, flags));
            }
        }

        // Unlike the single links, positions is skipped entirely when the source list is null,
        // leaving the new row's list empty.
        RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsList = realmObjectSource.realmGet$positions();
        if (positionsList != null) {
            RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsRealmList = realmObjectCopy.realmGet$positions();
            // The new row's list is cleared before filling, then each source element is appended
            // in order, taken from cache or copied.
            positionsRealmList.clear();
            for (int i = 0; i < positionsList.size(); i++) {
                com.evdano.mobile.poscore.model.PositionRealm positionsItem = positionsList.get(i);
                // Elements are looked up one at a time, so an element already copied earlier in
                // this operation is appended as its existing copy.
                com.evdano.mobile.poscore.model.PositionRealm cachepositions = (com.evdano.mobile.poscore.model.PositionRealm) cache.get(positionsItem);
                if (cachepositions != null) {
                    positionsRealmList.add(cachepositions);
                } else {
                    positionsRealmList.add(com_evdano_mobile_poscore_model_PositionRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_PositionRealmRealmProxy.PositionRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.PositionRealm.class), positionsItem, update, cache, flags));
                }
            }
        }

        // orderAgent is copied through the counterparty proxy's copyOrUpdate with the caller's
        // update flag and the shared cache.
        com.evdano.mobile.poscore.model.OrderCounterpartyRealm orderAgentObj = realmObjectSource.realmGet$orderAgent();
        if (orderAgentObj == null) {
            realmObjectCopy.realmSet$orderAgent(null);
        } else {
            com.evdano.mobile.poscore.model.OrderCounterpartyRealm cacheorderAgentObj = (com.evdano.mobile.poscore.model.OrderCounterpartyRealm) cache.get(orderAgentObj);
            if (cacheorderAgentObj != null) {
                realmObjectCopy.realmSet$orderAgent(cacheorderAgentObj);
            } else {
                realmObjectCopy.realmSet$orderAgent(com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.OrderCounterpartyRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class), orderAgentObj, update, cache, flags));
            }
        }

        // The six RealmBigDecimal amounts follow the same null, cached or copied pattern, each
        // copied through RealmBigDecimal's proxy unless cache already holds a copy of that source
        // instance.
        com.evdano.mobile.poscore.model.RealmBigDecimal paidInCashObj = realmObjectSource.realmGet$paidInCash();
        if (paidInCashObj == null) {
            realmObjectCopy.realmSet$paidInCash(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachepaidInCashObj = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(paidInCashObj);
            if (cachepaidInCashObj != null) {
                realmObjectCopy.realmSet$paidInCash(cachepaidInCashObj);
            } else {
                realmObjectCopy.realmSet$paidInCash(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), paidInCashObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal paidNoCashObj = realmObjectSource.realmGet$paidNoCash();
        if (paidNoCashObj == null) {
            realmObjectCopy.realmSet$paidNoCash(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachepaidNoCashObj = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(paidNoCashObj);
            if (cachepaidNoCashObj != null) {
                realmObjectCopy.realmSet$paidNoCash(cachepaidNoCashObj);
            } else {
                realmObjectCopy.realmSet$paidNoCash(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), paidNoCashObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal paidByQrObj = realmObjectSource.realmGet$paidByQr();
        if (paidByQrObj == null) {
            realmObjectCopy.realmSet$paidByQr(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachepaidByQrObj = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(paidByQrObj);
            if (cachepaidByQrObj != null) {
                realmObjectCopy.realmSet$paidByQr(cachepaidByQrObj);
            } else {
                realmObjectCopy.realmSet$paidByQr(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), paidByQrObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal shippedSumObj = realmObjectSource.realmGet$shippedSum();
        if (shippedSumObj == null) {
            realmObjectCopy.realmSet$shippedSum(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cacheshippedSumObj = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(shippedSumObj);
            if (cacheshippedSumObj != null) {
                realmObjectCopy.realmSet$shippedSum(cacheshippedSumObj);
            } else {
                realmObjectCopy.realmSet$shippedSum(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), shippedSumObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal paidByAdvanceObj = realmObjectSource.realmGet$paidByAdvance();
        if (paidByAdvanceObj == null) {
            realmObjectCopy.realmSet$paidByAdvance(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachepaidByAdvanceObj = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(paidByAdvanceObj);
            if (cachepaidByAdvanceObj != null) {
                realmObjectCopy.realmSet$paidByAdvance(cachepaidByAdvanceObj);
            } else {
                realmObjectCopy.realmSet$paidByAdvance(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), paidByAdvanceObj, update, cache, flags));
            }
        }

        com.evdano.mobile.poscore.model.RealmBigDecimal paidByGiftCardsObj = realmObjectSource.realmGet$paidByGiftCards();
        if (paidByGiftCardsObj == null) {
            realmObjectCopy.realmSet$paidByGiftCards(null);
        } else {
            com.evdano.mobile.poscore.model.RealmBigDecimal cachepaidByGiftCardsObj = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(paidByGiftCardsObj);
            if (cachepaidByGiftCardsObj != null) {
                realmObjectCopy.realmSet$paidByGiftCards(cachepaidByGiftCardsObj);
            } else {
                realmObjectCopy.realmSet$paidByGiftCards(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.RealmBigDecimal.class), paidByGiftCardsObj, update, cache, flags));
            }
        }

        // The returned proxy is the same instance stored in cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one OrderRealm into a new Order row with direct native calls and returns its object
     * key. A live proxy already stored in this realm's file just returns its existing key;
     * otherwise the row is created and cached before any field is written, null scalars and null
     * links are skipped, and each linked object is written through its own proxy's insert unless
     * cache already has its key.
     */
    public static long insert(Realm realm, com.evdano.mobile.poscore.model.OrderRealm object, Map<RealmModel,Long> cache) {
        // Frozen proxies never take this shortcut and are written as new rows even when they come
        // from this file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderRealmColumnInfo columnInfo = (OrderRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderRealm.class);
        // createRow adds an empty row; its key is put into cache immediately so a linked object
        // that refers back to this order finds the key instead of inserting the order again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface) object;
        String realmGet$index = objProxy.realmGet$index();
        // Null scalar values are not written, so those columns keep the initial value of the newly
        // created row.
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        }
        com.evdano.mobile.poscore.model.BaseIdRealm idObj = objProxy.realmGet$id();
        // A linked BaseIdRealm is looked up in cache first; on a miss it is inserted through
        // BaseIdRealm's proxy, and the returned key is the one written as the link.
        if (idObj != null) {
            Long cacheid = cache.get(idObj);
            if (cacheid == null) {
                cacheid = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
            }
            // The trailing false means the link is stored as a real value, not marked as a
            // construction-time default.
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheid, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
        }
        String realmGet$moment = objProxy.realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment, false);
        }
        Boolean realmGet$vatIncluded = objProxy.realmGet$vatIncluded();
        if (realmGet$vatIncluded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.vatIncludedColKey, objKey, realmGet$vatIncluded, false);
        }
        Boolean realmGet$vatEnabled = objProxy.realmGet$vatEnabled();
        if (realmGet$vatEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.vatEnabledColKey, objKey, realmGet$vatEnabled, false);
        }
        String realmGet$deliveryPlannedMoment = objProxy.realmGet$deliveryPlannedMoment();
        if (realmGet$deliveryPlannedMoment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryPlannedMomentColKey, objKey, realmGet$deliveryPlannedMoment, false);
        }
        com.evdano.mobile.poscore.model.OrderStateRealm stateObj = objProxy.realmGet$state();
        if (stateObj != null) {
            Long cachestate = cache.get(stateObj);
            if (cachestate == null) {
                cachestate = com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.insert(realm, stateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stateColKey, objKey, cachestate, false);
        }
        RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsList = objProxy.realmGet$positions();
        // A null positions list writes nothing; otherwise an OsList is opened on the new row's
        // positions column and each element's key is appended in list order.
        if (positionsList != null) {
            OsList positionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
            for (com.evdano.mobile.poscore.model.PositionRealm positionsItem : positionsList) {
                Long cachepositions = cache.get(positionsItem);
                if (cachepositions == null) {
                    cachepositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insert(realm, positionsItem, cache);
                }
                // addRow appends a link by object key, so the element must already have a row,
                // either from cache or from the nested insert just above.
                positionsOsList.addRow(cachepositions);
            }
        }
        com.evdano.mobile.poscore.model.OrderCounterpartyRealm orderAgentObj = objProxy.realmGet$orderAgent();
        if (orderAgentObj != null) {
            Long cacheorderAgent = cache.get(orderAgentObj);
            if (cacheorderAgent == null) {
                cacheorderAgent = com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.insert(realm, orderAgentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderAgentColKey, objKey, cacheorderAgent, false);
        }
        String realmGet$searchString = objProxy.realmGet$searchString();
        if (realmGet$searchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, objKey, realmGet$searchString, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal paidInCashObj = objProxy.realmGet$paidInCash();
        if (paidInCashObj != null) {
            Long cachepaidInCash = cache.get(paidInCashObj);
            if (cachepaidInCash == null) {
                cachepaidInCash = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, paidInCashObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidInCashColKey, objKey, cachepaidInCash, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal paidNoCashObj = objProxy.realmGet$paidNoCash();
        if (paidNoCashObj != null) {
            Long cachepaidNoCash = cache.get(paidNoCashObj);
            if (cachepaidNoCash == null) {
                cachepaidNoCash = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, paidNoCashObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidNoCashColKey, objKey, cachepaidNoCash, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal paidByQrObj = objProxy.realmGet$paidByQr();
        if (paidByQrObj != null) {
            Long cachepaidByQr = cache.get(paidByQrObj);
            if (cachepaidByQr == null) {
                cachepaidByQr = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, paidByQrObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidByQrColKey, objKey, cachepaidByQr, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal shippedSumObj = objProxy.realmGet$shippedSum();
        if (shippedSumObj != null) {
            Long cacheshippedSum = cache.get(shippedSumObj);
            if (cacheshippedSum == null) {
                cacheshippedSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, shippedSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shippedSumColKey, objKey, cacheshippedSum, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal paidByAdvanceObj = objProxy.realmGet$paidByAdvance();
        if (paidByAdvanceObj != null) {
            Long cachepaidByAdvance = cache.get(paidByAdvanceObj);
            if (cachepaidByAdvance == null) {
                cachepaidByAdvance = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, paidByAdvanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidByAdvanceColKey, objKey, cachepaidByAdvance, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal paidByGiftCardsObj = objProxy.realmGet$paidByGiftCards();
        if (paidByGiftCardsObj != null) {
            Long cachepaidByGiftCards = cache.get(paidByGiftCardsObj);
            if (cachepaidByGiftCards == null) {
                cachepaidByGiftCards = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, paidByGiftCardsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidByGiftCardsColKey, objKey, cachepaidByGiftCards, false);
        }
        // The returned key is what a caller uses to link to this order, in the same way this
        // method uses the keys returned by its nested inserts.
        return objKey;
    }

    /**
     * Bulk version of insert for an iterator of OrderRealm objects; the table pointer and column
     * info are fetched once and reused for every element. An element already in cache, whether
     * from earlier in the iterator or reached as a link, is skipped, and a live proxy from this
     * realm's file is only recorded in cache with its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderRealmColumnInfo columnInfo = (OrderRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderRealm.class);
        com.evdano.mobile.poscore.model.OrderRealm object = null;
        while (objects.hasNext()) {
            // Every element is cast to OrderRealm, so the iterator must hold only OrderRealm
            // objects; another model type throws ClassCastException.
            object = (com.evdano.mobile.poscore.model.OrderRealm) objects.next();
            // containsKey keeps an object that appears twice in the iterator from getting a second
            // row: the second occurrence finds the key put there by the first.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each new element gets the same field-by-field writes as the
                // single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface) object;
                String realmGet$index = objProxy.realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
                }
                com.evdano.mobile.poscore.model.BaseIdRealm idObj = objProxy.realmGet$id();
                if (idObj != null) {
                    Long cacheid = cache.get(idObj);
                    if (cacheid == null) {
                        cacheid = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheid, false);
                }
                String realmGet$name = objProxy.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$description = objProxy.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGet$description, false);
                }
                String realmGet$moment = objProxy.realmGet$moment();
                if (realmGet$moment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment, false);
                }
                Boolean realmGet$vatIncluded = objProxy.realmGet$vatIncluded();
                if (realmGet$vatIncluded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.vatIncludedColKey, objKey, realmGet$vatIncluded, false);
                }
                Boolean realmGet$vatEnabled = objProxy.realmGet$vatEnabled();
                if (realmGet$vatEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.vatEnabledColKey, objKey, realmGet$vatEnabled, false);
                }
                String realmGet$deliveryPlannedMoment = objProxy.realmGet$deliveryPlannedMoment();
                if (realmGet$deliveryPlannedMoment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryPlannedMomentColKey, objKey, realmGet$deliveryPlannedMoment, false);
                }
                com.evdano.mobile.poscore.model.OrderStateRealm stateObj = objProxy.realmGet$state();
                if (stateObj != null) {
                    Long cachestate = cache.get(stateObj);
                    if (cachestate == null) {
                        cachestate = com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.insert(realm, stateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.stateColKey, objKey, cachestate, false);
                }
                RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsList = objProxy.realmGet$positions();
                if (positionsList != null) {
                    OsList positionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
                    for (com.evdano.mobile.poscore.model.PositionRealm positionsItem : positionsList) {
                        Long cachepositions = cache.get(positionsItem);
                        if (cachepositions == null) {
                            cachepositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insert(realm, positionsItem, cache);
                        }
                        positionsOsList.addRow(cachepositions);
                    }
                }
                com.evdano.mobile.poscore.model.OrderCounterpartyRealm orderAgentObj = objProxy.realmGet$orderAgent();
                if (orderAgentObj != null) {
                    Long cacheorderAgent = cache.get(orderAgentObj);
                    if (cacheorderAgent == null) {
                        cacheorderAgent = com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.insert(realm, orderAgentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.orderAgentColKey, objKey, cacheorderAgent, false);
                }
                String realmGet$searchString = objProxy.realmGet$searchString();
                if (realmGet$searchString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, objKey, realmGet$searchString, false);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal paidInCashObj = objProxy.realmGet$paidInCash();
                if (paidInCashObj != null) {
                    Long cachepaidInCash = cache.get(paidInCashObj);
                    if (cachepaidInCash == null) {
                        cachepaidInCash = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, paidInCashObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paidInCashColKey, objKey, cachepaidInCash, false);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal paidNoCashObj = objProxy.realmGet$paidNoCash();
                if (paidNoCashObj != null) {
                    Long cachepaidNoCash = cache.get(paidNoCashObj);
                    if (cachepaidNoCash == null) {
                        cachepaidNoCash = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, paidNoCashObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paidNoCashColKey, objKey, cachepaidNoCash, false);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal paidByQrObj = objProxy.realmGet$paidByQr();
                if (paidByQrObj != null) {
                    Long cachepaidByQr = cache.get(paidByQrObj);
                    if (cachepaidByQr == null) {
                        cachepaidByQr = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, paidByQrObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paidByQrColKey, objKey, cachepaidByQr, false);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal shippedSumObj = objProxy.realmGet$shippedSum();
                if (shippedSumObj != null) {
                    Long cacheshippedSum = cache.get(shippedSumObj);
                    if (cacheshippedSum == null) {
                        cacheshippedSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, shippedSumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shippedSumColKey, objKey, cacheshippedSum, false);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal paidByAdvanceObj = objProxy.realmGet$paidByAdvance();
                if (paidByAdvanceObj != null) {
                    Long cachepaidByAdvance = cache.get(paidByAdvanceObj);
                    if (cachepaidByAdvance == null) {
                        cachepaidByAdvance = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, paidByAdvanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paidByAdvanceColKey, objKey, cachepaidByAdvance, false);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal paidByGiftCardsObj = objProxy.realmGet$paidByGiftCards();
                if (paidByGiftCardsObj != null) {
                    Long cachepaidByGiftCards = cache.get(paidByGiftCardsObj);
                    if (cachepaidByGiftCards == null) {
                        cachepaidByGiftCards = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, paidByGiftCardsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paidByGiftCardsColKey, objKey, cachepaidByGiftCards, false);
                }
            }
        }
    }

    /**
     * Like insert, but writes every column explicitly: null scalars become null, null links are
     * nullified, and the positions list is rewritten in place when the lengths match or cleared
     * and refilled otherwise. Nested objects go through their proxies' insertOrUpdate. A live
     * proxy from this realm's file returns its key; for anything else a new row is created with
     * createRow, as there is no lookup of an existing row and the Order schema declares no primary
     * key.
     */
    public static long insertOrUpdate(Realm realm, com.evdano.mobile.poscore.model.OrderRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderRealmColumnInfo columnInfo = (OrderRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderRealm.class);
        // The new row's key is cached before any nested call, just as in insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface) object;
        String realmGet$index = objProxy.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        } else {
            // Unlike insert, a null value is written as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
        }
        com.evdano.mobile.poscore.model.BaseIdRealm idObj = objProxy.realmGet$id();
        if (idObj != null) {
            Long cacheid = cache.get(idObj);
            if (cacheid == null) {
                cacheid = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheid, false);
        } else {
            // nullifyLink leaves the id link empty when the source has no id object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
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
        String realmGet$moment = objProxy.realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
        }
        Boolean realmGet$vatIncluded = objProxy.realmGet$vatIncluded();
        if (realmGet$vatIncluded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.vatIncludedColKey, objKey, realmGet$vatIncluded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vatIncludedColKey, objKey, false);
        }
        Boolean realmGet$vatEnabled = objProxy.realmGet$vatEnabled();
        if (realmGet$vatEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.vatEnabledColKey, objKey, realmGet$vatEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vatEnabledColKey, objKey, false);
        }
        String realmGet$deliveryPlannedMoment = objProxy.realmGet$deliveryPlannedMoment();
        if (realmGet$deliveryPlannedMoment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryPlannedMomentColKey, objKey, realmGet$deliveryPlannedMoment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryPlannedMomentColKey, objKey, false);
        }
        com.evdano.mobile.poscore.model.OrderStateRealm stateObj = objProxy.realmGet$state();
        if (stateObj != null) {
            Long cachestate = cache.get(stateObj);
            if (cachestate == null) {
                cachestate = com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.insertOrUpdate(realm, stateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stateColKey, objKey, cachestate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stateColKey, objKey);
        }
        // The OsList is opened on the freshly created row, so it starts empty and
        // positionsOsList.size() is 0 in the test below.
        OsList positionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
        RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsList = objProxy.realmGet$positions();
        // With the list empty, the in-place branch only runs for a source list of 0 elements,
        // where its loop does nothing; a source list of 3 has size 3 against 0, so the else branch
        // clears the empty list and appends 3 links. A null source list also takes the else branch
        // and leaves the list empty.
        if (positionsList != null && positionsList.size() == positionsOsList.size()) {
            int objects = positionsList.size();
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.PositionRealm positionsItem = positionsList.get(i);
                Long cachepositions = cache.get(positionsItem);
                if (cachepositions == null) {
                    cachepositions = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                }
                positionsOsList.setRow(i, cachepositions);
            }
        } else {
            // Clearing first means the appended links are exactly the source elements, in their
            // order.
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
        com.evdano.mobile.poscore.model.OrderCounterpartyRealm orderAgentObj = objProxy.realmGet$orderAgent();
        if (orderAgentObj != null) {
            Long cacheorderAgent = cache.get(orderAgentObj);
            if (cacheorderAgent == null) {
                cacheorderAgent = com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.insertOrUpdate(realm, orderAgentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderAgentColKey, objKey, cacheorderAgent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.orderAgentColKey, objKey);
        }
        String realmGet$searchString = objProxy.realmGet$searchString();
        if (realmGet$searchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, objKey, realmGet$searchString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchStringColKey, objKey, false);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal paidInCashObj = objProxy.realmGet$paidInCash();
        if (paidInCashObj != null) {
            Long cachepaidInCash = cache.get(paidInCashObj);
            if (cachepaidInCash == null) {
                cachepaidInCash = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, paidInCashObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidInCashColKey, objKey, cachepaidInCash, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paidInCashColKey, objKey);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal paidNoCashObj = objProxy.realmGet$paidNoCash();
        if (paidNoCashObj != null) {
            Long cachepaidNoCash = cache.get(paidNoCashObj);
            if (cachepaidNoCash == null) {
                cachepaidNoCash = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, paidNoCashObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidNoCashColKey, objKey, cachepaidNoCash, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paidNoCashColKey, objKey);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal paidByQrObj = objProxy.realmGet$paidByQr();
        if (paidByQrObj != null) {
            Long cachepaidByQr = cache.get(paidByQrObj);
            if (cachepaidByQr == null) {
                cachepaidByQr = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, paidByQrObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidByQrColKey, objKey, cachepaidByQr, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paidByQrColKey, objKey);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal shippedSumObj = objProxy.realmGet$shippedSum();
        if (shippedSumObj != null) {
            Long cacheshippedSum = cache.get(shippedSumObj);
            if (cacheshippedSum == null) {
                cacheshippedSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, shippedSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shippedSumColKey, objKey, cacheshippedSum, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shippedSumColKey, objKey);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal paidByAdvanceObj = objProxy.realmGet$paidByAdvance();
        if (paidByAdvanceObj != null) {
            Long cachepaidByAdvance = cache.get(paidByAdvanceObj);
            if (cachepaidByAdvance == null) {
                cachepaidByAdvance = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, paidByAdvanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidByAdvanceColKey, objKey, cachepaidByAdvance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paidByAdvanceColKey, objKey);
        }
        com.evdano.mobile.poscore.model.RealmBigDecimal paidByGiftCardsObj = objProxy.realmGet$paidByGiftCards();
        if (paidByGiftCardsObj != null) {
            Long cachepaidByGiftCards = cache.get(paidByGiftCardsObj);
            if (cachepaidByGiftCards == null) {
                cachepaidByGiftCards = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, paidByGiftCardsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidByGiftCardsColKey, objKey, cachepaidByGiftCards, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paidByGiftCardsColKey, objKey);
        }
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate: it skips elements the same way as the iterator form of
     * insert, and applies the explicit null writes and list handling of the single-object
     * insertOrUpdate to each new element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.OrderRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrderRealmColumnInfo columnInfo = (OrderRealmColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.OrderRealm.class);
        com.evdano.mobile.poscore.model.OrderRealm object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.OrderRealm) objects.next();
            // An element already in cache is skipped, so no second row is created for it during
            // this call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface) object;
                String realmGet$index = objProxy.realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
                }
                com.evdano.mobile.poscore.model.BaseIdRealm idObj = objProxy.realmGet$id();
                if (idObj != null) {
                    Long cacheid = cache.get(idObj);
                    if (cacheid == null) {
                        cacheid = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheid, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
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
                String realmGet$moment = objProxy.realmGet$moment();
                if (realmGet$moment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.momentColKey, objKey, realmGet$moment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.momentColKey, objKey, false);
                }
                Boolean realmGet$vatIncluded = objProxy.realmGet$vatIncluded();
                if (realmGet$vatIncluded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.vatIncludedColKey, objKey, realmGet$vatIncluded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vatIncludedColKey, objKey, false);
                }
                Boolean realmGet$vatEnabled = objProxy.realmGet$vatEnabled();
                if (realmGet$vatEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.vatEnabledColKey, objKey, realmGet$vatEnabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vatEnabledColKey, objKey, false);
                }
                String realmGet$deliveryPlannedMoment = objProxy.realmGet$deliveryPlannedMoment();
                if (realmGet$deliveryPlannedMoment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryPlannedMomentColKey, objKey, realmGet$deliveryPlannedMoment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliveryPlannedMomentColKey, objKey, false);
                }
                com.evdano.mobile.poscore.model.OrderStateRealm stateObj = objProxy.realmGet$state();
                if (stateObj != null) {
                    Long cachestate = cache.get(stateObj);
                    if (cachestate == null) {
                        cachestate = com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.insertOrUpdate(realm, stateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.stateColKey, objKey, cachestate, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.stateColKey, objKey);
                }
                // For each element the list is opened on a brand-new row, so again only an empty
                // source list takes the setRow branch.
                OsList positionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.positionsColKey);
                RealmList<com.evdano.mobile.poscore.model.PositionRealm> positionsList = objProxy.realmGet$positions();
                if (positionsList != null && positionsList.size() == positionsOsList.size()) {
                    int objectsCount = positionsList.size();
                    for (int i = 0; i < objectsCount; i++) {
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
                com.evdano.mobile.poscore.model.OrderCounterpartyRealm orderAgentObj = objProxy.realmGet$orderAgent();
                if (orderAgentObj != null) {
                    Long cacheorderAgent = cache.get(orderAgentObj);
                    if (cacheorderAgent == null) {
                        cacheorderAgent = com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.insertOrUpdate(realm, orderAgentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.orderAgentColKey, objKey, cacheorderAgent, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.orderAgentColKey, objKey);
                }
                String realmGet$searchString = objProxy.realmGet$searchString();
                if (realmGet$searchString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchStringColKey, objKey, realmGet$searchString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.searchStringColKey, objKey, false);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal paidInCashObj = objProxy.realmGet$paidInCash();
                if (paidInCashObj != null) {
                    Long cachepaidInCash = cache.get(paidInCashObj);
                    if (cachepaidInCash == null) {
                        cachepaidInCash = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, paidInCashObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paidInCashColKey, objKey, cachepaidInCash, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paidInCashColKey, objKey);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal paidNoCashObj = objProxy.realmGet$paidNoCash();
                if (paidNoCashObj != null) {
                    Long cachepaidNoCash = cache.get(paidNoCashObj);
                    if (cachepaidNoCash == null) {
                        cachepaidNoCash = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, paidNoCashObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paidNoCashColKey, objKey, cachepaidNoCash, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paidNoCashColKey, objKey);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal paidByQrObj = objProxy.realmGet$paidByQr();
                if (paidByQrObj != null) {
                    Long cachepaidByQr = cache.get(paidByQrObj);
                    if (cachepaidByQr == null) {
                        cachepaidByQr = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, paidByQrObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paidByQrColKey, objKey, cachepaidByQr, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paidByQrColKey, objKey);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal shippedSumObj = objProxy.realmGet$shippedSum();
                if (shippedSumObj != null) {
                    Long cacheshippedSum = cache.get(shippedSumObj);
                    if (cacheshippedSum == null) {
                        cacheshippedSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, shippedSumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shippedSumColKey, objKey, cacheshippedSum, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shippedSumColKey, objKey);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal paidByAdvanceObj = objProxy.realmGet$paidByAdvance();
                if (paidByAdvanceObj != null) {
                    Long cachepaidByAdvance = cache.get(paidByAdvanceObj);
                    if (cachepaidByAdvance == null) {
                        cachepaidByAdvance = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, paidByAdvanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paidByAdvanceColKey, objKey, cachepaidByAdvance, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paidByAdvanceColKey, objKey);
                }
                com.evdano.mobile.poscore.model.RealmBigDecimal paidByGiftCardsObj = objProxy.realmGet$paidByGiftCards();
                if (paidByGiftCardsObj != null) {
                    Long cachepaidByGiftCards = cache.get(paidByGiftCardsObj);
                    if (cachepaidByGiftCards == null) {
                        cachepaidByGiftCards = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, paidByGiftCardsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.paidByGiftCardsColKey, objKey, cachepaidByGiftCards, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.paidByGiftCardsColKey, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged OrderRealm holding the values of the managed realmObject, following
     * links down to maxDepth levels. cache maps each managed source to its unmanaged copy and the
     * shallowest depth at which it was filled, so repeated references reuse one unmanaged instance
     * and an object first met deep in the graph is refilled when met again closer to the root.
     */
    public static com.evdano.mobile.poscore.model.OrderRealm createDetachedCopy(com.evdano.mobile.poscore.model.OrderRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null. With maxDepth 0, for example,
        // the order itself is copied at depth 0, its single links are requested at depth 1, and
        // positions is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A new source gets a fresh OrderRealm registered before its fields are copied, so a link
        // that leads back to this order during the copy finds it in cache instead of recursing
        // without end.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evdano.mobile.poscore.model.OrderRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evdano.mobile.poscore.model.OrderRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth: the cached copy is already at least as
                // complete, so it is returned unchanged.
                return (com.evdano.mobile.poscore.model.OrderRealm) cachedObject.object;
            }
            unmanagedObject = (com.evdano.mobile.poscore.model.OrderRealm) cachedObject.object;
            // Met at a shallower depth than before: the same instance is kept, its recorded depth
            // is lowered, and every field is overwritten below so links that were cut off can now
            // be followed further. If it was first reached at depth 3 with maxDepth 3, its
            // positions were null; reached later at depth 1, its positions are copied with
            // elements at depth 2.
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_OrderRealmRealmProxyInterface) realmObject;
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();


        // Deep copy of index
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // Deep copy of id
        unmanagedCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of moment
        unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());

        // Deep copy of vatIncluded
        unmanagedCopy.realmSet$vatIncluded(realmSource.realmGet$vatIncluded());

        // Deep copy of vatEnabled
        unmanagedCopy.realmSet$vatEnabled(realmSource.realmGet$vatEnabled());

        // Deep copy of deliveryPlannedMoment
        unmanagedCopy.realmSet$deliveryPlannedMoment(realmSource.realmGet$deliveryPlannedMoment());

        // Deep copy of state
        unmanagedCopy.realmSet$state(com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.createDetachedCopy(realmSource.realmGet$state(), currentDepth + 1, maxDepth, cache));

        // Deep copy of positions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so a copy
            // cut off here can be told apart from one whose source list was empty.
            unmanagedCopy.realmSet$positions(null);
        } else {
            // Below the limit a new unmanaged RealmList is attached first and then filled, element
            // by element, with detached copies made one level deeper.
            RealmList<com.evdano.mobile.poscore.model.PositionRealm> managedpositionsList = realmSource.realmGet$positions();
            RealmList<com.evdano.mobile.poscore.model.PositionRealm> unmanagedpositionsList = new RealmList<com.evdano.mobile.poscore.model.PositionRealm>();
            unmanagedCopy.realmSet$positions(unmanagedpositionsList);
            int nextDepth = currentDepth + 1;
            // size is read once from the managed list before the loop.
            int size = managedpositionsList.size();
            for (int i = 0; i < size; i++) {
                // Since currentDepth is below maxDepth in this branch, nextDepth never exceeds
                // maxDepth, so the elements themselves are not cut off at this level.
                com.evdano.mobile.poscore.model.PositionRealm item = com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createDetachedCopy(managedpositionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpositionsList.add(item);
            }
        }

        // Deep copy of orderAgent
        unmanagedCopy.realmSet$orderAgent(com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.createDetachedCopy(realmSource.realmGet$orderAgent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of searchString
        unmanagedCopy.realmSet$searchString(realmSource.realmGet$searchString());

        // Deep copy of paidInCash
        unmanagedCopy.realmSet$paidInCash(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$paidInCash(), currentDepth + 1, maxDepth, cache));

        // Deep copy of paidNoCash
        unmanagedCopy.realmSet$paidNoCash(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$paidNoCash(), currentDepth + 1, maxDepth, cache));

        // Deep copy of paidByQr
        unmanagedCopy.realmSet$paidByQr(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$paidByQr(), currentDepth + 1, maxDepth, cache));

        // Deep copy of shippedSum
        unmanagedCopy.realmSet$shippedSum(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$shippedSum(), currentDepth + 1, maxDepth, cache));

        // Deep copy of paidByAdvance
        unmanagedCopy.realmSet$paidByAdvance(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$paidByAdvance(), currentDepth + 1, maxDepth, cache));

        // Deep copy of paidByGiftCards
        unmanagedCopy.realmSet$paidByGiftCards(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$paidByGiftCards(), currentDepth + 1, maxDepth, cache));

        // The unmanaged copy is returned; changing it has no effect on the database unless it is
        // copied back in.
        return unmanagedObject;
    }

    /**
     * Gives a one-line summary of the row: scalar values are printed, single links only as the
     * target class name or "null", and positions as its size, so the string never descends into
     * linked objects. A row with index "A1", no state and two positions shows "{index:A1}",
     * "{state:null}" and "{positions:RealmList<PositionRealm>[2]}" among its fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed realm gives "Invalid object" instead of failing on the first
        // column read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderRealm = proxy[");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? "BaseIdRealm" : "null");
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
        stringBuilder.append("{moment:");
        stringBuilder.append(realmGet$moment() != null ? realmGet$moment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vatIncluded:");
        stringBuilder.append(realmGet$vatIncluded() != null ? realmGet$vatIncluded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vatEnabled:");
        stringBuilder.append(realmGet$vatEnabled() != null ? realmGet$vatEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryPlannedMoment:");
        stringBuilder.append(realmGet$deliveryPlannedMoment() != null ? realmGet$deliveryPlannedMoment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? "OrderStateRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positions:");
        // realmGet$positions() needs no null check because it returns either the cached list or
        // one built from the row, never null.
        stringBuilder.append("RealmList<PositionRealm>[").append(realmGet$positions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderAgent:");
        stringBuilder.append(realmGet$orderAgent() != null ? "OrderCounterpartyRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchString:");
        stringBuilder.append(realmGet$searchString() != null ? realmGet$searchString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidInCash:");
        stringBuilder.append(realmGet$paidInCash() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidNoCash:");
        stringBuilder.append(realmGet$paidNoCash() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidByQr:");
        stringBuilder.append(realmGet$paidByQr() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippedSum:");
        stringBuilder.append(realmGet$shippedSum() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidByAdvance:");
        stringBuilder.append(realmGet$paidByAdvance() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidByGiftCards:");
        stringBuilder.append(realmGet$paidByGiftCards() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state bound by realm$injectObjectContext, or null before injection; other
     * proxies and the static helpers use it to reach this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key with the 31-multiplier scheme starting
     * from 17. The long key is folded to an int by XOR of its halves, so key 5 contributes 5 and
     * key 2^32 contributes 1. Objects that equals accepts share path, table and key, so they get
     * the same hash; the version and frozen state that equals also compares are not part of the
     * hash.
     */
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

    /**
     * Two proxies are equal only when they are of this class and share the Realm file path, frozen
     * state, the shared realm's version ID, the table name and the object key. A frozen snapshot
     * and a live object for the same row therefore differ, as do proxies from Realm instances at
     * different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means this method never reports an unmanaged OrderRealm as equal
        // to a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evdano_mobile_poscore_model_OrderRealmRealmProxy aOrderRealm = (com_evdano_mobile_poscore_model_OrderRealmRealmProxy)o;

        BaseRealm otherRealm = aOrderRealm.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared on the underlying shared realms, so two live instances on the
        // same file at different transaction versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOrderRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
