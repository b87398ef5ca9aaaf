/*
 * Binds the Position model to a Realm table of eleven link columns: nine single links to
 * RealmBigDecimal rows, one to an AssortmentImprint row, and one list of RealmString rows.
 * PositionColumnInfo resolves each column index by name once per schema, and the managed getters
 * and setters then read and write the row held in proxyState through those indices.
 * realm$injectObjectContext must set proxyState before the constructor runs, since the constructor
 * dereferences it, and the setters follow separate rules until construction is marked finished.
 * The static methods move data in from JSON objects, JSON streams, object graphs (copy,
 * copyOrUpdate) and raw row writes (insert, insertOrUpdate), and move it back out through
 * createDetachedCopy. Each passes one identity cache down through the linked classes' proxies, so
 * a shared or cyclic reference maps to a single row or a single copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.AssortmentImprint;
import com.evdano.mobile.poscore.model.Position;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class PositionRealmProxy extends Position
    implements RealmObjectProxy, PositionRealmProxyInterface {

    /**
     * Holds the column index of each of the eleven Position properties, looked up from the schema,
     * so accessors pass plain longs to Row and Table instead of searching by name. The two copy
     * methods let the library take mutable or immutable copies that resolve the same columns.
     */
    static final class PositionColumnInfo extends ColumnInfo {
        /**
         * Each index is set once, by name, in the schema constructor and then only read by
         * accessors and bulk writers; declaration order carries no meaning, because lookup is by
         * property name.
         */
        long quantityIndex;
        long sumWithDiscountIndex;
        long priceWithDiscountIndex;
        long assortmentIndex;
        long reserveIndex;
        long priceIndex;
        long discountIndex;
        long discountSumIndex;
        long vatIndex;
        long vatSumIndex;
        long pdfIndex;

        /**
         * super(11) sizes the base for eleven columns. Each addColumnDetails call finds the named
         * property in the "Position" object schema and returns its column index. The strings must
         * therefore match those declared in createExpectedObjectSchemaInfo.
         */
        PositionColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Position");
            this.quantityIndex = addColumnDetails("quantity", objectSchemaInfo);
            this.sumWithDiscountIndex = addColumnDetails("sumWithDiscount", objectSchemaInfo);
            this.priceWithDiscountIndex = addColumnDetails("priceWithDiscount", objectSchemaInfo);
            this.assortmentIndex = addColumnDetails("assortment", objectSchemaInfo);
            this.reserveIndex = addColumnDetails("reserve", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", objectSchemaInfo);
            this.discountIndex = addColumnDetails("discount", objectSchemaInfo);
            this.discountSumIndex = addColumnDetails("discountSum", objectSchemaInfo);
            this.vatIndex = addColumnDetails("vat", objectSchemaInfo);
            this.vatSumIndex = addColumnDetails("vatSum", objectSchemaInfo);
            this.pdfIndex = addColumnDetails("pdf", objectSchemaInfo);
        }

        /**
         * The base constructor records mutability from src, then copy(src, this) transfers every
         * index, so the new instance reads the same columns as src.
         */
        PositionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh PositionColumnInfo with the same indices and the requested mutability,
         * built through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PositionColumnInfo(this, mutable);
        }

        /**
         * Overwrites each of the eleven indices in rawDst with the value in rawSrc. Both arguments
         * must be PositionColumnInfo or the casts throw ClassCastException. An index field added
         * to this class has to be copied here as well, or copies made by the copy constructor keep
         * it at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PositionColumnInfo src = (PositionColumnInfo) rawSrc;
            final PositionColumnInfo dst = (PositionColumnInfo) rawDst;
            dst.quantityIndex = src.quantityIndex;
            dst.sumWithDiscountIndex = src.sumWithDiscountIndex;
            dst.priceWithDiscountIndex = src.priceWithDiscountIndex;
            dst.assortmentIndex = src.assortmentIndex;
            dst.reserveIndex = src.reserveIndex;
            dst.priceIndex = src.priceIndex;
            dst.discountIndex = src.discountIndex;
            dst.discountSumIndex = src.discountSumIndex;
            dst.vatIndex = src.vatIndex;
            dst.vatSumIndex = src.vatSumIndex;
            dst.pdfIndex = src.pdfIndex;
        }
    }

    /**
     * Column indices for the Realm this proxy belongs to, taken from the thread's object context
     * in realm$injectObjectContext and never reassigned afterwards.
     */
    private PositionColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row and carries the construction-time flags. Every
     * accessor, toString, hashCode and equals dereferences it, so all of them need
     * realm$injectObjectContext to have run first.
     */
    private ProxyState<Position> proxyState;
    /**
     * Lazily built wrapper around the pdf list column. It is created on the first realmGet$pdf
     * call and returned as the same instance by every later call.
     */
    private RealmList<RealmString> pdfRealmList;
    /**
     * Expected shape of the Position table, built once when the class loads and shared by every
     * caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Read-only list of the eleven property names, filled in by the static block and handed out
     * unchanged by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The capacity of 11 matches the eleven names added below. Wrapping the list in
        // unmodifiableList keeps callers of getFieldNames from altering this shared static list.
        List<String> fieldNames = new ArrayList<String>(11);
        fieldNames.add("quantity");
        fieldNames.add("sumWithDiscount");
        fieldNames.add("priceWithDiscount");
        fieldNames.add("assortment");
        fieldNames.add("reserve");
        fieldNames.add("price");
        fieldNames.add("discount");
        fieldNames.add("discountSum");
        fieldNames.add("vat");
        fieldNames.add("vatSum");
        fieldNames.add("pdf");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction finished, so later setter calls skip their under-construction branch and
     * write straight to the row. proxyState must already exist here, because it is dereferenced
     * without a null check.
     */
    PositionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded fields from the thread-local object
     * context into a new ProxyState. The early return on a non-null proxyState means a second call
     * keeps the first binding. The context must hold this object's data for the current thread,
     * and its column info must be a PositionColumnInfo, or the cast throws.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PositionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Position>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * A null link returns null. Otherwise the linked row index is wrapped as a managed
     * RealmBigDecimal, with default values not accepted and no excluded fields, so the returned
     * object reads from its own row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$quantity() {
        // The Realm is validated before the row is read, so a closed Realm or one used from the
        // wrong thread throws here instead of returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.quantityIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.quantityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two paths. During construction the write is dropped when default values are not accepted, or
     * when "quantity" is excluded because the caller will supply it; otherwise the value is linked
     * with the default-value flag set. After construction the Realm is validated, and the value
     * must already be managed by this Realm, because no copy step runs on that path.
     */
    @Override
    public void realmSet$quantity(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded-field check matches the property name exactly, so the string must equal
            // the name used in FIELD_NAMES and in the schema.
            if (proxyState.getExcludeFields$realm().contains("quantity")) {
                return;
            }
            // copyToRealm gives an unmanaged value its own row, so that a row index exists to link
            // to. A managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the link instead of pointing it at a row.
            if (value == null) {
                row.nullifyLink(columnInfo.quantityIndex);
            } else {
                proxyState.checkValidObject(value);
                // The target index is read from the value's own proxy row, which is why an
                // unmanaged value was copied first. The final true flags this write as a default
                // value.
                row.getTable().setLink(columnInfo.quantityIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // The Realm check runs only on this post-construction path; the under-construction branch
        // above returns before reaching it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.quantityIndex);
        } else {
            // checkValidObject rejects a value that is not a managed object of this Realm, so
            // passing an unmanaged RealmBigDecimal here throws rather than copying it.
            proxyState.checkValidObject(value);
            // Row.setLink writes an ordinary value, without the default flag used by the
            // Table.setLink call in the construction branch.
            proxyState.getRow$realm().setLink(columnInfo.quantityIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the sumWithDiscount link like realmGet$quantity: a null link gives null, otherwise a
     * managed RealmBigDecimal for the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$sumWithDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sumWithDiscountIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.sumWithDiscountIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes sumWithDiscount under the same two-path rules as realmSet$quantity, excluded by the
     * name "sumWithDiscount". After construction, only a managed value from this Realm or null is
     * accepted.
     */
    @Override
    public void realmSet$sumWithDiscount(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sumWithDiscount")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sumWithDiscountIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sumWithDiscountIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sumWithDiscountIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.sumWithDiscountIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the priceWithDiscount link. The result is null when the column holds no link,
     * otherwise a managed RealmBigDecimal bound to the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$priceWithDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.priceWithDiscountIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.priceWithDiscountIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes priceWithDiscount: during construction it honours the default-value flag and the
     * "priceWithDiscount" exclusion and copies unmanaged values in. Afterwards it validates the
     * Realm and links only managed values.
     */
    @Override
    public void realmSet$priceWithDiscount(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("priceWithDiscount")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.priceWithDiscountIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.priceWithDiscountIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.priceWithDiscountIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.priceWithDiscountIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the assortment link. Unlike the other single links, it resolves to an
     * AssortmentImprint row, and null means no link is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public AssortmentImprint realmGet$assortment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assortmentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AssortmentImprint.class, proxyState.getRow$realm().getLink(columnInfo.assortmentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the assortment link to an AssortmentImprint row under the same construction rules as
     * the RealmBigDecimal setters. An unmanaged AssortmentImprint is copied into the Realm only on
     * the construction path.
     */
    @Override
    public void realmSet$assortment(AssortmentImprint value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assortment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.assortmentIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.assortmentIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.assortmentIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.assortmentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the reserve link, returning null for an empty link or a managed RealmBigDecimal that
     * reads its own row.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$reserve() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reserveIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.reserveIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the reserve link; the "reserve" exclusion and the default-value flag apply only while
     * the object is under construction.
     */
    @Override
    public void realmSet$reserve(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reserve")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reserveIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.reserveIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reserveIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.reserveIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the price link. Validation comes first, so an invalid Realm throws even when the link
     * is null.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.priceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.priceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the price link. During construction an unmanaged value is copied in and linked as a
     * default write, while afterwards null clears the link and a managed value is linked directly.
     */
    @Override
    public void realmSet$price(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("price")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.priceIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.priceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.priceIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.priceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the discount link and returns null or a managed RealmBigDecimal for the row it points
     * at.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the discount link under the shared setter rules, with "discount" as the name checked
     * against the excluded fields.
     */
    @Override
    public void realmSet$discount(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("discount")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.discountIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.discountIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.discountIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.discountIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the discountSum link; a null link yields null rather than an empty RealmBigDecimal.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$discountSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountSumIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountSumIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the discountSum link. After construction, a value from another Realm or an unmanaged
     * value fails checkValidObject.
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
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.discountSumIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the vat link, resolving the stored row index into a managed RealmBigDecimal or
     * returning null.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$vat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.vatIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.vatIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the vat link; during construction the write is skipped entirely when "vat" is among
     * the excluded fields.
     */
    @Override
    public void realmSet$vat(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("vat")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.vatIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.vatIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.vatIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.vatIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the vatSum link, the last of the single-object properties, in the same way as the
     * other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$vatSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.vatSumIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.vatSumIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the vatSum link under the same construction and post-construction rules as the other
     * nine single-link setters.
     */
    @Override
    public void realmSet$vatSum(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("vatSum")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.vatSumIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.vatSumIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.vatSumIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.vatSumIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Never returns null for a managed object. The first call wraps the row's list column in a
     * RealmList bound to this Realm and stores it in pdfRealmList, and later calls return that
     * same instance, which reads through to the column.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$pdf() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pdfRealmList != null) {
            return pdfRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfIndex);
            pdfRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return pdfRealmList;
        }
    }

    /**
     * During construction the write is skipped when defaults are rejected or "pdf" is excluded.
     * Otherwise an unmanaged list is rebuilt so that each unmanaged item is replaced by its copy
     * in the Realm, while null and managed items are kept. That branch does not return, so both
     * paths finish with the list rewrite below.
     */
    public void realmSet$pdf(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pdf")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                // A new RealmList receives the converted items, so the caller's list itself is not
                // modified.
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Validation and the column rewrite are shared by both paths, since construction-time
        // writes fall through to here.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfIndex);
        // For lists of equal length, replace each element in place instead of clearing the list first.
        if (value != null && value.size() == osList.size()) {
            // Example: a column holding 3 rows and a 3-item value get three setRow calls, while a
            // 2- or 4-item value takes the else branch. checkValidObject throwing partway leaves
            // the earlier positions already replaced.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing first means a null value leaves the column empty rather than unchanged. A
            // non-null value is then appended item by item in list order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares the Position table with eleven persisted properties and no computed ones. Ten are
     * OBJECT links and pdf is a LIST link, each naming its target class. These names must agree
     * with the strings in PositionColumnInfo and FIELD_NAMES.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Position", 11, 0);
        builder.addPersistedLinkProperty("quantity", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("sumWithDiscount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("priceWithDiscount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("assortment", RealmFieldType.OBJECT, "AssortmentImprint");
        builder.addPersistedLinkProperty("reserve", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("price", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("discount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("discountSum", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("vat", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("vatSum", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("pdf", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, so all callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds index lookups against the given schema, which must contain a "Position" object with
     * all eleven properties.
     */
    @SuppressWarnings("cast")
    public static PositionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PositionColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared unmodifiable list; any attempt to change it throws
     * UnsupportedOperationException.
     */
    @SuppressWarnings("cast")
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new Position row; the update flag is only passed on to the nested proxies.
     * Every key present in json, even one holding null, goes into the excluded list, so
     * construction-time default writes skip those properties and only the JSON value is stored.
     * Absent keys keep whatever construction applied. Example: {"price": null, "vat": {...}}
     * excludes price and vat, clears price, and links vat to a row built from the nested object.
     */
    @SuppressWarnings("cast")
    public static Position createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 11 covers the case where every property is present; duplicates cannot occur,
        // since each key is checked once.
        final List<String> excludeFields = new ArrayList<String>(11);
        if (json.has("quantity")) {
            excludeFields.add("quantity");
        }
        if (json.has("sumWithDiscount")) {
            excludeFields.add("sumWithDiscount");
        }
        if (json.has("priceWithDiscount")) {
            excludeFields.add("priceWithDiscount");
        }
        if (json.has("assortment")) {
            excludeFields.add("assortment");
        }
        if (json.has("reserve")) {
            excludeFields.add("reserve");
        }
        if (json.has("price")) {
            excludeFields.add("price");
        }
        if (json.has("discount")) {
            excludeFields.add("discount");
        }
        if (json.has("discountSum")) {
            excludeFields.add("discountSum");
        }
        if (json.has("vat")) {
            excludeFields.add("vat");
        }
        if (json.has("vatSum")) {
            excludeFields.add("vatSum");
        }
        if (json.has("pdf")) {
            excludeFields.add("pdf");
        }
        // true lets construction apply default values, narrowed by excludeFields to the properties
        // the JSON leaves out.
        Position obj = realm.createObjectInternal(Position.class, true, excludeFields);
        final PositionRealmProxyInterface objProxy = (PositionRealmProxyInterface) obj;
        if (json.has("quantity")) {
            // isNull separates an explicit JSON null, which clears the link, from a value read
            // with getJSONObject, which throws JSONException when the value is not an object.
            if (json.isNull("quantity")) {
                objProxy.realmSet$quantity(null);
            } else {
                // The nested proxy returns a managed object, so the setter links it directly
                // without a copy.
                RealmBigDecimal quantityObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("quantity"), update);
                objProxy.realmSet$quantity(quantityObj);
            }
        }
        if (json.has("sumWithDiscount")) {
            if (json.isNull("sumWithDiscount")) {
                objProxy.realmSet$sumWithDiscount(null);
            } else {
                RealmBigDecimal sumWithDiscountObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sumWithDiscount"), update);
                objProxy.realmSet$sumWithDiscount(sumWithDiscountObj);
            }
        }
        if (json.has("priceWithDiscount")) {
            if (json.isNull("priceWithDiscount")) {
                objProxy.realmSet$priceWithDiscount(null);
            } else {
                RealmBigDecimal priceWithDiscountObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("priceWithDiscount"), update);
                objProxy.realmSet$priceWithDiscount(priceWithDiscountObj);
            }
        }
        if (json.has("assortment")) {
            if (json.isNull("assortment")) {
                objProxy.realmSet$assortment(null);
            } else {
                AssortmentImprint assortmentObj = AssortmentImprintRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("assortment"), update);
                objProxy.realmSet$assortment(assortmentObj);
            }
        }
        if (json.has("reserve")) {
            if (json.isNull("reserve")) {
                objProxy.realmSet$reserve(null);
            } else {
                RealmBigDecimal reserveObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reserve"), update);
                objProxy.realmSet$reserve(reserveObj);
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                RealmBigDecimal priceObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("price"), update);
                objProxy.realmSet$price(priceObj);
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
        if (json.has("discountSum")) {
            if (json.isNull("discountSum")) {
                objProxy.realmSet$discountSum(null);
            } else {
                RealmBigDecimal discountSumObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discountSum"), update);
                objProxy.realmSet$discountSum(discountSumObj);
            }
        }
        if (json.has("vat")) {
            if (json.isNull("vat")) {
                objProxy.realmSet$vat(null);
            } else {
                RealmBigDecimal vatObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("vat"), update);
                objProxy.realmSet$vat(vatObj);
            }
        }
        if (json.has("vatSum")) {
            if (json.isNull("vatSum")) {
                objProxy.realmSet$vatSum(null);
            } else {
                RealmBigDecimal vatSumObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("vatSum"), update);
                objProxy.realmSet$vatSum(vatSumObj);
            }
        }
        if (json.has("pdf")) {
            // An explicit null clears the whole list through realmSet$pdf.
            if (json.isNull("pdf")) {
                objProxy.realmSet$pdf(null);
            } else {
                // Existing items are removed first, so the list ends up holding exactly the
                // array's elements in array order. Each element must be a JSON object, or
                // getJSONObject throws partway through.
                objProxy.realmGet$pdf().clear();
                JSONArray array = json.getJSONArray("pdf");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pdf().add((RealmString) item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged Position, then copies the whole graph
     * into the Realm and returns the managed result. Unknown names are skipped along with their
     * values. Nested objects are read by the linked classes' own stream readers from the reader's
     * current position. When a name repeats, the later value wins, because each branch simply sets
     * the property again.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Position createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Position obj = new Position();
        final PositionRealmProxyInterface objProxy = (PositionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("quantity")) {
                // peek inspects the next token without consuming it. A null is then consumed by
                // skipValue, which keeps the reader aligned for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quantity(null);
                } else {
                    RealmBigDecimal quantityObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$quantity(quantityObj);
                }
            } else if (name.equals("sumWithDiscount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sumWithDiscount(null);
                } else {
                    RealmBigDecimal sumWithDiscountObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sumWithDiscount(sumWithDiscountObj);
                }
            } else if (name.equals("priceWithDiscount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceWithDiscount(null);
                } else {
                    RealmBigDecimal priceWithDiscountObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$priceWithDiscount(priceWithDiscountObj);
                }
            } else if (name.equals("assortment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assortment(null);
                } else {
                    AssortmentImprint assortmentObj = AssortmentImprintRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$assortment(assortmentObj);
                }
            } else if (name.equals("reserve")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reserve(null);
                } else {
                    RealmBigDecimal reserveObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reserve(reserveObj);
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                } else {
                    RealmBigDecimal priceObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$price(priceObj);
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
            } else if (name.equals("vat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vat(null);
                } else {
                    RealmBigDecimal vatObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$vat(vatObj);
                }
            } else if (name.equals("vatSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vatSum(null);
                } else {
                    RealmBigDecimal vatSumObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$vatSum(vatSumObj);
                }
            } else if (name.equals("pdf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pdf(null);
                } else {
                    // A fresh list replaces any earlier one. Items are then read one at a time
                    // between beginArray and endArray until the array has no more elements.
                    objProxy.realmSet$pdf(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pdf().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names outside the eleven properties are ignored, together with any nested object
                // or array they hold.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the assembled unmanaged Position as a new row; the managed object it
        // returns is what callers receive.
        return realm.copyToRealm(obj);
    }

    /**
     * Checks are ordered: an object owned by a Realm on another thread throws
     * IllegalArgumentException, even when the path matches. An object already managed by a Realm
     * at the same path is returned as it is. An object copied earlier in this pass is returned
     * from cache. Only after all three checks does copy build a new row.
     */
    @SuppressWarnings("cast")
    public static Position copyOrUpdate(Realm realm, Position object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the object already lives in this Realm, so
                // copying would duplicate it.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lookup keeps one source object that is reachable twice in a graph from
        // producing two rows.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Position) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates the row with default values rejected, so the construction-time setters write nothing
     * and every property is set explicitly below. Each link resolves to null, to a copy already in
     * cache, or to a recursive copyOrUpdate of the linked class, which shares the same cache.
     */
    public static Position copy(Realm realm, Position newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Position) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields
        Position realmObject = realm.createObjectInternal(Position.class, false, Collections.<String>emptyList());
        // Registering the copy before any link is followed lets a cycle that leads back to
        // newObject reuse this row instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        PositionRealmProxyInterface realmObjectSource = (PositionRealmProxyInterface) newObject;
        PositionRealmProxyInterface realmObjectCopy = (PositionRealmProxyInterface) realmObject;

        RealmBigDecimal quantityObj = realmObjectSource.realmGet$quantity();
        if (quantityObj == null) {
            realmObjectCopy.realmSet$quantity(null);
        } else {
            // A RealmBigDecimal linked from several properties is copied once: the lookup for the
            // second property finds the copy made for the first.
            RealmBigDecimal cachequantity = (RealmBigDecimal) cache.get(quantityObj);
            if (cachequantity != null) {
                realmObjectCopy.realmSet$quantity(cachequantity);
            } else {
                realmObjectCopy.realmSet$quantity(RealmBigDecimalRealmProxy.copyOrUpdate(realm, quantityObj, update, cache));
            }
        }

        RealmBigDecimal sumWithDiscountObj = realmObjectSource.realmGet$sumWithDiscount();
        if (sumWithDiscountObj == null) {
            realmObjectCopy.realmSet$sumWithDiscount(null);
        } else {
            RealmBigDecimal cachesumWithDiscount = (RealmBigDecimal) cache.get(sumWithDiscountObj);
            if (cachesumWithDiscount != null) {
                realmObjectCopy.realmSet$sumWithDiscount(cachesumWithDiscount);
            } else {
                realmObjectCopy.realmSet$sumWithDiscount(RealmBigDecimalRealmProxy.copyOrUpdate(realm, sumWithDiscountObj, update, cache));
            }
        }

        RealmBigDecimal priceWithDiscountObj = realmObjectSource.realmGet$priceWithDiscount();
        if (priceWithDiscountObj == null) {
            realmObjectCopy.realmSet$priceWithDiscount(null);
        } else {
            RealmBigDecimal cachepriceWithDiscount = (RealmBigDecimal) cache.get(priceWithDiscountObj);
            if (cachepriceWithDiscount != null) {
                realmObjectCopy.realmSet$priceWithDiscount(cachepriceWithDiscount);
            } else {
                realmObjectCopy.realmSet$priceWithDiscount(RealmBigDecimalRealmProxy.copyOrUpdate(realm, priceWithDiscountObj, update, cache));
            }
        }

        AssortmentImprint assortmentObj = realmObjectSource.realmGet$assortment();
        if (assortmentObj == null) {
            realmObjectCopy.realmSet$assortment(null);
        } else {
            // The AssortmentImprint link goes through its own class's copyOrUpdate, which receives
            // the same cache and update flag.
            AssortmentImprint cacheassortment = (AssortmentImprint) cache.get(assortmentObj);
            if (cacheassortment != null) {
                realmObjectCopy.realmSet$assortment(cacheassortment);
            } else {
                realmObjectCopy.realmSet$assortment(AssortmentImprintRealmProxy.copyOrUpdate(realm, assortmentObj, update, cache));
            }
        }

        RealmBigDecimal reserveObj = realmObjectSource.realmGet$reserve();
        if (reserveObj == null) {
            realmObjectCopy.realmSet$reserve(null);
        } else {
            RealmBigDecimal cachereserve = (RealmBigDecimal) cache.get(reserveObj);
            if (cachereserve != null) {
                realmObjectCopy.realmSet$reserve(cachereserve);
            } else {
                realmObjectCopy.realmSet$reserve(RealmBigDecimalRealmProxy.copyOrUpdate(realm, reserveObj, update, cache));
            }
        }

        RealmBigDecimal priceObj = realmObjectSource.realmGet$price();
        if (priceObj == null) {
            realmObjectCopy.realmSet$price(null);
        } else {
            RealmBigDecimal cacheprice = (RealmBigDecimal) cache.get(priceObj);
            if (cacheprice != null) {
                realmObjectCopy.realmSet$price(cacheprice);
            } else {
                realmObjectCopy.realmSet$price(RealmBigDecimalRealmProxy.copyOrUpdate(realm, priceObj, update, cache));
            }
        }

        RealmBigDecimal discountObj = realmObjectSource.realmGet$discount();
        if (discountObj == null) {
            realmObjectCopy.realmSet$discount(null);
        } else {
            RealmBigDecimal cachediscount = (RealmBigDecimal) cache.get(discountObj);
            if (cachediscount != null) {
                realmObjectCopy.realmSet$discount(cachediscount);
            } else {
                realmObjectCopy.realmSet$discount(RealmBigDecimalRealmProxy.copyOrUpdate(realm, discountObj, update, cache));
            }
        }

        RealmBigDecimal discountSumObj = realmObjectSource.realmGet$discountSum();
        if (discountSumObj == null) {
            realmObjectCopy.realmSet$discountSum(null);
        } else {
            RealmBigDecimal cachediscountSum = (RealmBigDecimal) cache.get(discountSumObj);
            if (cachediscountSum != null) {
                realmObjectCopy.realmSet$discountSum(cachediscountSum);
            } else {
                realmObjectCopy.realmSet$discountSum(RealmBigDecimalRealmProxy.copyOrUpdate(realm, discountSumObj, update, cache));
            }
        }

        RealmBigDecimal vatObj = realmObjectSource.realmGet$vat();
        if (vatObj == null) {
            realmObjectCopy.realmSet$vat(null);
        } else {
            RealmBigDecimal cachevat = (RealmBigDecimal) cache.get(vatObj);
            if (cachevat != null) {
                realmObjectCopy.realmSet$vat(cachevat);
            } else {
                realmObjectCopy.realmSet$vat(RealmBigDecimalRealmProxy.copyOrUpdate(realm, vatObj, update, cache));
            }
        }

        RealmBigDecimal vatSumObj = realmObjectSource.realmGet$vatSum();
        if (vatSumObj == null) {
            realmObjectCopy.realmSet$vatSum(null);
        } else {
            RealmBigDecimal cachevatSum = (RealmBigDecimal) cache.get(vatSumObj);
            if (cachevatSum != null) {
                realmObjectCopy.realmSet$vatSum(cachevatSum);
            } else {
                realmObjectCopy.realmSet$vatSum(RealmBigDecimalRealmProxy.copyOrUpdate(realm, vatSumObj, update, cache));
            }
        }

        // The source list can be null only for an unmanaged Position whose list was never set; in
        // that case the new row's list is not touched.
        RealmList<RealmString> pdfList = realmObjectSource.realmGet$pdf();
        if (pdfList != null) {
            RealmList<RealmString> pdfRealmList = realmObjectCopy.realmGet$pdf();
            // Clearing first makes the copy hold exactly the source items in order. A RealmString
            // that appears twice is copied once and linked twice through the cache.
            pdfRealmList.clear();
            for (int i = 0; i < pdfList.size(); i++) {
                RealmString pdfItem = pdfList.get(i);
                RealmString cachepdf = (RealmString) cache.get(pdfItem);
                if (cachepdf != null) {
                    pdfRealmList.add(cachepdf);
                } else {
                    pdfRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, pdfItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one Position as a new row through direct table calls and returns its row index. An
     * object already managed by a Realm at the same path is not written again, and its existing
     * index is returned. Null links are not written, and pdf items are only appended. cache maps
     * each written model object to its row index, so shared references are inserted once.
     */
    public static long insert(Realm realm, Position object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Position.class);
        long tableNativePtr = table.getNativePtr();
        PositionColumnInfo columnInfo = (PositionColumnInfo) realm.getSchema().getColumnInfo(Position.class);
        // The row is created before any link target, so its index exists for cache.put and for
        // every nativeSetLink call below.
        long rowIndex = OsObject.createRow(table);
        // Caching before following links lets a path that leads back to this object resolve to
        // rowIndex.
        cache.put(object, rowIndex);
        PositionRealmProxyInterface objectSource = (PositionRealmProxyInterface) object;

        RealmBigDecimal quantityObj = objectSource.realmGet$quantity();
        if (quantityObj != null) {
            // A cached index means the linked object was already written in this call chain, so it
            // is linked without inserting a second row.
            Long cachequantity = cache.get(quantityObj);
            if (cachequantity == null) {
                cachequantity = RealmBigDecimalRealmProxy.insert(realm, quantityObj, cache);
            }
            // The false flag writes an ordinary value rather than a default one.
            Table.nativeSetLink(tableNativePtr, columnInfo.quantityIndex, rowIndex, cachequantity, false);
        }

        RealmBigDecimal sumWithDiscountObj = objectSource.realmGet$sumWithDiscount();
        if (sumWithDiscountObj != null) {
            Long cachesumWithDiscount = cache.get(sumWithDiscountObj);
            if (cachesumWithDiscount == null) {
                cachesumWithDiscount = RealmBigDecimalRealmProxy.insert(realm, sumWithDiscountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sumWithDiscountIndex, rowIndex, cachesumWithDiscount, false);
        }

        RealmBigDecimal priceWithDiscountObj = objectSource.realmGet$priceWithDiscount();
        if (priceWithDiscountObj != null) {
            Long cachepriceWithDiscount = cache.get(priceWithDiscountObj);
            if (cachepriceWithDiscount == null) {
                cachepriceWithDiscount = RealmBigDecimalRealmProxy.insert(realm, priceWithDiscountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceWithDiscountIndex, rowIndex, cachepriceWithDiscount, false);
        }

        AssortmentImprint assortmentObj = objectSource.realmGet$assortment();
        if (assortmentObj != null) {
            Long cacheassortment = cache.get(assortmentObj);
            if (cacheassortment == null) {
                cacheassortment = AssortmentImprintRealmProxy.insert(realm, assortmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assortmentIndex, rowIndex, cacheassortment, false);
        }

        RealmBigDecimal reserveObj = objectSource.realmGet$reserve();
        if (reserveObj != null) {
            Long cachereserve = cache.get(reserveObj);
            if (cachereserve == null) {
                cachereserve = RealmBigDecimalRealmProxy.insert(realm, reserveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reserveIndex, rowIndex, cachereserve, false);
        }

        RealmBigDecimal priceObj = objectSource.realmGet$price();
        if (priceObj != null) {
            Long cacheprice = cache.get(priceObj);
            if (cacheprice == null) {
                cacheprice = RealmBigDecimalRealmProxy.insert(realm, priceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceIndex, rowIndex, cacheprice, false);
        }

        RealmBigDecimal discountObj = objectSource.realmGet$discount();
        if (discountObj != null) {
            Long cachediscount = cache.get(discountObj);
            if (cachediscount == null) {
                cachediscount = RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, cachediscount, false);
        }

        RealmBigDecimal discountSumObj = objectSource.realmGet$discountSum();
        if (discountSumObj != null) {
            Long cachediscountSum = cache.get(discountSumObj);
            if (cachediscountSum == null) {
                cachediscountSum = RealmBigDecimalRealmProxy.insert(realm, discountSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex, cachediscountSum, false);
        }

        RealmBigDecimal vatObj = objectSource.realmGet$vat();
        if (vatObj != null) {
            Long cachevat = cache.get(vatObj);
            if (cachevat == null) {
                cachevat = RealmBigDecimalRealmProxy.insert(realm, vatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatIndex, rowIndex, cachevat, false);
        }

        RealmBigDecimal vatSumObj = objectSource.realmGet$vatSum();
        if (vatSumObj != null) {
            Long cachevatSum = cache.get(vatSumObj);
            if (cachevatSum == null) {
                cachevatSum = RealmBigDecimalRealmProxy.insert(realm, vatSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatSumIndex, rowIndex, cachevatSum, false);
        }

        RealmList<RealmString> pdfList = objectSource.realmGet$pdf();
        if (pdfList != null) {
            // The OsList is opened directly on the new row's list column; each item, inserted or
            // found in cache, is appended in iteration order.
            OsList pdfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfIndex);
            for (RealmString pdfItem : pdfList) {
                Long cachepdf = cache.get(pdfItem);
                if (cachepdf == null) {
                    cachepdf = RealmStringRealmProxy.insert(realm, pdfItem, cache);
                }
                pdfOsList.addRow(cachepdf);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts each Position from the iterator the way the single-object insert does, but resolves
     * the table and column info once for the whole batch. Links are written through table.setLink
     * instead of the static native call. An object already in cache produces no new row, and a
     * same-Realm managed object only has its existing index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Position.class);
        long tableNativePtr = table.getNativePtr();
        PositionColumnInfo columnInfo = (PositionColumnInfo) realm.getSchema().getColumnInfo(Position.class);
        Position object = null;
        while (objects.hasNext()) {
            object = (Position) objects.next();
            // An object seen earlier in this batch, or already written by the caller with the same
            // cache, keeps its first row and is skipped here.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing index lets later objects in the batch that reach this
                    // one find it in cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Every object that reaches this point gets its own new row, even when another
                // object has identical contents.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                PositionRealmProxyInterface objectSource = (PositionRealmProxyInterface) object;

                RealmBigDecimal quantityObj = objectSource.realmGet$quantity();
                if (quantityObj != null) {
                    Long cachequantity = cache.get(quantityObj);
                    if (cachequantity == null) {
                        cachequantity = RealmBigDecimalRealmProxy.insert(realm, quantityObj, cache);
                    }
                    table.setLink(columnInfo.quantityIndex, rowIndex, cachequantity, false);
                }

                RealmBigDecimal sumWithDiscountObj = objectSource.realmGet$sumWithDiscount();
                if (sumWithDiscountObj != null) {
                    Long cachesumWithDiscount = cache.get(sumWithDiscountObj);
                    if (cachesumWithDiscount == null) {
                        cachesumWithDiscount = RealmBigDecimalRealmProxy.insert(realm, sumWithDiscountObj, cache);
                    }
                    table.setLink(columnInfo.sumWithDiscountIndex, rowIndex, cachesumWithDiscount, false);
                }

                RealmBigDecimal priceWithDiscountObj = objectSource.realmGet$priceWithDiscount();
                if (priceWithDiscountObj != null) {
                    Long cachepriceWithDiscount = cache.get(priceWithDiscountObj);
                    if (cachepriceWithDiscount == null) {
                        cachepriceWithDiscount = RealmBigDecimalRealmProxy.insert(realm, priceWithDiscountObj, cache);
                    }
                    table.setLink(columnInfo.priceWithDiscountIndex, rowIndex, cachepriceWithDiscount, false);
                }

                AssortmentImprint assortmentObj = objectSource.realmGet$assortment();
                if (assortmentObj != null) {
                    Long cacheassortment = cache.get(assortmentObj);
                    if (cacheassortment == null) {
                        cacheassortment = AssortmentImprintRealmProxy.insert(realm, assortmentObj, cache);
                    }
                    table.setLink(columnInfo.assortmentIndex, rowIndex, cacheassortment, false);
                }

                RealmBigDecimal reserveObj = objectSource.realmGet$reserve();
                if (reserveObj != null) {
                    Long cachereserve = cache.get(reserveObj);
                    if (cachereserve == null) {
                        cachereserve = RealmBigDecimalRealmProxy.insert(realm, reserveObj, cache);
                    }
                    table.setLink(columnInfo.reserveIndex, rowIndex, cachereserve, false);
                }

                RealmBigDecimal priceObj = objectSource.realmGet$price();
                if (priceObj != null) {
                    Long cacheprice = cache.get(priceObj);
                    if (cacheprice == null) {
                        cacheprice = RealmBigDecimalRealmProxy.insert(realm, priceObj, cache);
                    }
                    table.setLink(columnInfo.priceIndex, rowIndex, cacheprice, false);
                }

                RealmBigDecimal discountObj = objectSource.realmGet$discount();
                if (discountObj != null) {
                    Long cachediscount = cache.get(discountObj);
                    if (cachediscount == null) {
                        cachediscount = RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
                    }
                    table.setLink(columnInfo.discountIndex, rowIndex, cachediscount, false);
                }

                RealmBigDecimal discountSumObj = objectSource.realmGet$discountSum();
                if (discountSumObj != null) {
                    Long cachediscountSum = cache.get(discountSumObj);
                    if (cachediscountSum == null) {
                        cachediscountSum = RealmBigDecimalRealmProxy.insert(realm, discountSumObj, cache);
                    }
                    table.setLink(columnInfo.discountSumIndex, rowIndex, cachediscountSum, false);
                }

                RealmBigDecimal vatObj = objectSource.realmGet$vat();
                if (vatObj != null) {
                    Long cachevat = cache.get(vatObj);
                    if (cachevat == null) {
                        cachevat = RealmBigDecimalRealmProxy.insert(realm, vatObj, cache);
                    }
                    table.setLink(columnInfo.vatIndex, rowIndex, cachevat, false);
                }

                RealmBigDecimal vatSumObj = objectSource.realmGet$vatSum();
                if (vatSumObj != null) {
                    Long cachevatSum = cache.get(vatSumObj);
                    if (cachevatSum == null) {
                        cachevatSum = RealmBigDecimalRealmProxy.insert(realm, vatSumObj, cache);
                    }
                    table.setLink(columnInfo.vatSumIndex, rowIndex, cachevatSum, false);
                }

                RealmList<RealmString> pdfList = objectSource.realmGet$pdf();
                if (pdfList != null) {
                    // The list column of the row just created is opened fresh for each object, so
                    // no list state carries over between iterations.
                    OsList pdfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfIndex);
                    for (RealmString pdfItem : pdfList) {
                        Long cachepdf = cache.get(pdfItem);
                        if (cachepdf == null) {
                            cachepdf = RealmStringRealmProxy.insert(realm, pdfItem, cache);
                        }
                        pdfOsList.addRow(cachepdf);
                    }
                }

            }
        }
    }

    /**
     * Follows the same flow as insert with three differences: a null link is explicitly cleared,
     * linked objects go through insertOrUpdate, and the pdf list is replaced rather than appended
     * to. A Position not already managed by this Realm still gets a newly created row on each
     * call.
     */
    public static long insertOrUpdate(Realm realm, Position object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Position.class);
        long tableNativePtr = table.getNativePtr();
        PositionColumnInfo columnInfo = (PositionColumnInfo) realm.getSchema().getColumnInfo(Position.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        PositionRealmProxyInterface objectSource = (PositionRealmProxyInterface) object;

        RealmBigDecimal quantityObj = objectSource.realmGet$quantity();
        if (quantityObj != null) {
            Long cachequantity = cache.get(quantityObj);
            if (cachequantity == null) {
                // Linked objects take the insertOrUpdate path of their own class, so the whole
                // reachable graph is written with the same rules.
                cachequantity = RealmBigDecimalRealmProxy.insertOrUpdate(realm, quantityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quantityIndex, rowIndex, cachequantity, false);
        } else {
            // nativeNullifyLink clears the column explicitly instead of relying on the state the
            // row was created with.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.quantityIndex, rowIndex);
        }

        RealmBigDecimal sumWithDiscountObj = objectSource.realmGet$sumWithDiscount();
        if (sumWithDiscountObj != null) {
            Long cachesumWithDiscount = cache.get(sumWithDiscountObj);
            if (cachesumWithDiscount == null) {
                cachesumWithDiscount = RealmBigDecimalRealmProxy.insertOrUpdate(realm, sumWithDiscountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sumWithDiscountIndex, rowIndex, cachesumWithDiscount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sumWithDiscountIndex, rowIndex);
        }

        RealmBigDecimal priceWithDiscountObj = objectSource.realmGet$priceWithDiscount();
        if (priceWithDiscountObj != null) {
            Long cachepriceWithDiscount = cache.get(priceWithDiscountObj);
            if (cachepriceWithDiscount == null) {
                cachepriceWithDiscount = RealmBigDecimalRealmProxy.insertOrUpdate(realm, priceWithDiscountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceWithDiscountIndex, rowIndex, cachepriceWithDiscount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priceWithDiscountIndex, rowIndex);
        }

        AssortmentImprint assortmentObj = objectSource.realmGet$assortment();
        if (assortmentObj != null) {
            Long cacheassortment = cache.get(assortmentObj);
            if (cacheassortment == null) {
                cacheassortment = AssortmentImprintRealmProxy.insertOrUpdate(realm, assortmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assortmentIndex, rowIndex, cacheassortment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assortmentIndex, rowIndex);
        }

        RealmBigDecimal reserveObj = objectSource.realmGet$reserve();
        if (reserveObj != null) {
            Long cachereserve = cache.get(reserveObj);
            if (cachereserve == null) {
                cachereserve = RealmBigDecimalRealmProxy.insertOrUpdate(realm, reserveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reserveIndex, rowIndex, cachereserve, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reserveIndex, rowIndex);
        }

        RealmBigDecimal priceObj = objectSource.realmGet$price();
        if (priceObj != null) {
            Long cacheprice = cache.get(priceObj);
            if (cacheprice == null) {
                cacheprice = RealmBigDecimalRealmProxy.insertOrUpdate(realm, priceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceIndex, rowIndex, cacheprice, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priceIndex, rowIndex);
        }

        RealmBigDecimal discountObj = objectSource.realmGet$discount();
        if (discountObj != null) {
            Long cachediscount = cache.get(discountObj);
            if (cachediscount == null) {
                cachediscount = RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, cachediscount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIndex, rowIndex);
        }

        RealmBigDecimal discountSumObj = objectSource.realmGet$discountSum();
        if (discountSumObj != null) {
            Long cachediscountSum = cache.get(discountSumObj);
            if (cachediscountSum == null) {
                cachediscountSum = RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex, cachediscountSum, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex);
        }

        RealmBigDecimal vatObj = objectSource.realmGet$vat();
        if (vatObj != null) {
            Long cachevat = cache.get(vatObj);
            if (cachevat == null) {
                cachevat = RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatIndex, rowIndex, cachevat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vatIndex, rowIndex);
        }

        RealmBigDecimal vatSumObj = objectSource.realmGet$vatSum();
        if (vatSumObj != null) {
            Long cachevatSum = cache.get(vatSumObj);
            if (cachevatSum == null) {
                cachevatSum = RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatSumIndex, rowIndex, cachevatSum, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vatSumIndex, rowIndex);
        }

        // The row's list column is opened before the sizes are compared, so the equal-length case
        // can overwrite positions in place.
        OsList pdfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfIndex);
        RealmList<RealmString> pdfList = objectSource.realmGet$pdf();
        // Example: a source of 2 items against a column of 0 takes the else branch, which runs
        // removeAll and then two addRow calls.
        if (pdfList != null && pdfList.size() == pdfOsList.size()) {
            // For lists of equal length, replace each element in place instead of clearing the list first.
            int objects = pdfList.size();
            for (int i = 0; i < objects; i++) {
                RealmString pdfItem = pdfList.get(i);
                Long cachepdf = cache.get(pdfItem);
                if (cachepdf == null) {
                    cachepdf = RealmStringRealmProxy.insertOrUpdate(realm, pdfItem, cache);
                }
                pdfOsList.setRow(i, cachepdf);
            }
        } else {
            // With a null source list, removeAll is the only step, so the column ends up empty.
            pdfOsList.removeAll();
            if (pdfList != null) {
                for (RealmString pdfItem : pdfList) {
                    Long cachepdf = cache.get(pdfItem);
                    if (cachepdf == null) {
                        cachepdf = RealmStringRealmProxy.insertOrUpdate(realm, pdfItem, cache);
                    }
                    pdfOsList.addRow(cachepdf);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table and column info resolved once. It skips objects
     * already in cache and records same-Realm managed objects without writing them. Each new row
     * has every link set or cleared and its pdf list rewritten, following the same steps as the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Position.class);
        long tableNativePtr = table.getNativePtr();
        PositionColumnInfo columnInfo = (PositionColumnInfo) realm.getSchema().getColumnInfo(Position.class);
        Position object = null;
        while (objects.hasNext()) {
            object = (Position) objects.next();
            // An object already in cache, whether from earlier in the batch or from the caller, is
            // not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                PositionRealmProxyInterface objectSource = (PositionRealmProxyInterface) object;

                RealmBigDecimal quantityObj = objectSource.realmGet$quantity();
                if (quantityObj != null) {
                    Long cachequantity = cache.get(quantityObj);
                    if (cachequantity == null) {
                        cachequantity = RealmBigDecimalRealmProxy.insertOrUpdate(realm, quantityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.quantityIndex, rowIndex, cachequantity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.quantityIndex, rowIndex);
                }

                RealmBigDecimal sumWithDiscountObj = objectSource.realmGet$sumWithDiscount();
                if (sumWithDiscountObj != null) {
                    Long cachesumWithDiscount = cache.get(sumWithDiscountObj);
                    if (cachesumWithDiscount == null) {
                        cachesumWithDiscount = RealmBigDecimalRealmProxy.insertOrUpdate(realm, sumWithDiscountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sumWithDiscountIndex, rowIndex, cachesumWithDiscount, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sumWithDiscountIndex, rowIndex);
                }

                RealmBigDecimal priceWithDiscountObj = objectSource.realmGet$priceWithDiscount();
                if (priceWithDiscountObj != null) {
                    Long cachepriceWithDiscount = cache.get(priceWithDiscountObj);
                    if (cachepriceWithDiscount == null) {
                        cachepriceWithDiscount = RealmBigDecimalRealmProxy.insertOrUpdate(realm, priceWithDiscountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.priceWithDiscountIndex, rowIndex, cachepriceWithDiscount, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.priceWithDiscountIndex, rowIndex);
                }

                AssortmentImprint assortmentObj = objectSource.realmGet$assortment();
                if (assortmentObj != null) {
                    Long cacheassortment = cache.get(assortmentObj);
                    if (cacheassortment == null) {
                        cacheassortment = AssortmentImprintRealmProxy.insertOrUpdate(realm, assortmentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assortmentIndex, rowIndex, cacheassortment, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.assortmentIndex, rowIndex);
                }

                RealmBigDecimal reserveObj = objectSource.realmGet$reserve();
                if (reserveObj != null) {
                    Long cachereserve = cache.get(reserveObj);
                    if (cachereserve == null) {
                        cachereserve = RealmBigDecimalRealmProxy.insertOrUpdate(realm, reserveObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reserveIndex, rowIndex, cachereserve, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reserveIndex, rowIndex);
                }

                RealmBigDecimal priceObj = objectSource.realmGet$price();
                if (priceObj != null) {
                    Long cacheprice = cache.get(priceObj);
                    if (cacheprice == null) {
                        cacheprice = RealmBigDecimalRealmProxy.insertOrUpdate(realm, priceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.priceIndex, rowIndex, cacheprice, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.priceIndex, rowIndex);
                }

                RealmBigDecimal discountObj = objectSource.realmGet$discount();
                if (discountObj != null) {
                    Long cachediscount = cache.get(discountObj);
                    if (cachediscount == null) {
                        cachediscount = RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discountIndex, rowIndex, cachediscount, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.discountIndex, rowIndex);
                }

                RealmBigDecimal discountSumObj = objectSource.realmGet$discountSum();
                if (discountSumObj != null) {
                    Long cachediscountSum = cache.get(discountSumObj);
                    if (cachediscountSum == null) {
                        cachediscountSum = RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountSumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex, cachediscountSum, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSumIndex, rowIndex);
                }

                RealmBigDecimal vatObj = objectSource.realmGet$vat();
                if (vatObj != null) {
                    Long cachevat = cache.get(vatObj);
                    if (cachevat == null) {
                        cachevat = RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vatIndex, rowIndex, cachevat, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.vatIndex, rowIndex);
                }

                RealmBigDecimal vatSumObj = objectSource.realmGet$vatSum();
                if (vatSumObj != null) {
                    Long cachevatSum = cache.get(vatSumObj);
                    if (cachevatSum == null) {
                        cachevatSum = RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatSumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vatSumIndex, rowIndex, cachevatSum, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.vatSumIndex, rowIndex);
                }

                OsList pdfOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfIndex);
                RealmList<RealmString> pdfList = objectSource.realmGet$pdf();
                if (pdfList != null && pdfList.size() == pdfOsList.size()) {
                    // The count is named objectsCount because objects is already the iterator
                    // parameter of this method.
                    int objectsCount = pdfList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmString pdfItem = pdfList.get(i);
                        Long cachepdf = cache.get(pdfItem);
                        if (cachepdf == null) {
                            cachepdf = RealmStringRealmProxy.insertOrUpdate(realm, pdfItem, cache);
                        }
                        pdfOsList.setRow(i, cachepdf);
                    }
                } else {
                    pdfOsList.removeAll();
                    if (pdfList != null) {
                        for (RealmString pdfItem : pdfList) {
                            Long cachepdf = cache.get(pdfItem);
                            if (cachepdf == null) {
                                cachepdf = RealmStringRealmProxy.insertOrUpdate(realm, pdfItem, cache);
                            }
                            pdfOsList.addRow(cachepdf);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged Position from a managed one, copying links down to maxDepth levels,
     * where currentDepth 0 is the object passed in. A null source, or a currentDepth above
     * maxDepth, returns null, so links one level past the limit come out null. Example with
     * maxDepth 1: the depth-0 Position gets its links copied at depth 1, and the links inside
     * those copies, at depth 2, are null.
     */
    public static Position createDetachedCopy(Position realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its copy and the shallowest depth at which it was
        // copied, keeping shared objects as one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Position unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Position();
            // The copy is registered before its links are followed, so a cycle back to realmObject
            // returns this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already copied at this depth or a shallower one, so that copy
                // reaches at least as far and is returned as it is.
                return (Position)cachedObject.object;
            }
            // The object was seen only deeper before, for example first at depth 2 and now at
            // depth 1. The same instance is refilled below so its links reach one level further,
            // and minDepth drops to 1.
            unmanagedObject = (Position)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PositionRealmProxyInterface unmanagedCopy = (PositionRealmProxyInterface) unmanagedObject;
        PositionRealmProxyInterface realmSource = (PositionRealmProxyInterface) realmObject;

        // Deep copy of quantity
        unmanagedCopy.realmSet$quantity(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$quantity(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sumWithDiscount
        unmanagedCopy.realmSet$sumWithDiscount(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$sumWithDiscount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of priceWithDiscount
        unmanagedCopy.realmSet$priceWithDiscount(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$priceWithDiscount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of assortment
        unmanagedCopy.realmSet$assortment(AssortmentImprintRealmProxy.createDetachedCopy(realmSource.realmGet$assortment(), currentDepth + 1, maxDepth, cache));

        // Deep copy of reserve
        unmanagedCopy.realmSet$reserve(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$reserve(), currentDepth + 1, maxDepth, cache));

        // Deep copy of price
        unmanagedCopy.realmSet$price(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$price(), currentDepth + 1, maxDepth, cache));

        // Deep copy of discount
        unmanagedCopy.realmSet$discount(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of discountSum
        unmanagedCopy.realmSet$discountSum(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discountSum(), currentDepth + 1, maxDepth, cache));

        // Deep copy of vat
        unmanagedCopy.realmSet$vat(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$vat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of vatSum
        unmanagedCopy.realmSet$vatSum(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$vatSum(), currentDepth + 1, maxDepth, cache));

        // Deep copy of pdf
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null rather than empty, because its items would
            // lie beyond maxDepth.
            unmanagedCopy.realmSet$pdf(null);
        } else {
            RealmList<RealmString> managedpdfList = realmSource.realmGet$pdf();
            RealmList<RealmString> unmanagedpdfList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$pdf(unmanagedpdfList);
            int nextDepth = currentDepth + 1;
            // Each item is copied at nextDepth and added in source order, so positions match the
            // managed list.
            int size = managedpdfList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedpdfList.get(i), nextDepth, maxDepth, cache);
                unmanagedpdfList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Reports which links are set rather than their contents: each single link prints its class
     * name or null, and pdf prints its size, as in Position =
     * proxy[{quantity:RealmBigDecimal},...,{pdf:RealmList<RealmString>[2]}]. An object that is no
     * longer valid returns "Invalid object" before any getter runs, since the getters would throw.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Position = proxy[");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sumWithDiscount:");
        stringBuilder.append(realmGet$sumWithDiscount() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceWithDiscount:");
        stringBuilder.append(realmGet$priceWithDiscount() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assortment:");
        stringBuilder.append(realmGet$assortment() != null ? "AssortmentImprint" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reserve:");
        stringBuilder.append(realmGet$reserve() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountSum:");
        stringBuilder.append(realmGet$discountSum() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vat:");
        stringBuilder.append(realmGet$vat() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vatSum:");
        stringBuilder.append(realmGet$vatSum() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdf:");
        // realmGet$pdf never returns null for a managed proxy, so size() is called without a null
        // check.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$pdf().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's Realm and Row binding to library code such as copyOrUpdate and insert,
     * which read the Realm path and row index from it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index, the same three values that equals
     * compares, so equal proxies hash alike. Field contents play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation, where a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int. For rowIndex 5 the high half is 0, so 5 is added; for
        // an index of 2^32 the two halves give 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share a class and point at the same row index of the same
     * table in a Realm with the same path; property values are never compared. Anything that is
     * not a PositionRealmProxy, such as an unmanaged Position, is never equal to one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PositionRealmProxy aPosition = (PositionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPosition.proxyState.getRealm$realm().getPath();
        // Null-safe comparison, in which two null paths count as equal and a null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPosition.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the cheaper path and table checks have passed.
        if (proxyState.getRow$realm().getIndex() != aPosition.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name that createExpectedObjectSchemaInfo and PositionColumnInfo use for the
     * table.
     */
    public static String getSimpleClassName() {
        return "Position";
    }
}
