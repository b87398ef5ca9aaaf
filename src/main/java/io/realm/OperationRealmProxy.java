/*
 * Gives the Realm database a managed form of the Operation model: each instance of this subclass
 * stands for one row of the "Operation" table, and its realmGet$ and realmSet$ accessors read and
 * write that row through the shared ProxyState rather than through Java fields. The static side
 * describes the table through its schema info, column indexes and field names. It also moves data
 * in and out of the table: JSON objects and streams become rows, unmanaged object graphs are
 * copied or bulk inserted with an identity cache, and managed rows are copied back out as plain
 * objects up to a depth limit. realm$injectObjectContext must run before any accessor, because
 * every accessor dereferences proxyState and columnInfo. Each linked model is handled by calling
 * its own proxy class and passing the same cache along.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.CardPaymentInfo;
import com.evdano.mobile.poscore.model.Cashier;
import com.evdano.mobile.poscore.model.Cheque;
import com.evdano.mobile.poscore.model.Counterparty;
import com.evdano.mobile.poscore.model.Environment;
import com.evdano.mobile.poscore.model.Operation;
import com.evdano.mobile.poscore.model.Position;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.Sum;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Operation whose state lives in a Realm row. The static helpers below cast both these
 * proxies and plain `new Operation()` instances to OperationRealmProxyInterface, so the same
 * realmGet$ and realmSet$ calls serve managed and unmanaged objects alike.
 */
