/*
 * Routes a request to store one model object in a Realm to the proxy class that handles that
 * model's type. The single insert method first works out the object's model class, unwrapping a
 * proxy instance to the class it extends. It then walks a chain of exact class comparisons
 * covering fifty-nine model types from the ms, model, local.log and local.action packages. The
 * matched proxy's static insert receives the same realm, the object cast to its model type, and
 * the caller's cache map, and its long result is returned unchanged. An object whose class matches
 * no branch ends in a thrown exception rather than a return value.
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
 * Marked as a Realm module and built on RealmProxyMediator, it declares no fields, so insert keeps
 * no state between calls. The set of model classes it can handle is fixed by the branches in
 * insert.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Finds the model's real class (proxies extend it) and routes the insert to its proxy class.
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of a proxy subclass, so getSuperclass yields the model
        // class that the branches below compare against; an unmanaged object is already of the
        // model class. For example, a plain new ShiftRealm() resolves to ShiftRealm directly,
        // while a ShiftRealm read back from the realm is a proxy whose superclass is ShiftRealm,
        // and both reach the first branch. A null object fails the instanceof test and then throws
        // NullPointerException at getClass.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Comparisons use equals, not instanceof or isAssignableFrom, so only an exact class match
        // counts. A subclass of a listed model that is not itself listed falls through to the
        // exception. Because of this the order of the branches does not change which one matches.
        if (clazz.equals(ShiftRealm.class)) {
            // The cast cannot fail here, since clazz equal to ShiftRealm means the object is
            // either a ShiftRealm or a proxy extending it. The cache map is passed through as the
            // same instance, so whatever the proxy records in it stays visible to the caller and
            // to later inserts given the same map.
            return com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.insert(realm, (ShiftRealm) object, cache);
        } else if (clazz.equals(OperationRealm.class)) {
            // ms.OperationRealm maps to
            // com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy. The ms package segment
            // is kept in the name, which keeps it apart from any same-named class elsewhere.
            return com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy.insert(realm, (OperationRealm) object, cache);
        } else if (clazz.equals(GiftCardPaymentRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.insert(realm, (GiftCardPaymentRealm) object, cache);
        } else if (clazz.equals(DemandRefundRealm.class)) {
            // DemandRefundRealm is tested before DemandRealm, but since matching is exact equality
            // the reverse order would route each class to the same proxy.
            return com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.insert(realm, (DemandRefundRealm) object, cache);
        } else if (clazz.equals(DemandRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.insert(realm, (DemandRealm) object, cache);
        } else if (clazz.equals(DebtRepaymentRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.insert(realm, (DebtRepaymentRealm) object, cache);
        } else if (clazz.equals(CashOperationRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.insert(realm, (CashOperationRealm) object, cache);
        } else if (clazz.equals(AdvanceRefundRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.insert(realm, (AdvanceRefundRealm) object, cache);
        } else if (clazz.equals(AdvanceRealm.class)) {
            return com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.insert(realm, (AdvanceRealm) object, cache);
        } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
            // From here the branches cover the model package, whose proxy names carry the
            // com_evdano_mobile_poscore_model_ prefix without the ms segment. That prefix is what
            // separates a model-package proxy from an ms-package one in the names.
            return com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy.insert(realm, (WeightBarcodeSettingsRealm) object, cache);
        } else if (clazz.equals(UploadStatusRealm.class)) {
            return com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.insert(realm, (UploadStatusRealm) object, cache);
        } else if (clazz.equals(TrackingCodeRealm.class)) {
            return com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.insert(realm, (TrackingCodeRealm) object, cache);
        } else if (clazz.equals(SumRealm.class)) {
            return com_evdano_mobile_poscore_model_SumRealmRealmProxy.insert(realm, (SumRealm) object, cache);
        } else if (clazz.equals(SpecialPriceRealm.class)) {
            return com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.insert(realm, (SpecialPriceRealm) object, cache);
        } else if (clazz.equals(SoftwareRealm.class)) {
            return com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.insert(realm, (SoftwareRealm) object, cache);
        } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
            // ShiftStartFiscalDataRealm, ShiftFiscalReceiptRealm and ShiftEndFiscalDataRealm are
            // unrelated to ShiftRealm as far as this dispatch goes: each is matched only by its
            // own exact class.
            return com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy.insert(realm, (ShiftStartFiscalDataRealm) object, cache);
        } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
            return com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxy.insert(realm, (ShiftFiscalReceiptRealm) object, cache);
        } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
            return com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy.insert(realm, (ShiftEndFiscalDataRealm) object, cache);
        } else if (clazz.equals(SettingsRealm.class)) {
            return com_evdano_mobile_poscore_model_SettingsRealmRealmProxy.insert(realm, (SettingsRealm) object, cache);
        } else if (clazz.equals(SalesPriceRealm.class)) {
            return com_evdano_mobile_poscore_model_SalesPriceRealmRealmProxy.insert(realm, (SalesPriceRealm) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            // RealmString and RealmBigDecimal are routed like any other model, each through its
            // own proxy. The parameter type is RealmModel, so a plain String or BigDecimal never
            // reaches this method.
            return com_evdano_mobile_poscore_model_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmBigDecimal.class)) {
            return com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, (RealmBigDecimal) object, cache);
        } else if (clazz.equals(QrPaymentInfoRealm.class)) {
            return com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insert(realm, (QrPaymentInfoRealm) object, cache);
        } else if (clazz.equals(ProductFolderRealm.class)) {
            return com_evdano_mobile_poscore_model_ProductFolderRealmRealmProxy.insert(realm, (ProductFolderRealm) object, cache);
        } else if (clazz.equals(PositionRealm.class)) {
            return com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insert(realm, (PositionRealm) object, cache);
        } else if (clazz.equals(PaymentTerminalRealm.class)) {
            return com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.insert(realm, (PaymentTerminalRealm) object, cache);
        } else if (clazz.equals(PackRealm.class)) {
            return com_evdano_mobile_poscore_model_PackRealmRealmProxy.insert(realm, (PackRealm) object, cache);
        } else if (clazz.equals(OrganisationRealm.class)) {
            return com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy.insert(realm, (OrganisationRealm) object, cache);
        } else if (clazz.equals(OrderStateRealm.class)) {
            return com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.insert(realm, (OrderStateRealm) object, cache);
        } else if (clazz.equals(OrderRealm.class)) {
            // OrderRealm, OrderStateRealm and OrderCounterpartyRealm share a prefix but are three
            // separate branches; an object of one never reaches another's proxy.
            return com_evdano_mobile_poscore_model_OrderRealmRealmProxy.insert(realm, (OrderRealm) object, cache);
        } else if (clazz.equals(OrderCounterpartyRealm.class)) {
            return com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.insert(realm, (OrderCounterpartyRealm) object, cache);
        } else if (clazz.equals(NameValueRealm.class)) {
            return com_evdano_mobile_poscore_model_NameValueRealmRealmProxy.insert(realm, (NameValueRealm) object, cache);
        } else if (clazz.equals(LegalInformationRealm.class)) {
            return com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.insert(realm, (LegalInformationRealm) object, cache);
        } else if (clazz.equals(ImageRealm.class)) {
            return com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insert(realm, (ImageRealm) object, cache);
        } else if (clazz.equals(FiscalReceiptRealm.class)) {
            return com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insert(realm, (FiscalReceiptRealm) object, cache);
        } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
            return com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.insert(realm, (FiscalReceiptPrinterRealm) object, cache);
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.insert(realm, (EnvironmentRealm) object, cache);
        } else if (clazz.equals(EmcRealm.class)) {
            return com_evdano_mobile_poscore_model_EmcRealmRealmProxy.insert(realm, (EmcRealm) object, cache);
        } else if (clazz.equals(DiscountSettingsRealm.class)) {
            return com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy.insert(realm, (DiscountSettingsRealm) object, cache);
        } else if (clazz.equals(DiscountRealm.class)) {
            return com_evdano_mobile_poscore_model_DiscountRealmRealmProxy.insert(realm, (DiscountRealm) object, cache);
        } else if (clazz.equals(DiscountLevelRealm.class)) {
            return com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.insert(realm, (DiscountLevelRealm) object, cache);
        } else if (clazz.equals(DiscountInfoRealm.class)) {
            return com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.insert(realm, (DiscountInfoRealm) object, cache);
        } else if (clazz.equals(CurrentShiftRealm.class)) {
            // CurrentShiftRealm is separate from the ms ShiftRealm tested at the top of the chain,
            // and each goes to its own proxy.
            return com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxy.insert(realm, (CurrentShiftRealm) object, cache);
        } else if (clazz.equals(CounterpartyRealm.class)) {
            return com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxy.insert(realm, (CounterpartyRealm) object, cache);
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return com_evdano_mobile_poscore_model_ConfigurationRealmRealmProxy.insert(realm, (ConfigurationRealm) object, cache);
        } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
            return com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.insert(realm, (ChestnyTrackingRulesRealm) object, cache);
        } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
            return com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.insert(realm, (ChestnyEnablingRuleRealm) object, cache);
        } else if (clazz.equals(CashierRealm.class)) {
            return com_evdano_mobile_poscore_model_CashierRealmRealmProxy.insert(realm, (CashierRealm) object, cache);
        } else if (clazz.equals(CashboxRealm.class)) {
            return com_evdano_mobile_poscore_model_CashboxRealmRealmProxy.insert(realm, (CashboxRealm) object, cache);
        } else if (clazz.equals(CardPaymentInfoRealm.class)) {
            return com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, (CardPaymentInfoRealm) object, cache);
        } else if (clazz.equals(BundleComponentRealm.class)) {
            return com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.insert(realm, (BundleComponentRealm) object, cache);
        } else if (clazz.equals(BaseIdRealm.class)) {
            // Only an object whose exact class is BaseIdRealm, or a proxy extending it directly,
            // lands here. A listed class that extends BaseIdRealm is caught by its own branch, and
            // an unlisted one falls through to the exception.
            return com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, (BaseIdRealm) object, cache);
        } else if (clazz.equals(AuditEventRealm.class)) {
            return com_evdano_mobile_poscore_model_AuditEventRealmRealmProxy.insert(realm, (AuditEventRealm) object, cache);
        } else if (clazz.equals(AssortmentShortRealm.class)) {
            return com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.insert(realm, (AssortmentShortRealm) object, cache);
        } else if (clazz.equals(AssortmentRealm.class)) {
            return com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.insert(realm, (AssortmentRealm) object, cache);
        } else if (clazz.equals(AlcoholRealm.class)) {
            return com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy.insert(realm, (AlcoholRealm) object, cache);
        } else if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
            return com_evdano_mobile_poscore_model_AdvancePaymentSettingsRealmRealmProxy.insert(realm, (AdvancePaymentSettingsRealm) object, cache);
        } else if (clazz.equals(LogItemRealm.class)) {
            // The last two branches cover the local.log and local.action packages. Their proxy
            // names embed local_log and local_action in the same way the ms branches embed ms.
            return com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy.insert(realm, (LogItemRealm) object, cache);
        } else if (clazz.equals(PersistActionRealm.class)) {
            return com_evdano_mobile_poscore_local_action_PersistActionRealmRealmProxy.insert(realm, (PersistActionRealm) object, cache);
        } else {
            // Reached when the resolved class is none of the fifty-nine listed, for instance a
            // model class absent from this chain or an unlisted subclass of a listed model. The
            // exception comes from the inherited getMissingProxyClassException and is thrown, so
            // insert never returns a value for an unhandled type. A new model class therefore
            // needs its own branch calling its proxy's insert before it can be stored through this
            // method.
            throw getMissingProxyClassException(clazz);
        }
    }

}
