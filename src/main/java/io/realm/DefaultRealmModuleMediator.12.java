/*
 * Dispatches per-class questions from the Realm runtime for the app's persisted model classes,
 * using one if-else chain per method that tests the incoming class against each model class by
 * exact equality. isEmbedded answers false for every listed model, and updateEmbeddedObject throws
 * for every listed model, so no class here is treated as embedded. Both chains list the same
 * classes in the same order and fall through to a missing-proxy exception for any class they do
 * not name. The class keeps no fields and no state between calls, so the methods can be called in
 * any order.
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
import java.util.Set;

/**
 * Mediator for the default Realm module. Each answer depends only on the Class passed in or
 * derived from the argument. Adding, removing or moving a model class means editing both chains
 * below; otherwise one method accepts a class the other rejects. The fully qualified names inside
 * updateEmbeddedObject must also be edited by hand.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns false for each model class named in the chain and throws for any other class, so the
     * method never returns true. The lookup is a linear sequence of equals calls, so a class near
     * the end is found only after every earlier comparison fails. For example,
     * isEmbedded(PersistActionRealm.class) runs through all the preceding checks before returning
     * false. A null clazz throws NullPointerException on the first equals call, before any branch
     * is chosen. A subclass of a listed model does not match, because equals on Class is exact
     * identity, not assignability.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Classes from the ms package are tested first, then the model package in reverse
        // alphabetical order, then the local packages. Each branch compares against a distinct
        // class and returns the same value, so this order changes only how many comparisons run,
        // never the result.
        if (clazz.equals(ShiftRealm.class)) {
            return false;
        } else if (clazz.equals(OperationRealm.class)) {
            return false;
        } else if (clazz.equals(GiftCardPaymentRealm.class)) {
            return false;
        } else if (clazz.equals(DemandRefundRealm.class)) {
            return false;
        } else if (clazz.equals(DemandRealm.class)) {
            return false;
        } else if (clazz.equals(DebtRepaymentRealm.class)) {
            return false;
        } else if (clazz.equals(CashOperationRealm.class)) {
            return false;
        } else if (clazz.equals(AdvanceRefundRealm.class)) {
            return false;
        } else if (clazz.equals(AdvanceRealm.class)) {
            return false;
        } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
            return false;
        } else if (clazz.equals(UploadStatusRealm.class)) {
            return false;
        } else if (clazz.equals(TrackingCodeRealm.class)) {
            return false;
        } else if (clazz.equals(SumRealm.class)) {
            return false;
        } else if (clazz.equals(SpecialPriceRealm.class)) {
            return false;
        } else if (clazz.equals(SoftwareRealm.class)) {
            return false;
        } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
            return false;
        } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
            return false;
        } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
            return false;
        } else if (clazz.equals(SettingsRealm.class)) {
            return false;
        } else if (clazz.equals(SalesPriceRealm.class)) {
            return false;
        } else if (clazz.equals(RealmString.class)) {
            return false;
        } else if (clazz.equals(RealmBigDecimal.class)) {
            return false;
        } else if (clazz.equals(QrPaymentInfoRealm.class)) {
            return false;
        } else if (clazz.equals(ProductFolderRealm.class)) {
            return false;
        } else if (clazz.equals(PositionRealm.class)) {
            return false;
        } else if (clazz.equals(PaymentTerminalRealm.class)) {
            return false;
        } else if (clazz.equals(PackRealm.class)) {
            return false;
        } else if (clazz.equals(OrganisationRealm.class)) {
            return false;
        } else if (clazz.equals(OrderStateRealm.class)) {
            return false;
        } else if (clazz.equals(OrderRealm.class)) {
            return false;
        } else if (clazz.equals(OrderCounterpartyRealm.class)) {
            return false;
        } else if (clazz.equals(NameValueRealm.class)) {
            return false;
        } else if (clazz.equals(LegalInformationRealm.class)) {
            return false;
        } else if (clazz.equals(ImageRealm.class)) {
            return false;
        } else if (clazz.equals(FiscalReceiptRealm.class)) {
            return false;
        } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
            return false;
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return false;
        } else if (clazz.equals(EmcRealm.class)) {
            return false;
        } else if (clazz.equals(DiscountSettingsRealm.class)) {
            return false;
        } else if (clazz.equals(DiscountRealm.class)) {
            return false;
        } else if (clazz.equals(DiscountLevelRealm.class)) {
            return false;
        } else if (clazz.equals(DiscountInfoRealm.class)) {
            return false;
        } else if (clazz.equals(CurrentShiftRealm.class)) {
            return false;
        } else if (clazz.equals(CounterpartyRealm.class)) {
            return false;
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return false;
        } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
            return false;
        } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
            return false;
        } else if (clazz.equals(CashierRealm.class)) {
            return false;
        } else if (clazz.equals(CashboxRealm.class)) {
            return false;
        } else if (clazz.equals(CardPaymentInfoRealm.class)) {
            return false;
        } else if (clazz.equals(BundleComponentRealm.class)) {
            return false;
        } else if (clazz.equals(BaseIdRealm.class)) {
            return false;
        } else if (clazz.equals(AuditEventRealm.class)) {
            return false;
        } else if (clazz.equals(AssortmentShortRealm.class)) {
            return false;
        } else if (clazz.equals(AssortmentRealm.class)) {
            return false;
        } else if (clazz.equals(AlcoholRealm.class)) {
            return false;
        } else if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
            return false;
        } else if (clazz.equals(LogItemRealm.class)) {
            return false;
        } else if (clazz.equals(PersistActionRealm.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every branch throws, so this method never completes normally for any input. A listed model
     * gets the not-embedded exception, and anything else gets the missing-proxy exception. The
     * unmanagedObject, cache and flags arguments are never read. Callers can rely on this method
     * only to reject the object; it copies no data. A null realmObject throws NullPointerException
     * at the getClass call before any branch is reached.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The runtime type of a managed Realm object is its generated proxy, which subclasses the
        // model class. Taking the superclass therefore recovers the model class that the branches
        // compare against. For example, a managed DemandRealm instance yields DemandRealm here,
        // matches the fifth branch and throws the not-embedded exception with that class's name.
        // If a plain model instance is passed instead, its superclass is whatever the model itself
        // extends. That superclass matches none of the listed models unless one model extends
        // another, so such a call ends in the missing-proxy branch.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Uses the same exact-equality matching and the same class order as isEmbedded, so a class
        // that isEmbedded reports as non-embedded hits a not-embedded branch here.
        if (clazz.equals(ShiftRealm.class)) {
            // The name passed to the exception is a string literal, not derived from the Class
            // object. Renaming or moving a model class leaves the old name in the message until
            // this literal is updated to match the import.
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ms.ShiftRealm");
        } else if (clazz.equals(OperationRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ms.OperationRealm");
        } else if (clazz.equals(GiftCardPaymentRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm");
        } else if (clazz.equals(DemandRefundRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ms.DemandRefundRealm");
        } else if (clazz.equals(DemandRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ms.DemandRealm");
        } else if (clazz.equals(DebtRepaymentRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm");
        } else if (clazz.equals(CashOperationRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ms.CashOperationRealm");
        } else if (clazz.equals(AdvanceRefundRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm");
        } else if (clazz.equals(AdvanceRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ms.AdvanceRealm");
        } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.WeightBarcodeSettingsRealm");
        } else if (clazz.equals(UploadStatusRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.UploadStatusRealm");
        } else if (clazz.equals(TrackingCodeRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.TrackingCodeRealm");
        } else if (clazz.equals(SumRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.SumRealm");
        } else if (clazz.equals(SpecialPriceRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.SpecialPriceRealm");
        } else if (clazz.equals(SoftwareRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.SoftwareRealm");
        } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ShiftStartFiscalDataRealm");
        } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ShiftFiscalReceiptRealm");
        } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm");
        } else if (clazz.equals(SettingsRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.SettingsRealm");
        } else if (clazz.equals(SalesPriceRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.SalesPriceRealm");
        } else if (clazz.equals(RealmString.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.RealmString");
        } else if (clazz.equals(RealmBigDecimal.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.RealmBigDecimal");
        } else if (clazz.equals(QrPaymentInfoRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.QrPaymentInfoRealm");
        } else if (clazz.equals(ProductFolderRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ProductFolderRealm");
        } else if (clazz.equals(PositionRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.PositionRealm");
        } else if (clazz.equals(PaymentTerminalRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.PaymentTerminalRealm");
        } else if (clazz.equals(PackRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.PackRealm");
        } else if (clazz.equals(OrganisationRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.OrganisationRealm");
        } else if (clazz.equals(OrderStateRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.OrderStateRealm");
        } else if (clazz.equals(OrderRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.OrderRealm");
        } else if (clazz.equals(OrderCounterpartyRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.OrderCounterpartyRealm");
        } else if (clazz.equals(NameValueRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.NameValueRealm");
        } else if (clazz.equals(LegalInformationRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.LegalInformationRealm");
        } else if (clazz.equals(ImageRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ImageRealm");
        } else if (clazz.equals(FiscalReceiptRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.FiscalReceiptRealm");
        } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.FiscalReceiptPrinterRealm");
        } else if (clazz.equals(EnvironmentRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.EnvironmentRealm");
        } else if (clazz.equals(EmcRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.EmcRealm");
        } else if (clazz.equals(DiscountSettingsRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.DiscountSettingsRealm");
        } else if (clazz.equals(DiscountRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.DiscountRealm");
        } else if (clazz.equals(DiscountLevelRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.DiscountLevelRealm");
        } else if (clazz.equals(DiscountInfoRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.DiscountInfoRealm");
        } else if (clazz.equals(CurrentShiftRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.CurrentShiftRealm");
        } else if (clazz.equals(CounterpartyRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.CounterpartyRealm");
        } else if (clazz.equals(ConfigurationRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ConfigurationRealm");
        } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm");
        } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.ChestnyEnablingRuleRealm");
        } else if (clazz.equals(CashierRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.CashierRealm");
        } else if (clazz.equals(CashboxRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.CashboxRealm");
        } else if (clazz.equals(CardPaymentInfoRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.CardPaymentInfoRealm");
        } else if (clazz.equals(BundleComponentRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.BundleComponentRealm");
        } else if (clazz.equals(BaseIdRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.BaseIdRealm");
        } else if (clazz.equals(AuditEventRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.AuditEventRealm");
        } else if (clazz.equals(AssortmentShortRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.AssortmentShortRealm");
        } else if (clazz.equals(AssortmentRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.AssortmentRealm");
        } else if (clazz.equals(AlcoholRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.AlcoholRealm");
        } else if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.model.AdvancePaymentSettingsRealm");
        } else if (clazz.equals(LogItemRealm.class)) {
            // The literal uses the local.log package path rather than the model package, matching
            // this class's import. Each message has to follow its class's real package, because
            // nothing here derives the name from the Class.
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.local.log.LogItemRealm");
        } else if (clazz.equals(PersistActionRealm.class)) {
            throw getNotEmbeddedClassException("com.evdano.mobile.poscore.local.action.PersistActionRealm");
        } else {
            // Reached when the proxy's superclass is not a listed model. This can be an unlisted
            // model, or the parent of an unmanaged instance whose class was passed in directly.
            // The exception comes from the same base-class helper that isEmbedded uses for unknown
            // classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers the base class's query with a constant rather than inspecting any class. Every call
     * reports the same value regardless of which models are listed above.
     */
    @Override
    public boolean transformerApplied() {
        // Fixed true with no condition, so nothing in this mediator checks or changes this answer
        // at run time.
        return true;
    }
}
