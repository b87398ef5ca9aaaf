/*
 * Writes a collection of Realm model objects by handing it to the generated proxy class that
 * matches the model class of the collection's first element. The first object goes through the
 * proxy's single-object insertOrUpdate overload. The same iterator, now past that object, then
 * goes to the same proxy's iterator overload for the remaining elements. Both calls share one
 * identity map from model object to Long, which is created fresh on every invocation, so nothing
 * carries over between batches. An empty collection writes nothing, and a first element whose
 * class is not one of the 59 listed models ends in the exception from
 * getMissingProxyClassException before any proxy call.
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Realm module mediator: routes each model type to its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the bulk write of RealmProxyMediator and returns nothing, so callers get no
     * managed copies back. Dispatch is decided once, from the first element only, and the
     * remaining elements are not checked here, so the collection is expected to hold objects of a
     * single model class. Example: a list of three CashierRealm objects resolves clazz to
     * CashierRealm. The first object is written through the CashierRealm proxy's object overload,
     * and the iterator, with two elements left, is then passed to that proxy's iterator overload.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves the whole method. The next() call below consumes the first element,
        // so the iterator handed on later starts at the second element and the first object is not
        // written twice.
        Iterator<? extends RealmModel> it = objects.iterator();
        // Stays null for an empty collection; every use of clazz is inside the hasNext block, so
        // the null is never dereferenced.
        Class<? extends RealmModel> clazz = null;
        // Sized from objects.size() so the map can take one entry per element without rehashing.
        // The same map object is passed to the first-object call and to the iterator call, so
        // whatever the proxies record in it while writing the first object is still there while
        // they write the rest.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // For an empty collection this block is skipped, and the method returns without calling
        // any proxy or throwing.
        if (it.hasNext()) {
            // Taking the first element eagerly does two jobs: its runtime class picks the proxy
            // for the whole batch, and the object itself is written alone before the iterator
            // overload takes over. For a managed object, getClass() is the generated proxy, e.g.
            // com_evdano_mobile_poscore_model_CashierRealmRealmProxy, and getSuperclass() yields
            // CashierRealm. An unmanaged CashierRealm created with new yields CashierRealm
            // directly. A non-proxy subclass of a model keeps its own class and falls through to
            // the exception, because the chain compares with equals rather than isAssignableFrom.
            RealmModel first = it.next();
            // This cast is correct because first is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            //noinspection unchecked
            clazz = (first instanceof RealmObjectProxy)
                ? (Class<? extends RealmModel>) first.getClass().getSuperclass()
                : first.getClass();
            // Each branch tests exact Class equality, so the order of the 59 tests changes only
            // how many comparisons run, not which proxy is chosen. ShiftRealm matches on the first
            // test; PersistActionRealm matches only after 58 failed ones. Because clazz equals
            // ShiftRealm.class here, first is either a ShiftRealm or its proxy subclass, so the
            // cast below cannot fail.
            if (clazz.equals(ShiftRealm.class)) {
                // The ShiftRealm proxy's single-object overload writes the first element; any
                // result of the call is not used here. The cache passed in is the same map the
                // iterator overload receives further down.
                com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.insertOrUpdate(realm, (ShiftRealm) first, cache);
            } else if (clazz.equals(OperationRealm.class)) {
                com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy.insertOrUpdate(realm, (OperationRealm) first, cache);
            } else if (clazz.equals(GiftCardPaymentRealm.class)) {
                com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.insertOrUpdate(realm, (GiftCardPaymentRealm) first, cache);
            } else if (clazz.equals(DemandRefundRealm.class)) {
                com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.insertOrUpdate(realm, (DemandRefundRealm) first, cache);
            } else if (clazz.equals(DemandRealm.class)) {
                com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.insertOrUpdate(realm, (DemandRealm) first, cache);
            } else if (clazz.equals(DebtRepaymentRealm.class)) {
                com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.insertOrUpdate(realm, (DebtRepaymentRealm) first, cache);
            } else if (clazz.equals(CashOperationRealm.class)) {
                com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.insertOrUpdate(realm, (CashOperationRealm) first, cache);
            } else if (clazz.equals(AdvanceRefundRealm.class)) {
                com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.insertOrUpdate(realm, (AdvanceRefundRealm) first, cache);
            } else if (clazz.equals(AdvanceRealm.class)) {
                com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.insertOrUpdate(realm, (AdvanceRealm) first, cache);
            } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
                com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy.insertOrUpdate(realm, (WeightBarcodeSettingsRealm) first, cache);
            } else if (clazz.equals(UploadStatusRealm.class)) {
                com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.insertOrUpdate(realm, (UploadStatusRealm) first, cache);
            } else if (clazz.equals(TrackingCodeRealm.class)) {
                com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.insertOrUpdate(realm, (TrackingCodeRealm) first, cache);
            } else if (clazz.equals(SumRealm.class)) {
                com_evdano_mobile_poscore_model_SumRealmRealmProxy.insertOrUpdate(realm, (SumRealm) first, cache);
            } else if (clazz.equals(SpecialPriceRealm.class)) {
                com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.insertOrUpdate(realm, (SpecialPriceRealm) first, cache);
            } else if (clazz.equals(SoftwareRealm.class)) {
                com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.insertOrUpdate(realm, (SoftwareRealm) first, cache);
            } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
                com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy.insertOrUpdate(realm, (ShiftStartFiscalDataRealm) first, cache);
            } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
                com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxy.insertOrUpdate(realm, (ShiftFiscalReceiptRealm) first, cache);
            } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
                com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy.insertOrUpdate(realm, (ShiftEndFiscalDataRealm) first, cache);
            } else if (clazz.equals(SettingsRealm.class)) {
                com_evdano_mobile_poscore_model_SettingsRealmRealmProxy.insertOrUpdate(realm, (SettingsRealm) first, cache);
            } else if (clazz.equals(SalesPriceRealm.class)) {
                com_evdano_mobile_poscore_model_SalesPriceRealmRealmProxy.insertOrUpdate(realm, (SalesPriceRealm) first, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) first, cache);
            } else if (clazz.equals(RealmBigDecimal.class)) {
                com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, (RealmBigDecimal) first, cache);
            } else if (clazz.equals(QrPaymentInfoRealm.class)) {
                com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insertOrUpdate(realm, (QrPaymentInfoRealm) first, cache);
            } else if (clazz.equals(ProductFolderRealm.class)) {
                com_evdano_mobile_poscore_model_ProductFolderRealmRealmProxy.insertOrUpdate(realm, (ProductFolderRealm) first, cache);
            } else if (clazz.equals(PositionRealm.class)) {
                com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insertOrUpdate(realm, (PositionRealm) first, cache);
            } else if (clazz.equals(PaymentTerminalRealm.class)) {
                com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.insertOrUpdate(realm, (PaymentTerminalRealm) first, cache);
            } else if (clazz.equals(PackRealm.class)) {
                com_evdano_mobile_poscore_model_PackRealmRealmProxy.insertOrUpdate(realm, (PackRealm) first, cache);
            } else if (clazz.equals(OrganisationRealm.class)) {
                com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy.insertOrUpdate(realm, (OrganisationRealm) first, cache);
            } else if (clazz.equals(OrderStateRealm.class)) {
                com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.insertOrUpdate(realm, (OrderStateRealm) first, cache);
            } else if (clazz.equals(OrderRealm.class)) {
                com_evdano_mobile_poscore_model_OrderRealmRealmProxy.insertOrUpdate(realm, (OrderRealm) first, cache);
            } else if (clazz.equals(OrderCounterpartyRealm.class)) {
                com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.insertOrUpdate(realm, (OrderCounterpartyRealm) first, cache);
            } else if (clazz.equals(NameValueRealm.class)) {
                com_evdano_mobile_poscore_model_NameValueRealmRealmProxy.insertOrUpdate(realm, (NameValueRealm) first, cache);
            } else if (clazz.equals(LegalInformationRealm.class)) {
                com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.insertOrUpdate(realm, (LegalInformationRealm) first, cache);
            } else if (clazz.equals(ImageRealm.class)) {
                com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insertOrUpdate(realm, (ImageRealm) first, cache);
            } else if (clazz.equals(FiscalReceiptRealm.class)) {
                com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insertOrUpdate(realm, (FiscalReceiptRealm) first, cache);
            } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
                com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.insertOrUpdate(realm, (FiscalReceiptPrinterRealm) first, cache);
            } else if (clazz.equals(EnvironmentRealm.class)) {
                com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.insertOrUpdate(realm, (EnvironmentRealm) first, cache);
            } else if (clazz.equals(EmcRealm.class)) {
                com_evdano_mobile_poscore_model_EmcRealmRealmProxy.insertOrUpdate(realm, (EmcRealm) first, cache);
            } else if (clazz.equals(DiscountSettingsRealm.class)) {
                com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy.insertOrUpdate(realm, (DiscountSettingsRealm) first, cache);
            } else if (clazz.equals(DiscountRealm.class)) {
                // DiscountRealm, DiscountLevelRealm, DiscountInfoRealm and DiscountSettingsRealm
                // each have their own branch and proxy; equality testing keeps a batch of one of
                // them from reaching another's proxy despite the shared name prefix.
                com_evdano_mobile_poscore_model_DiscountRealmRealmProxy.insertOrUpdate(realm, (DiscountRealm) first, cache);
            } else if (clazz.equals(DiscountLevelRealm.class)) {
                com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.insertOrUpdate(realm, (DiscountLevelRealm) first, cache);
            } else if (clazz.equals(DiscountInfoRealm.class)) {
                com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.insertOrUpdate(realm, (DiscountInfoRealm) first, cache);
            } else if (clazz.equals(CurrentShiftRealm.class)) {
                com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxy.insertOrUpdate(realm, (CurrentShiftRealm) first, cache);
            } else if (clazz.equals(CounterpartyRealm.class)) {
                com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxy.insertOrUpdate(realm, (CounterpartyRealm) first, cache);
            } else if (clazz.equals(ConfigurationRealm.class)) {
                com_evdano_mobile_poscore_model_ConfigurationRealmRealmProxy.insertOrUpdate(realm, (ConfigurationRealm) first, cache);
            } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
                com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.insertOrUpdate(realm, (ChestnyTrackingRulesRealm) first, cache);
            } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
                com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.insertOrUpdate(realm, (ChestnyEnablingRuleRealm) first, cache);
            } else if (clazz.equals(CashierRealm.class)) {
                com_evdano_mobile_poscore_model_CashierRealmRealmProxy.insertOrUpdate(realm, (CashierRealm) first, cache);
            } else if (clazz.equals(CashboxRealm.class)) {
                com_evdano_mobile_poscore_model_CashboxRealmRealmProxy.insertOrUpdate(realm, (CashboxRealm) first, cache);
            } else if (clazz.equals(CardPaymentInfoRealm.class)) {
                com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, (CardPaymentInfoRealm) first, cache);
            } else if (clazz.equals(BundleComponentRealm.class)) {
                com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.insertOrUpdate(realm, (BundleComponentRealm) first, cache);
            } else if (clazz.equals(BaseIdRealm.class)) {
                com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, (BaseIdRealm) first, cache);
            } else if (clazz.equals(AuditEventRealm.class)) {
                com_evdano_mobile_poscore_model_AuditEventRealmRealmProxy.insertOrUpdate(realm, (AuditEventRealm) first, cache);
            } else if (clazz.equals(AssortmentShortRealm.class)) {
                com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.insertOrUpdate(realm, (AssortmentShortRealm) first, cache);
            } else if (clazz.equals(AssortmentRealm.class)) {
                com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.insertOrUpdate(realm, (AssortmentRealm) first, cache);
            } else if (clazz.equals(AlcoholRealm.class)) {
                com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy.insertOrUpdate(realm, (AlcoholRealm) first, cache);
            } else if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
                com_evdano_mobile_poscore_model_AdvancePaymentSettingsRealmRealmProxy.insertOrUpdate(realm, (AdvancePaymentSettingsRealm) first, cache);
            } else if (clazz.equals(LogItemRealm.class)) {
                com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy.insertOrUpdate(realm, (LogItemRealm) first, cache);
            } else if (clazz.equals(PersistActionRealm.class)) {
                com_evdano_mobile_poscore_local_action_PersistActionRealmRealmProxy.insertOrUpdate(realm, (PersistActionRealm) first, cache);
            } else {
                // Reached when the first element's class is not one of the 59 models, for example
                // a RealmModel implementation outside this module or a non-proxy subclass of a
                // listed model. The exception is built by getMissingProxyClassException in the
                // base mediator and thrown before any proxy call, so this method has written
                // nothing from the batch.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, in which case the single-object call above was
            // the whole write. Otherwise the chain below repeats the first chain class for class
            // and in the same order. A model added to only the first chain would work for
            // one-element collections but throw here, after the first object had already been
            // written.
            if (it.hasNext()) {
                // clazz is reused rather than recomputed from the second element. A batch that
                // mixes classes, such as a ShiftRealm followed by an OperationRealm, is therefore
                // handed in full to the proxy chosen by the first element.
                if (clazz.equals(ShiftRealm.class)) {
                    // Passes the iterator itself, positioned at the second element, together with
                    // the cache used during the first write. The proxy receives an iterator rather
                    // than a list, so it reads the remaining elements from the current position
                    // onward.
                    com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(OperationRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(GiftCardPaymentRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DemandRefundRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DemandRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DebtRepaymentRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CashOperationRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AdvanceRefundRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AdvanceRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
                    com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(UploadStatusRealm.class)) {
                    com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(TrackingCodeRealm.class)) {
                    com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SumRealm.class)) {
                    com_evdano_mobile_poscore_model_SumRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SpecialPriceRealm.class)) {
                    com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SoftwareRealm.class)) {
                    com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
                    com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
                    com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
                    com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SettingsRealm.class)) {
                    com_evdano_mobile_poscore_model_SettingsRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(SalesPriceRealm.class)) {
                    com_evdano_mobile_poscore_model_SalesPriceRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_evdano_mobile_poscore_model_RealmStringRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(RealmBigDecimal.class)) {
                    com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(QrPaymentInfoRealm.class)) {
                    com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ProductFolderRealm.class)) {
                    com_evdano_mobile_poscore_model_ProductFolderRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PositionRealm.class)) {
                    com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PaymentTerminalRealm.class)) {
                    com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PackRealm.class)) {
                    com_evdano_mobile_poscore_model_PackRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(OrganisationRealm.class)) {
                    com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(OrderStateRealm.class)) {
                    com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(OrderRealm.class)) {
                    // Mirrors the OrderRealm branch of the first chain: the proxy that wrote the
                    // first order also receives the remaining ones, with the same cache.
                    com_evdano_mobile_poscore_model_OrderRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(OrderCounterpartyRealm.class)) {
                    com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(NameValueRealm.class)) {
                    com_evdano_mobile_poscore_model_NameValueRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(LegalInformationRealm.class)) {
                    com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ImageRealm.class)) {
                    com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(FiscalReceiptRealm.class)) {
                    com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
                    com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(EnvironmentRealm.class)) {
                    com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(EmcRealm.class)) {
                    com_evdano_mobile_poscore_model_EmcRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DiscountSettingsRealm.class)) {
                    com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DiscountRealm.class)) {
                    com_evdano_mobile_poscore_model_DiscountRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DiscountLevelRealm.class)) {
                    com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(DiscountInfoRealm.class)) {
                    com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CurrentShiftRealm.class)) {
                    com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CounterpartyRealm.class)) {
                    com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ConfigurationRealm.class)) {
                    com_evdano_mobile_poscore_model_ConfigurationRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
                    com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
                    com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CashierRealm.class)) {
                    com_evdano_mobile_poscore_model_CashierRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CashboxRealm.class)) {
                    com_evdano_mobile_poscore_model_CashboxRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(CardPaymentInfoRealm.class)) {
                    com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(BundleComponentRealm.class)) {
                    com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(BaseIdRealm.class)) {
                    com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AuditEventRealm.class)) {
                    com_evdano_mobile_poscore_model_AuditEventRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AssortmentShortRealm.class)) {
                    com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AssortmentRealm.class)) {
                    com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AlcoholRealm.class)) {
                    com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
                    com_evdano_mobile_poscore_model_AdvancePaymentSettingsRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(LogItemRealm.class)) {
                    com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(PersistActionRealm.class)) {
                    // PersistActionRealm is last here as in the first chain, so a batch of it runs
                    // through 58 failed equality tests in each chain, 116 in all, besides its two
                    // proxy calls.
                    com_evdano_mobile_poscore_local_action_PersistActionRealmRealmProxy.insertOrUpdate(realm, it, cache);
                } else {
                    // Both chains list the same classes, so a clazz that matched in the first
                    // chain matches here too, and this throw is reached only if the two chains
                    // diverge. Unlike the throw in the first chain, it would come after the first
                    // object had already been written.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
