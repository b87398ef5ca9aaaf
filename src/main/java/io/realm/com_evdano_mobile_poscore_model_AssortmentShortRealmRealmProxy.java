/*
 * Maps the AssortmentShortRealm model onto a Realm table stored under the internal name
 * AssortmentImprint, which has 17 columns: strings and booleans, single links to BaseIdRealm,
 * ImageRealm and two RealmBigDecimal rows, and link lists of BundleComponentRealm and RealmString.
 * A managed instance reads and writes its row through column keys held in
 * AssortmentShortRealmColumnInfo. realm$injectObjectContext takes those keys and the row from a
 * thread-local object context that must be filled just before construction. Static helpers create
 * rows from a JSONObject or a JsonReader stream, copy unmanaged object graphs into a Realm,
 * bulk-insert them through raw table calls, and turn managed graphs back into plain objects up to
 * a depth limit. The copy, insert and detach paths pass one cache map through the linked types'
 * helpers, so an object reached twice maps to a single row or a single copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.AssortmentShortRealm;
import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.BundleComponentRealm;
import com.evdano.mobile.poscore.model.ImageRealm;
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
 * Subclasses the model so that every getter and setter works on the bound row instead of on Java
 * fields. The only per-instance data kept here are the column keys, the proxy state and the two
 * lazily built list wrappers.
 */
