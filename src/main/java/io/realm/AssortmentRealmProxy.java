/*
 * Backs the Assortment model with a row of the native "Assortment" table. Each realmGet$ and
 * realmSet$ accessor reads or writes one column through a column index held in
 * AssortmentColumnInfo, and the proxyState field ties the instance to its Realm and Row. Setters
 * take a separate path while proxyState is under construction; that path honours the
 * accept-default flag and the excluded-field list supplied when the object is created. Static
 * methods describe the expected schema, build or update objects from JSON, and copy unmanaged
 * object graphs into a Realm through copyOrUpdate, copy and update. Others write graphs straight
 * into tables through insert and insertOrUpdate, or make unmanaged copies through
 * createDetachedCopy. Every path that looks for an existing object keys it on the string primary
 * key "index", and the recursive paths share an identity cache so an object reached twice maps to
 * one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.Alcohol;
import com.evdano.mobile.poscore.model.Assortment;
import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.BundleComponent;
import com.evdano.mobile.poscore.model.Image;
import com.evdano.mobile.poscore.model.NameValue;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;
import com.evdano.mobile.poscore.model.SalesPrice;

import io.realm.exceptions.RealmException;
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

/**
 * A managed Assortment that is usable wherever the model type is expected. Its accessors work on
 * the database row held by proxyState instead of on Java fields, so a value written through one
 * proxy is seen by every proxy over the same row.
 */
