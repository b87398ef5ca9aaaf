/*
 * Binds the Settings model to one row of a Realm table. Each realmGet$/realmSet$ pair reads or
 * writes one column of the row held in proxyState, at an index that SettingsColumnInfo looked up
 * by field name. Static helpers move whole object graphs: JSON objects and streams become rows,
 * copy and copyOrUpdate turn unmanaged objects into managed ones, insert and insertOrUpdate write
 * straight to the native table, and createDetachedCopy builds unmanaged copies down to a depth
 * limit. Linked objects are handed to their own proxy classes, and an identity map shared across
 * the recursion handles shared or cyclic links once.
 */
package io.realm;

import android.annotation.TargetApi;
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
 * Each instance stands for one stored Settings row rather than holding values itself. columnInfo
 * and proxyState stay null until realm$injectObjectContext fills them, and every accessor,
 * toString, equals and hashCode dereferences them without a check, so that call has to come before
 * any other use of the object.
 */
@SuppressWarnings("all")
public class SettingsRealmProxy extends com.evdano.mobile.poscore.model.Settings
        implements RealmObjectProxy, SettingsRealmProxyInterface {

    /**
     * Holds the table column index of each of the 27 persisted fields, found by field name in the
     * realm's schema, so the accessors do not depend on the physical column order of the stored
     * table. Adding a field means a new index here, an addColumnDetails line in the schema
     * constructor, a line in copy(src, dst), and matching entries in FIELD_NAMES and
     * createExpectedObjectSchemaInfo.
     */
    static final class SettingsColumnInfo extends ColumnInfo {
        /**
         * Every index below is written once by the schema constructor and otherwise changed only
         * by copy(src, dst). The single-object link columns (token, weightBarcodeSettings,
         * discountSettings, organization, cash) are read with isNullLink/getLink and written with
         * setLink/nullifyLink rather than the value calls used for strings, booleans and the date.
         */
        long tokenIndex;
        long priceTypeIndex;
        long discountStrategyIndex;
        long weightBarcodeSettingsIndex;
        long controlShippingStockIndex;
        long controlCashierChoiceIndex;
        long returnFromClosedShiftEnabledIndex;
        long alwaysPrintCheckIndex;
        long discountEnableIndex;
        long discountSettingsIndex;
        long organizationIndex;
        long retailStoreNameIndex;
        /**
         * The only list column: accessors reach it through getModelList and OsList, and the insert
         * paths open an OsList on the row with this index instead of setting a single value.
         */
        long cashiersIndex;
        /**
         * A date column: accessors use isNull/getDate/setDate, while the insert paths store the
         * date's getTime() milliseconds through nativeSetTimestamp.
         */
        long syncDateIndex;
        long retailDemandLastNumIndex;
        long retailShiftLastNumIndex;
        long retailCashInLastNumIndex;
        long retailCashOutLastNumIndex;
        long retailSalesReturnNumIndex;
        long retailStoreAddressIndex;
        long issueOrdersIndex;
        long sellReservesIndex;
        /**
         * Despite the plain name, this is a link to a RealmBigDecimal object, not a numeric
         * column, so it follows the link rules of token rather than the value rules of the
         * booleans.
         */
        long cashIndex;
        long allowedFreePriceIndex;
        long allowCreateProductsIndex;
        long isOnlineDiscountIndex;
        long ofdEnabledIndex;

        /**
         * Looks up each field's column in the schema for the object named "Settings"; that name
         * has to agree with the builder name in createExpectedObjectSchemaInfo and with
         * getSimpleClassName, or the lookup targets a different object schema.
         */
        SettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // 27 equals the number of addColumnDetails calls that follow, one per persisted field,
            // and has to be kept in step with them whenever a field is added or removed.
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Settings");
            // Each string must be the exact persisted property name; the index returned is what
            // every accessor, JSON reader and insert path for that field uses through columnInfo.
            this.tokenIndex = addColumnDetails("token", objectSchemaInfo);
            this.priceTypeIndex = addColumnDetails("priceType", objectSchemaInfo);
            this.discountStrategyIndex = addColumnDetails("discountStrategy", objectSchemaInfo);
            this.weightBarcodeSettingsIndex = addColumnDetails("weightBarcodeSettings", objectSchemaInfo);
            this.controlShippingStockIndex = addColumnDetails("controlShippingStock", objectSchemaInfo);
            this.controlCashierChoiceIndex = addColumnDetails("controlCashierChoice", objectSchemaInfo);
            this.returnFromClosedShiftEnabledIndex = addColumnDetails("returnFromClosedShiftEnabled", objectSchemaInfo);
            this.alwaysPrintCheckIndex = addColumnDetails("alwaysPrintCheck", objectSchemaInfo);
            this.discountEnableIndex = addColumnDetails("discountEnable", objectSchemaInfo);
            this.discountSettingsIndex = addColumnDetails("discountSettings", objectSchemaInfo);
            this.organizationIndex = addColumnDetails("organization", objectSchemaInfo);
            this.retailStoreNameIndex = addColumnDetails("retailStoreName", objectSchemaInfo);
            this.cashiersIndex = addColumnDetails("cashiers", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", objectSchemaInfo);
            this.retailDemandLastNumIndex = addColumnDetails("retailDemandLastNum", objectSchemaInfo);
            this.retailShiftLastNumIndex = addColumnDetails("retailShiftLastNum", objectSchemaInfo);
            this.retailCashInLastNumIndex = addColumnDetails("retailCashInLastNum", objectSchemaInfo);
            this.retailCashOutLastNumIndex = addColumnDetails("retailCashOutLastNum", objectSchemaInfo);
            this.retailSalesReturnNumIndex = addColumnDetails("retailSalesReturnNum", objectSchemaInfo);
            this.retailStoreAddressIndex = addColumnDetails("retailStoreAddress", objectSchemaInfo);
            this.issueOrdersIndex = addColumnDetails("issueOrders", objectSchemaInfo);
            this.sellReservesIndex = addColumnDetails("sellReserves", objectSchemaInfo);
            this.cashIndex = addColumnDetails("cash", objectSchemaInfo);
            this.allowedFreePriceIndex = addColumnDetails("allowedFreePrice", objectSchemaInfo);
            this.allowCreateProductsIndex = addColumnDetails("allowCreateProducts", objectSchemaInfo);
            this.isOnlineDiscountIndex = addColumnDetails("isOnlineDiscount", objectSchemaInfo);
            this.ofdEnabledIndex = addColumnDetails("ofdEnabled", objectSchemaInfo);
        }

        /**
         * Duplicates another column-info object: the base constructor receives src and the mutable
         * flag, then copy(src, this) brings across the 27 index fields declared only in this
         * subclass.
         */
        SettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent duplicate through the copy constructor, so later index changes
         * on one object do not appear in the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SettingsColumnInfo(this, mutable);
        }

        /**
         * Transfers all 27 indexes from one column-info object to another. Both arguments are cast
         * to SettingsColumnInfo, so passing column info of another model throws
         * ClassCastException, and any index left out of this list would keep its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SettingsColumnInfo src = (SettingsColumnInfo) rawSrc;
            final SettingsColumnInfo dst = (SettingsColumnInfo) rawDst;
            dst.tokenIndex = src.tokenIndex;
            dst.priceTypeIndex = src.priceTypeIndex;
            dst.discountStrategyIndex = src.discountStrategyIndex;
            dst.weightBarcodeSettingsIndex = src.weightBarcodeSettingsIndex;
            dst.controlShippingStockIndex = src.controlShippingStockIndex;
            dst.controlCashierChoiceIndex = src.controlCashierChoiceIndex;
            dst.returnFromClosedShiftEnabledIndex = src.returnFromClosedShiftEnabledIndex;
            dst.alwaysPrintCheckIndex = src.alwaysPrintCheckIndex;
            dst.discountEnableIndex = src.discountEnableIndex;
            dst.discountSettingsIndex = src.discountSettingsIndex;
            dst.organizationIndex = src.organizationIndex;
            dst.retailStoreNameIndex = src.retailStoreNameIndex;
            dst.cashiersIndex = src.cashiersIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.retailDemandLastNumIndex = src.retailDemandLastNumIndex;
            dst.retailShiftLastNumIndex = src.retailShiftLastNumIndex;
            dst.retailCashInLastNumIndex = src.retailCashInLastNumIndex;
            dst.retailCashOutLastNumIndex = src.retailCashOutLastNumIndex;
            dst.retailSalesReturnNumIndex = src.retailSalesReturnNumIndex;
            dst.retailStoreAddressIndex = src.retailStoreAddressIndex;
            dst.issueOrdersIndex = src.issueOrdersIndex;
            dst.sellReservesIndex = src.sellReservesIndex;
            dst.cashIndex = src.cashIndex;
            dst.allowedFreePriceIndex = src.allowedFreePriceIndex;
            dst.allowCreateProductsIndex = src.allowCreateProductsIndex;
            dst.isOnlineDiscountIndex = src.isOnlineDiscountIndex;
            dst.ofdEnabledIndex = src.ofdEnabledIndex;
        }
    }

    /**
     * Built once when the class is initialised, and getExpectedObjectSchemaInfo returns this same
     * instance on every call. It is set before the FIELD_NAMES block runs, which does not matter
     * because createExpectedObjectSchemaInfo does not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Field names in the same order as the schema builder and the column-info lookups. The list is
     * wrapped by unmodifiableList at the end of the block, so callers of getFieldNames can read it
     * but any attempt to add or remove throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fields = new ArrayList<String>(27);
        fields.add("token");
        fields.add("priceType");
        fields.add("discountStrategy");
        fields.add("weightBarcodeSettings");
        fields.add("controlShippingStock");
        fields.add("controlCashierChoice");
        fields.add("returnFromClosedShiftEnabled");
        fields.add("alwaysPrintCheck");
        fields.add("discountEnable");
        fields.add("discountSettings");
        fields.add("organization");
        fields.add("retailStoreName");
        fields.add("cashiers");
        fields.add("syncDate");
        fields.add("retailDemandLastNum");
        fields.add("retailShiftLastNum");
        fields.add("retailCashInLastNum");
        fields.add("retailCashOutLastNum");
        fields.add("retailSalesReturnNum");
        fields.add("retailStoreAddress");
        fields.add("issueOrders");
        fields.add("sellReserves");
        fields.add("cash");
        fields.add("allowedFreePrice");
        fields.add("allowCreateProducts");
        fields.add("isOnlineDiscount");
        fields.add("ofdEnabled");
        FIELD_NAMES = Collections.unmodifiableList(fields);
    }

    /**
     * Column indexes for this object's table, taken from the object context in
     * realm$injectObjectContext; every accessor reads its column position through it.
     */
    private SettingsColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row, and records whether construction is still in progress;
     * each setter checks that flag to choose between its construction path and its live path.
     */
    private ProxyState<com.evdano.mobile.poscore.model.Settings> proxyState;
    /**
     * Filled on the first realmGet$cashiers call and returned on every later call, so callers
     * share one RealmList wrapper over the row's native list instead of getting a new one each
     * time.
     */
    private RealmList<com.evdano.mobile.poscore.model.Cashier> cashiersRealmList;

    /**
     * Marks construction as finished, after which every setter takes its live path. proxyState
     * must already be non-null when this body runs, because it is dereferenced without a check.
     */
    SettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from BaseRealm.objectContext, which must at that moment hold
     * the realm, row, column info and default-value settings meant for this very object. The early
     * return makes a second call do nothing, so once proxyState exists it is not replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SettingsColumnInfo) context.getColumnInfo();
        // The ProxyState is created with this object as its owner before realm and row are set on
        // it, so all four setters below configure the same instance that the accessors will use.
        this.proxyState = new ProxyState<com.evdano.mobile.poscore.model.Settings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are copied so the setters can consult them while
        // isUnderConstruction() is true; after construction neither value affects any setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the linked Token as a managed object, or null. An empty link column yields null;
     * otherwise the stored target row index goes to realm.get, which builds the Token object for
     * that row with no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.Token realmGet$token() {
        // The realm's validity check runs before the row is touched; the same call opens every
        // getter and every live setter path in this class.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tokenIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.Token) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.Token.class, proxyState.getRow$realm().getLink(columnInfo.tokenIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the token link on one of two paths. During construction the value is ignored unless
     * default values are accepted and "token" is not excluded, and an unmanaged Token is first
     * copied into the realm so there is a row to point at. After construction the realm is checked
     * and the link is set or cleared directly on the row.
     */
    @Override
    public void realmSet$token(com.evdano.mobile.poscore.model.Token value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "token" in excludeFields when the JSON carries
            // that key, so a value set during construction is dropped here and only the JSON value
            // is written afterwards.
            if (proxyState.getExcludeFields$realm().contains("token")) {
                return;
            }
            // A link has to name an existing row, so an unmanaged Token is copied into the realm
            // first and the managed copy is linked. The cast means the proxy's realm has to be a
            // Realm for this branch to run.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tokenIndex);
            } else {
                proxyState.checkValidObject(value);
                // Links by the target's row index within its own table; the trailing true is the
                // same flag every construction-path write passes, whereas insert and
                // insertOrUpdate pass false.
                row.getTable().setLink(columnInfo.tokenIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Live path: unlike the construction path, an unmanaged Token is not copied in here.
        // checkValidObject vets the value before it is cast to RealmObjectProxy and its row index
        // is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tokenIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tokenIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads priceType as a nullable string; the schema declares it not required, and both setter
     * paths store null with setNull rather than rejecting it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$priceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceTypeIndex);
    }

    /**
     * Plain string columns have no excludeFields check, unlike the link columns: during
     * construction the write is skipped only when default values are not accepted. Both paths turn
     * null into an explicit setNull instead of passing null to setString.
     */
    @Override
    public void realmSet$priceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceTypeIndex, row.getIndex(), true);
                return;
            }
            // Construction-path writes go through the row's Table with the row index and a
            // trailing true, while the live path below calls the Row directly.
            row.getTable().setString(columnInfo.priceTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceTypeIndex, value);
    }

    /**
     * Same layout as priceType: a nullable string read straight from its column after the validity
     * check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$discountStrategy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.discountStrategyIndex);
    }

    /**
     * Mirrors realmSet$priceType for the discountStrategy column: null becomes setNull, and during
     * construction only acceptDefaultValue decides whether the value is written at all.
     */
    @Override
    public void realmSet$discountStrategy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountStrategyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.discountStrategyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountStrategyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.discountStrategyIndex, value);
    }

    /**
     * Returns the linked WeightBarcodeSettings or null when the link column is empty, resolving
     * the target row through realm.get exactly as realmGet$token does.
     */
    @Override
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.WeightBarcodeSettings realmGet$weightBarcodeSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.weightBarcodeSettingsIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.WeightBarcodeSettings) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.WeightBarcodeSettings.class, proxyState.getRow$realm().getLink(columnInfo.weightBarcodeSettingsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Applies the token setter's rules to the weightBarcodeSettings column: skipped during
     * construction when defaults are refused or the field is excluded, copied into the realm first
     * when unmanaged, then linked by row index or cleared when null.
     */
    @Override
    public void realmSet$weightBarcodeSettings(com.evdano.mobile.poscore.model.WeightBarcodeSettings value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name has to match the JSON key tested in createOrUpdateUsingJsonObject
            // character for character; a different spelling would let the construction-time value
            // through to be overwritten later.
            if (proxyState.getExcludeFields$realm().contains("weightBarcodeSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.weightBarcodeSettingsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.weightBarcodeSettingsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.weightBarcodeSettingsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.weightBarcodeSettingsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Boolean columns are required in the schema, so the getter returns the stored primitive with
     * no null check, and both JSON readers throw on a null for any boolean key.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$controlShippingStock() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.controlShippingStockIndex);
    }

    /**
     * Boolean setters have neither a null branch nor an excludeFields check: during construction
     * they write whenever default values are accepted, and otherwise they write straight to the
     * row after the validity check.
     */
    @Override
    public void realmSet$controlShippingStock(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.controlShippingStockIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.controlShippingStockIndex, value);
    }

    /**
     * Reads the controlCashierChoice flag from its required boolean column; toString, copy and
     * every insert path call this getter.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$controlCashierChoice() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.controlCashierChoiceIndex);
    }

    /**
     * Writes controlCashierChoice by the same two-path rule as realmSet$controlShippingStock.
     */
    @Override
    public void realmSet$controlCashierChoice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.controlCashierChoiceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.controlCashierChoiceIndex, value);
    }

    /**
     * Reads returnFromClosedShiftEnabled from its required boolean column after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$returnFromClosedShiftEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.returnFromClosedShiftEnabledIndex);
    }

    /**
     * Same two-path boolean write as the other flags; during construction a refused default leaves
     * the column untouched.
     */
    @Override
    public void realmSet$returnFromClosedShiftEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.returnFromClosedShiftEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.returnFromClosedShiftEnabledIndex, value);
    }

    /**
     * Reads alwaysPrintCheck; as a primitive boolean it has no null state to report.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$alwaysPrintCheck() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.alwaysPrintCheckIndex);
    }

    /**
     * Same two-path boolean write for alwaysPrintCheck.
     */
    @Override
    public void realmSet$alwaysPrintCheck(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.alwaysPrintCheckIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.alwaysPrintCheckIndex, value);
    }

    /**
     * Reads discountEnable; this flag is stored independently of the discountSettings link below,
     * and nothing in this class ties the two together.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$discountEnable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.discountEnableIndex);
    }

    /**
     * Same two-path boolean write for discountEnable.
     */
    @Override
    public void realmSet$discountEnable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.discountEnableIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.discountEnableIndex, value);
    }

    /**
     * Returns the linked DiscountSettings or null, resolved through realm.get from the row index
     * stored in the link column.
     */
    @Override
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.DiscountSettings realmGet$discountSettings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discountSettingsIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.DiscountSettings) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.DiscountSettings.class, proxyState.getRow$realm().getLink(columnInfo.discountSettingsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for discountSettings with the token setter's rules; its name is one of the six
     * keys createOrUpdateUsingJsonObject may add to excludeFields.
     */
    @Override
    public void realmSet$discountSettings(com.evdano.mobile.poscore.model.DiscountSettings value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("discountSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.discountSettingsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.discountSettingsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.discountSettingsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.discountSettingsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the linked object stored under organization; the field is named organization while
     * its type and schema target are Organisation, and both spellings appear throughout this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.Organisation realmGet$organization() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.organizationIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.Organisation) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.Organisation.class, proxyState.getRow$realm().getLink(columnInfo.organizationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for organization following the token setter's rules; the exclusion check uses
     * the field name organization, not the type name.
     */
    @Override
    public void realmSet$organization(com.evdano.mobile.poscore.model.Organisation value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("organization")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.organizationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.organizationIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.organizationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.organizationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads retailStoreName as a nullable string, like priceType.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$retailStoreName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.retailStoreNameIndex);
    }

    /**
     * Nullable string write for retailStoreName: null becomes setNull on both paths.
     */
    @Override
    public void realmSet$retailStoreName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.retailStoreNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.retailStoreNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.retailStoreNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.retailStoreNameIndex, value);
    }

    /**
     * Returns a list wrapper for the cashiers column and does not return null. The first call
     * wraps the row's native list in a RealmList bound to this realm and stores it in
     * cashiersRealmList; later calls hand back that same instance, which stays backed by the row's
     * list.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.evdano.mobile.poscore.model.Cashier> realmGet$cashiers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cashiersRealmList != null) {
            return cashiersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cashiersIndex);
            cashiersRealmList = new RealmList<com.evdano.mobile.poscore.model.Cashier>(com.evdano.mobile.poscore.model.Cashier.class, osList, proxyState.getRealm$realm());
            return cashiersRealmList;
        }
    }

    /**
     * Replaces the stored cashiers. Under construction, defaults may be refused or the field
     * excluded, and an unmanaged list is first rebuilt with managed elements. The write itself
     * then runs for both paths, because the construction branch has no return of its own.
     */
    @Override
    public void realmSet$cashiers(RealmList<com.evdano.mobile.poscore.model.Cashier> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cashiers")) {
                return;
            }
            // During construction an unmanaged list is rebuilt into a new RealmList in which each
            // unmanaged Cashier is replaced by its managed copy from copyToRealm; null items and
            // already managed items are added unchanged, keeping the original order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.evdano.mobile.poscore.model.Cashier> original = value;
                value = new RealmList<com.evdano.mobile.poscore.model.Cashier>();
                for (com.evdano.mobile.poscore.model.Cashier item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cashiersIndex);
        // Equal sizes reuse the existing slots: position i is pointed at the i-th cashier's row.
        // For example, with 3 stored links and a 3-element value, three setRow calls overwrite
        // them in place and nothing is removed or appended.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.Cashier linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the stored list is emptied first and each element appended in order. A
            // null value stops right after the clear, so setting null leaves an empty list. With 2
            // stored links and 5 new cashiers, the 2 are removed and 5 addRow calls follow.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.Cashier linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Unlike the string getters, the date getter tests isNull itself and returns null before
     * calling getDate, so an empty syncDate cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.syncDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.syncDateIndex);
    }

    /**
     * Nullable date write: null becomes setNull on both paths, otherwise setDate stores the value.
     */
    @Override
    public void realmSet$syncDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.syncDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.syncDateIndex, value);
    }

    /**
     * retailDemandLastNum is a nullable STRING column in the schema, read and written like
     * priceType.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$retailDemandLastNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.retailDemandLastNumIndex);
    }

    /**
     * Nullable string write for retailDemandLastNum with the same two paths as realmSet$priceType.
     */
    @Override
    public void realmSet$retailDemandLastNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.retailDemandLastNumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.retailDemandLastNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.retailDemandLastNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.retailDemandLastNumIndex, value);
    }

    /**
     * retailShiftLastNum is stored as a nullable string, not as a number, so callers receive text
     * or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$retailShiftLastNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.retailShiftLastNumIndex);
    }

    /**
     * Nullable string write for retailShiftLastNum.
     */
    @Override
    public void realmSet$retailShiftLastNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.retailShiftLastNumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.retailShiftLastNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.retailShiftLastNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.retailShiftLastNumIndex, value);
    }

    /**
     * retailCashInLastNum is a nullable string column read after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$retailCashInLastNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.retailCashInLastNumIndex);
    }

    /**
     * Nullable string write for retailCashInLastNum.
     */
    @Override
    public void realmSet$retailCashInLastNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.retailCashInLastNumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.retailCashInLastNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.retailCashInLastNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.retailCashInLastNumIndex, value);
    }

    /**
     * retailCashOutLastNum is a nullable string column read after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$retailCashOutLastNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.retailCashOutLastNumIndex);
    }

    /**
     * Nullable string write for retailCashOutLastNum.
     */
    @Override
    public void realmSet$retailCashOutLastNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.retailCashOutLastNumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.retailCashOutLastNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.retailCashOutLastNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.retailCashOutLastNumIndex, value);
    }

    /**
     * retailSalesReturnNum is a nullable string column read after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$retailSalesReturnNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.retailSalesReturnNumIndex);
    }

    /**
     * Nullable string write for retailSalesReturnNum.
     */
    @Override
    public void realmSet$retailSalesReturnNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.retailSalesReturnNumIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.retailSalesReturnNumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.retailSalesReturnNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.retailSalesReturnNumIndex, value);
    }

    /**
     * retailStoreAddress is a nullable string column read after the realm check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$retailStoreAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.retailStoreAddressIndex);
    }

    /**
     * Nullable string write for retailStoreAddress.
     */
    @Override
    public void realmSet$retailStoreAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.retailStoreAddressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.retailStoreAddressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.retailStoreAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.retailStoreAddressIndex, value);
    }

    /**
     * Reads the issueOrders flag from its required boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$issueOrders() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.issueOrdersIndex);
    }

    /**
     * Same two-path boolean write for issueOrders.
     */
    @Override
    public void realmSet$issueOrders(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.issueOrdersIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.issueOrdersIndex, value);
    }

    /**
     * Reads the sellReserves flag from its required boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$sellReserves() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.sellReservesIndex);
    }

    /**
     * Same two-path boolean write for sellReserves.
     */
    @Override
    public void realmSet$sellReserves(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.sellReservesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.sellReservesIndex, value);
    }

    /**
     * Returns the RealmBigDecimal object linked under cash, or null when the link is empty; the
     * amount lives in that linked row, not in a column of this table.
     */
    @Override
    @SuppressWarnings("cast")
    public com.evdano.mobile.poscore.model.RealmBigDecimal realmGet$cash() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cashIndex)) {
            return null;
        }
        return (com.evdano.mobile.poscore.model.RealmBigDecimal) proxyState.getRealm$realm().get(com.evdano.mobile.poscore.model.RealmBigDecimal.class, proxyState.getRow$realm().getLink(columnInfo.cashIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for cash with the token setter's rules; an unmanaged RealmBigDecimal given
     * during construction is copied into the realm before being linked.
     */
    @Override
    public void realmSet$cash(com.evdano.mobile.poscore.model.RealmBigDecimal value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cash")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cashIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cashIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cashIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.cashIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads allowedFreePrice from its required boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$allowedFreePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowedFreePriceIndex);
    }

    /**
     * Same two-path boolean write for allowedFreePrice.
     */
    @Override
    public void realmSet$allowedFreePrice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowedFreePriceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowedFreePriceIndex, value);
    }

    /**
     * Reads allowCreateProducts from its required boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$allowCreateProducts() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowCreateProductsIndex);
    }

    /**
     * Same two-path boolean write for allowCreateProducts.
     */
    @Override
    public void realmSet$allowCreateProducts(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowCreateProductsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowCreateProductsIndex, value);
    }

    /**
     * Reads isOnlineDiscount from its required boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isOnlineDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnlineDiscountIndex);
    }

    /**
     * Same two-path boolean write for isOnlineDiscount.
     */
    @Override
    public void realmSet$isOnlineDiscount(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOnlineDiscountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOnlineDiscountIndex, value);
    }

    /**
     * Reads ofdEnabled, the last of the 27 columns, from its required boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$ofdEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.ofdEnabledIndex);
    }

    /**
     * Same two-path boolean write for ofdEnabled.
     */
    @Override
    public void realmSet$ofdEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.ofdEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.ofdEnabledIndex, value);
    }

    /**
     * Describes the table this proxy expects: 27 properties in the same order as FIELD_NAMES.
     * Links name their target class, cashiers is a LIST of Cashier, and among plain properties the
     * final flag is true only for the 11 booleans, matching the setters, which take null for the
     * strings and the date but not for booleans.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 27 is the persisted property count and equals the number of add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Settings", 27, 0);
        builder.addPersistedLinkProperty("token", RealmFieldType.OBJECT, "Token");
        builder.addPersistedProperty("priceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("discountStrategy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("weightBarcodeSettings", RealmFieldType.OBJECT, "WeightBarcodeSettings");
        builder.addPersistedProperty("controlShippingStock", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("controlCashierChoice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("returnFromClosedShiftEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("alwaysPrintCheck", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("discountEnable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("discountSettings", RealmFieldType.OBJECT, "DiscountSettings");
        builder.addPersistedLinkProperty("organization", RealmFieldType.OBJECT, "Organisation");
        builder.addPersistedProperty("retailStoreName", RealmFieldType.STRING, false, false, false);
        // cashiers is the only LIST property; the other five links are single OBJECT links.
        builder.addPersistedLinkProperty("cashiers", RealmFieldType.LIST, "Cashier");
        builder.addPersistedProperty("syncDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("retailDemandLastNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("retailShiftLastNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("retailCashInLastNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("retailCashOutLastNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("retailSalesReturnNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("retailStoreAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("issueOrders", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("sellReserves", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("cash", RealmFieldType.OBJECT, "RealmBigDecimal");
        builder.addPersistedProperty("allowedFreePrice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allowCreateProducts", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isOnlineDiscount", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ofdEnabled", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation; every call gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the live schema; the SettingsColumnInfo constructor looks up
     * each of the 27 columns by name there.
     */
    public static SettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SettingsColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new Settings row from a JSON object and fills each property whose key is
     * present; absent keys keep the value set during construction. The update flag only reaches
     * the nested create calls for linked objects, and no existing Settings row is looked up here.
     * Strings and the date accept JSON null, while null for any boolean throws.
     */
    public static com.evdano.mobile.poscore.model.Settings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 6 matches the six link and list keys that can be excluded. Listing a key the
        // JSON supplies makes that setter skip its construction-time write, so
        // createObjectInternal does not copy in a linked object that the JSON will replace.
        final List<String> excludeFields = new ArrayList<String>(6);
        // Only link and list keys are candidates, since plain columns have no exclusion check in
        // their setters and listing them would change nothing.
        if (json.has("token")) {
            excludeFields.add("token");
        }
        if (json.has("weightBarcodeSettings")) {
            excludeFields.add("weightBarcodeSettings");
        }
        if (json.has("discountSettings")) {
            excludeFields.add("discountSettings");
        }
        if (json.has("organization")) {
            excludeFields.add("organization");
        }
        if (json.has("cashiers")) {
            excludeFields.add("cashiers");
        }
        if (json.has("cash")) {
            excludeFields.add("cash");
        }
        // true lets construction accept default values, except for the keys gathered in
        // excludeFields.
        com.evdano.mobile.poscore.model.Settings obj = realm.createObjectInternal(com.evdano.mobile.poscore.model.Settings.class, true, excludeFields);

        final SettingsRealmProxyInterface objProxy = (SettingsRealmProxyInterface) obj;
        if (json.has("token")) {
            // A JSON null clears the link through realmSet$token(null), whereas a missing key
            // leaves whatever construction stored.
            if (json.isNull("token")) {
                objProxy.realmSet$token(null);
            } else {
                // A non-null token is created by TokenRealmProxy from the nested JSON with the
                // same update flag and then linked; getJSONObject throws JSONException when the
                // value is not an object.
                com.evdano.mobile.poscore.model.Token tokenObj = TokenRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("token"), update);
                objProxy.realmSet$token(tokenObj);
            }
        }
        if (json.has("priceType")) {
            if (json.isNull("priceType")) {
                objProxy.realmSet$priceType(null);
            } else {
                objProxy.realmSet$priceType((String) json.getString("priceType"));
            }
        }
        if (json.has("discountStrategy")) {
            if (json.isNull("discountStrategy")) {
                objProxy.realmSet$discountStrategy(null);
            } else {
                objProxy.realmSet$discountStrategy((String) json.getString("discountStrategy"));
            }
        }
        if (json.has("weightBarcodeSettings")) {
            if (json.isNull("weightBarcodeSettings")) {
                objProxy.realmSet$weightBarcodeSettings(null);
            } else {
                com.evdano.mobile.poscore.model.WeightBarcodeSettings weightBarcodeSettingsObj = WeightBarcodeSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("weightBarcodeSettings"), update);
                objProxy.realmSet$weightBarcodeSettings(weightBarcodeSettingsObj);
            }
        }
        if (json.has("controlShippingStock")) {
            if (json.isNull("controlShippingStock")) {
                // By this point the Settings row already exists, and every key handled earlier in
                // this method's fixed order, not the JSON's own order, has already been written to
                // it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'controlShippingStock' to null.");
            } else {
                objProxy.realmSet$controlShippingStock((boolean) json.getBoolean("controlShippingStock"));
            }
        }
        if (json.has("controlCashierChoice")) {
            if (json.isNull("controlCashierChoice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'controlCashierChoice' to null.");
            } else {
                objProxy.realmSet$controlCashierChoice((boolean) json.getBoolean("controlCashierChoice"));
            }
        }
        if (json.has("returnFromClosedShiftEnabled")) {
            if (json.isNull("returnFromClosedShiftEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'returnFromClosedShiftEnabled' to null.");
            } else {
                objProxy.realmSet$returnFromClosedShiftEnabled((boolean) json.getBoolean("returnFromClosedShiftEnabled"));
            }
        }
        if (json.has("alwaysPrintCheck")) {
            if (json.isNull("alwaysPrintCheck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alwaysPrintCheck' to null.");
            } else {
                objProxy.realmSet$alwaysPrintCheck((boolean) json.getBoolean("alwaysPrintCheck"));
            }
        }
        if (json.has("discountEnable")) {
            if (json.isNull("discountEnable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountEnable' to null.");
            } else {
                objProxy.realmSet$discountEnable((boolean) json.getBoolean("discountEnable"));
            }
        }
        if (json.has("discountSettings")) {
            if (json.isNull("discountSettings")) {
                objProxy.realmSet$discountSettings(null);
            } else {
                com.evdano.mobile.poscore.model.DiscountSettings discountSettingsObj = DiscountSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discountSettings"), update);
                objProxy.realmSet$discountSettings(discountSettingsObj);
            }
        }
        if (json.has("organization")) {
            if (json.isNull("organization")) {
                objProxy.realmSet$organization(null);
            } else {
                com.evdano.mobile.poscore.model.Organisation organizationObj = OrganisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("organization"), update);
                objProxy.realmSet$organization(organizationObj);
            }
        }
        if (json.has("retailStoreName")) {
            if (json.isNull("retailStoreName")) {
                objProxy.realmSet$retailStoreName(null);
            } else {
                objProxy.realmSet$retailStoreName((String) json.getString("retailStoreName"));
            }
        }
        if (json.has("cashiers")) {
            if (json.isNull("cashiers")) {
                // A JSON null for cashiers goes through realmSet$cashiers(null), which empties the
                // stored list rather than storing null.
                objProxy.realmSet$cashiers(null);
            } else {
                // Clearing first makes the stored list equal the array's elements in array order;
                // an empty array leaves an empty list. For a two-element array, two Cashier
                // objects are created by CashierRealmProxy and appended one after another.
                objProxy.realmGet$cashiers().clear();
                JSONArray array = json.getJSONArray("cashiers");
                for (int i = 0; i < array.length(); i++) {
                    com.evdano.mobile.poscore.model.Cashier item = CashierRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cashiers().add(item);
                }
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                objProxy.realmSet$syncDate(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; anything else is read with getLong
                // as milliseconds since the epoch, so 0 gives the epoch itself and 86400000 gives
                // one day after it.
                Object timestamp = json.get("syncDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$syncDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // getLong throws JSONException when the value cannot be read as a number, for
                    // example a boolean.
                    objProxy.realmSet$syncDate(new Date(json.getLong("syncDate")));
                }
            }
        }
        if (json.has("retailDemandLastNum")) {
            if (json.isNull("retailDemandLastNum")) {
                objProxy.realmSet$retailDemandLastNum(null);
            } else {
                objProxy.realmSet$retailDemandLastNum((String) json.getString("retailDemandLastNum"));
            }
        }
        if (json.has("retailShiftLastNum")) {
            if (json.isNull("retailShiftLastNum")) {
                objProxy.realmSet$retailShiftLastNum(null);
            } else {
                objProxy.realmSet$retailShiftLastNum((String) json.getString("retailShiftLastNum"));
            }
        }
        if (json.has("retailCashInLastNum")) {
            if (json.isNull("retailCashInLastNum")) {
                objProxy.realmSet$retailCashInLastNum(null);
            } else {
                objProxy.realmSet$retailCashInLastNum((String) json.getString("retailCashInLastNum"));
            }
        }
        if (json.has("retailCashOutLastNum")) {
            if (json.isNull("retailCashOutLastNum")) {
                objProxy.realmSet$retailCashOutLastNum(null);
            } else {
                objProxy.realmSet$retailCashOutLastNum((String) json.getString("retailCashOutLastNum"));
            }
        }
        if (json.has("retailSalesReturnNum")) {
            if (json.isNull("retailSalesReturnNum")) {
                objProxy.realmSet$retailSalesReturnNum(null);
            } else {
                objProxy.realmSet$retailSalesReturnNum((String) json.getString("retailSalesReturnNum"));
            }
        }
        if (json.has("retailStoreAddress")) {
            if (json.isNull("retailStoreAddress")) {
                objProxy.realmSet$retailStoreAddress(null);
            } else {
                objProxy.realmSet$retailStoreAddress((String) json.getString("retailStoreAddress"));
            }
        }
        if (json.has("issueOrders")) {
            if (json.isNull("issueOrders")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueOrders' to null.");
            } else {
                objProxy.realmSet$issueOrders((boolean) json.getBoolean("issueOrders"));
            }
        }
        if (json.has("sellReserves")) {
            if (json.isNull("sellReserves")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sellReserves' to null.");
            } else {
                objProxy.realmSet$sellReserves((boolean) json.getBoolean("sellReserves"));
            }
        }
        if (json.has("cash")) {
            if (json.isNull("cash")) {
                objProxy.realmSet$cash(null);
            } else {
                // cash is a link, so its JSON value has to be an object, which
                // RealmBigDecimalRealmProxy turns into the linked row.
                com.evdano.mobile.poscore.model.RealmBigDecimal bigDecimalObj = RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cash"), update);
                objProxy.realmSet$cash(bigDecimalObj);
            }
        }
        if (json.has("allowedFreePrice")) {
            if (json.isNull("allowedFreePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowedFreePrice' to null.");
            } else {
                objProxy.realmSet$allowedFreePrice((boolean) json.getBoolean("allowedFreePrice"));
            }
        }
        if (json.has("allowCreateProducts")) {
            if (json.isNull("allowCreateProducts")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowCreateProducts' to null.");
            } else {
                objProxy.realmSet$allowCreateProducts((boolean) json.getBoolean("allowCreateProducts"));
            }
        }
        if (json.has("isOnlineDiscount")) {
            if (json.isNull("isOnlineDiscount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOnlineDiscount' to null.");
            } else {
                objProxy.realmSet$isOnlineDiscount((boolean) json.getBoolean("isOnlineDiscount"));
            }
        }
        if (json.has("ofdEnabled")) {
            if (json.isNull("ofdEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'ofdEnabled' to null.");
            } else {
                objProxy.realmSet$ofdEnabled((boolean) json.getBoolean("ofdEnabled"));
            }
        }
        // Returns the managed object created above; its linked objects were attached through the
        // interface setters as each key was handled.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Settings, then copies it into the
     * realm with copyToRealm and returns the managed copy. Keys are handled in the order the
     * stream delivers them, unknown keys are skipped, and a repeated key overwrites the earlier
     * value. TargetApi(11) marks the use of android.util.JsonReader.
     */
    @TargetApi(11)
    public static com.evdano.mobile.poscore.model.Settings createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final com.evdano.mobile.poscore.model.Settings obj = new com.evdano.mobile.poscore.model.Settings();
        final SettingsRealmProxyInterface objProxy = (SettingsRealmProxyInterface) obj;
        // The reader has to be positioned at the start of an object. Each nested
        // createUsingJsonStream call must consume its whole value, because the loop continues with
        // nextName straight afterwards.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("token")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null has to be consumed with skipValue before the setter runs, otherwise
                    // the next nextName call would meet the null token still waiting in the
                    // stream.
                    reader.skipValue();
                    objProxy.realmSet$token(null);
                } else {
                    // The nested call reads the token object from the stream; its result is then
                    // set on the unmanaged Settings.
                    com.evdano.mobile.poscore.model.Token tokenObj = TokenRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$token(tokenObj);
                }
            } else if (name.equals("priceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceType(null);
                } else {
                    // nextString also accepts a number token and returns its text form, so a
                    // numeric priceType in the stream is stored as a string.
                    objProxy.realmSet$priceType((String) reader.nextString());
                }
            } else if (name.equals("discountStrategy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discountStrategy(null);
                } else {
                    objProxy.realmSet$discountStrategy((String) reader.nextString());
                }
            } else if (name.equals("weightBarcodeSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weightBarcodeSettings(null);
                } else {
                    com.evdano.mobile.poscore.model.WeightBarcodeSettings weightBarcodeSettingsObj = WeightBarcodeSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$weightBarcodeSettings(weightBarcodeSettingsObj);
                }
            } else if (name.equals("controlShippingStock")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed and then rejected. The Settings has not yet been copied
                    // into the realm at this point, since copyToRealm runs only after the whole
                    // object has been read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'controlShippingStock' to null.");
                } else {
                    // nextBoolean throws when the next token is not a JSON true or false, so a
                    // quoted "true" is not accepted.
                    objProxy.realmSet$controlShippingStock((boolean) reader.nextBoolean());
                }
            } else if (name.equals("controlCashierChoice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'controlCashierChoice' to null.");
                } else {
                    objProxy.realmSet$controlCashierChoice((boolean) reader.nextBoolean());
                }
            } else if (name.equals("returnFromClosedShiftEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'returnFromClosedShiftEnabled' to null.");
                } else {
                    objProxy.realmSet$returnFromClosedShiftEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("alwaysPrintCheck")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alwaysPrintCheck' to null.");
                } else {
                    objProxy.realmSet$alwaysPrintCheck((boolean) reader.nextBoolean());
                }
            } else if (name.equals("discountEnable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountEnable' to null.");
                } else {
                    objProxy.realmSet$discountEnable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("discountSettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discountSettings(null);
                } else {
                    com.evdano.mobile.poscore.model.DiscountSettings discountSettingsObj = DiscountSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$discountSettings(discountSettingsObj);
                }
            } else if (name.equals("organization")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$organization(null);
                } else {
                    com.evdano.mobile.poscore.model.Organisation organizationObj = OrganisationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$organization(organizationObj);
                }
            } else if (name.equals("retailStoreName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$retailStoreName(null);
                } else {
                    objProxy.realmSet$retailStoreName((String) reader.nextString());
                }
            } else if (name.equals("cashiers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cashiers(null);
                } else {
                    // A fresh empty RealmList replaces any earlier one before the array is read,
                    // and each Cashier from the stream is appended in array order.
                    objProxy.realmSet$cashiers(new RealmList<com.evdano.mobile.poscore.model.Cashier>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evdano.mobile.poscore.model.Cashier item = CashierRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cashiers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$syncDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are read as milliseconds since the epoch. Only values above -1 are
                    // stored, so 0 and 1500 become dates, while -1 or -5 set nothing and syncDate
                    // keeps its earlier value; any other token is parsed as a string by
                    // JsonUtils.stringToDate.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$syncDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$syncDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("retailDemandLastNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$retailDemandLastNum(null);
                } else {
                    objProxy.realmSet$retailDemandLastNum((String) reader.nextString());
                }
            } else if (name.equals("retailShiftLastNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$retailShiftLastNum(null);
                } else {
                    objProxy.realmSet$retailShiftLastNum((String) reader.nextString());
                }
            } else if (name.equals("retailCashInLastNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$retailCashInLastNum(null);
                } else {
                    objProxy.realmSet$retailCashInLastNum((String) reader.nextString());
                }
            } else if (name.equals("retailCashOutLastNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$retailCashOutLastNum(null);
                } else {
                    objProxy.realmSet$retailCashOutLastNum((String) reader.nextString());
                }
            } else if (name.equals("retailSalesReturnNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$retailSalesReturnNum(null);
                } else {
                    objProxy.realmSet$retailSalesReturnNum((String) reader.nextString());
                }
            } else if (name.equals("retailStoreAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$retailStoreAddress(null);
                } else {
                    objProxy.realmSet$retailStoreAddress((String) reader.nextString());
                }
            } else if (name.equals("issueOrders")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'issueOrders' to null.");
                } else {
                    objProxy.realmSet$issueOrders((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sellReserves")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sellReserves' to null.");
                } else {
                    objProxy.realmSet$sellReserves((boolean) reader.nextBoolean());
                }
            } else if (name.equals("cash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cash(null);
                } else {
                    // cash has to arrive as a nested object, which RealmBigDecimalRealmProxy reads
                    // from the same stream.
                    com.evdano.mobile.poscore.model.RealmBigDecimal bigDecimalObj = RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cash(bigDecimalObj);
                }
            } else if (name.equals("allowedFreePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowedFreePrice' to null.");
                } else {
                    objProxy.realmSet$allowedFreePrice((boolean) reader.nextBoolean());
                }
            } else if (name.equals("allowCreateProducts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowCreateProducts' to null.");
                } else {
                    objProxy.realmSet$allowCreateProducts((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isOnlineDiscount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOnlineDiscount' to null.");
                } else {
                    objProxy.realmSet$isOnlineDiscount((boolean) reader.nextBoolean());
                }
            } else if (name.equals("ofdEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ofdEnabled' to null.");
                } else {
                    objProxy.realmSet$ofdEnabled((boolean) reader.nextBoolean());
                }
            } else {
                // An unknown key is skipped together with its whole value, nested or not, so extra
                // JSON fields do not stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the unmanaged graph into the realm; the caller receives the managed copy, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when a realm with the same path already manages it, throws when it is
     * managed by a realm on another thread, and otherwise returns the managed copy recorded in
     * cache or makes one with copy. A managed object from a realm with a different path on the
     * same thread falls through and is copied.
     */
    public static com.evdano.mobile.poscore.model.Settings copyOrUpdate(Realm realm, com.evdano.mobile.poscore.model.Settings object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // opened on another thread is refused rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for the whole copy operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.Settings) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed Settings row and copies every field from newObject into it through the
     * interface getters and setters, sending link targets that are not yet in cache through their
     * own class's copyOrUpdate.
     */
    public static com.evdano.mobile.poscore.model.Settings copy(Realm realm, com.evdano.mobile.poscore.model.Settings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evdano.mobile.poscore.model.Settings) cachedRealmObject;
        } else {
            // created without accepting default values
            com.evdano.mobile.poscore.model.Settings realmObject = realm.createObjectInternal(com.evdano.mobile.poscore.model.Settings.class, false, Collections.<String>emptyList());
            // Recording the copy before any link is followed lets a cycle that leads back to
            // newObject resolve to this copy from the cache instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final SettingsRealmProxyInterface realmObjectSource = (SettingsRealmProxyInterface) newObject;
            final SettingsRealmProxyInterface realmObjectCopy = (SettingsRealmProxyInterface) realmObject;

            com.evdano.mobile.poscore.model.Token tokenObj = realmObjectSource.realmGet$token();
            if (tokenObj == null) {
                realmObjectCopy.realmSet$token(null);
            } else {
                // A target already copied earlier in this operation is reused, so two Settings
                // sharing one Token end up sharing one managed Token.
                com.evdano.mobile.poscore.model.Token cachetokenObj = (com.evdano.mobile.poscore.model.Token) cache.get(tokenObj);
                if (cachetokenObj != null) {
                    realmObjectCopy.realmSet$token(cachetokenObj);
                } else {
                    realmObjectCopy.realmSet$token(TokenRealmProxy.copyOrUpdate(realm, tokenObj, update, cache));
                }
            }
            // Plain values are copied by getter and setter; the null handling of each setter
            // decides what lands in the new row.
            realmObjectCopy.realmSet$priceType(realmObjectSource.realmGet$priceType());
            realmObjectCopy.realmSet$discountStrategy(realmObjectSource.realmGet$discountStrategy());
            com.evdano.mobile.poscore.model.WeightBarcodeSettings weightBarcodeSettingsObj = realmObjectSource.realmGet$weightBarcodeSettings();
            if (weightBarcodeSettingsObj == null) {
                realmObjectCopy.realmSet$weightBarcodeSettings(null);
            } else {
                com.evdano.mobile.poscore.model.WeightBarcodeSettings cacheweightBarcodeSettingsObj = (com.evdano.mobile.poscore.model.WeightBarcodeSettings) cache.get(weightBarcodeSettingsObj);
                if (cacheweightBarcodeSettingsObj != null) {
                    realmObjectCopy.realmSet$weightBarcodeSettings(cacheweightBarcodeSettingsObj);
                } else {
                    realmObjectCopy.realmSet$weightBarcodeSettings(WeightBarcodeSettingsRealmProxy.copyOrUpdate(realm, weightBarcodeSettingsObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$controlShippingStock(realmObjectSource.realmGet$controlShippingStock());
            realmObjectCopy.realmSet$controlCashierChoice(realmObjectSource.realmGet$controlCashierChoice());
            realmObjectCopy.realmSet$returnFromClosedShiftEnabled(realmObjectSource.realmGet$returnFromClosedShiftEnabled());
            realmObjectCopy.realmSet$alwaysPrintCheck(realmObjectSource.realmGet$alwaysPrintCheck());
            realmObjectCopy.realmSet$discountEnable(realmObjectSource.realmGet$discountEnable());
            com.evdano.mobile.poscore.model.DiscountSettings discountSettingsObj = realmObjectSource.realmGet$discountSettings();
            if (discountSettingsObj == null) {
                realmObjectCopy.realmSet$discountSettings(null);
            } else {
                com.evdano.mobile.poscore.model.DiscountSettings cachediscountSettingsObj = (com.evdano.mobile.poscore.model.DiscountSettings) cache.get(discountSettingsObj);
                if (cachediscountSettingsObj != null) {
                    realmObjectCopy.realmSet$discountSettings(cachediscountSettingsObj);
                } else {
                    realmObjectCopy.realmSet$discountSettings(DiscountSettingsRealmProxy.copyOrUpdate(realm, discountSettingsObj, update, cache));
                }
            }
            com.evdano.mobile.poscore.model.Organisation organizationObj = realmObjectSource.realmGet$organization();
            if (organizationObj == null) {
                realmObjectCopy.realmSet$organization(null);
            } else {
                com.evdano.mobile.poscore.model.Organisation cacheorganizationObj = (com.evdano.mobile.poscore.model.Organisation) cache.get(organizationObj);
                if (cacheorganizationObj != null) {
                    realmObjectCopy.realmSet$organization(cacheorganizationObj);
                } else {
                    realmObjectCopy.realmSet$organization(OrganisationRealmProxy.copyOrUpdate(realm, organizationObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$retailStoreName(realmObjectSource.realmGet$retailStoreName());

            RealmList<com.evdano.mobile.poscore.model.Cashier> cashiersList = realmObjectSource.realmGet$cashiers();
            // A null source list leaves the new object's list as created; otherwise the managed
            // list is cleared and refilled in source order, each item reused from cache or copied
            // through CashierRealmProxy.copyOrUpdate.
            if (cashiersList != null) {
                RealmList<com.evdano.mobile.poscore.model.Cashier> cashiersRealmList = realmObjectCopy.realmGet$cashiers();
                cashiersRealmList.clear();
                for (int i = 0; i < cashiersList.size(); i++) {
                    com.evdano.mobile.poscore.model.Cashier cashiersItem = cashiersList.get(i);
                    com.evdano.mobile.poscore.model.Cashier cachecashiers = (com.evdano.mobile.poscore.model.Cashier) cache.get(cashiersItem);
                    if (cachecashiers != null) {
                        cashiersRealmList.add(cachecashiers);
                    } else {
                        cashiersRealmList.add(CashierRealmProxy.copyOrUpdate(realm, cashiersItem, update, cache));
                    }
                }
            }
            realmObjectCopy.realmSet$syncDate(realmObjectSource.realmGet$syncDate());
            realmObjectCopy.realmSet$retailDemandLastNum(realmObjectSource.realmGet$retailDemandLastNum());
            realmObjectCopy.realmSet$retailShiftLastNum(realmObjectSource.realmGet$retailShiftLastNum());
            realmObjectCopy.realmSet$retailCashInLastNum(realmObjectSource.realmGet$retailCashInLastNum());
            realmObjectCopy.realmSet$retailCashOutLastNum(realmObjectSource.realmGet$retailCashOutLastNum());
            realmObjectCopy.realmSet$retailSalesReturnNum(realmObjectSource.realmGet$retailSalesReturnNum());
            realmObjectCopy.realmSet$retailStoreAddress(realmObjectSource.realmGet$retailStoreAddress());
            realmObjectCopy.realmSet$issueOrders(realmObjectSource.realmGet$issueOrders());
            realmObjectCopy.realmSet$sellReserves(realmObjectSource.realmGet$sellReserves());
            // cash is treated as a link: a null clears it, a cached copy is reused, and anything
            // else goes through RealmBigDecimalRealmProxy.copyOrUpdate.
            com.evdano.mobile.poscore.model.RealmBigDecimal bigDecimalObj = realmObjectSource.realmGet$cash();
            if (bigDecimalObj == null) {
                realmObjectCopy.realmSet$cash(null);
            } else {
                com.evdano.mobile.poscore.model.RealmBigDecimal cachebigDecimalObj = (com.evdano.mobile.poscore.model.RealmBigDecimal) cache.get(bigDecimalObj);
                if (cachebigDecimalObj != null) {
                    realmObjectCopy.realmSet$cash(cachebigDecimalObj);
                } else {
                    realmObjectCopy.realmSet$cash(RealmBigDecimalRealmProxy.copyOrUpdate(realm, bigDecimalObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$allowedFreePrice(realmObjectSource.realmGet$allowedFreePrice());
            realmObjectCopy.realmSet$allowCreateProducts(realmObjectSource.realmGet$allowCreateProducts());
            realmObjectCopy.realmSet$isOnlineDiscount(realmObjectSource.realmGet$isOnlineDiscount());
            realmObjectCopy.realmSet$ofdEnabled(realmObjectSource.realmGet$ofdEnabled());
            // Returns the new managed object, which cache also holds for newObject.
            return realmObject;
        }
    }

    /**
     * Writes object as a new row straight through the native table and returns its row index. An
     * object already managed by a realm with the same path is not written again; its existing row
     * index is returned. Null strings, the date and links are skipped, leaving the new row's
     * initial values, while all 11 booleans are written unconditionally.
     */
    public static long insert(Realm realm, com.evdano.mobile.poscore.model.Settings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.Settings.class);
        // The new row goes into cache before links are followed, so a cycle back to this object
        // finds its index instead of inserting it a second time.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        SettingsRealmProxyInterface objectSource = (SettingsRealmProxyInterface) object;
        com.evdano.mobile.poscore.model.Token tokenObj = objectSource.realmGet$token();
        if (tokenObj != null) {
            // Link targets already inserted in this operation are found in cache by identity;
            // otherwise TokenRealmProxy.insert writes them and returns the row index to link to.
            Long cachetokenObj = cache.get(tokenObj);
            if (cachetokenObj == null) {
                cachetokenObj = TokenRealmProxy.insert(realm, tokenObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tokenIndex, rowIndex, cachetokenObj, false);
        }
        // A null string writes nothing here, unlike insertOrUpdate, which writes an explicit null.
        String realmGet$priceType = objectSource.realmGet$priceType();
        if (realmGet$priceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, realmGet$priceType, false);
        }
        String realmGet$discountStrategy = objectSource.realmGet$discountStrategy();
        if (realmGet$discountStrategy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountStrategyIndex, rowIndex, realmGet$discountStrategy, false);
        }
        com.evdano.mobile.poscore.model.WeightBarcodeSettings weightBarcodeSettingsObj = objectSource.realmGet$weightBarcodeSettings();
        if (weightBarcodeSettingsObj != null) {
            Long cacheweightBarcodeSettingsObj = cache.get(weightBarcodeSettingsObj);
            if (cacheweightBarcodeSettingsObj == null) {
                cacheweightBarcodeSettingsObj = WeightBarcodeSettingsRealmProxy.insert(realm, weightBarcodeSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weightBarcodeSettingsIndex, rowIndex, cacheweightBarcodeSettingsObj, false);
        }
        boolean realmGet$controlShippingStock = objectSource.realmGet$controlShippingStock();
        // Booleans have no null case, so each one is written with whatever value the source holds,
        // including false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.controlShippingStockIndex, rowIndex, realmGet$controlShippingStock, false);
        boolean realmGet$controlCashierChoice = objectSource.realmGet$controlCashierChoice();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.controlCashierChoiceIndex, rowIndex, realmGet$controlCashierChoice, false);
        boolean realmGet$returnFromClosedShiftEnabled = objectSource.realmGet$returnFromClosedShiftEnabled();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.returnFromClosedShiftEnabledIndex, rowIndex, realmGet$returnFromClosedShiftEnabled, false);
        boolean realmGet$alwaysPrintCheck = objectSource.realmGet$alwaysPrintCheck();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysPrintCheckIndex, rowIndex, realmGet$alwaysPrintCheck, false);
        boolean realmGet$discountEnable = objectSource.realmGet$discountEnable();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.discountEnableIndex, rowIndex, realmGet$discountEnable, false);
        com.evdano.mobile.poscore.model.DiscountSettings discountSettingsObj = objectSource.realmGet$discountSettings();
        if (discountSettingsObj != null) {
            Long cachediscountSettingsObj = cache.get(discountSettingsObj);
            if (cachediscountSettingsObj == null) {
                cachediscountSettingsObj = DiscountSettingsRealmProxy.insert(realm, discountSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountSettingsIndex, rowIndex, cachediscountSettingsObj, false);
        }
        com.evdano.mobile.poscore.model.Organisation organizationObj = objectSource.realmGet$organization();
        if (organizationObj != null) {
            Long cacheorganizationObj = cache.get(organizationObj);
            if (cacheorganizationObj == null) {
                cacheorganizationObj = OrganisationRealmProxy.insert(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheorganizationObj, false);
        }
        String realmGet$retailStoreName = objectSource.realmGet$retailStoreName();
        if (realmGet$retailStoreName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailStoreNameIndex, rowIndex, realmGet$retailStoreName, false);
        }
        RealmList<com.evdano.mobile.poscore.model.Cashier> cashiersList = objectSource.realmGet$cashiers();
        if (cashiersList != null) {
            // The list is opened on the new row and each Cashier's row index appended in source
            // order; a Cashier that appears twice is inserted once and linked twice, because the
            // second lookup finds it in cache.
            OsList cashiersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cashiersIndex);
            for (com.evdano.mobile.poscore.model.Cashier cashiersItem : cashiersList) {
                Long cacheItemIndexcashiers = cache.get(cashiersItem);
                if (cacheItemIndexcashiers == null) {
                    cacheItemIndexcashiers = CashierRealmProxy.insert(realm, cashiersItem, cache);
                }
                cashiersOsList.addRow(cacheItemIndexcashiers);
            }
        }
        java.util.Date realmGet$syncDate = objectSource.realmGet$syncDate();
        if (realmGet$syncDate != null) {
            // The date is stored as its millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.syncDateIndex, rowIndex, realmGet$syncDate.getTime(), false);
        }
        String realmGet$retailDemandLastNum = objectSource.realmGet$retailDemandLastNum();
        if (realmGet$retailDemandLastNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailDemandLastNumIndex, rowIndex, realmGet$retailDemandLastNum, false);
        }
        String realmGet$retailShiftLastNum = objectSource.realmGet$retailShiftLastNum();
        if (realmGet$retailShiftLastNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailShiftLastNumIndex, rowIndex, realmGet$retailShiftLastNum, false);
        }
        String realmGet$retailCashInLastNum = objectSource.realmGet$retailCashInLastNum();
        if (realmGet$retailCashInLastNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailCashInLastNumIndex, rowIndex, realmGet$retailCashInLastNum, false);
        }
        String realmGet$retailCashOutLastNum = objectSource.realmGet$retailCashOutLastNum();
        if (realmGet$retailCashOutLastNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailCashOutLastNumIndex, rowIndex, realmGet$retailCashOutLastNum, false);
        }
        String realmGet$retailSalesReturnNum = objectSource.realmGet$retailSalesReturnNum();
        if (realmGet$retailSalesReturnNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailSalesReturnNumIndex, rowIndex, realmGet$retailSalesReturnNum, false);
        }
        String realmGet$retailStoreAddress = objectSource.realmGet$retailStoreAddress();
        if (realmGet$retailStoreAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailStoreAddressIndex, rowIndex, realmGet$retailStoreAddress, false);
        }
        boolean realmGet$issueOrders = objectSource.realmGet$issueOrders();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.issueOrdersIndex, rowIndex, realmGet$issueOrders, false);
        boolean realmGet$sellReserves = objectSource.realmGet$sellReserves();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sellReservesIndex, rowIndex, realmGet$sellReserves, false);
        com.evdano.mobile.poscore.model.RealmBigDecimal bigDecimalObj = objectSource.realmGet$cash();
        if (bigDecimalObj != null) {
            Long cachebigDecimalObj = cache.get(bigDecimalObj);
            if (cachebigDecimalObj == null) {
                cachebigDecimalObj = RealmBigDecimalRealmProxy.insert(realm, bigDecimalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashIndex, rowIndex, cachebigDecimalObj, false);
        }
        boolean realmGet$allowedFreePrice = objectSource.realmGet$allowedFreePrice();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedFreePriceIndex, rowIndex, realmGet$allowedFreePrice, false);
        boolean realmGet$allowCreateProducts = objectSource.realmGet$allowCreateProducts();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowCreateProductsIndex, rowIndex, realmGet$allowCreateProducts, false);
        boolean realmGet$isOnlineDiscount = objectSource.realmGet$isOnlineDiscount();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineDiscountIndex, rowIndex, realmGet$isOnlineDiscount, false);
        boolean realmGet$ofdEnabled = objectSource.realmGet$ofdEnabled();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ofdEnabledIndex, rowIndex, realmGet$ofdEnabled, false);
        // Returns the index of the row just created, which callers can use to link to it.
        return rowIndex;
    }

    /**
     * Inserts every Settings from the iterator with the same per-field rules as the single insert,
     * fetching the table and column info once for the whole batch. Objects already in cache are
     * skipped, and objects managed by a realm with the same path only have their existing row
     * index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.Settings.class);
        com.evdano.mobile.poscore.model.Settings object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.Settings) objects.next();
            // An object that appears twice in the iterator, or was already written earlier in the
            // same operation, is not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a new row, cached before its links are followed, exactly
            // as in the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            SettingsRealmProxyInterface objectSource = (SettingsRealmProxyInterface) object;
            com.evdano.mobile.poscore.model.Token tokenObj = objectSource.realmGet$token();
            if (tokenObj != null) {
                Long cachetokenObj = cache.get(tokenObj);
                if (cachetokenObj == null) {
                    cachetokenObj = TokenRealmProxy.insert(realm, tokenObj, cache);
                }
                // This loop links single objects through table.setLink, while the single-object
                // insert calls Table.nativeSetLink with the native pointer; both pass false as the
                // final argument.
                table.setLink(columnInfo.tokenIndex, rowIndex, cachetokenObj, false);
            }
            String realmGet$priceType = objectSource.realmGet$priceType();
            if (realmGet$priceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, realmGet$priceType, false);
            }
            String realmGet$discountStrategy = objectSource.realmGet$discountStrategy();
            if (realmGet$discountStrategy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountStrategyIndex, rowIndex, realmGet$discountStrategy, false);
            }
            com.evdano.mobile.poscore.model.WeightBarcodeSettings weightBarcodeSettingsObj = objectSource.realmGet$weightBarcodeSettings();
            if (weightBarcodeSettingsObj != null) {
                Long cacheweightBarcodeSettingsObj = cache.get(weightBarcodeSettingsObj);
                if (cacheweightBarcodeSettingsObj == null) {
                    cacheweightBarcodeSettingsObj = WeightBarcodeSettingsRealmProxy.insert(realm, weightBarcodeSettingsObj, cache);
                }
                table.setLink(columnInfo.weightBarcodeSettingsIndex, rowIndex, cacheweightBarcodeSettingsObj, false);
            }
            boolean realmGet$controlShippingStock = objectSource.realmGet$controlShippingStock();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.controlShippingStockIndex, rowIndex, realmGet$controlShippingStock, false);
            boolean realmGet$controlCashierChoice = objectSource.realmGet$controlCashierChoice();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.controlCashierChoiceIndex, rowIndex, realmGet$controlCashierChoice, false);
            boolean realmGet$returnFromClosedShiftEnabled = objectSource.realmGet$returnFromClosedShiftEnabled();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.returnFromClosedShiftEnabledIndex, rowIndex, realmGet$returnFromClosedShiftEnabled, false);
            boolean realmGet$alwaysPrintCheck = objectSource.realmGet$alwaysPrintCheck();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysPrintCheckIndex, rowIndex, realmGet$alwaysPrintCheck, false);
            boolean realmGet$discountEnable = objectSource.realmGet$discountEnable();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.discountEnableIndex, rowIndex, realmGet$discountEnable, false);
            com.evdano.mobile.poscore.model.DiscountSettings discountSettingsObj = objectSource.realmGet$discountSettings();
            if (discountSettingsObj != null) {
                Long cachediscountSettingsObj = cache.get(discountSettingsObj);
                if (cachediscountSettingsObj == null) {
                    cachediscountSettingsObj = DiscountSettingsRealmProxy.insert(realm, discountSettingsObj, cache);
                }
                table.setLink(columnInfo.discountSettingsIndex, rowIndex, cachediscountSettingsObj, false);
            }
            com.evdano.mobile.poscore.model.Organisation organizationObj = objectSource.realmGet$organization();
            if (organizationObj != null) {
                Long cacheorganizationObj = cache.get(organizationObj);
                if (cacheorganizationObj == null) {
                    cacheorganizationObj = OrganisationRealmProxy.insert(realm, organizationObj, cache);
                }
                table.setLink(columnInfo.organizationIndex, rowIndex, cacheorganizationObj, false);
            }
            String realmGet$retailStoreName = objectSource.realmGet$retailStoreName();
            if (realmGet$retailStoreName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailStoreNameIndex, rowIndex, realmGet$retailStoreName, false);
            }
            RealmList<com.evdano.mobile.poscore.model.Cashier> cashiersList = objectSource.realmGet$cashiers();
            if (cashiersList != null) {
                OsList cashiersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cashiersIndex);
                for (com.evdano.mobile.poscore.model.Cashier cashiersItem : cashiersList) {
                    Long cacheItemIndexcashiers = cache.get(cashiersItem);
                    if (cacheItemIndexcashiers == null) {
                        cacheItemIndexcashiers = CashierRealmProxy.insert(realm, cashiersItem, cache);
                    }
                    cashiersOsList.addRow(cacheItemIndexcashiers);
                }
            }
            java.util.Date realmGet$syncDate = objectSource.realmGet$syncDate();
            if (realmGet$syncDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.syncDateIndex, rowIndex, realmGet$syncDate.getTime(), false);
            }
            String realmGet$retailDemandLastNum = objectSource.realmGet$retailDemandLastNum();
            if (realmGet$retailDemandLastNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailDemandLastNumIndex, rowIndex, realmGet$retailDemandLastNum, false);
            }
            String realmGet$retailShiftLastNum = objectSource.realmGet$retailShiftLastNum();
            if (realmGet$retailShiftLastNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailShiftLastNumIndex, rowIndex, realmGet$retailShiftLastNum, false);
            }
            String realmGet$retailCashInLastNum = objectSource.realmGet$retailCashInLastNum();
            if (realmGet$retailCashInLastNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailCashInLastNumIndex, rowIndex, realmGet$retailCashInLastNum, false);
            }
            String realmGet$retailCashOutLastNum = objectSource.realmGet$retailCashOutLastNum();
            if (realmGet$retailCashOutLastNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailCashOutLastNumIndex, rowIndex, realmGet$retailCashOutLastNum, false);
            }
            String realmGet$retailSalesReturnNum = objectSource.realmGet$retailSalesReturnNum();
            if (realmGet$retailSalesReturnNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailSalesReturnNumIndex, rowIndex, realmGet$retailSalesReturnNum, false);
            }
            String realmGet$retailStoreAddress = objectSource.realmGet$retailStoreAddress();
            if (realmGet$retailStoreAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailStoreAddressIndex, rowIndex, realmGet$retailStoreAddress, false);
            }
            boolean realmGet$issueOrders = objectSource.realmGet$issueOrders();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.issueOrdersIndex, rowIndex, realmGet$issueOrders, false);
            boolean realmGet$sellReserves = objectSource.realmGet$sellReserves();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sellReservesIndex, rowIndex, realmGet$sellReserves, false);
            com.evdano.mobile.poscore.model.RealmBigDecimal bigDecimalObj = objectSource.realmGet$cash();
            if (bigDecimalObj != null) {
                Long cachebigDecimalObj = cache.get(bigDecimalObj);
                if (cachebigDecimalObj == null) {
                    cachebigDecimalObj = RealmBigDecimalRealmProxy.insert(realm, bigDecimalObj, cache);
                }
                table.setLink(columnInfo.cashIndex, rowIndex, cachebigDecimalObj, false);
            }
            boolean realmGet$allowedFreePrice = objectSource.realmGet$allowedFreePrice();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedFreePriceIndex, rowIndex, realmGet$allowedFreePrice, false);
            boolean realmGet$allowCreateProducts = objectSource.realmGet$allowCreateProducts();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowCreateProductsIndex, rowIndex, realmGet$allowCreateProducts, false);
            boolean realmGet$isOnlineDiscount = objectSource.realmGet$isOnlineDiscount();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineDiscountIndex, rowIndex, realmGet$isOnlineDiscount, false);
            boolean realmGet$ofdEnabled = objectSource.realmGet$ofdEnabled();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ofdEnabledIndex, rowIndex, realmGet$ofdEnabled, false);
        }
    }

    /**
     * Like insert, writes object into a newly created row and returns its index, but writes every
     * nullable column explicitly: null strings and the date get setNull, and null links get
     * nullifyLink. No existing Settings row is looked up; linked objects go through their own
     * class's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.evdano.mobile.poscore.model.Settings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.evdano.mobile.poscore.model.Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.Settings.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        SettingsRealmProxyInterface objectSource = (SettingsRealmProxyInterface) object;
        com.evdano.mobile.poscore.model.Token tokenObj = objectSource.realmGet$token();
        if (tokenObj != null) {
            Long cachetokenObj = cache.get(tokenObj);
            if (cachetokenObj == null) {
                cachetokenObj = TokenRealmProxy.insertOrUpdate(realm, tokenObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tokenIndex, rowIndex, cachetokenObj, false);
        } else {
            // A null token is written as an explicit empty link rather than skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tokenIndex, rowIndex);
        }
        String realmGet$priceType = objectSource.realmGet$priceType();
        if (realmGet$priceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, realmGet$priceType, false);
        } else {
            // Explicit null for priceType; the plain insert writes nothing for a null string.
            Table.nativeSetNull(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, false);
        }
        String realmGet$discountStrategy = objectSource.realmGet$discountStrategy();
        if (realmGet$discountStrategy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.discountStrategyIndex, rowIndex, realmGet$discountStrategy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountStrategyIndex, rowIndex, false);
        }
        com.evdano.mobile.poscore.model.WeightBarcodeSettings weightBarcodeSettingsObj = objectSource.realmGet$weightBarcodeSettings();
        if (weightBarcodeSettingsObj != null) {
            Long cacheweightBarcodeSettingsObj = cache.get(weightBarcodeSettingsObj);
            if (cacheweightBarcodeSettingsObj == null) {
                cacheweightBarcodeSettingsObj = WeightBarcodeSettingsRealmProxy.insertOrUpdate(realm, weightBarcodeSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weightBarcodeSettingsIndex, rowIndex, cacheweightBarcodeSettingsObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.weightBarcodeSettingsIndex, rowIndex);
        }
        boolean realmGet$controlShippingStock = objectSource.realmGet$controlShippingStock();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.controlShippingStockIndex, rowIndex, realmGet$controlShippingStock, false);
        boolean realmGet$controlCashierChoice = objectSource.realmGet$controlCashierChoice();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.controlCashierChoiceIndex, rowIndex, realmGet$controlCashierChoice, false);
        boolean realmGet$returnFromClosedShiftEnabled = objectSource.realmGet$returnFromClosedShiftEnabled();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.returnFromClosedShiftEnabledIndex, rowIndex, realmGet$returnFromClosedShiftEnabled, false);
        boolean realmGet$alwaysPrintCheck = objectSource.realmGet$alwaysPrintCheck();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysPrintCheckIndex, rowIndex, realmGet$alwaysPrintCheck, false);
        boolean realmGet$discountEnable = objectSource.realmGet$discountEnable();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.discountEnableIndex, rowIndex, realmGet$discountEnable, false);
        com.evdano.mobile.poscore.model.DiscountSettings discountSettingsObj = objectSource.realmGet$discountSettings();
        if (discountSettingsObj != null) {
            Long cachediscountSettingsObj = cache.get(discountSettingsObj);
            if (cachediscountSettingsObj == null) {
                cachediscountSettingsObj = DiscountSettingsRealmProxy.insertOrUpdate(realm, discountSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discountSettingsIndex, rowIndex, cachediscountSettingsObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSettingsIndex, rowIndex);
        }
        com.evdano.mobile.poscore.model.Organisation organizationObj = objectSource.realmGet$organization();
        if (organizationObj != null) {
            Long cacheorganizationObj = cache.get(organizationObj);
            if (cacheorganizationObj == null) {
                cacheorganizationObj = OrganisationRealmProxy.insertOrUpdate(realm, organizationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheorganizationObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
        }
        String realmGet$retailStoreName = objectSource.realmGet$retailStoreName();
        if (realmGet$retailStoreName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailStoreNameIndex, rowIndex, realmGet$retailStoreName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.retailStoreNameIndex, rowIndex, false);
        }
        // The list is opened before the source list is read so the sizes can be compared. On the
        // row just created the stored list has 0 entries, so 3 source cashiers take the else
        // branch and are appended, and the in-place branch runs only for an empty source list,
        // looping zero times.
        OsList cashiersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cashiersIndex);
        RealmList<com.evdano.mobile.poscore.model.Cashier> cashiersList = objectSource.realmGet$cashiers();
        if (cashiersList != null && cashiersList.size() == cashiersOsList.size()) {
            // equal lengths: rows are replaced in place
            int objects = cashiersList.size();
            for (int i = 0; i < objects; i++) {
                com.evdano.mobile.poscore.model.Cashier cashiersItem = cashiersList.get(i);
                Long cacheItemIndexcashiers = cache.get(cashiersItem);
                if (cacheItemIndexcashiers == null) {
                    cacheItemIndexcashiers = CashierRealmProxy.insertOrUpdate(realm, cashiersItem, cache);
                }
                cashiersOsList.setRow(i, cacheItemIndexcashiers);
            }
        } else {
            // removeAll before appending keeps the stored list equal to the source list; a null
            // source list ends as an empty list.
            cashiersOsList.removeAll();
            if (cashiersList != null) {
                for (com.evdano.mobile.poscore.model.Cashier cashiersItem : cashiersList) {
                    Long cacheItemIndexcashiers = cache.get(cashiersItem);
                    if (cacheItemIndexcashiers == null) {
                        cacheItemIndexcashiers = CashierRealmProxy.insertOrUpdate(realm, cashiersItem, cache);
                    }
                    cashiersOsList.addRow(cacheItemIndexcashiers);
                }
            }
        }
        java.util.Date realmGet$syncDate = objectSource.realmGet$syncDate();
        if (realmGet$syncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.syncDateIndex, rowIndex, realmGet$syncDate.getTime(), false);
        } else {
            // A null syncDate is written as an explicit null value.
            Table.nativeSetNull(tableNativePtr, columnInfo.syncDateIndex, rowIndex, false);
        }
        String realmGet$retailDemandLastNum = objectSource.realmGet$retailDemandLastNum();
        if (realmGet$retailDemandLastNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailDemandLastNumIndex, rowIndex, realmGet$retailDemandLastNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.retailDemandLastNumIndex, rowIndex, false);
        }
        String realmGet$retailShiftLastNum = objectSource.realmGet$retailShiftLastNum();
        if (realmGet$retailShiftLastNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailShiftLastNumIndex, rowIndex, realmGet$retailShiftLastNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.retailShiftLastNumIndex, rowIndex, false);
        }
        String realmGet$retailCashInLastNum = objectSource.realmGet$retailCashInLastNum();
        if (realmGet$retailCashInLastNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailCashInLastNumIndex, rowIndex, realmGet$retailCashInLastNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.retailCashInLastNumIndex, rowIndex, false);
        }
        String realmGet$retailCashOutLastNum = objectSource.realmGet$retailCashOutLastNum();
        if (realmGet$retailCashOutLastNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailCashOutLastNumIndex, rowIndex, realmGet$retailCashOutLastNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.retailCashOutLastNumIndex, rowIndex, false);
        }
        String realmGet$retailSalesReturnNum = objectSource.realmGet$retailSalesReturnNum();
        if (realmGet$retailSalesReturnNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailSalesReturnNumIndex, rowIndex, realmGet$retailSalesReturnNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.retailSalesReturnNumIndex, rowIndex, false);
        }
        String realmGet$retailStoreAddress = objectSource.realmGet$retailStoreAddress();
        if (realmGet$retailStoreAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.retailStoreAddressIndex, rowIndex, realmGet$retailStoreAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.retailStoreAddressIndex, rowIndex, false);
        }
        boolean realmGet$issueOrders = objectSource.realmGet$issueOrders();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.issueOrdersIndex, rowIndex, realmGet$issueOrders, false);
        boolean realmGet$sellReserves = objectSource.realmGet$sellReserves();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sellReservesIndex, rowIndex, realmGet$sellReserves, false);
        com.evdano.mobile.poscore.model.RealmBigDecimal bigDecimalObj = objectSource.realmGet$cash();
        if (bigDecimalObj != null) {
            Long cachebigDecimalObj = cache.get(bigDecimalObj);
            if (cachebigDecimalObj == null) {
                cachebigDecimalObj = RealmBigDecimalRealmProxy.insertOrUpdate(realm, bigDecimalObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashIndex, rowIndex, cachebigDecimalObj, false);
        } else {
            // A null cash link is cleared explicitly, as for the other four single links.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cashIndex, rowIndex);
        }
        boolean realmGet$allowedFreePrice = objectSource.realmGet$allowedFreePrice();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedFreePriceIndex, rowIndex, realmGet$allowedFreePrice, false);
        boolean realmGet$allowCreateProducts = objectSource.realmGet$allowCreateProducts();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowCreateProductsIndex, rowIndex, realmGet$allowCreateProducts, false);
        boolean realmGet$isOnlineDiscount = objectSource.realmGet$isOnlineDiscount();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineDiscountIndex, rowIndex, realmGet$isOnlineDiscount, false);
        boolean realmGet$ofdEnabled = objectSource.realmGet$ofdEnabled();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.ofdEnabledIndex, rowIndex, realmGet$ofdEnabled, false);
        // Returns the index of the row just created.
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each Settings from the iterator, fetching
     * the table and column info once. Objects already in cache are skipped, and same-path managed
     * objects only have their row index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.evdano.mobile.poscore.model.Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(com.evdano.mobile.poscore.model.Settings.class);
        com.evdano.mobile.poscore.model.Settings object = null;
        while (objects.hasNext()) {
            object = (com.evdano.mobile.poscore.model.Settings) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by a realm with the same path is not written; recording
            // its index lets later links in the batch point at it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a new row, cached before its links and list are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            SettingsRealmProxyInterface objectSource = (SettingsRealmProxyInterface) object;
            com.evdano.mobile.poscore.model.Token tokenObj = objectSource.realmGet$token();
            if (tokenObj != null) {
                Long cachetokenObj = cache.get(tokenObj);
                if (cachetokenObj == null) {
                    cachetokenObj = TokenRealmProxy.insertOrUpdate(realm, tokenObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tokenIndex, rowIndex, cachetokenObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tokenIndex, rowIndex);
            }
            String realmGet$priceType = objectSource.realmGet$priceType();
            if (realmGet$priceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, realmGet$priceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, false);
            }
            String realmGet$discountStrategy = objectSource.realmGet$discountStrategy();
            if (realmGet$discountStrategy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.discountStrategyIndex, rowIndex, realmGet$discountStrategy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.discountStrategyIndex, rowIndex, false);
            }
            com.evdano.mobile.poscore.model.WeightBarcodeSettings weightBarcodeSettingsObj = objectSource.realmGet$weightBarcodeSettings();
            if (weightBarcodeSettingsObj != null) {
                Long cacheweightBarcodeSettingsObj = cache.get(weightBarcodeSettingsObj);
                if (cacheweightBarcodeSettingsObj == null) {
                    cacheweightBarcodeSettingsObj = WeightBarcodeSettingsRealmProxy.insertOrUpdate(realm, weightBarcodeSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.weightBarcodeSettingsIndex, rowIndex, cacheweightBarcodeSettingsObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.weightBarcodeSettingsIndex, rowIndex);
            }
            boolean realmGet$controlShippingStock = objectSource.realmGet$controlShippingStock();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.controlShippingStockIndex, rowIndex, realmGet$controlShippingStock, false);
            boolean realmGet$controlCashierChoice = objectSource.realmGet$controlCashierChoice();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.controlCashierChoiceIndex, rowIndex, realmGet$controlCashierChoice, false);
            boolean realmGet$returnFromClosedShiftEnabled = objectSource.realmGet$returnFromClosedShiftEnabled();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.returnFromClosedShiftEnabledIndex, rowIndex, realmGet$returnFromClosedShiftEnabled, false);
            boolean realmGet$alwaysPrintCheck = objectSource.realmGet$alwaysPrintCheck();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysPrintCheckIndex, rowIndex, realmGet$alwaysPrintCheck, false);
            boolean realmGet$discountEnable = objectSource.realmGet$discountEnable();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.discountEnableIndex, rowIndex, realmGet$discountEnable, false);
            com.evdano.mobile.poscore.model.DiscountSettings discountSettingsObj = objectSource.realmGet$discountSettings();
            if (discountSettingsObj != null) {
                Long cachediscountSettingsObj = cache.get(discountSettingsObj);
                if (cachediscountSettingsObj == null) {
                    cachediscountSettingsObj = DiscountSettingsRealmProxy.insertOrUpdate(realm, discountSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discountSettingsIndex, rowIndex, cachediscountSettingsObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discountSettingsIndex, rowIndex);
            }
            com.evdano.mobile.poscore.model.Organisation organizationObj = objectSource.realmGet$organization();
            if (organizationObj != null) {
                Long cacheorganizationObj = cache.get(organizationObj);
                if (cacheorganizationObj == null) {
                    cacheorganizationObj = OrganisationRealmProxy.insertOrUpdate(realm, organizationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.organizationIndex, rowIndex, cacheorganizationObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.organizationIndex, rowIndex);
            }
            String realmGet$retailStoreName = objectSource.realmGet$retailStoreName();
            if (realmGet$retailStoreName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailStoreNameIndex, rowIndex, realmGet$retailStoreName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.retailStoreNameIndex, rowIndex, false);
            }
            // Same size comparison as the single insertOrUpdate: on the new row the stored list
            // starts with 0 entries, so a non-empty source list is appended after removeAll.
            OsList cashiersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cashiersIndex);
            RealmList<com.evdano.mobile.poscore.model.Cashier> cashiersList = objectSource.realmGet$cashiers();
            if (cashiersList != null && cashiersList.size() == cashiersOsList.size()) {
                // equal lengths: rows are replaced in place
                int objectCount = cashiersList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.evdano.mobile.poscore.model.Cashier cashiersItem = cashiersList.get(i);
                    Long cacheItemIndexcashiers = cache.get(cashiersItem);
                    if (cacheItemIndexcashiers == null) {
                        cacheItemIndexcashiers = CashierRealmProxy.insertOrUpdate(realm, cashiersItem, cache);
                    }
                    cashiersOsList.setRow(i, cacheItemIndexcashiers);
                }
            } else {
                cashiersOsList.removeAll();
                if (cashiersList != null) {
                    for (com.evdano.mobile.poscore.model.Cashier cashiersItem : cashiersList) {
                        Long cacheItemIndexcashiers = cache.get(cashiersItem);
                        if (cacheItemIndexcashiers == null) {
                            cacheItemIndexcashiers = CashierRealmProxy.insertOrUpdate(realm, cashiersItem, cache);
                        }
                        cashiersOsList.addRow(cacheItemIndexcashiers);
                    }
                }
            }
            java.util.Date realmGet$syncDate = objectSource.realmGet$syncDate();
            if (realmGet$syncDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.syncDateIndex, rowIndex, realmGet$syncDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncDateIndex, rowIndex, false);
            }
            String realmGet$retailDemandLastNum = objectSource.realmGet$retailDemandLastNum();
            if (realmGet$retailDemandLastNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailDemandLastNumIndex, rowIndex, realmGet$retailDemandLastNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.retailDemandLastNumIndex, rowIndex, false);
            }
            String realmGet$retailShiftLastNum = objectSource.realmGet$retailShiftLastNum();
            if (realmGet$retailShiftLastNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailShiftLastNumIndex, rowIndex, realmGet$retailShiftLastNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.retailShiftLastNumIndex, rowIndex, false);
            }
            String realmGet$retailCashInLastNum = objectSource.realmGet$retailCashInLastNum();
            if (realmGet$retailCashInLastNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailCashInLastNumIndex, rowIndex, realmGet$retailCashInLastNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.retailCashInLastNumIndex, rowIndex, false);
            }
            String realmGet$retailCashOutLastNum = objectSource.realmGet$retailCashOutLastNum();
            if (realmGet$retailCashOutLastNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailCashOutLastNumIndex, rowIndex, realmGet$retailCashOutLastNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.retailCashOutLastNumIndex, rowIndex, false);
            }
            String realmGet$retailSalesReturnNum = objectSource.realmGet$retailSalesReturnNum();
            if (realmGet$retailSalesReturnNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailSalesReturnNumIndex, rowIndex, realmGet$retailSalesReturnNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.retailSalesReturnNumIndex, rowIndex, false);
            }
            String realmGet$retailStoreAddress = objectSource.realmGet$retailStoreAddress();
            if (realmGet$retailStoreAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.retailStoreAddressIndex, rowIndex, realmGet$retailStoreAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.retailStoreAddressIndex, rowIndex, false);
            }
            boolean realmGet$issueOrders = objectSource.realmGet$issueOrders();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.issueOrdersIndex, rowIndex, realmGet$issueOrders, false);
            boolean realmGet$sellReserves = objectSource.realmGet$sellReserves();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sellReservesIndex, rowIndex, realmGet$sellReserves, false);
            com.evdano.mobile.poscore.model.RealmBigDecimal bigDecimalObj = objectSource.realmGet$cash();
            if (bigDecimalObj != null) {
                Long cachebigDecimalObj = cache.get(bigDecimalObj);
                if (cachebigDecimalObj == null) {
                    cachebigDecimalObj = RealmBigDecimalRealmProxy.insertOrUpdate(realm, bigDecimalObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cashIndex, rowIndex, cachebigDecimalObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cashIndex, rowIndex);
            }
            boolean realmGet$allowedFreePrice = objectSource.realmGet$allowedFreePrice();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowedFreePriceIndex, rowIndex, realmGet$allowedFreePrice, false);
            boolean realmGet$allowCreateProducts = objectSource.realmGet$allowCreateProducts();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowCreateProductsIndex, rowIndex, realmGet$allowCreateProducts, false);
            boolean realmGet$isOnlineDiscount = objectSource.realmGet$isOnlineDiscount();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnlineDiscountIndex, rowIndex, realmGet$isOnlineDiscount, false);
            boolean realmGet$ofdEnabled = objectSource.realmGet$ofdEnabled();
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ofdEnabledIndex, rowIndex, realmGet$ofdEnabled, false);
        }
    }

    /**
     * Builds an unmanaged Settings holding the values of realmObject, following links down to
     * maxDepth. currentDepth counts levels from the starting object, links are copied at
     * currentDepth + 1, and anything past maxDepth comes back as null. With maxDepth 1, the
     * Settings at depth 0 gets linked objects copied at depth 1.
     */
    public static com.evdano.mobile.poscore.model.Settings createDetachedCopy(com.evdano.mobile.poscore.model.Settings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input, or a depth past the limit, yields null, which the caller stores in its link
        // field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evdano.mobile.poscore.model.Settings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evdano.mobile.poscore.model.Settings();
            // The cache entry records the depth at which this object was first reached, so every
            // reference to the same stored object gets the same unmanaged copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evdano.mobile.poscore.model.Settings)cachedObject.object;
            }
            // Example: an object first reached at depth 2 with maxDepth 3 had its links copied
            // only to depth 3; reached again at depth 1, minDepth drops to 1 and the same object
            // is refilled, this time with links followed one level further.
            unmanagedObject = (com.evdano.mobile.poscore.model.Settings)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SettingsRealmProxyInterface unmanagedCopy = (SettingsRealmProxyInterface) unmanagedObject;
        SettingsRealmProxyInterface realmSource = (SettingsRealmProxyInterface) realmObject;
        // Every link and list item below is copied one level deeper than this object.
        int nextDepth = currentDepth + 1;

        // Token token;
        unmanagedCopy.realmSet$token(TokenRealmProxy.createDetachedCopy(realmSource.realmGet$token(), nextDepth, maxDepth, cache));

        // String priceType;
        unmanagedCopy.realmSet$priceType(realmSource.realmGet$priceType());

        // String discountStrategy;
        unmanagedCopy.realmSet$discountStrategy(realmSource.realmGet$discountStrategy());

        // WeightBarcodeSettings weightBarcodeSettings;
        unmanagedCopy.realmSet$weightBarcodeSettings(WeightBarcodeSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$weightBarcodeSettings(), nextDepth, maxDepth, cache));

        // boolean controlShippingStock;
        unmanagedCopy.realmSet$controlShippingStock(realmSource.realmGet$controlShippingStock());

        // boolean controlCashierChoice;
        unmanagedCopy.realmSet$controlCashierChoice(realmSource.realmGet$controlCashierChoice());

        // boolean returnFromClosedShiftEnabled;
        unmanagedCopy.realmSet$returnFromClosedShiftEnabled(realmSource.realmGet$returnFromClosedShiftEnabled());

        // boolean alwaysPrintCheck;
        unmanagedCopy.realmSet$alwaysPrintCheck(realmSource.realmGet$alwaysPrintCheck());

        // boolean discountEnable;
        unmanagedCopy.realmSet$discountEnable(realmSource.realmGet$discountEnable());

        // DiscountSettings discountSettings;
        unmanagedCopy.realmSet$discountSettings(DiscountSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$discountSettings(), nextDepth, maxDepth, cache));

        // Organisation organization;
        unmanagedCopy.realmSet$organization(OrganisationRealmProxy.createDetachedCopy(realmSource.realmGet$organization(), nextDepth, maxDepth, cache));

        // String retailStoreName;
        unmanagedCopy.realmSet$retailStoreName(realmSource.realmGet$retailStoreName());

        // RealmList<Cashier> cashiers;
        if (currentDepth == maxDepth) {
            // At exactly maxDepth the cashiers list is set to null instead of an empty list, so
            // the copy shows that the list was not followed.
            unmanagedCopy.realmSet$cashiers(null);
        } else {
            RealmList<com.evdano.mobile.poscore.model.Cashier> managedcashiersList = realmSource.realmGet$cashiers();
            RealmList<com.evdano.mobile.poscore.model.Cashier> unmanagedcashiersList = new RealmList<com.evdano.mobile.poscore.model.Cashier>();
            unmanagedCopy.realmSet$cashiers(unmanagedcashiersList);
            // Items are copied at nextDepth in stored order into the list already attached to the
            // copy; since currentDepth is below maxDepth in this branch, nextDepth does not exceed
            // maxDepth.
            int size = managedcashiersList.size();
            for (int i = 0; i < size; i++) {
                com.evdano.mobile.poscore.model.Cashier item = CashierRealmProxy.createDetachedCopy(managedcashiersList.get(i), nextDepth, maxDepth, cache);
                unmanagedcashiersList.add(item);
            }
        }

        // java.util.Date syncDate;
        unmanagedCopy.realmSet$syncDate(realmSource.realmGet$syncDate());

        // String retailDemandLastNum;
        unmanagedCopy.realmSet$retailDemandLastNum(realmSource.realmGet$retailDemandLastNum());

        // String retailShiftLastNum;
        unmanagedCopy.realmSet$retailShiftLastNum(realmSource.realmGet$retailShiftLastNum());

        // String retailCashInLastNum;
        unmanagedCopy.realmSet$retailCashInLastNum(realmSource.realmGet$retailCashInLastNum());

        // String retailCashOutLastNum;
        unmanagedCopy.realmSet$retailCashOutLastNum(realmSource.realmGet$retailCashOutLastNum());

        // String retailSalesReturnNum;
        unmanagedCopy.realmSet$retailSalesReturnNum(realmSource.realmGet$retailSalesReturnNum());

        // String retailStoreAddress;
        unmanagedCopy.realmSet$retailStoreAddress(realmSource.realmGet$retailStoreAddress());

        // boolean issueOrders;
        unmanagedCopy.realmSet$issueOrders(realmSource.realmGet$issueOrders());

        // boolean sellReserves;
        unmanagedCopy.realmSet$sellReserves(realmSource.realmGet$sellReserves());

        // RealmBigDecimal cash;
        unmanagedCopy.realmSet$cash(RealmBigDecimalRealmProxy.createDetachedCopy(realmSource.realmGet$cash(), nextDepth, maxDepth, cache));

        // boolean allowedFreePrice;
        unmanagedCopy.realmSet$allowedFreePrice(realmSource.realmGet$allowedFreePrice());

        // boolean allowCreateProducts;
        unmanagedCopy.realmSet$allowCreateProducts(realmSource.realmGet$allowCreateProducts());

        // boolean isOnlineDiscount;
        unmanagedCopy.realmSet$isOnlineDiscount(realmSource.realmGet$isOnlineDiscount());

        // boolean ofdEnabled;
        unmanagedCopy.realmSet$ofdEnabled(realmSource.realmGet$ofdEnabled());

        // Returns the object that cache now holds for realmObject, so repeated references share
        // it.
        return unmanagedObject;
    }

    /**
     * Summarises the stored values as text, such as "Settings =
     * proxy[{token:null},{priceType:...},...]". Linked objects appear only as their type name or
     * null, and cashiers only as a count, for example RealmList<Cashier>[3]; an object that is no
     * longer valid prints "Invalid object" without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Settings = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("token:");
        // Only the presence of the link is shown, not the linked object's contents, so printing
        // does not walk into other objects.
        stringBuilder.append(realmGet$token() != null ? "Token" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceType:");
        stringBuilder.append(realmGet$priceType() != null ? realmGet$priceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountStrategy:");
        stringBuilder.append(realmGet$discountStrategy() != null ? realmGet$discountStrategy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightBarcodeSettings:");
        stringBuilder.append(realmGet$weightBarcodeSettings() != null ? "WeightBarcodeSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{controlShippingStock:");
        stringBuilder.append(realmGet$controlShippingStock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{controlCashierChoice:");
        stringBuilder.append(realmGet$controlCashierChoice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnFromClosedShiftEnabled:");
        stringBuilder.append(realmGet$returnFromClosedShiftEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alwaysPrintCheck:");
        stringBuilder.append(realmGet$alwaysPrintCheck());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountEnable:");
        stringBuilder.append(realmGet$discountEnable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountSettings:");
        stringBuilder.append(realmGet$discountSettings() != null ? "DiscountSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organization:");
        stringBuilder.append(realmGet$organization() != null ? "Organisation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retailStoreName:");
        stringBuilder.append(realmGet$retailStoreName() != null ? realmGet$retailStoreName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashiers:");
        // realmGet$cashiers builds or reuses a list wrapper here, so size() has an object to call
        // even when no cashiers are stored.
        stringBuilder.append("RealmList<Cashier>[").append(realmGet$cashiers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncDate:");
        stringBuilder.append(realmGet$syncDate() != null ? realmGet$syncDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retailDemandLastNum:");
        stringBuilder.append(realmGet$retailDemandLastNum() != null ? realmGet$retailDemandLastNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retailShiftLastNum:");
        stringBuilder.append(realmGet$retailShiftLastNum() != null ? realmGet$retailShiftLastNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retailCashInLastNum:");
        stringBuilder.append(realmGet$retailCashInLastNum() != null ? realmGet$retailCashInLastNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retailCashOutLastNum:");
        stringBuilder.append(realmGet$retailCashOutLastNum() != null ? realmGet$retailCashOutLastNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retailSalesReturnNum:");
        stringBuilder.append(realmGet$retailSalesReturnNum() != null ? realmGet$retailSalesReturnNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{retailStoreAddress:");
        stringBuilder.append(realmGet$retailStoreAddress() != null ? realmGet$retailStoreAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueOrders:");
        stringBuilder.append(realmGet$issueOrders());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sellReserves:");
        stringBuilder.append(realmGet$sellReserves());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cash:");
        stringBuilder.append(realmGet$cash() != null ? "RealmBigDecimal" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowedFreePrice:");
        stringBuilder.append(realmGet$allowedFreePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowCreateProducts:");
        stringBuilder.append(realmGet$allowCreateProducts());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOnlineDiscount:");
        stringBuilder.append(realmGet$isOnlineDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ofdEnabled:");
        stringBuilder.append(realmGet$ofdEnabled());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers and to other proxies, which read a linked
     * object's realm and row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: realm path, table name and row index. The
     * 64-bit index is folded to 32 bits by XOR of its halves; for 4294967299 (2^32 + 3) the high
     * half is 1, giving 4294967298, which truncates to 2.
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
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in realms with the same path, whatever their field values; two proxy objects for
     * one row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so an unmanaged Settings is not equal
        // to a proxy even when its values match.
        if (o == null || getClass() != o.getClass()) return false;

        SettingsRealmProxy aSettings = (SettingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSettings.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSettings.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the model name, which is also the object-schema name used in
     * createExpectedObjectSchemaInfo and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "Settings";
    }

}
