/*
 * Declares the accessor contract that Realm's proxy for the settings model implements, with one
 * realmSet$ and realmGet$ pair of matching type for each persisted field. The model's field reads
 * and writes go through these pairs, so on a managed object they read and write the database row.
 * Nested settings, the organisation and cash are references to other model objects, and cashiers
 * is a RealmList. The interface holds no state or logic of its own. Realm's own rule still
 * applies: setters on a managed object must run inside a write transaction.
 */
package io.realm;

import com.evdano.mobile.poscore.model.AdvancePaymentSettingsRealm;
import com.evdano.mobile.poscore.model.CashierRealm;
import com.evdano.mobile.poscore.model.DiscountSettingsRealm;
import com.evdano.mobile.poscore.model.OrganisationRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.WeightBarcodeSettingsRealm;

import java.util.Date;

/**
 * Getter and setter for one field always share a type, so a field's column type is fixed by the
 * pair declared here.
 */
public interface com_evdano_mobile_poscore_model_SettingsRealmRealmProxyInterface {
    public void realmSet$retailStoreName(String value);
    public String realmGet$retailStoreName();
    public void realmSet$retailStoreAddress(String value);
    public String realmGet$retailStoreAddress();
    /**
     * Flags declared as primitive boolean can never be null; an unset value reads as false.
     */
    public void realmSet$returnFromClosedShiftEnabled(boolean value);
    public boolean realmGet$returnFromClosedShiftEnabled();
    public void realmSet$issueOrders(boolean value);
    public boolean realmGet$issueOrders();
    /**
     * Stored as free text: this layer checks no format or range, so the column holds whatever
     * string was last set.
     */
    public void realmSet$operationNumbering(String value);
    public String realmGet$operationNumbering();
    public void realmSet$allowCreateProducts(boolean value);
    public boolean realmGet$allowCreateProducts();
    /**
     * Object-typed setters store a link to a row of that model's table rather than inline columns,
     * and passing null clears the link.
     */
    public void realmSet$weightBarcodeSettings(WeightBarcodeSettingsRealm value);
    public WeightBarcodeSettingsRealm realmGet$weightBarcodeSettings();
    /**
     * The mode fields ending in Impl are plain String columns, so any meaning or allowed set of
     * values is enforced outside this interface.
     */
    public void realmSet$codeValidationModeImpl(String value);
    public String realmGet$codeValidationModeImpl();
    public void realmSet$remoteCodeValidationModeImpl(String value);
    public String realmGet$remoteCodeValidationModeImpl();
    public void realmSet$chestnyValidationModeImpl(String value);
    public String realmGet$chestnyValidationModeImpl();
    public void realmSet$priceType(String value);
    public String realmGet$priceType();
    public void realmSet$allowedFreePrice(boolean value);
    public boolean realmGet$allowedFreePrice();
    public void realmSet$discountEnable(boolean value);
    public boolean realmGet$discountEnable();
    public void realmSet$discountStrategy(String value);
    public String realmGet$discountStrategy();
    public void realmSet$defaultTaxSystemImpl(String value);
    public String realmGet$defaultTaxSystemImpl();
    public void realmSet$organization(OrganisationRealm value);
    public OrganisationRealm realmGet$organization();
    public void realmSet$discountSettings(DiscountSettingsRealm value);
    public DiscountSettingsRealm realmGet$discountSettings();
    public void realmSet$ordersTaxSystemImpl(String value);
    public String realmGet$ordersTaxSystemImpl();
    public void realmSet$advancePaymentSettings(AdvancePaymentSettingsRealm value);
    public AdvancePaymentSettingsRealm realmGet$advancePaymentSettings();
    public void realmSet$isQrPaymentEnabled(boolean value);
    public boolean realmGet$isQrPaymentEnabled();
    public void realmSet$controlShippingStock(boolean value);
    public boolean realmGet$controlShippingStock();
    /**
     * Each document kind has a number column and a date column that are independent, so setting
     * one leaves its partner unchanged. The number is held as String, not as a numeric type.
     */
    public void realmSet$retailSalesReturnNum(String value);
    public String realmGet$retailSalesReturnNum();
    public void realmSet$retailShiftLastNum(String value);
    public String realmGet$retailShiftLastNum();
    public void realmSet$retailShiftLastDate(Date value);
    public Date realmGet$retailShiftLastDate();
    public void realmSet$retailCashInLastNum(String value);
    public String realmGet$retailCashInLastNum();
    public void realmSet$retailCashInLastDate(Date value);
    public Date realmGet$retailCashInLastDate();
    /**
     * For cash-out the date pair is declared before the number; the order of declarations has no
     * effect on access.
     */
    public void realmSet$retailCashOutLastDate(Date value);
    public Date realmGet$retailCashOutLastDate();
    public void realmSet$retailCashOutLastNum(String value);
    public String realmGet$retailCashOutLastNum();
    public void realmSet$retailDemandLastNum(String value);
    public String realmGet$retailDemandLastNum();
    public void realmSet$retailDemandLastDate(Date value);
    public Date realmGet$retailDemandLastDate();
    public void realmSet$retailAdvanceReturnNum(String value);
    public String realmGet$retailAdvanceReturnNum();
    public void realmSet$retailAdvanceReturnDate(Date value);
    public Date realmGet$retailAdvanceReturnDate();
    public void realmSet$retailAdvanceLastNum(String value);
    public String realmGet$retailAdvanceLastNum();
    public void realmSet$retailAdvanceLastDate(Date value);
    public Date realmGet$retailAdvanceLastDate();
    public void realmSet$retailSalesReturnDate(Date value);
    public Date realmGet$retailSalesReturnDate();
    /**
     * The amount is a RealmBigDecimal model object rather than java.math.BigDecimal, which Realm
     * cannot persist as a field type, so it is stored as a linked object like the nested settings.
     */
    public void realmSet$cash(RealmBigDecimal value);
    public RealmBigDecimal realmGet$cash();
    /**
     * On a managed object the getter returns Realm's live list, so adding or removing cashiers
     * through it is a database write and needs a transaction.
     */
    public void realmSet$cashiers(RealmList<CashierRealm> value);
    public RealmList<CashierRealm> realmGet$cashiers();
    /**
     * The only boxed Boolean here, so unlike the primitive flags it can hold null as a third state
     * besides true and false.
     */
    public void realmSet$isPhonePriority(Boolean value);
    public Boolean realmGet$isPhonePriority();
    public void realmSet$syncDate(Date value);
    public Date realmGet$syncDate();
    public void realmSet$fiscalType(String value);
    public String realmGet$fiscalType();
    /**
     * The URL and auth value are stored as plain strings with no format check at this layer.
     */
    public void realmSet$chestnyUrl(String value);
    public String realmGet$chestnyUrl();
    public void realmSet$chestnyAuth(String value);
    public String realmGet$chestnyAuth();
    public void realmSet$sendMarksToChestnyZnak(boolean value);
    public boolean realmGet$sendMarksToChestnyZnak();
    public void realmSet$sendMarksToChestnyZnakOnCloud(boolean value);
    public boolean realmGet$sendMarksToChestnyZnakOnCloud();
    public void realmSet$tobaccoMrcControlTypeImpl(String value);
    public String realmGet$tobaccoMrcControlTypeImpl();
    public void realmSet$doValidateCodesInMinionMode(boolean value);
    public boolean realmGet$doValidateCodesInMinionMode();
    public void realmSet$sellReserves(boolean value);
    public boolean realmGet$sellReserves();
    public void realmSet$alwaysPrintCheck(boolean value);
    public boolean realmGet$alwaysPrintCheck();
    public void realmSet$controlCashierChoice(boolean value);
    public boolean realmGet$controlCashierChoice();
    public void realmSet$isOnlineDiscount(boolean value);
    public boolean realmGet$isOnlineDiscount();
    /**
     * These six counterparty requirement flags are independent primitive booleans, so any
     * combination can be set, including all false.
     */
    public void realmSet$doRequireFioToCreateCounterparty(boolean value);
    public boolean realmGet$doRequireFioToCreateCounterparty();
    public void realmSet$doRequirePhoneToCreateCounterparty(boolean value);
    public boolean realmGet$doRequirePhoneToCreateCounterparty();
    public void realmSet$doRequireDiscountCardNumberToCreateCounterparty(boolean value);
    public boolean realmGet$doRequireDiscountCardNumberToCreateCounterparty();
    public void realmSet$doRequireEmailToCreateCounterparty(boolean value);
    public boolean realmGet$doRequireEmailToCreateCounterparty();
    public void realmSet$doRequireBirthDateToCreateCounterparty(boolean value);
    public boolean realmGet$doRequireBirthDateToCreateCounterparty();
    public void realmSet$doRequireSexToCreateCounterparty(boolean value);
    public boolean realmGet$doRequireSexToCreateCounterparty();
}
