/*
 * Makes a detached copy of a Realm object by choosing, from the object's runtime class, the one
 * proxy class whose static createDetachedCopy handles that model type. The only method runs a
 * chain of exact class comparisons against 59 model classes. On a match it casts the input to that
 * model type and passes it, with the caller's maxDepth and cache, to the proxy, starting at depth
 * 0. The proxy's result is checked against the matched class with Class.cast and returned as the
 * caller's type E. Any class outside the chain ends in the exception built by
 * getMissingProxyClassException, so each new model class needs its own branch here.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator that maps Realm model classes to their generated proxies.
 * Detached copies are created by finding the proxy for the model's superclass
 * and delegating the copy to that proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The method reads no fields, so its result depends only on its three arguments and on what
     * the chosen proxy does with them. It never inspects maxDepth or cache; every branch passes
     * both unchanged to the proxy call.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A managed object is an instance of its proxy class, and that proxy class extends the
        // model class, so one step up gives the model. For a ShiftRealm proxy instance this yields
        // ShiftRealm.class. A null realmObject fails here with a NullPointerException from
        // getClass. Take a plain instance of a model that extends RealmObject directly: it yields
        // RealmObject.class, which matches no branch. The raw Class type is why the cast calls
        // below return Object and need the unchecked (E) cast.
        Class clazz = realmObject.getClass().getSuperclass();
        // Class objects are compared with equals, so each branch matches exactly one class. All 59
        // classes in the chain are distinct, so branch order changes only how many comparisons
        // run, never which proxy is chosen.
        if (clazz.equals(ShiftRealm.class)) {
            // The downcast to ShiftRealm holds because clazz is both ShiftRealm.class and the
            // superclass of the object's runtime class. The literal 0 is the current depth handed
            // to the proxy next to maxDepth, so every copy started through this method counts
            // depth from its top-level object. clazz.cast checks at runtime that the returned
            // value is a ShiftRealm, or lets null through.
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.createDetachedCopy((ShiftRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OperationRealm.class)) {
            // OperationRealm is second in the chain, so an OperationRealm proxy instance costs two
            // comparisons before its copy is made. An unmatched class costs all 59 before it
            // reaches the exception.
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy.createDetachedCopy((OperationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftCardPaymentRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.createDetachedCopy((GiftCardPaymentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DemandRefundRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.createDetachedCopy((DemandRefundRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DemandRealm.class)) {
            // The nine classes from the ms subpackage come first, from ShiftRealm down to
            // AdvanceRealm. The whole chain is in descending order of fully qualified class name:
            // DemandRefundRealm precedes DemandRealm because after the shared prefix "DemandRe"
            // the letter f sorts above a. Keep that order when inserting a branch so the list
            // stays easy to check against the imports.
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.createDetachedCopy((DemandRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DebtRepaymentRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.createDetachedCopy((DebtRepaymentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CashOperationRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.createDetachedCopy((CashOperationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdvanceRefundRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.createDetachedCopy((AdvanceRefundRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdvanceRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.createDetachedCopy((AdvanceRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
            // The 48 model package entries start here and run down to AdvancePaymentSettingsRealm.
            // Each proxy name is the model's fully qualified name with dots replaced by
            // underscores and RealmProxy appended. For example,
            // com.evdano.mobile.poscore.model.WeightBarcodeSettingsRealm pairs with
            // com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy.
            return (E) clazz.cast(com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy.createDetachedCopy((WeightBarcodeSettingsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UploadStatusRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.createDetachedCopy((UploadStatusRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrackingCodeRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.createDetachedCopy((TrackingCodeRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SumRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_SumRealmRealmProxy.createDetachedCopy((SumRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SpecialPriceRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.createDetachedCopy((SpecialPriceRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SoftwareRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.createDetachedCopy((SoftwareRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy.createDetachedCopy((ShiftStartFiscalDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
            // ShiftFiscalReceiptRealm sits between ShiftStartFiscalDataRealm and
            // ShiftEndFiscalDataRealm only because of the descending name order. Each of the three
            // needs its own exact match, and none is reached through another.
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxy.createDetachedCopy((ShiftFiscalReceiptRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy.createDetachedCopy((ShiftEndFiscalDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_SettingsRealmRealmProxy.createDetachedCopy((SettingsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SalesPriceRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_SalesPriceRealmRealmProxy.createDetachedCopy((SalesPriceRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString and RealmBigDecimal are dispatched exactly like the larger models.
            // Matching compares Class objects, so the Realm prefix in their simple names plays no
            // part.
            return (E) clazz.cast(com_evdano_mobile_poscore_model_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBigDecimal.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createDetachedCopy((RealmBigDecimal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QrPaymentInfoRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createDetachedCopy((QrPaymentInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductFolderRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ProductFolderRealmRealmProxy.createDetachedCopy((ProductFolderRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PositionRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createDetachedCopy((PositionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentTerminalRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.createDetachedCopy((PaymentTerminalRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_PackRealmRealmProxy.createDetachedCopy((PackRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrganisationRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy.createDetachedCopy((OrganisationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderStateRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.createDetachedCopy((OrderStateRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderRealm.class)) {
            // An OrderRealm proxy instance matches on the 30th comparison: first the nine ms
            // classes, then the twenty model classes from WeightBarcodeSettingsRealm to
            // OrderStateRealm, are tested and rejected. OrderCounterpartyRealm on the next branch
            // is never tried for it.
            return (E) clazz.cast(com_evdano_mobile_poscore_model_OrderRealmRealmProxy.createDetachedCopy((OrderRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderCounterpartyRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.createDetachedCopy((OrderCounterpartyRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NameValueRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_NameValueRealmRealmProxy.createDetachedCopy((NameValueRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LegalInformationRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.createDetachedCopy((LegalInformationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ImageRealmRealmProxy.createDetachedCopy((ImageRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FiscalReceiptRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.createDetachedCopy((FiscalReceiptRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.createDetachedCopy((FiscalReceiptPrinterRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.createDetachedCopy((EnvironmentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EmcRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_EmcRealmRealmProxy.createDetachedCopy((EmcRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DiscountSettingsRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy.createDetachedCopy((DiscountSettingsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DiscountRealm.class)) {
            // DiscountRealm sits among DiscountSettingsRealm, DiscountLevelRealm and
            // DiscountInfoRealm, but only an object whose superclass is exactly
            // DiscountRealm.class takes this branch. That equality test is what keeps the
            // DiscountRealm cast here from throwing ClassCastException.
            return (E) clazz.cast(com_evdano_mobile_poscore_model_DiscountRealmRealmProxy.createDetachedCopy((DiscountRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DiscountLevelRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.createDetachedCopy((DiscountLevelRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DiscountInfoRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.createDetachedCopy((DiscountInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CurrentShiftRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxy.createDetachedCopy((CurrentShiftRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CounterpartyRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxy.createDetachedCopy((CounterpartyRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ConfigurationRealmRealmProxy.createDetachedCopy((ConfigurationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.createDetachedCopy((ChestnyTrackingRulesRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.createDetachedCopy((ChestnyEnablingRuleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CashierRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_CashierRealmRealmProxy.createDetachedCopy((CashierRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CashboxRealm.class)) {
            // CashboxRealm follows CashierRealm because "Cashi" sorts above "Cashb". Like every
            // branch, it hands the proxy the same three trailing arguments: 0, the caller's
            // maxDepth and the caller's cache map.
            return (E) clazz.cast(com_evdano_mobile_poscore_model_CashboxRealmRealmProxy.createDetachedCopy((CashboxRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardPaymentInfoRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createDetachedCopy((CardPaymentInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BundleComponentRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.createDetachedCopy((BundleComponentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BaseIdRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createDetachedCopy((BaseIdRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AuditEventRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_AuditEventRealmRealmProxy.createDetachedCopy((AuditEventRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssortmentShortRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.createDetachedCopy((AssortmentShortRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssortmentRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.createDetachedCopy((AssortmentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AlcoholRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy.createDetachedCopy((AlcoholRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
            return (E) clazz.cast(com_evdano_mobile_poscore_model_AdvancePaymentSettingsRealmRealmProxy.createDetachedCopy((AdvancePaymentSettingsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LogItemRealm.class)) {
            // The two local-package classes close the chain, with LogItemRealm from local.log
            // ahead of PersistActionRealm from local.action, again in descending name order.
            return (E) clazz.cast(com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy.createDetachedCopy((LogItemRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PersistActionRealm.class)) {
            // A PersistActionRealm proxy instance goes through all 59 comparisons before it
            // matches, the most of any input that reaches a proxy.
            return (E) clazz.cast(com_evdano_mobile_poscore_local_action_PersistActionRealmRealmProxy.createDetachedCopy((PersistActionRealm) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class not among the 59, such as RealmObject.class from a plain model
            // instance, or a model class left out of this chain. The exception comes from
            // getMissingProxyClassException in RealmProxyMediator and is thrown here, so no copy
            // is attempted and this method never touches the cache.
            throw getMissingProxyClassException(clazz);
        }
    }

}
