/*
 * Reads one model object from a JSON stream into a Realm by matching the requested model class
 * against a fixed list and passing the reader to that class's proxy. The single method first
 * checks the class argument, then walks an if/else chain of exact class comparisons. On the first
 * match it calls that proxy's static createUsingJsonStream with the same realm and reader, and
 * casts the result back to the caller's type. The reader is handed over untouched, so the proxy
 * consumes the object's tokens and the stream is left wherever the proxy stops. A class that
 * matches no branch ends in the exception built by getMissingProxyClassException.
 */
package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Extending RealmProxyMediator lets Realm hand every model-class request to this one object
 * instead of each caller finding the per-class proxy itself. Adding a model means adding its
 * import and a branch to the chain below. Without the branch, the new class falls through to the
 * missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    

    // JSON stream loader that routes each model class to its generated proxy.
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any comparison, so the base class's check handles a bad class argument
        // instead of it running past every branch; the reader has not been touched yet on this
        // path.
        checkClass(clazz);

        // Each test uses equals on Class objects, so only the exact model class matches. A
        // subclass, or a Class for the same name loaded by a different class loader, goes to the
        // final else. The tests are mutually exclusive, so their order only decides how many
        // comparisons run before a hit, never which proxy is chosen.
        if (clazz.equals(ShiftRealm.class)) {
            // Proxy names are the model's package and class name with dots replaced by underscores
            // and RealmProxy appended: com.evdano.mobile.poscore.model.ms.ShiftRealm becomes
            // com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy. A model moved to another
            // package needs its branch to name the proxy for the new path.
            return clazz.cast(com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OperationRealm.class)) {
            // clazz.cast checks the returned object against E at runtime. Here clazz is
            // OperationRealm, so a non-null result that is not an OperationRealm would throw
            // ClassCastException, while null passes through unchanged.
            return clazz.cast(com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftCardPaymentRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DemandRefundRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DemandRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DebtRepaymentRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CashOperationRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdvanceRefundRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdvanceRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UploadStatusRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrackingCodeRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SumRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_SumRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpecialPriceRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SoftwareRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_SettingsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SalesPriceRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_SalesPriceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBigDecimal.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QrPaymentInfoRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductFolderRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ProductFolderRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PositionRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentTerminalRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_PackRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrganisationRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderStateRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_OrderRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderCounterpartyRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NameValueRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_NameValueRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LegalInformationRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ImageRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FiscalReceiptRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmcRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_EmcRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscountSettingsRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscountRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_DiscountRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscountLevelRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiscountInfoRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrentShiftRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CounterpartyRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ConfigurationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CashierRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_CashierRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CashboxRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_CashboxRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardPaymentInfoRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BundleComponentRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BaseIdRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuditEventRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_AuditEventRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssortmentShortRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssortmentRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlcoholRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_AdvancePaymentSettingsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LogItemRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PersistActionRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_local_action_PersistActionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for any class with no branch, such as a model added without a matching
            // branch or a subclass of a listed model. The exception is created by the base class
            // and thrown here, so this method reads nothing from the reader and creates no object
            // in the realm.
            throw getMissingProxyClassException(clazz);
        }
    }

}