@SuppressWarnings("all")
public class com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy extends AssortmentShortRealm
    implements RealmObjectProxy, com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolved column keys for the Realm this object belongs to. It stays null until
     * realm$injectObjectContext runs, and every accessor depends on it.
     */
    private AssortmentShortRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names. The
     * constructor dereferences it with no null check, so injection has to have happened by the
     * time that constructor body runs.
     */
    private ProxyState<AssortmentShortRealm> proxyState;
    /**
     * Cached wrapper over the row's components link list, created on the first realmGet$components
     * call and returned on later calls.
     */
    private RealmList<BundleComponentRealm> componentsRealmList;
    /**
     * Cached wrapper over the row's barcodes link list. It follows the same lazy rule as
     * componentsRealmList.
     */
    private RealmList<RealmString> barcodesRealmList;

    @SuppressWarnings("serial")
    static final class AssortmentShortRealmColumnInfo extends ColumnInfo {
        /**
         * The seventeen keys below match the count passed to super(17) and the seventeen
         * properties in createExpectedObjectSchemaInfo. A property added to one of these places
         * must be added to all three, and to both copy methods.
         */
        long indexColKey;
        long idColKey;
        long nameColKey;
        long codeColKey;
        long articleColKey;
        long uomColKey;
        long imageColKey;
        long trackingTypeColKey;
        long isDiscountProhibitedColKey;
        long isAlcoholicColKey;
        long paymentItemTypeColKey;
        long ppeTypeColKey;
        long partialDisposalColKey;
        long componentsColKey;
        long stockColKey;
        long reserveColKey;
        long barcodesColKey;

        /**
         * Looks up the AssortmentImprint object schema once, then resolves every property to its
         * key. The first argument to addColumnDetails is the Java field name and the second is the
         * column name; the two are identical for all seventeen properties here.
         */
        AssortmentShortRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for 17 columns, one per key field that follows.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssortmentImprint");
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.articleColKey = addColumnDetails("article", "article", objectSchemaInfo);
            this.uomColKey = addColumnDetails("uom", "uom", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.trackingTypeColKey = addColumnDetails("trackingType", "trackingType", objectSchemaInfo);
            this.isDiscountProhibitedColKey = addColumnDetails("isDiscountProhibited", "isDiscountProhibited", objectSchemaInfo);
            this.isAlcoholicColKey = addColumnDetails("isAlcoholic", "isAlcoholic", objectSchemaInfo);
            this.paymentItemTypeColKey = addColumnDetails("paymentItemType", "paymentItemType", objectSchemaInfo);
            this.ppeTypeColKey = addColumnDetails("ppeType", "ppeType", objectSchemaInfo);
            this.partialDisposalColKey = addColumnDetails("partialDisposal", "partialDisposal", objectSchemaInfo);
            this.componentsColKey = addColumnDetails("components", "components", objectSchemaInfo);
            this.stockColKey = addColumnDetails("stock", "stock", objectSchemaInfo);
            this.reserveColKey = addColumnDetails("reserve", "reserve", objectSchemaInfo);
            this.barcodesColKey = addColumnDetails("barcodes", "barcodes", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutable flag and the
         * local copy fills in all seventeen keys.
         */
        AssortmentShortRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent copy, so a caller can hold a frozen or mutable snapshot of the
         * keys without sharing this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AssortmentShortRealmColumnInfo(this, mutable);
        }

        /**
         * Copies field by field with no loop over names. Both arguments must really be
         * AssortmentShortRealmColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssortmentShortRealmColumnInfo src = (AssortmentShortRealmColumnInfo) rawSrc;
            final AssortmentShortRealmColumnInfo dst = (AssortmentShortRealmColumnInfo) rawDst;
            dst.indexColKey = src.indexColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.codeColKey = src.codeColKey;
            dst.articleColKey = src.articleColKey;
            dst.uomColKey = src.uomColKey;
            dst.imageColKey = src.imageColKey;
            dst.trackingTypeColKey = src.trackingTypeColKey;
            dst.isDiscountProhibitedColKey = src.isDiscountProhibitedColKey;
            dst.isAlcoholicColKey = src.isAlcoholicColKey;
            dst.paymentItemTypeColKey = src.paymentItemTypeColKey;
            dst.ppeTypeColKey = src.ppeTypeColKey;
            dst.partialDisposalColKey = src.partialDisposalColKey;
            dst.componentsColKey = src.componentsColKey;
            dst.stockColKey = src.stockColKey;
            dst.reserveColKey = src.reserveColKey;
            dst.barcodesColKey = src.barcodesColKey;
        }
    }

    /**
     * Package-private. Instances come from newProxyInstance, which fills the thread-local context
     * first. Once construction is marked finished, setters stop taking the under-construction
     * branch, which writes through the table with the default-value flag, and switch to normal row
     * writes that check validity.
     */
    com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded field names from the
     * thread's current object context. The context must have been set by the caller that is
     * creating the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent, so a second call cannot replace the row or column info of an
        // object that is already bound.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set up for this model class. A column info object of
        // another class would throw ClassCastException here.
        this.columnInfo = (AssortmentShortRealmColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<AssortmentShortRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm can still be used, then reads the string at indexColKey. A null
     * column comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.indexColKey);
    }

    /**
     * Each string setter has two paths. During construction it writes through the table with the
     * last argument true, which marks the write as a default value. After construction it checks
     * the Realm and writes through the row. A null value becomes setNull in both paths.
     */
    public void realmSet$index(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false. Assignments made while the model's own
            // constructor runs are therefore dropped and cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.indexColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path for an object that is already built: the validity check comes first, so a
        // write to a closed or invalid Realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.indexColKey, value);
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it resolves the stored object key
     * through realm.get to a BaseIdRealm bound to that row.
     */
    @SuppressWarnings("cast")
    public BaseIdRealm realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idColKey)) {
            return null;
        }
        return (BaseIdRealm) proxyState.getRealm$realm().get(BaseIdRealm.class, proxyState.getRow$realm().getLink(columnInfo.idColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link by object key, so the value must be a managed object in this Realm. During
     * construction, an unmanaged value is first copied in with copyToRealm, and a null value
     * clears the link.
     */
    public void realmSet$id(BaseIdRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field is excluded when createOrUpdateUsingJsonObject found the key in its input.
            // The JSON importer then sets it itself, so this default-value write is skipped to
            // avoid creating a linked row that would be replaced right away.
            if (!proxyState.getExcludeFields$realm().contains("id")) {
                // The link needs the object key of a managed row. An unmanaged BaseIdRealm
                // therefore gets its own new row before the link is set.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.idColKey);
                } else {
                    // Rejects a value that is not a valid object of this Realm before its row key
                    // is read and written into the link column.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.idColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // After construction nothing is copied. The caller must pass a managed, valid object of
        // this Realm or null, and checkValidObject enforces that.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.idColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the name string and returns null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same two-path write as realmSet$index, against nameColKey.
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

    /**
     * Reads the code string and returns null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    /**
     * Same two-path write as realmSet$index, against codeColKey.
     */
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
        }
    }

    /**
     * Reads the article string and returns null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$article() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.articleColKey);
    }

    /**
     * Same two-path write as realmSet$index, against articleColKey.
     */
    public void realmSet$article(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.articleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.articleColKey, value);
        }
    }

    /**
     * Reads the uom string and returns null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$uom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uomColKey);
    }

    /**
     * Same two-path write as realmSet$index, against uomColKey.
     */
    public void realmSet$uom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uomColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uomColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uomColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uomColKey, value);
        }
    }

    /**
     * Resolves the image link the same way realmGet$id does: null when empty, otherwise a bound
     * ImageRealm for the stored key.
     */
    @SuppressWarnings("cast")
    public ImageRealm realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColKey)) {
            return null;
        }
        return (ImageRealm) proxyState.getRealm$realm().get(ImageRealm.class, proxyState.getRow$realm().getLink(columnInfo.imageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$id. During construction the excluded-name check uses
     * "image", and an unmanaged ImageRealm is copied in first.
     */
    public void realmSet$image(ImageRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("image")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.imageColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.imageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.imageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the trackingType string and returns null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$trackingType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trackingTypeColKey);
    }

    /**
     * Same two-path write as realmSet$index, against trackingTypeColKey.
     */
    public void realmSet$trackingType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trackingTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trackingTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trackingTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trackingTypeColKey, value);
        }
    }

    /**
     * Reads a column the schema marks as required, so it is never null and no null check is made.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isDiscountProhibited() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDiscountProhibitedColKey);
    }

    /**
     * A primitive boolean cannot be null, so both the construction path and the normal path write
     * the value directly.
     */
    public void realmSet$isDiscountProhibited(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDiscountProhibitedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDiscountProhibitedColKey, value);
    }

    /**
     * Also a required boolean column, read without a null check.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isAlcoholic() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAlcoholicColKey);
    }

    /**
     * Same direct write as realmSet$isDiscountProhibited, against isAlcoholicColKey.
     */
    public void realmSet$isAlcoholic(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAlcoholicColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAlcoholicColKey, value);
    }

    /**
     * Reads the paymentItemType string and returns null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$paymentItemType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentItemTypeColKey);
    }

    /**
     * Same two-path write as realmSet$index, against paymentItemTypeColKey.
     */
    public void realmSet$paymentItemType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentItemTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentItemTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentItemTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentItemTypeColKey, value);
        }
    }

    /**
     * Reads the ppeType string and returns null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$ppeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ppeTypeColKey);
    }

    /**
     * Same two-path write as realmSet$index, against ppeTypeColKey.
     */
    public void realmSet$ppeType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ppeTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ppeTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ppeTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ppeTypeColKey, value);
        }
    }

    /**
     * Unlike the two primitive flags, this column is nullable. isNull is checked first because
     * getBoolean alone cannot tell null from false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$partialDisposal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.partialDisposalColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.partialDisposalColKey);
    }

    /**
     * Takes a boxed Boolean so that null can be stored. The value is unboxed only in the non-null
     * branches, so a null never reaches setBoolean.
     */
    public void realmSet$partialDisposal(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partialDisposalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.partialDisposalColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partialDisposalColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.partialDisposalColKey, value);
        }
    }

    /**
     * The wrapper is live over the row's OsList, so one instance per proxy is enough. Later calls
     * return it without reading the row again, but still check the Realm's validity first.
     */
    @SuppressWarnings("cast")
    public RealmList<BundleComponentRealm> realmGet$components() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (componentsRealmList != null) {
            return componentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
            componentsRealmList = new RealmList<BundleComponentRealm>(BundleComponentRealm.class, osList, proxyState.getRealm$realm());
            return componentsRealmList;
        }
    }

    /**
     * During construction, an unmanaged list is rebuilt into a new list. Managed items and nulls
     * are kept as they are, and unmanaged items are copied into the Realm. This branch does not
     * return, so control then falls through to the shared write below.
     */
    public void realmSet$components(RealmList<BundleComponentRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("components")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BundleComponentRealm> original = value;
                value = new RealmList<BundleComponentRealm>();
                for (BundleComponentRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
        // When the sizes match, each position is overwritten in place. For example, three stored
        // links and a new list of three give three setRow calls. A new list of two gives removeAll
        // followed by two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                BundleComponentRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A link list column cannot itself be null. Passing null therefore empties the list
            // and then returns, and the getter afterwards yields an empty list rather than null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                BundleComponentRealm linkedObject = value.get(i);
                // Every element must be a valid managed object of this Realm, because its object
                // key is what gets stored.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Resolves the stock link to a bound RealmBigDecimal, or returns null when the link is empty.
     */
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$stock() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stockColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.stockColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$id, using the excluded name "stock".
     */
    public void realmSet$stock(RealmBigDecimal value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("stock")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.stockColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.stockColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stockColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.stockColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Resolves the reserve link to a bound RealmBigDecimal, or returns null when the link is
     * empty.
     */
    @SuppressWarnings("cast")
    public RealmBigDecimal realmGet$reserve() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reserveColKey)) {
            return null;
        }
        return (RealmBigDecimal) proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.reserveColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$id, using the excluded name "reserve".
     */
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
     * Lazily wraps the barcodes link list and caches the wrapper in the same way as
     * realmGet$components.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$barcodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (barcodesRealmList != null) {
            return barcodesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.barcodesColKey);
            barcodesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return barcodesRealmList;
        }
    }

    /**
     * Same list rules as realmSet$components: unmanaged items are copied in during construction,
     * equal sizes mean overwrite in place, and any other size means clear and append. Null leaves
     * the list empty.
     */
    public void realmSet$barcodes(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("barcodes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.barcodesColKey);
        if (value != null && value.size() == osList.size()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the schema this class expects: public name AssortmentShortRealm, internal name
     * AssortmentImprint, with 17 persisted and 0 computed properties. None of the properties is a
     * primary key. index is the only indexed one, the two primitive booleans are the only required
     * ones, and every other value property is nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AssortmentShortRealm", "AssortmentImprint", false, 17, 0);
        builder.addPersistedProperty("", "index", RealmFieldType.STRING, false, true, false);
        // Link properties name their targets by internal class name: BaseId, Image,
        // BundleComponent, RealmBigDecimal and RealmString.
        builder.addPersistedLinkProperty("", "id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "article", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "Image");
        builder.addPersistedProperty("", "trackingType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDiscountProhibited", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isAlcoholic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "paymentItemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ppeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "partialDisposal", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("", "components", RealmFieldType.LIST, "BundleComponent");
        builder.addPersistedLinkProperty("", "stock", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "reserve", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("", "barcodes", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    /**
     * Returns the schema built at class load, which callers compare with or add to the file's
     * schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info by resolving every key against the given schema. The schema must contain
     * the AssortmentImprint class.
     */
    public static AssortmentShortRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssortmentShortRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, not the Java class name.
     */
    public static String getSimpleClassName() {
        return "AssortmentImprint";
    }

    /**
     * Creates a new managed row and fills it from a JSONObject. Keys that are absent keep the
     * default values written during construction, while an explicit JSON null writes null. Nested
     * objects and arrays become rows through the linked types' own JSON helpers, which receive the
     * same update flag.
     */
    public static AssortmentShortRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 6 matches the six link fields below. Each link key present in the JSON
        // is excluded from default-value writes, because the code further down sets that field
        // from the JSON.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("image")) {
            excludeFields.add("image");
        }
        if (json.has("components")) {
            excludeFields.add("components");
        }
        if (json.has("stock")) {
            excludeFields.add("stock");
        }
        if (json.has("reserve")) {
            excludeFields.add("reserve");
        }
        if (json.has("barcodes")) {
            excludeFields.add("barcodes");
        }
        // The second argument true accepts default values. Assignments made in the model's
        // constructor are therefore written into the new row, except for the excluded link fields.
        AssortmentShortRealm obj = realm.createObjectInternal(AssortmentShortRealm.class, true, excludeFields);

        final com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) obj;
        // Every scalar key uses the same three-way rule: absent leaves the default, null writes
        // null, and any other value is read as a string with getString.
        if (json.has("index")) {
            if (json.isNull("index")) {
                objProxy.realmSet$index(null);
            } else {
                objProxy.realmSet$index((String) json.getString("index"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // A nested JSON object becomes its own row, and then its proxy is linked here. A
                // non-object value for "id" makes getJSONObject throw JSONException.
                BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("id"), update);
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
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("article")) {
            if (json.isNull("article")) {
                objProxy.realmSet$article(null);
            } else {
                objProxy.realmSet$article((String) json.getString("article"));
            }
        }
        if (json.has("uom")) {
            if (json.isNull("uom")) {
                objProxy.realmSet$uom(null);
            } else {
                objProxy.realmSet$uom((String) json.getString("uom"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                ImageRealm imageObj = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("image"), update);
                objProxy.realmSet$image(imageObj);
            }
        }
        if (json.has("trackingType")) {
            if (json.isNull("trackingType")) {
                objProxy.realmSet$trackingType(null);
            } else {
                objProxy.realmSet$trackingType((String) json.getString("trackingType"));
            }
        }
        // The column is required. A JSON null throws IllegalArgumentException instead of storing
        // false, and by then the row has already been created.
        if (json.has("isDiscountProhibited")) {
            if (json.isNull("isDiscountProhibited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDiscountProhibited' to null.");
            } else {
                objProxy.realmSet$isDiscountProhibited((boolean) json.getBoolean("isDiscountProhibited"));
            }
        }
        if (json.has("isAlcoholic")) {
            if (json.isNull("isAlcoholic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAlcoholic' to null.");
            } else {
                objProxy.realmSet$isAlcoholic((boolean) json.getBoolean("isAlcoholic"));
            }
        }
        if (json.has("paymentItemType")) {
            if (json.isNull("paymentItemType")) {
                objProxy.realmSet$paymentItemType(null);
            } else {
                objProxy.realmSet$paymentItemType((String) json.getString("paymentItemType"));
            }
        }
        if (json.has("ppeType")) {
            if (json.isNull("ppeType")) {
                objProxy.realmSet$ppeType(null);
            } else {
                objProxy.realmSet$ppeType((String) json.getString("ppeType"));
            }
        }
        if (json.has("partialDisposal")) {
            if (json.isNull("partialDisposal")) {
                objProxy.realmSet$partialDisposal(null);
            } else {
                // getBoolean is given a non-null value here, so the nullable column receives true
                // or false. Only the null branch above stores null.
                objProxy.realmSet$partialDisposal((boolean) json.getBoolean("partialDisposal"));
            }
        }
        if (json.has("components")) {
            if (json.isNull("components")) {
                objProxy.realmSet$components(null);
            } else {
                // Clears whatever the default-value step put in the list, then appends one new row
                // per array element in array order. Every element must be a JSON object.
                objProxy.realmGet$components().clear();
                JSONArray array = json.getJSONArray("components");
                for (int i = 0; i < array.length(); i++) {
                    BundleComponentRealm item = com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) array.getJSONObject(i), update);
                    objProxy.realmGet$components().add(item);
                }
            }
        }
        if (json.has("stock")) {
            if (json.isNull("stock")) {
                objProxy.realmSet$stock(null);
            } else {
                RealmBigDecimal stockObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("stock"), update);
                objProxy.realmSet$stock(stockObj);
            }
        }
        if (json.has("reserve")) {
            if (json.isNull("reserve")) {
                objProxy.realmSet$reserve(null);
            } else {
                RealmBigDecimal reserveObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("reserve"), update);
                objProxy.realmSet$reserve(reserveObj);
            }
        }
        if (json.has("barcodes")) {
            if (json.isNull("barcodes")) {
                objProxy.realmSet$barcodes(null);
            } else {
                // Same rebuild as for components: clear, then append a RealmString row for each
                // element of the array.
                objProxy.realmGet$barcodes().clear();
                JSONArray array = json.getJSONArray("barcodes");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = com_evdano_mobile_poscore_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) array.getJSONObject(i), update);
                    objProxy.realmGet$barcodes().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged AssortmentShortRealm and copies it into the Realm
     * at the end. If a key appears more than once, the later value wins, because each key simply
     * calls the setter again.
     */
    @SuppressWarnings("cast")
    public static AssortmentShortRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AssortmentShortRealm obj = new AssortmentShortRealm();
        final com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface objProxy = (com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("index")) {
                // Each null token is consumed with skipValue before the setter runs. Leaving it
                // unread would put the reader out of step with the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$index(null);
                } else {
                    objProxy.realmSet$index((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // The nested object is read directly from the same reader. After this call the
                    // reader must be positioned just past that object, ready for the next name.
                    BaseIdRealm idObj = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                } else {
                    objProxy.realmSet$code((String) reader.nextString());
                }
            } else if (name.equals("article")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$article(null);
                } else {
                    objProxy.realmSet$article((String) reader.nextString());
                }
            } else if (name.equals("uom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$uom(null);
                } else {
                    objProxy.realmSet$uom((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                } else {
                    ImageRealm imageObj = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$image(imageObj);
                }
            } else if (name.equals("trackingType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$trackingType(null);
                } else {
                    objProxy.realmSet$trackingType((String) reader.nextString());
                }
            } else if (name.equals("isDiscountProhibited")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed first, then the required field is rejected with
                    // IllegalArgumentException. Nothing has been written to the Realm at this
                    // point, because copyToRealm only runs at the end.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDiscountProhibited' to null.");
                } else {
                    objProxy.realmSet$isDiscountProhibited((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isAlcoholic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAlcoholic' to null.");
                } else {
                    objProxy.realmSet$isAlcoholic((boolean) reader.nextBoolean());
                }
            } else if (name.equals("paymentItemType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentItemType(null);
                } else {
                    objProxy.realmSet$paymentItemType((String) reader.nextString());
                }
            } else if (name.equals("ppeType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ppeType(null);
                } else {
                    objProxy.realmSet$ppeType((String) reader.nextString());
                }
            } else if (name.equals("partialDisposal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$partialDisposal(null);
                } else {
                    objProxy.realmSet$partialDisposal((boolean) reader.nextBoolean());
                }
            } else if (name.equals("components")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$components(null);
                } else {
                    // A fresh empty list is installed before reading the array, so that the
                    // realmGet$components().add calls in the loop have a list to append to. A
                    // repeated key replaces the earlier list.
                    objProxy.realmSet$components(new RealmList<BundleComponentRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BundleComponentRealm item = com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$components().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("stock")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stock(null);
                } else {
                    RealmBigDecimal stockObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$stock(stockObj);
                }
            } else if (name.equals("reserve")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reserve(null);
                } else {
                    RealmBigDecimal reserveObj = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reserve(reserveObj);
                }
            } else if (name.equals("barcodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$barcodes(null);
                } else {
                    objProxy.realmSet$barcodes(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_evdano_mobile_poscore_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$barcodes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped, value and all, so extra keys in the stream do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The whole graph built from the stream is copied into the Realm in one call, and the
        // managed copy is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context, builds the proxy so that injection can read that context,
     * and clears the context again. Clearing stops a later, unrelated construction on this thread
     * from picking up this row.
     */
    static com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag rejects default values, and the empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AssortmentShortRealm.class), false, Collections.<String>emptyList());
        com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy obj = new com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Three early exits happen before any copying. An object managed by a Realm on another thread
     * throws, an object already in the same Realm file is returned as it is, and an object already
     * copied in this pass is returned from the cache. Frozen proxies skip the first two checks and
     * are copied.
     */
    public static AssortmentShortRealm copyOrUpdate(Realm realm, AssortmentShortRealmColumnInfo columnInfo, AssortmentShortRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AssortmentShortRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies in two phases. First all value columns go into an OsObjectBuilder and the row is
     * created. Then the new proxy is cached under the source object, and only after that are links
     * and lists resolved.
     */
    public static AssortmentShortRealm copy(Realm realm, AssortmentShortRealmColumnInfo columnInfo, AssortmentShortRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AssortmentShortRealm) cachedRealmObject;
        }

        final com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface unmanagedSource = (com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(AssortmentShortRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.indexColKey, unmanagedSource.realmGet$index());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.codeColKey, unmanagedSource.realmGet$code());
        builder.addString(columnInfo.articleColKey, unmanagedSource.realmGet$article());
        builder.addString(columnInfo.uomColKey, unmanagedSource.realmGet$uom());
        builder.addString(columnInfo.trackingTypeColKey, unmanagedSource.realmGet$trackingType());
        builder.addBoolean(columnInfo.isDiscountProhibitedColKey, unmanagedSource.realmGet$isDiscountProhibited());
        builder.addBoolean(columnInfo.isAlcoholicColKey, unmanagedSource.realmGet$isAlcoholic());
        builder.addString(columnInfo.paymentItemTypeColKey, unmanagedSource.realmGet$paymentItemType());
        builder.addString(columnInfo.ppeTypeColKey, unmanagedSource.realmGet$ppeType());
        // partialDisposal is passed as a boxed Boolean, so a null in the source reaches the
        // builder as null.
        builder.addBoolean(columnInfo.partialDisposalColKey, unmanagedSource.realmGet$partialDisposal());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The cache entry is made before any link is followed. If A links to B and B links back to
        // A, copying B finds A in the cache and links to the new row instead of recursing without
        // end.
        com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BaseIdRealm idObj = unmanagedSource.realmGet$id();
        // Each single link is resolved the same way: null clears it, a source object already in
        // the cache reuses its copy, and anything else is copied with the linked type's
        // copyOrUpdate and that type's column info.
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
        ImageRealm imageObj = unmanagedSource.realmGet$image();
        if (imageObj == null) {
            realmObjectCopy.realmSet$image(null);
        } else {
            ImageRealm cacheimage = (ImageRealm) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectCopy.realmSet$image(cacheimage);
            } else {
                realmObjectCopy.realmSet$image(com_evdano_mobile_poscore_model_ImageRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_ImageRealmRealmProxy.ImageRealmColumnInfo) realm.getSchema().getColumnInfo(ImageRealm.class), imageObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list empty. Otherwise the list is cleared and
        // refilled in source order, and each item comes from the cache or is freshly copied.
        RealmList<BundleComponentRealm> componentsList = unmanagedSource.realmGet$components();
        if (componentsList != null) {
            RealmList<BundleComponentRealm> componentsRealmList = realmObjectCopy.realmGet$components();
            componentsRealmList.clear();
            for (int i = 0; i < componentsList.size(); i++) {
                BundleComponentRealm componentsItem = componentsList.get(i);
                BundleComponentRealm cachecomponents = (BundleComponentRealm) cache.get(componentsItem);
                if (cachecomponents != null) {
                    componentsRealmList.add(cachecomponents);
                } else {
                    componentsRealmList.add(com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.BundleComponentRealmColumnInfo) realm.getSchema().getColumnInfo(BundleComponentRealm.class), componentsItem, update, cache, flags));
                }
            }
        }
        // The stock and reserve links follow the same null, cache and copy order as id and image.
        // If both point to the same RealmBigDecimal, the second lookup hits the cache and both
        // links get one row.
        RealmBigDecimal stockObj = unmanagedSource.realmGet$stock();
        if (stockObj == null) {
            realmObjectCopy.realmSet$stock(null);
        } else {
            RealmBigDecimal cachestock = (RealmBigDecimal) cache.get(stockObj);
            if (cachestock != null) {
                realmObjectCopy.realmSet$stock(cachestock);
            } else {
                realmObjectCopy.realmSet$stock(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.RealmBigDecimalColumnInfo) realm.getSchema().getColumnInfo(RealmBigDecimal.class), stockObj, update, cache, flags));
            }
        }
        RealmBigDecimal reserveObj = unmanagedSource.realmGet$reserve();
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

        // Barcodes are rebuilt with the same clear-then-append loop as components.
        RealmList<RealmString> barcodesList = unmanagedSource.realmGet$barcodes();
        if (barcodesList != null) {
            RealmList<RealmString> barcodesRealmList = realmObjectCopy.realmGet$barcodes();
            barcodesRealmList.clear();
            for (int i = 0; i < barcodesList.size(); i++) {
                RealmString barcodesItem = barcodesList.get(i);
                RealmString cachebarcodes = (RealmString) cache.get(barcodesItem);
                if (cachebarcodes != null) {
                    barcodesRealmList.add(cachebarcodes);
                } else {
                    barcodesRealmList.add(com_evdano_mobile_poscore_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_evdano_mobile_poscore_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), barcodesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object through raw table calls without building a proxy, and returns the new
     * row's object key. An object already managed by a Realm at the same path is not copied again;
     * its existing key is returned instead.
     */
    public static long insert(Realm realm, AssortmentShortRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AssortmentShortRealm.class);
        long tableNativePtr = table.getNativePtr();
        AssortmentShortRealmColumnInfo columnInfo = (AssortmentShortRealmColumnInfo) realm.getSchema().getColumnInfo(AssortmentShortRealm.class);

        // The key is cached right after the row is created and before any linked object is
        // inserted, so a link that leads back to this object gets this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Null values are not written at all, so those columns keep the value a new row starts
        // with.
        String realmGet$index = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        }

        BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$id();
        if (idObj != null) {
            // A linked object that is already in the cache reuses its key. Otherwise it is
            // inserted recursively with BaseIdRealmRealmProxy.insert, which adds it to the same
            // cache.
            Long cacheidIndex = cache.get(idObj);
            if (cacheidIndex == null) {
                cacheidIndex = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidIndex, false);
        }
        String realmGet$name = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$code = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        }
        String realmGet$article = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$article();
        if (realmGet$article != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleColKey, objKey, realmGet$article, false);
        }
        String realmGet$uom = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$uom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, objKey, realmGet$uom, false);
        }

        ImageRealm imageObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
            Long cacheimageIndex = cache.get(imageObj);
            if (cacheimageIndex == null) {
                cacheimageIndex = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimageIndex, false);
        }
        String realmGet$trackingType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$trackingType();
        if (realmGet$trackingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingTypeColKey, objKey, realmGet$trackingType, false);
        }
        // The two required booleans are written every time, because they have no null state to
        // skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscountProhibitedColKey, objKey, ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$isDiscountProhibited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlcoholicColKey, objKey, ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$isAlcoholic(), false);
        String realmGet$paymentItemType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$paymentItemType();
        if (realmGet$paymentItemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentItemTypeColKey, objKey, realmGet$paymentItemType, false);
        }
        String realmGet$ppeType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$ppeType();
        if (realmGet$ppeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ppeTypeColKey, objKey, realmGet$ppeType, false);
        }
        Boolean realmGet$partialDisposal = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$partialDisposal();
        if (realmGet$partialDisposal != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.partialDisposalColKey, objKey, realmGet$partialDisposal, false);
        }

        RealmList<BundleComponentRealm> componentsList = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$components();
        if (componentsList != null) {
            // The list is opened on the new row and only appended to. A row created moments
            // earlier starts with an empty list, so no clearing is needed.
            OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
            for (BundleComponentRealm componentsItem : componentsList) {
                Long cacheItemIndexcomponents = cache.get(componentsItem);
                if (cacheItemIndexcomponents == null) {
                    cacheItemIndexcomponents = com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.insert(realm, componentsItem, cache);
                }
                componentsOsList.addRow(cacheItemIndexcomponents);
            }
        }

        RealmBigDecimal stockObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$stock();
        if (stockObj != null) {
            Long cachestockIndex = cache.get(stockObj);
            if (cachestockIndex == null) {
                cachestockIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, stockObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stockColKey, objKey, cachestockIndex, false);
        }
        RealmBigDecimal reserveObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$reserve();
        if (reserveObj != null) {
            Long cachereserveIndex = cache.get(reserveObj);
            if (cachereserveIndex == null) {
                cachereserveIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, reserveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reserveColKey, objKey, cachereserveIndex, false);
        }

        RealmList<RealmString> barcodesList = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$barcodes();
        if (barcodesList != null) {
            OsList barcodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.barcodesColKey);
            for (RealmString barcodesItem : barcodesList) {
                Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                if (cacheItemIndexbarcodes == null) {
                    cacheItemIndexbarcodes = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insert(realm, barcodesItem, cache);
                }
                barcodesOsList.addRow(cacheItemIndexbarcodes);
            }
        }

        return objKey;
    }

    /**
     * Inserts a sequence of objects and reuses one table pointer and one column info lookup for
     * all of them. Nothing is returned; the keys are left in the cache for the caller.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssortmentShortRealm.class);
        long tableNativePtr = table.getNativePtr();
        AssortmentShortRealmColumnInfo columnInfo = (AssortmentShortRealmColumnInfo) realm.getSchema().getColumnInfo(AssortmentShortRealm.class);
        AssortmentShortRealm object = null;
        while (objects.hasNext()) {
            object = (AssortmentShortRealm) objects.next();
            // Objects already in the cache are skipped. An iterator that yields A, B, A inserts
            // two rows, and the second A adds nothing.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of the same Realm file is recorded under its existing
                        // key and not inserted again.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$index = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
                }

                BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$id();
                if (idObj != null) {
                    Long cacheidIndex = cache.get(idObj);
                    if (cacheidIndex == null) {
                        cacheidIndex = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidIndex, false);
                }
                String realmGet$name = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$code = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
                }
                String realmGet$article = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$article();
                if (realmGet$article != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleColKey, objKey, realmGet$article, false);
                }
                String realmGet$uom = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$uom();
                if (realmGet$uom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, objKey, realmGet$uom, false);
                }

                ImageRealm imageObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$image();
                if (imageObj != null) {
                    Long cacheimageIndex = cache.get(imageObj);
                    if (cacheimageIndex == null) {
                        cacheimageIndex = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insert(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimageIndex, false);
                }
                String realmGet$trackingType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$trackingType();
                if (realmGet$trackingType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackingTypeColKey, objKey, realmGet$trackingType, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscountProhibitedColKey, objKey, ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$isDiscountProhibited(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlcoholicColKey, objKey, ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$isAlcoholic(), false);
                String realmGet$paymentItemType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$paymentItemType();
                if (realmGet$paymentItemType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentItemTypeColKey, objKey, realmGet$paymentItemType, false);
                }
                String realmGet$ppeType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$ppeType();
                if (realmGet$ppeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ppeTypeColKey, objKey, realmGet$ppeType, false);
                }
                Boolean realmGet$partialDisposal = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$partialDisposal();
                if (realmGet$partialDisposal != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.partialDisposalColKey, objKey, realmGet$partialDisposal, false);
                }

                RealmList<BundleComponentRealm> componentsList = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$components();
                if (componentsList != null) {
                    OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
                    for (BundleComponentRealm componentsItem : componentsList) {
                        Long cacheItemIndexcomponents = cache.get(componentsItem);
                        if (cacheItemIndexcomponents == null) {
                            cacheItemIndexcomponents = com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.insert(realm, componentsItem, cache);
                        }
                        componentsOsList.addRow(cacheItemIndexcomponents);
                    }
                }

                RealmBigDecimal stockObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$stock();
                if (stockObj != null) {
                    Long cachestockIndex = cache.get(stockObj);
                    if (cachestockIndex == null) {
                        cachestockIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, stockObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.stockColKey, objKey, cachestockIndex, false);
                }
                RealmBigDecimal reserveObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$reserve();
                if (reserveObj != null) {
                    Long cachereserveIndex = cache.get(reserveObj);
                    if (cachereserveIndex == null) {
                        cachereserveIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, reserveObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reserveColKey, objKey, cachereserveIndex, false);
                }

                RealmList<RealmString> barcodesList = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$barcodes();
                if (barcodesList != null) {
                    OsList barcodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.barcodesColKey);
                    for (RealmString barcodesItem : barcodesList) {
                        Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                        if (cacheItemIndexbarcodes == null) {
                            cacheItemIndexbarcodes = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insert(realm, barcodesItem, cache);
                        }
                        barcodesOsList.addRow(cacheItemIndexbarcodes);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but every column is written: null values become explicit setNull or nullifyLink
     * calls, and linked objects go through their types' insertOrUpdate. A new row is created for
     * each object that is not already managed by this Realm file.
     */
    public static long insertOrUpdate(Realm realm, AssortmentShortRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AssortmentShortRealm.class);
        long tableNativePtr = table.getNativePtr();
        AssortmentShortRealmColumnInfo columnInfo = (AssortmentShortRealmColumnInfo) realm.getSchema().getColumnInfo(AssortmentShortRealm.class);

        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$index = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$index();
        if (realmGet$index != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
        } else {
            // The null is written explicitly here, unlike in insert, which leaves a null column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
        }

        BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$id();
        if (idObj != null) {
            Long cacheidIndex = cache.get(idObj);
            if (cacheidIndex == null) {
                cacheidIndex = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
        }
        String realmGet$name = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$code = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
        String realmGet$article = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$article();
        if (realmGet$article != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleColKey, objKey, realmGet$article, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleColKey, objKey, false);
        }
        String realmGet$uom = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$uom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, objKey, realmGet$uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomColKey, objKey, false);
        }

        ImageRealm imageObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
            Long cacheimageIndex = cache.get(imageObj);
            if (cacheimageIndex == null) {
                cacheimageIndex = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimageIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, objKey);
        }
        String realmGet$trackingType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$trackingType();
        if (realmGet$trackingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingTypeColKey, objKey, realmGet$trackingType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingTypeColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscountProhibitedColKey, objKey, ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$isDiscountProhibited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlcoholicColKey, objKey, ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$isAlcoholic(), false);
        String realmGet$paymentItemType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$paymentItemType();
        if (realmGet$paymentItemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentItemTypeColKey, objKey, realmGet$paymentItemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentItemTypeColKey, objKey, false);
        }
        String realmGet$ppeType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$ppeType();
        if (realmGet$ppeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ppeTypeColKey, objKey, realmGet$ppeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ppeTypeColKey, objKey, false);
        }
        Boolean realmGet$partialDisposal = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface)object).realmGet$partialDisposal();
        if (realmGet$partialDisposal != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.partialDisposalColKey, objKey, realmGet$partialDisposal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partialDisposalColKey, objKey, false);
        }

        // The list is read from the row before the source list is compared with it. On a freshly
        // created row its size is 0, so an empty source takes the element-wise branch with nothing
        // to do. A source of three items takes the clear-and-append branch.
        OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
        RealmList<BundleComponentRealm> componentsList = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$components();
        if (componentsList != null && componentsList.size() == componentsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = componentsList.size();
            for (int i = 0; i < objects; i++) {
                BundleComponentRealm componentsItem = componentsList.get(i);
                Long cacheItemIndexcomponents = cache.get(componentsItem);
                if (cacheItemIndexcomponents == null) {
                    cacheItemIndexcomponents = com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                }
                componentsOsList.setRow(i, cacheItemIndexcomponents);
            }
        } else {
            // Clears the stored list whenever the sizes differ. A null source leaves the list
            // empty.
            componentsOsList.removeAll();
            if (componentsList != null) {
                for (BundleComponentRealm componentsItem : componentsList) {
                    Long cacheItemIndexcomponents = cache.get(componentsItem);
                    if (cacheItemIndexcomponents == null) {
                        cacheItemIndexcomponents = com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                    }
                    componentsOsList.addRow(cacheItemIndexcomponents);
                }
            }
        }

        RealmBigDecimal stockObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$stock();
        if (stockObj != null) {
            Long cachestockIndex = cache.get(stockObj);
            if (cachestockIndex == null) {
                cachestockIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, stockObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stockColKey, objKey, cachestockIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stockColKey, objKey);
        }
        RealmBigDecimal reserveObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$reserve();
        if (reserveObj != null) {
            Long cachereserveIndex = cache.get(reserveObj);
            if (cachereserveIndex == null) {
                cachereserveIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, reserveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reserveColKey, objKey, cachereserveIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reserveColKey, objKey);
        }

        // Barcodes use the same size comparison and the same two branches as components.
        OsList barcodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.barcodesColKey);
        RealmList<RealmString> barcodesList = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$barcodes();
        if (barcodesList != null && barcodesList.size() == barcodesOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = barcodesList.size();
            for (int i = 0; i < objects; i++) {
                RealmString barcodesItem = barcodesList.get(i);
                Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                if (cacheItemIndexbarcodes == null) {
                    cacheItemIndexbarcodes = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                }
                barcodesOsList.setRow(i, cacheItemIndexbarcodes);
            }
        } else {
            barcodesOsList.removeAll();
            if (barcodesList != null) {
                for (RealmString barcodesItem : barcodesList) {
                    Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                    if (cacheItemIndexbarcodes == null) {
                        cacheItemIndexbarcodes = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                    }
                    barcodesOsList.addRow(cacheItemIndexbarcodes);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Objects are skipped when already cached, recorded under their
     * existing key when managed by the same file, and otherwise written column by column with
     * explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AssortmentShortRealm.class);
        long tableNativePtr = table.getNativePtr();
        AssortmentShortRealmColumnInfo columnInfo = (AssortmentShortRealmColumnInfo) realm.getSchema().getColumnInfo(AssortmentShortRealm.class);
        AssortmentShortRealm object = null;
        while (objects.hasNext()) {
            object = (AssortmentShortRealm) objects.next();
            // The cache check means a repeated object in the iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$index = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$index();
                if (realmGet$index != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexColKey, objKey, realmGet$index, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indexColKey, objKey, false);
                }

                BaseIdRealm idObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$id();
                if (idObj != null) {
                    Long cacheidIndex = cache.get(idObj);
                    if (cacheidIndex == null) {
                        cacheidIndex = com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idColKey, objKey, cacheidIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.idColKey, objKey);
                }
                String realmGet$name = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$code = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
                }
                String realmGet$article = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$article();
                if (realmGet$article != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleColKey, objKey, realmGet$article, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleColKey, objKey, false);
                }
                String realmGet$uom = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$uom();
                if (realmGet$uom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uomColKey, objKey, realmGet$uom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uomColKey, objKey, false);
                }
                ImageRealm imageObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$image();
                if (imageObj != null) {
                    Long cacheimageIndex = cache.get(imageObj);
                    if (cacheimageIndex == null) {
                        cacheimageIndex = com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insertOrUpdate(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, objKey, cacheimageIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, objKey);
                }
                String realmGet$trackingType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$trackingType();
                if (realmGet$trackingType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackingTypeColKey, objKey, realmGet$trackingType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trackingTypeColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDiscountProhibitedColKey, objKey, ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$isDiscountProhibited(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlcoholicColKey, objKey, ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$isAlcoholic(), false);
                String realmGet$paymentItemType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$paymentItemType();
                if (realmGet$paymentItemType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentItemTypeColKey, objKey, realmGet$paymentItemType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentItemTypeColKey, objKey, false);
                }
                String realmGet$ppeType = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$ppeType();
                if (realmGet$ppeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ppeTypeColKey, objKey, realmGet$ppeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ppeTypeColKey, objKey, false);
                }
                Boolean realmGet$partialDisposal = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$partialDisposal();
                if (realmGet$partialDisposal != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.partialDisposalColKey, objKey, realmGet$partialDisposal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partialDisposalColKey, objKey, false);
                }

                // Same list handling as the single-object form: overwrite by position when the
                // sizes match, otherwise clear and append.
                OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
                RealmList<BundleComponentRealm> componentsList = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$components();
                if (componentsList != null && componentsList.size() == componentsOsList.size()) {
                    int objectsCount = componentsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        BundleComponentRealm componentsItem = componentsList.get(i);
                        Long cacheItemIndexcomponents = cache.get(componentsItem);
                        if (cacheItemIndexcomponents == null) {
                            cacheItemIndexcomponents = com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                        }
                        componentsOsList.setRow(i, cacheItemIndexcomponents);
                    }
                } else {
                    componentsOsList.removeAll();
                    if (componentsList != null) {
                        for (BundleComponentRealm componentsItem : componentsList) {
                            Long cacheItemIndexcomponents = cache.get(componentsItem);
                            if (cacheItemIndexcomponents == null) {
                                cacheItemIndexcomponents = com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                            }
                            componentsOsList.addRow(cacheItemIndexcomponents);
                        }
                    }
                }

                RealmBigDecimal stockObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$stock();
                if (stockObj != null) {
                    Long cachestockIndex = cache.get(stockObj);
                    if (cachestockIndex == null) {
                        cachestockIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, stockObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.stockColKey, objKey, cachestockIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.stockColKey, objKey);
                }
                RealmBigDecimal reserveObj = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$reserve();
                if (reserveObj != null) {
                    Long cachereserveIndex = cache.get(reserveObj);
                    if (cachereserveIndex == null) {
                        cachereserveIndex = com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, reserveObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reserveColKey, objKey, cachereserveIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reserveColKey, objKey);
                }

                OsList barcodesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.barcodesColKey);
                RealmList<RealmString> barcodesList = ((com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) object).realmGet$barcodes();
                if (barcodesList != null && barcodesList.size() == barcodesOsList.size()) {
                    int objectsCount = barcodesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmString barcodesItem = barcodesList.get(i);
                        Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                        if (cacheItemIndexbarcodes == null) {
                            cacheItemIndexbarcodes = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                        }
                        barcodesOsList.setRow(i, cacheItemIndexbarcodes);
                    }
                } else {
                    barcodesOsList.removeAll();
                    if (barcodesList != null) {
                        for (RealmString barcodesItem : barcodesList) {
                            Long cacheItemIndexbarcodes = cache.get(barcodesItem);
                            if (cacheItemIndexbarcodes == null) {
                                cacheItemIndexbarcodes = com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                            }
                            barcodesOsList.addRow(cacheItemIndexbarcodes);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, going through links down to maxDepth. Past
     * that depth, or for a null input, it returns null. The cache maps each managed object to its
     * copy and to the smallest depth at which that object was reached.
     */
    public static AssortmentShortRealm createDetachedCopy(AssortmentShortRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AssortmentShortRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AssortmentShortRealm();
            // The new copy is cached before its fields are filled, so a link that cycles back here
            // returns this same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AssortmentShortRealm)cachedObject.object;
            }
            unmanagedObject = (AssortmentShortRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface unmanagedCopy = (com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) unmanagedObject;
        com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface realmSource = (com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxyInterface) realmObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // Deep copy of id
        unmanagedCopy.realmSet$id(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$article(realmSource.realmGet$article());
        unmanagedCopy.realmSet$uom(realmSource.realmGet$uom());

        // Deep copy of image
        unmanagedCopy.realmSet$image(com_evdano_mobile_poscore_model_ImageRealmRealmProxy.createDetachedCopy(realmSource.realmGet$image(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$trackingType(realmSource.realmGet$trackingType());
        unmanagedCopy.realmSet$isDiscountProhibited(realmSource.realmGet$isDiscountProhibited());
        unmanagedCopy.realmSet$isAlcoholic(realmSource.realmGet$isAlcoholic());
        unmanagedCopy.realmSet$paymentItemType(realmSource.realmGet$paymentItemType());
        unmanagedCopy.realmSet$ppeType(realmSource.realmGet$ppeType());
        unmanagedCopy.realmSet$partialDisposal(realmSource.realmGet$partialDisposal());

        // Deep copy of components
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$components(null);
        } else {
            RealmList<BundleComponentRealm> managedcomponentsList = realmSource.realmGet$components();
            RealmList<BundleComponentRealm> unmanagedcomponentsList = new RealmList<BundleComponentRealm>();
            // The new list is installed before it is filled, so cycles that reach this object see
            // the same list instance.
            unmanagedCopy.realmSet$components(unmanagedcomponentsList);
            int nextDepth = currentDepth + 1;
            // The managed list is read without a null check, because a managed link list getter
            // always returns a wrapper.
            int size = managedcomponentsList.size();
            for (int i = 0; i < size; i++) {
                BundleComponentRealm item = com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.createDetachedCopy(managedcomponentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcomponentsList.add(item);
            }
        }

        // Deep copy of stock
        unmanagedCopy.realmSet$stock(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$stock(), currentDepth + 1, maxDepth, cache));

        // Deep copy of reserve
        unmanagedCopy.realmSet$reserve(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$reserve(), currentDepth + 1, maxDepth, cache));

        // Deep copy of barcodes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$barcodes(null);
        } else {
            RealmList<RealmString> managedbarcodesList = realmSource.realmGet$barcodes();
            RealmList<RealmString> unmanagedbarcodesList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$barcodes(unmanagedbarcodesList);
            int nextDepth = currentDepth + 1;
            int size = managedbarcodesList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_evdano_mobile_poscore_model_RealmStringRealmProxy.createDetachedCopy(managedbarcodesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbarcodesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Builds a one-line summary for logging. Linked objects appear only as their type name or
     * "null", and lists appear with their size. An object that is no longer valid prints "Invalid
     * object" instead of failing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AssortmentShortRealm = proxy[");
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
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{article:");
        stringBuilder.append(realmGet$article() != null ? realmGet$article() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uom:");
        stringBuilder.append(realmGet$uom() != null ? realmGet$uom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? "ImageRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingType:");
        stringBuilder.append(realmGet$trackingType() != null ? realmGet$trackingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDiscountProhibited:");
        stringBuilder.append(realmGet$isDiscountProhibited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAlcoholic:");
        stringBuilder.append(realmGet$isAlcoholic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentItemType:");
        stringBuilder.append(realmGet$paymentItemType() != null ? realmGet$paymentItemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ppeType:");
        stringBuilder.append(realmGet$ppeType() != null ? realmGet$ppeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partialDisposal:");
        stringBuilder.append(realmGet$partialDisposal() != null ? realmGet$partialDisposal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{components:");
        // Only the size of the list is printed. The elements themselves are never read.
        stringBuilder.append("RealmList<BundleComponentRealm>[").append(realmGet$components().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stock:");
        stringBuilder.append(realmGet$stock() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reserve:");
        stringBuilder.append(realmGet$reserve() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodes:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$barcodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state, so other proxies and helpers can read this object's Realm and row
     * key, for example when storing it in a link.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
