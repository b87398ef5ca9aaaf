/*
 * Backs the PositionRealm model with one row of the "Position" table. Each realmGet$/realmSet$
 * pair reads or writes one of 13 columns through proxyState, using column keys that
 * PositionRealmColumnInfo resolves once. Twelve columns are links to other objects, two of them
 * lists, and one is a required boolean. The static methods move object graphs in and out of the
 * database: JSON import from a tree or a stream, copy and copyOrUpdate through an OsObjectBuilder,
 * insert and insertOrUpdate through native table calls, and createDetachedCopy back out to
 * unmanaged objects. A proxy must get its Realm and row from the thread-local context that
 * newProxyInstance sets before its constructor body runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.AssortmentShortRealm;
import com.evdano.mobile.poscore.model.PositionRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;
import com.evdano.mobile.poscore.model.TrackingCodeRealm;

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
 * Realm proxy implementation of PositionRealm, created as a subclass of the model class.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_PositionRealmRealmProxy extends PositionRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface  {

    /**
     * Holds the native column key of each Position property, so accessors never look a column up
     * by name. Proxies receive an instance through the object context, and the static methods
     * fetch it from the Realm schema.
     */
    static final class PositionRealmColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for that property. Ten of them address
         * single links, pdfColKey and trackingCodesColKey address list columns, and
         * isVatEnabledColKey addresses the boolean column.
         */
        long assortmentColKey;
        long reserveColKey;
        long priceColKey;
        long discountColKey;
        long discountSumColKey;
        long vatColKey;
        long vatSumColKey;
        long pdfColKey;
        long quantityColKey;
        long sumWithDiscountColKey;
        long priceWithDiscountColKey;
        long trackingCodesColKey;
        long isVatEnabledColKey;

        /**
         * Looks each property up in the "Position" object schema under its Java name and its
         * internal name, which are the same here. super(13) sizes the base class for the 13
         * columns registered below, and every property must exist in that schema.
         */
        PositionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Position");
            this.assortmentColKey = addColumnDetails("assortment", "assortment", objectSchemaInfo);
            this.reserveColKey = addColumnDetails("reserve", "reserve", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.discountColKey = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.discountSumColKey = addColumnDetails("discountSum", "discountSum", objectSchemaInfo);
            this.vatColKey = addColumnDetails("vat", "vat", objectSchemaInfo);
            this.vatSumColKey = addColumnDetails("vatSum", "vatSum", objectSchemaInfo);
            this.pdfColKey = addColumnDetails("pdf", "pdf", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.sumWithDiscountColKey = addColumnDetails("sumWithDiscount", "sumWithDiscount", objectSchemaInfo);
            this.priceWithDiscountColKey = addColumnDetails("priceWithDiscount", "priceWithDiscount", objectSchemaInfo);
            this.trackingCodesColKey = addColumnDetails("trackingCodes", "trackingCodes", objectSchemaInfo);
            this.isVatEnabledColKey = addColumnDetails("isVatEnabled", "isVatEnabled", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor copies its own state together with the
         * mutability flag, and copy(src, this) then moves the 13 subclass keys that only this
         * class declares.
         */
        PositionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the requested mutability that carries every key of this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PositionRealmColumnInfo(this, mutable);
        }

        /**
         * Copies all 13 keys field by field. The casts throw ClassCastException when either
         * argument belongs to another model. A column added to this class must also be added here,
         * or copies will leave that key unset.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PositionRealmColumnInfo src = (PositionRealmColumnInfo) rawSrc;
            final PositionRealmColumnInfo dst = (PositionRealmColumnInfo) rawDst;
            dst.assortmentColKey = src.assortmentColKey;
            dst.reserveColKey = src.reserveColKey;
            dst.priceColKey = src.priceColKey;
            dst.discountColKey = src.discountColKey;
            dst.discountSumColKey = src.discountSumColKey;
            dst.vatColKey = src.vatColKey;
            dst.vatSumColKey = src.vatSumColKey;
            dst.pdfColKey = src.pdfColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.sumWithDiscountColKey = src.sumWithDiscountColKey;
            dst.priceWithDiscountColKey = src.priceWithDiscountColKey;
            dst.trackingCodesColKey = src.trackingCodesColKey;
            dst.isVatEnabledColKey = src.isVatEnabledColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo hands out this
     * instance unchanged as the declared shape of the "Position" table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the context's column info. Every accessor
     * indexes the row through it.
     */
    private PositionRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then carries the Realm, the row, the
     * default-value flag and the excluded fields, and it records whether construction has
     * finished.
     */
    private ProxyState<PositionRealm> proxyState;
    /**
     * Lazily created wrapper over the pdf list column. It is built on the first realmGet$pdf call
     * and returned by every later call, so all callers share one live list.
     */
    private RealmList<RealmString> pdfRealmList;
    /**
     * Lazily created wrapper over the trackingCodes list column, cached the same way as
     * pdfRealmList.
     */
    private RealmList<TrackingCodeRealm> trackingCodesRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this body, or this call fails with a NullPointerException. Marking construction
     * finished switches every setter from the default-value path to the normal write path.
     */
    com_evdano_mobile_poscore_model_PositionRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context that newProxyInstance filled just before construction. The
     * early return turns repeat calls into no-ops, so a proxy never swaps its row once it is
     * bound. While construction is under way, the four values stored in ProxyState decide whether
     * setters write defaults and which fields they skip.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the proxy must be constructed on the thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PositionRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PositionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is open and on the right thread, and returns null for an empty link.
     * Otherwise it asks the Realm for an AssortmentShortRealm object over the linked row, with
     * default values off and no excluded fields. A new object is built on every call, so two calls
     * give two instances over the same row.
     */
    @Override
    @SuppressWarnings("cast")
    public AssortmentShortRealm realmGet$assortment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assortmentColKey)) {
            return null;
        }
        return (AssortmentShortRealm) proxyState.getRealm$realm().get(AssortmentShortRealm.class, proxyState.getRow$realm().getLink(columnInfo.assortmentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While createObjectInternal is building this object, an unmanaged value is
     * copied into the Realm first and the link is written with the default-value flag. After
     * construction the value must already be managed in this Realm, and the link is set directly
     * on the row.
     */
    @Override
    public void realmSet$assortment(AssortmentShortRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        // A false flag means field initialisers are running against an existing row, as in
        // newProxyInstance. The assignment is then dropped so it cannot overwrite stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field in excludeFields is about to be filled by the caller, for example from a
            // JSON key, so no default is written for it.
            if (!proxyState.getExcludeFields$realm().contains("assortment")) {
                // An unmanaged default gets its own new row so that the link has a target. A
                // managed value is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.assortmentColKey);
                } else {
                    proxyState.checkValidObject(value);
                    // The final true marks this write as a default value rather than an explicit
                    // one.
                    row.getTable().setLink(columnInfo.assortmentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // Normal path. The Realm must be valid, no copy is made, and checkValidObject rejects an
        // unmanaged value or one from another Realm before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.assortmentColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.assortmentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$assortment, applied to the reserve link into the RealmBigDecimal
     * table. It returns null when the link is empty, for example after realmSet$reserve(null) or
     * on a row that never had a reserve.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$reserve() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reserveColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.reserveColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path rule as realmSet$assortment. During createObjectInternal, with "reserve" not
     * excluded, an unmanaged RealmBigDecimal assigned in construction becomes a new row and is
     * linked as a default. After construction the same unmanaged value is refused by
     * checkValidObject.
     */
    @Override
    public void realmSet$reserve(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("reserve")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.reserveColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.reserveColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reserveColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.reserveColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Resolves the price link on every call and caches nothing. A link changed elsewhere in the
     * same Realm is therefore seen on the next read.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.priceColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.priceColKey), false, Collections.<String>emptyList());
    }

    /**
     * When createOrUpdateUsingJsonObject sees a "price" key, that name is in excludeFields. A
     * price assigned during construction is then dropped, and only the value built from JSON is
     * linked.
     */
    @Override
    public void realmSet$price(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("price")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.priceColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.priceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.priceColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.priceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * checkIfValid throws when the Realm is closed or is used from another thread, instead of
     * returning a stale discount.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setting null clears only this link. Nothing in this method deletes the RealmBigDecimal row
     * it pointed to.
     */
    @Override
    public void realmSet$discount(RealmBigDecimal value) {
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
     * Returns the linked discountSum object, or null when the link is unset. The cast applies to
     * the object that the Realm builds for the RealmBigDecimal class.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$discountSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountSumColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.discountSumColKey), false, Collections.<String>emptyList());
    }

    /**
     * Outside construction, a RealmBigDecimal managed by another Realm instance fails in
     * checkValidObject before the discountSum link is touched.
     */
    @Override
    public void realmSet$discountSum(RealmBigDecimal value) {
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
     * Reads the vat link. Like every link getter here, it throws rather than returning null when
     * the Realm is no longer valid.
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
     * Two paths as in realmSet$assortment, for the vat link. With acceptDefaultValue false, as on
     * proxies from newProxyInstance, a vat assigned during construction leaves the stored link as
     * it is.
     */
    @Override
    public void realmSet$vat(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("vat")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.vatColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.vatColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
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
     * Reads the vatSum link and builds a new RealmBigDecimal object over the linked row on each
     * call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$vatSum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.vatSumColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.vatSumColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the vatSum link. Under construction, a "vatSum" entry in excludeFields turns the
     * assignment into a no-op, while the method still returns without touching the row.
     */
    @Override
    public void realmSet$vatSum(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("vatSum")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.vatSumColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.vatSumColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.vatSumColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.vatSumColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Wraps the pdf list column once and caches the wrapper. The wrapper is live, so later changes
     * to the stored list show through it. Validity is checked on every call, even when the cached
     * wrapper is returned.
     */
    @Override
    public RealmList<RealmString> realmGet$pdf() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pdfRealmList != null) {
            return pdfRealmList;
        } else {
            // getModelList gives the native list of links from this row's pdf column to
            // RealmString rows.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfColKey);
            pdfRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return pdfRealmList;
        }
    }

    /**
     * Replaces the stored pdf list with the contents of value. Unlike the link setters, the
     * construction path does not return early, so both paths end in the same write below.
     */
    @Override
    public void realmSet$pdf(RealmList<RealmString> value) {
        // Only the construction path copies unmanaged elements in. After construction every
        // element must already be managed in this Realm, or checkValidObject throws partway
        // through the write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pdf")) {
                return;
            }
            // A managed input list is used directly. An unmanaged one is rebuilt into a new list
            // where each unmanaged element is replaced by its copyToRealm result, and the caller's
            // list is left unchanged. Null or managed elements are carried over as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<RealmString> original = value;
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

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objects = (value == null) ? 0 : value.size();
        // Example: setting the list to itself gives objects equal to osList.size(), say 2, so
        // slots 0 and 1 are overwritten with the same keys. A null value counts as 0, so an empty
        // stored list stays empty.
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The sizes differ, so the stored list is emptied and rebuilt in order. For example, 3
            // stored keys are replaced by 2 new ones. A null value leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (RealmString linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the quantity link, or returns null when it is unset.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.quantityColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.quantityColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two-path write of the quantity link, as in realmSet$assortment. Under construction the final
     * true of setLink marks the value as a default.
     */
    @Override
    public void realmSet$quantity(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("quantity")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.quantityColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.quantityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.quantityColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.quantityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the sumWithDiscount link from this row each time it is called.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$sumWithDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sumWithDiscountColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.sumWithDiscountColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the sumWithDiscount link. After construction, null nullifies the link and a managed
     * value has its object key stored in the column.
     */
    @Override
    public void realmSet$sumWithDiscount(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("sumWithDiscount")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.sumWithDiscountColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.sumWithDiscountColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sumWithDiscountColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.sumWithDiscountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the priceWithDiscount link, or returns null when it is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$priceWithDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.priceWithDiscountColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.priceWithDiscountColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the priceWithDiscount link by the same two-path rule. An unmanaged value is accepted
     * only while construction is under way, where it is first copied into the Realm.
     */
    @Override
    public void realmSet$priceWithDiscount(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("priceWithDiscount")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.priceWithDiscountColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.priceWithDiscountColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.priceWithDiscountColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.priceWithDiscountColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Caches a live wrapper over the trackingCodes list column, as realmGet$pdf does for pdf.
     * Edits made through the returned list go straight to the stored list.
     */
    @Override
    public RealmList<TrackingCodeRealm> realmGet$trackingCodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (trackingCodesRealmList != null) {
            return trackingCodesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.trackingCodesColKey);
            trackingCodesRealmList = new RealmList<TrackingCodeRealm>(TrackingCodeRealm.class, osList, proxyState.getRealm$realm());
            return trackingCodesRealmList;
        }
    }

    /**
     * Same rules as realmSet$pdf for the trackingCodes list. Under construction unmanaged
     * TrackingCodeRealm elements are copied in, an equal size updates slots in place, and a
     * different size clears and refills the list.
     */
    @Override
    public void realmSet$trackingCodes(RealmList<TrackingCodeRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trackingCodes")) {
                return;
            }
            // The input list is copied into a new one only when it is unmanaged. A managed list,
            // even one from another row, is read directly by the loops below.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<TrackingCodeRealm> original = value;
                value = new RealmList<TrackingCodeRealm>();
                for (TrackingCodeRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.trackingCodesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objects = (value == null) ? 0 : value.size();
        // Example: a stored list of 2 codes set from a managed list of the same 2 codes rewrites
        // both slots. A stored list of 2 set to null empties the list.
        if (objects == osList.size()) {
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
            for (TrackingCodeRealm linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the boolean column directly. The column is required, so there is no null case.
     */
    @Override
    public boolean realmGet$isVatEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVatEnabledColKey);
    }

    /**
     * The construction path writes with the default flag and never consults excludeFields.
     * createOrUpdateUsingJsonObject therefore lets any default be written first and then
     * overwrites it when the JSON carries "isVatEnabled".
     */
    @Override
    public void realmSet$isVatEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVatEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVatEnabledColKey, value);
    }

    /**
     * Declares the "Position" table as this class expects it: 12 link properties and 1 boolean.
     * Its result is the static expectedObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Registers the Java name "PositionRealm" with the internal name "Position". The counts
        // leave room for 13 properties, which matches the declarations below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PositionRealm", "Position", false, 13, 0);
        // A link property names its target by internal class name. Each RealmBigDecimal link below
        // points at the "RealmBigDecimal" table.
        builder.addPersistedLinkProperty(NO_ALIAS, "assortment", RealmFieldType.OBJECT, "AssortmentImprint");
        builder.addPersistedLinkProperty(NO_ALIAS, "reserve", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "price", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "discount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "discountSum", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "vat", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "vatSum", RealmFieldType.OBJECT, "RealmBigDecimal");
        // pdf and trackingCodes are LIST properties, meaning ordered lists of links rather than a
        // single link.
        builder.addPersistedLinkProperty(NO_ALIAS, "pdf", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty(NO_ALIAS, "quantity", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "sumWithDiscount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "priceWithDiscount", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty(NO_ALIAS, "trackingCodes", RealmFieldType.LIST, "TrackingCodeRealm");
        // The flags declare isVatEnabled as not a primary key, not indexed and required. Because
        // it is required, both JSON importers reject a null value for it.
        builder.addPersistedProperty(NO_ALIAS, "isVatEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load. The same instance is returned on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info that resolves keys against the given schema.
     */
    public static PositionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PositionRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, not the Java class name.
     */
    public static String getSimpleClassName() {
        return "Position";
    }

    /**
     * Creates a new managed Position row from a JSON object. Nested objects and list elements are
     * created by their own proxies' JSON methods, which receive the same update flag. Keys that
     * are missing keep whatever default was written, and a null key clears the matching link or
     * list.
     */
    @SuppressWarnings("cast")
    public static PositionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each key present in the JSON, even one with a null value, is excluded from defaults, so
        // only the JSON value lands in that column. For example, {"price":{...},"pdf":null} gives
        // ["price","pdf"]. isVatEnabled is never listed.
        final List<String> excludeFields = new ArrayList<String>(12);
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
        if (json.has("quantity")) {
            excludeFields.add("quantity");
        }
        if (json.has("sumWithDiscount")) {
            excludeFields.add("sumWithDiscount");
        }
        if (json.has("priceWithDiscount")) {
            excludeFields.add("priceWithDiscount");
        }
        if (json.has("trackingCodes")) {
            excludeFields.add("trackingCodes");
        }
        // Creates the row now, with defaults accepted except for the excluded fields. If a later
        // step throws, whatever was already written stays in the current write transaction unless
        // the caller cancels it.
        PositionRealm obj = realm.createObjectInternal(PositionRealm.class, true, excludeFields);
        final com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface) obj;
        // Every single link follows this pattern. Null clears the link, a nested object becomes a
        // managed child that is linked on the normal setter path, and an absent key leaves the
        // default in place.
        if (json.has("assortment")) {
            if (json.isNull("assortment")) {
                objProxy.realmSet$assortment(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object, for example
                // a number or a string.
                AssortmentShortRealm assortmentObj = com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("assortment"), update);
                objProxy.realmSet$assortment(assortmentObj);
            }
        }
        if (json.has("reserve")) {
            if (json.isNull("reserve")) {
                objProxy.realmSet$reserve(null);
            } else {
                RealmBigDecimal reserveObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reserve"), update);
                objProxy.realmSet$reserve(reserveObj);
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                RealmBigDecimal priceObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("price"), update);
                objProxy.realmSet$price(priceObj);
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                objProxy.realmSet$discount(null);
            } else {
                RealmBigDecimal discountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discount"), update);
                objProxy.realmSet$discount(discountObj);
            }
        }
        if (json.has("discountSum")) {
            if (json.isNull("discountSum")) {
                objProxy.realmSet$discountSum(null);
            } else {
                RealmBigDecimal discountSumObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discountSum"), update);
                objProxy.realmSet$discountSum(discountSumObj);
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
        if (json.has("vatSum")) {
            if (json.isNull("vatSum")) {
                objProxy.realmSet$vatSum(null);
            } else {
                RealmBigDecimal vatSumObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("vatSum"), update);
                objProxy.realmSet$vatSum(vatSumObj);
            }
        }
        // A non-null array replaces the list: it is cleared first, then each element is created
        // and appended in array order. Every element must be a JSON object, and an empty array
        // leaves an empty list.
        if (json.has("pdf")) {
            if (json.isNull("pdf")) {
                // Null goes through realmSet$pdf, which empties the stored list.
                objProxy.realmSet$pdf(null);
            } else {
                objProxy.realmGet$pdf().clear();
                JSONArray array = json.getJSONArray("pdf");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RealmString pdfObj = com_evdano_mobile_poscore_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$pdf().add(pdfObj);
                }
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                objProxy.realmSet$quantity(null);
            } else {
                RealmBigDecimal quantityObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("quantity"), update);
                objProxy.realmSet$quantity(quantityObj);
            }
        }
        if (json.has("sumWithDiscount")) {
            if (json.isNull("sumWithDiscount")) {
                objProxy.realmSet$sumWithDiscount(null);
            } else {
                RealmBigDecimal sumWithDiscountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sumWithDiscount"), update);
                objProxy.realmSet$sumWithDiscount(sumWithDiscountObj);
            }
        }
        if (json.has("priceWithDiscount")) {
            if (json.isNull("priceWithDiscount")) {
                objProxy.realmSet$priceWithDiscount(null);
            } else {
                RealmBigDecimal priceWithDiscountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("priceWithDiscount"), update);
                objProxy.realmSet$priceWithDiscount(priceWithDiscountObj);
            }
        }
        if (json.has("trackingCodes")) {
            if (json.isNull("trackingCodes")) {
                objProxy.realmSet$trackingCodes(null);
            } else {
                // Cleared before the appends, so the stored list ends up holding exactly the
                // array's elements in order. Elements are appended through the cached live list.
                objProxy.realmGet$trackingCodes().clear();
                JSONArray array = json.getJSONArray("trackingCodes");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    TrackingCodeRealm trackingCodesObj = com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$trackingCodes().add(trackingCodesObj);
                }
            }
        }
        // isVatEnabled may be absent, in which case the default is kept, but it may not be null.
        // Null throws IllegalArgumentException after the row and all earlier links have been
        // written.
        if (json.has("isVatEnabled")) {
            if (json.isNull("isVatEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVatEnabled' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" and throws JSONException
                // for other values.
                objProxy.realmSet$isVatEnabled((boolean) json.getBoolean("isVatEnabled"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged PositionRealm and then copies the
     * whole object into the Realm. Unlike the JSONObject version, it creates its Position row only
     * at the end, and it returns the managed copy.
     */
    @SuppressWarnings("cast")
    public static PositionRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain unmanaged instance, so the setters below store values in
        // memory and write no Position row.
        PositionRealm obj = new PositionRealm();
        final com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Reads one name at a time, so keys may appear in any order. Each branch must consume
        // exactly one value, or the next nextName call fails.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("assortment")) {
                // A JSON null is consumed with skipValue before the link is set to null, so the
                // reader moves past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assortment(null);
                } else {
                    // The nested parser consumes the whole child object from the same reader and
                    // leaves it at the next name.
                    AssortmentShortRealm assortmentObj = com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$assortment(assortmentObj);
                }
            } else if (name.equals("reserve")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reserve(null);
                } else {
                    RealmBigDecimal reserveObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reserve(reserveObj);
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                } else {
                    RealmBigDecimal priceObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$price(priceObj);
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discount(null);
                } else {
                    RealmBigDecimal discountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discount(discountObj);
                }
            } else if (name.equals("discountSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discountSum(null);
                } else {
                    RealmBigDecimal discountSumObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discountSum(discountSumObj);
                }
            } else if (name.equals("vat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vat(null);
                } else {
                    RealmBigDecimal vatObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$vat(vatObj);
                }
            } else if (name.equals("vatSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vatSum(null);
                } else {
                    RealmBigDecimal vatSumObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$vatSum(vatSumObj);
                }
            } else if (name.equals("pdf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pdf(null);
                } else {
                    // Installs a fresh list and then reads the array element by element.
                    // beginArray and endArray must match the JSON, or the reader throws.
                    objProxy.realmSet$pdf(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_evdano_mobile_poscore_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pdf().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quantity(null);
                } else {
                    RealmBigDecimal quantityObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$quantity(quantityObj);
                }
            } else if (name.equals("sumWithDiscount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sumWithDiscount(null);
                } else {
                    RealmBigDecimal sumWithDiscountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sumWithDiscount(sumWithDiscountObj);
                }
            } else if (name.equals("priceWithDiscount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceWithDiscount(null);
                } else {
                    RealmBigDecimal priceWithDiscountObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$priceWithDiscount(priceWithDiscountObj);
                }
            } else if (name.equals("trackingCodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trackingCodes(null);
                } else {
                    // Same pattern as pdf. Each array element is parsed as a TrackingCodeRealm and
                    // appended in stream order.
                    objProxy.realmSet$trackingCodes(new RealmList<TrackingCodeRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TrackingCodeRealm item = com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$trackingCodes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isVatEnabled")) {
                // The null is skipped first and then rejected, because the column is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVatEnabled' to null.");
                } else {
                    objProxy.realmSet$isVatEnabled((boolean) reader.nextBoolean());
                }
            } else {
                // An unknown key is skipped together with its whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Closing the object before copying confirms the stream held a complete object. A
        // truncated stream throws here and nothing of this object is copied.
        reader.endObject();
        // copyToRealm stores the unmanaged graph and returns the managed result, which is what
        // callers get back rather than obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The context must be set before the constructor,
     * because the model's construction reads it through realm$injectObjectContext.
     */
    static com_evdano_mobile_poscore_model_PositionRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies created on existing rows
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means field initialisers run by the constructor cannot overwrite the stored row.
        // The empty list excludes nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PositionRealm.class), false, Collections.<String>emptyList());
        io.realm.com_evdano_mobile_poscore_model_PositionRealmRealmProxy obj = new io.realm.com_evdano_mobile_poscore_model_PositionRealmRealmProxy();
        // Clearing right after construction stops a later, unrelated construction on this thread
        // from binding to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PositionRealm for object, copying it only when needed. The cache maps
     * source objects to the proxies already made in this walk.
     */
    public static PositionRealm copyOrUpdate(Realm realm, PositionRealmColumnInfo columnInfo, PositionRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied. A live proxy from another thread
        // is rejected. A live proxy already in a Realm at the same path is returned unchanged,
        // because it is already stored there.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this walk is reused, so each source object yields one
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PositionRealm) cachedRealmObject;
        } else {
            // This table has no primary key, so no existing row is looked up. update only travels
            // on to linked objects, and a new row is always made.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Makes a new Position row from newObject and fills every column. Links are copied recursively
     * through the targets' own copyOrUpdate methods, with the same cache and flags.
     */
    public static PositionRealm copy(Realm realm, PositionRealmColumnInfo columnInfo, PositionRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here so that a direct call to copy also reuses a row made earlier in the
        // walk.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PositionRealm) cachedRealmObject;
        }

        com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface realmObjectSource = (com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(PositionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // isVatEnabled is the only plain value, so it is the only column passed through the
        // builder. Links need the new row's key and are set afterwards.
        builder.addBoolean(columnInfo.isVatEnabledColKey, realmObjectSource.realmGet$isVatEnabled());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy comes from newProxyInstance with construction finished. Its setters therefore
        // take the normal path and need managed values.
        com_evdano_mobile_poscore_model_PositionRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Every link follows one rule. Null stays null, a target already in the cache is linked
        // again, and otherwise the target's copyOrUpdate stores it before the link is set.
        AssortmentShortRealm assortmentObj = realmObjectSource.realmGet$assortment();
        if (assortmentObj == null) {
            realmObjectCopy.realmSet$assortment(null);
        } else {
            AssortmentShortRealm cacheassortment = (AssortmentShortRealm) cache.get(assortmentObj);
            if (cacheassortment != null) {
                realmObjectCopy.realmSet$assortment(cacheassortment);
            } else {
                // The target class's column info comes from the schema, because only this class's
                // column info was passed in.
                realmObjectCopy.realmSet$assortment(com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.AssortmentShortRealmColumnInfo) realm.getSchema().getColumnInfo(AssortmentShortRealm.class), assortmentObj, update, cache, flags));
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
                realmObjectCopy.realmSet$reserve(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), reserveObj, update, cache, flags));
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
                realmObjectCopy.realmSet$price(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), priceObj, update, cache, flags));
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
                realmObjectCopy.realmSet$discount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), discountObj, update, cache, flags));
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
                realmObjectCopy.realmSet$discountSum(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), discountSumObj, update, cache, flags));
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
                realmObjectCopy.realmSet$vat(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), vatObj, update, cache, flags));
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
                realmObjectCopy.realmSet$vatSum(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), vatSumObj, update, cache, flags));
            }
        }

        // Lists are copied after clearing the new row's list. A source list of 3 elements yields 3
        // appended links, and an element already in the cache is linked again instead of being
        // copied a second time.
        RealmList<RealmString> pdfList = realmObjectSource.realmGet$pdf();
        // A null source list leaves the new row's list empty.
        if (pdfList != null) {
            RealmList<RealmString> pdfRealmList = realmObjectCopy.realmGet$pdf();
            pdfRealmList.clear();
            for (int i = 0; i < pdfList.size(); i++) {
                RealmString pdfItem = pdfList.get(i);
                RealmString cachepdf = (RealmString) cache.get(pdfItem);
                if (cachepdf != null) {
                    pdfRealmList.add(cachepdf);
                } else {
                    pdfRealmList.add(com_evdano_mobile_poscore_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), pdfItem, update, cache, flags));
                }
            }
        }

        RealmBigDecimal quantityObj = realmObjectSource.realmGet$quantity();
        if (quantityObj == null) {
            realmObjectCopy.realmSet$quantity(null);
        } else {
            RealmBigDecimal cachequantity = (RealmBigDecimal) cache.get(quantityObj);
            if (cachequantity != null) {
                realmObjectCopy.realmSet$quantity(cachequantity);
            } else {
                realmObjectCopy.realmSet$quantity(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), quantityObj, update, cache, flags));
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
                realmObjectCopy.realmSet$sumWithDiscount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), sumWithDiscountObj, update, cache, flags));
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
                realmObjectCopy.realmSet$priceWithDiscount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), priceWithDiscountObj, update, cache, flags));
            }
        }

        // Same element-by-element copy as pdf, using the TrackingCodeRealm proxy's copyOrUpdate
        // for elements not yet in the cache.
        RealmList<TrackingCodeRealm> trackingCodesList = realmObjectSource.realmGet$trackingCodes();
        if (trackingCodesList != null) {
            RealmList<TrackingCodeRealm> trackingCodesRealmList = realmObjectCopy.realmGet$trackingCodes();
            trackingCodesRealmList.clear();
            for (int i = 0; i < trackingCodesList.size(); i++) {
                TrackingCodeRealm trackingCodesItem = trackingCodesList.get(i);
                TrackingCodeRealm cachetrackingCodes = (TrackingCodeRealm) cache.get(trackingCodesItem);
                if (cachetrackingCodes != null) {
                    trackingCodesRealmList.add(cachetrackingCodes);
                } else {
                    trackingCodesRealmList.add(com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.TrackingCodeRealmColumnInfo) realm.getSchema().getColumnInfo(TrackingCodeRealm.class), trackingCodesItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy over the new row, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls, without creating a proxy for that
     * row, and returns its key. The cache maps each written source object to its row key.
     */
    public static long insert(Realm realm, PositionRealm object, Map<RealmModel,Long> cache) {
        // A live proxy already stored at this Realm's path is not written again, and its key is
        // returned. Frozen proxies and objects from other paths are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PositionRealm.class);
        long tableNativePtr = table.getNativePtr();
        PositionRealmColumnInfo columnInfo = (PositionRealmColumnInfo) realm.getSchema().getColumnInfo(PositionRealm.class);
        long objKey = OsObject.createRow(table);
        // Recorded before links are followed, so a child that links back to this object reuses
        // objKey instead of inserting it again.
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface) object;

        // Only non-null links are written, and a null link is left unset on the new row. A target
        // missing from the cache is inserted recursively and its key used. The final false marks
        // the write as not a default.
        AssortmentShortRealm assortmentObj = objProxy.realmGet$assortment();
        if (assortmentObj != null) {
            Long cacheassortment = cache.get(assortmentObj);
            if (cacheassortment == null) {
                cacheassortment = com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.insert(realm, assortmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assortmentColKey, objKey, cacheassortment, false);
        }

        RealmBigDecimal reserveObj = objProxy.realmGet$reserve();
        if (reserveObj != null) {
            Long cachereserve = cache.get(reserveObj);
            if (cachereserve == null) {
                cachereserve = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, reserveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reserveColKey, objKey, cachereserve, false);
        }

        RealmBigDecimal priceObj = objProxy.realmGet$price();
        if (priceObj != null) {
            Long cacheprice = cache.get(priceObj);
            if (cacheprice == null) {
                cacheprice = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, priceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceColKey, objKey, cacheprice, false);
        }

        RealmBigDecimal discountObj = objProxy.realmGet$discount();
        if (discountObj != null) {
            Long cachediscount = cache.get(discountObj);
            if (cachediscount == null) {
                cachediscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, objKey, cachediscount, false);
        }

        RealmBigDecimal discountSumObj = objProxy.realmGet$discountSum();
        if (discountSumObj != null) {
            Long cachediscountSum = cache.get(discountSumObj);
            if (cachediscountSum == null) {
                cachediscountSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, discountSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountSumColKey, objKey, cachediscountSum, false);
        }

        RealmBigDecimal vatObj = objProxy.realmGet$vat();
        if (vatObj != null) {
            Long cachevat = cache.get(vatObj);
            if (cachevat == null) {
                cachevat = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, vatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, objKey, cachevat, false);
        }

        RealmBigDecimal vatSumObj = objProxy.realmGet$vatSum();
        if (vatSumObj != null) {
            Long cachevatSum = cache.get(vatSumObj);
            if (cachevatSum == null) {
                cachevatSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, vatSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatSumColKey, objKey, cachevatSum, false);
        }

        RealmList<RealmString> pdfList = objProxy.realmGet$pdf();
        if (pdfList != null) {
            // Opens the new row's pdf list and appends elements in source order. A list that holds
            // the same element twice stores the same key twice.
            OsList pdfOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pdfColKey);
            for (RealmString pdfItem : pdfList) {
                Long cacheItemIndexpdf = cache.get(pdfItem);
                if (cacheItemIndexpdf == null) {
                    cacheItemIndexpdf = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insert(realm, pdfItem, cache);
                }
                pdfOsList.addRow(cacheItemIndexpdf);
            }
        }

        RealmBigDecimal quantityObj = objProxy.realmGet$quantity();
        if (quantityObj != null) {
            Long cachequantity = cache.get(quantityObj);
            if (cachequantity == null) {
                cachequantity = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, quantityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quantityColKey, objKey, cachequantity, false);
        }

        RealmBigDecimal sumWithDiscountObj = objProxy.realmGet$sumWithDiscount();
        if (sumWithDiscountObj != null) {
            Long cachesumWithDiscount = cache.get(sumWithDiscountObj);
            if (cachesumWithDiscount == null) {
                cachesumWithDiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, sumWithDiscountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sumWithDiscountColKey, objKey, cachesumWithDiscount, false);
        }

        RealmBigDecimal priceWithDiscountObj = objProxy.realmGet$priceWithDiscount();
        if (priceWithDiscountObj != null) {
            Long cachepriceWithDiscount = cache.get(priceWithDiscountObj);
            if (cachepriceWithDiscount == null) {
                cachepriceWithDiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, priceWithDiscountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceWithDiscountColKey, objKey, cachepriceWithDiscount, false);
        }

        RealmList<TrackingCodeRealm> trackingCodesList = objProxy.realmGet$trackingCodes();
        if (trackingCodesList != null) {
            // Same append loop for trackingCodes. Each element is inserted through the
            // TrackingCodeRealm proxy when the cache has no key for it yet.
            OsList trackingCodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.trackingCodesColKey);
            for (TrackingCodeRealm trackingCodesItem : trackingCodesList) {
                Long cacheItemIndextrackingCodes = cache.get(trackingCodesItem);
                if (cacheItemIndextrackingCodes == null) {
                    cacheItemIndextrackingCodes = com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.insert(realm, trackingCodesItem, cache);
                }
                trackingCodesOsList.addRow(cacheItemIndextrackingCodes);
            }
        }

        // The boolean is written for every object, true or false, as a non-default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, objKey, objProxy.realmGet$isVatEnabled(), false);
        // Returns the new row's key so a caller linking to this object can use it.
        return objKey;
    }

    /**
     * Batch form of insert. It returns nothing, and callers read the assigned keys from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are resolved once for the whole batch.
        Table table = realm.getTable(PositionRealm.class);
        long tableNativePtr = table.getNativePtr();
        PositionRealmColumnInfo columnInfo = (PositionRealmColumnInfo) realm.getSchema().getColumnInfo(PositionRealm.class);
        PositionRealm object = null;
        while (objects.hasNext()) {
            object = (PositionRealm) objects.next();
            // Objects already in the cache are skipped, so each appears once. This covers a
            // duplicate in the iterator or an object inserted earlier in the batch as another
            // object's child.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // Managed objects at this path are recorded with their existing key and not
                    // rewritten, so later links to them resolve to that row.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface) object;

                // From here the steps match the single-object insert. Null links are left unset,
                // missing children are inserted recursively, and lists are appended in order.
                AssortmentShortRealm assortmentObj = objProxy.realmGet$assortment();
                if (assortmentObj != null) {
                    Long cacheassortment = cache.get(assortmentObj);
                    if (cacheassortment == null) {
                        cacheassortment = com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.insert(realm, assortmentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assortmentColKey, objKey, cacheassortment, false);
                }

                RealmBigDecimal reserveObj = objProxy.realmGet$reserve();
                if (reserveObj != null) {
                    Long cachereserve = cache.get(reserveObj);
                    if (cachereserve == null) {
                        cachereserve = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, reserveObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reserveColKey, objKey, cachereserve, false);
                }

                RealmBigDecimal priceObj = objProxy.realmGet$price();
                if (priceObj != null) {
                    Long cacheprice = cache.get(priceObj);
                    if (cacheprice == null) {
                        cacheprice = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, priceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.priceColKey, objKey, cacheprice, false);
                }

                RealmBigDecimal discountObj = objProxy.realmGet$discount();
                if (discountObj != null) {
                    Long cachediscount = cache.get(discountObj);
                    if (cachediscount == null) {
                        cachediscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, discountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, objKey, cachediscount, false);
                }

                RealmBigDecimal discountSumObj = objProxy.realmGet$discountSum();
                if (discountSumObj != null) {
                    Long cachediscountSum = cache.get(discountSumObj);
                    if (cachediscountSum == null) {
                        cachediscountSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, discountSumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discountSumColKey, objKey, cachediscountSum, false);
                }

                RealmBigDecimal vatObj = objProxy.realmGet$vat();
                if (vatObj != null) {
                    Long cachevat = cache.get(vatObj);
                    if (cachevat == null) {
                        cachevat = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, vatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, objKey, cachevat, false);
                }

                RealmBigDecimal vatSumObj = objProxy.realmGet$vatSum();
                if (vatSumObj != null) {
                    Long cachevatSum = cache.get(vatSumObj);
                    if (cachevatSum == null) {
                        cachevatSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, vatSumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vatSumColKey, objKey, cachevatSum, false);
                }

                RealmList<RealmString> pdfList = objProxy.realmGet$pdf();
                if (pdfList != null) {
                    OsList pdfOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pdfColKey);
                    for (RealmString pdfItem : pdfList) {
                        Long cacheItemIndexpdf = cache.get(pdfItem);
                        if (cacheItemIndexpdf == null) {
                            cacheItemIndexpdf = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insert(realm, pdfItem, cache);
                        }
                        pdfOsList.addRow(cacheItemIndexpdf);
                    }
                }

                RealmBigDecimal quantityObj = objProxy.realmGet$quantity();
                if (quantityObj != null) {
                    Long cachequantity = cache.get(quantityObj);
                    if (cachequantity == null) {
                        cachequantity = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, quantityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.quantityColKey, objKey, cachequantity, false);
                }

                RealmBigDecimal sumWithDiscountObj = objProxy.realmGet$sumWithDiscount();
                if (sumWithDiscountObj != null) {
                    Long cachesumWithDiscount = cache.get(sumWithDiscountObj);
                    if (cachesumWithDiscount == null) {
                        cachesumWithDiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, sumWithDiscountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sumWithDiscountColKey, objKey, cachesumWithDiscount, false);
                }

                RealmBigDecimal priceWithDiscountObj = objProxy.realmGet$priceWithDiscount();
                if (priceWithDiscountObj != null) {
                    Long cachepriceWithDiscount = cache.get(priceWithDiscountObj);
                    if (cachepriceWithDiscount == null) {
                        cachepriceWithDiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, priceWithDiscountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.priceWithDiscountColKey, objKey, cachepriceWithDiscount, false);
                }

                RealmList<TrackingCodeRealm> trackingCodesList = objProxy.realmGet$trackingCodes();
                if (trackingCodesList != null) {
                    OsList trackingCodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.trackingCodesColKey);
                    for (TrackingCodeRealm trackingCodesItem : trackingCodesList) {
                        Long cacheItemIndextrackingCodes = cache.get(trackingCodesItem);
                        if (cacheItemIndextrackingCodes == null) {
                            cacheItemIndextrackingCodes = com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.insert(realm, trackingCodesItem, cache);
                        }
                        trackingCodesOsList.addRow(cacheItemIndextrackingCodes);
                    }
                }

                // Written last for each object, after all of its links.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, objKey, objProxy.realmGet$isVatEnabled(), false);
            }
        }
    }

    /**
     * Same shape as insert, but children go through insertOrUpdate and nulls are written
     * explicitly. There is no primary key, so each object not already stored at this path still
     * gets a new row.
     */
    public static long insertOrUpdate(Realm realm, PositionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PositionRealm.class);
        long tableNativePtr = table.getNativePtr();
        PositionRealmColumnInfo columnInfo = (PositionRealmColumnInfo) realm.getSchema().getColumnInfo(PositionRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface) object;

        AssortmentShortRealm assortmentObj = objProxy.realmGet$assortment();
        if (assortmentObj != null) {
            Long cacheassortment = cache.get(assortmentObj);
            if (cacheassortment == null) {
                cacheassortment = com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.insertOrUpdate(realm, assortmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assortmentColKey, objKey, cacheassortment, false);
        } else {
            // Explicit nullify, so a null link is written rather than skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assortmentColKey, objKey);
        }

        RealmBigDecimal reserveObj = objProxy.realmGet$reserve();
        if (reserveObj != null) {
            Long cachereserve = cache.get(reserveObj);
            if (cachereserve == null) {
                cachereserve = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, reserveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reserveColKey, objKey, cachereserve, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reserveColKey, objKey);
        }

        RealmBigDecimal priceObj = objProxy.realmGet$price();
        if (priceObj != null) {
            Long cacheprice = cache.get(priceObj);
            if (cacheprice == null) {
                cacheprice = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, priceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceColKey, objKey, cacheprice, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priceColKey, objKey);
        }

        RealmBigDecimal discountObj = objProxy.realmGet$discount();
        if (discountObj != null) {
            Long cachediscount = cache.get(discountObj);
            if (cachediscount == null) {
                cachediscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, objKey, cachediscount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountColKey, objKey);
        }

        RealmBigDecimal discountSumObj = objProxy.realmGet$discountSum();
        if (discountSumObj != null) {
            Long cachediscountSum = cache.get(discountSumObj);
            if (cachediscountSum == null) {
                cachediscountSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountSumColKey, objKey, cachediscountSum, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSumColKey, objKey);
        }

        RealmBigDecimal vatObj = objProxy.realmGet$vat();
        if (vatObj != null) {
            Long cachevat = cache.get(vatObj);
            if (cachevat == null) {
                cachevat = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, objKey, cachevat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vatColKey, objKey);
        }

        RealmBigDecimal vatSumObj = objProxy.realmGet$vatSum();
        if (vatSumObj != null) {
            Long cachevatSum = cache.get(vatSumObj);
            if (cachevatSum == null) {
                cachevatSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatSumObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.vatSumColKey, objKey, cachevatSum, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.vatSumColKey, objKey);
        }

        // The list is opened before the sizes are compared. The row is new, so its list starts
        // empty, and the in-place branch runs only when the source list is empty too (0 equals 0),
        // which writes nothing.
        OsList pdfOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pdfColKey);
        RealmList<RealmString> pdfList = objProxy.realmGet$pdf();
        if (pdfList != null && pdfList.size() == pdfOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = pdfList.size();
            for (int i = 0; i < objects; i++) {
                RealmString pdfItem = pdfList.get(i);
                Long cacheItemIndexpdf = cache.get(pdfItem);
                if (cacheItemIndexpdf == null) {
                    cacheItemIndexpdf = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, pdfItem, cache);
                }
                pdfOsList.setRow(i, cacheItemIndexpdf);
            }
        } else {
            // Otherwise the list is emptied and refilled in source order. With a null source it
            // stays empty.
            pdfOsList.removeAll();
            if (pdfList != null) {
                for (RealmString pdfItem : pdfList) {
                    Long cacheItemIndexpdf = cache.get(pdfItem);
                    if (cacheItemIndexpdf == null) {
                        cacheItemIndexpdf = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, pdfItem, cache);
                    }
                    pdfOsList.addRow(cacheItemIndexpdf);
                }
            }
        }

        RealmBigDecimal quantityObj = objProxy.realmGet$quantity();
        if (quantityObj != null) {
            Long cachequantity = cache.get(quantityObj);
            if (cachequantity == null) {
                cachequantity = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, quantityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quantityColKey, objKey, cachequantity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.quantityColKey, objKey);
        }

        RealmBigDecimal sumWithDiscountObj = objProxy.realmGet$sumWithDiscount();
        if (sumWithDiscountObj != null) {
            Long cachesumWithDiscount = cache.get(sumWithDiscountObj);
            if (cachesumWithDiscount == null) {
                cachesumWithDiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, sumWithDiscountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sumWithDiscountColKey, objKey, cachesumWithDiscount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sumWithDiscountColKey, objKey);
        }

        RealmBigDecimal priceWithDiscountObj = objProxy.realmGet$priceWithDiscount();
        if (priceWithDiscountObj != null) {
            Long cachepriceWithDiscount = cache.get(priceWithDiscountObj);
            if (cachepriceWithDiscount == null) {
                cachepriceWithDiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, priceWithDiscountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.priceWithDiscountColKey, objKey, cachepriceWithDiscount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.priceWithDiscountColKey, objKey);
        }

        // Same equal-size rule for trackingCodes. With a fresh row, a non-empty source list always
        // goes through removeAll and the append loop.
        OsList trackingCodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.trackingCodesColKey);
        RealmList<TrackingCodeRealm> trackingCodesList = objProxy.realmGet$trackingCodes();
        if (trackingCodesList != null && trackingCodesList.size() == trackingCodesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = trackingCodesList.size();
            for (int i = 0; i < objects; i++) {
                TrackingCodeRealm trackingCodesItem = trackingCodesList.get(i);
                Long cacheItemIndextrackingCodes = cache.get(trackingCodesItem);
                if (cacheItemIndextrackingCodes == null) {
                    cacheItemIndextrackingCodes = com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.insertOrUpdate(realm, trackingCodesItem, cache);
                }
                trackingCodesOsList.setRow(i, cacheItemIndextrackingCodes);
            }
        } else {
            trackingCodesOsList.removeAll();
            if (trackingCodesList != null) {
                for (TrackingCodeRealm trackingCodesItem : trackingCodesList) {
                    Long cacheItemIndextrackingCodes = cache.get(trackingCodesItem);
                    if (cacheItemIndextrackingCodes == null) {
                        cacheItemIndextrackingCodes = com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.insertOrUpdate(realm, trackingCodesItem, cache);
                    }
                    trackingCodesOsList.addRow(cacheItemIndextrackingCodes);
                }
            }
        }

        // The boolean is written as a non-default value, and the key of the new row is returned.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, objKey, objProxy.realmGet$isVatEnabled(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PositionRealm.class);
        long tableNativePtr = table.getNativePtr();
        PositionRealmColumnInfo columnInfo = (PositionRealmColumnInfo) realm.getSchema().getColumnInfo(PositionRealm.class);
        PositionRealm object = null;
        while (objects.hasNext()) {
            object = (PositionRealm) objects.next();
            // A source object already handled in this walk, as a batch member or as a child, is
            // not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // Objects already managed at this path keep their row and are only recorded in
                    // the cache.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface) object;

                AssortmentShortRealm assortmentObj = objProxy.realmGet$assortment();
                if (assortmentObj != null) {
                    Long cacheassortment = cache.get(assortmentObj);
                    if (cacheassortment == null) {
                        cacheassortment = com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.insertOrUpdate(realm, assortmentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assortmentColKey, objKey, cacheassortment, false);
                } else {
                    // A null assortment is nullified explicitly, as in the single-object
                    // insertOrUpdate.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.assortmentColKey, objKey);
                }

                RealmBigDecimal reserveObj = objProxy.realmGet$reserve();
                if (reserveObj != null) {
                    Long cachereserve = cache.get(reserveObj);
                    if (cachereserve == null) {
                        cachereserve = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, reserveObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reserveColKey, objKey, cachereserve, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reserveColKey, objKey);
                }

                RealmBigDecimal priceObj = objProxy.realmGet$price();
                if (priceObj != null) {
                    Long cacheprice = cache.get(priceObj);
                    if (cacheprice == null) {
                        cacheprice = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, priceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.priceColKey, objKey, cacheprice, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.priceColKey, objKey);
                }

                RealmBigDecimal discountObj = objProxy.realmGet$discount();
                if (discountObj != null) {
                    Long cachediscount = cache.get(discountObj);
                    if (cachediscount == null) {
                        cachediscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discountColKey, objKey, cachediscount, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.discountColKey, objKey);
                }

                RealmBigDecimal discountSumObj = objProxy.realmGet$discountSum();
                if (discountSumObj != null) {
                    Long cachediscountSum = cache.get(discountSumObj);
                    if (cachediscountSum == null) {
                        cachediscountSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, discountSumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discountSumColKey, objKey, cachediscountSum, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSumColKey, objKey);
                }

                RealmBigDecimal vatObj = objProxy.realmGet$vat();
                if (vatObj != null) {
                    Long cachevat = cache.get(vatObj);
                    if (cachevat == null) {
                        cachevat = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vatColKey, objKey, cachevat, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.vatColKey, objKey);
                }

                RealmBigDecimal vatSumObj = objProxy.realmGet$vatSum();
                if (vatSumObj != null) {
                    Long cachevatSum = cache.get(vatSumObj);
                    if (cachevatSum == null) {
                        cachevatSum = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, vatSumObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.vatSumColKey, objKey, cachevatSum, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.vatSumColKey, objKey);
                }

                // A fresh row has an empty pdf list, so a non-empty source always takes the
                // clear-and-append branch.
                OsList pdfOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pdfColKey);
                RealmList<RealmString> pdfList = objProxy.realmGet$pdf();
                if (pdfList != null && pdfList.size() == pdfOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = pdfList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmString pdfItem = pdfList.get(i);
                        Long cacheItemIndexpdf = cache.get(pdfItem);
                        if (cacheItemIndexpdf == null) {
                            cacheItemIndexpdf = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, pdfItem, cache);
                        }
                        pdfOsList.setRow(i, cacheItemIndexpdf);
                    }
                } else {
                    pdfOsList.removeAll();
                    if (pdfList != null) {
                        for (RealmString pdfItem : pdfList) {
                            Long cacheItemIndexpdf = cache.get(pdfItem);
                            if (cacheItemIndexpdf == null) {
                                cacheItemIndexpdf = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, pdfItem, cache);
                            }
                            pdfOsList.addRow(cacheItemIndexpdf);
                        }
                    }
                }

                RealmBigDecimal quantityObj = objProxy.realmGet$quantity();
                if (quantityObj != null) {
                    Long cachequantity = cache.get(quantityObj);
                    if (cachequantity == null) {
                        cachequantity = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, quantityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.quantityColKey, objKey, cachequantity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.quantityColKey, objKey);
                }

                RealmBigDecimal sumWithDiscountObj = objProxy.realmGet$sumWithDiscount();
                if (sumWithDiscountObj != null) {
                    Long cachesumWithDiscount = cache.get(sumWithDiscountObj);
                    if (cachesumWithDiscount == null) {
                        cachesumWithDiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, sumWithDiscountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sumWithDiscountColKey, objKey, cachesumWithDiscount, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sumWithDiscountColKey, objKey);
                }

                RealmBigDecimal priceWithDiscountObj = objProxy.realmGet$priceWithDiscount();
                if (priceWithDiscountObj != null) {
                    Long cachepriceWithDiscount = cache.get(priceWithDiscountObj);
                    if (cachepriceWithDiscount == null) {
                        cachepriceWithDiscount = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, priceWithDiscountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.priceWithDiscountColKey, objKey, cachepriceWithDiscount, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.priceWithDiscountColKey, objKey);
                }

                // Same rule for trackingCodes on this object's fresh row.
                OsList trackingCodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.trackingCodesColKey);
                RealmList<TrackingCodeRealm> trackingCodesList = objProxy.realmGet$trackingCodes();
                if (trackingCodesList != null && trackingCodesList.size() == trackingCodesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = trackingCodesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TrackingCodeRealm trackingCodesItem = trackingCodesList.get(i);
                        Long cacheItemIndextrackingCodes = cache.get(trackingCodesItem);
                        if (cacheItemIndextrackingCodes == null) {
                            cacheItemIndextrackingCodes = com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.insertOrUpdate(realm, trackingCodesItem, cache);
                        }
                        trackingCodesOsList.setRow(i, cacheItemIndextrackingCodes);
                    }
                } else {
                    trackingCodesOsList.removeAll();
                    if (trackingCodesList != null) {
                        for (TrackingCodeRealm trackingCodesItem : trackingCodesList) {
                            Long cacheItemIndextrackingCodes = cache.get(trackingCodesItem);
                            if (cacheItemIndextrackingCodes == null) {
                                cacheItemIndextrackingCodes = com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.insertOrUpdate(realm, trackingCodesItem, cache);
                            }
                            trackingCodesOsList.addRow(cacheItemIndextrackingCodes);
                        }
                    }
                }

                // Completes the row for this object before the loop moves to the next one.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVatEnabledColKey, objKey, objProxy.realmGet$isVatEnabled(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth. The cache maps each managed source
     * to its unmanaged copy and to the shallowest depth at which it was filled.
     */
    public static PositionRealm createDetachedCopy(PositionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source ends the walk with null, which is how links below
        // the limit become null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PositionRealm unmanagedObject;
        // Example with maxDepth 2. Reached first at depth 2, an object gets null lists, and its
        // links come back null from depth 3. Met again at depth 1, below the cached minDepth of 2,
        // the same instance is refilled one level deeper and minDepth becomes 1. Met at depth 2 or
        // more, the cached copy is returned as it is.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PositionRealm)cachedObject.object;
            }
            unmanagedObject = (PositionRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PositionRealm();
            // Cached before any field is copied, so a link cycle back to this object returns the
            // same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_PositionRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of assortment
        unmanagedCopy.realmSet$assortment(com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.createDetachedCopy(realmSource.realmGet$assortment(), currentDepth + 1, maxDepth, cache));

        // Deep copy of reserve
        unmanagedCopy.realmSet$reserve(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$reserve(), currentDepth + 1, maxDepth, cache));

        // Deep copy of price
        unmanagedCopy.realmSet$price(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$price(), currentDepth + 1, maxDepth, cache));

        // Deep copy of discount
        unmanagedCopy.realmSet$discount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of discountSum
        unmanagedCopy.realmSet$discountSum(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$discountSum(), currentDepth + 1, maxDepth, cache));

        // Deep copy of vat
        unmanagedCopy.realmSet$vat(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$vat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of vatSum
        unmanagedCopy.realmSet$vatSum(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$vatSum(), currentDepth + 1, maxDepth, cache));

        // Deep copy of pdf
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, since its
            // elements would lie beyond maxDepth.
            unmanagedCopy.realmSet$pdf(null);
        } else {
            RealmList<RealmString> managedpdfList = realmSource.realmGet$pdf();
            RealmList<RealmString> unmanagedpdfList = new RealmList<RealmString>();
            // The list is attached first and filled afterwards. Elements are copied one level
            // deeper in source order, and shared elements resolve to one unmanaged object through
            // the cache.
            unmanagedCopy.realmSet$pdf(unmanagedpdfList);
            int nextDepth = currentDepth + 1;
            int size = managedpdfList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_evdano_mobile_poscore_model_RealmStringRealmProxy.createDetachedCopy(managedpdfList.get(i), nextDepth, maxDepth, cache);
                unmanagedpdfList.add(item);
            }
        }

        // Deep copy of quantity
        unmanagedCopy.realmSet$quantity(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$quantity(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sumWithDiscount
        unmanagedCopy.realmSet$sumWithDiscount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$sumWithDiscount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of priceWithDiscount
        unmanagedCopy.realmSet$priceWithDiscount(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$priceWithDiscount(), currentDepth + 1, maxDepth, cache));

        // Deep copy of trackingCodes
        if (currentDepth == maxDepth) {
            // Same depth-limit rule for trackingCodes. At maxDepth the list is null, otherwise its
            // elements are copied at the next depth.
            unmanagedCopy.realmSet$trackingCodes(null);
        } else {
            RealmList<TrackingCodeRealm> managedtrackingCodesList = realmSource.realmGet$trackingCodes();
            RealmList<TrackingCodeRealm> unmanagedtrackingCodesList = new RealmList<TrackingCodeRealm>();
            unmanagedCopy.realmSet$trackingCodes(unmanagedtrackingCodesList);
            int nextDepth = currentDepth + 1;
            int size = managedtrackingCodesList.size();
            for (int i = 0; i < size; i++) {
                TrackingCodeRealm item = com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.createDetachedCopy(managedtrackingCodesList.get(i), nextDepth, maxDepth, cache);
                unmanagedtrackingCodesList.add(item);
            }
        }

        // A plain value, copied at every depth.
        unmanagedCopy.realmSet$isVatEnabled(realmSource.realmGet$isVatEnabled());

        // For an object refilled at a shallower depth, this is the same instance returned earlier,
        // now with more of its graph filled in.
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of the row. It reads every column once, so it needs a valid object
     * on its Realm's thread.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm yields this fixed text, so the accessors below never
        // run on an invalid row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PositionRealm = proxy[");
        stringBuilder.append("{assortment:");
        // Linked objects are shown only by type name or "null" and are never expanded, so link
        // cycles cannot recurse.
        stringBuilder.append(realmGet$assortment() != null ? "AssortmentShortRealm" : "null");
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
        // Lists show only their size, for example RealmList<RealmString>[2] for two pdf entries.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$pdf().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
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
        stringBuilder.append("{trackingCodes:");
        stringBuilder.append("RealmList<TrackingCodeRealm>[").append(realmGet$trackingCodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVatEnabled:");
        // The boolean is appended as "true" or "false".
        stringBuilder.append(realmGet$isVatEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static methods and other proxies reach this object's Realm and row, for example to
     * read its object key when linking to it. It returns null until realm$injectObjectContext
     * runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
