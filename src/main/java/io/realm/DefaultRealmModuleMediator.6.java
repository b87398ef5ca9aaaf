/*
 * Dispatches a batch insert of model objects into a Realm to the generated proxy class for their
 * model type. insert reads the first element and works out its model class, unwrapping a managed
 * proxy to its superclass. It hands that one object to the matching proxy's single-object insert,
 * then passes the partly consumed iterator, holding any remaining elements, to the same proxy's
 * iterator-based insert. One HashMap with model objects as keys and Long values is created per
 * call and passed to both calls, so entries added by the first call are visible to the second. A
 * class that neither chain of branches lists raises the exception built by
 * getMissingProxyClassException from the base mediator.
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

/**
 * The mediator has no fields, so each insert call keeps all of its state (iterator, resolved
 * class, cache) in locals, and separate calls share nothing through this object.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Precondition: every element should have the first element's model class. The class is
     * resolved once from the first element, and the rest are handed to that class's proxy without
     * being checked here. For example, with three OrderRealm objects, the first goes to the
     * OrderRealm single-object insert, then the OrderRealm iterator insert receives the second and
     * third.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        // This one iterator is used throughout. The next() call below consumes the first element,
        // so the iterator later passed to a proxy begins at the second element and the first
        // object is not handed over twice.
        Iterator<? extends RealmModel> objects = collection.iterator();
        // Sized from the element count: for 50 objects, java.util.HashMap rounds the capacity up
        // to 64 with a resize threshold of 48 entries at the default 0.75 load factor. The map is
        // local and fresh on every call, so nothing recorded in one insert call carries into the
        // next.
        HashMap<RealmModel, Long> cache = new HashMap<>(collection.size());
        // An empty collection fails this test, so the method returns without calling any proxy and
        // without throwing; the new cache is simply dropped.
        if (objects.hasNext()) {
            // A null first element fails on the next step with a NullPointerException, because
            // instanceof is false for null and getClass is then called on it.
            RealmModel object = objects.next();
            // Managed objects are instances of generated classes that implement RealmObjectProxy,
            // and this relies on such a class extending the model class directly. For example, a
            // managed CashierRealm yields CashierRealm.class here, the same as an unmanaged one,
            // so both reach the same branch. Without this unwrapping, a managed object's class
            // would match no branch and end in the missing-proxy exception.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
            // Matching uses exact class equality, so at most one branch can match and the order of
            // branches never changes the result. A plain subclass of a listed model class, not
            // being a proxy, matches nothing and ends in the exception.
            if (clazz.equals(ShiftRealm.class)) {
                // The cast holds for both an unmanaged ShiftRealm and a managed one, since the
                // proxy subclasses ShiftRealm. The shared cache goes along so that the later
                // iterator call sees what this call recorded.
                com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.insert(realm, (ShiftRealm) object, cache);
            } else if (clazz.equals(OperationRealm.class)) {
                // Each branch pairs one model class with the proxy named after its fully qualified
                // class name. Casting to any other type here would throw ClassCastException,
                // because the object's resolved class was just matched exactly.
                com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy.insert(realm, (OperationRealm) object, cache);
            } else if (clazz.equals(GiftCardPaymentRealm.class)) {
                com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.insert(realm, (GiftCardPaymentRealm) object, cache);
            } else if (clazz.equals(DemandRefundRealm.class)) {
                com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.insert(realm, (DemandRefundRealm) object, cache);
            } else if (clazz.equals(DemandRealm.class)) {
                com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.insert(realm, (DemandRealm) object, cache);
            } else if (clazz.equals(DebtRepaymentRealm.class)) {
                com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.insert(realm, (DebtRepaymentRealm) object, cache);
            } else if (clazz.equals(CashOperationRealm.class)) {
                com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.insert(realm, (CashOperationRealm) object, cache);
            } else if (clazz.equals(AdvanceRefundRealm.class)) {
                com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.insert(realm, (AdvanceRefundRealm) object, cache);
            } else if (clazz.equals(AdvanceRealm.class)) {
                // The classes from the model.ms package are listed first. Grouping by package only
                // aids reading, since exact matching makes the position of a branch irrelevant.
                com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.insert(realm, (AdvanceRealm) object, cache);
            } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
                // The classes from the model package follow in descending name order. A new model
                // class needs a branch in this chain and a matching branch in the chain below.
                com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy.insert(realm, (WeightBarcodeSettingsRealm) object, cache);
            } else if (clazz.equals(UploadStatusRealm.class)) {
                com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.insert(realm, (UploadStatusRealm) object, cache);
            } else if (clazz.equals(TrackingCodeRealm.class)) {
                com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.insert(realm, (TrackingCodeRealm) object, cache);
            } else if (clazz.equals(SumRealm.class)) {
                com_evdano_mobile_poscore_model_SumRealmRealmProxy.insert(realm, (SumRealm) object, cache);
            } else if (clazz.equals(SpecialPriceRealm.class)) {
                com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.insert(realm, (SpecialPriceRealm) object, cache);
            } else if (clazz.equals(SoftwareRealm.class)) {
                com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.insert(realm, (SoftwareRealm) object, cache);
            } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
                com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy.insert(realm, (ShiftStartFiscalDataRealm) object, cache);
            } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
                com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxy.insert(realm, (ShiftFiscalReceiptRealm) object, cache);
            } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
                com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy.insert(realm, (ShiftEndFiscalDataRealm) object, cache);
            } else if (clazz.equals(SettingsRealm.class)) {
                com_evdano_mobile_poscore_model_SettingsRealmRealmProxy.insert(realm, (SettingsRealm) object, cache);
            } else if (clazz.equals(SalesPriceRealm.class)) {
                com_evdano_mobile_poscore_model_SalesPriceRealmRealmProxy.insert(realm, (SalesPriceRealm) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                // RealmString and RealmBigDecimal are dispatched like any other model class. A
                // collection of them takes the same first-then-rest path through the same proxy.
                com_evdano_mobile_poscore_model_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(RealmBigDecimal.class)) {
                com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, (RealmBigDecimal) object, cache);
            } else if (clazz.equals(QrPaymentInfoRealm.class)) {
                com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insert(realm, (QrPaymentInfoRealm) object, cache);
            } else if (clazz.equals(ProductFolderRealm.class)) {
                com_evdano_mobile_poscore_model_ProductFolderRealmRealmProxy.insert(realm, (ProductFolderRealm) object, cache);
            } else if (clazz.equals(PositionRealm.class)) {
                com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insert(realm, (PositionRealm) object, cache);
            } else if (clazz.equals(PaymentTerminalRealm.class)) {
                com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.insert(realm, (PaymentTerminalRealm) object, cache);
            } else if (clazz.equals(PackRealm.class)) {
                com_evdano_mobile_poscore_model_PackRealmRealmProxy.insert(realm, (PackRealm) object, cache);
            } else if (clazz.equals(OrganisationRealm.class)) {
                com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy.insert(realm, (OrganisationRealm) object, cache);
            } else if (clazz.equals(OrderStateRealm.class)) {
                com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.insert(realm, (OrderStateRealm) object, cache);
            } else if (clazz.equals(OrderRealm.class)) {
                // Worked case: for a list of three OrderRealm objects, this call inserts the
                // first. The outer hasNext check below is then true, and the OrderRealm iterator
                // insert takes the second and third with the same cache.
                com_evdano_mobile_poscore_model_OrderRealmRealmProxy.insert(realm, (OrderRealm) object, cache);
            } else if (clazz.equals(OrderCounterpartyRealm.class)) {
                com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.insert(realm, (OrderCounterpartyRealm) object, cache);
            } else if (clazz.equals(NameValueRealm.class)) {
                com_evdano_mobile_poscore_model_NameValueRealmRealmProxy.insert(realm, (NameValueRealm) object, cache);
            } else if (clazz.equals(LegalInformationRealm.class)) {
                com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.insert(realm, (LegalInformationRealm) object, cache);
            } else if (clazz.equals(ImageRealm.class)) {
                com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insert(realm, (ImageRealm) object, cache);
            } else if (clazz.equals(FiscalReceiptRealm.class)) {
                com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insert(realm, (FiscalReceiptRealm) object, cache);
            } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
                com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.insert(realm, (FiscalReceiptPrinterRealm) object, cache);
            } else if (clazz.equals(EnvironmentRealm.class)) {
                com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.insert(realm, (EnvironmentRealm) object, cache);
            } else if (clazz.equals(EmcRealm.class)) {
                com_evdano_mobile_poscore_model_EmcRealmRealmProxy.insert(realm, (EmcRealm) object, cache);
            } else if (clazz.equals(DiscountSettingsRealm.class)) {
                com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy.insert(realm, (DiscountSettingsRealm) object, cache);
            } else if (clazz.equals(DiscountRealm.class)) {
                com_evdano_mobile_poscore_model_DiscountRealmRealmProxy.insert(realm, (DiscountRealm) object, cache);
            } else if (clazz.equals(DiscountLevelRealm.class)) {
                // DiscountRealm, DiscountLevelRealm, DiscountInfoRealm and DiscountSettingsRealm
                // are separate classes. Equality on the Class object never confuses them, whatever
                // their shared name prefix.
                com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.insert(realm, (DiscountLevelRealm) object, cache);
            } else if (clazz.equals(DiscountInfoRealm.class)) {
                com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.insert(realm, (DiscountInfoRealm) object, cache);
            } else if (clazz.equals(CurrentShiftRealm.class)) {
                com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxy.insert(realm, (CurrentShiftRealm) object, cache);
            } else if (clazz.equals(CounterpartyRealm.class)) {
                com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxy.insert(realm, (CounterpartyRealm) object, cache);
            } else if (clazz.equals(ConfigurationRealm.class)) {
                com_evdano_mobile_poscore_model_ConfigurationRealmRealmProxy.insert(realm, (ConfigurationRealm) object, cache);
            } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
                com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.insert(realm, (ChestnyTrackingRulesRealm) object, cache);
            } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
                com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.insert(realm, (ChestnyEnablingRuleRealm) object, cache);
            } else if (clazz.equals(CashierRealm.class)) {
                com_evdano_mobile_poscore_model_CashierRealmRealmProxy.insert(realm, (CashierRealm) object, cache);
            } else if (clazz.equals(CashboxRealm.class)) {
                com_evdano_mobile_poscore_model_CashboxRealmRealmProxy.insert(realm, (CashboxRealm) object, cache);
            } else if (clazz.equals(CardPaymentInfoRealm.class)) {
                com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, (CardPaymentInfoRealm) object, cache);
            } else if (clazz.equals(BundleComponentRealm.class)) {
                com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.insert(realm, (BundleComponentRealm) object, cache);
            } else if (clazz.equals(BaseIdRealm.class)) {
                // Each branch passes the same realm instance. Whatever transaction or thread rules
                // that instance requires apply to every proxy call made from here.
                com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, (BaseIdRealm) object, cache);
            } else if (clazz.equals(AuditEventRealm.class)) {
                com_evdano_mobile_poscore_model_AuditEventRealmRealmProxy.insert(realm, (AuditEventRealm) object, cache);
            } else if (clazz.equals(AssortmentShortRealm.class)) {
                com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.insert(realm, (AssortmentShortRealm) object, cache);
            } else if (clazz.equals(AssortmentRealm.class)) {
                com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.insert(realm, (AssortmentRealm) object, cache);
            } else if (clazz.equals(AlcoholRealm.class)) {
                com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy.insert(realm, (AlcoholRealm) object, cache);
            } else if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
                com_evdano_mobile_poscore_model_AdvancePaymentSettingsRealmRealmProxy.insert(realm, (AdvancePaymentSettingsRealm) object, cache);
            } else if (clazz.equals(LogItemRealm.class)) {
                // LogItemRealm and PersistActionRealm come from the local packages rather than
                // model, yet they follow the same dispatch and the same rule of one class per
                // collection.
                com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy.insert(realm, (LogItemRealm) object, cache);
            } else if (clazz.equals(PersistActionRealm.class)) {
                com_evdano_mobile_poscore_local_action_PersistActionRealmRealmProxy.insert(realm, (PersistActionRealm) object, cache);
            } else {
                // This is reached only when the first element's class is not listed. No proxy has
                // been called yet, so nothing from this collection has been passed to the realm
                // when the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
            // This is true only when the collection held at least two elements, because next() has
            // already taken the first. A one-element collection skips the whole second chain, and
            // the method ends after the single insert.
            if (objects.hasNext()) {
                // This chain repeats the mapping above for the same resolved class, and each class
                // must point to the same proxy as in the first chain. Otherwise the first element
                // and the remaining ones would be written by different proxies.
                if (clazz.equals(ShiftRealm.class)) {
                    // The iterator overload receives the iterator itself, not a collection. It
                    // consumes the remaining elements, and this method does not look at their
                    // individual classes.
                    com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(OperationRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(GiftCardPaymentRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(DemandRefundRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(DemandRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(DebtRepaymentRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(CashOperationRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(AdvanceRefundRealm.class)) {
                    com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(AdvanceRealm.class)) {
                    // The branches in this chain mirror those above one for one, so a class added
                    // to or removed from one chain has to be changed in the other, along with its
                    // import.
                    com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
                    com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(UploadStatusRealm.class)) {
                    com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(TrackingCodeRealm.class)) {
                    com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(SumRealm.class)) {
                    com_evdano_mobile_poscore_model_SumRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(SpecialPriceRealm.class)) {
                    com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(SoftwareRealm.class)) {
                    com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
                    com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
                    com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
                    com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(SettingsRealm.class)) {
                    com_evdano_mobile_poscore_model_SettingsRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(SalesPriceRealm.class)) {
                    com_evdano_mobile_poscore_model_SalesPriceRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(RealmString.class)) {
                    // As in the single-object chain, RealmString and RealmBigDecimal collections
                    // reach their own proxies. Only the first element of such a collection was
                    // inserted through the single-object call.
                    com_evdano_mobile_poscore_model_RealmStringRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(RealmBigDecimal.class)) {
                    com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(QrPaymentInfoRealm.class)) {
                    com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(ProductFolderRealm.class)) {
                    com_evdano_mobile_poscore_model_ProductFolderRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(PositionRealm.class)) {
                    com_evdano_mobile_poscore_model_PositionRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(PaymentTerminalRealm.class)) {
                    com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(PackRealm.class)) {
                    com_evdano_mobile_poscore_model_PackRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(OrganisationRealm.class)) {
                    com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(OrderStateRealm.class)) {
                    com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(OrderRealm.class)) {
                    // Continuing the OrderRealm case: the iterator now stands at the second
                    // element, so this call receives the second and third objects and the cache
                    // that already holds the first call's entries.
                    com_evdano_mobile_poscore_model_OrderRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(OrderCounterpartyRealm.class)) {
                    com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(NameValueRealm.class)) {
                    com_evdano_mobile_poscore_model_NameValueRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(LegalInformationRealm.class)) {
                    com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(ImageRealm.class)) {
                    com_evdano_mobile_poscore_model_ImageRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(FiscalReceiptRealm.class)) {
                    com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
                    com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(EnvironmentRealm.class)) {
                    com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(EmcRealm.class)) {
                    com_evdano_mobile_poscore_model_EmcRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(DiscountSettingsRealm.class)) {
                    com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(DiscountRealm.class)) {
                    com_evdano_mobile_poscore_model_DiscountRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(DiscountLevelRealm.class)) {
                    com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(DiscountInfoRealm.class)) {
                    com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(CurrentShiftRealm.class)) {
                    // CurrentShiftRealm and ShiftRealm are distinct classes in different packages.
                    // A collection of one never takes the other's branch, because the comparison
                    // is on the exact Class.
                    com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(CounterpartyRealm.class)) {
                    com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(ConfigurationRealm.class)) {
                    com_evdano_mobile_poscore_model_ConfigurationRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
                    com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
                    com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(CashierRealm.class)) {
                    com_evdano_mobile_poscore_model_CashierRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(CashboxRealm.class)) {
                    com_evdano_mobile_poscore_model_CashboxRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(CardPaymentInfoRealm.class)) {
                    com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(BundleComponentRealm.class)) {
                    com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(BaseIdRealm.class)) {
                    // A BaseIdRealm collection also goes through its own proxy here. Exact
                    // matching means subclasses of BaseIdRealm, if any are listed elsewhere in
                    // this chain, reach their own branches and not this one.
                    com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(AuditEventRealm.class)) {
                    com_evdano_mobile_poscore_model_AuditEventRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(AssortmentShortRealm.class)) {
                    com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(AssortmentRealm.class)) {
                    com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(AlcoholRealm.class)) {
                    com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
                    com_evdano_mobile_poscore_model_AdvancePaymentSettingsRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(LogItemRealm.class)) {
                    com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy.insert(realm, objects, cache);
                } else if (clazz.equals(PersistActionRealm.class)) {
                    // This is the last listed class. A class reaching the final else here would
                    // have had to pass the first chain, so both chains must list the same classes
                    // for the two stages to agree.
                    com_evdano_mobile_poscore_local_action_PersistActionRealmRealmProxy.insert(realm, objects, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
