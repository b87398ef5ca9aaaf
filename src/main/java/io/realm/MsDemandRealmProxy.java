/*
 * Maps the MsDemand model onto one row of a Realm table. Accessors read and write columns of the
 * row held in proxyState, using indexes resolved once into MsDemandColumnInfo. Strings and the
 * date are stored in the row itself. id, counterpartyId, bonusProgram, the RealmBigDecimal fields
 * and cardPaymentInfo are links to rows of other tables, and positions is a link list. Static
 * helpers build the expected schema, create objects from JSON, copy unmanaged graphs in, insert
 * rows directly and copy managed objects out. They pass one cache through nested calls so each
 * object is handled once, and setters behave differently while the object is under construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.CardPaymentInfo;
import com.evdano.mobile.poscore.model.Position;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.ms.MsDemand;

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

public class MsDemandRealmProxy extends MsDemand
    implements RealmObjectProxy, MsDemandRealmProxyInterface {

    /**
     * Holds the column index of each of the 15 MsDemand properties, resolved by name so accessors
     * can address columns by number. Adding a property means adding a field here, a line in the
     * first constructor and in copy, an entry in createExpectedObjectSchemaInfo and one in
     * FIELD_NAMES.
     */
    static final class MsDemandColumnInfo extends ColumnInfo {
        long idIndex;
        long indexIndex;
        long momentIndex;
        long nameIndex;
        long desctiptionIndex;
        long counterpartyIdIndex;
        long counterpartyNameIndex;
        long positionsIndex;
        long discountSumIndex;
        long discountIndex;
        long cardPaymentInfoIndex;
        long contactIndex;
        long bonusProgramIndex;
        long bonusValueToEarnIndex;
        long bonusValueToSpendIndex;

        /**
         * Resolves every index from the live schema of the MsDemand table; super(15) is given the
         * count of columns registered below. Each addColumnDetails call looks the property up by
         * name in objectSchemaInfo and returns the index kept in the matching field.
         */
        MsDemandColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MsDemand");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", objectSchemaInfo);
            this.momentIndex = addColumnDetails("moment", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.desctiptionIndex = addColumnDetails("desctiption", objectSchemaInfo);
            this.counterpartyIdIndex = addColumnDetails("counterpartyId", objectSchemaInfo);
            this.counterpartyNameIndex = addColumnDetails("counterpartyName", objectSchemaInfo);
            this.positionsIndex = addColumnDetails("positions", objectSchemaInfo);
            this.discountSumIndex = addColumnDetails("discountSum", objectSchemaInfo);
            this.discountIndex = addColumnDetails("discount", objectSchemaInfo);
            this.cardPaymentInfoIndex = addColumnDetails("cardPaymentInfo", objectSchemaInfo);
            this.contactIndex = addColumnDetails("contact", objectSchemaInfo);
            this.bonusProgramIndex = addColumnDetails("bonusProgram", objectSchemaInfo);
            this.bonusValueToEarnIndex = addColumnDetails("bonusValueToEarn", objectSchemaInfo);
            this.bonusValueToSpendIndex = addColumnDetails("bonusValueToSpend", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor receives the source and the mutability flag,
         * and copy(src, this) then transfers the 15 indexes, which are declared only in this
         * subclass and so cannot be copied by the base.
         */
        MsDemandColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same indexes; mutableColumnInfo is passed unchanged
         * to the base constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            return new MsDemandColumnInfo(this, mutableColumnInfo);
        }

        /**
         * Overwrites every index of rawDst with the one from rawSrc. Both arguments are cast to
         * MsDemandColumnInfo, so column info of another model class throws ClassCastException. An
         * index left out of this list would keep whatever value dst held before.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MsDemandColumnInfo src = (MsDemandColumnInfo) rawSrc;
            final MsDemandColumnInfo dst = (MsDemandColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.indexIndex = src.indexIndex;
            dst.momentIndex = src.momentIndex;
            dst.nameIndex = src.nameIndex;
            dst.desctiptionIndex = src.desctiptionIndex;
            dst.counterpartyIdIndex = src.counterpartyIdIndex;
            dst.counterpartyNameIndex = src.counterpartyNameIndex;
            dst.positionsIndex = src.positionsIndex;
            dst.discountSumIndex = src.discountSumIndex;
            dst.discountIndex = src.discountIndex;
            dst.cardPaymentInfoIndex = src.cardPaymentInfoIndex;
            dst.contactIndex = src.contactIndex;
            dst.bonusProgramIndex = src.bonusProgramIndex;
            dst.bonusValueToEarnIndex = src.bonusValueToEarnIndex;
            dst.bonusValueToSpendIndex = src.bonusValueToSpendIndex;
        }
    }

    /**
     * Column indexes for this object's table, taken from the object context in
     * realm$injectObjectContext and read by every accessor.
     */
    private MsDemandColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and its under-construction flag switches the setters to the default-value path.
     */
    private ProxyState<MsDemand> proxyState;
    /**
     * Lazily created wrapper around the positions link list; realmGet$positions builds it on the
     * first call and returns the same instance afterwards.
     */
    private RealmList<Position> positionsRealmList;
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is only assigned in realm$injectObjectContext, so that method must have run
     * before this body or the call below throws NullPointerException. Marking construction
     * finished ends the window in which setters take the default-value path.
     */
    MsDemandRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * per-thread BaseRealm.objectContext into a new ProxyState. The early return makes a second
     * call a no-op, so a proxy that is already bound is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MsDemandColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MsDemand>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first so a closed Realm or wrong thread is rejected before the row is
     * touched. An empty link yields null. Otherwise the BaseId for the linked row index is fetched
     * from the same Realm with default values off and no excluded fields.
     */
    @SuppressWarnings("cast")
    public BaseId realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idIndex)) {
            return null;
        }
        return (BaseId) proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.idIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the value is applied only when defaults are accepted and "id" is not
     * excluded. Outside construction the Realm is checked, null clears the link, and any other
     * value must pass checkValidObject before its row index is linked.
     */
    public void realmSet$id(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged BaseId has no row to point at, so it is stored with copyToRealm
                    // first. The managed copy replaces value, and later edits to the caller's
                    // unmanaged object are therefore not seen through this link.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                // Re-checks null after the copy so the link is cleared instead of pointing at a
                // missing object.
                if (value == null) {
                    row.nullifyLink(columnInfo.idIndex);
                    return;
                }
                proxyState.checkValidObject(value);
                // Writes through the table by this row's index. The trailing true marks the write
                // as a default value, the form used only on this construction path.
                row.getTable().setLink(columnInfo.idIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.idIndex);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Links by the target's row index, which checkValidObject has just required to belong to
        // this Realm.
        proxyState.getRow$realm().setLink(columnInfo.idIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the property named index from the bound row after validating the Realm; it is an
     * ordinary string column and has nothing to do with row indexes.
     */
    public String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.indexIndex);
    }

    /**
     * While under construction the value is written only if defaults are accepted, through the
     * table with the default flag; afterwards null goes through setNull and anything else through
     * setString. Unlike the link setters, the string setters never consult the excluded field
     * list.
     */
    public void realmSet$index(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.indexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.indexIndex, value);
        }
    }

    /**
     * isNull is checked before getDate so an unset moment comes back as null instead of being read
     * as a date.
     */
    public Date realmGet$moment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.momentIndex)) {
            return null;
        }
        return  (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.momentIndex);
    }

    /**
     * Same two-phase scheme as realmSet$index: writes during construction go through the table
     * with the default flag, and later writes need a valid Realm. The insert helpers fill this
     * column from getTime() milliseconds.
     */
    public void realmSet$moment(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.momentIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.momentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.momentIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.momentIndex, value);
        }
    }

    /**
     * Reads the name column of the bound row; like every accessor here it validates the Realm
     * first.
     */
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes the name column. During construction the write is dropped entirely when the object
     * context does not accept default values.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Reads the column registered as "desctiption". That exact spelling is used in the schema,
     * FIELD_NAMES, toString and the JSON keys, so JSON input must use the same key to reach this
     * field.
     */
    public String realmGet$desctiption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.desctiptionIndex);
    }

    /**
     * Writes desctiption with the same construction-time and null rules as the other string
     * setters.
     */
    public void realmSet$desctiption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.desctiptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.desctiptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.desctiptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.desctiptionIndex, value);
        }
    }

    /**
     * Resolves the counterpartyId link the same way as realmGet$id, giving a BaseId bound to the
     * linked row, or null when the link is empty.
     */
    @SuppressWarnings("cast")
    public BaseId realmGet$counterpartyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.counterpartyIdIndex)) {
            return null;
        }
        return (BaseId) proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.counterpartyIdIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for counterpartyId. During construction it is skipped when defaults are refused
     * or the field is excluded, because the JSON path sets excluded fields explicitly afterwards.
     * An unmanaged value is stored with copyToRealm before linking.
     */
    public void realmSet$counterpartyId(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("counterpartyId")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.counterpartyIdIndex);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.counterpartyIdIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.counterpartyIdIndex);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.counterpartyIdIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.counterpartyIdIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads counterpartyName, a string column of its own that is not derived from the
     * counterpartyId link.
     */
    public String realmGet$counterpartyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.counterpartyNameIndex);
    }

    /**
     * Writes counterpartyName under the same rules as the other string setters.
     */
    public void realmSet$counterpartyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.counterpartyNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.counterpartyNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.counterpartyNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.counterpartyNameIndex, value);
        }
    }

    /**
     * The first call wraps the row's OsList for the positions column, and later calls return that
     * cached RealmList. Callers therefore share one live view, and changes made through it go
     * straight to the stored list.
     */
    public RealmList<Position> realmGet$positions() {
        proxyState.getRealm$realm().checkIfValid();
        if (positionsRealmList != null) {
            return positionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsIndex);
            positionsRealmList = new RealmList<Position>(Position.class, osList, proxyState.getRealm$realm());
            return positionsRealmList;
        }
    }

    /**
     * Replaces the positions links. During construction the field may be skipped. An unmanaged
     * list is rebuilt so its items are managed, then control falls through to the general write
     * below instead of returning. Every item written must be a valid managed Position of this
     * Realm.
     */
    public void realmSet$positions(RealmList<Position> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("positions")) {
                return;
            }
            // A managed list is used as it is; only an unmanaged one needs its items copied in
            // first.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Position> original = value;
                value = new RealmList<Position>();
                for (Position item : original) {
                    // Null entries and already managed items are carried over unchanged; every
                    // other item is replaced by its managed copy from copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Example: a stored list of 3 links and a new list of 3 items takes the first branch and
        // overwrites slots 0 to 2. A new list of 2 items empties the stored list and appends 2
        // links, and null empties it and stops.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsIndex);
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Position linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A different length or null empties the stored list first, so a null value leaves
            // positions empty rather than unset.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Position linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * discountSum is a link to a RealmBigDecimal row, not a numeric column; an empty link is
     * returned as null.
     */
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$discountSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountSumIndex)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountSumIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the discountSum link. The construction path copies an unmanaged RealmBigDecimal into
     * the Realm first, while the later path requires the value to be managed already.
     */
    public void realmSet$discountSum(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("discountSum")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.discountSumIndex);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.discountSumIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.discountSumIndex);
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
     * Reads the discount link, which is kept in its own column separate from discountSum.
     */
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountIndex)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the discount link following the same construction, exclusion and null rules as
     * realmSet$discountSum.
     */
    public void realmSet$discount(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("discount")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.discountIndex);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.discountIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.discountIndex);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.discountIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.discountIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the linked CardPaymentInfo, resolved through the Realm from the row index stored in
     * the link, or null when the link is empty.
     */
    @SuppressWarnings("cast")
    public CardPaymentInfo realmGet$cardPaymentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardPaymentInfoIndex)) {
            return null;
        }
        return (CardPaymentInfo) proxyState.getRealm$realm().get(CardPaymentInfo.class, proxyState.getRow$realm().getLink(columnInfo.cardPaymentInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets cardPaymentInfo. A null value only clears the link cell; this method deletes no row of
     * the CardPaymentInfo table.
     */
    public void realmSet$cardPaymentInfo(CardPaymentInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cardPaymentInfo")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.cardPaymentInfoIndex);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cardPaymentInfoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.cardPaymentInfoIndex);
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
     * Reads contact, which like the other strings is stored in this row rather than behind a link.
     */
    public String realmGet$contact() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactIndex);
    }

    /**
     * Writes contact. During construction this happens even if "contact" were listed as excluded,
     * because only link fields are checked against that list.
     */
    public void realmSet$contact(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contactIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contactIndex, value);
        }
    }

    /**
     * Resolves the bonusProgram link to a BaseId, the same type used by id and counterpartyId, or
     * returns null when the link is empty.
     */
    @SuppressWarnings("cast")
    public BaseId realmGet$bonusProgram() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bonusProgramIndex)) {
            return null;
        }
        return (BaseId) proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.bonusProgramIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the bonusProgram link with the shared link-setter rules: default and exclusion checks
     * during construction, copyToRealm for unmanaged values, and checkValidObject before linking.
     */
    public void realmSet$bonusProgram(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bonusProgram")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.bonusProgramIndex);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bonusProgramIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.bonusProgramIndex);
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
     * Reads the bonusValueToEarn link to a RealmBigDecimal row, or null when the link is empty.
     */
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$bonusValueToEarn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bonusValueToEarnIndex)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.bonusValueToEarnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets bonusValueToEarn. On the construction path the link points at the managed copy returned
     * by copyToRealm, not at the caller's object.
     */
    public void realmSet$bonusValueToEarn(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bonusValueToEarn")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.bonusValueToEarnIndex);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bonusValueToEarnIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.bonusValueToEarnIndex);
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
     * Reads the bonusValueToSpend link, the last of the 15 columns.
     */
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$bonusValueToSpend() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bonusValueToSpendIndex)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.bonusValueToSpendIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets bonusValueToSpend with the same rules as the other RealmBigDecimal links.
     */
    public void realmSet$bonusValueToSpend(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bonusValueToSpend")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.bonusValueToSpendIndex);
                    return;
                }
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bonusValueToSpendIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            } else {
                final Row row = proxyState.getRow$realm();
                row.nullifyLink(columnInfo.bonusValueToSpendIndex);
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
     * Declares the 15 persisted properties in the same order the column info resolves them; the
     * builder is told 15 persisted and 0 computed properties. String and date properties are
     * declared not primary key, not indexed and not required, so they may hold null. Link
     * properties name their target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MsDemand", 15, 0);
        builder.addPersistedLinkProperty("id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("index", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("moment", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("desctiption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("counterpartyId", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("counterpartyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("positions", RealmFieldType.LIST, "Position");
        builder.addPersistedLinkProperty("discountSum", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("discount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("cardPaymentInfo", RealmFieldType.OBJECT, "CardPaymentInfo");
        builder.addPersistedProperty("contact", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("bonusProgram", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty("bonusValueToEarn", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("bonusValueToSpend", RealmFieldType.OBJECT, "RealmBigDecimal");
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation; every caller receives the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against a concrete schema, so the indexes come from that schema, not from
     * expectedObjectSchemaInfo.
     */
    public static MsDemandColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MsDemandColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name used by the schema builder and by getObjectSchemaInfo; all three must
     * agree.
     */
    public static String getSimpleClassName() {
        return "MsDemand";
    }

    /**
     * Property names in the same order as the schema builder. They are wrapped in an unmodifiable
     * list so getFieldNames can hand out the shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>(15);
        field_names.add("id");
        field_names.add("index");
        field_names.add("moment");
        field_names.add("name");
        field_names.add("desctiption");
        field_names.add("counterpartyId");
        field_names.add("counterpartyName");
        field_names.add("positions");
        field_names.add("discountSum");
        field_names.add("discount");
        field_names.add("cardPaymentInfo");
        field_names.add("contact");
        field_names.add("bonusProgram");
        field_names.add("bonusValueToEarn");
        field_names.add("bonusValueToSpend");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Returns the shared list; adding to or removing from it throws UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed MsDemand from a JSONObject; the method always creates a new MsDemand row.
     * A key that is present overwrites its field, an explicit JSON null clears it, and an absent
     * key keeps the value from object creation. Nested objects and position entries are built by
     * the matching proxy's createOrUpdateUsingJsonObject, with update passed down.
     */
    @SuppressWarnings("cast")
    public static MsDemand createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the link and list fields the JSON will set, so the construction-time setters leave
        // them alone and the values below are the only ones written. The capacity 9 is the number
        // of such fields checked. Scalar fields are not listed because their setters ignore
        // exclusion.
        final List<String> excludeFields = new ArrayList<String>(9);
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
        if (json.has("bonusProgram")) {
            excludeFields.add("bonusProgram");
        }
        if (json.has("bonusValueToEarn")) {
            excludeFields.add("bonusValueToEarn");
        }
        if (json.has("bonusValueToSpend")) {
            excludeFields.add("bonusValueToSpend");
        }
        // true accepts default values, so values assigned during construction are stored, except
        // for the excluded link fields.
        MsDemand obj = realm.createObjectInternal(MsDemand.class, true, excludeFields);

        final MsDemandRealmProxyInterface objProxy = (MsDemandRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getJSONObject throws JSONException if "id" holds something other than an object.
                // The nested BaseId is created or updated first and then linked.
                BaseId idObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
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
                // A string moment is parsed with JsonUtils.stringToDate; any other value is read
                // with getLong as milliseconds since the epoch, so 1000 becomes one second after
                // it. A value that is neither makes getLong throw JSONException.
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
                BaseId counterpartyIdObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("counterpartyId"), update);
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
                // The list is cleared before the array is read, so only the array's entries
                // remain; each entry must be a JSON object or getJSONObject throws.
                objProxy.realmGet$positions().clear();
                JSONArray array = json.getJSONArray("positions");
                for (int i = 0; i < array.length(); i++) {
                    Position item = PositionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$positions().add(item);
                }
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
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                objProxy.realmSet$discount(null);
            } else {
                RealmBigDecimal discountObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discount"), update);
                objProxy.realmSet$discount(discountObj);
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
        if (json.has("contact")) {
            if (json.isNull("contact")) {
                objProxy.realmSet$contact(null);
            } else {
                objProxy.realmSet$contact((String) json.getString("contact"));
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
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged MsDemand, then copies it into the
     * Realm, so the returned object is managed. A JSON null sets the field to null, and unknown
     * names are skipped. The reader must be positioned at the start of an object and has consumed
     * its closing brace on return.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MsDemand createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MsDemand obj = new MsDemand();
        final MsDemandRealmProxyInterface objProxy = (MsDemandRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    BaseId idObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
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
                    // A numeric moment is taken as epoch milliseconds, but only values above -1
                    // are stored. For -1 or anything smaller the call is skipped and moment is
                    // left unchanged, not set to null.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$moment(new Date(timestamp));
                    }
                } else {
                    // Anything that is neither null nor a number is read as a string and parsed by
                    // JsonUtils.stringToDate.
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
                    BaseId counterpartyIdObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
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
                    // A fresh empty list is set before the array is read, so the appended items
                    // make up the whole list.
                    objProxy.realmSet$positions(new RealmList<Position>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Position item = PositionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$positions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("discountSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discountSum(null);
                } else {
                    RealmBigDecimal discountSumObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discountSum(discountSumObj);
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discount(null);
                } else {
                    RealmBigDecimal discountObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discount(discountObj);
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contact(null);
                } else {
                    objProxy.realmSet$contact((String) reader.nextString());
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
            } else {
                // Names outside the schema are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged graph built above is copied into the Realm only now, after the whole
        // object has been read.
        return realm.copyToRealm(obj);
    }

    /**
     * Three outcomes. An object already in a Realm with the same path on this thread is returned
     * as is, and a source whose Realm belongs to another thread throws IllegalArgumentException.
     * Anything else becomes a copy taken from cache or made by copy, including managed objects
     * from a Realm file at another path.
     */
    public static MsDemand copyOrUpdate(Realm realm, MsDemand object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to the thread of their Realm, so a source from another
            // thread is refused before any row is created.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file: the object is already stored there and needs no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its copy for the whole operation, so a source reached
        // twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MsDemand) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and registers it in cache before copying any field. A link back to
     * newObject met during the recursive copies then resolves to this row instead of starting an
     * endless copy. Scalars are copied directly; each link target comes from cache or from its
     * proxy's copyOrUpdate.
     */
    public static MsDemand copy(Realm realm, MsDemand newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MsDemand) cachedRealmObject;
        }

        // false refuses default values, so the row's fields end up holding only what is copied
        // from the source below.
        final MsDemand realmObject = realm.createObjectInternal(MsDemand.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final MsDemandRealmProxyInterface realmObjectSource = (MsDemandRealmProxyInterface) newObject;
        final MsDemandRealmProxyInterface realmObjectCopy = (MsDemandRealmProxyInterface) realmObject;

        BaseId idObj = realmObjectSource.realmGet$id();
        if (idObj == null) {
            realmObjectCopy.realmSet$id(null);
        } else {
            BaseId cachedidObj = (BaseId) cache.get(idObj);
            if (cachedidObj != null) {
                realmObjectCopy.realmSet$id(cachedidObj);
            } else {
                realmObjectCopy.realmSet$id(BaseIdRealmProxy.copyOrUpdate(realm, idObj, update, cache));
            }
        }
        // Scalar values are plain data and are copied straight across with no cache lookup.
        realmObjectCopy.realmSet$index(realmObjectSource.realmGet$index());
        realmObjectCopy.realmSet$moment(realmObjectSource.realmGet$moment());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$desctiption(realmObjectSource.realmGet$desctiption());
        BaseId counterpartyIdObj = realmObjectSource.realmGet$counterpartyId();
        if (counterpartyIdObj == null) {
            realmObjectCopy.realmSet$counterpartyId(null);
        } else {
            BaseId cachedcounterpartyIdObj = (BaseId) cache.get(counterpartyIdObj);
            if (cachedcounterpartyIdObj != null) {
                realmObjectCopy.realmSet$counterpartyId(cachedcounterpartyIdObj);
            } else {
                realmObjectCopy.realmSet$counterpartyId(BaseIdRealmProxy.copyOrUpdate(realm, counterpartyIdObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$counterpartyName(realmObjectSource.realmGet$counterpartyName());

        // A null source list leaves the new row's list empty. Otherwise the list is cleared and
        // refilled in source order, reusing cached copies of Positions already copied.
        RealmList<Position> positionsList = realmObjectSource.realmGet$positions();
        if (positionsList != null) {
            RealmList<Position> positionsRealmList = realmObjectCopy.realmGet$positions();
            positionsRealmList.clear();
            for (int i = 0; i < positionsList.size(); i++) {
                Position item = positionsList.get(i);
                Position cachepositions = (Position) cache.get(item);
                if (cachepositions != null) {
                    positionsRealmList.add(cachepositions);
                } else {
                    positionsRealmList.add(PositionRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        RealmBigDecimal discountSumObj = realmObjectSource.realmGet$discountSum();
        if (discountSumObj == null) {
            realmObjectCopy.realmSet$discountSum(null);
        } else {
            RealmBigDecimal cacheddiscountSumObj = (RealmBigDecimal) cache.get(discountSumObj);
            if (cacheddiscountSumObj != null) {
                realmObjectCopy.realmSet$discountSum(cacheddiscountSumObj);
            } else {
                realmObjectCopy.realmSet$discountSum(RealmBigDecimalRealmProxy.copyOrUpdate(realm, discountSumObj, update, cache));
            }
        }
        RealmBigDecimal discountObj = realmObjectSource.realmGet$discount();
        if (discountObj == null) {
            realmObjectCopy.realmSet$discount(null);
        } else {
            RealmBigDecimal cacheddiscountObj = (RealmBigDecimal) cache.get(discountObj);
            if (cacheddiscountObj != null) {
                realmObjectCopy.realmSet$discount(cacheddiscountObj);
            } else {
                realmObjectCopy.realmSet$discount(RealmBigDecimalRealmProxy.copyOrUpdate(realm, discountObj, update, cache));
            }
        }
        CardPaymentInfo cardPaymentInfoObj = realmObjectSource.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj == null) {
            realmObjectCopy.realmSet$cardPaymentInfo(null);
        } else {
            CardPaymentInfo cachedcardPaymentInfoObj = (CardPaymentInfo) cache.get(cardPaymentInfoObj);
            if (cachedcardPaymentInfoObj != null) {
                realmObjectCopy.realmSet$cardPaymentInfo(cachedcardPaymentInfoObj);
            } else {
                realmObjectCopy.realmSet$cardPaymentInfo(CardPaymentInfoRealmProxy.copyOrUpdate(realm, cardPaymentInfoObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$contact(realmObjectSource.realmGet$contact());
        BaseId bonusProgramObj = realmObjectSource.realmGet$bonusProgram();
        if (bonusProgramObj == null) {
            realmObjectCopy.realmSet$bonusProgram(null);
        } else {
            BaseId cachedbonusProgramObj = (BaseId) cache.get(bonusProgramObj);
            if (cachedbonusProgramObj != null) {
                realmObjectCopy.realmSet$bonusProgram(cachedbonusProgramObj);
            } else {
                realmObjectCopy.realmSet$bonusProgram(BaseIdRealmProxy.copyOrUpdate(realm, bonusProgramObj, update, cache));
            }
        }
        RealmBigDecimal bonusValueToEarnObj = realmObjectSource.realmGet$bonusValueToEarn();
        if (bonusValueToEarnObj == null) {
            realmObjectCopy.realmSet$bonusValueToEarn(null);
        } else {
            RealmBigDecimal cachedbonusValueToEarnObj = (RealmBigDecimal) cache.get(bonusValueToEarnObj);
            if (cachedbonusValueToEarnObj != null) {
                realmObjectCopy.realmSet$bonusValueToEarn(cachedbonusValueToEarnObj);
            } else {
                realmObjectCopy.realmSet$bonusValueToEarn(RealmBigDecimalRealmProxy.copyOrUpdate(realm, bonusValueToEarnObj, update, cache));
            }
        }
        // The last link follows the same pattern: null stays null, a cached copy is reused, and
        // otherwise copyOrUpdate makes one and records it in cache.
        RealmBigDecimal bonusValueToSpendObj = realmObjectSource.realmGet$bonusValueToSpend();
        if (bonusValueToSpendObj == null) {
            realmObjectCopy.realmSet$bonusValueToSpend(null);
        } else {
            RealmBigDecimal cachedbonusValueToSpendObj = (RealmBigDecimal) cache.get(bonusValueToSpendObj);
            if (cachedbonusValueToSpendObj != null) {
                realmObjectCopy.realmSet$bonusValueToSpend(cachedbonusValueToSpendObj);
            } else {
                realmObjectCopy.realmSet$bonusValueToSpend(RealmBigDecimalRealmProxy.copyOrUpdate(realm, bonusValueToSpendObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Writes object into a new row with raw table calls instead of proxy setters, and returns the
     * row index. An object already managed by a Realm with this path is not written again; its
     * existing row index is returned. Null scalars and links are skipped, leaving those cells as
     * the new row was created.
     */
    public static long insert(Realm realm, MsDemand object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // No row is created in this case, and the cache is not updated either.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MsDemand.class);
        long tableNativePtr = table.getNativePtr();
        MsDemandColumnInfo columnInfo = (MsDemandColumnInfo) realm.getSchema().getColumnInfo(MsDemand.class);
        // A new row is always appended; nothing here looks up an existing row to reuse. The row
        // goes into cache before any link is written, so nested inserts that reach this object
        // link to it instead of inserting it again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final MsDemandRealmProxyInterface objectSource = (MsDemandRealmProxyInterface) object;
        BaseId idObj = objectSource.realmGet$id();
        if (idObj != null) {
            // A link target already written in this operation is found in cache; otherwise it is
            // inserted first and the returned row index is linked.
            Long cacheid = cache.get(idObj);
            if (cacheid == null) {
                cacheid = BaseIdRealmProxy.insert(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, rowIndex, cacheid, false);
        }
        String realmGet$index = objectSource.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, rowIndex, realmGet$index, false);
        }
        java.util.Date realmGet$moment = objectSource.realmGet$moment();
        if (realmGet$moment != null) {
            // Dates are stored as their getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, rowIndex, realmGet$moment.getTime(), false);
        }
        String realmGet$name = objectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$desctiption = objectSource.realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, realmGet$desctiption, false);
        }
        BaseId counterpartyIdObj = objectSource.realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long cachecounterpartyId = cache.get(counterpartyIdObj);
            if (cachecounterpartyId == null) {
                cachecounterpartyId = BaseIdRealmProxy.insert(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdIndex, rowIndex, cachecounterpartyId, false);
        }
        String realmGet$counterpartyName = objectSource.realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, realmGet$counterpartyName, false);
        }

        RealmList<Position> positionsList = objectSource.realmGet$positions();
        if (positionsList != null) {
            // Wraps the new row's positions list so each Position's row index is appended in
            // source order. A Position appearing twice in the source list is linked twice but
            // inserted once, because the second lookup hits cache.
            OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
            for (Position positionsItem : positionsList) {
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions == null) {
                    cacheItemIndexpositions = PositionRealmProxy.insert(realm, positionsItem, cache);
                }
                positionsOsList.addRow(cacheItemIndexpositions);
            }
        }

        RealmBigDecimal discountSumObj = objectSource.realmGet$discountSum();
        if (discountSumObj != null) {
            // A cache hit links directly. On a miss the object is looked up again and, if still
            // absent, inserted, and the row index it gets is linked.
            Long cachediscountSum = cache.get(discountSumObj);
            if (cachediscountSum != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex, cachediscountSum, false);
            } else {
                Long discountSumObjIndex = cache.get(objectSource.realmGet$discountSum());
                if (discountSumObjIndex == null) {
                    discountSumObjIndex = RealmBigDecimalRealmProxy.insert(realm, objectSource.realmGet$discountSum(), cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex, discountSumObjIndex, false);
            }
        }
        RealmBigDecimal discountObj = objectSource.realmGet$discount();
        if (discountObj != null) {
            Long cacheddiscount = cache.get(discountObj);
            if (cacheddiscount != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, cacheddiscount, false);
            } else {
                Long discountObjIndex = cache.get(objectSource.realmGet$discount());
                if (discountObjIndex == null) {
                    discountObjIndex = RealmBigDecimalRealmProxy.insert(realm, objectSource.realmGet$discount(), cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, discountObjIndex, false);
            }
        }
        CardPaymentInfo cardPaymentInfoObj = objectSource.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cachedcardPaymentInfo = cache.get(cardPaymentInfoObj);
            if (cachedcardPaymentInfo != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, rowIndex, cachedcardPaymentInfo, false);
            } else {
                Long cardPaymentInfoObjIndex = cache.get(objectSource.realmGet$cardPaymentInfo());
                if (cardPaymentInfoObjIndex == null) {
                    cardPaymentInfoObjIndex = CardPaymentInfoRealmProxy.insert(realm, objectSource.realmGet$cardPaymentInfo(), cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, rowIndex, cardPaymentInfoObjIndex, false);
            }
        }
        String realmGet$contact = objectSource.realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
        }
        BaseId bonusProgramObj = objectSource.realmGet$bonusProgram();
        if (bonusProgramObj != null) {
            Long cachebonusProgram = cache.get(bonusProgramObj);
            if (cachebonusProgram == null) {
                cachebonusProgram = BaseIdRealmProxy.insert(realm, bonusProgramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusProgramIndex, rowIndex, cachebonusProgram, false);
        }
        RealmBigDecimal bonusValueToEarnObj = objectSource.realmGet$bonusValueToEarn();
        if (bonusValueToEarnObj != null) {
            Long cachedbonusValueToEarn = cache.get(bonusValueToEarnObj);
            if (cachedbonusValueToEarn != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, rowIndex, cachedbonusValueToEarn, false);
            } else {
                Long bonusValueToEarnObjIndex = cache.get(objectSource.realmGet$bonusValueToEarn());
                if (bonusValueToEarnObjIndex == null) {
                    bonusValueToEarnObjIndex = RealmBigDecimalRealmProxy.insert(realm, objectSource.realmGet$bonusValueToEarn(), cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, rowIndex, bonusValueToEarnObjIndex, false);
            }
        }
        RealmBigDecimal bonusValueToSpendObj = objectSource.realmGet$bonusValueToSpend();
        if (bonusValueToSpendObj != null) {
            Long cachedbonusValueToSpend = cache.get(bonusValueToSpendObj);
            if (cachedbonusValueToSpend != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, rowIndex, cachedbonusValueToSpend, false);
            } else {
                Long bonusValueToSpendObjIndex = cache.get(objectSource.realmGet$bonusValueToSpend());
                if (bonusValueToSpendObjIndex == null) {
                    bonusValueToSpendObjIndex = RealmBigDecimalRealmProxy.insert(realm, objectSource.realmGet$bonusValueToSpend(), cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, rowIndex, bonusValueToSpendObjIndex, false);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, sharing one table handle, column info and cache across all objects.
     * Objects already in cache are skipped, and those managed by a Realm at this path only have
     * their row index recorded. Every other object gets a new row, written with the same rules as
     * the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MsDemand.class);
        long tableNativePtr = table.getNativePtr();
        MsDemandColumnInfo columnInfo = (MsDemandColumnInfo) realm.getSchema().getColumnInfo(MsDemand.class);
        MsDemand object = null;
        while (objects.hasNext()) {
            object = (MsDemand) objects.next();
            // Duplicates in the iterator, and objects already written as link targets of earlier
            // objects, are not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Unlike the single insert, the existing row index is recorded in cache, so later
                // objects linking to this one find it without another check.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final MsDemandRealmProxyInterface objectSource = (MsDemandRealmProxyInterface) object;
            BaseId idObj = objectSource.realmGet$id();
            if (idObj != null) {
                Long cacheid = cache.get(idObj);
                if (cacheid == null) {
                    cacheid = BaseIdRealmProxy.insert(realm, idObj, cache);
                }
                // Links here go through table.setLink with the same column, row and target row
                // index that the single insert passes to Table.nativeSetLink.
                table.setLink(columnInfo.idIndex, rowIndex, cacheid, false);
            }
            String realmGet$index = objectSource.realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, rowIndex, realmGet$index, false);
            }
            java.util.Date realmGet$moment = objectSource.realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, rowIndex, realmGet$moment.getTime(), false);
            }
            String realmGet$name = objectSource.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$desctiption = objectSource.realmGet$desctiption();
            if (realmGet$desctiption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, realmGet$desctiption, false);
            }
            BaseId counterpartyIdObj = objectSource.realmGet$counterpartyId();
            if (counterpartyIdObj != null) {
                Long cachecounterpartyId = cache.get(counterpartyIdObj);
                if (cachecounterpartyId == null) {
                    cachecounterpartyId = BaseIdRealmProxy.insert(realm, counterpartyIdObj, cache);
                }
                table.setLink(columnInfo.counterpartyIdIndex, rowIndex, cachecounterpartyId, false);
            }
            String realmGet$counterpartyName = objectSource.realmGet$counterpartyName();
            if (realmGet$counterpartyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, realmGet$counterpartyName, false);
            }

            RealmList<Position> positionsList = objectSource.realmGet$positions();
            if (positionsList != null) {
                // The new row's positions list starts empty and receives the target row indexes in
                // source order.
                OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
                for (Position positionsItem : positionsList) {
                    Long cacheItemIndexpositions = cache.get(positionsItem);
                    if (cacheItemIndexpositions == null) {
                        cacheItemIndexpositions = PositionRealmProxy.insert(realm, positionsItem, cache);
                    }
                    positionsOsList.addRow(cacheItemIndexpositions);
                }
            }

            RealmBigDecimal discountSumObj = objectSource.realmGet$discountSum();
            if (discountSumObj != null) {
                Long cachediscountSum = cache.get(discountSumObj);
                if (cachediscountSum != null) {
                    table.setLink(columnInfo.discountSumIndex, rowIndex, cachediscountSum, false);
                } else {
                    Long discountSumObjIndex = cache.get(objectSource.realmGet$discountSum());
                    if (discountSumObjIndex == null) {
                        discountSumObjIndex = RealmBigDecimalRealmProxy.insert(realm, objectSource.realmGet$discountSum(), cache);
                    }
                    table.setLink(columnInfo.discountSumIndex, rowIndex, discountSumObjIndex, false);
                }
            }
            RealmBigDecimal discountObj = objectSource.realmGet$discount();
            if (discountObj != null) {
                Long cacheddiscount = cache.get(discountObj);
                if (cacheddiscount != null) {
                    table.setLink(columnInfo.discountIndex, rowIndex, cacheddiscount, false);
                } else {
                    Long discountObjIndex = cache.get(objectSource.realmGet$discount());
                    if (discountObjIndex == null) {
                        discountObjIndex = RealmBigDecimalRealmProxy.insert(realm, objectSource.realmGet$discount(), cache);
                    }
                    table.setLink(columnInfo.discountIndex, rowIndex, discountObjIndex, false);
                }
            }
            CardPaymentInfo cardPaymentInfoObj = objectSource.realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cachedcardPaymentInfo = cache.get(cardPaymentInfoObj);
                if (cachedcardPaymentInfo != null) {
                    table.setLink(columnInfo.cardPaymentInfoIndex, rowIndex, cachedcardPaymentInfo, false);
                } else {
                    Long cardPaymentInfoObjIndex = cache.get(objectSource.realmGet$cardPaymentInfo());
                    if (cardPaymentInfoObjIndex == null) {
                        cardPaymentInfoObjIndex = CardPaymentInfoRealmProxy.insert(realm, objectSource.realmGet$cardPaymentInfo(), cache);
                    }
                    table.setLink(columnInfo.cardPaymentInfoIndex, rowIndex, cardPaymentInfoObjIndex, false);
                }
            }
            String realmGet$contact = objectSource.realmGet$contact();
            if (realmGet$contact != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
            }
            BaseId bonusProgramObj = objectSource.realmGet$bonusProgram();
            if (bonusProgramObj != null) {
                Long cachebonusProgram = cache.get(bonusProgramObj);
                if (cachebonusProgram == null) {
                    cachebonusProgram = BaseIdRealmProxy.insert(realm, bonusProgramObj, cache);
                }
                table.setLink(columnInfo.bonusProgramIndex, rowIndex, cachebonusProgram, false);
            }
            RealmBigDecimal bonusValueToEarnObj = objectSource.realmGet$bonusValueToEarn();
            if (bonusValueToEarnObj != null) {
                Long cachedbonusValueToEarn = cache.get(bonusValueToEarnObj);
                if (cachedbonusValueToEarn != null) {
                    table.setLink(columnInfo.bonusValueToEarnIndex, rowIndex, cachedbonusValueToEarn, false);
                } else {
                    Long bonusValueToEarnObjIndex = cache.get(objectSource.realmGet$bonusValueToEarn());
                    if (bonusValueToEarnObjIndex == null) {
                        bonusValueToEarnObjIndex = RealmBigDecimalRealmProxy.insert(realm, objectSource.realmGet$bonusValueToEarn(), cache);
                    }
                    table.setLink(columnInfo.bonusValueToEarnIndex, rowIndex, bonusValueToEarnObjIndex, false);
                }
            }
            RealmBigDecimal bonusValueToSpendObj = objectSource.realmGet$bonusValueToSpend();
            if (bonusValueToSpendObj != null) {
                Long cachedbonusValueToSpend = cache.get(bonusValueToSpendObj);
                if (cachedbonusValueToSpend != null) {
                    table.setLink(columnInfo.bonusValueToSpendIndex, rowIndex, cachedbonusValueToSpend, false);
                } else {
                    Long bonusValueToSpendObjIndex = cache.get(objectSource.realmGet$bonusValueToSpend());
                    if (bonusValueToSpendObjIndex == null) {
                        bonusValueToSpendObjIndex = RealmBigDecimalRealmProxy.insert(realm, objectSource.realmGet$bonusValueToSpend(), cache);
                    }
                    table.setLink(columnInfo.bonusValueToSpendIndex, rowIndex, bonusValueToSpendObjIndex, false);
                }
            }
        }
    }

    /**
     * Like insert, but every field is written even when null: null scalars get nativeSetNull and
     * null links get nativeNullifyLink. Nested objects go through their proxies' insertOrUpdate. A
     * new row is still created for each object not already managed at this path, since nothing
     * here looks up an existing row.
     */
    public static long insertOrUpdate(Realm realm, MsDemand object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object of this Realm is left as it is and its row index returned, without
            // writing any field.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MsDemand.class);
        long tableNativePtr = table.getNativePtr();
        MsDemandColumnInfo columnInfo = (MsDemandColumnInfo) realm.getSchema().getColumnInfo(MsDemand.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final MsDemandRealmProxyInterface objectSource = (MsDemandRealmProxyInterface) object;
        BaseId idObj = objectSource.realmGet$id();
        if (idObj != null) {
            Long cacheid = cache.get(idObj);
            if (cacheid == null) {
                cacheid = BaseIdRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, rowIndex, cacheid, false);
        } else {
            // A null id explicitly clears the link, whereas insert leaves the cell untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idIndex, rowIndex);
        }
        String realmGet$index = objectSource.realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, rowIndex, realmGet$index, false);
        } else {
            // A null string is written as an explicit null, so the cell is set even when the
            // source has no value.
            Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, rowIndex, false);
        }
        java.util.Date realmGet$moment = objectSource.realmGet$moment();
        if (realmGet$moment != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, rowIndex, realmGet$moment.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.momentIndex, rowIndex, false);
        }
        String realmGet$name = objectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$desctiption = objectSource.realmGet$desctiption();
        if (realmGet$desctiption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, realmGet$desctiption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, false);
        }
        BaseId counterpartyIdObj = objectSource.realmGet$counterpartyId();
        if (counterpartyIdObj != null) {
            Long cachecounterpartyId = cache.get(counterpartyIdObj);
            if (cachecounterpartyId == null) {
                cachecounterpartyId = BaseIdRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdIndex, rowIndex, cachecounterpartyId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdIndex, rowIndex);
        }
        String realmGet$counterpartyName = objectSource.realmGet$counterpartyName();
        if (realmGet$counterpartyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, realmGet$counterpartyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, false);
        }

        // The row was just created, so its positions list starts with 0 entries, and the first
        // branch only matches an empty source list, where its loop runs zero times. A source list
        // of 4 items takes the second branch: removeAll on the empty list, then 4 addRow calls.
        OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
        RealmList<Position> positionsList = objectSource.realmGet$positions();
        if (positionsList != null && positionsList.size() == positionsOsList.size()) {
            int objectCount = positionsList.size();
            for (int i = 0; i < objectCount; i++) {
                Position positionsItem = positionsList.get(i);
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions == null) {
                    cacheItemIndexpositions = PositionRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                }
                // setRow overwrites slot i in place; the list length stays as it was.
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
                    // Each Position is inserted or updated once per operation; repeated items
                    // reuse the row index from cache.
                    positionsOsList.addRow(cacheItemIndexpositions);
                }
            }
        }

        RealmBigDecimal discountSumObj = objectSource.realmGet$discountSum();
        if (discountSumObj != null) {
            Long cachediscountSum = cache.get(discountSumObj);
            if (cachediscountSum != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex, cachediscountSum, false);
            } else {
                Long discountSumObjIndex = cache.get(objectSource.realmGet$discountSum());
                if (discountSumObjIndex == null) {
                    discountSumObjIndex = RealmBigDecimalRealmProxy.insertOrUpdate(realm, objectSource.realmGet$discountSum(), cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex, discountSumObjIndex, false);
            }
        } else {
            // A null discountSum explicitly clears the link, which insert would leave untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex);
        }
        RealmBigDecimal discountObj = objectSource.realmGet$discount();
        if (discountObj != null) {
            Long cacheddiscount = cache.get(discountObj);
            if (cacheddiscount != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, cacheddiscount, false);
            } else {
                Long discountObjIndex = cache.get(objectSource.realmGet$discount());
                if (discountObjIndex == null) {
                    discountObjIndex = RealmBigDecimalRealmProxy.insertOrUpdate(realm, objectSource.realmGet$discount(), cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, discountObjIndex, false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIndex, rowIndex);
        }
        CardPaymentInfo cardPaymentInfoObj = objectSource.realmGet$cardPaymentInfo();
        if (cardPaymentInfoObj != null) {
            Long cachedcardPaymentInfo = cache.get(cardPaymentInfoObj);
            if (cachedcardPaymentInfo != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, rowIndex, cachedcardPaymentInfo, false);
            } else {
                Long cardPaymentInfoObjIndex = cache.get(objectSource.realmGet$cardPaymentInfo());
                if (cardPaymentInfoObjIndex == null) {
                    cardPaymentInfoObjIndex = CardPaymentInfoRealmProxy.insertOrUpdate(realm, objectSource.realmGet$cardPaymentInfo(), cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, rowIndex, cardPaymentInfoObjIndex, false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, rowIndex);
        }
        String realmGet$contact = objectSource.realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactIndex, rowIndex, false);
        }
        BaseId bonusProgramObj = objectSource.realmGet$bonusProgram();
        if (bonusProgramObj != null) {
            Long cachebonusProgram = cache.get(bonusProgramObj);
            if (cachebonusProgram == null) {
                cachebonusProgram = BaseIdRealmProxy.insertOrUpdate(realm, bonusProgramObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bonusProgramIndex, rowIndex, cachebonusProgram, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusProgramIndex, rowIndex);
        }
        RealmBigDecimal bonusValueToEarnObj = objectSource.realmGet$bonusValueToEarn();
        if (bonusValueToEarnObj != null) {
            Long cachedbonusValueToEarn = cache.get(bonusValueToEarnObj);
            if (cachedbonusValueToEarn != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, rowIndex, cachedbonusValueToEarn, false);
            } else {
                Long bonusValueToEarnObjIndex = cache.get(objectSource.realmGet$bonusValueToEarn());
                if (bonusValueToEarnObjIndex == null) {
                    bonusValueToEarnObjIndex = RealmBigDecimalRealmProxy.insertOrUpdate(realm, objectSource.realmGet$bonusValueToEarn(), cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, rowIndex, bonusValueToEarnObjIndex, false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, rowIndex);
        }
        RealmBigDecimal bonusValueToSpendObj = objectSource.realmGet$bonusValueToSpend();
        if (bonusValueToSpendObj != null) {
            Long cachedbonusValueToSpend = cache.get(bonusValueToSpendObj);
            if (cachedbonusValueToSpend != null) {
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, rowIndex, cachedbonusValueToSpend, false);
            } else {
                Long bonusValueToSpendObjIndex = cache.get(objectSource.realmGet$bonusValueToSpend());
                if (bonusValueToSpendObjIndex == null) {
                    bonusValueToSpendObjIndex = RealmBigDecimalRealmProxy.insertOrUpdate(realm, objectSource.realmGet$bonusValueToSpend(), cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, rowIndex, bonusValueToSpendObjIndex, false);
            }
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Cached and already managed objects are skipped as in the bulk
     * insert. The rest are written with the same write-every-field rules as the single
     * insertOrUpdate, all sharing one cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MsDemand.class);
        long tableNativePtr = table.getNativePtr();
        MsDemandColumnInfo columnInfo = (MsDemandColumnInfo) realm.getSchema().getColumnInfo(MsDemand.class);
        MsDemand object = null;
        while (objects.hasNext()) {
            object = (MsDemand) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The row index of an object already stored at this path is recorded so later
                // links to it resolve without writing it again.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            final MsDemandRealmProxyInterface objectSource = (MsDemandRealmProxyInterface) object;
            BaseId idObj = objectSource.realmGet$id();
            if (idObj != null) {
                Long cacheid = cache.get(idObj);
                if (cacheid == null) {
                    cacheid = BaseIdRealmProxy.insertOrUpdate(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, rowIndex, cacheid, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.idIndex, rowIndex);
            }
            String realmGet$index = objectSource.realmGet$index();
            if (realmGet$index != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.indexIndex, rowIndex, realmGet$index, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.indexIndex, rowIndex, false);
            }
            java.util.Date realmGet$moment = objectSource.realmGet$moment();
            if (realmGet$moment != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.momentIndex, rowIndex, realmGet$moment.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.momentIndex, rowIndex, false);
            }
            String realmGet$name = objectSource.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$desctiption = objectSource.realmGet$desctiption();
            if (realmGet$desctiption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, realmGet$desctiption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.desctiptionIndex, rowIndex, false);
            }
            BaseId counterpartyIdObj = objectSource.realmGet$counterpartyId();
            if (counterpartyIdObj != null) {
                Long cachecounterpartyId = cache.get(counterpartyIdObj);
                if (cachecounterpartyId == null) {
                    cachecounterpartyId = BaseIdRealmProxy.insertOrUpdate(realm, counterpartyIdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.counterpartyIdIndex, rowIndex, cachecounterpartyId, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.counterpartyIdIndex, rowIndex);
            }
            String realmGet$counterpartyName = objectSource.realmGet$counterpartyName();
            if (realmGet$counterpartyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, realmGet$counterpartyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.counterpartyNameIndex, rowIndex, false);
            }

            // As in the single form, the freshly created row has an empty positions list, so any
            // non-empty source list is appended after removeAll.
            OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
            RealmList<Position> positionsList = objectSource.realmGet$positions();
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

            RealmBigDecimal discountSumObj = objectSource.realmGet$discountSum();
            if (discountSumObj != null) {
                Long cachediscountSum = cache.get(discountSumObj);
                if (cachediscountSum != null) {
                    Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex, cachediscountSum, false);
                } else {
                    Long discountSumObjIndex = cache.get(objectSource.realmGet$discountSum());
                    if (discountSumObjIndex == null) {
                        discountSumObjIndex = RealmBigDecimalRealmProxy.insertOrUpdate(realm, objectSource.realmGet$discountSum(), cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex, discountSumObjIndex, false);
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex);
            }
            RealmBigDecimal discountObj = objectSource.realmGet$discount();
            if (discountObj != null) {
                Long cacheddiscount = cache.get(discountObj);
                if (cacheddiscount != null) {
                    Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, cacheddiscount, false);
                } else {
                    Long discountObjIndex = cache.get(objectSource.realmGet$discount());
                    if (discountObjIndex == null) {
                        discountObjIndex = RealmBigDecimalRealmProxy.insertOrUpdate(realm, objectSource.realmGet$discount(), cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, discountObjIndex, false);
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIndex, rowIndex);
            }
            CardPaymentInfo cardPaymentInfoObj = objectSource.realmGet$cardPaymentInfo();
            if (cardPaymentInfoObj != null) {
                Long cachedcardPaymentInfo = cache.get(cardPaymentInfoObj);
                if (cachedcardPaymentInfo != null) {
                    Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, rowIndex, cachedcardPaymentInfo, false);
                } else {
                    Long cardPaymentInfoObjIndex = cache.get(objectSource.realmGet$cardPaymentInfo());
                    if (cardPaymentInfoObjIndex == null) {
                        cardPaymentInfoObjIndex = CardPaymentInfoRealmProxy.insertOrUpdate(realm, objectSource.realmGet$cardPaymentInfo(), cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, rowIndex, cardPaymentInfoObjIndex, false);
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cardPaymentInfoIndex, rowIndex);
            }
            String realmGet$contact = objectSource.realmGet$contact();
            if (realmGet$contact != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactIndex, rowIndex, realmGet$contact, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactIndex, rowIndex, false);
            }
            BaseId bonusProgramObj = objectSource.realmGet$bonusProgram();
            if (bonusProgramObj != null) {
                Long cachebonusProgram = cache.get(bonusProgramObj);
                if (cachebonusProgram == null) {
                    cachebonusProgram = BaseIdRealmProxy.insertOrUpdate(realm, bonusProgramObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bonusProgramIndex, rowIndex, cachebonusProgram, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusProgramIndex, rowIndex);
            }
            RealmBigDecimal bonusValueToEarnObj = objectSource.realmGet$bonusValueToEarn();
            if (bonusValueToEarnObj != null) {
                Long cachedbonusValueToEarn = cache.get(bonusValueToEarnObj);
                if (cachedbonusValueToEarn != null) {
                    Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, rowIndex, cachedbonusValueToEarn, false);
                } else {
                    Long bonusValueToEarnObjIndex = cache.get(objectSource.realmGet$bonusValueToEarn());
                    if (bonusValueToEarnObjIndex == null) {
                        bonusValueToEarnObjIndex = RealmBigDecimalRealmProxy.insertOrUpdate(realm, objectSource.realmGet$bonusValueToEarn(), cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, rowIndex, bonusValueToEarnObjIndex, false);
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToEarnIndex, rowIndex);
            }
            RealmBigDecimal bonusValueToSpendObj = objectSource.realmGet$bonusValueToSpend();
            if (bonusValueToSpendObj != null) {
                Long cachedbonusValueToSpend = cache.get(bonusValueToSpendObj);
                if (cachedbonusValueToSpend != null) {
                    Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, rowIndex, cachedbonusValueToSpend, false);
                } else {
                    Long bonusValueToSpendObjIndex = cache.get(objectSource.realmGet$bonusValueToSpend());
                    if (bonusValueToSpendObjIndex == null) {
                        bonusValueToSpendObjIndex = RealmBigDecimalRealmProxy.insertOrUpdate(realm, objectSource.realmGet$bonusValueToSpend(), cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, rowIndex, bonusValueToSpendObjIndex, false);
                }
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusValueToSpendIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links. Depth 0 is this
     * object and each link target is requested at currentDepth + 1. A call beyond maxDepth or with
     * a null object returns null. The shared cache keeps one copy per managed object with the
     * smallest depth it was filled at, so shared targets are copied once and cycles end.
     */
    public static MsDemand createDetachedCopy(MsDemand realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MsDemand unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MsDemand();
            // The new copy is cached before its fields are filled, so a cycle leading back here
            // finds it and stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth, for example minDepth 1 and now 2:
                // the earlier copy already reaches at least as deep, so it is returned unchanged.
                return (MsDemand)cachedObject.object;
            }
            // Seen before only at a greater depth, for example 2 and now 1: the same instance is
            // refilled from here so its links reach one level further, and minDepth becomes 1.
            unmanagedObject = (MsDemand)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final MsDemandRealmProxyInterface unmanagedCopy = (MsDemandRealmProxyInterface) unmanagedObject;
        final MsDemandRealmProxyInterface realmSource = (MsDemandRealmProxyInterface) realmObject;
        BaseId idObj = realmSource.realmGet$id();
        // Link targets are requested at currentDepth + 1. When currentDepth equals maxDepth that
        // exceeds the limit, and for such a depth this method returns null.
        unmanagedCopy.realmSet$id(BaseIdRealmProxy.createDetachedCopy(idObj, currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$moment(realmSource.realmGet$moment());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$desctiption(realmSource.realmGet$desctiption());
        unmanagedCopy.realmSet$counterpartyId(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$counterpartyId(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$counterpartyName(realmSource.realmGet$counterpartyName());

        // Deep copy of positions
        if (currentDepth == maxDepth) {
            // At the depth limit the list itself is set to null rather than to an empty list, so
            // callers see null where copying stopped.
            unmanagedCopy.realmSet$positions(null);
        } else {
            RealmList<Position> managedpositionsList = realmSource.realmGet$positions();
            RealmList<Position> unmanagedpositionsList = new RealmList<Position>();
            unmanagedCopy.realmSet$positions(unmanagedpositionsList);
            int nextDepth = currentDepth + 1;
            // Items are copied at nextDepth in list order; through cache, a Position shared with
            // another branch or reached by a cycle yields the same unmanaged instance.
            int size = managedpositionsList.size();
            for (int i = 0; i < size; i++) {
                Position item = PositionRealmProxy.createDetachedCopy(managedpositionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpositionsList.add(item);
            }
        }

        unmanagedCopy.realmSet$discountSum(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discountSum(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$discount(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discount(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$cardPaymentInfo(CardPaymentInfoRealmProxy.createDetachedCopy(realmSource.realmGet$cardPaymentInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$contact(realmSource.realmGet$contact());
        unmanagedCopy.realmSet$bonusProgram(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$bonusProgram(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$bonusValueToEarn(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$bonusValueToEarn(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$bonusValueToSpend(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$bonusValueToSpend(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Describes the object for logging. An invalid object, such as a deleted one or one whose
     * Realm is closed, prints "Invalid object". Linked objects show only their type name or null,
     * and positions shows only its size, for example RealmList<Position>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MsDemand = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? "BaseId" : "null");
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
        stringBuilder.append(realmGet$counterpartyId() != null ? "BaseId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartyName:");
        stringBuilder.append(realmGet$counterpartyName() != null ? realmGet$counterpartyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positions:");
        // positions is never null for a managed object, so its size is appended without a null
        // check.
        stringBuilder.append("RealmList<Position>[").append(realmGet$positions().size()).append("]");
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
        stringBuilder.append(realmGet$cardPaymentInfo() != null ? "CardPaymentInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact:");
        stringBuilder.append(realmGet$contact() != null ? realmGet$contact() : "null");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that the static helpers use to reach this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index with the 17/31 scheme, so proxies for the
     * same row of the same file hash equally. The 64-bit row index is folded by XOR of its high
     * and low halves; row index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and point at the same row index of
     * the same table in a Realm with the same path. Field values are not compared, so two rows
     * with identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a plain unmanaged MsDemand is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MsDemandRealmProxy aMsDemand = (MsDemandRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMsDemand.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMsDemand.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aMsDemand.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
