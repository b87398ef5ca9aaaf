/*
 * Backs the Discount model with one row of a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes a column of that row, using column indices resolved from the schema into
 * DiscountColumnInfo. Static helpers declare the expected schema, build managed objects from a
 * JSONObject or a streaming JsonReader, and copy unmanaged object graphs into a Realm. Others
 * write graphs straight into tables through insert/insertOrUpdate, or detach managed objects into
 * plain ones down to a depth limit. Identity maps passed through these helpers let shared or
 * cyclic references be written once. Accessors need realm$injectObjectContext to have set
 * proxyState and columnInfo first, and equality and hashing go by Realm path, table name and row
 * index.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evdano.mobile.poscore.model.BaseId;
import com.evdano.mobile.poscore.model.Discount;
import com.evdano.mobile.poscore.model.RealmString;
import com.evdano.mobile.poscore.model.SpecialPrice;
import com.evdano.mobile.poscore.model.logic.DiscountLevel;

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
 * Managed subclass of Discount whose instances stand for a single row: the overridden accessors
 * send every read and write to that row, and the static helpers translate between rows, JSON and
 * unmanaged Discount instances.
 */
@SuppressWarnings("all")
public class DiscountRealmProxy extends Discount
    implements RealmObjectProxy, DiscountRealmProxyInterface {

    /**
     * Holds the column index of each of the eight Discount properties, looked up by property name.
     * Accessors and the static writers read these fields rather than searching columns by name on
     * each access. The 8 passed to super matches the eight properties registered in the
     * constructor below.
     */
    static final class DiscountColumnInfo extends ColumnInfo {
        long levelIndex;
        long specialPriceIndex;
        long idIndex;
        long nameIndex;
        long allProductsIndex;
        long counterpartyTagsIndex;
        long assortmentPathsIndex;
        long assortmentsIndex;

        /**
         * Resolves each property name against the "Discount" entry of the given schema info. The
         * order mirrors createExpectedObjectSchemaInfo and FIELD_NAMES, so a new property must be
         * added in all three places and in copy(ColumnInfo, ColumnInfo).
         */
        DiscountColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Discount");
            this.levelIndex = addColumnDetails("level", objectSchemaInfo);
            this.specialPriceIndex = addColumnDetails("specialPrice", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.allProductsIndex = addColumnDetails("allProducts", objectSchemaInfo);
            this.counterpartyTagsIndex = addColumnDetails("counterpartyTags", objectSchemaInfo);
            this.assortmentPathsIndex = addColumnDetails("assortmentPaths", objectSchemaInfo);
            this.assortmentsIndex = addColumnDetails("assortments", objectSchemaInfo);
        }

        /**
         * Copying constructor: the superclass handles the mutability flag, and copy(src, this)
         * then fills in the eight index fields, so an index field missing from copy would stay
         * zero in every duplicate.
         */
        DiscountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate through the copying constructor, carrying the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiscountColumnInfo(this, mutable);
        }

        /**
         * Copies the index fields one by one. Both arguments are cast to DiscountColumnInfo, so
         * passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiscountColumnInfo src = (DiscountColumnInfo) rawSrc;
            final DiscountColumnInfo dst = (DiscountColumnInfo) rawDst;
            dst.levelIndex = src.levelIndex;
            dst.specialPriceIndex = src.specialPriceIndex;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.allProductsIndex = src.allProductsIndex;
            dst.counterpartyTagsIndex = src.counterpartyTagsIndex;
            dst.assortmentPathsIndex = src.assortmentPathsIndex;
            dst.assortmentsIndex = src.assortmentsIndex;
        }
    }

    /**
     * Built once during class initialisation; getExpectedObjectSchemaInfo hands out this same
     * instance on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the Discount class as the schema expects it, with eight persisted properties and no
     * computed ones. Link properties name their target class: a DiscountLevel list, single
     * SpecialPrice and BaseId links, a RealmString list and two BaseId lists. The three flags of
     * addPersistedProperty are primary key, indexed and required, so name is an optional,
     * unindexed string and allProducts a required boolean, which is why the JSON loaders reject
     * null for allProducts only.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Discount", 8, 0);
        builder.addPersistedLinkProperty("level", RealmFieldType.LIST, "DiscountLevel");
        builder.addPersistedLinkProperty("specialPrice", RealmFieldType.OBJECT, "SpecialPrice");
        builder.addPersistedLinkProperty("id", RealmFieldType.OBJECT, "BaseId");
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("allProducts", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("counterpartyTags", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("assortmentPaths", RealmFieldType.LIST, "BaseId");
        builder.addPersistedLinkProperty("assortments", RealmFieldType.LIST, "BaseId");
        return builder.build();
    }

    /**
     * Returns the shared schema description created above.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the indices afresh from the schema info it is given; nothing is cached
     * across calls.
     */
    public static DiscountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscountColumnInfo(schemaInfo);
    }

    /**
     * Returns the unmodifiable list built in the static block, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Column indices for the Realm this object belongs to. It is set by realm$injectObjectContext
     * and read by every accessor, so an accessor called before injection fails with
     * NullPointerException.
     */
    private DiscountColumnInfo columnInfo;
    /**
     * Binds this object to its Realm, row, default-value flag and excluded fields. It stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<Discount> proxyState;
    /**
     * Lazily created views over the four list columns. Each list getter stores its RealmList here
     * on first use, so later calls return the same instance instead of wrapping the native list
     * again.
     */
    private RealmList<DiscountLevel> levelRealmList;
    private RealmList<RealmString> counterpartyTagsRealmList;
    private RealmList<BaseId> assortmentPathsRealmList;
    private RealmList<BaseId> assortmentsRealmList;

    /**
     * By the time this body runs, proxyState must already be set, or the call throws
     * NullPointerException. Marking construction finished switches every setter from its
     * construction-time branch to the plain write path.
     */
    DiscountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded-field list from the
     * context held in BaseRealm.objectContext. The early return makes repeated calls keep the
     * first binding. Because the column info is cast to DiscountColumnInfo, the context must have
     * been prepared for the Discount table, or a ClassCastException follows.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiscountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Discount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded fields are kept so that construction-time list and link setters can skip
        // fields the caller is about to fill itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<DiscountLevel> realmGet$level() {
        // The owning Realm is validated before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (levelRealmList != null) {
            return levelRealmList;
        } else {
            // The RealmList wraps the native list of this row instead of holding copies of the
            // items, so the cached instance keeps reflecting the row's level column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.levelIndex);
            levelRealmList = new RealmList<DiscountLevel>(DiscountLevel.class, osList, proxyState.getRealm$realm());
            return levelRealmList;
        }
    }

    /**
     * Replaces the level links of this row with the objects in value. During construction, the
     * write is skipped when default values are not accepted or when "level" is an excluded field.
     * An unmanaged list is first rebuilt with each unmanaged item copied into the Realm through
     * copyToRealm. After that, both phases share the same write logic below.
     */
    @Override
    public void realmSet$level(RealmList<DiscountLevel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("level")) {
                return;
            }
            // Only unmanaged lists are rebuilt, and a managed list is used as given. Example:
            // [managed A, unmanaged B, null] becomes [A, managed copy of B, null] before the
            // write, and the caller's list is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiscountLevel> original = value;
                value = new RealmList<DiscountLevel>();
                for (DiscountLevel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.levelIndex);
        // The current native size decides between overwriting entries in place and clearing then
        // appending.
        int objects = (int) osList.size();
        // Example: a row holding 3 levels and a value of 3 items takes this branch and overwrites
        // positions 0, 1 and 2. A value of 2 items, or null, takes the clearing branch instead.
        if (value != null && value.size() == objects) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DiscountLevel linkedObject = value.get(i);
                // Each item is vetted before its row index is read through the RealmObjectProxy
                // cast; an object that is not a proxy would fail that cast with
                // ClassCastException.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing comes before the null check, so a null value leaves the list empty rather
            // than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DiscountLevel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns null when the link is unset. Otherwise it resolves the linked row key to a
     * SpecialPrice object through the Realm, with no excluded fields. Unlike the list getters,
     * nothing is cached, so each call performs a new lookup.
     */
    @SuppressWarnings("cast")
    @Override
    public SpecialPrice realmGet$specialPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.specialPriceIndex)) {
            return null;
        }
        return (SpecialPrice) proxyState.getRealm$realm().get(SpecialPrice.class, proxyState.getRow$realm().getLink(columnInfo.specialPriceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single specialPrice link. During construction the write is skipped when
     * defaults are refused or the field is excluded. An unmanaged value is then copied into the
     * Realm first, and the link is written through the Table with a trailing true argument before
     * returning. After construction no copy is made and the link is written on the row directly.
     * In both phases null clears the link.
     */
    @Override
    public void realmSet$specialPrice(SpecialPrice value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("specialPrice")) {
                return;
            }
            // The managed copy returned by copyToRealm is what gets linked, not the caller's
            // unmanaged instance, so later changes to that instance do not reach the row.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.specialPriceIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.specialPriceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Past construction the value must already be usable as a managed proxy of this Realm,
        // because it is passed to checkValidObject and then cast to RealmObjectProxy to read its
        // row index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.specialPriceIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.specialPriceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$specialPrice, applied to the id link and the BaseId class; a null
     * link yields null.
     */
    @SuppressWarnings("cast")
    @Override
    public BaseId realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.idIndex)) {
            return null;
        }
        return (BaseId) proxyState.getRealm$realm().get(BaseId.class, proxyState.getRow$realm().getLink(columnInfo.idIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two-phase rules as realmSet$specialPrice for the id link: construction-time
     * skips and copying first, then a direct row write once construction has finished.
     */
    @Override
    public void realmSet$id(BaseId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("id")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.idIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.idIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.idIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.idIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the optional string column, so null comes back when the cell holds null.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Unlike the link and list setters, no excluded-field check is made during construction: only
     * the default-value flag decides whether the write happens. Null is stored as a null cell,
     * which the schema allows because name is not required.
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
     * Reads the required boolean column directly; this column has no null state.
     */
    @Override
    public boolean realmGet$allProducts() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allProductsIndex);
    }

    /**
     * A primitive parameter means null can never reach this setter; the JSON loaders throw before
     * getting here when the JSON value is null. During construction only the default-value flag is
     * checked.
     */
    @Override
    public void realmSet$allProducts(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allProductsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allProductsIndex, value);
    }

    /**
     * Same lazy caching as realmGet$level, applied to the counterpartyTags column of RealmString
     * links.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmString> realmGet$counterpartyTags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (counterpartyTagsRealmList != null) {
            return counterpartyTagsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.counterpartyTagsIndex);
            counterpartyTagsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return counterpartyTagsRealmList;
        }
    }

    /**
     * Applies the realmSet$level rules to counterpartyTags: construction-time skips, unmanaged
     * items copied into the Realm, in-place overwrite for equal sizes, and otherwise clear then
     * append.
     */
    @Override
    public void realmSet$counterpartyTags(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("counterpartyTags")) {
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

        // A size match against the native list picks the in-place branch. Example: 0 stored tags
        // and an empty value write nothing, while a null value always clears the list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.counterpartyTagsIndex);
        int objects = (int) osList.size();
        if (value != null && value.size() == objects) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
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
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps and caches the assortmentPaths list column of BaseId links, like the other list
     * getters.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<BaseId> realmGet$assortmentPaths() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (assortmentPathsRealmList != null) {
            return assortmentPathsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assortmentPathsIndex);
            assortmentPathsRealmList = new RealmList<BaseId>(BaseId.class, osList, proxyState.getRealm$realm());
            return assortmentPathsRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$level, applied to the assortmentPaths column with BaseId
     * items.
     */
    @Override
    public void realmSet$assortmentPaths(RealmList<BaseId> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assortmentPaths")) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assortmentPathsIndex);
        int objects = (int) osList.size();
        if (value != null && value.size() == objects) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                BaseId linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                BaseId linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps and caches the assortments list column; it is kept separate from
     * assortmentPaths even though both hold BaseId links.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<BaseId> realmGet$assortments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (assortmentsRealmList != null) {
            return assortmentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assortmentsIndex);
            assortmentsRealmList = new RealmList<BaseId>(BaseId.class, osList, proxyState.getRealm$realm());
            return assortmentsRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$level, applied to the assortments column with BaseId
     * items.
     */
    @Override
    public void realmSet$assortments(RealmList<BaseId> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assortments")) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assortmentsIndex);
        int objects = (int) osList.size();
        if (value != null && value.size() == objects) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                BaseId linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                BaseId linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Class name under which the schema and DiscountColumnInfo look up this model.
     */
    public static String getSimpleClassName() {
        return "Discount";
    }

    /**
     * Property names in the same order as the schema builder and the column info. The list is
     * wrapped unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(8);
        fieldNames.add("level");
        fieldNames.add("specialPrice");
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("allProducts");
        fieldNames.add("counterpartyTags");
        fieldNames.add("assortmentPaths");
        fieldNames.add("assortments");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Creates a managed Discount in realm and fills it from json, recursing into the linked
     * classes' loaders with the same update flag. A key that is absent leaves the field as the new
     * object was created. A JSON null clears links and lists and stores null for name, but throws
     * IllegalArgumentException for allProducts. A value of the wrong JSON type makes the org.json
     * getters throw JSONException.
     */
    @SuppressWarnings("cast")
    public static Discount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each link or list key present in json is passed as an excluded field, so the
        // construction-time setters skip those fields and the JSON values written below are the
        // only ones. name and allProducts are never listed: their construction-time writes still
        // happen and the JSON values then overwrite them. The capacity of 6 matches the six
        // candidate keys.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("level")) {
            excludeFields.add("level");
        }
        if (json.has("specialPrice")) {
            excludeFields.add("specialPrice");
        }
        if (json.has("id")) {
            excludeFields.add("id");
        }
        if (json.has("counterpartyTags")) {
            excludeFields.add("counterpartyTags");
        }
        if (json.has("assortmentPaths")) {
            excludeFields.add("assortmentPaths");
        }
        if (json.has("assortments")) {
            excludeFields.add("assortments");
        }
        // The true argument is the accept-default-value flag that the construction-time setters
        // check; copy passes false for the same position.
        Discount obj = realm.createObjectInternal(Discount.class, true, excludeFields);

        final DiscountRealmProxyInterface objProxy = (DiscountRealmProxyInterface) obj;
        if (json.has("level")) {
            if (json.isNull("level")) {
                objProxy.realmSet$level(null);
            } else {
                // A present array replaces the list: it is cleared, then each element is created
                // or updated from its JSON object and appended in array order. An empty array
                // therefore leaves the list empty. Repeated realmGet$level calls return the cached
                // list, so every add targets the same list.
                objProxy.realmGet$level().clear();
                JSONArray array = json.getJSONArray("level");
                for (int i = 0; i < array.length(); i++) {
                    DiscountLevel item = DiscountLevelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$level().add(item);
                }
            }
        }
        if (json.has("specialPrice")) {
            if (json.isNull("specialPrice")) {
                objProxy.realmSet$specialPrice(null);
            } else {
                // The nested SpecialPrice is built by its own loader from the JSON object before
                // being linked.
                SpecialPrice specialPriceObj = SpecialPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("specialPrice"), update);
                objProxy.realmSet$specialPrice(specialPriceObj);
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // The nested id object goes through the BaseId loader before being linked.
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
        // allProducts is a required primitive column, so an explicit JSON null is rejected rather
        // than converted to false.
        if (json.has("allProducts")) {
            if (json.isNull("allProducts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allProducts' to null.");
            } else {
                objProxy.realmSet$allProducts((boolean) json.getBoolean("allProducts"));
            }
        }
        if (json.has("counterpartyTags")) {
            if (json.isNull("counterpartyTags")) {
                objProxy.realmSet$counterpartyTags(null);
            } else {
                // Same clear-and-refill handling as level, building each RealmString from its JSON
                // object.
                objProxy.realmGet$counterpartyTags().clear();
                JSONArray array = json.getJSONArray("counterpartyTags");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$counterpartyTags().add(item);
                }
            }
        }
        if (json.has("assortmentPaths")) {
            if (json.isNull("assortmentPaths")) {
                objProxy.realmSet$assortmentPaths(null);
            } else {
                // Same clear-and-refill handling, with BaseId elements for assortmentPaths.
                objProxy.realmGet$assortmentPaths().clear();
                JSONArray array = json.getJSONArray("assortmentPaths");
                for (int i = 0; i < array.length(); i++) {
                    BaseId item = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$assortmentPaths().add(item);
                }
            }
        }
        if (json.has("assortments")) {
            if (json.isNull("assortments")) {
                objProxy.realmSet$assortments(null);
            } else {
                // Same clear-and-refill handling, with BaseId elements for assortments.
                objProxy.realmGet$assortments().clear();
                JSONArray array = json.getJSONArray("assortments");
                for (int i = 0; i < array.length(); i++) {
                    BaseId item = BaseIdRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$assortments().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader into a new unmanaged Discount, then copies the finished
     * graph into realm with one copyToRealm call. Nested objects are read by the linked classes'
     * stream readers, and unknown keys are skipped. The reader must be positioned at the start of
     * an object, and on a normal return it has consumed that object. Unlike the JSONObject loader,
     * there is no update flag.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Discount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Discount obj = new Discount();
        final DiscountRealmProxyInterface objProxy = (DiscountRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("level")) {
                // The null token is consumed with skipValue first, so the reader moves past it
                // before the field is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$level(null);
                } else {
                    // A fresh list is installed before the array is read, so each realmGet$level
                    // call inside the loop returns that same list to append to.
                    objProxy.realmSet$level(new RealmList<DiscountLevel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DiscountLevel item = DiscountLevelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$level().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("specialPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$specialPrice(null);
                } else {
                    SpecialPrice specialPriceObj = SpecialPriceRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$specialPrice(specialPriceObj);
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    BaseId idObj = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$id(idObj);
                }
            } else if (name.equals("name")) {
                // A null name is consumed and stored as null; any other token is read with
                // nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("allProducts")) {
                // An explicit null for the required boolean is consumed, then rejected with
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allProducts' to null.");
                } else {
                    objProxy.realmSet$allProducts((boolean) reader.nextBoolean());
                }
            } else if (name.equals("counterpartyTags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$counterpartyTags(null);
                } else {
                    // Same handling as level: a new list is installed, then filled from the array
                    // in order.
                    objProxy.realmSet$counterpartyTags(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$counterpartyTags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("assortmentPaths")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assortmentPaths(null);
                } else {
                    // Same array handling, reading BaseId objects for assortmentPaths.
                    objProxy.realmSet$assortmentPaths(new RealmList<BaseId>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BaseId item = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$assortmentPaths().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("assortments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assortments(null);
                } else {
                    // Same array handling, reading BaseId objects for assortments.
                    objProxy.realmSet$assortments(new RealmList<BaseId>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BaseId item = BaseIdRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$assortments().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that are not properties are skipped together with any nested value, so
                // extra JSON does not break the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copying at the end writes the whole graph at once. The returned managed object is the
        // one to use; obj stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already managed by a Realm at the same path on the same
     * thread. It throws IllegalArgumentException when object is managed by a Realm on another
     * thread. Otherwise a copy already recorded in cache for this source is reused, and only when
     * none exists is a new copy made. Example: copying two discounts that share one SpecialPrice
     * creates one managed SpecialPrice, because the second lookup hits the cache.
     */
    public static Discount copyOrUpdate(Realm realm, Discount object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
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
            return (Discount) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row for newObject with default values refused, records it in cache, then
     * copies each field. Recording happens before any link is followed, so a link that leads back
     * to newObject, directly or through nested objects, finds the new object in cache instead of
     * recursing without end.
     */
    public static Discount copy(Realm realm, Discount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Discount) cachedRealmObject;
        } else {
            // default values are rejected for the new object
            Discount realmObject = realm.createObjectInternal(Discount.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            DiscountRealmProxyInterface realmObjectSource = (DiscountRealmProxyInterface) newObject;
            DiscountRealmProxyInterface realmObjectCopy = (DiscountRealmProxyInterface) realmObject;

            // A null source list leaves the new object's list as created. Otherwise the target
            // list is cleared and refilled in source order, and items already copied in this call
            // reuse their cached copies.
            RealmList<DiscountLevel> levelList = realmObjectSource.realmGet$level();
            if (levelList != null) {
                RealmList<DiscountLevel> levelRealmList = realmObjectCopy.realmGet$level();
                levelRealmList.clear();
                for (int i = 0; i < levelList.size(); i++) {
                    DiscountLevel levelItem = levelList.get(i);
                    DiscountLevel cacheLevel = (DiscountLevel) cache.get(levelItem);
                    if (cacheLevel != null) {
                        levelRealmList.add(cacheLevel);
                    } else {
                        levelRealmList.add(DiscountLevelRealmProxy.copyOrUpdate(realm, levelItem, update, cache));
                    }
                }
            }

            // Single links follow the same reuse rule: a cached copy is linked directly, and an
            // uncached one is passed to SpecialPriceRealmProxy.copyOrUpdate with the same update
            // flag and cache. A null source clears the link.
            SpecialPrice specialPriceObj = realmObjectSource.realmGet$specialPrice();
            if (specialPriceObj == null) {
                realmObjectCopy.realmSet$specialPrice(null);
            } else {
                SpecialPrice cachespecialPrice = (SpecialPrice) cache.get(specialPriceObj);
                if (cachespecialPrice != null) {
                    realmObjectCopy.realmSet$specialPrice(cachespecialPrice);
                } else {
                    realmObjectCopy.realmSet$specialPrice(SpecialPriceRealmProxy.copyOrUpdate(realm, specialPriceObj, update, cache));
                }
            }

            // The id link is copied with the same cache-first rule through
            // BaseIdRealmProxy.copyOrUpdate.
            BaseId idObj = realmObjectSource.realmGet$id();
            if (idObj == null) {
                realmObjectCopy.realmSet$id(null);
            } else {
                BaseId cacheid = (BaseId) cache.get(idObj);
                if (cacheid != null) {
                    realmObjectCopy.realmSet$id(cacheid);
                } else {
                    realmObjectCopy.realmSet$id(BaseIdRealmProxy.copyOrUpdate(realm, idObj, update, cache));
                }
            }

            // Plain values are copied as they are, and name may be null because its column is
            // optional.
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$allProducts(realmObjectSource.realmGet$allProducts());

            // The three remaining lists use the same clear-and-refill, cache-first pattern as
            // level.
            RealmList<RealmString> counterpartyTagsList = realmObjectSource.realmGet$counterpartyTags();
            if (counterpartyTagsList != null) {
                RealmList<RealmString> counterpartyTagsRealmList = realmObjectCopy.realmGet$counterpartyTags();
                counterpartyTagsRealmList.clear();
                for (int i = 0; i < counterpartyTagsList.size(); i++) {
                    RealmString counterpartyTagsItem = counterpartyTagsList.get(i);
                    RealmString cacheCounterpartyTags = (RealmString) cache.get(counterpartyTagsItem);
                    if (cacheCounterpartyTags != null) {
                        counterpartyTagsRealmList.add(cacheCounterpartyTags);
                    } else {
                        counterpartyTagsRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, counterpartyTagsItem, update, cache));
                    }
                }
            }

            RealmList<BaseId> assortmentPathsList = realmObjectSource.realmGet$assortmentPaths();
            if (assortmentPathsList != null) {
                RealmList<BaseId> assortmentPathsRealmList = realmObjectCopy.realmGet$assortmentPaths();
                assortmentPathsRealmList.clear();
                for (int i = 0; i < assortmentPathsList.size(); i++) {
                    BaseId assortmentPathsItem = assortmentPathsList.get(i);
                    BaseId cacheAssortmentPaths = (BaseId) cache.get(assortmentPathsItem);
                    if (cacheAssortmentPaths != null) {
                        assortmentPathsRealmList.add(cacheAssortmentPaths);
                    } else {
                        assortmentPathsRealmList.add(BaseIdRealmProxy.copyOrUpdate(realm, assortmentPathsItem, update, cache));
                    }
                }
            }

            RealmList<BaseId> assortmentsList = realmObjectSource.realmGet$assortments();
            if (assortmentsList != null) {
                RealmList<BaseId> assortmentsRealmList = realmObjectCopy.realmGet$assortments();
                assortmentsRealmList.clear();
                for (int i = 0; i < assortmentsList.size(); i++) {
                    BaseId assortmentsItem = assortmentsList.get(i);
                    BaseId cacheAssortments = (BaseId) cache.get(assortmentsItem);
                    if (cacheAssortments != null) {
                        assortmentsRealmList.add(cacheAssortments);
                    } else {
                        assortmentsRealmList.add(BaseIdRealmProxy.copyOrUpdate(realm, assortmentsItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object straight into the Discount table through native table calls and returns the
     * row key. An object already managed by a Realm at the same path is not written again; its row
     * index is returned. Linked objects are inserted recursively with the same cache. Only
     * non-null values are written, so a null link, name or list leaves that cell of the new row as
     * created.
     */
    public static long insert(Realm realm, Discount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Discount.class);
        long tableNativePtr = table.getNativePtr();
        DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class);
        // A new row is created and its key recorded in cache before links are followed, so a cycle
        // back to this object reuses the key instead of inserting again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        DiscountRealmProxyInterface objectSource = (DiscountRealmProxyInterface) object;
        RealmList<DiscountLevel> levelList = objectSource.realmGet$level();
        if (levelList != null) {
            // The list of the new row is appended to in source order; items inserted earlier in
            // this call reuse their cached keys.
            OsList levelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.levelIndex);
            for (DiscountLevel levelItem : levelList) {
                Long cacheItemIndexlevel = cache.get(levelItem);
                if (cacheItemIndexlevel == null) {
                    cacheItemIndexlevel = DiscountLevelRealmProxy.insert(realm, levelItem, cache);
                }
                levelOsList.addRow(cacheItemIndexlevel);
            }
        }

        // A linked SpecialPrice is inserted only when its key is not already cached; the key is
        // then stored in the link column.
        SpecialPrice specialPriceObj = objectSource.realmGet$specialPrice();
        if (specialPriceObj != null) {
            Long cachespecialPrice = cache.get(specialPriceObj);
            if (cachespecialPrice == null) {
                cachespecialPrice = SpecialPriceRealmProxy.insert(realm, specialPriceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.specialPriceIndex, objKey, cachespecialPrice, false);
        }

        BaseId idObj = objectSource.realmGet$id();
        if (idObj != null) {
            Long cacheid = cache.get(idObj);
            if (cacheid == null) {
                cacheid = BaseIdRealmProxy.insert(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, objKey, cacheid, false);
        }

        // A null name is skipped here, leaving the new row's cell untouched, whereas
        // insertOrUpdate writes an explicit null.
        String realmGet$name = objectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        // The boolean is written unconditionally because it has no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allProductsIndex, objKey, objectSource.realmGet$allProducts(), false);

        RealmList<RealmString> counterpartyTagsList = objectSource.realmGet$counterpartyTags();
        if (counterpartyTagsList != null) {
            OsList counterpartyTagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.counterpartyTagsIndex);
            for (RealmString counterpartyTagsItem : counterpartyTagsList) {
                Long cacheItemIndexcounterpartyTags = cache.get(counterpartyTagsItem);
                if (cacheItemIndexcounterpartyTags == null) {
                    cacheItemIndexcounterpartyTags = RealmStringRealmProxy.insert(realm, counterpartyTagsItem, cache);
                }
                counterpartyTagsOsList.addRow(cacheItemIndexcounterpartyTags);
            }
        }

        RealmList<BaseId> assortmentPathsList = objectSource.realmGet$assortmentPaths();
        if (assortmentPathsList != null) {
            OsList assortmentPathsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assortmentPathsIndex);
            for (BaseId assortmentPathsItem : assortmentPathsList) {
                Long cacheItemIndexassortmentPaths = cache.get(assortmentPathsItem);
                if (cacheItemIndexassortmentPaths == null) {
                    cacheItemIndexassortmentPaths = BaseIdRealmProxy.insert(realm, assortmentPathsItem, cache);
                }
                assortmentPathsOsList.addRow(cacheItemIndexassortmentPaths);
            }
        }

        RealmList<BaseId> assortmentsList = objectSource.realmGet$assortments();
        if (assortmentsList != null) {
            OsList assortmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assortmentsIndex);
            for (BaseId assortmentsItem : assortmentsList) {
                Long cacheItemIndexassortments = cache.get(assortmentsItem);
                if (cacheItemIndexassortments == null) {
                    cacheItemIndexassortments = BaseIdRealmProxy.insert(realm, assortmentsItem, cache);
                }
                assortmentsOsList.addRow(cacheItemIndexassortments);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are looked up once
     * for all objects. Objects already in cache are skipped. Objects managed by a Realm at the
     * same path are recorded with their row index and not written. Each remaining object gets a
     * new row filled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Discount.class);
        long tableNativePtr = table.getNativePtr();
        DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class);
        Discount object = null;
        while (objects.hasNext()) {
            object = (Discount) objects.next();
            // Skipping cached objects prevents a second row when the iterator repeats an object or
            // a nested insert has already written it.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            DiscountRealmProxyInterface objectSource = (DiscountRealmProxyInterface) object;
            RealmList<DiscountLevel> levelList = objectSource.realmGet$level();
            if (levelList != null) {
                OsList levelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.levelIndex);
                for (DiscountLevel levelItem : levelList) {
                    Long cacheItemIndexlevel = cache.get(levelItem);
                    if (cacheItemIndexlevel == null) {
                        cacheItemIndexlevel = DiscountLevelRealmProxy.insert(realm, levelItem, cache);
                    }
                    levelOsList.addRow(cacheItemIndexlevel);
                }
            }

            SpecialPrice specialPriceObj = objectSource.realmGet$specialPrice();
            if (specialPriceObj != null) {
                Long cachespecialPrice = cache.get(specialPriceObj);
                if (cachespecialPrice == null) {
                    cachespecialPrice = SpecialPriceRealmProxy.insert(realm, specialPriceObj, cache);
                }
                // Here the link is set through the Table instance rather than the static native
                // call used in the single-object insert, with the same column, row key and target
                // key.
                table.setLink(columnInfo.specialPriceIndex, objKey, cachespecialPrice, false);
            }

            BaseId idObj = objectSource.realmGet$id();
            if (idObj != null) {
                Long cacheid = cache.get(idObj);
                if (cacheid == null) {
                    cacheid = BaseIdRealmProxy.insert(realm, idObj, cache);
                }
                table.setLink(columnInfo.idIndex, objKey, cacheid, false);
            }

            String realmGet$name = objectSource.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allProductsIndex, objKey, objectSource.realmGet$allProducts(), false);

            RealmList<RealmString> counterpartyTagsList = objectSource.realmGet$counterpartyTags();
            if (counterpartyTagsList != null) {
                OsList counterpartyTagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.counterpartyTagsIndex);
                for (RealmString counterpartyTagsItem : counterpartyTagsList) {
                    Long cacheItemIndexcounterpartyTags = cache.get(counterpartyTagsItem);
                    if (cacheItemIndexcounterpartyTags == null) {
                        cacheItemIndexcounterpartyTags = RealmStringRealmProxy.insert(realm, counterpartyTagsItem, cache);
                    }
                    counterpartyTagsOsList.addRow(cacheItemIndexcounterpartyTags);
                }
            }

            RealmList<BaseId> assortmentPathsList = objectSource.realmGet$assortmentPaths();
            if (assortmentPathsList != null) {
                OsList assortmentPathsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assortmentPathsIndex);
                for (BaseId assortmentPathsItem : assortmentPathsList) {
                    Long cacheItemIndexassortmentPaths = cache.get(assortmentPathsItem);
                    if (cacheItemIndexassortmentPaths == null) {
                        cacheItemIndexassortmentPaths = BaseIdRealmProxy.insert(realm, assortmentPathsItem, cache);
                    }
                    assortmentPathsOsList.addRow(cacheItemIndexassortmentPaths);
                }
            }

            RealmList<BaseId> assortmentsList = objectSource.realmGet$assortments();
            if (assortmentsList != null) {
                OsList assortmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assortmentsIndex);
                for (BaseId assortmentsItem : assortmentsList) {
                    Long cacheItemIndexassortments = cache.get(assortmentsItem);
                    if (cacheItemIndexassortments == null) {
                        cacheItemIndexassortments = BaseIdRealmProxy.insert(realm, assortmentsItem, cache);
                    }
                    assortmentsOsList.addRow(cacheItemIndexassortments);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written, nulls included: null links are nullified, a null
     * name becomes a null cell, and lists are rewritten. Nested objects go through their classes'
     * insertOrUpdate. The schema declares no primary key for Discount, and the row comes from
     * OsObject.createRow, so each call on an unmanaged object adds a new Discount row.
     */
    public static long insertOrUpdate(Realm realm, Discount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Discount.class);
        long tableNativePtr = table.getNativePtr();
        DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The list wrapper is opened before the source is read so its current size can choose the
        // branch below. Example: a source of 0 items on a row with 0 entries takes the equal-size
        // branch and writes nothing.
        OsList levelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.levelIndex);
        DiscountRealmProxyInterface objectSource = (DiscountRealmProxyInterface) object;
        RealmList<DiscountLevel> levelList = objectSource.realmGet$level();
        if (levelList != null && levelList.size() == levelOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = levelList.size();
            for (int i = 0; i < objects; i++) {
                DiscountLevel levelItem = levelList.get(i);
                Long cacheItemIndexlevel = cache.get(levelItem);
                if (cacheItemIndexlevel == null) {
                    cacheItemIndexlevel = DiscountLevelRealmProxy.insertOrUpdate(realm, levelItem, cache);
                }
                levelOsList.setRow(i, cacheItemIndexlevel);
            }
        } else {
            // A null source list leaves the row's list cleared; otherwise the list is refilled in
            // source order after the clear.
            levelOsList.removeAll();
            if (levelList != null) {
                for (DiscountLevel levelItem : levelList) {
                    Long cacheItemIndexlevel = cache.get(levelItem);
                    if (cacheItemIndexlevel == null) {
                        cacheItemIndexlevel = DiscountLevelRealmProxy.insertOrUpdate(realm, levelItem, cache);
                    }
                    levelOsList.addRow(cacheItemIndexlevel);
                }
            }
        }

        SpecialPrice specialPriceObj = objectSource.realmGet$specialPrice();
        if (specialPriceObj != null) {
            Long cachespecialPrice = cache.get(specialPriceObj);
            if (cachespecialPrice == null) {
                cachespecialPrice = SpecialPriceRealmProxy.insertOrUpdate(realm, specialPriceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.specialPriceIndex, objKey, cachespecialPrice, false);
        } else {
            // Unlike insert, a null link is cleared explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.specialPriceIndex, objKey);
        }

        BaseId idObj = objectSource.realmGet$id();
        if (idObj != null) {
            Long cacheid = cache.get(idObj);
            if (cacheid == null) {
                cacheid = BaseIdRealmProxy.insertOrUpdate(realm, idObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, objKey, cacheid, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.idIndex, objKey);
        }

        String realmGet$name = objectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            // A null name is written as an explicit null cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allProductsIndex, objKey, objectSource.realmGet$allProducts(), false);

        // counterpartyTags uses the same size comparison and overwrite-or-rebuild logic as level.
        OsList counterpartyTagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.counterpartyTagsIndex);
        RealmList<RealmString> counterpartyTagsList = objectSource.realmGet$counterpartyTags();
        if (counterpartyTagsList != null && counterpartyTagsList.size() == counterpartyTagsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = counterpartyTagsList.size();
            for (int i = 0; i < objects; i++) {
                RealmString counterpartyTagsItem = counterpartyTagsList.get(i);
                Long cacheItemIndexcounterpartyTags = cache.get(counterpartyTagsItem);
                if (cacheItemIndexcounterpartyTags == null) {
                    cacheItemIndexcounterpartyTags = RealmStringRealmProxy.insertOrUpdate(realm, counterpartyTagsItem, cache);
                }
                counterpartyTagsOsList.setRow(i, cacheItemIndexcounterpartyTags);
            }
        } else {
            counterpartyTagsOsList.removeAll();
            if (counterpartyTagsList != null) {
                for (RealmString counterpartyTagsItem : counterpartyTagsList) {
                    Long cacheItemIndexcounterpartyTags = cache.get(counterpartyTagsItem);
                    if (cacheItemIndexcounterpartyTags == null) {
                        cacheItemIndexcounterpartyTags = RealmStringRealmProxy.insertOrUpdate(realm, counterpartyTagsItem, cache);
                    }
                    counterpartyTagsOsList.addRow(cacheItemIndexcounterpartyTags);
                }
            }
        }

        // assortmentPaths follows the same overwrite-or-rebuild logic, with nested BaseId items
        // written through insertOrUpdate.
        OsList assortmentPathsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assortmentPathsIndex);
        RealmList<BaseId> assortmentPathsList = objectSource.realmGet$assortmentPaths();
        if (assortmentPathsList != null && assortmentPathsList.size() == assortmentPathsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = assortmentPathsList.size();
            for (int i = 0; i < objects; i++) {
                BaseId assortmentPathsItem = assortmentPathsList.get(i);
                Long cacheItemIndexassortmentPaths = cache.get(assortmentPathsItem);
                if (cacheItemIndexassortmentPaths == null) {
                    cacheItemIndexassortmentPaths = BaseIdRealmProxy.insertOrUpdate(realm, assortmentPathsItem, cache);
                }
                assortmentPathsOsList.setRow(i, cacheItemIndexassortmentPaths);
            }
        } else {
            assortmentPathsOsList.removeAll();
            if (assortmentPathsList != null) {
                for (BaseId assortmentPathsItem : assortmentPathsList) {
                    Long cacheItemIndexassortmentPaths = cache.get(assortmentPathsItem);
                    if (cacheItemIndexassortmentPaths == null) {
                        cacheItemIndexassortmentPaths = BaseIdRealmProxy.insertOrUpdate(realm, assortmentPathsItem, cache);
                    }
                    assortmentPathsOsList.addRow(cacheItemIndexassortmentPaths);
                }
            }
        }

        // assortments follows the same logic as assortmentPaths.
        OsList assortmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assortmentsIndex);
        RealmList<BaseId> assortmentsList = objectSource.realmGet$assortments();
        if (assortmentsList != null && assortmentsList.size() == assortmentsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = assortmentsList.size();
            for (int i = 0; i < objects; i++) {
                BaseId assortmentsItem = assortmentsList.get(i);
                Long cacheItemIndexassortments = cache.get(assortmentsItem);
                if (cacheItemIndexassortments == null) {
                    cacheItemIndexassortments = BaseIdRealmProxy.insertOrUpdate(realm, assortmentsItem, cache);
                }
                assortmentsOsList.setRow(i, cacheItemIndexassortments);
            }
        } else {
            assortmentsOsList.removeAll();
            if (assortmentsList != null) {
                for (BaseId assortmentsItem : assortmentsList) {
                    Long cacheItemIndexassortments = cache.get(assortmentsItem);
                    if (cacheItemIndexassortments == null) {
                        cacheItemIndexassortments = BaseIdRealmProxy.insertOrUpdate(realm, assortmentsItem, cache);
                    }
                    assortmentsOsList.addRow(cacheItemIndexassortments);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: lookups are shared across all objects. Objects already in
     * cache, or managed by a Realm at the same path, are recorded or skipped without writing. Each
     * remaining object gets a new row written with nulls and list rewrites as in the single-object
     * form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Discount.class);
        long tableNativePtr = table.getNativePtr();
        DiscountColumnInfo columnInfo = (DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class);
        Discount object = null;
        while (objects.hasNext()) {
            object = (Discount) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList levelOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.levelIndex);
            DiscountRealmProxyInterface objectSource = (DiscountRealmProxyInterface) object;
            RealmList<DiscountLevel> levelList = objectSource.realmGet$level();
            // The loop size is named objectsSize because objects already names the iterator in
            // this method.
            if (levelList != null && levelList.size() == levelOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = levelList.size();
                for (int i = 0; i < objectsSize; i++) {
                    DiscountLevel levelItem = levelList.get(i);
                    Long cacheItemIndexlevel = cache.get(levelItem);
                    if (cacheItemIndexlevel == null) {
                        cacheItemIndexlevel = DiscountLevelRealmProxy.insertOrUpdate(realm, levelItem, cache);
                    }
                    levelOsList.setRow(i, cacheItemIndexlevel);
                }
            } else {
                levelOsList.removeAll();
                if (levelList != null) {
                    for (DiscountLevel levelItem : levelList) {
                        Long cacheItemIndexlevel = cache.get(levelItem);
                        if (cacheItemIndexlevel == null) {
                            cacheItemIndexlevel = DiscountLevelRealmProxy.insertOrUpdate(realm, levelItem, cache);
                        }
                        levelOsList.addRow(cacheItemIndexlevel);
                    }
                }
            }

            SpecialPrice specialPriceObj = objectSource.realmGet$specialPrice();
            if (specialPriceObj != null) {
                Long cachespecialPrice = cache.get(specialPriceObj);
                if (cachespecialPrice == null) {
                    cachespecialPrice = SpecialPriceRealmProxy.insertOrUpdate(realm, specialPriceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.specialPriceIndex, objKey, cachespecialPrice, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.specialPriceIndex, objKey);
            }

            BaseId idObj = objectSource.realmGet$id();
            if (idObj != null) {
                Long cacheid = cache.get(idObj);
                if (cacheid == null) {
                    cacheid = BaseIdRealmProxy.insertOrUpdate(realm, idObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.idIndex, objKey, cacheid, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.idIndex, objKey);
            }

            String realmGet$name = objectSource.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allProductsIndex, objKey, objectSource.realmGet$allProducts(), false);

            OsList counterpartyTagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.counterpartyTagsIndex);
            RealmList<RealmString> counterpartyTagsList = objectSource.realmGet$counterpartyTags();
            if (counterpartyTagsList != null && counterpartyTagsList.size() == counterpartyTagsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = counterpartyTagsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    RealmString counterpartyTagsItem = counterpartyTagsList.get(i);
                    Long cacheItemIndexcounterpartyTags = cache.get(counterpartyTagsItem);
                    if (cacheItemIndexcounterpartyTags == null) {
                        cacheItemIndexcounterpartyTags = RealmStringRealmProxy.insertOrUpdate(realm, counterpartyTagsItem, cache);
                    }
                    counterpartyTagsOsList.setRow(i, cacheItemIndexcounterpartyTags);
                }
            } else {
                counterpartyTagsOsList.removeAll();
                if (counterpartyTagsList != null) {
                    for (RealmString counterpartyTagsItem : counterpartyTagsList) {
                        Long cacheItemIndexcounterpartyTags = cache.get(counterpartyTagsItem);
                        if (cacheItemIndexcounterpartyTags == null) {
                            cacheItemIndexcounterpartyTags = RealmStringRealmProxy.insertOrUpdate(realm, counterpartyTagsItem, cache);
                        }
                        counterpartyTagsOsList.addRow(cacheItemIndexcounterpartyTags);
                    }
                }
            }

            OsList assortmentPathsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assortmentPathsIndex);
            RealmList<BaseId> assortmentPathsList = objectSource.realmGet$assortmentPaths();
            if (assortmentPathsList != null && assortmentPathsList.size() == assortmentPathsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = assortmentPathsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    BaseId assortmentPathsItem = assortmentPathsList.get(i);
                    Long cacheItemIndexassortmentPaths = cache.get(assortmentPathsItem);
                    if (cacheItemIndexassortmentPaths == null) {
                        cacheItemIndexassortmentPaths = BaseIdRealmProxy.insertOrUpdate(realm, assortmentPathsItem, cache);
                    }
                    assortmentPathsOsList.setRow(i, cacheItemIndexassortmentPaths);
                }
            } else {
                assortmentPathsOsList.removeAll();
                if (assortmentPathsList != null) {
                    for (BaseId assortmentPathsItem : assortmentPathsList) {
                        Long cacheItemIndexassortmentPaths = cache.get(assortmentPathsItem);
                        if (cacheItemIndexassortmentPaths == null) {
                            cacheItemIndexassortmentPaths = BaseIdRealmProxy.insertOrUpdate(realm, assortmentPathsItem, cache);
                        }
                        assortmentPathsOsList.addRow(cacheItemIndexassortmentPaths);
                    }
                }
            }

            OsList assortmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.assortmentsIndex);
            RealmList<BaseId> assortmentsList = objectSource.realmGet$assortments();
            if (assortmentsList != null && assortmentsList.size() == assortmentsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = assortmentsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    BaseId assortmentsItem = assortmentsList.get(i);
                    Long cacheItemIndexassortments = cache.get(assortmentsItem);
                    if (cacheItemIndexassortments == null) {
                        cacheItemIndexassortments = BaseIdRealmProxy.insertOrUpdate(realm, assortmentsItem, cache);
                    }
                    assortmentsOsList.setRow(i, cacheItemIndexassortments);
                }
            } else {
                assortmentsOsList.removeAll();
                if (assortmentsList != null) {
                    for (BaseId assortmentsItem : assortmentsList) {
                        Long cacheItemIndexassortments = cache.get(assortmentsItem);
                        if (cacheItemIndexassortments == null) {
                            cacheItemIndexassortments = BaseIdRealmProxy.insertOrUpdate(realm, assortmentsItem, cache);
                        }
                        assortmentsOsList.addRow(cacheItemIndexassortments);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged Discount from a managed one, following links down to maxDepth. It
     * returns null past the limit or for a null source. The cache maps each source to its copy and
     * the shallowest depth at which it was reached. A repeat at the same or a greater depth
     * returns the existing copy. A repeat at a lower depth refills that same copy so it can reach
     * further down.
     */
    public static Discount createDetachedCopy(Discount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Discount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Discount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy first made at depth 2 and met again at depth 3 is returned as
                // is; met again at depth 1, it falls through and is refilled with minDepth lowered
                // to 1.
                return (Discount)cachedObject.object;
            }
            unmanagedObject = (Discount)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        DiscountRealmProxyInterface unmanagedCopy = (DiscountRealmProxyInterface) unmanagedObject;
        DiscountRealmProxyInterface realmSource = (DiscountRealmProxyInterface) realmObject;
        // At the depth limit, list fields are set to null rather than to empty lists. Below the
        // limit, a new unmanaged list is installed first and then filled with copies made at
        // currentDepth + 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$level(null);
        } else {
            RealmList<DiscountLevel> managedlevelList = realmSource.realmGet$level();
            RealmList<DiscountLevel> unmanagedlevelList = new RealmList<DiscountLevel>();
            unmanagedCopy.realmSet$level(unmanagedlevelList);
            int nextDepth = currentDepth + 1;
            int size = managedlevelList.size();
            for (int i = 0; i < size; i++) {
                DiscountLevel item = DiscountLevelRealmProxy.createDetachedCopy(managedlevelList.get(i), nextDepth, maxDepth, cache);
                unmanagedlevelList.add(item);
            }
        }

        // Single links always recurse with currentDepth + 1. Example: at maxDepth 1, a Discount
        // reached at depth 1 calls with depth 2, which exceeds the limit, so the nested call
        // returns null and specialPrice and id come out null.
        unmanagedCopy.realmSet$specialPrice(SpecialPriceRealmProxy.createDetachedCopy(realmSource.realmGet$specialPrice(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$id(BaseIdRealmProxy.createDetachedCopy(realmSource.realmGet$id(), currentDepth + 1, maxDepth, cache));

        // Plain fields are copied at any depth within the limit; only links and lists are cut off.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$allProducts(realmSource.realmGet$allProducts());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$counterpartyTags(null);
        } else {
            RealmList<RealmString> managedcounterpartyTagsList = realmSource.realmGet$counterpartyTags();
            RealmList<RealmString> unmanagedcounterpartyTagsList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$counterpartyTags(unmanagedcounterpartyTagsList);
            int nextDepth = currentDepth + 1;
            int size = managedcounterpartyTagsList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedcounterpartyTagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcounterpartyTagsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$assortmentPaths(null);
        } else {
            RealmList<BaseId> managedassortmentPathsList = realmSource.realmGet$assortmentPaths();
            RealmList<BaseId> unmanagedassortmentPathsList = new RealmList<BaseId>();
            unmanagedCopy.realmSet$assortmentPaths(unmanagedassortmentPathsList);
            int nextDepth = currentDepth + 1;
            int size = managedassortmentPathsList.size();
            for (int i = 0; i < size; i++) {
                BaseId item = BaseIdRealmProxy.createDetachedCopy(managedassortmentPathsList.get(i), nextDepth, maxDepth, cache);
                unmanagedassortmentPathsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$assortments(null);
        } else {
            RealmList<BaseId> managedassortmentsList = realmSource.realmGet$assortments();
            RealmList<BaseId> unmanagedassortmentsList = new RealmList<BaseId>();
            unmanagedCopy.realmSet$assortments(unmanagedassortmentsList);
            int nextDepth = currentDepth + 1;
            int size = managedassortmentsList.size();
            for (int i = 0; i < size; i++) {
                BaseId item = BaseIdRealmProxy.createDetachedCopy(managedassortmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedassortmentsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Lists are shown as type and size, and links only as a class name or null, so the output
     * never walks into linked objects. An invalid object gives a fixed message before any field is
     * read. Example: a row with 2 levels and no specialPrice begins "Discount =
     * proxy[{level:RealmList<DiscountLevel>[2]},{specialPrice:null}".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Discount = proxy[");
        stringBuilder.append("{level:");
        stringBuilder.append("RealmList<DiscountLevel>[").append(realmGet$level().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialPrice:");
        stringBuilder.append(realmGet$specialPrice() != null ? "SpecialPrice" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? "BaseId" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allProducts:");
        stringBuilder.append(realmGet$allProducts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartyTags:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$counterpartyTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assortmentPaths:");
        stringBuilder.append("RealmList<BaseId>[").append(realmGet$assortmentPaths().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assortments:");
        stringBuilder.append("RealmList<BaseId>[").append(realmGet$assortments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that the list and link setters, copy and insert use to read another
     * object's row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the same three values equals compares, so proxies for the same row hash alike.
     * The 64-bit row index is folded to 32 bits by XOR of its halves. Example: index 5 gives 5 ^ 0
     * = 5, so the last step adds 5 to 31 times the running result.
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
     * Proxies are equal when they have the same class and point to the same row index of the same
     * table in a Realm with the same path; field values are not compared. An unmanaged Discount
     * has a different class, so it never equals a proxy. The path and table-name checks treat two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiscountRealmProxy aDiscount = (DiscountRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDiscount.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiscount.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aDiscount.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