public class OperationRealmProxy extends Operation
        implements RealmObjectProxy, OperationRealmProxyInterface {

    /**
     * Holds the column index of every Operation field, looked up by name from a Realm schema so
     * accessors can address cells by number. The 22 index fields match the 22 properties declared
     * in createExpectedObjectSchemaInfo and the 22 names in FIELD_NAMES, so adding a model field
     * means extending all three together, plus copy below.
     */
    static final class OperationColumnInfo extends ColumnInfo {
        /**
         * One index per persisted property. Each is filled in the constructor and again in copy,
         * so a field added here but left out of copy would keep the default 0 in every copied
         * instance.
         */
        long positionsIndex;
        long vatEnabledIndex;
        long discountIndex;
        long discountSumIndex;
        long orderIdIndex;
        long cardPaymentInfoIndex;
        long contactIndex;
        long environmentIndex;
        long chequeIndex;
        long bonusProgramIndex;
        long bonusValueToEarnIndex;
        long bonusValueToSpendIndex;
        long bonusInfoToPrintIndex;
        long baseIdIndex;
        long cashierIndex;
        long shiftIdIndex;
        long counterpartyIndex;
        long nameIndex;
        long momentIndex;
        long descriptionIndex;
        long sumIndex;
        long paymentTypeIndex;

        /**
         * Resolves every index against the given schema for the "Operation" class.
         * addColumnDetails registers the column under its name and returns the index the schema
         * reports, so the values come from the table layout and not from the order of these
         * statements.
         */
        OperationColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the 22 columns registered below; this number must stay
            // equal to the count of addColumnDetails calls.
            super(22);
            // The lookup name "Operation" must match the name given to the schema builder and the
            // one returned by getSimpleClassName, or the lookup finds no such class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Operation");
            this.positionsIndex = addColumnDetails("positions", objectSchemaInfo);
            this.vatEnabledIndex = addColumnDetails("vatEnabled", objectSchemaInfo);
            this.discountIndex = addColumnDetails("discount", objectSchemaInfo);
            this.discountSumIndex = addColumnDetails("discountSum", objectSchemaInfo);
            this.orderIdIndex = addColumnDetails("orderId", objectSchemaInfo);
            this.cardPaymentInfoIndex = addColumnDetails("cardPaymentInfo", objectSchemaInfo);
            this.contactIndex = addColumnDetails("contact", objectSchemaInfo);
            this.environmentIndex = addColumnDetails("environment", objectSchemaInfo);
            this.chequeIndex = addColumnDetails("cheque", objectSchemaInfo);
            this.bonusProgramIndex = addColumnDetails("bonusProgram", objectSchemaInfo);
            this.bonusValueToEarnIndex = addColumnDetails("bonusValueToEarn", objectSchemaInfo);
            this.bonusValueToSpendIndex = addColumnDetails("bonusValueToSpend", objectSchemaInfo);
            this.bonusInfoToPrintIndex = addColumnDetails("bonusInfoToPrint", objectSchemaInfo);
            this.baseIdIndex = addColumnDetails("baseId", objectSchemaInfo);
            this.cashierIndex = addColumnDetails("cashier", objectSchemaInfo);
            this.shiftIdIndex = addColumnDetails("shiftId", objectSchemaInfo);
            this.counterpartyIndex = addColumnDetails("counterparty", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.momentIndex = addColumnDetails("moment", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.sumIndex = addColumnDetails("sum", objectSchemaInfo);
            this.paymentTypeIndex = addColumnDetails("paymentType", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutable flag, and
         * copy(src, this) then transfers every index field from the source.
         */
        OperationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh OperationColumnInfo that holds the same indexes, with the requested
         * mutability passed on to the base constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OperationColumnInfo(this, mutable);
        }

        /**
         * Transfers all 22 indexes one field at a time. Both arguments are cast to
         * OperationColumnInfo, so column info belonging to another model class causes a
         * ClassCastException here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OperationColumnInfo src = (OperationColumnInfo) rawSrc;
            final OperationColumnInfo dst = (OperationColumnInfo) rawDst;
            dst.positionsIndex = src.positionsIndex;
            dst.vatEnabledIndex = src.vatEnabledIndex;
            dst.discountIndex = src.discountIndex;
            dst.discountSumIndex = src.discountSumIndex;
            dst.orderIdIndex = src.orderIdIndex;
            dst.cardPaymentInfoIndex = src.cardPaymentInfoIndex;
            dst.contactIndex = src.contactIndex;
            dst.environmentIndex = src.environmentIndex;
            dst.chequeIndex = src.chequeIndex;
            dst.bonusProgramIndex = src.bonusProgramIndex;
            dst.bonusValueToEarnIndex = src.bonusValueToEarnIndex;
            dst.bonusValueToSpendIndex = src.bonusValueToSpendIndex;
            dst.bonusInfoToPrintIndex = src.bonusInfoToPrintIndex;
            dst.baseIdIndex = src.baseIdIndex;
            dst.cashierIndex = src.cashierIndex;
            dst.shiftIdIndex = src.shiftIdIndex;
            dst.counterpartyIndex = src.counterpartyIndex;
            dst.nameIndex = src.nameIndex;
            dst.momentIndex = src.momentIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.sumIndex = src.sumIndex;
            dst.paymentTypeIndex = src.paymentTypeIndex;
        }
    }

    /**
     * Schema description built once when the class loads and shared from then on. The initializer
     * does not depend on FIELD_NAMES, so it is unaffected by running before the static block
     * below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Unmodifiable list of the persisted field names in column-declaration order. getFieldNames
     * returns it as is.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The capacity of 22 matches the number of names added. Their order mirrors both the
        // schema builder and the OperationColumnInfo constructor.
        List<String> fieldNames = new ArrayList<String>(22);
        fieldNames.add("positions");
        fieldNames.add("vatEnabled");
        fieldNames.add("discount");
        fieldNames.add("discountSum");
        fieldNames.add("orderId");
        fieldNames.add("cardPaymentInfo");
        fieldNames.add("contact");
        fieldNames.add("environment");
        fieldNames.add("cheque");
        fieldNames.add("bonusProgram");
        fieldNames.add("bonusValueToEarn");
        fieldNames.add("bonusValueToSpend");
        fieldNames.add("bonusInfoToPrint");
        fieldNames.add("baseId");
        fieldNames.add("cashier");
        fieldNames.add("shiftId");
        fieldNames.add("counterparty");
        fieldNames.add("name");
        fieldNames.add("moment");
        fieldNames.add("description");
        fieldNames.add("sum");
        fieldNames.add("paymentType");
        // The unmodifiable view makes add or remove calls fail with UnsupportedOperationException.
        // The backing list is local to this block, so no other reference to it exists to change
        // it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for this object's table. They are taken from the object context in
     * realm$injectObjectContext and read by every accessor to address cells.
     */
    private OperationColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and carries the construction-time settings: the
     * accept-default flag and the excluded field names. It is null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<Operation> proxyState;
    /**
     * Wrapper over the row's positions list. It is created on the first realmGet$positions call
     * and returned again on every later call.
     */
    private RealmList<Position> positionsRealmList;

    /**
     * The body calls proxyState with no null check. Because the field has no initializer, it still
     * holds whatever was assigned while the Operation constructor ran, so
     * realm$injectObjectContext must already have set it by then. Marking construction finished
     * moves every setter from its construction branch to its normal write branch.
     */
    OperationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context into this proxy: its Realm, row, column info,
     * default-value flag and excluded fields. The early return makes repeat calls harmless, so a
     * second call cannot rebind the object to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read from BaseRealm.objectContext at this moment, so it must already
        // describe the row this proxy is being created for; its column info is cast to
        // OperationColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OperationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Operation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction are
        // written or ignored. The exclude list names link fields whose construction-time values
        // are skipped because the caller fills them afterwards.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the positions list of this row. checkIfValid runs first, so an unusable Realm fails
     * here before the row is touched. After the first call, the same RealmList instance is
     * returned every time.
     */
    @SuppressWarnings("cast")
    public RealmList<Position> realmGet$positions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (positionsRealmList != null) {
            return positionsRealmList;
        } else {
            // Wraps the native list of the positions column in a RealmList typed to Position and
            // bound to this Realm, so adding through it writes links into this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsIndex);
            positionsRealmList = new RealmList<Position>(Position.class, osList, proxyState.getRealm$realm());
            return positionsRealmList;
        }
    }

    /**
     * Replaces the row's positions with the given list. During construction it first honours the
     * accept-default flag and the exclude list, and it copies any unmanaged Position into the
     * Realm. It then rewrites the native list in place when the lengths match and rebuilds it
     * otherwise.
     */
    public void realmSet$positions(RealmList<Position> value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a construction-time assignment is dropped and the
            // column keeps what the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject excludes "positions" when its JSON has that key,
            // because it fills the list itself after creation. The construction-time value is
            // therefore left unwritten here.
            if (proxyState.getExcludeFields$realm().contains("positions")) {
                return;
            }
            // An unmanaged list cannot be linked directly. A new list is built in which each
            // unmanaged item is replaced by its managed copy from copyToRealm, while null entries
            // and already managed items pass through unchanged. The cast to Realm fails for any
            // other kind of BaseRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Position> original = value;
                value = new RealmList<Position>();
                for (Position item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. The construction path arrives after converting the list, and the
        // normal path arrives directly. Validity is checked before the native list is fetched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsIndex);
        // A null value counts as length 0 so the size comparison below needs no extra branch.
        int objects = (value != null) ? value.size() : 0;
        // Example: the row holds 3 links. A new list of 3 goes to the else branch and is written
        // with 3 setRow calls. A list of 2 empties the native list and adds 2 rows. Null empties
        // the list and returns, so null clears all positions.
        if (value == null || objects != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Position linkedObject = value.get(i);
                // checkValidObject rejects an item that is not a valid managed object of this
                // Realm before its row index is read for the link.
                proxyState.checkValidObject(linkedObject);
                // The stored link is the row index of the item's own proxy row. The cast to
                // RealmObjectProxy works only because the item has just been validated as managed.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // When the lengths match, slot i is overwritten in place, so no remove-all is issued
            // and the list keeps its size.
            for (int i = 0; i < objects; i++) {
                Position linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * vatEnabled is a required boolean column, so it is read directly with no null check. Its
     * value is false or true, never null.
     */
    @Override
    public boolean realmGet$vatEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.vatEnabledIndex);
    }

    /**
     * During construction the value is written through the table with the default flag set, the
     * last argument true. Unlike the link setters, this path has no exclude-list check. After
     * construction the value goes straight to the row.
     */
    @Override
    public void realmSet$vatEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.vatEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.vatEnabledIndex, value);
    }

    /**
     * Returns the RealmBigDecimal that the discount column links to, or null when the link is
     * empty. realm.get builds a managed object for the target row, with no excluded fields.
     */
    @Override
    public RealmBigDecimal realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        // The empty-link test comes first, so realm.get is only asked for an existing target row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountIndex), false, Collections.<String>emptyList());
    }

    /**
     * Points the discount link at the given object or clears it. The construction path copies an
     * unmanaged value into the Realm before linking it. The normal path copies nothing and relies
     * on checkValidObject to reject objects that are not managed by this Realm.
     */
    @Override
    public void realmSet$discount(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A JSON-driven creation that carries "discount" lists it as excluded, so the
            // construction-time value is not linked here.
            if (proxyState.getExcludeFields$realm().contains("discount")) {
                return;
            }
            // copyToRealm turns an unmanaged RealmBigDecimal into a new managed row. From this
            // line on, value is a proxy whose row index can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value during construction empties the link instead of keeping whatever target
            // the column had.
            if (value == null) {
                row.nullifyLink(columnInfo.discountIndex);
            } else {
                // Even a freshly copied value is checked. A value that was already managed, but by
                // another Realm, therefore still fails here.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.discountIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction, a null value clears the link and returns. The previous target row is
        // left in its own table and is not deleted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.discountIndex);
            return;
        }
        // Only objects managed by this Realm pass the check. An unmanaged RealmBigDecimal has to
        // be copied in by the caller first.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.discountIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the discountSum link, a separate column from discount that also targets the
     * RealmBigDecimal table. An empty link yields null.
     */
    @Override
    public RealmBigDecimal realmGet$discountSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountSumIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountSumIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$discount, applied to discountSumIndex. Construction copies unmanaged
     * values and honours the "discountSum" exclusion, and later writes accept only managed objects
     * of this Realm, or null to clear.
     */
    @Override
    public void realmSet$discountSum(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("discountSum")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.discountSumIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.discountSumIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.discountSumIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.discountSumIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the orderId link into the BaseId table. BaseId is also the target of bonusProgram,
     * baseId and shiftId, and each of these columns points at its own row.
     */
    @Override
    public BaseId realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.orderIdIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.orderIdIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links orderId to the given BaseId or clears it on null. During construction an unmanaged
     * BaseId becomes a new managed row first, unless "orderId" is excluded or defaults are not
     * accepted.
     */
    @Override
    public void realmSet$orderId(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("orderId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.orderIdIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.orderIdIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.orderIdIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.orderIdIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the cardPaymentInfo link into the CardPaymentInfo table, returning null when no row is
     * linked.
     */
    @Override
    public CardPaymentInfo realmGet$cardPaymentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardPaymentInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CardPaymentInfo.class, proxyState.getRow$realm().getLink(columnInfo.cardPaymentInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the cardPaymentInfo link. Outside construction there is no copying, so
     * passing an unmanaged CardPaymentInfo makes checkValidObject reject it.
     */
    @Override
    public void realmSet$cardPaymentInfo(CardPaymentInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cardPaymentInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cardPaymentInfoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cardPaymentInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cardPaymentInfoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cardPaymentInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * contact is a nullable string column, so the value read from the row may be null; no
     * conversion is applied.
     */
    @Override
    public String realmGet$contact() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactIndex);
    }

    /**
     * Writes contact as a string, or as null. Like the other value setters, the construction
     * branch checks only the accept-default flag and not the exclude list.
     */
    @Override
    public void realmSet$contact(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null during construction is stored with the default flag set, as for any other
                // construction-time value.
                row.getTable().setNull(columnInfo.contactIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactIndex, value);
    }

    /**
     * Reads the environment link into the Environment table. Each call asks realm.get for the
     * target row again.
     */
    @Override
    public Environment realmGet$environment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.environmentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Environment.class, proxyState.getRow$realm().getLink(columnInfo.environmentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the environment link. The construction branch converts an unmanaged
     * Environment with copyToRealm before linking, and after construction only managed objects of
     * this Realm are accepted.
     */
    @Override
    public void realmSet$environment(Environment value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("environment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.environmentIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.environmentIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.environmentIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.environmentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the cheque link into the Cheque table, returning null for an empty link.
     */
    @Override
    public Cheque realmGet$cheque() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chequeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Cheque.class, proxyState.getRow$realm().getLink(columnInfo.chequeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the cheque link. During construction, "cheque" in the exclude list or a false
     * accept-default flag makes the call a no-op.
     */
    @Override
    public void realmSet$cheque(Cheque value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cheque")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chequeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chequeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chequeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.chequeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the bonusProgram link, a second BaseId column independent of orderId.
     */
    @Override
    public BaseId realmGet$bonusProgram() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bonusProgramIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.bonusProgramIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears bonusProgram using the link rules shared by every single-object column:
     * construction copies unmanaged values, and later writes validate managed ones.
     */
    @Override
    public void realmSet$bonusProgram(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bonusProgram")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bonusProgramIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bonusProgramIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bonusProgramIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bonusProgramIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads bonusValueToEarn, a RealmBigDecimal link; null means no row is linked.
     */
    @Override
    public RealmBigDecimal realmGet$bonusValueToEarn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bonusValueToEarnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.bonusValueToEarnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears bonusValueToEarn. Construction skips the write when "bonusValueToEarn" is
     * excluded, and otherwise links a managed copy of an unmanaged value.
     */
    @Override
    public void realmSet$bonusValueToEarn(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bonusValueToEarn")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bonusValueToEarnIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bonusValueToEarnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bonusValueToEarnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bonusValueToEarnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads bonusValueToSpend, the fourth RealmBigDecimal link column alongside discount,
     * discountSum and bonusValueToEarn.
     */
    @Override
    public RealmBigDecimal realmGet$bonusValueToSpend() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bonusValueToSpendIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.bonusValueToSpendIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears bonusValueToSpend. After construction the linked object must already be
     * managed by this Realm, or checkValidObject fails.
     */
    @Override
    public void realmSet$bonusValueToSpend(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bonusValueToSpend")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bonusValueToSpendIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bonusValueToSpendIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bonusValueToSpendIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bonusValueToSpendIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * bonusInfoToPrint is a nullable string column read straight from the row.
     */
    @Override
    public String realmGet$bonusInfoToPrint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bonusInfoToPrintIndex);
    }

    /**
     * Writes bonusInfoToPrint or null. It has no exclude check, so during construction only the
     * accept-default flag can stop the write.
     */
    @Override
    public void realmSet$bonusInfoToPrint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bonusInfoToPrintIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.bonusInfoToPrintIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bonusInfoToPrintIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bonusInfoToPrintIndex, value);
    }

    /**
     * Reads the baseId link into the BaseId table, the third BaseId column of this model.
     */
    @Override
    public BaseId realmGet$baseId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.baseIdIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.baseIdIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears baseId. During construction an unmanaged BaseId is copied in with
     * copyToRealm, so the caller's instance stays unmanaged and the new copy is what gets linked.
     */
    @Override
    public void realmSet$baseId(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("baseId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.baseIdIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.baseIdIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.baseIdIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.baseIdIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the cashier link into the Cashier table, returning null when empty.
     */
    @Override
    public Cashier realmGet$cashier() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cashierIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Cashier.class, proxyState.getRow$realm().getLink(columnInfo.cashierIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the cashier link. After construction a null clears the link, and a non-null
     * value must be a valid managed Cashier of this Realm.
     */
    @Override
    public void realmSet$cashier(Cashier value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cashier")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cashierIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cashierIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cashierIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cashierIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads shiftId, the fourth BaseId link column, separate from orderId, bonusProgram and
     * baseId.
     */
    @Override
    public BaseId realmGet$shiftId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shiftIdIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.shiftIdIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears shiftId, following the same construction and post-construction branches as
     * the other single links.
     */
    @Override
    public void realmSet$shiftId(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shiftId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shiftIdIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.shiftIdIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shiftIdIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.shiftIdIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the counterparty link into the Counterparty table.
     */
    @Override
    public Counterparty realmGet$counterparty() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.counterpartyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Counterparty.class, proxyState.getRow$realm().getLink(columnInfo.counterpartyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears counterparty. The construction path honours the "counterparty" exclusion that
     * JSON creation adds when the key is present.
     */
    @Override
    public void realmSet$counterparty(Counterparty value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("counterparty")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.counterpartyIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.counterpartyIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.counterpartyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.counterpartyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * name is a nullable string column; a null cell comes back as null.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes name as a string, or as null. Construction-time writes carry the default flag, and
     * later writes go directly to the row.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * moment is a nullable date column. The isNull test maps an empty cell to a null Date before
     * getDate is called.
     */
    @Override
    public Date realmGet$moment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.momentIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.momentIndex);
    }

    /**
     * Writes moment as a date, or clears it on null. Like the string setters, the construction
     * branch does not consult the exclude list.
     */
    @Override
    public void realmSet$moment(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.momentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.momentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.momentIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.momentIndex, value);
    }

    /**
     * description is a nullable string column read straight from the row.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Writes description or null, with the same two branches as the other string setters.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Reads the sum link into the Sum table, returning null when no row is linked.
     */
    @Override
    public Sum realmGet$sum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sumIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Sum.class, proxyState.getRow$realm().getLink(columnInfo.sumIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the sum link. Construction copies an unmanaged Sum into the Realm unless
     * "sum" is excluded, and later writes need an already managed Sum.
     */
    @Override
    public void realmSet$sum(Sum value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sum")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sumIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sumIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sumIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sumIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * paymentType is a nullable string column read straight from the row.
     */
    @Override
    public String realmGet$paymentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentTypeIndex);
    }

    /**
     * Writes paymentType or null. This is the last of the value setters, and its construction
     * branch checks only the accept-default flag.
     */
    @Override
    public void realmSet$paymentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentTypeIndex, value);
    }

    /**
     * Declares the expected layout of the "Operation" table: one list link, fourteen single links
     * and seven value columns, in the same order as FIELD_NAMES and the OperationColumnInfo
     * constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builder sized for 22 persisted properties and 0 computed ones. Links use
        // addPersistedLinkProperty with a target class name, and value columns use
        // addPersistedProperty with flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Operation", 22, 0);
        // positions is the only LIST property. Its elements link to the Position table, which is
        // why it is handled with OsList everywhere else.
        builder.addPersistedLinkProperty("positions", RealmFieldType.LIST, "Position");
        // For vatEnabled, the three flags mean not primary key, not indexed, and required. That is
        // why both JSON paths refuse a null vatEnabled.
        builder.addPersistedProperty("vatEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // Each OBJECT link names its target class. Several columns share a target: orderId,
        // bonusProgram, baseId and shiftId point at BaseId, and discount, discountSum,
        // bonusValueToEarn and bonusValueToSpend point at RealmBigDecimal.
        builder.addPersistedLinkProperty("discount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("discountSum", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("orderId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty("cardPaymentInfo", RealmFieldType.OBJECT, "CardPaymentInfo");
        // The string columns pass false for required, so they accept null. moment gets the same
        // flags as a DATE column.
        builder.addPersistedProperty("contact", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("environment", RealmFieldType.OBJECT, "Environment");
        builder.addPersistedLinkProperty("cheque", RealmFieldType.OBJECT, "Cheque");
        builder.addPersistedLinkProperty("bonusProgram", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty("bonusValueToEarn", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("bonusValueToSpend", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("bonusInfoToPrint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("baseId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty("cashier", RealmFieldType.OBJECT, "Cashier");
        builder.addPersistedLinkProperty("shiftId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty("counterparty", RealmFieldType.OBJECT, "Counterparty");
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("moment", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("sum", RealmFieldType.OBJECT, "Sum");
        builder.addPersistedProperty("paymentType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info for a concrete schema. The indexes come from that schema's table, not
     * from constants in this class.
     */
    public static OperationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OperationColumnInfo(schemaInfo);
    }

    /**
     * The class name the schema uses for this model. It must match the names in the builder and in
     * OperationColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Operation";
    }

    /**
     * Exposes FIELD_NAMES. Callers get the unmodifiable view, so they cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one managed Operation from a JSONObject, handing each nested object or array to the
     * child proxy's own createOrUpdateUsingJsonObject. Keys missing from the JSON leave the new
     * row with its creation values, and explicit JSON nulls clear nullable fields. The update flag
     * is only forwarded to the children, because this table has no primary key to match against.
     */
    @SuppressWarnings("cast")
    public static Operation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The capacity of 15 equals the number of list and link keys tested below. Each one
        // present in the JSON is excluded, so its construction-time value is not linked and the
        // JSON value is the only one written.
        final List<String> excludeFields = new ArrayList<String>(15);
        if (json.has("positions")) {
            excludeFields.add("positions");
        }
        if (json.has("discount")) {
            excludeFields.add("discount");
        }
        if (json.has("discountSum")) {
            excludeFields.add("discountSum");
        }
        if (json.has("orderId")) {
            excludeFields.add("orderId");
        }
        if (json.has("cardPaymentInfo")) {
            excludeFields.add("cardPaymentInfo");
        }
        if (json.has("environment")) {
            excludeFields.add("environment");
        }
        if (json.has("cheque")) {
            excludeFields.add("cheque");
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
        if (json.has("baseId")) {
            excludeFields.add("baseId");
        }
        if (json.has("cashier")) {
            excludeFields.add("cashier");
        }
        if (json.has("shiftId")) {
            excludeFields.add("shiftId");
        }
        if (json.has("counterparty")) {
            excludeFields.add("counterparty");
        }
        if (json.has("sum")) {
            excludeFields.add("sum");
        }
        // Creates the managed row and passes excludeFields on. The new proxy's ProxyState carries
        // the list, and the construction branch of each link setter checks it by name.
        Operation obj = realm.createObjectInternal(Operation.class, true, excludeFields);

        // Every JSON value below is stored through these accessors on the managed object, so the
        // same null, validity and link rules apply as for any other caller.
        final OperationRealmProxyInterface objProxy = (OperationRealmProxyInterface) obj;
        if (json.has("positions")) {
            if (json.isNull("positions")) {
                objProxy.realmSet$positions(null);
            } else {
                // The list is cleared before adding, so a JSON array replaces whatever positions
                // the row got at creation. Example: an array of two objects yields two Position
                // rows linked in array order, and an empty array leaves the list empty.
                objProxy.realmGet$positions().clear();
                JSONArray array = json.getJSONArray("positions");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object, or getJSONObject throws JSONException.
                    // The child proxy receives the same update flag.
                    Position item = PositionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$positions().add(item);
                }
            }
        }
        // A missing vatEnabled key leaves the created value in place. A present key must hold a
        // boolean.
        if (json.has("vatEnabled")) {
            if (json.isNull("vatEnabled")) {
                // vatEnabled is required in the schema, so a JSON null is refused with
                // IllegalArgumentException instead of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'vatEnabled' to null.");
            } else {
                objProxy.realmSet$vatEnabled((boolean) json.getBoolean("vatEnabled"));
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                objProxy.realmSet$discount(null);
            } else {
                // The nested JSON object is first turned into a managed RealmBigDecimal by its own
                // proxy and only then linked. A non-object value makes getJSONObject throw
                // JSONException, which this method declares.
                RealmBigDecimal discountObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discount"), update);
                objProxy.realmSet$discount(discountObj);
            }
        }
        if (json.has("discountSum")) {
            if (json.isNull("discountSum")) {
                objProxy.realmSet$discountSum(null);
            } else {
                RealmBigDecimal discountSumObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discountSum"), update);
                objProxy.realmSet$discountSum(discountSumObj);
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                objProxy.realmSet$orderId(null);
            } else {
                BaseId orderIdObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("orderId"), update);
                objProxy.realmSet$orderId(orderIdObj);
            }
        }
        if (json.has("cardPaymentInfo")) {
            if (json.isNull("cardPaymentInfo")) {
                objProxy.realmSet$cardPaymentInfo(null);
            } else {
                CardPaymentInfo cardPaymentInfoObj = CardPaymentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cardPaymentInfo"), update);
                objProxy.realmSet$cardPaymentInfo(cardPaymentInfoObj);
            }
        }
        // contact is nullable, so JSON null clears it. Otherwise the string from getString is
        // stored unchanged.
        if (json.has("contact")) {
            if (json.isNull("contact")) {
                objProxy.realmSet$contact(null);
            } else {
                objProxy.realmSet$contact((String) json.getString("contact"));
            }
        }
        if (json.has("environment")) {
            if (json.isNull("environment")) {
                objProxy.realmSet$environment(null);
            } else {
                Environment environmentObj = EnvironmentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("environment"), update);
                objProxy.realmSet$environment(environmentObj);
            }
        }
        if (json.has("cheque")) {
            if (json.isNull("cheque")) {
                objProxy.realmSet$cheque(null);
            } else {
                Cheque chequeObj = ChequeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cheque"), update);
                objProxy.realmSet$cheque(chequeObj);
            }
        }
        if (json.has("bonusProgram")) {
            if (json.isNull("bonusProgram")) {
                objProxy.realmSet$bonusProgram(null);
            } else {
                BaseId bonusProgramObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bonusProgram"), update);
                objProxy.realmSet$bonusProgram(bonusProgramObj);
            }
        }
        if (json.has("bonusValueToEarn")) {
            if (json.isNull("bonusValueToEarn")) {
                objProxy.realmSet$bonusValueToEarn(null);
            } else {
                RealmBigDecimal bonusValueToEarnObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bonusValueToEarn"), update);
                objProxy.realmSet$bonusValueToEarn(bonusValueToEarnObj);
            }
        }
        if (json.has("bonusValueToSpend")) {
            if (json.isNull("bonusValueToSpend")) {
                objProxy.realmSet$bonusValueToSpend(null);
            } else {
                RealmBigDecimal bonusValueToSpendObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bonusValueToSpend"), update);
                objProxy.realmSet$bonusValueToSpend(bonusValueToSpendObj);
            }
        }
        if (json.has("bonusInfoToPrint")) {
            if (json.isNull("bonusInfoToPrint")) {
                objProxy.realmSet$bonusInfoToPrint(null);
            } else {
                objProxy.realmSet$bonusInfoToPrint((String) json.getString("bonusInfoToPrint"));
            }
        }
        if (json.has("baseId")) {
            if (json.isNull("baseId")) {
                objProxy.realmSet$baseId(null);
            } else {
                BaseId baseIdObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("baseId"), update);
                objProxy.realmSet$baseId(baseIdObj);
            }
        }
        if (json.has("cashier")) {
            if (json.isNull("cashier")) {
                objProxy.realmSet$cashier(null);
            } else {
                Cashier cashierObj = CashierRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cashier"), update);
                objProxy.realmSet$cashier(cashierObj);
            }
        }
        if (json.has("shiftId")) {
            if (json.isNull("shiftId")) {
                objProxy.realmSet$shiftId(null);
            } else {
                BaseId shiftIdObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shiftId"), update);
                objProxy.realmSet$shiftId(shiftIdObj);
            }
        }
        if (json.has("counterparty")) {
            if (json.isNull("counterparty")) {
                objProxy.realmSet$counterparty(null);
            } else {
                Counterparty counterpartyObj = CounterpartyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("counterparty"), update);
                objProxy.realmSet$counterparty(counterpartyObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // moment accepts either a string, parsed by JsonUtils.stringToDate, or a number read as
        // milliseconds since the epoch. Example: 0 gives the epoch instant itself, and 1500 gives
        // 1.5 seconds after it.
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                objProxy.realmSet$moment(null);
            } else {
                // The raw value is inspected before a parser is chosen. Anything that is not a
                // String goes to getLong, which throws JSONException when the value cannot be read
                // as a number.
                Object timestamp = json.get("moment");
                if (timestamp instanceof String) {
                    objProxy.realmSet$moment(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // Unlike the stream parser, this branch applies no lower bound, so a negative
                    // number is stored as a time before the epoch.
                    objProxy.realmSet$moment(new Date(json.getLong("moment")));
                }
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("sum")) {
            if (json.isNull("sum")) {
                objProxy.realmSet$sum(null);
            } else {
                Sum sumObj = SumRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sum"), update);
                objProxy.realmSet$sum(sumObj);
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                objProxy.realmSet$paymentType(null);
            } else {
                objProxy.realmSet$paymentType((String) json.getString("paymentType"));
            }
        }
        // Returns the managed object. Every nested object created above was created in the same
        // Realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Operation, then copies the whole
     * graph into the Realm with a single copyToRealm call at the end. This path uses no exclude
     * list: fields absent from the stream keep the values the plain Operation starts with, and
     * those values are what get copied.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Operation createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain unmanaged instance. Its setters store into Java fields, so nothing touches the
        // Realm until the final copy.
        Operation obj = new Operation();
        final OperationRealmProxyInterface objProxy = (OperationRealmProxyInterface) obj;
        reader.beginObject();
        // Name/value pairs are consumed in any order. Each branch must consume exactly one value,
        // through a next call, skipValue or a child parser, so the reader stays positioned on the
        // next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("positions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null array is consumed and the field set to null. The later copy skips a
                    // null source list, so the managed row keeps its list as created.
                    objProxy.realmSet$positions(null);
                } else {
                    // A fresh unmanaged list is set first so that realmGet$positions returns it
                    // for the adds below. beginArray and endArray bracket the element loop.
                    objProxy.realmSet$positions(new RealmList<Position>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Position item = PositionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$positions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("vatEnabled")) {
                // skipValue consumes the null before the exception, but the exception still aborts
                // the whole parse and nothing is copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vatEnabled' to null.");
                } else {
                    objProxy.realmSet$vatEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discount(null);
                } else {
                    RealmBigDecimal discountObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discount(discountObj);
                }
            } else if (name.equals("discountSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discountSum(null);
                } else {
                    RealmBigDecimal discountSumObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discountSum(discountSumObj);
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderId(null);
                } else {
                    BaseId orderIdObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$orderId(orderIdObj);
                }
            } else if (name.equals("cardPaymentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cardPaymentInfo(null);
                } else {
                    CardPaymentInfo cardPaymentInfoObj = CardPaymentInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cardPaymentInfo(cardPaymentInfoObj);
                }
            } else if (name.equals("contact")) {
                // For string fields the null test is written the other way round from the link
                // fields, with the same effect: a value is read with nextString, and a null is
                // skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contact((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contact(null);
                }
            } else if (name.equals("environment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$environment(null);
                } else {
                    Environment environmentObj = EnvironmentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$environment(environmentObj);
                }
            } else if (name.equals("cheque")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cheque(null);
                } else {
                    Cheque chequeObj = ChequeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cheque(chequeObj);
                }
            } else if (name.equals("bonusProgram")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusProgram(null);
                } else {
                    BaseId bonusProgramObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bonusProgram(bonusProgramObj);
                }
            } else if (name.equals("bonusValueToEarn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusValueToEarn(null);
                } else {
                    RealmBigDecimal bonusValueToEarnObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bonusValueToEarn(bonusValueToEarnObj);
                }
            } else if (name.equals("bonusValueToSpend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bonusValueToSpend(null);
                } else {
                    RealmBigDecimal bonusValueToSpendObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bonusValueToSpend(bonusValueToSpendObj);
                }
            } else if (name.equals("bonusInfoToPrint")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bonusInfoToPrint((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bonusInfoToPrint(null);
                }
            } else if (name.equals("baseId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$baseId(null);
                } else {
                    BaseId baseIdObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$baseId(baseIdObj);
                }
            } else if (name.equals("cashier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cashier(null);
                } else {
                    Cashier cashierObj = CashierRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cashier(cashierObj);
                }
            } else if (name.equals("shiftId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shiftId(null);
                } else {
                    BaseId shiftIdObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shiftId(shiftIdObj);
                }
            } else if (name.equals("counterparty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$counterparty(null);
                } else {
                    Counterparty counterpartyObj = CounterpartyRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$counterparty(counterpartyObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("moment")) {
                // peek chooses the parser. NULL clears the field, NUMBER is read as milliseconds,
                // and any other token must be a string that JsonUtils.stringToDate can parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$moment(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only values of 0 or more are stored. Example: 1500 becomes a Date 1.5
                    // seconds after the epoch, while -1 or -2000 is consumed and ignored, leaving
                    // moment as it was.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$moment(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$moment(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("sum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sum(null);
                } else {
                    Sum sumObj = SumRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sum(sumObj);
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paymentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paymentType(null);
                }
            } else {
                // The value of an unknown name is skipped, so extra keys in the input do not stop
                // the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj. obj itself stays unmanaged after the call.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Operation for the given object. An object managed by a Realm at the same
     * path is returned as is, and one managed on another thread is rejected. Anything else is
     * copied, unless the cache already maps it to a copy made earlier in the same operation.
     */
    public static Operation copyOrUpdate(Realm realm, Operation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no Realm set is treated like an unmanaged object and falls through to
            // the copy.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects of a Realm on another thread are refused with IllegalArgumentException
                // before any of their data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so it is returned
                // without copying. A managed object from a Realm at a different path on this
                // thread falls through and is copied into this one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice while
        // copying one graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Operation) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and fills it from the source field by field, recursing into every linked
     * object through that class's copyOrUpdate with the shared cache. The new row is put in the
     * cache before any child is copied, so a child that links back to this source resolves to the
     * new row instead of recursing without end.
     */
    public static Operation copy(Realm realm, Operation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied during this operation returns its earlier copy, so repeated
        // references share a single row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Operation) cachedRealmObject;
        }

        // Created with the default-value flag false and no exclusions, so the values written below
        // from the source are the ones the row keeps.
        Operation realmObject = realm.createObjectInternal(Operation.class, false, Collections.<String>emptyList());
        // This entry has to exist before the recursion below. A Position or other child that
        // refers back to this Operation then finds it in the cache instead of starting a second
        // copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        OperationRealmProxyInterface realmObjectSource = (OperationRealmProxyInterface) newObject;
        OperationRealmProxyInterface realmObjectCopy = (OperationRealmProxyInterface) realmObject;

        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and refilled in source order.
        RealmList<Position> positionsList = realmObjectSource.realmGet$positions();
        if (positionsList != null) {
            RealmList<Position> positionsRealmList = realmObjectCopy.realmGet$positions();
            // The target list is cleared first, so the result holds exactly the source items and
            // nothing the row started with.
            positionsRealmList.clear();
            for (int i = 0; i < positionsList.size(); i++) {
                Position positionsItem = positionsList.get(i);
                // Each item is looked up in the cache first. A Position that appears twice in the
                // list, or was already copied elsewhere in the graph, is therefore linked again
                // rather than copied again. Example: a list holding the same p twice yields one
                // Position row linked twice.
                Position cachePosition = (Position) cache.get(positionsItem);
                if (cachePosition != null) {
                    positionsRealmList.add(cachePosition);
                } else {
                    positionsRealmList.add(PositionRealmProxy.copyOrUpdate(realm, positionsItem, update, cache));
                }
            }
        }

        // The managed copy has finished construction, so this and every later setter call write
        // straight to its row.
        realmObjectCopy.realmSet$vatEnabled(realmObjectSource.realmGet$vatEnabled());

        // Every single link follows the same three cases: null clears the link, a cached copy is
        // reused, and otherwise the child's copyOrUpdate copies the object or returns it when it
        // is already managed here.
        RealmBigDecimal discountObj = realmObjectSource.realmGet$discount();
        if (discountObj == null) {
            realmObjectCopy.realmSet$discount(null);
        } else {
            RealmBigDecimal cacheDiscount = (RealmBigDecimal) cache.get(discountObj);
            if (cacheDiscount != null) {
                realmObjectCopy.realmSet$discount(cacheDiscount);
            } else {
                realmObjectCopy.realmSet$discount(RealmBigDecimalRealmProxy.copyOrUpdate(realm, discountObj, update, cache));
            }
        }

        RealmBigDecimal discountSumObj = realmObjectSource.realmGet$discountSum();
        if (discountSumObj == null) {
            realmObjectCopy.realmSet$discountSum(null);
        } else {
            RealmBigDecimal cacheDiscountSum = (RealmBigDecimal) cache.get(discountSumObj);
            if (cacheDiscountSum != null) {
                realmObjectCopy.realmSet$discountSum(cacheDiscountSum);
            } else {
                realmObjectCopy.realmSet$discountSum(RealmBigDecimalRealmProxy.copyOrUpdate(realm, discountSumObj, update, cache));
            }
        }

        BaseId orderIdObj = realmObjectSource.realmGet$orderId();
        if (orderIdObj == null) {
            realmObjectCopy.realmSet$orderId(null);
        } else {
            BaseId cacheOrderId = (BaseId) cache.get(orderIdObj);
            if (cacheOrderId != null) {
                realmObjectCopy.realmSet$orderId(cacheOrderId);
            } else {
                realmObjectCopy.realmSet$orderId(BaseIdRealmProxy.copyOrUpdate(realm, orderIdObj, update, cache));
            }
        }

        CardPaymentInfo cardPaymentInfoObj = realmObjectSource.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj == null) {
            realmObjectCopy.realmSet$cardPaymentInfo(null);
        } else {
            CardPaymentInfo cacheCardPaymentInfo = (CardPaymentInfo) cache.get(cardPaymentInfoObj);
            if (cacheCardPaymentInfo != null) {
                realmObjectCopy.realmSet$cardPaymentInfo(cacheCardPaymentInfo);
            } else {
                realmObjectCopy.realmSet$cardPaymentInfo(CardPaymentInfoRealmProxy.copyOrUpdate(realm, cardPaymentInfoObj, update, cache));
            }
        }

        // contact is a value column, carried over as is, null included, with no cache lookup.
        realmObjectCopy.realmSet$contact(realmObjectSource.realmGet$contact());

        Environment environmentObj = realmObjectSource.realmGet$environment();
        if (environmentObj == null) {
            realmObjectCopy.realmSet$environment(null);
        } else {
            Environment cacheEnvironment = (Environment) cache.get(environmentObj);
            if (cacheEnvironment != null) {
                realmObjectCopy.realmSet$environment(cacheEnvironment);
            } else {
                realmObjectCopy.realmSet$environment(EnvironmentRealmProxy.copyOrUpdate(realm, environmentObj, update, cache));
            }
        }

        Cheque chequeObj = realmObjectSource.realmGet$cheque();
        if (chequeObj == null) {
            realmObjectCopy.realmSet$cheque(null);
        } else {
            Cheque cacheCheque = (Cheque) cache.get(chequeObj);
            if (cacheCheque != null) {
                realmObjectCopy.realmSet$cheque(cacheCheque);
            } else {
                realmObjectCopy.realmSet$cheque(ChequeRealmProxy.copyOrUpdate(realm, chequeObj, update, cache));
            }
        }

        BaseId bonusProgramObj = realmObjectSource.realmGet$bonusProgram();
        if (bonusProgramObj == null) {
            realmObjectCopy.realmSet$bonusProgram(null);
        } else {
            BaseId cacheBonusProgram = (BaseId) cache.get(bonusProgramObj);
            if (cacheBonusProgram != null) {
                realmObjectCopy.realmSet$bonusProgram(cacheBonusProgram);
            } else {
                realmObjectCopy.realmSet$bonusProgram(BaseIdRealmProxy.copyOrUpdate(realm, bonusProgramObj, update, cache));
            }
        }

        RealmBigDecimal bonusValueToEarnObj = realmObjectSource.realmGet$bonusValueToEarn();
        if (bonusValueToEarnObj == null) {
            realmObjectCopy.realmSet$bonusValueToEarn(null);
        } else {
            RealmBigDecimal cacheBonusValueToEarn = (RealmBigDecimal) cache.get(bonusValueToEarnObj);
            if (cacheBonusValueToEarn != null) {
                realmObjectCopy.realmSet$bonusValueToEarn(cacheBonusValueToEarn);
            } else {
                realmObjectCopy.realmSet$bonusValueToEarn(RealmBigDecimalRealmProxy.copyOrUpdate(realm, bonusValueToEarnObj, update, cache));
            }
        }

        RealmBigDecimal bonusValueToSpendObj = realmObjectSource.realmGet$bonusValueToSpend();
        if (bonusValueToSpendObj == null) {
            realmObjectCopy.realmSet$bonusValueToSpend(null);
        } else {
            RealmBigDecimal cacheBonusValueToSpend = (RealmBigDecimal) cache.get(bonusValueToSpendObj);
            if (cacheBonusValueToSpend != null) {
                realmObjectCopy.realmSet$bonusValueToSpend(cacheBonusValueToSpend);
            } else {
                realmObjectCopy.realmSet$bonusValueToSpend(RealmBigDecimalRealmProxy.copyOrUpdate(realm, bonusValueToSpendObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$bonusInfoToPrint(realmObjectSource.realmGet$bonusInfoToPrint());

        BaseId baseIdObj = realmObjectSource.realmGet$baseId();
        if (baseIdObj == null) {
            realmObjectCopy.realmSet$baseId(null);
        } else {
            BaseId cacheBaseId = (BaseId) cache.get(baseIdObj);
            if (cacheBaseId != null) {
                realmObjectCopy.realmSet$baseId(cacheBaseId);
            } else {
                realmObjectCopy.realmSet$baseId(BaseIdRealmProxy.copyOrUpdate(realm, baseIdObj, update, cache));
            }
        }

        Cashier cashierObj = realmObjectSource.realmGet$cashier();
        if (cashierObj == null) {
            realmObjectCopy.realmSet$cashier(null);
        } else {
            Cashier cacheCashier = (Cashier) cache.get(cashierObj);
            if (cacheCashier != null) {
                realmObjectCopy.realmSet$cashier(cacheCashier);
            } else {
                realmObjectCopy.realmSet$cashier(CashierRealmProxy.copyOrUpdate(realm, cashierObj, update, cache));
            }
        }

        BaseId shiftIdObj = realmObjectSource.realmGet$shiftId();
        if (shiftIdObj == null) {
            realmObjectCopy.realmSet$shiftId(null);
        } else {
            BaseId cacheShiftId = (BaseId) cache.get(shiftIdObj);
            if (cacheShiftId != null) {
                realmObjectCopy.realmSet$shiftId(cacheShiftId);
            } else {
                realmObjectCopy.realmSet$shiftId(BaseIdRealmProxy.copyOrUpdate(realm, shiftIdObj, update, cache));
            }
        }

        Counterparty counterpartyObj = realmObjectSource.realmGet$counterparty();
        if (counterpartyObj == null) {
            realmObjectCopy.realmSet$counterparty(null);
        } else {
            Counterparty cacheCounterparty = (Counterparty) cache.get(counterpartyObj);
            if (cacheCounterparty != null) {
                realmObjectCopy.realmSet$counterparty(cacheCounterparty);
            } else {
                realmObjectCopy.realmSet$counterparty(CounterpartyRealmProxy.copyOrUpdate(realm, counterpartyObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        // moment is passed through the managed setter, so a null source date clears the timestamp
        // column of the copy.
        realmObjectCopy.realmSet$moment(realmObjectSource.realmGet$moment());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());

        Sum sumObj = realmObjectSource.realmGet$sum();
        if (sumObj == null) {
            realmObjectCopy.realmSet$sum(null);
        } else {
            Sum cacheSum = (Sum) cache.get(sumObj);
            if (cacheSum != null) {
                realmObjectCopy.realmSet$sum(cacheSum);
            } else {
                realmObjectCopy.realmSet$sum(SumRealmProxy.copyOrUpdate(realm, sumObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$paymentType(realmObjectSource.realmGet$paymentType());
        // The returned object is the new managed row, not the source.
        return realmObject;
    }

    /**
     * Writes an unmanaged Operation, and any unmanaged objects it links, straight into the table
     * through native setters without creating proxy objects, and returns the new row index. The
     * cache maps each written object to its row index, so shared children are inserted once. Null
     * fields are not written at all, so the new row keeps its created values for them.
     */
    public static long insert(Realm realm, Operation object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not inserted again; its current row
        // index is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table, its native pointer and the column info are fetched once and reused for every
        // setter below.
        Table table = realm.getTable(Operation.class);
        long tableNativePtr = table.getNativePtr();
        OperationColumnInfo columnInfo = (OperationColumnInfo) realm.getSchema().getColumnInfo(Operation.class);
        // The new row is created before any field is written, and its index becomes the key for
        // all the native setters.
        long key = OsObject.createRow(table);
        // Caching the new key before writing children lets a child that points back to this object
        // reuse the key instead of inserting a second row.
        cache.put(object, key);
        // A null list writes nothing, so the new row's list stays as created.
        RealmList<Position> positionsList = ((OperationRealmProxyInterface) object).realmGet$positions();
        if (positionsList != null) {
            // The OsList is opened on the new row's positions column and appended to in source
            // order.
            OsList positionsOsList = new OsList(table.getUncheckedRow(key), columnInfo.positionsIndex);
            for (Position positionsItem : positionsList) {
                // Items already written during this insert are linked by their cached key. Others
                // are inserted now through the Position proxy, which returns their row index.
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions == null) {
                    cacheItemIndexpositions = PositionRealmProxy.insert(realm, positionsItem, cache);
                }
                positionsOsList.addRow(cacheItemIndexpositions);
            }
        }
        // vatEnabled is written every time because a primitive boolean cannot be null. The
        // trailing false passes the default flag as off.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.vatEnabledIndex, key, ((OperationRealmProxyInterface) object).realmGet$vatEnabled(), false);
        RealmBigDecimal discountObj = ((OperationRealmProxyInterface) object).realmGet$discount();
        // When the link is null nothing is written for it. Otherwise cacheboolean receives the
        // target row index, either from the cache or from the child's insert.
        if (discountObj != null) {
            // A RealmBigDecimal shared between discount and another column is found in the cache
            // on its second use and linked without a second insert.
            Long cacheboolean = cache.get(discountObj);
            if (cacheboolean == null) {
                cacheboolean = RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, key, cacheboolean, false);
        }
        RealmBigDecimal discountSumObj = ((OperationRealmProxyInterface) object).realmGet$discountSum();
        if (discountSumObj != null) {
            Long cacheboolean = cache.get(discountSumObj);
            if (cacheboolean == null) {
                cacheboolean = RealmBigDecimalRealmProxy.insert(realm, discountSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, key, cacheboolean, false);
        }
        BaseId orderIdObj = ((OperationRealmProxyInterface) object).realmGet$orderId();
        if (orderIdObj != null) {
            Long cacheboolean = cache.get(orderIdObj);
            if (cacheboolean == null) {
                cacheboolean = BaseIdRealmProxy.insert(realm, orderIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderIdIndex, key, cacheboolean, false);
        }
        CardPaymentInfo cardPaymentInfoObj = ((OperationRealmProxyInterface) object).realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cacheboolean = cache.get(cardPaymentInfoObj);
            if (cacheboolean == null) {
                cacheboolean = CardPaymentInfoRealmProxy.insert(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, key, cacheboolean, false);
        }
        // A string is written only when it is non-null. A null contact leaves the cell as the
        // created row has it.
        String realmGet$contact = ((OperationRealmProxyInterface) object).realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, key, realmGet$contact, false);
        }
        Environment environmentObj = ((OperationRealmProxyInterface) object).realmGet$environment();
        if (environmentObj != null) {
            Long cacheboolean = cache.get(environmentObj);
            if (cacheboolean == null) {
                cacheboolean = EnvironmentRealmProxy.insert(realm, environmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.environmentIndex, key, cacheboolean, false);
        }
        Cheque chequeObj = ((OperationRealmProxyInterface) object).realmGet$cheque();
        if (chequeObj != null) {
            Long cacheboolean = cache.get(chequeObj);
            if (cacheboolean == null) {
                cacheboolean = ChequeRealmProxy.insert(realm, chequeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chequeIndex, key, cacheboolean, false);
        }
        BaseId bonusProgramObj = ((OperationRealmProxyInterface) object).realmGet$bonusProgram();
        if (bonusProgramObj != null) {
            Long cacheboolean = cache.get(bonusProgramObj);
            if (cacheboolean == null) {
                cacheboolean = BaseIdRealmProxy.insert(realm, bonusProgramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusProgramIndex, key, cacheboolean, false);
        }
        RealmBigDecimal bonusValueToEarnObj = ((OperationRealmProxyInterface) object).realmGet$bonusValueToEarn();
        if (bonusValueToEarnObj != null) {
            Long cacheboolean = cache.get(bonusValueToEarnObj);
            if (cacheboolean == null) {
                cacheboolean = RealmBigDecimalRealmProxy.insert(realm, bonusValueToEarnObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, key, cacheboolean, false);
        }
        RealmBigDecimal bonusValueToSpendObj = ((OperationRealmProxyInterface) object).realmGet$bonusValueToSpend();
        if (bonusValueToSpendObj != null) {
            Long cacheboolean = cache.get(bonusValueToSpendObj);
            if (cacheboolean == null) {
                cacheboolean = RealmBigDecimalRealmProxy.insert(realm, bonusValueToSpendObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, key, cacheboolean, false);
        }
        String realmGet$bonusInfoToPrint = ((OperationRealmProxyInterface) object).realmGet$bonusInfoToPrint();
        if (realmGet$bonusInfoToPrint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusInfoToPrintIndex, key, realmGet$bonusInfoToPrint, false);
        }
        BaseId baseIdObj = ((OperationRealmProxyInterface) object).realmGet$baseId();
        if (baseIdObj != null) {
            Long cacheboolean = cache.get(baseIdObj);
            if (cacheboolean == null) {
                cacheboolean = BaseIdRealmProxy.insert(realm, baseIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseIdIndex, key, cacheboolean, false);
        }
        Cashier cashierObj = ((OperationRealmProxyInterface) object).realmGet$cashier();
        if (cashierObj != null) {
            Long cacheboolean = cache.get(cashierObj);
            if (cacheboolean == null) {
                cacheboolean = CashierRealmProxy.insert(realm, cashierObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashierIndex, key, cacheboolean, false);
        }
        BaseId shiftIdObj = ((OperationRealmProxyInterface) object).realmGet$shiftId();
        if (shiftIdObj != null) {
            Long cacheboolean = cache.get(shiftIdObj);
            if (cacheboolean == null) {
                cacheboolean = BaseIdRealmProxy.insert(realm, shiftIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftIdIndex, key, cacheboolean, false);
        }
        Counterparty counterpartyObj = ((OperationRealmProxyInterface) object).realmGet$counterparty();
        if (counterpartyObj != null) {
            Long cacheboolean = cache.get(counterpartyObj);
            if (cacheboolean == null) {
                cacheboolean = CounterpartyRealmProxy.insert(realm, counterpartyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIndex, key, cacheboolean, false);
        }
        String realmGet$name = ((OperationRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, key, realmGet$name, false);
        }
        java.util.Date realmGet$moment = ((OperationRealmProxyInterface) object).realmGet$moment();
        if (realmGet$moment != null) {
            // The Date is stored as a timestamp, using the milliseconds returned by getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, key, realmGet$moment.getTime(), false);
        }
        String realmGet$description = ((OperationRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, key, realmGet$description, false);
        }
        Sum sumObj = ((OperationRealmProxyInterface) object).realmGet$sum();
        if (sumObj != null) {
            Long cacheboolean = cache.get(sumObj);
            if (cacheboolean == null) {
                cacheboolean = SumRealmProxy.insert(realm, sumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sumIndex, key, cacheboolean, false);
        }
        String realmGet$paymentType = ((OperationRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIndex, key, realmGet$paymentType, false);
        }
        // The returned key is the row index of the new Operation. Callers that insert a parent use
        // it as the link target.
        return key;
    }

    /**
     * Inserts each Operation from the iterator in the same way as the single-object insert,
     * resolving the table and column info once for the whole batch. Objects already in the cache,
     * and objects already managed by this Realm, are skipped. The managed ones are first recorded
     * in the cache with their row index, so later links to them resolve.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Operation.class);
        long tableNativePtr = table.getNativePtr();
        OperationColumnInfo columnInfo = (OperationColumnInfo) realm.getSchema().getColumnInfo(Operation.class);
        // The iterator is consumed to the end. Every element is cast to Operation, so an element
        // of another model class causes a ClassCastException.
        while (objects.hasNext()) {
            Operation object = (Operation) objects.next();
            // A duplicate in the iterator, or an object already written as a child of an earlier
            // element, is skipped so that it ends up with a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is not copied. Only its existing row index is cached,
            // for links from other objects in the batch.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each new row is cached before its children are written, for the same reason as in
            // the single-object insert: back references resolve to this key.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            RealmList<Position> positionsList = ((OperationRealmProxyInterface) object).realmGet$positions();
            if (positionsList != null) {
                OsList positionsOsList = new OsList(table.getUncheckedRow(key), columnInfo.positionsIndex);
                for (Position positionsItem : positionsList) {
                    Long cacheItemIndexpositions = cache.get(positionsItem);
                    if (cacheItemIndexpositions == null) {
                        cacheItemIndexpositions = PositionRealmProxy.insert(realm, positionsItem, cache);
                    }
                    positionsOsList.addRow(cacheItemIndexpositions);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.vatEnabledIndex, key, ((OperationRealmProxyInterface) object).realmGet$vatEnabled(), false);
            RealmBigDecimal discountObj = ((OperationRealmProxyInterface) object).realmGet$discount();
            if (discountObj != null) {
                Long cacheboolean = cache.get(discountObj);
                if (cacheboolean == null) {
                    cacheboolean = RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
                }
                // Links in this loop are set through table.setLink with the target row index and a
                // false default flag.
                table.setLink(columnInfo.discountIndex, key, cacheboolean, false);
            }
            RealmBigDecimal discountSumObj = ((OperationRealmProxyInterface) object).realmGet$discountSum();
            if (discountSumObj != null) {
                Long cacheboolean = cache.get(discountSumObj);
                if (cacheboolean == null) {
                    cacheboolean = RealmBigDecimalRealmProxy.insert(realm, discountSumObj, cache);
                }
                table.setLink(columnInfo.discountSumIndex, key, cacheboolean, false);
            }
            BaseId orderIdObj = ((OperationRealmProxyInterface) object).realmGet$orderId();
            if (orderIdObj != null) {
                Long cacheboolean = cache.get(orderIdObj);
                if (cacheboolean == null) {
                    cacheboolean = BaseIdRealmProxy.insert(realm, orderIdObj, cache);
                }
                table.setLink(columnInfo.orderIdIndex, key, cacheboolean, false);
            }
            CardPaymentInfo cardPaymentInfoObj = ((OperationRealmProxyInterface) object).realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cacheboolean = cache.get(cardPaymentInfoObj);
                if (cacheboolean == null) {
                    cacheboolean = CardPaymentInfoRealmProxy.insert(realm, cardPaymentInfoObj, cache);
                }
                table.setLink(columnInfo.cardPaymentInfoIndex, key, cacheboolean, false);
            }
            String realmGet$contact = ((OperationRealmProxyInterface) object).realmGet$contact();
            if (realmGet$contact != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, key, realmGet$contact, false);
            }
            Environment environmentObj = ((OperationRealmProxyInterface) object).realmGet$environment();
            if (environmentObj != null) {
                Long cacheboolean = cache.get(environmentObj);
                if (cacheboolean == null) {
                    cacheboolean = EnvironmentRealmProxy.insert(realm, environmentObj, cache);
                }
                table.setLink(columnInfo.environmentIndex, key, cacheboolean, false);
            }
            Cheque chequeObj = ((OperationRealmProxyInterface) object).realmGet$cheque();
            if (chequeObj != null) {
                Long cacheboolean = cache.get(chequeObj);
                if (cacheboolean == null) {
                    cacheboolean = ChequeRealmProxy.insert(realm, chequeObj, cache);
                }
                table.setLink(columnInfo.chequeIndex, key, cacheboolean, false);
            }
            BaseId bonusProgramObj = ((OperationRealmProxyInterface) object).realmGet$bonusProgram();
            if (bonusProgramObj != null) {
                Long cacheboolean = cache.get(bonusProgramObj);
                if (cacheboolean == null) {
                    cacheboolean = BaseIdRealmProxy.insert(realm, bonusProgramObj, cache);
                }
                table.setLink(columnInfo.bonusProgramIndex, key, cacheboolean, false);
            }
            RealmBigDecimal bonusValueToEarnObj = ((OperationRealmProxyInterface) object).realmGet$bonusValueToEarn();
            if (bonusValueToEarnObj != null) {
                Long cacheboolean = cache.get(bonusValueToEarnObj);
                if (cacheboolean == null) {
                    cacheboolean = RealmBigDecimalRealmProxy.insert(realm, bonusValueToEarnObj, cache);
                }
                table.setLink(columnInfo.bonusValueToEarnIndex, key, cacheboolean, false);
            }
            RealmBigDecimal bonusValueToSpendObj = ((OperationRealmProxyInterface) object).realmGet$bonusValueToSpend();
            if (bonusValueToSpendObj != null) {
                Long cacheboolean = cache.get(bonusValueToSpendObj);
                if (cacheboolean == null) {
                    cacheboolean = RealmBigDecimalRealmProxy.insert(realm, bonusValueToSpendObj, cache);
                }
                table.setLink(columnInfo.bonusValueToSpendIndex, key, cacheboolean, false);
            }
            String realmGet$bonusInfoToPrint = ((OperationRealmProxyInterface) object).realmGet$bonusInfoToPrint();
            if (realmGet$bonusInfoToPrint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusInfoToPrintIndex, key, realmGet$bonusInfoToPrint, false);
            }
            BaseId baseIdObj = ((OperationRealmProxyInterface) object).realmGet$baseId();
            if (baseIdObj != null) {
                Long cacheboolean = cache.get(baseIdObj);
                if (cacheboolean == null) {
                    cacheboolean = BaseIdRealmProxy.insert(realm, baseIdObj, cache);
                }
                table.setLink(columnInfo.baseIdIndex, key, cacheboolean, false);
            }
            Cashier cashierObj = ((OperationRealmProxyInterface) object).realmGet$cashier();
            if (cashierObj != null) {
                Long cacheboolean = cache.get(cashierObj);
                if (cacheboolean == null) {
                    cacheboolean = CashierRealmProxy.insert(realm, cashierObj, cache);
                }
                table.setLink(columnInfo.cashierIndex, key, cacheboolean, false);
            }
            BaseId shiftIdObj = ((OperationRealmProxyInterface) object).realmGet$shiftId();
            if (shiftIdObj != null) {
                Long cacheboolean = cache.get(shiftIdObj);
                if (cacheboolean == null) {
                    cacheboolean = BaseIdRealmProxy.insert(realm, shiftIdObj, cache);
                }
                table.setLink(columnInfo.shiftIdIndex, key, cacheboolean, false);
            }
            Counterparty counterpartyObj = ((OperationRealmProxyInterface) object).realmGet$counterparty();
            if (counterpartyObj != null) {
                Long cacheboolean = cache.get(counterpartyObj);
                if (cacheboolean == null) {
                    cacheboolean = CounterpartyRealmProxy.insert(realm, counterpartyObj, cache);
                }
                table.setLink(columnInfo.counterpartyIndex, key, cacheboolean, false);
            }
            String realmGet$name = ((OperationRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, key, realmGet$name, false);
            }
            java.util.Date realmGet$moment = ((OperationRealmProxyInterface) object).realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, key, realmGet$moment.getTime(), false);
            }
            String realmGet$description = ((OperationRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, key, realmGet$description, false);
            }
            Sum sumObj = ((OperationRealmProxyInterface) object).realmGet$sum();
            if (sumObj != null) {
                Long cacheboolean = cache.get(sumObj);
                if (cacheboolean == null) {
                    cacheboolean = SumRealmProxy.insert(realm, sumObj, cache);
                }
                table.setLink(columnInfo.sumIndex, key, cacheboolean, false);
            }
            String realmGet$paymentType = ((OperationRealmProxyInterface) object).realmGet$paymentType();
            if (realmGet$paymentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIndex, key, realmGet$paymentType, false);
            }
        }
    }

    /**
     * Works like insert, but writes every field of the new row, nulls included: empty links are
     * nullified, null strings and dates are stored as null, and linked children go through their
     * own insertOrUpdate. A new row is still created each time, since the table has no primary key
     * to match an existing row.
     */
    public static long insertOrUpdate(Realm realm, Operation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Operation.class);
        long tableNativePtr = table.getNativePtr();
        OperationColumnInfo columnInfo = (OperationColumnInfo) realm.getSchema().getColumnInfo(Operation.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        // The list of the newly created row is opened before the source list is read, so its
        // current length can be compared.
        OsList positionsOsList = new OsList(table.getUncheckedRow(key), columnInfo.positionsIndex);
        RealmList<Position> positionsList = ((OperationRealmProxyInterface) object).realmGet$positions();
        // Equal lengths are overwritten slot by slot with setRow. Otherwise the list is emptied
        // and refilled with addRow, and a null source leaves it empty. Example: a source of 2
        // against a row list of 0 takes the else branch, so removeAll runs and then two addRow
        // calls follow.
        if (positionsList != null && positionsList.size() == positionsOsList.size()) {
            int objects = positionsList.size();
            for (int i = 0; i < objects; i++) {
                Position positionsItem = positionsList.get(i);
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions == null) {
                    cacheItemIndexpositions = PositionRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                }
                positionsOsList.setRow(i, cacheItemIndexpositions);
            }
        } else {
            // removeAll also runs when the source is null, so the stored list ends up empty rather
            // than keeping earlier links.
            positionsOsList.removeAll();
            if (positionsList != null) {
                for (Position positionsItem : positionsList) {
                    Long cacheItemIndexpositions = cache.get(positionsItem);
                    if (cacheItemIndexpositions == null) {
                        cacheItemIndexpositions = PositionRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                    }
                    positionsOsList.addRow(cacheItemIndexpositions);
                }
            }
        }
        // The boolean is written unconditionally, as in insert, because it is required and has no
        // null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.vatEnabledIndex, key, ((OperationRealmProxyInterface) object).realmGet$vatEnabled(), false);
        RealmBigDecimal discountObj = ((OperationRealmProxyInterface) object).realmGet$discount();
        if (discountObj != null) {
            Long cacheboolean = cache.get(discountObj);
            if (cacheboolean == null) {
                cacheboolean = RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, key, cacheboolean, false);
        } else {
            // With no discount, the link is explicitly nullified, where insert simply skips the
            // column.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIndex, key);
        }
        RealmBigDecimal discountSumObj = ((OperationRealmProxyInterface) object).realmGet$discountSum();
        if (discountSumObj != null) {
            Long cacheboolean = cache.get(discountSumObj);
            if (cacheboolean == null) {
                cacheboolean = RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSumIndex, key);
        }
        BaseId orderIdObj = ((OperationRealmProxyInterface) object).realmGet$orderId();
        if (orderIdObj != null) {
            Long cacheboolean = cache.get(orderIdObj);
            if (cacheboolean == null) {
                cacheboolean = BaseIdRealmProxy.insertOrUpdate(realm, orderIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderIdIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.orderIdIndex, key);
        }
        CardPaymentInfo cardPaymentInfoObj = ((OperationRealmProxyInterface) object).realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cacheboolean = cache.get(cardPaymentInfoObj);
            if (cacheboolean == null) {
                cacheboolean = CardPaymentInfoRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, key);
        }
        String realmGet$contact = ((OperationRealmProxyInterface) object).realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, key, realmGet$contact, false);
        } else {
            // A null contact is stored as null, with the false argument keeping the default flag
            // off.
            Table.nativeSetNull(tableNativePtr, columnInfo.contactIndex, key, false);
        }
        Environment environmentObj = ((OperationRealmProxyInterface) object).realmGet$environment();
        if (environmentObj != null) {
            Long cacheboolean = cache.get(environmentObj);
            if (cacheboolean == null) {
                cacheboolean = EnvironmentRealmProxy.insertOrUpdate(realm, environmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.environmentIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.environmentIndex, key);
        }
        Cheque chequeObj = ((OperationRealmProxyInterface) object).realmGet$cheque();
        if (chequeObj != null) {
            Long cacheboolean = cache.get(chequeObj);
            if (cacheboolean == null) {
                cacheboolean = ChequeRealmProxy.insertOrUpdate(realm, chequeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chequeIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chequeIndex, key);
        }
        BaseId bonusProgramObj = ((OperationRealmProxyInterface) object).realmGet$bonusProgram();
        if (bonusProgramObj != null) {
            Long cacheboolean = cache.get(bonusProgramObj);
            if (cacheboolean == null) {
                cacheboolean = BaseIdRealmProxy.insertOrUpdate(realm, bonusProgramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusProgramIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusProgramIndex, key);
        }
        RealmBigDecimal bonusValueToEarnObj = ((OperationRealmProxyInterface) object).realmGet$bonusValueToEarn();
        if (bonusValueToEarnObj != null) {
            Long cacheboolean = cache.get(bonusValueToEarnObj);
            if (cacheboolean == null) {
                cacheboolean = RealmBigDecimalRealmProxy.insertOrUpdate(realm, bonusValueToEarnObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, key);
        }
        RealmBigDecimal bonusValueToSpendObj = ((OperationRealmProxyInterface) object).realmGet$bonusValueToSpend();
        if (bonusValueToSpendObj != null) {
            Long cacheboolean = cache.get(bonusValueToSpendObj);
            if (cacheboolean == null) {
                cacheboolean = RealmBigDecimalRealmProxy.insertOrUpdate(realm, bonusValueToSpendObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, key);
        }
        String realmGet$bonusInfoToPrint = ((OperationRealmProxyInterface) object).realmGet$bonusInfoToPrint();
        if (realmGet$bonusInfoToPrint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bonusInfoToPrintIndex, key, realmGet$bonusInfoToPrint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonusInfoToPrintIndex, key, false);
        }
        BaseId baseIdObj = ((OperationRealmProxyInterface) object).realmGet$baseId();
        if (baseIdObj != null) {
            Long cacheboolean = cache.get(baseIdObj);
            if (cacheboolean == null) {
                cacheboolean = BaseIdRealmProxy.insertOrUpdate(realm, baseIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseIdIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.baseIdIndex, key);
        }
        Cashier cashierObj = ((OperationRealmProxyInterface) object).realmGet$cashier();
        if (cashierObj != null) {
            Long cacheboolean = cache.get(cashierObj);
            if (cacheboolean == null) {
                cacheboolean = CashierRealmProxy.insertOrUpdate(realm, cashierObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashierIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cashierIndex, key);
        }
        BaseId shiftIdObj = ((OperationRealmProxyInterface) object).realmGet$shiftId();
        if (shiftIdObj != null) {
            Long cacheboolean = cache.get(shiftIdObj);
            if (cacheboolean == null) {
                cacheboolean = BaseIdRealmProxy.insertOrUpdate(realm, shiftIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shiftIdIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftIdIndex, key);
        }
        Counterparty counterpartyObj = ((OperationRealmProxyInterface) object).realmGet$counterparty();
        if (counterpartyObj != null) {
            Long cacheboolean = cache.get(counterpartyObj);
            if (cacheboolean == null) {
                cacheboolean = CounterpartyRealmProxy.insertOrUpdate(realm, counterpartyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIndex, key);
        }
        String realmGet$name = ((OperationRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, key, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, key, false);
        }
        java.util.Date realmGet$moment = ((OperationRealmProxyInterface) object).realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, key, realmGet$moment.getTime(), false);
        } else {
            // A null moment clears the timestamp column, which the schema declares nullable.
            Table.nativeSetNull(tableNativePtr, columnInfo.momentIndex, key, false);
        }
        String realmGet$description = ((OperationRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, key, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, key, false);
        }
        Sum sumObj = ((OperationRealmProxyInterface) object).realmGet$sum();
        if (sumObj != null) {
            Long cacheboolean = cache.get(sumObj);
            if (cacheboolean == null) {
                cacheboolean = SumRealmProxy.insertOrUpdate(realm, sumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sumIndex, key, cacheboolean, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sumIndex, key);
        }
        String realmGet$paymentType = ((OperationRealmProxyInterface) object).realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIndex, key, realmGet$paymentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIndex, key, false);
        }
        // Returns the new row's index for the caller to link to.
        return key;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same skip rules as the batch insert, then writes
     * each new row with explicit nulls and the same list rewriting as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Operation.class);
        long tableNativePtr = table.getNativePtr();
        OperationColumnInfo columnInfo = (OperationColumnInfo) realm.getSchema().getColumnInfo(Operation.class);
        Operation object = null;
        while (objects.hasNext()) {
            object = (Operation) objects.next();
            // Skips objects already in the cache, whether they came earlier in this iterator or
            // were written as children of earlier objects.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this Realm only has its row index cached, so links from
            // other batch members can point at it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            OsList positionsOsList = new OsList(table.getUncheckedRow(key), columnInfo.positionsIndex);
            RealmList<Position> positionsList = ((OperationRealmProxyInterface) object).realmGet$positions();
            // For each new row, the same length comparison chooses between setRow in place and
            // removeAll followed by addRow.
            if (positionsList != null && positionsList.size() == positionsOsList.size()) {
                int objectCount = positionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Position positionsItem = positionsList.get(i);
                    Long cacheItemIndexpositions = cache.get(positionsItem);
                    if (cacheItemIndexpositions == null) {
                        cacheItemIndexpositions = PositionRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                    }
                    positionsOsList.setRow(i, cacheItemIndexpositions);
                }
            } else {
                positionsOsList.removeAll();
                if (positionsList != null) {
                    for (Position positionsItem : positionsList) {
                        Long cacheItemIndexpositions = cache.get(positionsItem);
                        if (cacheItemIndexpositions == null) {
                            cacheItemIndexpositions = PositionRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                        }
                        positionsOsList.addRow(cacheItemIndexpositions);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.vatEnabledIndex, key, ((OperationRealmProxyInterface) object).realmGet$vatEnabled(), false);
            RealmBigDecimal discountObj = ((OperationRealmProxyInterface) object).realmGet$discount();
            if (discountObj != null) {
                Long cacheboolean = cache.get(discountObj);
                if (cacheboolean == null) {
                    cacheboolean = RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, key, cacheboolean, false);
            } else {
                // An empty discount link is nullified explicitly, as in the single-object
                // insertOrUpdate.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIndex, key);
            }
            RealmBigDecimal discountSumObj = ((OperationRealmProxyInterface) object).realmGet$discountSum();
            if (discountSumObj != null) {
                Long cacheboolean = cache.get(discountSumObj);
                if (cacheboolean == null) {
                    cacheboolean = RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountSumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSumIndex, key);
            }
            BaseId orderIdObj = ((OperationRealmProxyInterface) object).realmGet$orderId();
            if (orderIdObj != null) {
                Long cacheboolean = cache.get(orderIdObj);
                if (cacheboolean == null) {
                    cacheboolean = BaseIdRealmProxy.insertOrUpdate(realm, orderIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.orderIdIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.orderIdIndex, key);
            }
            CardPaymentInfo cardPaymentInfoObj = ((OperationRealmProxyInterface) object).realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cacheboolean = cache.get(cardPaymentInfoObj);
                if (cacheboolean == null) {
                    cacheboolean = CardPaymentInfoRealmProxy.insertOrUpdate(realm, cardPaymentInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, key);
            }
            String realmGet$contact = ((OperationRealmProxyInterface) object).realmGet$contact();
            if (realmGet$contact != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, key, realmGet$contact, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactIndex, key, false);
            }
            Environment environmentObj = ((OperationRealmProxyInterface) object).realmGet$environment();
            if (environmentObj != null) {
                Long cacheboolean = cache.get(environmentObj);
                if (cacheboolean == null) {
                    cacheboolean = EnvironmentRealmProxy.insertOrUpdate(realm, environmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.environmentIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.environmentIndex, key);
            }
            Cheque chequeObj = ((OperationRealmProxyInterface) object).realmGet$cheque();
            if (chequeObj != null) {
                Long cacheboolean = cache.get(chequeObj);
                if (cacheboolean == null) {
                    cacheboolean = ChequeRealmProxy.insertOrUpdate(realm, chequeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chequeIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chequeIndex, key);
            }
            BaseId bonusProgramObj = ((OperationRealmProxyInterface) object).realmGet$bonusProgram();
            if (bonusProgramObj != null) {
                Long cacheboolean = cache.get(bonusProgramObj);
                if (cacheboolean == null) {
                    cacheboolean = BaseIdRealmProxy.insertOrUpdate(realm, bonusProgramObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusProgramIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusProgramIndex, key);
            }
            RealmBigDecimal bonusValueToEarnObj = ((OperationRealmProxyInterface) object).realmGet$bonusValueToEarn();
            if (bonusValueToEarnObj != null) {
                Long cacheboolean = cache.get(bonusValueToEarnObj);
                if (cacheboolean == null) {
                    cacheboolean = RealmBigDecimalRealmProxy.insertOrUpdate(realm, bonusValueToEarnObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, key);
            }
            RealmBigDecimal bonusValueToSpendObj = ((OperationRealmProxyInterface) object).realmGet$bonusValueToSpend();
            if (bonusValueToSpendObj != null) {
                Long cacheboolean = cache.get(bonusValueToSpendObj);
                if (cacheboolean == null) {
                    cacheboolean = RealmBigDecimalRealmProxy.insertOrUpdate(realm, bonusValueToSpendObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, key);
            }
            String realmGet$bonusInfoToPrint = ((OperationRealmProxyInterface) object).realmGet$bonusInfoToPrint();
            if (realmGet$bonusInfoToPrint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bonusInfoToPrintIndex, key, realmGet$bonusInfoToPrint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bonusInfoToPrintIndex, key, false);
            }
            BaseId baseIdObj = ((OperationRealmProxyInterface) object).realmGet$baseId();
            if (baseIdObj != null) {
                Long cacheboolean = cache.get(baseIdObj);
                if (cacheboolean == null) {
                    cacheboolean = BaseIdRealmProxy.insertOrUpdate(realm, baseIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.baseIdIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.baseIdIndex, key);
            }
            Cashier cashierObj = ((OperationRealmProxyInterface) object).realmGet$cashier();
            if (cashierObj != null) {
                Long cacheboolean = cache.get(cashierObj);
                if (cacheboolean == null) {
                    cacheboolean = CashierRealmProxy.insertOrUpdate(realm, cashierObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashierIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cashierIndex, key);
            }
            BaseId shiftIdObj = ((OperationRealmProxyInterface) object).realmGet$shiftId();
            if (shiftIdObj != null) {
                Long cacheboolean = cache.get(shiftIdObj);
                if (cacheboolean == null) {
                    cacheboolean = BaseIdRealmProxy.insertOrUpdate(realm, shiftIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shiftIdIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shiftIdIndex, key);
            }
            Counterparty counterpartyObj = ((OperationRealmProxyInterface) object).realmGet$counterparty();
            if (counterpartyObj != null) {
                Long cacheboolean = cache.get(counterpartyObj);
                if (cacheboolean == null) {
                    cacheboolean = CounterpartyRealmProxy.insertOrUpdate(realm, counterpartyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIndex, key);
            }
            String realmGet$name = ((OperationRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, key, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, key, false);
            }
            java.util.Date realmGet$moment = ((OperationRealmProxyInterface) object).realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, key, realmGet$moment.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.momentIndex, key, false);
            }
            String realmGet$description = ((OperationRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, key, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, key, false);
            }
            Sum sumObj = ((OperationRealmProxyInterface) object).realmGet$sum();
            if (sumObj != null) {
                Long cacheboolean = cache.get(sumObj);
                if (cacheboolean == null) {
                    cacheboolean = SumRealmProxy.insertOrUpdate(realm, sumObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sumIndex, key, cacheboolean, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sumIndex, key);
            }
            String realmGet$paymentType = ((OperationRealmProxyInterface) object).realmGet$paymentType();
            if (realmGet$paymentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeIndex, key, realmGet$paymentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeIndex, key, false);
            }
        }
    }

    /**
     * Builds an unmanaged Operation from a managed one, following the links and the positions list
     * down to maxDepth; anything deeper becomes null. The cache maps each managed object to its
     * unmanaged copy and to the shallowest depth it was copied at. A shared object therefore gets
     * a single copy, which is refilled when it is later reached at a shallower depth.
     */
    public static Operation createDetachedCopy(Operation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null at once. Every child call passes
        // currentDepth + 1, so with maxDepth 0 the top object is copied but all of its links come
        // back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, and the entry holds both the copy and the
        // depth it was filled at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Operation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Operation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at this depth or shallower is complete enough, so it is returned as
            // is. Example: an object first copied at depth 2 and reached again at depth 3 is
            // returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (Operation) cachedObject.object;
            }
            // Reached at a shallower depth, the same instance is filled again and its minDepth
            // lowered, so it can reach one level further. Example: first copied at 2, then reached
            // at 1, the copy is refilled from depth 1.
            unmanagedObject = (Operation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        OperationRealmProxyInterface unmanagedCopy = (OperationRealmProxyInterface) unmanagedObject;
        OperationRealmProxyInterface realmSource = (OperationRealmProxyInterface) realmObject;
        // At the depth limit the list is set to null rather than left empty, because its items
        // would lie beyond maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$positions(null);
        } else {
            // Below the limit, the managed list is read and each item detached at the next depth,
            // then appended in order to the new unmanaged list.
            RealmList<Position> managedpositionsList = realmSource.realmGet$positions();
            RealmList<Position> unmanagedpositionsList = new RealmList<Position>();
            unmanagedCopy.realmSet$positions(unmanagedpositionsList);
            // With maxDepth 1 and the top object at depth 0, each Position is detached at depth 1,
            // the deepest level this call allows.
            int nextDepth = currentDepth + 1;
            int size = managedpositionsList.size();
            for (int i = 0; i < size; i++) {
                Position item = PositionRealmProxy.createDetachedCopy(managedpositionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpositionsList.add(item);
            }
        }
        // vatEnabled is a value copy and costs no depth. The same holds for the string and date
        // fields below.
        unmanagedCopy.realmSet$vatEnabled(realmSource.realmGet$vatEnabled());

        // Deep copy of discount
        unmanagedCopy.realmSet$discount(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of discountSum
        unmanagedCopy.realmSet$discountSum(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discountSum(), currentDepth + 1, maxDepth, cache));

        // Deep copy of orderId
        unmanagedCopy.realmSet$orderId(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$orderId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cardPaymentInfo
        unmanagedCopy.realmSet$cardPaymentInfo(CardPaymentInfoRealmProxy.createDetachedCopy(realmSource.realmGet$cardPaymentInfo(), currentDepth + 1, maxDepth, cache));

        // contact is copied by value. Strings are never cut off by the depth limit, so they appear
        // even at maxDepth.
        unmanagedCopy.realmSet$contact(realmSource.realmGet$contact());

        // Deep copy of environment
        unmanagedCopy.realmSet$environment(EnvironmentRealmProxy.createDetachedCopy(realmSource.realmGet$environment(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cheque
        unmanagedCopy.realmSet$cheque(ChequeRealmProxy.createDetachedCopy(realmSource.realmGet$cheque(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bonusProgram
        unmanagedCopy.realmSet$bonusProgram(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$bonusProgram(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bonusValueToEarn
        unmanagedCopy.realmSet$bonusValueToEarn(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$bonusValueToEarn(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bonusValueToSpend
        unmanagedCopy.realmSet$bonusValueToSpend(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$bonusValueToSpend(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$bonusInfoToPrint(realmSource.realmGet$bonusInfoToPrint());

        // Deep copy of baseId
        unmanagedCopy.realmSet$baseId(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$baseId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cashier
        unmanagedCopy.realmSet$cashier(CashierRealmProxy.createDetachedCopy(realmSource.realmGet$cashier(), currentDepth + 1, maxDepth, cache));

        // Deep copy of shiftId
        unmanagedCopy.realmSet$shiftId(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$shiftId(), currentDepth + 1, maxDepth, cache));

        // Deep copy of counterparty
        unmanagedCopy.realmSet$counterparty(CounterpartyRealmProxy.createDetachedCopy(realmSource.realmGet$counterparty(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of sum
        unmanagedCopy.realmSet$sum(SumRealmProxy.createDetachedCopy(realmSource.realmGet$sum(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$paymentType(realmSource.realmGet$paymentType());

        return unmanagedObject;
    }

    /**
     * Describes the object field by field. Linked objects appear only as their type name or null,
     * and the list appears only as its size, so no linked row is read beyond testing whether a
     * link exists.
     */
    @Override
    public String toString() {
        // For an invalid object, such as one whose row was deleted, a fixed text is returned
        // without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Operation = proxy[");
        stringBuilder.append("{positions:");
        // Example: three linked positions print as RealmList<Position>[3].
        stringBuilder.append("RealmList<Position>[").append(realmGet$positions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vatEnabled:");
        stringBuilder.append(realmGet$vatEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        // A link prints as its class name when set, so two Operations with different discounts
        // look the same here.
        stringBuilder.append(realmGet$discount() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountSum:");
        stringBuilder.append(realmGet$discountSum() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId() != null ? "BaseId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardPaymentInfo:");
        stringBuilder.append(realmGet$cardPaymentInfo() != null ? "CardPaymentInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact:");
        // Value fields print their content, with the word null when empty. Each getter is called
        // twice, once for the test and once for the value.
        stringBuilder.append(realmGet$contact() != null ? realmGet$contact() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{environment:");
        stringBuilder.append(realmGet$environment() != null ? "Environment" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cheque:");
        stringBuilder.append(realmGet$cheque() != null ? "Cheque" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusProgram:");
        stringBuilder.append(realmGet$bonusProgram() != null ? "BaseId" : "null");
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
        stringBuilder.append("{bonusInfoToPrint:");
        stringBuilder.append(realmGet$bonusInfoToPrint() != null ? realmGet$bonusInfoToPrint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseId:");
        stringBuilder.append(realmGet$baseId() != null ? "BaseId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashier:");
        stringBuilder.append(realmGet$cashier() != null ? "Cashier" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shiftId:");
        stringBuilder.append(realmGet$shiftId() != null ? "BaseId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterparty:");
        stringBuilder.append(realmGet$counterparty() != null ? "Counterparty" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moment:");
        // The Date is appended through its own toString.
        stringBuilder.append(realmGet$moment() != null ? realmGet$moment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sum:");
        stringBuilder.append(realmGet$sum() != null ? "Sum" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        stringBuilder.append(realmGet$paymentType() != null ? realmGet$paymentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState that the static helpers use to reach this object's Realm and row. It
     * is null before realm$injectObjectContext runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index, so two proxies for the same row
     * hash alike. It reads proxyState directly, with no validity check.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 at each step. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low ones. Example: row 5 contributes 5,
        // while row 2^32 contributes 1, because (2^32 ^ 1) is truncated to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality by row identity: same class, same Realm path, same table name and same row index.
     * Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class comparison means a plain unmanaged Operation never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        OperationRealmProxy aOperation = (OperationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOperation.proxyState.getRealm$realm().getPath();
        // The paths are compared in a way that tolerates null: both null counts as equal, and
        // exactly one null counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;


        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOperation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Example: two proxies for row 7 of the same table in the same Realm file are equal, even
        // when obtained through separate queries.
        return proxyState.getRow$realm().getIndex() == aOperation.proxyState.getRow$realm().getIndex();
    }

}
