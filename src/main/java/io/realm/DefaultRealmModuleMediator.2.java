/*
 * Maps each persisted model class of the default Realm module to its generated proxy class and to
 * the name the schema stores it under. Both methods take a model Class and run the inherited
 * checkClass on it. Each then walks an if/else chain that tests the argument with equals against
 * the same model classes, in the same order. createColumnInfo hands the OsSchemaInfo to the
 * matching proxy's static createColumnInfo and returns that result, while getSimpleClassNameImpl
 * returns a fixed string. Neither method keeps state, and a class that matches no branch ends in
 * the exception built by getMissingProxyClassException.
 */
package io.realm;

import com.evdano.mobile.poscore.local.action.PersistActionRealm;
import com.evdano.mobile.poscore.local.log.LogItemRealm;
import com.evdano.mobile.poscore.model.AdvancePaymentSettingsRealm;
import com.evdano.mobile.poscore.model.AlcoholRealm;
import com.evdano.mobile.poscore.model.AssortmentRealm;
import com.evdano.mobile.poscore.model.AssortmentShortRealm;
import com.evdano.mobile.poscore.model.AuditEventRealm;
import com.evdano.mobile.poscore.model.BaseIdRealm;
import com.evdano.mobile.poscore.model.BundleComponentRealm;
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm;
import com.evdano.mobile.poscore.model.CashboxRealm;
import com.evdano.mobile.poscore.model.CashierRealm;
import com.evdano.mobile.poscore.model.ChestnyEnablingRuleRealm;
import com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm;
import com.evdano.mobile.poscore.model.ConfigurationRealm;
import com.evdano.mobile.poscore.model.CounterpartyRealm;
import com.evdano.mobile.poscore.model.CurrentShiftRealm;
import com.evdano.mobile.poscore.model.DiscountInfoRealm;
import com.evdano.mobile.poscore.model.DiscountLevelRealm;
import com.evdano.mobile.poscore.model.DiscountRealm;
import com.evdano.mobile.poscore.model.DiscountSettingsRealm;
import com.evdano.mobile.poscore.model.EmcRealm;
import com.evdano.mobile.poscore.model.EnvironmentRealm;
import com.evdano.mobile.poscore.model.FiscalReceiptPrinterRealm;
import com.evdano.mobile.poscore.model.FiscalReceiptRealm;
import com.evdano.mobile.poscore.model.ImageRealm;
import com.evdano.mobile.poscore.model.LegalInformationRealm;
import com.evdano.mobile.poscore.model.NameValueRealm;
import com.evdano.mobile.poscore.model.OrderCounterpartyRealm;
import com.evdano.mobile.poscore.model.OrderRealm;
import com.evdano.mobile.poscore.model.OrderStateRealm;
import com.evdano.mobile.poscore.model.OrganisationRealm;
import com.evdano.mobile.poscore.model.PackRealm;
import com.evdano.mobile.poscore.model.PaymentTerminalRealm;
import com.evdano.mobile.poscore.model.PositionRealm;
import com.evdano.mobile.poscore.model.ProductFolderRealm;
import com.evdano.mobile.poscore.model.QrPaymentInfoRealm;
import com.evdano.mobile.poscore.model.RealmBigDecimal;
import com.evdano.mobile.poscore.model.RealmString;
import com.evdano.mobile.poscore.model.SalesPriceRealm;
import com.evdano.mobile.poscore.model.SettingsRealm;
import com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm;
import com.evdano.mobile.poscore.model.ShiftFiscalReceiptRealm;
import com.evdano.mobile.poscore.model.ShiftStartFiscalDataRealm;
import com.evdano.mobile.poscore.model.SoftwareRealm;
import com.evdano.mobile.poscore.model.SpecialPriceRealm;
import com.evdano.mobile.poscore.model.SumRealm;
import com.evdano.mobile.poscore.model.TrackingCodeRealm;
import com.evdano.mobile.poscore.model.UploadStatusRealm;
import com.evdano.mobile.poscore.model.WeightBarcodeSettingsRealm;
import com.evdano.mobile.poscore.model.ms.AdvanceRealm;
import com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm;
import com.evdano.mobile.poscore.model.ms.CashOperationRealm;
import com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm;
import com.evdano.mobile.poscore.model.ms.DemandRealm;
import com.evdano.mobile.poscore.model.ms.DemandRefundRealm;
import com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm;
import com.evdano.mobile.poscore.model.ms.OperationRealm;
import com.evdano.mobile.poscore.model.ms.ShiftRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * checkClass and getMissingProxyClassException are called unqualified and are not declared here,
 * so both come from RealmProxyMediator; every dispatch below relies on them for its entry check
 * and its fallback.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds column metadata for one model class by choosing its generated proxy and passing
     * schemaInfo through unchanged. Example: DemandRealm from the ms package fails every earlier
     * equals test and returns
     * com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.createColumnInfo(schemaInfo). The
     * ColumnInfo comes entirely from the proxy; this method only decides which proxy runs.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so an argument the inherited check rejects never reaches the
        // chain, and both methods in this class screen their input the same way.
        checkClass(clazz);

        // Branches compare with Class.equals, so only the exact model class matches: a subclass of
        // a listed class matches no branch and falls through to the throw at the end. No two
        // branches test the same class, so their order changes only how many comparisons run, not
        // which proxy is chosen.
        if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
            // Each proxy name is the model's fully qualified name with dots turned into
            // underscores plus the suffix RealmProxy. A model class that is renamed or moved needs
            // its proxy reference here changed to the new name.
            return com_evdano_mobile_poscore_model_AdvancePaymentSettingsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AlcoholRealm.class)) {
            return com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssortmentRealm.class)) {
            return com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssortmentShortRealm.class)) {
            return com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AuditEventRealm.class)) {
            return com_evdano_mobile_poscore_model_AuditEventRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BaseIdRealm.class)) {
            return com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BundleComponentRealm.class)) {
            return com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CardPaymentInfoRealm.class)) {
            return com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CashboxRealm.class)) {
            return com_evdano_mobile_poscore_model_CashboxRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CashierRealm.class)) {
            return com_evdano_mobile_poscore_model_CashierRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
            return com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
            return com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return com_evdano_mobile_poscore_model_ConfigurationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CounterpartyRealm.class)) {
            return com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CurrentShiftRealm.class)) {
            // CurrentShiftRealm and the ms ShiftRealm further down are distinct classes with
            // separate proxies and separate column info; getSimpleClassNameImpl keeps them apart
            // in the schema as "Shift" and "MsShift".
            return com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DiscountInfoRealm.class)) {
            return com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DiscountLevelRealm.class)) {
            return com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DiscountRealm.class)) {
            return com_evdano_mobile_poscore_model_DiscountRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DiscountSettingsRealm.class)) {
            return com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmcRealm.class)) {
            return com_evdano_mobile_poscore_model_EmcRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
            return com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FiscalReceiptRealm.class)) {
            return com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageRealm.class)) {
            return com_evdano_mobile_poscore_model_ImageRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LegalInformationRealm.class)) {
            return com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NameValueRealm.class)) {
            return com_evdano_mobile_poscore_model_NameValueRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderCounterpartyRealm.class)) {
            return com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderRealm.class)) {
            return com_evdano_mobile_poscore_model_OrderRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderStateRealm.class)) {
            return com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrganisationRealm.class)) {
            return com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackRealm.class)) {
            return com_evdano_mobile_poscore_model_PackRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentTerminalRealm.class)) {
            return com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PositionRealm.class)) {
            return com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductFolderRealm.class)) {
            return com_evdano_mobile_poscore_model_ProductFolderRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QrPaymentInfoRealm.class)) {
            return com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmBigDecimal.class)) {
            // RealmBigDecimal and RealmString are model classes in their own right here, so they
            // get generated proxies and column info like any other entry.
            return com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            return com_evdano_mobile_poscore_model_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SalesPriceRealm.class)) {
            return com_evdano_mobile_poscore_model_SalesPriceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SettingsRealm.class)) {
            return com_evdano_mobile_poscore_model_SettingsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
            return com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
            return com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
            return com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SoftwareRealm.class)) {
            return com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SpecialPriceRealm.class)) {
            return com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SumRealm.class)) {
            return com_evdano_mobile_poscore_model_SumRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrackingCodeRealm.class)) {
            return com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UploadStatusRealm.class)) {
            return com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
            return com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdvanceRealm.class)) {
            // The branches from here on cover the ms subpackage, whose proxy names carry the extra
            // ms segment, as in com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.
            return com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdvanceRefundRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CashOperationRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DebtRepaymentRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DemandRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DemandRefundRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftCardPaymentRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OperationRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShiftRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LogItemRealm.class)) {
            // The last two branches cover classes from the local.log and local.action packages,
            // and their proxy names follow the same underscore rule using those package paths.
            return com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PersistActionRealm.class)) {
            return com_evdano_mobile_poscore_local_action_PersistActionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class without a branch, including subclasses of listed models. The
            // method never returns null; it throws whatever the base class builds for the
            // unmatched class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the name the schema stores each model class under, which often differs from the Java
     * simple name. For example, AlcoholRealm maps to "Alcohol" and FiscalReceiptRealm to "Cheque",
     * while AuditEventRealm keeps "AuditEventRealm". The strings are literals, so renaming a Java
     * class leaves its schema name as it was, and editing a string here changes the name the class
     * is known by in the schema.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same entry check as createColumnInfo, so both lookups screen arguments identically
        // before their chains.
        checkClass(clazz);

        // The branch list mirrors createColumnInfo class for class. A class added to only one
        // method would get column info but no name, or a name but no column info, and the other
        // method would throw for it.
        if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
            return "AdvancePaymentSettingsRealm";
        } else if (clazz.equals(AlcoholRealm.class)) {
            return "Alcohol";
        } else if (clazz.equals(AssortmentRealm.class)) {
            return "Assortment";
        } else if (clazz.equals(AssortmentShortRealm.class)) {
            // AssortmentShortRealm is stored as "AssortmentImprint", which shares only the
            // Assortment prefix with its Java name. Code that reads the schema by name must use
            // this string, not the class name.
            return "AssortmentImprint";
        } else if (clazz.equals(AuditEventRealm.class)) {
            return "AuditEventRealm";
        } else if (clazz.equals(BaseIdRealm.class)) {
            return "BaseId";
        } else if (clazz.equals(BundleComponentRealm.class)) {
            return "BundleComponent";
        } else if (clazz.equals(CardPaymentInfoRealm.class)) {
            return "CardPaymentInfo";
        } else if (clazz.equals(CashboxRealm.class)) {
            return "Cashbox";
        } else if (clazz.equals(CashierRealm.class)) {
            return "Cashier";
        } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
            // For both Chestny classes the returned strings differ from the Java names in prefix
            // and spelling. The schema holds the string as written here, not a name derived from
            // the class.
            return "RealmChesniiZnakEnablingRule";
        } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
            return "RealmChesniiZnakTrackingRules";
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return "ConfigurationRealm";
        } else if (clazz.equals(CounterpartyRealm.class)) {
            return "Counterparty";
        } else if (clazz.equals(CurrentShiftRealm.class)) {
            // CurrentShiftRealm takes the plain "Shift", and the ms ShiftRealm below takes
            // "MsShift". Each string must be unique across the chain, because two classes
            // returning the same name would claim one schema entry.
            return "Shift";
        } else if (clazz.equals(DiscountInfoRealm.class)) {
            return "DiscountInfo";
        } else if (clazz.equals(DiscountLevelRealm.class)) {
            return "DiscountLevel";
        } else if (clazz.equals(DiscountRealm.class)) {
            return "Discount";
        } else if (clazz.equals(DiscountSettingsRealm.class)) {
            return "DiscountSettings";
        } else if (clazz.equals(EmcRealm.class)) {
            return "RealmEmc";
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return "Environment";
        } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
            // FiscalReceiptPrinterRealm maps to "ChequePrinter" and FiscalReceiptRealm to
            // "Cheque", and ShiftFiscalReceiptRealm further down maps to "ShiftFiscalCheque". The
            // receipt classes therefore share a schema naming pattern that does not follow their
            // Java names.
            return "ChequePrinter";
        } else if (clazz.equals(FiscalReceiptRealm.class)) {
            return "Cheque";
        } else if (clazz.equals(ImageRealm.class)) {
            return "Image";
        } else if (clazz.equals(LegalInformationRealm.class)) {
            return "RealmLegalInformation";
        } else if (clazz.equals(NameValueRealm.class)) {
            return "NameValue";
        } else if (clazz.equals(OrderCounterpartyRealm.class)) {
            return "OrderCounterparty";
        } else if (clazz.equals(OrderRealm.class)) {
            return "Order";
        } else if (clazz.equals(OrderStateRealm.class)) {
            // OrderStateRealm is stored under the short name "State", without the Order prefix its
            // Java name carries.
            return "State";
        } else if (clazz.equals(OrganisationRealm.class)) {
            return "Organisation";
        } else if (clazz.equals(PackRealm.class)) {
            return "Pack";
        } else if (clazz.equals(PaymentTerminalRealm.class)) {
            return "PaymentTerminal";
        } else if (clazz.equals(PositionRealm.class)) {
            return "Position";
        } else if (clazz.equals(ProductFolderRealm.class)) {
            return "ProductFolderRealm";
        } else if (clazz.equals(QrPaymentInfoRealm.class)) {
            return "QrPaymentInfo";
        } else if (clazz.equals(RealmBigDecimal.class)) {
            // RealmBigDecimal and RealmString are among the few entries whose schema name equals
            // the Java simple name exactly.
            return "RealmBigDecimal";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(SalesPriceRealm.class)) {
            return "SalesPrice";
        } else if (clazz.equals(SettingsRealm.class)) {
            return "Settings";
        } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
            return "ShiftEndFiscalData";
        } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
            return "ShiftFiscalCheque";
        } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
            return "ShiftStartFiscalData";
        } else if (clazz.equals(SoftwareRealm.class)) {
            return "Software";
        } else if (clazz.equals(SpecialPriceRealm.class)) {
            return "SpecialPrice";
        } else if (clazz.equals(SumRealm.class)) {
            return "Sum";
        } else if (clazz.equals(TrackingCodeRealm.class)) {
            return "TrackingCodeRealm";
        } else if (clazz.equals(UploadStatusRealm.class)) {
            return "UploadStatus";
        } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
            return "WeightBarcodeSettings";
        } else if (clazz.equals(AdvanceRealm.class)) {
            // Most ms classes gain an "Ms" prefix and drop the Realm suffix, so DemandRealm
            // becomes "MsDemand". AdvanceRealm keeps its suffix as "MsAdvanceRealm", and
            // GiftCardPaymentRealm gets no prefix at all.
            return "MsAdvanceRealm";
        } else if (clazz.equals(AdvanceRefundRealm.class)) {
            // AdvanceRefundRealm maps to "MsAdvanceReturnRealm", and DemandRefundRealm below maps
            // to "MsSalesReturn". The word Refund in the Java names does not carry into either
            // schema name.
            return "MsAdvanceReturnRealm";
        } else if (clazz.equals(CashOperationRealm.class)) {
            return "MsCashOperation";
        } else if (clazz.equals(DebtRepaymentRealm.class)) {
            return "MsDebtRepayment";
        } else if (clazz.equals(DemandRealm.class)) {
            return "MsDemand";
        } else if (clazz.equals(DemandRefundRealm.class)) {
            return "MsSalesReturn";
        } else if (clazz.equals(GiftCardPaymentRealm.class)) {
            return "GiftCardPaymentRealm";
        } else if (clazz.equals(OperationRealm.class)) {
            return "MsOperation";
        } else if (clazz.equals(ShiftRealm.class)) {
            return "MsShift";
        } else if (clazz.equals(LogItemRealm.class)) {
            // LogItemRealm and PersistActionRealm, from the local packages, are stored as
            // "LogItem" and "PersistAction", each without the Realm suffix.
            return "LogItem";
        } else if (clazz.equals(PersistActionRealm.class)) {
            return "PersistAction";
        } else {
            // Same fallback as createColumnInfo: an unlisted class, including a subclass of a
            // listed one, gets the base-class exception instead of a name.
            throw getMissingProxyClassException(clazz);
        }
    }

}