public class AssortmentRealmProxy extends Assortment
    implements RealmObjectProxy, AssortmentRealmProxyInterface {

    /**
     * Holds the column index of each of the 25 persisted properties. Each index is looked up by
     * property name in the Realm's schema, so the accessors never depend on the physical column
     * order in the file. Instances are duplicated in immutable or mutable form through the two
     * copy methods below.
     */
    static final class AssortmentColumnInfo extends ColumnInfo {

        /**
         * Each field is the column index of the property named by its prefix, for example
         * codeIndex for "code" and salesPriceIndex for "salesPrice". indexIndex is the column of
         * the "index" primary key, the column every lookup in this class searches.
         */
        long codeIndex;
        long productCodeIndex;
        long articleIndex;
        long uomIndex;
        long soldByWeightIndex;
        long volumeIndex;
        long vatIndex;
        long imageIndex;
        long stockIndex;
        long reserveIndex;
        long alcoholIndex;
        long productFolderIndex;
        long attributesIndex;
        long componentsIndex;
        long bundlesIndex;
        long searchStringIndex;
        long isEmptyFlagIndex;
        long isFavoriteFlagIndex;
        long parentIdIndex;
        long indexIndex;
        long idIndex;
        long nameIndex;
        long pathIndex;
        long barcodesIndex;
        long salesPriceIndex;

        /**
         * Resolves all 25 column indices from the "Assortment" object schema of the given schema
         * info. The 25 passed to super matches the number of addColumnDetails calls that follow; a
         * property added to the model needs a field, a call here and a line in copy(src, dst).
         */
        AssortmentColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Assortment");
            this.codeIndex = addColumnDetails("code", objectSchemaInfo);
            this.productCodeIndex = addColumnDetails("productCode", objectSchemaInfo);
            this.articleIndex = addColumnDetails("article", objectSchemaInfo);
            this.uomIndex = addColumnDetails("uom", objectSchemaInfo);
            this.soldByWeightIndex = addColumnDetails("soldByWeight", objectSchemaInfo);
            this.volumeIndex = addColumnDetails("volume", objectSchemaInfo);
            this.vatIndex = addColumnDetails("vat", objectSchemaInfo);
            this.imageIndex = addColumnDetails("image", objectSchemaInfo);
            this.stockIndex = addColumnDetails("stock", objectSchemaInfo);
            this.reserveIndex = addColumnDetails("reserve", objectSchemaInfo);
            this.alcoholIndex = addColumnDetails("alcohol", objectSchemaInfo);
            this.productFolderIndex = addColumnDetails("productFolder", objectSchemaInfo);
            this.attributesIndex = addColumnDetails("attributes", objectSchemaInfo);
            this.componentsIndex = addColumnDetails("components", objectSchemaInfo);
            this.bundlesIndex = addColumnDetails("bundles", objectSchemaInfo);
            this.searchStringIndex = addColumnDetails("searchString", objectSchemaInfo);
            this.isEmptyFlagIndex = addColumnDetails("isEmptyFlag", objectSchemaInfo);
            this.isFavoriteFlagIndex = addColumnDetails("isFavoriteFlag", objectSchemaInfo);
            this.parentIdIndex = addColumnDetails("parentId", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.pathIndex = addColumnDetails("path", objectSchemaInfo);
            this.barcodesIndex = addColumnDetails("barcodes", objectSchemaInfo);
            this.salesPriceIndex = addColumnDetails("salesPrice", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state from src
         * first, then copy(src, this) fills the 25 index fields the base class does not know
         * about.
         */
        AssortmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same indices with the requested mutability, by way of
         * the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AssortmentColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from src to dst. Both arguments must be AssortmentColumnInfo
         * instances, or the casts throw ClassCastException. A field left out here would keep the
         * default value 0 in the copy and point its accessors at whichever column has index 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssortmentColumnInfo src = (AssortmentColumnInfo) rawSrc;
            final AssortmentColumnInfo dst = (AssortmentColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.productCodeIndex = src.productCodeIndex;
            dst.articleIndex = src.articleIndex;
            dst.uomIndex = src.uomIndex;
            dst.soldByWeightIndex = src.soldByWeightIndex;
            dst.volumeIndex = src.volumeIndex;
            dst.vatIndex = src.vatIndex;
            dst.imageIndex = src.imageIndex;
            dst.stockIndex = src.stockIndex;
            dst.reserveIndex = src.reserveIndex;
            dst.alcoholIndex = src.alcoholIndex;
            dst.productFolderIndex = src.productFolderIndex;
            dst.attributesIndex = src.attributesIndex;
            dst.componentsIndex = src.componentsIndex;
            dst.bundlesIndex = src.bundlesIndex;
            dst.searchStringIndex = src.searchStringIndex;
            dst.isEmptyFlagIndex = src.isEmptyFlagIndex;
            dst.isFavoriteFlagIndex = src.isFavoriteFlagIndex;
            dst.parentIdIndex = src.parentIdIndex;
            dst.indexIndex = src.indexIndex;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.pathIndex = src.pathIndex;
            dst.barcodesIndex = src.barcodesIndex;
            dst.salesPriceIndex = src.salesPriceIndex;
        }
    }

    /**
     * Column indices for the Realm this proxy belongs to. It is set together with proxyState in
     * realm$injectObjectContext and read by every accessor to find its column.
     */
    private AssortmentColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row, the accept-default flag and the excluded fields. It
     * stays null until realm$injectObjectContext runs, and that method's early return relies on
     * this.
     */
    private ProxyState<Assortment> proxyState;
    /**
     * Lazily built wrappers for the five list columns: attributes, components, bundles, barcodes
     * and salesPrice. Each is created on the first realmGet$ of its list and returned on every
     * later call, so all callers of one getter on one proxy share the same RealmList instance.
     */
    private RealmList<NameValue> attributesRealmList;
    private RealmList<BundleComponent> componentsRealmList;
    private RealmList<BaseId> bundlesRealmList;
    private RealmList<RealmString> barcodesRealmList;
    private RealmList<SalesPrice> salesPriceRealmList;
    /**
     * The schema this class expects, built once when the class is initialised.
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Names of the 25 persisted fields, in the same order in which createExpectedObjectSchemaInfo
     * adds the properties. The list is wrapped unmodifiable, so callers of getFieldNames cannot
     * change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The initial capacity of 25 equals the number of names added, so the backing array never
        // grows.
        List<String> fieldNames = new ArrayList<String>(25);
        fieldNames.add("code");
        fieldNames.add("productCode");
        fieldNames.add("article");
        fieldNames.add("uom");
        fieldNames.add("soldByWeight");
        fieldNames.add("volume");
        fieldNames.add("vat");
        fieldNames.add("image");
        fieldNames.add("stock");
        fieldNames.add("reserve");
        fieldNames.add("alcohol");
        fieldNames.add("productFolder");
        fieldNames.add("attributes");
        fieldNames.add("components");
        fieldNames.add("bundles");
        fieldNames.add("searchString");
        fieldNames.add("isEmptyFlag");
        fieldNames.add("isFavoriteFlag");
        fieldNames.add("parentId");
        fieldNames.add("index");
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("path");
        fieldNames.add("barcodes");
        fieldNames.add("salesPrice");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run, with the thread's object context filled in, before this body executes; otherwise this
     * line throws NullPointerException. Marking construction finished switches every setter from
     * the construction path to the normal path that checks the Realm before writing.
     */
    AssortmentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, accept-default flag and excluded fields from the
     * per-thread BaseRealm.objectContext. The lookup paths in this class fill that context just
     * before constructing a proxy and clear it in a finally block afterwards. The early return
     * keeps a second call from replacing state that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read for the current thread only, so the fill, construct and clear
        // sequence must all happen on one thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry AssortmentColumnInfo; the lookup paths pass
        // realm.getSchema().getColumnInfo(Assortment.class), which supplies it.
        this.columnInfo = (AssortmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Assortment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable "code" string from the row. checkIfValid runs first so that an unusable
     * Realm fails before the row is read.
     */
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    /**
     * Writes "code" in one of two ways. While under construction, a value is stored only when the
     * accept-default flag is set, and it goes through the row's Table with true as the final
     * argument. After construction the Realm is checked and the Row's own setter is used. In both
     * paths a null value becomes a stored null.
     */
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator did not ask for default values, any value assigned during
            // construction is dropped here and the column keeps what the new row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row already exists. The write goes through its Table with
            // the row's index, passing true as the last argument, where the insert and
            // insertOrUpdate paths pass false to the native setters.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, every write first checks the Realm, so a setter on a closed Realm
        // fails before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeIndex, value);
    }

    /**
     * Same read as realmGet$code, for the nullable "productCode" string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productCodeIndex);
    }

    /**
     * Same two-path write as realmSet$code, for "productCode". A null value stores null, and
     * construction-time values are dropped unless defaults are accepted.
     */
    public void realmSet$productCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productCodeIndex, value);
    }

    /**
     * Same read as realmGet$code, for the nullable "article" string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$article() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.articleIndex);
    }

    /**
     * Same two-path write as realmSet$code, for "article"; null stores null.
     */
    public void realmSet$article(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.articleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.articleIndex, value);
    }

    /**
     * Same read as realmGet$code, for the nullable "uom" string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$uom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uomIndex);
    }

    /**
     * Same two-path write as realmSet$code, for "uom"; null stores null.
     */
    public void realmSet$uom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uomIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.uomIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uomIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uomIndex, value);
    }

    /**
     * Returns the "soldByWeight" flag. The column is a required boolean, so there is no null check
     * and no null result.
     */
    public boolean realmGet$soldByWeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.soldByWeightIndex);
    }

    /**
     * Writes "soldByWeight". A primitive boolean cannot be null, so unlike the string setters
     * there is no null branch; the construction path still drops the value unless defaults are
     * accepted.
     */
    public void realmSet$soldByWeight(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.soldByWeightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.soldByWeightIndex, value);
    }

    /**
     * Follows the "volume" link. It returns null when the link is empty; otherwise it asks the
     * Realm for a RealmBigDecimal over the linked row index, passing the same false flag and empty
     * exclusion list that the lookup paths in this class pass to objectContext.set.
     */
    public RealmBigDecimal realmGet$volume() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.volumeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.volumeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "volume" link. During construction the call is ignored when defaults are not
     * accepted or when "volume" is excluded. An unmanaged value is first copied into this Realm
     * with copyToRealm, so that a row index exists to link to. After construction no copy is made:
     * the value goes to checkValidObject, and its row index is read through its RealmObjectProxy
     * state. A null value clears the link on both paths.
     */
    public void realmSet$volume(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are those the creator sets afterwards; createOrUpdateUsingJsonObject
            // lists every relation field present in the JSON. Skipping them keeps an unmanaged
            // default from being copied into the Realm as an extra row that is immediately
            // unlinked again.
            if (proxyState.getExcludeFields$realm().contains("volume")) {
                return;
            }
            // Only unmanaged values are copied. An object already in a Realm keeps its own row and
            // is linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.volumeIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the target's row index, read through the target's proxy state. The
            // value must therefore be a proxy at this point, which the copyToRealm step above
            // guarantees for unmanaged input.
            row.getTable().setLink(columnInfo.volumeIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // The post-construction path starts with the Realm check, like every other setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.volumeIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.volumeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns null for a null "vat" cell; otherwise it narrows the stored long to int. Values
     * written through realmSet$vat come from an Integer, so they fit: 20 is stored as 20L and
     * reads back as 20.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$vat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vatIndex)) {
            return null;
        }
        // The column is an integer column read as long, and the cast keeps only the low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vatIndex);
    }

    /**
     * Stores "vat" as a nullable integer column. The Integer is unboxed for setLong only after the
     * null check, so a null never reaches the unboxing.
     */
    public void realmSet$vat(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vatIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.vatIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vatIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vatIndex, value);
    }

    /**
     * Follows the "image" link in the same way as realmGet$volume, returning null for an empty
     * link and otherwise the Image for the linked row.
     */
    public Image realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Image.class, proxyState.getRow$realm().getLink(columnInfo.imageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "image" link with the same rules as realmSet$volume. During construction, excluded
     * or rejected defaults are skipped and unmanaged values are copied in first; afterwards the
     * value must already be linkable, and null clears the link.
     */
    public void realmSet$image(Image value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imageIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.imageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.imageIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Follows the "stock" link; null for an empty link, otherwise the RealmBigDecimal for the
     * linked row.
     */
    public RealmBigDecimal realmGet$stock() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stockIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.stockIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "stock" link with the same construction-time exclusion and copy rules as
     * realmSet$volume; null clears the link.
     */
    public void realmSet$stock(RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stock")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.stockIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.stockIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stockIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.stockIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Follows the "reserve" link; null for an empty link, otherwise the RealmBigDecimal for the
     * linked row.
     */
    public RealmBigDecimal realmGet$reserve() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reserveIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.reserveIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "reserve" link with the same rules as realmSet$volume. "stock", "reserve" and
     * "volume" all target the RealmBigDecimal class but are separate columns, so each may link a
     * different row.
     */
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
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reserveIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.reserveIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reserveIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.reserveIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Follows the "alcohol" link; null for an empty link, otherwise the Alcohol for the linked
     * row.
     */
    public Alcohol realmGet$alcohol() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.alcoholIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Alcohol.class, proxyState.getRow$realm().getLink(columnInfo.alcoholIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "alcohol" link with the same construction-time exclusion and copy rules as
     * realmSet$volume; null clears the link.
     */
    public void realmSet$alcohol(Alcohol value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("alcohol")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.alcoholIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.alcoholIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.alcoholIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.alcoholIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Follows the "productFolder" link to a BaseId row; null when the link is empty.
     */
    public BaseId realmGet$productFolder() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.productFolderIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.productFolderIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "productFolder" link with the same rules as realmSet$volume; null clears the link.
     */
    public void realmSet$productFolder(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productFolder")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.productFolderIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.productFolderIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.productFolderIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.productFolderIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the "attributes" list. On the first call it wraps the row's list column in a
     * RealmList of NameValue and caches it. The Realm check runs before the cached value is
     * returned, so a proxy whose Realm is unusable still fails fast.
     */
    public RealmList<NameValue> realmGet$attributes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attributesRealmList != null) {
            return attributesRealmList;
        } else {
            // The OsList is a live view of the row's list column, so changes made through the
            // returned RealmList go straight to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesIndex);
            attributesRealmList = new RealmList<NameValue>(NameValue.class, osList, proxyState.getRealm$realm());
            return attributesRealmList;
        }
    }

    /**
     * Replaces the "attributes" list. During construction the call is ignored unless defaults are
     * accepted and the field is not excluded. In that phase an unmanaged list is rebuilt with each
     * unmanaged item copied into the Realm; null and managed items are kept as they are. Both
     * paths then share the write below.
     */
    public void realmSet$attributes(RealmList<NameValue> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attributes")) {
                return;
            }
            // A managed list already holds managed items, so only an unmanaged list needs the
            // per-item copy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<NameValue> original = value;
                value = new RealmList<NameValue>();
                for (NameValue item : original) {
                    // Managed items are added as they are, so an item from the same Realm keeps
                    // its row and is linked, not duplicated.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared by both paths; after construction this is the only Realm check before the list is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesIndex);
        // Example: the row holds 3 links and value holds 3 items, so each slot i is overwritten
        // with setRow. If value holds 2 items, or is null, the list is emptied and refilled, so a
        // null value leaves an empty list rather than no list.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NameValue linkedObject = value.get(i);
                // Items are validated one at a time, so a failure on item i leaves slots 0 to i-1
                // already rewritten.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null check, which is why setting null clears the list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                NameValue linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the "components" list, built once from the row's list column as a RealmList of
     * BundleComponent and then cached.
     */
    public RealmList<BundleComponent> realmGet$components() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (componentsRealmList != null) {
            return componentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsIndex);
            componentsRealmList = new RealmList<BundleComponent>(BundleComponent.class, osList, proxyState.getRealm$realm());
            return componentsRealmList;
        }
    }

    /**
     * Replaces the "components" list with the same rules as realmSet$attributes. During
     * construction unmanaged items are copied in first. Equal sizes are overwritten slot by slot;
     * any other size, or null, empties the list before refilling it.
     */
    public void realmSet$components(RealmList<BundleComponent> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("components")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BundleComponent> original = value;
                value = new RealmList<BundleComponent>();
                for (BundleComponent item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BundleComponent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BundleComponent linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the "bundles" list, built once from the row's list column as a RealmList of BaseId
     * and then cached.
     */
    public RealmList<BaseId> realmGet$bundles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bundlesRealmList != null) {
            return bundlesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bundlesIndex);
            bundlesRealmList = new RealmList<BaseId>(BaseId.class, osList, proxyState.getRealm$realm());
            return bundlesRealmList;
        }
    }

    /**
     * Replaces the "bundles" list with the same rules as realmSet$attributes. A null value leaves
     * the column as an empty list.
     */
    public void realmSet$bundles(RealmList<BaseId> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bundles")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BaseId> original = value;
                value = new RealmList<BaseId>();
                for (BaseId item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bundlesIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BaseId linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BaseId linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same read as realmGet$code, for the nullable "searchString" string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$searchString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.searchStringIndex);
    }

    /**
     * Same two-path write as realmSet$code, for "searchString"; null stores null.
     */
    public void realmSet$searchString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchStringIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchStringIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchStringIndex, value);
    }

    /**
     * Returns the required "isEmptyFlag" boolean; there is no null case.
     */
    public boolean realmGet$isEmptyFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEmptyFlagIndex);
    }

    /**
     * Writes "isEmptyFlag". There is no null branch because the value is primitive, and
     * construction-time writes are dropped unless defaults are accepted.
     */
    public void realmSet$isEmptyFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEmptyFlagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEmptyFlagIndex, value);
    }

    /**
     * Returns the required "isFavoriteFlag" boolean; there is no null case.
     */
    public boolean realmGet$isFavoriteFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavoriteFlagIndex);
    }

    /**
     * Writes "isFavoriteFlag" with the same two paths as realmSet$isEmptyFlag.
     */
    public void realmSet$isFavoriteFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFavoriteFlagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFavoriteFlagIndex, value);
    }

    /**
     * Follows the "parentId" link to a BaseId row; null when the link is empty.
     */
    public BaseId realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentIdIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.parentIdIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "parentId" link with the same rules as realmSet$volume; null clears the link.
     */
    public void realmSet$parentId(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parentId")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parentIdIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.parentIdIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentIdIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.parentIdIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the "index" primary key. The column is nullable, so null is a possible key value.
     */
    @SuppressWarnings("cast")
    public String realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.indexIndex);
    }

    /**
     * The "index" primary key is fixed when the row is created, because createObjectInternal and
     * createRowWithPrimaryKey both take it as an argument. During construction the call is
     * therefore ignored without storing anything, and any later call throws RealmException after
     * the Realm check.
     */
    public void realmSet$index(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The Realm is checked before throwing, so an unusable Realm reports that error instead of
        // the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'index' cannot be changed after object was created.
        throw new RealmException("Primary key field 'index' cannot be changed after object was created.");
    }

    /**
     * Follows the "id" link to a BaseId row; null when the link is empty. "id" is an ordinary
     * link, separate from the "index" primary key.
     */
    public BaseId realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.idIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "id" link with the same rules as realmSet$volume. Unlike "index", this field can be
     * changed after creation.
     */
    public void realmSet$id(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.idIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.idIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.idIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same read as realmGet$code, for the nullable "name" string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same two-path write as realmSet$code, for "name"; null stores null.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Same read as realmGet$code, for the nullable "path" string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathIndex);
    }

    /**
     * Same two-path write as realmSet$code, for "path"; null stores null.
     */
    public void realmSet$path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathIndex, value);
    }

    /**
     * Returns the "barcodes" list, built once from the row's list column as a RealmList of
     * RealmString and then cached.
     */
    public RealmList<RealmString> realmGet$barcodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (barcodesRealmList != null) {
            return barcodesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.barcodesIndex);
            barcodesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return barcodesRealmList;
        }
    }

    /**
     * Replaces the "barcodes" list with the same rules as realmSet$attributes. Equal sizes are
     * overwritten in place; otherwise the list is emptied and, for a non-null value, refilled in
     * order.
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.barcodesIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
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
     * Returns the "salesPrice" list, built once from the row's list column as a RealmList of
     * SalesPrice and then cached.
     */
    public RealmList<SalesPrice> realmGet$salesPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (salesPriceRealmList != null) {
            return salesPriceRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.salesPriceIndex);
            salesPriceRealmList = new RealmList<SalesPrice>(SalesPrice.class, osList, proxyState.getRealm$realm());
            return salesPriceRealmList;
        }
    }

    /**
     * Replaces the "salesPrice" list with the same rules as realmSet$attributes. A null value
     * leaves an empty list.
     */
    public void realmSet$salesPrice(RealmList<SalesPrice> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("salesPrice")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SalesPrice> original = value;
                value = new RealmList<SalesPrice>();
                for (SalesPrice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.salesPriceIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SalesPrice linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SalesPrice linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the persisted shape of "Assortment": 25 persisted properties and 0 computed ones,
     * added in the same order as FIELD_NAMES. Link properties name their target class, with OBJECT
     * meaning a single link and LIST an ordered list of links.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Assortment", 25, 0);
        // For plain properties the three flags are primary key, indexed and required. The strings
        // and "vat" are optional, while the three booleans are required, which matches the
        // IllegalArgumentException the JSON readers throw for a null boolean.
        builder.addPersistedProperty("code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("article", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("soldByWeight", RealmFieldType.BOOLEAN, false, false, true);
        // "volume", "stock" and "reserve" all link to the RealmBigDecimal class but are separate
        // link columns.
        builder.addPersistedLinkProperty("volume", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("vat", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("image", RealmFieldType.OBJECT, "Image");
        builder.addPersistedLinkProperty("stock", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("reserve", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedLinkProperty("alcohol", RealmFieldType.OBJECT, "Alcohol");
        builder.addPersistedLinkProperty("productFolder", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedLinkProperty("attributes", RealmFieldType.LIST, "NameValue");
        builder.addPersistedLinkProperty("components", RealmFieldType.LIST, "BundleComponent");
        builder.addPersistedLinkProperty("bundles", RealmFieldType.LIST, "BaseId");
        builder.addPersistedProperty("searchString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEmptyFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isFavoriteFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("parentId", RealmFieldType.OBJECT, "BaseId");
        // The only primary key. It is indexed and not required, so a null "index" is allowed and
        // the lookups use findFirstNull for it.
        builder.addPersistedProperty("index", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("barcodes", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("salesPrice", RealmFieldType.LIST, "SalesPrice");
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation; the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh AssortmentColumnInfo by resolving every column index from the given schema
     * info.
     */
    public static AssortmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssortmentColumnInfo(schemaInfo);
    }

    /**
     * The class name stored in the schema, which is also the table's class name used in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Assortment";
    }

    /**
     * Returns the shared unmodifiable list of the 25 field names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one Assortment from a JSONObject. With update true, an existing row whose
     * "index" equals the JSON value (or is null when the JSON value is null) is reused; otherwise
     * a new object is created with that primary key. A JSON object without an "index" key throws
     * IllegalArgumentException. Each key present in the JSON is then applied through the proxy
     * setters, and keys absent from the JSON leave their fields untouched. Nested objects and list
     * items are built recursively with the same update flag.
     */
    public static Assortment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 13 matches the 13 link and list fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(13);
        Assortment obj = null;
        // With update false the lookup is skipped entirely and a new object is always created.
        if (update) {
            Table table = realm.getTable(Assortment.class);
            long pkColumnIndex = ((AssortmentColumnInfo) realm.getSchema().getColumnInfo(Assortment.class)).indexIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null primary key matches a row whose "index" is null, mirroring the nullable
            // primary-key column.
            if (json.isNull("index")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("index"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The new proxy takes its Realm and row from the thread's object context. The
                // context is therefore filled with the found row just before construction and
                // cleared in finally even if construction throws, so the next proxy on this thread
                // cannot pick it up. Passing false for accept-default keeps construction-time
                // values out of the stored row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Assortment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.AssortmentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Every relation field present in the JSON
        // is excluded, so creation does not write a default for it that the code below would
        // replace.
        if (obj == null) {
            if (json.has("volume")) {
                excludeFields.add("volume");
            }
            if (json.has("image")) {
                excludeFields.add("image");
            }
            if (json.has("stock")) {
                excludeFields.add("stock");
            }
            if (json.has("reserve")) {
                excludeFields.add("reserve");
            }
            if (json.has("alcohol")) {
                excludeFields.add("alcohol");
            }
            if (json.has("productFolder")) {
                excludeFields.add("productFolder");
            }
            if (json.has("attributes")) {
                excludeFields.add("attributes");
            }
            if (json.has("components")) {
                excludeFields.add("components");
            }
            if (json.has("bundles")) {
                excludeFields.add("bundles");
            }
            if (json.has("parentId")) {
                excludeFields.add("parentId");
            }
            if (json.has("id")) {
                excludeFields.add("id");
            }
            if (json.has("barcodes")) {
                excludeFields.add("barcodes");
            }
            if (json.has("salesPrice")) {
                excludeFields.add("salesPrice");
            }
            // createObjectInternal receives the primary key, so the row is created with it. For
            // example, {"index":"A1"} creates a row keyed "A1", and {"index":null} creates a row
            // keyed null.
            if (json.has("index")) {
                if (json.isNull("index")) {
                    obj = (io.realm.AssortmentRealmProxy) realm.createObjectInternal(Assortment.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.AssortmentRealmProxy) realm.createObjectInternal(Assortment.class, json.getString("index"), true, excludeFields);
                }
            } else {
                // The key presence check happens only when creating. On the update path a missing
                // "index" is already handled by isNull, which treats an absent key as null.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
            }
        }

        // From here the object is past construction, so every setter below checks the Realm and
        // writes through the Row.
        final AssortmentRealmProxyInterface objProxy = (AssortmentRealmProxyInterface) obj;
        // Each field is written only when the JSON has its key; an explicit JSON null writes null,
        // while a missing key keeps the stored value.
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                objProxy.realmSet$productCode(null);
            } else {
                objProxy.realmSet$productCode((String) json.getString("productCode"));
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
        // A null for a required boolean cannot be stored, so it throws IllegalArgumentException
        // instead of keeping the old value. Fields set before this point have already been
        // written.
        if (json.has("soldByWeight")) {
            if (json.isNull("soldByWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'soldByWeight' to null.");
            } else {
                objProxy.realmSet$soldByWeight((boolean) json.getBoolean("soldByWeight"));
            }
        }
        if (json.has("volume")) {
            if (json.isNull("volume")) {
                objProxy.realmSet$volume(null);
            } else {
                // The nested object is created or updated first with the same update flag, then
                // linked, replacing whatever link the row held.
                RealmBigDecimal volumeObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("volume"), update);
                objProxy.realmSet$volume(volumeObj);
            }
        }
        if (json.has("vat")) {
            if (json.isNull("vat")) {
                objProxy.realmSet$vat(null);
            } else {
                objProxy.realmSet$vat((int) json.getInt("vat"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                Image imageObj = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
                objProxy.realmSet$image(imageObj);
            }
        }
        if (json.has("stock")) {
            if (json.isNull("stock")) {
                objProxy.realmSet$stock(null);
            } else {
                RealmBigDecimal stockObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stock"), update);
                objProxy.realmSet$stock(stockObj);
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
        if (json.has("alcohol")) {
            if (json.isNull("alcohol")) {
                objProxy.realmSet$alcohol(null);
            } else {
                Alcohol alcoholObj = AlcoholRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("alcohol"), update);
                objProxy.realmSet$alcohol(alcoholObj);
            }
        }
        if (json.has("productFolder")) {
            if (json.isNull("productFolder")) {
                objProxy.realmSet$productFolder(null);
            } else {
                BaseId productFolderObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("productFolder"), update);
                objProxy.realmSet$productFolder(productFolderObj);
            }
        }
        // A JSON null list goes through realmSet$attributes(null), which empties the list column.
        if (json.has("attributes")) {
            if (json.isNull("attributes")) {
                objProxy.realmSet$attributes(null);
            } else {
                // The existing list is cleared before items are appended, so the JSON array
                // replaces it completely and an empty array leaves an empty list. The getter is
                // called again for each item and returns the cached RealmList.
                objProxy.realmGet$attributes().clear();
                JSONArray array = json.getJSONArray("attributes");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject requires every array element to be an object; a plain string
                    // or number element makes it throw JSONException.
                    JSONObject item = array.getJSONObject(i);
                    NameValue item1 = NameValueRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$attributes().add(item1);
                }
            }
        }
        if (json.has("components")) {
            if (json.isNull("components")) {
                objProxy.realmSet$components(null);
            } else {
                objProxy.realmGet$components().clear();
                JSONArray array = json.getJSONArray("components");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    BundleComponent item1 = BundleComponentRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$components().add(item1);
                }
            }
        }
        if (json.has("bundles")) {
            if (json.isNull("bundles")) {
                objProxy.realmSet$bundles(null);
            } else {
                objProxy.realmGet$bundles().clear();
                JSONArray array = json.getJSONArray("bundles");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    BaseId item1 = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$bundles().add(item1);
                }
            }
        }
        if (json.has("searchString")) {
            if (json.isNull("searchString")) {
                objProxy.realmSet$searchString(null);
            } else {
                objProxy.realmSet$searchString((String) json.getString("searchString"));
            }
        }
        if (json.has("isEmptyFlag")) {
            if (json.isNull("isEmptyFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEmptyFlag' to null.");
            } else {
                objProxy.realmSet$isEmptyFlag((boolean) json.getBoolean("isEmptyFlag"));
            }
        }
        if (json.has("isFavoriteFlag")) {
            if (json.isNull("isFavoriteFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFavoriteFlag' to null.");
            } else {
                objProxy.realmSet$isFavoriteFlag((boolean) json.getBoolean("isFavoriteFlag"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                objProxy.realmSet$parentId(null);
            } else {
                BaseId parentIdObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentId"), update);
                objProxy.realmSet$parentId(parentIdObj);
            }
        }
        // The "id" link is handled like any other nested BaseId, separately from the "index"
        // primary key that located the row.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                BaseId idObj = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("id"), update);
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
        if (json.has("path")) {
            if (json.isNull("path")) {
                objProxy.realmSet$path(null);
            } else {
                objProxy.realmSet$path((String) json.getString("path"));
            }
        }
        if (json.has("barcodes")) {
            if (json.isNull("barcodes")) {
                objProxy.realmSet$barcodes(null);
            } else {
                objProxy.realmGet$barcodes().clear();
                JSONArray array = json.getJSONArray("barcodes");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    RealmString item1 = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$barcodes().add(item1);
                }
            }
        }
        if (json.has("salesPrice")) {
            if (json.isNull("salesPrice")) {
                objProxy.realmSet$salesPrice(null);
            } else {
                objProxy.realmGet$salesPrice().clear();
                JSONArray array = json.getJSONArray("salesPrice");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SalesPrice item1 = SalesPriceRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$salesPrice().add(item1);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one Assortment from a streaming JsonReader into a plain unmanaged Assortment, then
     * copies it into realm with copyToRealm and returns that result. Unknown names are skipped, a
     * null for any of the three booleans throws IllegalArgumentException, and a missing "index"
     * throws once the whole object has been read. Unlike createOrUpdateUsingJsonObject, it never
     * looks for an existing row. The TargetApi annotation reflects android.util.JsonReader, which
     * exists from API level 11.
     */
    @TargetApi(11)
    public static Assortment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain Assortment, not a proxy, so the realmSet$ calls below go to the model's
        // own implementation of the interface and touch no row.
        final Assortment obj = new Assortment();
        final AssortmentRealmProxyInterface objProxy = (AssortmentRealmProxyInterface) obj;
        // The stream must be positioned at the start of a JSON object, and the matching endObject
        // below leaves it just past that object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // Every branch peeks first. A JSON null must be consumed with skipValue before the
                // field is set to null, or the reader would stay on the null token and the next
                // nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("productCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productCode(null);
                }
            } else if (name.equals("article")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$article((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$article(null);
                }
            } else if (name.equals("uom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uom(null);
                }
            } else if (name.equals("soldByWeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$soldByWeight((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // skipValue consumes the null token first; the exception then aborts the whole
                    // read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'soldByWeight' to null.");
                }
            } else if (name.equals("volume")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested reader consumes the whole nested object, leaving the stream at
                    // the next name of this object.
                    RealmBigDecimal volumeObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$volume(volumeObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$volume(null);
                }
            } else if (name.equals("vat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vat((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vat(null);
                }
            } else if (name.equals("image")) {
                if (reader.peek() != JsonToken.NULL) {
                    Image imageObj = ImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$image(imageObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                }
            } else if (name.equals("stock")) {
                if (reader.peek() != JsonToken.NULL) {
                    RealmBigDecimal stockObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$stock(stockObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stock(null);
                }
            } else if (name.equals("reserve")) {
                if (reader.peek() != JsonToken.NULL) {
                    RealmBigDecimal reserveObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reserve(reserveObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reserve(null);
                }
            } else if (name.equals("alcohol")) {
                if (reader.peek() != JsonToken.NULL) {
                    Alcohol alcoholObj = AlcoholRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$alcohol(alcoholObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$alcohol(null);
                }
            } else if (name.equals("productFolder")) {
                if (reader.peek() != JsonToken.NULL) {
                    BaseId productFolderObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$productFolder(productFolderObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productFolder(null);
                }
            } else if (name.equals("attributes")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A fresh empty RealmList is installed before the array is read, and items are
                    // appended to it through the getter. An empty JSON array therefore yields an
                    // empty list, while a JSON null sets the list to null.
                    objProxy.realmSet$attributes(new RealmList<NameValue>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        NameValue item = NameValueRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attributes().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attributes(null);
                }
            } else if (name.equals("components")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$components(new RealmList<BundleComponent>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BundleComponent item = BundleComponentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$components().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$components(null);
                }
            } else if (name.equals("bundles")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bundles(new RealmList<BaseId>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BaseId item = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$bundles().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bundles(null);
                }
            } else if (name.equals("searchString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$searchString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$searchString(null);
                }
            } else if (name.equals("isEmptyFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEmptyFlag((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEmptyFlag' to null.");
                }
            } else if (name.equals("isFavoriteFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isFavoriteFlag((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFavoriteFlag' to null.");
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    BaseId parentIdObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$parentId(parentIdObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentId(null);
                }
            } else if (name.equals("index")) {
                // A null "index" is accepted and still counts as present, because the flag below
                // is set after either branch.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$index((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$index(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    BaseId idObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("path")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$path((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$path(null);
                }
            } else if (name.equals("barcodes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$barcodes(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$barcodes().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$barcodes(null);
                }
            } else if (name.equals("salesPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$salesPrice(new RealmList<SalesPrice>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SalesPrice item = SalesPriceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$salesPrice().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$salesPrice(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // Closes the object; a trailing name or an unbalanced structure makes the reader throw
        // here.
        reader.endObject();
        // Checked only after endObject, so all other fields are already read into the unmanaged
        // object when this throws, but the Assortment itself has not been copied into the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'index'.");
        }
        // copyToRealm turns the filled unmanaged object into a managed one. Callers receive that
        // managed result, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object in realm. A proxy from another thread throws, and
     * a proxy already in a Realm with the same path is returned unchanged. Otherwise the cache is
     * consulted first. When update is true, an existing row with the same "index" is wrapped and
     * overwritten through update; when update is false or no row matches, copy creates a new row.
     */
    public static Assortment copyOrUpdate(Realm realm, Assortment object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        // An unmanaged Assortment is not a RealmObjectProxy and skips straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy for the same file but
                // from another thread is rejected, not returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects already in a Realm with the same path are returned as they are, with no
                // copy and no update even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object already handled in this operation to its managed result,
        // so shared and cyclic references resolve to one row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (Assortment) realmObject;
        }

        Assortment realmObject1 = null;
        // canUpdate drops to false when no row matches. copy still receives the caller's update
        // flag, so linked objects can still be updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Assortment.class);
            long pkColumnIndex = ((AssortmentColumnInfo) realm.getSchema().getColumnInfo(Assortment.class)).indexIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((AssortmentRealmProxyInterface) object).realmGet$index();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Uses the same fill, construct and clear sequence as the JSON path. The proxy
                    // is put in the cache before update runs, so a reference back to object during
                    // update resolves to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Assortment.class), false, Collections.<String> emptyList());
                    realmObject1 = new io.realm.AssortmentRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and a row keyed "A1", update overwrites that row. With update
        // true and no such row, or with update false, copy inserts a new row keyed with the
        // object's index.
        return (canUpdate) ? update(realm, realmObject1, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed Assortment keyed by the source's "index" and copies every other field
     * into it, returning the cached result if the source was already copied. createObjectInternal
     * is told not to accept defaults and to exclude nothing, so only the values copied here reach
     * the row.
     */
    public static Assortment copy(Realm realm, Assortment newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Assortment) cachedRealmObject;
        }

        AssortmentRealmProxyInterface realmObjectSource = (AssortmentRealmProxyInterface) newObject;
        // The primary key is given at row creation, which is the only place "index" can be set on
        // a managed object.
        Assortment realmObjectCopy = realm.createObjectInternal(Assortment.class, realmObjectSource.realmGet$index(), false, Collections.<String>emptyList());
        // The copy is cached before any linked object is copied, so a linked object that points
        // back to the source gets this copy instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        AssortmentRealmProxyInterface realmObjectCopyProxy = (AssortmentRealmProxyInterface) realmObjectCopy;

        realmObjectCopyProxy.realmSet$code(realmObjectSource.realmGet$code());
        realmObjectCopyProxy.realmSet$productCode(realmObjectSource.realmGet$productCode());
        realmObjectCopyProxy.realmSet$article(realmObjectSource.realmGet$article());
        realmObjectCopyProxy.realmSet$uom(realmObjectSource.realmGet$uom());
        realmObjectCopyProxy.realmSet$soldByWeight(realmObjectSource.realmGet$soldByWeight());

        RealmBigDecimal volumeObj = realmObjectSource.realmGet$volume();
        if (volumeObj == null) {
            realmObjectCopyProxy.realmSet$volume(null);
        } else {
            // A linked object already handled in this operation is reused. Otherwise the matching
            // proxy's copyOrUpdate copies or updates it, passing the same update flag and cache.
            RealmBigDecimal cachevolume = (RealmBigDecimal) cache.get(volumeObj);
            if (cachevolume != null) {
                realmObjectCopyProxy.realmSet$volume(cachevolume);
            } else {
                // copyOrUpdate also returns an object that is already managed by a Realm with the
                // same path unchanged, so such links are kept rather than duplicated.
                realmObjectCopyProxy.realmSet$volume(RealmBigDecimalRealmProxy.copyOrUpdate(realm, volumeObj, update, cache));
            }
        }

        realmObjectCopyProxy.realmSet$vat(realmObjectSource.realmGet$vat());

        Image imageObj = realmObjectSource.realmGet$image();
        if (imageObj == null) {
            realmObjectCopyProxy.realmSet$image(null);
        } else {
            Image cacheimage = (Image) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectCopyProxy.realmSet$image(cacheimage);
            } else {
                realmObjectCopyProxy.realmSet$image(ImageRealmProxy.copyOrUpdate(realm, imageObj, update, cache));
            }
        }

        RealmBigDecimal stockObj = realmObjectSource.realmGet$stock();
        if (stockObj == null) {
            realmObjectCopyProxy.realmSet$stock(null);
        } else {
            RealmBigDecimal cachestock = (RealmBigDecimal) cache.get(stockObj);
            if (cachestock != null) {
                realmObjectCopyProxy.realmSet$stock(cachestock);
            } else {
                realmObjectCopyProxy.realmSet$stock(RealmBigDecimalRealmProxy.copyOrUpdate(realm, stockObj, update, cache));
            }
        }

        RealmBigDecimal reserveObj = realmObjectSource.realmGet$reserve();
        if (reserveObj == null) {
            realmObjectCopyProxy.realmSet$reserve(null);
        } else {
            RealmBigDecimal cachereserve = (RealmBigDecimal) cache.get(reserveObj);
            if (cachereserve != null) {
                realmObjectCopyProxy.realmSet$reserve(cachereserve);
            } else {
                realmObjectCopyProxy.realmSet$reserve(RealmBigDecimalRealmProxy.copyOrUpdate(realm, reserveObj, update, cache));
            }
        }

        Alcohol alcoholObj = realmObjectSource.realmGet$alcohol();
        if (alcoholObj == null) {
            realmObjectCopyProxy.realmSet$alcohol(null);
        } else {
            Alcohol cachealcohol = (Alcohol) cache.get(alcoholObj);
            if (cachealcohol != null) {
                realmObjectCopyProxy.realmSet$alcohol(cachealcohol);
            } else {
                realmObjectCopyProxy.realmSet$alcohol(AlcoholRealmProxy.copyOrUpdate(realm, alcoholObj, update, cache));
            }
        }

        BaseId productFolderObj = realmObjectSource.realmGet$productFolder();
        if (productFolderObj == null) {
            realmObjectCopyProxy.realmSet$productFolder(null);
        } else {
            BaseId cacheproductFolder = (BaseId) cache.get(productFolderObj);
            if (cacheproductFolder != null) {
                realmObjectCopyProxy.realmSet$productFolder(cacheproductFolder);
            } else {
                realmObjectCopyProxy.realmSet$productFolder(BaseIdRealmProxy.copyOrUpdate(realm, productFolderObj, update, cache));
            }
        }

        RealmList<NameValue> attributesList = realmObjectSource.realmGet$attributes();
        // A null source list leaves the target list as created. A non-null list is cleared on the
        // target and rebuilt in source order, with each item taken from the cache or copied
        // through NameValueRealmProxy.copyOrUpdate.
        if (attributesList != null) {
            RealmList<NameValue> attributesRealmList = realmObjectCopyProxy.realmGet$attributes();
            // Clearing first makes the rebuilt list match the source in length and order.
            attributesRealmList.clear();
            for (int i = 0; i < attributesList.size(); i++) {
                NameValue _item = attributesList.get(i);
                NameValue cacheattributes = (NameValue) cache.get(_item);
                if (cacheattributes != null) {
                    attributesRealmList.add(cacheattributes);
                } else {
                    attributesRealmList.add(NameValueRealmProxy.copyOrUpdate(realm, _item, update, cache));
                }
            }
        }

        RealmList<BundleComponent> componentsList = realmObjectSource.realmGet$components();
        if (componentsList != null) {
            RealmList<BundleComponent> componentsRealmList = realmObjectCopyProxy.realmGet$components();
            componentsRealmList.clear();
            for (int i = 0; i < componentsList.size(); i++) {
                BundleComponent _item = componentsList.get(i);
                BundleComponent cachecomponents = (BundleComponent) cache.get(_item);
                if (cachecomponents != null) {
                    componentsRealmList.add(cachecomponents);
                } else {
                    componentsRealmList.add(BundleComponentRealmProxy.copyOrUpdate(realm, _item, update, cache));
                }
            }
        }

        RealmList<BaseId> bundlesList = realmObjectSource.realmGet$bundles();
        if (bundlesList != null) {
            RealmList<BaseId> bundlesRealmList = realmObjectCopyProxy.realmGet$bundles();
            bundlesRealmList.clear();
            for (int i = 0; i < bundlesList.size(); i++) {
                BaseId _item = bundlesList.get(i);
                BaseId cachebundles = (BaseId) cache.get(_item);
                if (cachebundles != null) {
                    bundlesRealmList.add(cachebundles);
                } else {
                    bundlesRealmList.add(BaseIdRealmProxy.copyOrUpdate(realm, _item, update, cache));
                }
            }
        }

        realmObjectCopyProxy.realmSet$searchString(realmObjectSource.realmGet$searchString());
        realmObjectCopyProxy.realmSet$isEmptyFlag(realmObjectSource.realmGet$isEmptyFlag());
        realmObjectCopyProxy.realmSet$isFavoriteFlag(realmObjectSource.realmGet$isFavoriteFlag());

        BaseId parentIdObj = realmObjectSource.realmGet$parentId();
        if (parentIdObj == null) {
            realmObjectCopyProxy.realmSet$parentId(null);
        } else {
            BaseId cacheparentId = (BaseId) cache.get(parentIdObj);
            if (cacheparentId != null) {
                realmObjectCopyProxy.realmSet$parentId(cacheparentId);
            } else {
                realmObjectCopyProxy.realmSet$parentId(BaseIdRealmProxy.copyOrUpdate(realm, parentIdObj, update, cache));
            }
        }

        BaseId idObj = realmObjectSource.realmGet$id();
        if (idObj == null) {
            realmObjectCopyProxy.realmSet$id(null);
        } else {
            BaseId cacheid = (BaseId) cache.get(idObj);
            if (cacheid != null) {
                realmObjectCopyProxy.realmSet$id(cacheid);
            } else {
                realmObjectCopyProxy.realmSet$id(BaseIdRealmProxy.copyOrUpdate(realm, idObj, update, cache));
            }
        }

        realmObjectCopyProxy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopyProxy.realmSet$path(realmObjectSource.realmGet$path());

        RealmList<RealmString> barcodesList = realmObjectSource.realmGet$barcodes();
        if (barcodesList != null) {
            RealmList<RealmString> barcodesRealmList = realmObjectCopyProxy.realmGet$barcodes();
            barcodesRealmList.clear();
            for (int i = 0; i < barcodesList.size(); i++) {
                RealmString _item = barcodesList.get(i);
                RealmString cachebarcodes = (RealmString) cache.get(_item);
                if (cachebarcodes != null) {
                    barcodesRealmList.add(cachebarcodes);
                } else {
                    barcodesRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, _item, update, cache));
                }
            }
        }

        RealmList<SalesPrice> salesPriceList = realmObjectSource.realmGet$salesPrice();
        if (salesPriceList != null) {
            RealmList<SalesPrice> salesPriceRealmList = realmObjectCopyProxy.realmGet$salesPrice();
            salesPriceRealmList.clear();
            for (int i = 0; i < salesPriceList.size(); i++) {
                SalesPrice _item = salesPriceList.get(i);
                SalesPrice cachesalesPrice = (SalesPrice) cache.get(_item);
                if (cachesalesPrice != null) {
                    salesPriceRealmList.add(cachesalesPrice);
                } else {
                    salesPriceRealmList.add(SalesPriceRealmProxy.copyOrUpdate(realm, _item, update, cache));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object and everything it links to straight into the tables, without building proxies,
     * and returns object's row index. An object already managed by a Realm with the same path is
     * not written; its own row index is returned instead. A row with the same primary key is
     * passed to Table.throwDuplicatePrimaryKeyException, so this method only ever creates rows.
     */
    public static long insert(Realm realm, Assortment object, Map<RealmModel,Long> cache) {
        // Only the path is compared, so an object belonging to another instance on the same file
        // also counts as already stored.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Assortment.class);
        // The native table pointer is fetched once and reused for every static native setter
        // below.
        long tableNativePtr = table.getNativePtr();
        AssortmentColumnInfo columnInfo = (AssortmentColumnInfo) realm.getSchema().getColumnInfo(Assortment.class);
        long pkColumnIndex = columnInfo.indexIndex;
        long rowIndex = Table.NO_MATCH;
        // The primary key is read through the interface, so object may be a plain Assortment or a
        // proxy from a Realm with another path.
        String primaryKeyValue = ((AssortmentRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with the key already set. No other line in
            // this method writes the "index" column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is recorded before linked objects are inserted, so a cycle back to object reuses
        // rowIndex. Linked objects already in the cache are linked by their stored row index
        // without being inserted again.
        cache.put(object, rowIndex);
        String realmGet$code = ((AssortmentRealmProxyInterface) object).realmGet$code();
        // Null fields are skipped rather than written as null, so the new row's column keeps the
        // value createRowWithPrimaryKey gave it.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$productCode = ((AssortmentRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeIndex, rowIndex, realmGet$productCode, false);
        }
        String realmGet$article = ((AssortmentRealmProxyInterface) object).realmGet$article();
        if (realmGet$article != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleIndex, rowIndex, realmGet$article, false);
        }
        String realmGet$uom = ((AssortmentRealmProxyInterface) object).realmGet$uom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomIndex, rowIndex, realmGet$uom, false);
        }
        // Booleans are primitive and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.soldByWeightIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$soldByWeight(), false);

        // A linked object is inserted through its own proxy's insert, which returns its row index.
        // If it is already managed by this Realm's path, that call returns its existing index and
        // writes nothing.
        RealmBigDecimal volumeObj = ((AssortmentRealmProxyInterface) object).realmGet$volume();
        if (volumeObj != null) {
            Long cachevolume = cache.get(volumeObj);
            if (cachevolume == null) {
                cachevolume = RealmBigDecimalRealmProxy.insert(realm, volumeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.volumeIndex, rowIndex, cachevolume, false);
        }

        // vat comes back as an Integer and is widened with longValue; for example, 20 is stored as
        // 20L.
        Number realmGet$vat = ((AssortmentRealmProxyInterface) object).realmGet$vat();
        if (realmGet$vat != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vatIndex, rowIndex, realmGet$vat.longValue(), false);
        }

        Image imageObj = ((AssortmentRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = ImageRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
        }

        RealmBigDecimal stockObj = ((AssortmentRealmProxyInterface) object).realmGet$stock();
        if (stockObj != null) {
            Long cachestock = cache.get(stockObj);
            if (cachestock == null) {
                cachestock = RealmBigDecimalRealmProxy.insert(realm, stockObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stockIndex, rowIndex, cachestock, false);
        }

        RealmBigDecimal reserveObj = ((AssortmentRealmProxyInterface) object).realmGet$reserve();
        if (reserveObj != null) {
            Long cachereserve = cache.get(reserveObj);
            if (cachereserve == null) {
                cachereserve = RealmBigDecimalRealmProxy.insert(realm, reserveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reserveIndex, rowIndex, cachereserve, false);
        }

        Alcohol alcoholObj = ((AssortmentRealmProxyInterface) object).realmGet$alcohol();
        if (alcoholObj != null) {
            Long cachealcohol = cache.get(alcoholObj);
            if (cachealcohol == null) {
                cachealcohol = AlcoholRealmProxy.insert(realm, alcoholObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alcoholIndex, rowIndex, cachealcohol, false);
        }

        BaseId productFolderObj = ((AssortmentRealmProxyInterface) object).realmGet$productFolder();
        if (productFolderObj != null) {
            Long cacheproductFolder = cache.get(productFolderObj);
            if (cacheproductFolder == null) {
                cacheproductFolder = BaseIdRealmProxy.insert(realm, productFolderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productFolderIndex, rowIndex, cacheproductFolder, false);
        }

        RealmList<NameValue> attributesList = ((AssortmentRealmProxyInterface) object).realmGet$attributes();
        if (attributesList != null) {
            // A new OsList is opened over the fresh row's list column, and items are appended in
            // source order, each inserted first unless it is already in the cache. A null source
            // list writes nothing to the column.
            OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesIndex);
            for (NameValue attributesItem : attributesList) {
                Long l = cache.get(attributesItem);
                if (l == null) {
                    l = NameValueRealmProxy.insert(realm, attributesItem, cache);
                }
                attributesOsList.addRow(l);
            }
        }

        RealmList<BundleComponent> componentsList = ((AssortmentRealmProxyInterface) object).realmGet$components();
        if (componentsList != null) {
            OsList componentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.componentsIndex);
            for (BundleComponent componentsItem : componentsList) {
                Long l = cache.get(componentsItem);
                if (l == null) {
                    l = BundleComponentRealmProxy.insert(realm, componentsItem, cache);
                }
                componentsOsList.addRow(l);
            }
        }

        RealmList<BaseId> bundlesList = ((AssortmentRealmProxyInterface) object).realmGet$bundles();
        if (bundlesList != null) {
            OsList bundlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bundlesIndex);
            for (BaseId bundlesItem : bundlesList) {
                Long l = cache.get(bundlesItem);
                if (l == null) {
                    l = BaseIdRealmProxy.insert(realm, bundlesItem, cache);
                }
                bundlesOsList.addRow(l);
            }
        }

        String realmGet$searchString = ((AssortmentRealmProxyInterface) object).realmGet$searchString();
        if (realmGet$searchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchStringIndex, rowIndex, realmGet$searchString, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmptyFlagIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$isEmptyFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteFlagIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$isFavoriteFlag(), false);

        BaseId parentIdObj = ((AssortmentRealmProxyInterface) object).realmGet$parentId();
        if (parentIdObj != null) {
            Long cacheparentId = cache.get(parentIdObj);
            if (cacheparentId == null) {
                cacheparentId = BaseIdRealmProxy.insert(realm, parentIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentIdIndex, rowIndex, cacheparentId, false);
        }

        BaseId idObj = ((AssortmentRealmProxyInterface) object).realmGet$id();
        if (idObj != null) {
            Long cacheid = cache.get(idObj);
            if (cacheid == null) {
                cacheid = BaseIdRealmProxy.insert(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, rowIndex, cacheid, false);
        }

        String realmGet$name = ((AssortmentRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$path = ((AssortmentRealmProxyInterface) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path, false);
        }

        RealmList<RealmString> barcodesList = ((AssortmentRealmProxyInterface) object).realmGet$barcodes();
        if (barcodesList != null) {
            OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.barcodesIndex);
            for (RealmString barcodesItem : barcodesList) {
                Long l = cache.get(barcodesItem);
                if (l == null) {
                    l = RealmStringRealmProxy.insert(realm, barcodesItem, cache);
                }
                barcodesOsList.addRow(l);
            }
        }

        RealmList<SalesPrice> salesPriceList = ((AssortmentRealmProxyInterface) object).realmGet$salesPrice();
        if (salesPriceList != null) {
            OsList salesPriceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salesPriceIndex);
            for (SalesPrice salesPriceItem : salesPriceList) {
                Long l = cache.get(salesPriceItem);
                if (l == null) {
                    l = SalesPriceRealmProxy.insert(realm, salesPriceItem, cache);
                }
                salesPriceOsList.addRow(l);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are resolved once, then each
     * object not yet in the cache is written exactly as the single-object insert does. An object
     * managed by a Realm with the same path is only recorded with its row index. A duplicate
     * primary key stops the loop with an exception, leaving the objects before it written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Assortment.class);
        long tableNativePtr = table.getNativePtr();
        AssortmentColumnInfo columnInfo = (AssortmentColumnInfo) realm.getSchema().getColumnInfo(Assortment.class);
        long pkColumnIndex = columnInfo.indexIndex;
        Assortment object;
        // The cast inside the loop throws ClassCastException if the iterator yields anything other
        // than an Assortment.
        while (objects.hasNext()) {
            object = (Assortment) objects.next();
            // The cache check skips objects already written earlier in this call, including those
            // reached as links of earlier objects, so the same instance is never inserted twice.
            if(!cache.containsKey(object)) {
                // A managed object from a Realm with the same path is cached with its existing row
                // index, so later links to it resolve to that row without any write.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((AssortmentRealmProxyInterface) object).realmGet$index();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A new row is created only when the key is absent. An existing key, even one
                // written earlier in this same loop by a different object, leads to the
                // duplicate-key exception.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The object is cached before its links are followed, as in the single-object
                // insert.
                cache.put(object, rowIndex);
                String realmGet$code = ((AssortmentRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                }
                String realmGet$productCode = ((AssortmentRealmProxyInterface) object).realmGet$productCode();
                if (realmGet$productCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productCodeIndex, rowIndex, realmGet$productCode, false);
                }
                String realmGet$article = ((AssortmentRealmProxyInterface) object).realmGet$article();
                if (realmGet$article != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleIndex, rowIndex, realmGet$article, false);
                }
                String realmGet$uom = ((AssortmentRealmProxyInterface) object).realmGet$uom();
                if (realmGet$uom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uomIndex, rowIndex, realmGet$uom, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.soldByWeightIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$soldByWeight(), false);

                RealmBigDecimal volumeObj = ((AssortmentRealmProxyInterface) object).realmGet$volume();
                if (volumeObj != null) {
                    Long cacheVolume = cache.get(volumeObj);
                    if (cacheVolume == null) {
                        cacheVolume = RealmBigDecimalRealmProxy.insert(realm, volumeObj, cache);
                    }
                    table.setLink(columnInfo.volumeIndex, rowIndex, cacheVolume, false);
                }

                Number realmGet$vat = ((AssortmentRealmProxyInterface) object).realmGet$vat();
                if (realmGet$vat != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vatIndex, rowIndex, realmGet$vat.longValue(), false);
                }

                Image imageObj = ((AssortmentRealmProxyInterface) object).realmGet$image();
                if (imageObj != null) {
                    Long cacheImage = cache.get(imageObj);
                    if (cacheImage == null) {
                        cacheImage = ImageRealmProxy.insert(realm, imageObj, cache);
                    }
                    table.setLink(columnInfo.imageIndex, rowIndex, cacheImage, false);
                }

                RealmBigDecimal stockObj = ((AssortmentRealmProxyInterface) object).realmGet$stock();
                if (stockObj != null) {
                    Long cacheStock = cache.get(stockObj);
                    if (cacheStock == null) {
                        cacheStock = RealmBigDecimalRealmProxy.insert(realm, stockObj, cache);
                    }
                    table.setLink(columnInfo.stockIndex, rowIndex, cacheStock, false);
                }

                RealmBigDecimal reserveObj = ((AssortmentRealmProxyInterface) object).realmGet$reserve();
                if (reserveObj != null) {
                    Long cacheReserve = cache.get(reserveObj);
                    if (cacheReserve == null) {
                        cacheReserve = RealmBigDecimalRealmProxy.insert(realm, reserveObj, cache);
                    }
                    table.setLink(columnInfo.reserveIndex, rowIndex, cacheReserve, false);
                }

                Alcohol alcoholObj = ((AssortmentRealmProxyInterface) object).realmGet$alcohol();
                if (alcoholObj != null) {
                    Long cacheAlcohol = cache.get(alcoholObj);
                    if (cacheAlcohol == null) {
                        cacheAlcohol = AlcoholRealmProxy.insert(realm, alcoholObj, cache);
                    }
                    table.setLink(columnInfo.alcoholIndex, rowIndex, cacheAlcohol, false);
                }

                BaseId productFolderObj = ((AssortmentRealmProxyInterface) object).realmGet$productFolder();
                if (productFolderObj != null) {
                    Long cacheProductFolder = cache.get(productFolderObj);
                    if (cacheProductFolder == null) {
                        cacheProductFolder = BaseIdRealmProxy.insert(realm, productFolderObj, cache);
                    }
                    table.setLink(columnInfo.productFolderIndex, rowIndex, cacheProductFolder, false);
                }

                RealmList<NameValue> attributesList = ((AssortmentRealmProxyInterface) object).realmGet$attributes();
                if (attributesList != null) {
                    OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesIndex);
                    for (NameValue attributesItem : attributesList) {
                        Long l = cache.get(attributesItem);
                        if (l == null) {
                            l = NameValueRealmProxy.insert(realm, attributesItem, cache);
                        }
                        attributesOsList.addRow(l);
                    }
                }

                RealmList<BundleComponent> componentsList = ((AssortmentRealmProxyInterface) object).realmGet$components();
                if (componentsList != null) {
                    OsList componentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.componentsIndex);
                    for (BundleComponent componentsItem : componentsList) {
                        Long l = cache.get(componentsItem);
                        if (l == null) {
                            l = BundleComponentRealmProxy.insert(realm, componentsItem, cache);
                        }
                        componentsOsList.addRow(l);
                    }
                }

                RealmList<BaseId> bundlesList = ((AssortmentRealmProxyInterface) object).realmGet$bundles();
                if (bundlesList != null) {
                    OsList bundlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bundlesIndex);
                    for (BaseId bundlesItem : bundlesList) {
                        Long l = cache.get(bundlesItem);
                        if (l == null) {
                            l = BaseIdRealmProxy.insert(realm, bundlesItem, cache);
                        }
                        bundlesOsList.addRow(l);
                    }
                }

                String realmGet$searchString = ((AssortmentRealmProxyInterface) object).realmGet$searchString();
                if (realmGet$searchString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchStringIndex, rowIndex, realmGet$searchString, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmptyFlagIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$isEmptyFlag(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteFlagIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$isFavoriteFlag(), false);

                BaseId parentIdObj = ((AssortmentRealmProxyInterface) object).realmGet$parentId();
                if (parentIdObj != null) {
                    Long cacheParentId = cache.get(parentIdObj);
                    if (cacheParentId == null) {
                        cacheParentId = BaseIdRealmProxy.insert(realm, parentIdObj, cache);
                    }
                    table.setLink(columnInfo.parentIdIndex, rowIndex, cacheParentId, false);
                }

                BaseId idObj = ((AssortmentRealmProxyInterface) object).realmGet$id();
                if (idObj != null) {
                    Long cacheId = cache.get(idObj);
                    if (cacheId == null) {
                        cacheId = BaseIdRealmProxy.insert(realm, idObj, cache);
                    }
                    table.setLink(columnInfo.idIndex, rowIndex, cacheId, false);
                }

                String realmGet$name = ((AssortmentRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$path = ((AssortmentRealmProxyInterface) object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path, false);
                }

                RealmList<RealmString> barcodesList = ((AssortmentRealmProxyInterface) object).realmGet$barcodes();
                if (barcodesList != null) {
                    OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.barcodesIndex);
                    for (RealmString barcodesItem : barcodesList) {
                        Long l = cache.get(barcodesItem);
                        if (l == null) {
                            l = RealmStringRealmProxy.insert(realm, barcodesItem, cache);
                        }
                        barcodesOsList.addRow(l);
                    }
                }

                RealmList<SalesPrice> salesPriceList = ((AssortmentRealmProxyInterface) object).realmGet$salesPrice();
                if (salesPriceList != null) {
                    OsList salesPriceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.salesPriceIndex);
                    for (SalesPrice salesPriceItem : salesPriceList) {
                        Long l = cache.get(salesPriceItem);
                        if (l == null) {
                            l = SalesPriceRealmProxy.insert(realm, salesPriceItem, cache);
                        }
                        salesPriceOsList.addRow(l);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has object's primary key is reused instead of rejected,
     * and every column is written. Null strings and a null "vat" become stored nulls, null links
     * are cleared, and null lists become empty. The row then mirrors object's fields, while linked
     * objects are handled by their own proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Assortment object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm with the same path is returned by row index with no
        // write, even though its fields could differ from the stored row's.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Assortment.class);
        long tableNativePtr = table.getNativePtr();
        AssortmentColumnInfo columnInfo = (AssortmentColumnInfo) realm.getSchema().getColumnInfo(Assortment.class);
        long pkColumnIndex = columnInfo.indexIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((AssortmentRealmProxyInterface) object).realmGet$index();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: if "A1" is absent, a new row keyed "A1" is created; if "A1" is present at row
        // 7, row 7 is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached before links are followed, as in insert, so cycles resolve to this
        // row.
        cache.put(object, rowIndex);
        String realmGet$code = ((AssortmentRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            // Explicit nulls matter here because the row may be an existing one that still holds
            // an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$productCode = ((AssortmentRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeIndex, rowIndex, realmGet$productCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productCodeIndex, rowIndex, false);
        }
        String realmGet$article = ((AssortmentRealmProxyInterface) object).realmGet$article();
        if (realmGet$article != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleIndex, rowIndex, realmGet$article, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleIndex, rowIndex, false);
        }
        String realmGet$uom = ((AssortmentRealmProxyInterface) object).realmGet$uom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomIndex, rowIndex, realmGet$uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomIndex, rowIndex, false);
        }
        // Both required booleans and "soldByWeight" are written unconditionally, since a primitive
        // always carries a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.soldByWeightIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$soldByWeight(), false);

        RealmBigDecimal volumeObj = ((AssortmentRealmProxyInterface) object).realmGet$volume();
        if (volumeObj != null) {
            Long cacheVolume = cache.get(volumeObj);
            if (cacheVolume == null) {
                cacheVolume = RealmBigDecimalRealmProxy.insertOrUpdate(realm, volumeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.volumeIndex, rowIndex, cacheVolume, false);
        } else {
            // Clears a link that an existing row may still hold when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.volumeIndex, rowIndex);
        }

        Number realmGet$vat = ((AssortmentRealmProxyInterface) object).realmGet$vat();
        if (realmGet$vat != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vatIndex, rowIndex, realmGet$vat.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vatIndex, rowIndex, false);
        }

        Image imageObj = ((AssortmentRealmProxyInterface) object).realmGet$image();
        if (imageObj != null) {
            Long cacheImage = cache.get(imageObj);
            if (cacheImage == null) {
                cacheImage = ImageRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheImage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
        }

        RealmBigDecimal stockObj = ((AssortmentRealmProxyInterface) object).realmGet$stock();
        if (stockObj != null) {
            Long cacheStock = cache.get(stockObj);
            if (cacheStock == null) {
                cacheStock = RealmBigDecimalRealmProxy.insertOrUpdate(realm, stockObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stockIndex, rowIndex, cacheStock, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stockIndex, rowIndex);
        }

        RealmBigDecimal reserveObj = ((AssortmentRealmProxyInterface) object).realmGet$reserve();
        if (reserveObj != null) {
            Long cacheReserve = cache.get(reserveObj);
            if (cacheReserve == null) {
                cacheReserve = RealmBigDecimalRealmProxy.insertOrUpdate(realm, reserveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reserveIndex, rowIndex, cacheReserve, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reserveIndex, rowIndex);
        }

        Alcohol alcoholObj = ((AssortmentRealmProxyInterface) object).realmGet$alcohol();
        if (alcoholObj != null) {
            Long cacheAlcohol = cache.get(alcoholObj);
            if (cacheAlcohol == null) {
                cacheAlcohol = AlcoholRealmProxy.insertOrUpdate(realm, alcoholObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alcoholIndex, rowIndex, cacheAlcohol, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.alcoholIndex, rowIndex);
        }

        BaseId productFolderObj = ((AssortmentRealmProxyInterface) object).realmGet$productFolder();
        if (productFolderObj != null) {
            Long cacheProductFolder = cache.get(productFolderObj);
            if (cacheProductFolder == null) {
                cacheProductFolder = BaseIdRealmProxy.insertOrUpdate(realm, productFolderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productFolderIndex, rowIndex, cacheProductFolder, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productFolderIndex, rowIndex);
        }

        // The list column is rewritten on every call. Equal sizes are overwritten slot by slot;
        // otherwise the list is emptied and, when the source is non-null, refilled. Example:
        // stored [a,b,c] with source [d,e] becomes removeAll, then add d and e; a null source
        // leaves the list empty.
        long attributesIndex = columnInfo.attributesIndex;
        OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), attributesIndex);
        RealmList<NameValue> attributesList = ((AssortmentRealmProxyInterface) object).realmGet$attributes();
        // The sizes are compared against the row's current list, which for a new row is the empty
        // list it was created with.
        if (attributesList != null && attributesList.size() == attributesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = attributesList.size();
            for (int i = 0; i < objects; i++) {
                NameValue attributesItem = attributesList.get(i);
                Long l = cache.get(attributesItem);
                if (l == null) {
                    l = NameValueRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                }
                attributesOsList.setRow(i, l);
            }
        } else {
            // removeAll only drops the links; the previously linked rows themselves stay in their
            // tables.
            attributesOsList.removeAll();
            if (attributesList != null) {
                for (NameValue attributesItem : attributesList) {
                    Long l = cache.get(attributesItem);
                    if (l == null) {
                        l = NameValueRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                    }
                    attributesOsList.addRow(l);
                }
            }
        }

        long componentsIndex = columnInfo.componentsIndex;
        OsList componentsOsList = new OsList(table.getUncheckedRow(rowIndex), componentsIndex);
        RealmList<BundleComponent> componentsList = ((AssortmentRealmProxyInterface) object).realmGet$components();
        if (componentsList != null && componentsList.size() == componentsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = componentsList.size();
            for (int i = 0; i < objects; i++) {
                BundleComponent componentsItem = componentsList.get(i);
                Long l = cache.get(componentsItem);
                if (l == null) {
                    l = BundleComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                }
                componentsOsList.setRow(i, l);
            }
        } else {
            componentsOsList.removeAll();
            if (componentsList != null) {
                for (BundleComponent componentsItem : componentsList) {
                    Long l = cache.get(componentsItem);
                    if (l == null) {
                        l = BundleComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                    }
                    componentsOsList.addRow(l);
                }
            }
        }

        long bundlesIndex = columnInfo.bundlesIndex;
        OsList bundlesOsList = new OsList(table.getUncheckedRow(rowIndex), bundlesIndex);
        RealmList<BaseId> bundlesList = ((AssortmentRealmProxyInterface) object).realmGet$bundles();
        if (bundlesList != null && bundlesList.size() == bundlesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = bundlesList.size();
            for (int i = 0; i < objects; i++) {
                BaseId bundlesItem = bundlesList.get(i);
                Long l = cache.get(bundlesItem);
                if (l == null) {
                    l = BaseIdRealmProxy.insertOrUpdate(realm, bundlesItem, cache);
                }
                bundlesOsList.setRow(i, l);
            }
        } else {
            bundlesOsList.removeAll();
            if (bundlesList != null) {
                for (BaseId bundlesItem : bundlesList) {
                    Long l = cache.get(bundlesItem);
                    if (l == null) {
                        l = BaseIdRealmProxy.insertOrUpdate(realm, bundlesItem, cache);
                    }
                    bundlesOsList.addRow(l);
                }
            }
        }

        String realmGet$searchString = ((AssortmentRealmProxyInterface) object).realmGet$searchString();
        if (realmGet$searchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchStringIndex, rowIndex, realmGet$searchString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchStringIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmptyFlagIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$isEmptyFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteFlagIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$isFavoriteFlag(), false);

        BaseId parentIdObj = ((AssortmentRealmProxyInterface) object).realmGet$parentId();
        if (parentIdObj != null) {
            Long cacheParentId = cache.get(parentIdObj);
            if (cacheParentId == null) {
                cacheParentId = BaseIdRealmProxy.insertOrUpdate(realm, parentIdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentIdIndex, rowIndex, cacheParentId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentIdIndex, rowIndex);
        }

        BaseId idObj = ((AssortmentRealmProxyInterface) object).realmGet$id();
        if (idObj != null) {
            Long cacheId = cache.get(idObj);
            if (cacheId == null) {
                cacheId = BaseIdRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, rowIndex, cacheId, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idIndex, rowIndex);
        }

        String realmGet$name = ((AssortmentRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$path = ((AssortmentRealmProxyInterface) object).realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
        }

        long barcodesIndex = columnInfo.barcodesIndex;
        OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), barcodesIndex);
        RealmList<RealmString> barcodesList = ((AssortmentRealmProxyInterface) object).realmGet$barcodes();
        if (barcodesList != null && barcodesList.size() == barcodesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = barcodesList.size();
            for (int i = 0; i < objects; i++) {
                RealmString barcodesItem = barcodesList.get(i);
                Long l = cache.get(barcodesItem);
                if (l == null) {
                    l = RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                }
                barcodesOsList.setRow(i, l);
            }
        } else {
            barcodesOsList.removeAll();
            if (barcodesList != null) {
                for (RealmString barcodesItem : barcodesList) {
                    Long l = cache.get(barcodesItem);
                    if (l == null) {
                        l = RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                    }
                    barcodesOsList.addRow(l);
                }
            }
        }

        long salesPriceIndex = columnInfo.salesPriceIndex;
        OsList salesPriceOsList = new OsList(table.getUncheckedRow(rowIndex), salesPriceIndex);
        RealmList<SalesPrice> salesPriceList = ((AssortmentRealmProxyInterface) object).realmGet$salesPrice();
        if (salesPriceList != null && salesPriceList.size() == salesPriceOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = salesPriceList.size();
            for (int i = 0; i < objects; i++) {
                SalesPrice salesPriceItem = salesPriceList.get(i);
                Long l = cache.get(salesPriceItem);
                if (l == null) {
                    l = SalesPriceRealmProxy.insertOrUpdate(realm, salesPriceItem, cache);
                }
                salesPriceOsList.setRow(i, l);
            }
        } else {
            salesPriceOsList.removeAll();
            if (salesPriceList != null) {
                for (SalesPrice salesPriceItem : salesPriceList) {
                    Long l = cache.get(salesPriceItem);
                    if (l == null) {
                        l = SalesPriceRealmProxy.insertOrUpdate(realm, salesPriceItem, cache);
                    }
                    salesPriceOsList.addRow(l);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, doing the same per-object work as the single-object version
     * with the table and column lookups done once. Objects already in the cache are skipped. No
     * duplicate-key error can occur: a later object carrying an earlier object's key overwrites
     * that row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Assortment.class);
        long tableNativePtr = table.getNativePtr();
        AssortmentColumnInfo columnInfo = (AssortmentColumnInfo) realm.getSchema().getColumnInfo(Assortment.class);
        long pkColumnIndex = columnInfo.indexIndex;
        Assortment object;
        while (objects.hasNext()) {
            object = (Assortment) objects.next();
            // Identity in the cache decides skipping. Two distinct objects with equal keys are
            // both processed, and the last one written wins.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((AssortmentRealmProxyInterface) object).realmGet$index();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Unlike the bulk insert there is no else branch: a found row is simply reused.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // The row is cached per object before links are followed, so links back to this
                // object within the batch resolve to this row.
                cache.put(object, rowIndex);
                String realmGet$code = ((AssortmentRealmProxyInterface) object).realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
                }
                String realmGet$productCode = ((AssortmentRealmProxyInterface) object).realmGet$productCode();
                if (realmGet$productCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productCodeIndex, rowIndex, realmGet$productCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productCodeIndex, rowIndex, false);
                }
                String realmGet$article = ((AssortmentRealmProxyInterface) object).realmGet$article();
                if (realmGet$article != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleIndex, rowIndex, realmGet$article, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleIndex, rowIndex, false);
                }
                String realmGet$uom = ((AssortmentRealmProxyInterface) object).realmGet$uom();
                if (realmGet$uom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uomIndex, rowIndex, realmGet$uom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uomIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.soldByWeightIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$soldByWeight(), false);

                RealmBigDecimal volumeObj = ((AssortmentRealmProxyInterface) object).realmGet$volume();
                if (volumeObj != null) {
                    Long cacheVolume = cache.get(volumeObj);
                    if (cacheVolume == null) {
                        cacheVolume = RealmBigDecimalRealmProxy.insertOrUpdate(realm, volumeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.volumeIndex, rowIndex, cacheVolume, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.volumeIndex, rowIndex);
                }

                Number realmGet$vat = ((AssortmentRealmProxyInterface) object).realmGet$vat();
                if (realmGet$vat != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vatIndex, rowIndex, realmGet$vat.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vatIndex, rowIndex, false);
                }

                Image imageObj = ((AssortmentRealmProxyInterface) object).realmGet$image();
                if (imageObj != null) {
                    Long cacheImage = cache.get(imageObj);
                    if (cacheImage == null) {
                        cacheImage = ImageRealmProxy.insertOrUpdate(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
                }

                RealmBigDecimal stockObj = ((AssortmentRealmProxyInterface) object).realmGet$stock();
                if (stockObj != null) {
                    Long cacheStock = cache.get(stockObj);
                    if (cacheStock == null) {
                        cacheStock = RealmBigDecimalRealmProxy.insertOrUpdate(realm, stockObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.stockIndex, rowIndex, cacheStock, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.stockIndex, rowIndex);
                }

                RealmBigDecimal reserveObj = ((AssortmentRealmProxyInterface) object).realmGet$reserve();
                if (reserveObj != null) {
                    Long cacheReserve = cache.get(reserveObj);
                    if (cacheReserve == null) {
                        cacheReserve = RealmBigDecimalRealmProxy.insertOrUpdate(realm, reserveObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reserveIndex, rowIndex, cacheReserve, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reserveIndex, rowIndex);
                }

                Alcohol alcoholObj = ((AssortmentRealmProxyInterface) object).realmGet$alcohol();
                if (alcoholObj != null) {
                    Long cacheAlcohol = cache.get(alcoholObj);
                    if (cacheAlcohol == null) {
                        cacheAlcohol = AlcoholRealmProxy.insertOrUpdate(realm, alcoholObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.alcoholIndex, rowIndex, cacheAlcohol, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.alcoholIndex, rowIndex);
                }

                BaseId productFolderObj = ((AssortmentRealmProxyInterface) object).realmGet$productFolder();
                if (productFolderObj != null) {
                    Long cacheProductFolder = cache.get(productFolderObj);
                    if (cacheProductFolder == null) {
                        cacheProductFolder = BaseIdRealmProxy.insertOrUpdate(realm, productFolderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productFolderIndex, rowIndex, cacheProductFolder, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.productFolderIndex, rowIndex);
                }

                // Each list is rewritten with the same equal-size or clear-and-refill rule as in
                // the single-object insertOrUpdate.
                long attributesIndex = columnInfo.attributesIndex;
                OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), attributesIndex);
                RealmList<NameValue> attributesList = ((AssortmentRealmProxyInterface) object).realmGet$attributes();
                if (attributesList != null && attributesList.size() == attributesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objects2 = attributesList.size();
                    for (int i = 0; i < objects2; i++) {
                        NameValue attributesItem = attributesList.get(i);
                        Long l = cache.get(attributesItem);
                        if (l == null) {
                            l = NameValueRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                        }
                        attributesOsList.setRow(i, l);
                    }
                } else {
                    attributesOsList.removeAll();
                    if (attributesList != null) {
                        for (NameValue attributesItem : attributesList) {
                            Long l = cache.get(attributesItem);
                            if (l == null) {
                                l = NameValueRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                            }
                            attributesOsList.addRow(l);
                        }
                    }
                }

                long componentsIndex = columnInfo.componentsIndex;
                OsList componentsOsList = new OsList(table.getUncheckedRow(rowIndex), componentsIndex);
                RealmList<BundleComponent> componentsList = ((AssortmentRealmProxyInterface) object).realmGet$components();
                if (componentsList != null && componentsList.size() == componentsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objects2 = componentsList.size();
                    for (int i = 0; i < objects2; i++) {
                        BundleComponent componentsItem = componentsList.get(i);
                        Long l = cache.get(componentsItem);
                        if (l == null) {
                            l = BundleComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                        }
                        componentsOsList.setRow(i, l);
                    }
                } else {
                    componentsOsList.removeAll();
                    if (componentsList != null) {
                        for (BundleComponent componentsItem : componentsList) {
                            Long l = cache.get(componentsItem);
                            if (l == null) {
                                l = BundleComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                            }
                            componentsOsList.addRow(l);
                        }
                    }
                }

                long bundlesIndex = columnInfo.bundlesIndex;
                OsList bundlesOsList = new OsList(table.getUncheckedRow(rowIndex), bundlesIndex);
                RealmList<BaseId> bundlesList = ((AssortmentRealmProxyInterface) object).realmGet$bundles();
                if (bundlesList != null && bundlesList.size() == bundlesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objects2 = bundlesList.size();
                    for (int i = 0; i < objects2; i++) {
                        BaseId bundlesItem = bundlesList.get(i);
                        Long l = cache.get(bundlesItem);
                        if (l == null) {
                            l = BaseIdRealmProxy.insertOrUpdate(realm, bundlesItem, cache);
                        }
                        bundlesOsList.setRow(i, l);
                    }
                } else {
                    bundlesOsList.removeAll();
                    if (bundlesList != null) {
                        for (BaseId bundlesItem : bundlesList) {
                            Long l = cache.get(bundlesItem);
                            if (l == null) {
                                l = BaseIdRealmProxy.insertOrUpdate(realm, bundlesItem, cache);
                            }
                            bundlesOsList.addRow(l);
                        }
                    }
                }

                String realmGet$searchString = ((AssortmentRealmProxyInterface) object).realmGet$searchString();
                if (realmGet$searchString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchStringIndex, rowIndex, realmGet$searchString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.searchStringIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmptyFlagIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$isEmptyFlag(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteFlagIndex, rowIndex, ((AssortmentRealmProxyInterface) object).realmGet$isFavoriteFlag(), false);

                BaseId parentIdObj = ((AssortmentRealmProxyInterface) object).realmGet$parentId();
                if (parentIdObj != null) {
                    Long cacheParentId = cache.get(parentIdObj);
                    if (cacheParentId == null) {
                        cacheParentId = BaseIdRealmProxy.insertOrUpdate(realm, parentIdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentIdIndex, rowIndex, cacheParentId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.parentIdIndex, rowIndex);
                }

                BaseId idObj = ((AssortmentRealmProxyInterface) object).realmGet$id();
                if (idObj != null) {
                    Long cacheId = cache.get(idObj);
                    if (cacheId == null) {
                        cacheId = BaseIdRealmProxy.insertOrUpdate(realm, idObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, rowIndex, cacheId, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.idIndex, rowIndex);
                }

                String realmGet$name = ((AssortmentRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$path = ((AssortmentRealmProxyInterface) object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathIndex, rowIndex, realmGet$path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pathIndex, rowIndex, false);
                }

                long barcodesIndex = columnInfo.barcodesIndex;
                OsList barcodesOsList = new OsList(table.getUncheckedRow(rowIndex), barcodesIndex);
                RealmList<RealmString> barcodesList = ((AssortmentRealmProxyInterface) object).realmGet$barcodes();
                if (barcodesList != null && barcodesList.size() == barcodesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objects2 = barcodesList.size();
                    for (int i = 0; i < objects2; i++) {
                        RealmString barcodesItem = barcodesList.get(i);
                        Long l = cache.get(barcodesItem);
                        if (l == null) {
                            l = RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                        }
                        barcodesOsList.setRow(i, l);
                    }
                } else {
                    barcodesOsList.removeAll();
                    if (barcodesList != null) {
                        for (RealmString barcodesItem : barcodesList) {
                            Long l = cache.get(barcodesItem);
                            if (l == null) {
                                l = RealmStringRealmProxy.insertOrUpdate(realm, barcodesItem, cache);
                            }
                            barcodesOsList.addRow(l);
                        }
                    }
                }

                long salesPriceIndex = columnInfo.salesPriceIndex;
                OsList salesPriceOsList = new OsList(table.getUncheckedRow(rowIndex), salesPriceIndex);
                RealmList<SalesPrice> salesPriceList = ((AssortmentRealmProxyInterface) object).realmGet$salesPrice();
                if (salesPriceList != null && salesPriceList.size() == salesPriceOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objects2 = salesPriceList.size();
                    for (int i = 0; i < objects2; i++) {
                        SalesPrice salesPriceItem = salesPriceList.get(i);
                        Long l = cache.get(salesPriceItem);
                        if (l == null) {
                            l = SalesPriceRealmProxy.insertOrUpdate(realm, salesPriceItem, cache);
                        }
                        salesPriceOsList.setRow(i, l);
                    }
                } else {
                    salesPriceOsList.removeAll();
                    if (salesPriceList != null) {
                        for (SalesPrice salesPriceItem : salesPriceList) {
                            Long l = cache.get(salesPriceItem);
                            if (l == null) {
                                l = SalesPriceRealmProxy.insertOrUpdate(realm, salesPriceItem, cache);
                            }
                            salesPriceOsList.addRow(l);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links. It returns null
     * for a null input or once currentDepth passes maxDepth, which is how single links beyond the
     * limit become null. Single links are copied at currentDepth + 1. At currentDepth == maxDepth
     * every list is set to null rather than to an empty list. The cache records, per source
     * object, its copy and the smallest depth at which it was copied.
     */
    public static Assortment createDetachedCopy(Assortment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example with maxDepth 0: the root's single links are requested at depth 1, which is past
        // the limit, so they come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Assortment unmanagedObject;
        // On the first visit the empty copy is cached before its fields are filled, so a link
        // cycle back to realmObject returns this same copy.
        if (cachedObject == null) {
            unmanagedObject = new Assortment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already copied at this depth or a shallower one, so the existing
                // copy already holds at least as much of the graph.
                return (Assortment)cachedObject.object;
            }
            // The object is reached at a shallower depth than before, so the existing copy is
            // refilled with more depth available. Example: first copied at depth 2 with maxDepth 2
            // (lists null), later reached at depth 1, so minDepth becomes 1 and the lists are now
            // copied.
            unmanagedObject = (Assortment)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        AssortmentRealmProxyInterface unmanagedCopy = (AssortmentRealmProxyInterface) unmanagedObject;
        AssortmentRealmProxyInterface realmSource = (AssortmentRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());
        unmanagedCopy.realmSet$article(realmSource.realmGet$article());
        unmanagedCopy.realmSet$uom(realmSource.realmGet$uom());
        unmanagedCopy.realmSet$soldByWeight(realmSource.realmGet$soldByWeight());

        // Deep copy of volume
        unmanagedCopy.realmSet$volume(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$volume(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$vat(realmSource.realmGet$vat());

        // Deep copy of image
        unmanagedCopy.realmSet$image(ImageRealmProxy.createDetachedCopy(realmSource.realmGet$image(), currentDepth + 1, maxDepth, cache));

        // Deep copy of stock
        unmanagedCopy.realmSet$stock(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$stock(), currentDepth + 1, maxDepth, cache));

        // Deep copy of reserve
        unmanagedCopy.realmSet$reserve(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$reserve(), currentDepth + 1, maxDepth, cache));

        // Deep copy of alcohol
        unmanagedCopy.realmSet$alcohol(AlcoholRealmProxy.createDetachedCopy(realmSource.realmGet$alcohol(), currentDepth + 1, maxDepth, cache));

        // Deep copy of productFolder
        unmanagedCopy.realmSet$productFolder(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$productFolder(), currentDepth + 1, maxDepth, cache));

        // Deep copy of attributes
        if (currentDepth == maxDepth) {
            // Example with maxDepth 1: the root at depth 0 gets its lists copied with items at
            // depth 1. Each item, being at depth 1 == maxDepth, then gets null lists and null
            // single links.
            unmanagedCopy.realmSet$attributes(null);
        } else {
            // The unmanaged list is attached before it is filled. Each item is copied at
            // nextDepth, which here never exceeds maxDepth, so only a null source element can
            // yield a null item.
            RealmList<NameValue> managedattributesList = realmSource.realmGet$attributes();
            RealmList<NameValue> unmanagedattributesList = new RealmList<NameValue>();
            unmanagedCopy.realmSet$attributes(unmanagedattributesList);
            int nextDepth = currentDepth + 1;
            int size = managedattributesList.size();
            for (int i = 0; i < size; i++) {
                NameValue item = NameValueRealmProxy.createDetachedCopy(managedattributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattributesList.add(item);
            }
        }

        // Deep copy of components
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$components(null);
        } else {
            RealmList<BundleComponent> managedcomponentsList = realmSource.realmGet$components();
            RealmList<BundleComponent> unmanagedcomponentsList = new RealmList<BundleComponent>();
            unmanagedCopy.realmSet$components(unmanagedcomponentsList);
            int nextDepth = currentDepth + 1;
            int size = managedcomponentsList.size();
            for (int i = 0; i < size; i++) {
                BundleComponent item = BundleComponentRealmProxy.createDetachedCopy(managedcomponentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcomponentsList.add(item);
            }
        }

        // Deep copy of bundles
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$bundles(null);
        } else {
            RealmList<BaseId> managedbundlesList = realmSource.realmGet$bundles();
            RealmList<BaseId> unmanagedbundlesList = new RealmList<BaseId>();
            unmanagedCopy.realmSet$bundles(unmanagedbundlesList);
            int nextDepth = currentDepth + 1;
            int size = managedbundlesList.size();
            for (int i = 0; i < size; i++) {
                BaseId item = BaseIdRealmProxy.createDetachedCopy(managedbundlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbundlesList.add(item);
            }
        }
        unmanagedCopy.realmSet$searchString(realmSource.realmGet$searchString());
        unmanagedCopy.realmSet$isEmptyFlag(realmSource.realmGet$isEmptyFlag());
        unmanagedCopy.realmSet$isFavoriteFlag(realmSource.realmGet$isFavoriteFlag());

        // Deep copy of parentId
        unmanagedCopy.realmSet$parentId(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$parentId(), currentDepth + 1, maxDepth, cache));
        // unmanagedCopy is a plain Assortment, so this call is not the proxy's realmSet$index that
        // throws; the primary key is carried into the copy.
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        // Deep copy of id
        unmanagedCopy.realmSet$id(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$path(realmSource.realmGet$path());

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
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedbarcodesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbarcodesList.add(item);
            }
        }

        // Deep copy of salesPrice
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$salesPrice(null);
        } else {
            RealmList<SalesPrice> managedsalesPriceList = realmSource.realmGet$salesPrice();
            RealmList<SalesPrice> unmanagedsalesPriceList = new RealmList<SalesPrice>();
            unmanagedCopy.realmSet$salesPrice(unmanagedsalesPriceList);
            int nextDepth = currentDepth + 1;
            int size = managedsalesPriceList.size();
            for (int i = 0; i < size; i++) {
                SalesPrice item = SalesPriceRealmProxy.createDetachedCopy(managedsalesPriceList.get(i), nextDepth, maxDepth, cache);
                unmanagedsalesPriceList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Copies every field except the "index" primary key from newObject onto the managed
     * realmObject and returns realmObject. Linked objects and list items are reused from the cache
     * when already handled in this operation; otherwise they go through the matching proxy's
     * copyOrUpdate with update forced to true.
     */
    static Assortment update(Realm realm, Assortment realmObject, Assortment newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AssortmentRealmProxyInterface realmObjectTarget = (AssortmentRealmProxyInterface) realmObject;
        AssortmentRealmProxyInterface realmObjectSource = (AssortmentRealmProxyInterface) newObject;
        // realmObject is past construction, so these setters check the Realm and write through the
        // Row.
        realmObjectTarget.realmSet$code(realmObjectSource.realmGet$code());
        realmObjectTarget.realmSet$productCode(realmObjectSource.realmGet$productCode());
        realmObjectTarget.realmSet$article(realmObjectSource.realmGet$article());
        realmObjectTarget.realmSet$uom(realmObjectSource.realmGet$uom());
        realmObjectTarget.realmSet$soldByWeight(realmObjectSource.realmGet$soldByWeight());

        // A null source link clears the target's link instead of keeping the old one, so after
        // update the link matches the source.
        RealmBigDecimal volumeObj = realmObjectSource.realmGet$volume();
        if (volumeObj == null) {
            realmObjectTarget.realmSet$volume(null);
        } else {
            RealmBigDecimal cachevolume = (RealmBigDecimal) cache.get(volumeObj);
            if (cachevolume != null) {
                realmObjectTarget.realmSet$volume(cachevolume);
            } else {
                realmObjectTarget.realmSet$volume(RealmBigDecimalRealmProxy.copyOrUpdate(realm, volumeObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$vat(realmObjectSource.realmGet$vat());

        Image imageObj = realmObjectSource.realmGet$image();
        if (imageObj == null) {
            realmObjectTarget.realmSet$image(null);
        } else {
            Image cacheimage = (Image) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectTarget.realmSet$image(cacheimage);
            } else {
                realmObjectTarget.realmSet$image(ImageRealmProxy.copyOrUpdate(realm, imageObj, true, cache));
            }
        }

        RealmBigDecimal stockObj = realmObjectSource.realmGet$stock();
        if (stockObj == null) {
            realmObjectTarget.realmSet$stock(null);
        } else {
            RealmBigDecimal cachestock = (RealmBigDecimal) cache.get(stockObj);
            if (cachestock != null) {
                realmObjectTarget.realmSet$stock(cachestock);
            } else {
                realmObjectTarget.realmSet$stock(RealmBigDecimalRealmProxy.copyOrUpdate(realm, stockObj, true, cache));
            }
        }

        RealmBigDecimal reserveObj = realmObjectSource.realmGet$reserve();
        if (reserveObj == null) {
            realmObjectTarget.realmSet$reserve(null);
        } else {
            RealmBigDecimal cachereserve = (RealmBigDecimal) cache.get(reserveObj);
            if (cachereserve != null) {
                realmObjectTarget.realmSet$reserve(cachereserve);
            } else {
                realmObjectTarget.realmSet$reserve(RealmBigDecimalRealmProxy.copyOrUpdate(realm, reserveObj, true, cache));
            }
        }

        Alcohol alcoholObj = realmObjectSource.realmGet$alcohol();
        if (alcoholObj == null) {
            realmObjectTarget.realmSet$alcohol(null);
        } else {
            Alcohol cachealcohol = (Alcohol) cache.get(alcoholObj);
            if (cachealcohol != null) {
                realmObjectTarget.realmSet$alcohol(cachealcohol);
            } else {
                realmObjectTarget.realmSet$alcohol(AlcoholRealmProxy.copyOrUpdate(realm, alcoholObj, true, cache));
            }
        }

        BaseId productFolderObj = realmObjectSource.realmGet$productFolder();
        if (productFolderObj == null) {
            realmObjectTarget.realmSet$productFolder(null);
        } else {
            BaseId cacheproductFolder = (BaseId) cache.get(productFolderObj);
            if (cacheproductFolder != null) {
                realmObjectTarget.realmSet$productFolder(cacheproductFolder);
            } else {
                realmObjectTarget.realmSet$productFolder(BaseIdRealmProxy.copyOrUpdate(realm, productFolderObj, true, cache));
            }
        }

        // Both lists are read before comparing. The target's getter returns its cached live
        // RealmList, so the set and clear calls below change the row.
        RealmList<NameValue> attributesList = realmObjectSource.realmGet$attributes();
        RealmList<NameValue> attributesRealmList = realmObjectTarget.realmGet$attributes();
        // Uses the same list rule as the proxy setters: equal sizes are overwritten per slot
        // through RealmList.set, otherwise the list is cleared and rebuilt. A null source list
        // ends as an empty target list.
        if (attributesList != null && attributesList.size() == attributesRealmList.size()) {
            int objects = attributesList.size();
            for (int i = 0; i < objects; i++) {
                NameValue attributesItem = attributesList.get(i);
                NameValue cacheattributes = (NameValue) cache.get(attributesItem);
                if (cacheattributes != null) {
                    attributesRealmList.set(i, cacheattributes);
                } else {
                    attributesRealmList.set(i, NameValueRealmProxy.copyOrUpdate(realm, attributesItem, true, cache));
                }
            }
        } else {
            // Reached for unequal sizes or a null source; after the clear, only a non-null source
            // adds items.
            attributesRealmList.clear();
            if (attributesList != null) {
                for (int i = 0; i < attributesList.size(); i++) {
                    NameValue attributesItem = attributesList.get(i);
                    NameValue cacheattributes = (NameValue) cache.get(attributesItem);
                    if (cacheattributes != null) {
                        attributesRealmList.add(cacheattributes);
                    } else {
                        attributesRealmList.add(NameValueRealmProxy.copyOrUpdate(realm, attributesItem, true, cache));
                    }
                }
            }
        }

        RealmList<BundleComponent> componentsList = realmObjectSource.realmGet$components();
        RealmList<BundleComponent> componentsRealmList = realmObjectTarget.realmGet$components();
        if (componentsList != null && componentsList.size() == componentsRealmList.size()) {
            int objects = componentsList.size();
            for (int i = 0; i < objects; i++) {
                BundleComponent componentsItem = componentsList.get(i);
                BundleComponent cachecomponents = (BundleComponent) cache.get(componentsItem);
                if (cachecomponents != null) {
                    componentsRealmList.set(i, cachecomponents);
                } else {
                    componentsRealmList.set(i, BundleComponentRealmProxy.copyOrUpdate(realm, componentsItem, true, cache));
                }
            }
        } else {
            componentsRealmList.clear();
            if (componentsList != null) {
                for (int i = 0; i < componentsList.size(); i++) {
                    BundleComponent componentsItem = componentsList.get(i);
                    BundleComponent cachecomponents = (BundleComponent) cache.get(componentsItem);
                    if (cachecomponents != null) {
                        componentsRealmList.add(cachecomponents);
                    } else {
                        componentsRealmList.add(BundleComponentRealmProxy.copyOrUpdate(realm, componentsItem, true, cache));
                    }
                }
            }
        }

        RealmList<BaseId> bundlesList = realmObjectSource.realmGet$bundles();
        RealmList<BaseId> bundlesRealmList = realmObjectTarget.realmGet$bundles();
        if (bundlesList != null && bundlesList.size() == bundlesRealmList.size()) {
            int objects = bundlesList.size();
            for (int i = 0; i < objects; i++) {
                BaseId bundlesItem = bundlesList.get(i);
                BaseId cachebundles = (BaseId) cache.get(bundlesItem);
                if (cachebundles != null) {
                    bundlesRealmList.set(i, cachebundles);
                } else {
                    bundlesRealmList.set(i, BaseIdRealmProxy.copyOrUpdate(realm, bundlesItem, true, cache));
                }
            }
        } else {
            bundlesRealmList.clear();
            if (bundlesList != null) {
                for (int i = 0; i < bundlesList.size(); i++) {
                    BaseId bundlesItem = bundlesList.get(i);
                    BaseId cachebundles = (BaseId) cache.get(bundlesItem);
                    if (cachebundles != null) {
                        bundlesRealmList.add(cachebundles);
                    } else {
                        bundlesRealmList.add(BaseIdRealmProxy.copyOrUpdate(realm, bundlesItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$searchString(realmObjectSource.realmGet$searchString());
        realmObjectTarget.realmSet$isEmptyFlag(realmObjectSource.realmGet$isEmptyFlag());
        realmObjectTarget.realmSet$isFavoriteFlag(realmObjectSource.realmGet$isFavoriteFlag());

        BaseId parentIdObj = realmObjectSource.realmGet$parentId();
        if (parentIdObj == null) {
            realmObjectTarget.realmSet$parentId(null);
        } else {
            BaseId cacheparentId = (BaseId) cache.get(parentIdObj);
            if (cacheparentId != null) {
                realmObjectTarget.realmSet$parentId(cacheparentId);
            } else {
                realmObjectTarget.realmSet$parentId(BaseIdRealmProxy.copyOrUpdate(realm, parentIdObj, true, cache));
            }
        }

        BaseId idObj = realmObjectSource.realmGet$id();
        if (idObj == null) {
            realmObjectTarget.realmSet$id(null);
        } else {
            BaseId cacheid = (BaseId) cache.get(idObj);
            if (cacheid != null) {
                realmObjectTarget.realmSet$id(cacheid);
            } else {
                realmObjectTarget.realmSet$id(BaseIdRealmProxy.copyOrUpdate(realm, idObj, true, cache));
            }
        }
        // Strings overwrite whatever the target held, nulls included, since update copies every
        // field.
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$path(realmObjectSource.realmGet$path());

        RealmList<RealmString> barcodesList = realmObjectSource.realmGet$barcodes();
        RealmList<RealmString> barcodesRealmList = realmObjectTarget.realmGet$barcodes();
        if (barcodesList != null && barcodesList.size() == barcodesRealmList.size()) {
            int objects = barcodesList.size();
            for (int i = 0; i < objects; i++) {
                RealmString barcodesItem = barcodesList.get(i);
                RealmString cachebarcodes = (RealmString) cache.get(barcodesItem);
                if (cachebarcodes != null) {
                    barcodesRealmList.set(i, cachebarcodes);
                } else {
                    barcodesRealmList.set(i, RealmStringRealmProxy.copyOrUpdate(realm, barcodesItem, true, cache));
                }
            }
        } else {
            barcodesRealmList.clear();
            if (barcodesList != null) {
                for (int i = 0; i < barcodesList.size(); i++) {
                    RealmString barcodesItem = barcodesList.get(i);
                    RealmString cachebarcodes = (RealmString) cache.get(barcodesItem);
                    if (cachebarcodes != null) {
                        barcodesRealmList.add(cachebarcodes);
                    } else {
                        barcodesRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, barcodesItem, true, cache));
                    }
                }
            }
        }

        RealmList<SalesPrice> salesPriceList = realmObjectSource.realmGet$salesPrice();
        RealmList<SalesPrice> salesPriceRealmList = realmObjectTarget.realmGet$salesPrice();
        if (salesPriceList != null && salesPriceList.size() == salesPriceRealmList.size()) {
            int objects = salesPriceList.size();
            for (int i = 0; i < objects; i++) {
                SalesPrice salesPriceItem = salesPriceList.get(i);
                SalesPrice cachesalesPrice = (SalesPrice) cache.get(salesPriceItem);
                if (cachesalesPrice != null) {
                    salesPriceRealmList.set(i, cachesalesPrice);
                } else {
                    salesPriceRealmList.set(i, SalesPriceRealmProxy.copyOrUpdate(realm, salesPriceItem, true, cache));
                }
            }
        } else {
            salesPriceRealmList.clear();
            if (salesPriceList != null) {
                for (int i = 0; i < salesPriceList.size(); i++) {
                    SalesPrice salesPriceItem = salesPriceList.get(i);
                    SalesPrice cachesalesPrice = (SalesPrice) cache.get(salesPriceItem);
                    if (cachesalesPrice != null) {
                        salesPriceRealmList.add(cachesalesPrice);
                    } else {
                        salesPriceRealmList.add(SalesPriceRealmProxy.copyOrUpdate(realm, salesPriceItem, true, cache));
                    }
                }
            }
        }
        // The same managed object passed in is returned, now carrying the source's values.
        return realmObject;
    }

    /**
     * Describes the object on one line. Strings and "vat" appear by value and booleans as true or
     * false. Single links appear only by class name or "null", and lists by element type and size,
     * as in {attributes:RealmList<NameValue>[3]}.
     */
    @Override
    public String toString() {
        // An invalid object returns "Invalid object" before any getter runs, because each getter
        // would otherwise fail its Realm check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Assortment = proxy[");
        {
            stringBuilder.append("{code:");
            stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{productCode:");
            stringBuilder.append(realmGet$productCode() != null ? realmGet$productCode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{article:");
            stringBuilder.append(realmGet$article() != null ? realmGet$article() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{uom:");
            stringBuilder.append(realmGet$uom() != null ? realmGet$uom() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{soldByWeight:");
            stringBuilder.append(realmGet$soldByWeight());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{volume:");
            // Only presence is shown for links, so printing never walks into linked objects and
            // cannot loop on cycles.
            stringBuilder.append(realmGet$volume() != null ? "RealmBigDecimal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{vat:");
            stringBuilder.append(realmGet$vat() != null ? realmGet$vat() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{image:");
            stringBuilder.append(realmGet$image() != null ? "Image" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{stock:");
            stringBuilder.append(realmGet$stock() != null ? "RealmBigDecimal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{reserve:");
            stringBuilder.append(realmGet$reserve() != null ? "RealmBigDecimal" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{alcohol:");
            stringBuilder.append(realmGet$alcohol() != null ? "Alcohol" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{productFolder:");
            stringBuilder.append(realmGet$productFolder() != null ? "BaseId" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{attributes:");
            // List sizes come from the cached live lists, so they reflect the row's current
            // contents.
            stringBuilder.append("RealmList<NameValue>[").append(realmGet$attributes().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{components:");
            stringBuilder.append("RealmList<BundleComponent>[").append(realmGet$components().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{bundles:");
            stringBuilder.append("RealmList<BaseId>[").append(realmGet$bundles().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{searchString:");
            stringBuilder.append(realmGet$searchString() != null ? realmGet$searchString() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isEmptyFlag:");
            stringBuilder.append(realmGet$isEmptyFlag());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isFavoriteFlag:");
            stringBuilder.append(realmGet$isFavoriteFlag());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{parentId:");
            stringBuilder.append(realmGet$parentId() != null ? "BaseId" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{index:");
            stringBuilder.append(realmGet$index() != null ? realmGet$index() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(realmGet$id() != null ? "BaseId" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{path:");
            stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{barcodes:");
            stringBuilder.append("RealmList<RealmString>[").append(realmGet$barcodes().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{salesPrice:");
            stringBuilder.append("RealmList<SalesPrice>[").append(realmGet$salesPrice().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding to the Realm and row. The static helpers in this class read it to tell
     * managed objects from unmanaged ones and to obtain row indices.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from where the object lives, not from its field values: the Realm path, the
     * table name and the row index, combined with the 17 and 31 scheme. Two proxies for the same
     * row hash alike, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to an int by xoring its two halves. For example, index 5
        // contributes 5, and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are AssortmentRealmProxy instances bound to the same Realm
     * path, table name and row index. Field values are never compared, so two proxies for one row
     * are equal, and an unmanaged Assortment never equals a proxy because the class check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so only this exact proxy class can match.
        if (o == null || getClass() != o.getClass()) return false;

        AssortmentRealmProxy aAssortment = (AssortmentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAssortment.proxyState.getRealm$realm().getPath();
        // The path comparison is null-safe, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAssortment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once Realm and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aAssortment.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
