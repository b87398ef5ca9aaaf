/*
 * Maps between the stored class names, the Java model classes and their generated proxy classes
 * for one module of 59 model types. The fixed set in MODEL_CLASSES, the string chain in
 * getClazzImpl and the class chain in newInstance all list the same classes in the same order, so
 * adding or removing a model means editing all three. hasPrimaryKeyImpl keeps its own shorter list
 * of five keyed types. newInstance fills the shared object context from BaseRealm before it builds
 * a proxy and clears it afterwards, so that context only holds the caller's realm, row and column
 * info while a proxy is being constructed.
 */
package io.realm;

import com.evdano.mobile.poscore.model.AssortmentRealm;
import com.evdano.mobile.poscore.model.ConfigurationRealm;
import com.evdano.mobile.poscore.model.CounterpartyRealm;
import com.evdano.mobile.poscore.model.OrderCounterpartyRealm;
import com.evdano.mobile.poscore.model.PackRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The module annotation marks this class as the mediator for the model set it lists. Every lookup
 * it offers is a plain if/else chain over fixed classes, so it keeps no state beyond the static
 * set.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the full list of model classes that this mediator accepts; getModelClasses hands out
     * this same instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Filled in a plain HashSet first, so iteration over the final set does not follow the
        // order of the add calls. Callers must not rely on the set listing ShiftRealm first or
        // PersistActionRealm last.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // The ms subpackage classes come first here and in both dispatch chains below. Keeping the
        // three lists parallel makes it easy to see that a class added to one has been added to
        // the others.
        modelClasses.add(com.evdano.mobile.poscore.model.ms.ShiftRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.OperationRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.DemandRefundRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.DemandRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.CashOperationRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.AdvanceRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.WeightBarcodeSettingsRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.UploadStatusRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.TrackingCodeRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.SumRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.SpecialPriceRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.SoftwareRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ShiftStartFiscalDataRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ShiftFiscalReceiptRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.SettingsRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.SalesPriceRealm.class);
        // RealmString and RealmBigDecimal are registered like any other model. Because of that
        // they get their own entries in getClazzImpl and newInstance, even though their names
        // suggest wrappers.
        modelClasses.add(com.evdano.mobile.poscore.model.RealmString.class);
        modelClasses.add(com.evdano.mobile.poscore.model.RealmBigDecimal.class);
        modelClasses.add(com.evdano.mobile.poscore.model.QrPaymentInfoRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ProductFolderRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.PositionRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.PaymentTerminalRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.PackRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.OrganisationRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.OrderStateRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.OrderRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.NameValueRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.LegalInformationRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ImageRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.FiscalReceiptRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.FiscalReceiptPrinterRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.EnvironmentRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.EmcRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.DiscountSettingsRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.DiscountRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.DiscountLevelRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.DiscountInfoRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.CurrentShiftRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.CounterpartyRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ConfigurationRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ChestnyEnablingRuleRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.CashierRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.CashboxRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.CardPaymentInfoRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.BundleComponentRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.BaseIdRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.AuditEventRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.AssortmentShortRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.AssortmentRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.AlcoholRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.AdvancePaymentSettingsRealm.class);
        // The last two entries come from the local log and local action packages rather than
        // model. They are still part of this one set, so a schema built from it covers them too.
        modelClasses.add(com.evdano.mobile.poscore.local.log.LogItemRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.local.action.PersistActionRealm.class);
        // Wrapping the set as unmodifiable means a caller that tries add or remove on the result
        // of getModelClasses gets UnsupportedOperationException. Because of this the module's
        // class list cannot change after class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Resolves a stored class name to its Java model class by walking 59 string comparisons in
     * order and returning on the first exact, case-sensitive match. Many keys differ from the Java
     * simple name. For example, "Cheque" returns FiscalReceiptRealm.class, and
     * "FiscalReceiptRealm" matches nothing and ends in the exception at the bottom.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited name check runs before any comparison, so input it rejects never reaches
        // the equals calls below.
        checkClassName(className);
        // "MsShift" resolves to the ms ShiftRealm, while the separate key "Shift" further down
        // resolves to CurrentShiftRealm. The two names are distinct, so swapping them would
        // silently bind each name to the other class.
        if (className.equals("MsShift")) {
            return com.evdano.mobile.poscore.model.ms.ShiftRealm.class;
        } else if (className.equals("MsOperation")) {
            return com.evdano.mobile.poscore.model.ms.OperationRealm.class;
        } else if (className.equals("GiftCardPaymentRealm")) {
            return com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm.class;
        } else if (className.equals("MsSalesReturn")) {
            // The key here is "MsSalesReturn" but the class is DemandRefundRealm. The string, not
            // the class name, is what must match the stored name.
            return com.evdano.mobile.poscore.model.ms.DemandRefundRealm.class;
        } else if (className.equals("MsDemand")) {
            return com.evdano.mobile.poscore.model.ms.DemandRealm.class;
        } else if (className.equals("MsDebtRepayment")) {
            return com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm.class;
        } else if (className.equals("MsCashOperation")) {
            return com.evdano.mobile.poscore.model.ms.CashOperationRealm.class;
        } else if (className.equals("MsAdvanceReturnRealm")) {
            // "MsAdvanceReturnRealm" maps to AdvanceRefundRealm and "MsAdvanceRealm" to
            // AdvanceRealm. These two keys share the prefix "MsAdvance" but differ in the middle,
            // so a partial match would not work; only full equals is used.
            return com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm.class;
        } else if (className.equals("MsAdvanceRealm")) {
            return com.evdano.mobile.poscore.model.ms.AdvanceRealm.class;
        } else if (className.equals("WeightBarcodeSettings")) {
            return com.evdano.mobile.poscore.model.WeightBarcodeSettingsRealm.class;
        } else if (className.equals("UploadStatus")) {
            return com.evdano.mobile.poscore.model.UploadStatusRealm.class;
        } else if (className.equals("TrackingCodeRealm")) {
            return com.evdano.mobile.poscore.model.TrackingCodeRealm.class;
        } else if (className.equals("Sum")) {
            return com.evdano.mobile.poscore.model.SumRealm.class;
        } else if (className.equals("SpecialPrice")) {
            return com.evdano.mobile.poscore.model.SpecialPriceRealm.class;
        } else if (className.equals("Software")) {
            return com.evdano.mobile.poscore.model.SoftwareRealm.class;
        } else if (className.equals("ShiftStartFiscalData")) {
            return com.evdano.mobile.poscore.model.ShiftStartFiscalDataRealm.class;
        } else if (className.equals("ShiftFiscalCheque")) {
            return com.evdano.mobile.poscore.model.ShiftFiscalReceiptRealm.class;
        } else if (className.equals("ShiftEndFiscalData")) {
            return com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class;
        } else if (className.equals("Settings")) {
            return com.evdano.mobile.poscore.model.SettingsRealm.class;
        } else if (className.equals("SalesPrice")) {
            return com.evdano.mobile.poscore.model.SalesPriceRealm.class;
        } else if (className.equals("RealmString")) {
            return com.evdano.mobile.poscore.model.RealmString.class;
        } else if (className.equals("RealmBigDecimal")) {
            return com.evdano.mobile.poscore.model.RealmBigDecimal.class;
        } else if (className.equals("QrPaymentInfo")) {
            return com.evdano.mobile.poscore.model.QrPaymentInfoRealm.class;
        } else if (className.equals("ProductFolderRealm")) {
            return com.evdano.mobile.poscore.model.ProductFolderRealm.class;
        } else if (className.equals("Position")) {
            return com.evdano.mobile.poscore.model.PositionRealm.class;
        } else if (className.equals("PaymentTerminal")) {
            return com.evdano.mobile.poscore.model.PaymentTerminalRealm.class;
        } else if (className.equals("Pack")) {
            return com.evdano.mobile.poscore.model.PackRealm.class;
        } else if (className.equals("Organisation")) {
            return com.evdano.mobile.poscore.model.OrganisationRealm.class;
        } else if (className.equals("State")) {
            return com.evdano.mobile.poscore.model.OrderStateRealm.class;
        } else if (className.equals("Order")) {
            return com.evdano.mobile.poscore.model.OrderRealm.class;
        } else if (className.equals("OrderCounterparty")) {
            return com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class;
        } else if (className.equals("NameValue")) {
            return com.evdano.mobile.poscore.model.NameValueRealm.class;
        } else if (className.equals("RealmLegalInformation")) {
            return com.evdano.mobile.poscore.model.LegalInformationRealm.class;
        } else if (className.equals("Image")) {
            return com.evdano.mobile.poscore.model.ImageRealm.class;
        } else if (className.equals("Cheque")) {
            return com.evdano.mobile.poscore.model.FiscalReceiptRealm.class;
        } else if (className.equals("ChequePrinter")) {
            return com.evdano.mobile.poscore.model.FiscalReceiptPrinterRealm.class;
        } else if (className.equals("Environment")) {
            return com.evdano.mobile.poscore.model.EnvironmentRealm.class;
        } else if (className.equals("RealmEmc")) {
            return com.evdano.mobile.poscore.model.EmcRealm.class;
        } else if (className.equals("DiscountSettings")) {
            return com.evdano.mobile.poscore.model.DiscountSettingsRealm.class;
        } else if (className.equals("Discount")) {
            return com.evdano.mobile.poscore.model.DiscountRealm.class;
        } else if (className.equals("DiscountLevel")) {
            return com.evdano.mobile.poscore.model.DiscountLevelRealm.class;
        } else if (className.equals("DiscountInfo")) {
            return com.evdano.mobile.poscore.model.DiscountInfoRealm.class;
        } else if (className.equals("Shift")) {
            return com.evdano.mobile.poscore.model.CurrentShiftRealm.class;
        } else if (className.equals("Counterparty")) {
            return com.evdano.mobile.poscore.model.CounterpartyRealm.class;
        } else if (className.equals("ConfigurationRealm")) {
            return com.evdano.mobile.poscore.model.ConfigurationRealm.class;
        } else if (className.equals("RealmChesniiZnakTrackingRules")) {
            return com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm.class;
        } else if (className.equals("RealmChesniiZnakEnablingRule")) {
            return com.evdano.mobile.poscore.model.ChestnyEnablingRuleRealm.class;
        } else if (className.equals("Cashier")) {
            return com.evdano.mobile.poscore.model.CashierRealm.class;
        } else if (className.equals("Cashbox")) {
            return com.evdano.mobile.poscore.model.CashboxRealm.class;
        } else if (className.equals("CardPaymentInfo")) {
            return com.evdano.mobile.poscore.model.CardPaymentInfoRealm.class;
        } else if (className.equals("BundleComponent")) {
            return com.evdano.mobile.poscore.model.BundleComponentRealm.class;
        } else if (className.equals("BaseId")) {
            return com.evdano.mobile.poscore.model.BaseIdRealm.class;
        } else if (className.equals("AuditEventRealm")) {
            return com.evdano.mobile.poscore.model.AuditEventRealm.class;
        } else if (className.equals("AssortmentImprint")) {
            return com.evdano.mobile.poscore.model.AssortmentShortRealm.class;
        } else if (className.equals("Assortment")) {
            return com.evdano.mobile.poscore.model.AssortmentRealm.class;
        } else if (className.equals("Alcohol")) {
            return com.evdano.mobile.poscore.model.AlcoholRealm.class;
        } else if (className.equals("AdvancePaymentSettingsRealm")) {
            return com.evdano.mobile.poscore.model.AdvancePaymentSettingsRealm.class;
        } else if (className.equals("LogItem")) {
            return com.evdano.mobile.poscore.local.log.LogItemRealm.class;
        } else if (className.equals("PersistAction")) {
            return com.evdano.mobile.poscore.local.action.PersistActionRealm.class;
        } else {
            // The base class only builds the exception; this method throws it, so an unmatched
            // name never returns null.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a model type is one of the five keyed types: PackRealm,
     * OrderCounterpartyRealm, CounterpartyRealm, ConfigurationRealm or AssortmentRealm. Unlike the
     * other methods here it does not call checkClass, so a class outside the module simply gets
     * false instead of an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also returns true for subclasses of the five listed types, whereas
        // newInstance below only accepts exact classes. For example,
        // hasPrimaryKeyImpl(PackRealm.class) is true and hasPrimaryKeyImpl(ms.ShiftRealm.class) is
        // false. A new keyed model needs its own clause here in addition to the three parallel
        // lists.
        return PackRealm.class.isAssignableFrom(clazz)
                || OrderCounterpartyRealm.class.isAssignableFrom(clazz)
                || CounterpartyRealm.class.isAssignableFrom(clazz)
                || ConfigurationRealm.class.isAssignableFrom(clazz)
                || AssortmentRealm.class.isAssignableFrom(clazz)
                ;
    }

    /**
     * Builds the generated proxy object for an exact model class, using a context that holds the
     * realm, row, column info, default-value flag and excluded fields. The no-argument proxy
     * constructors receive none of these directly, so the context is filled before the matching
     * constructor runs and cleared in finally.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context comes from BaseRealm and is read once. The same reference is used for both
        // the set call and the final clear, so both calls act on the same context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before set so that every path out of this method, including a failed cast
        // or an unknown class, reaches the clear in finally.
        try {
            // baseRealm arrives as Object and is cast here, so a non-BaseRealm argument fails with
            // ClassCastException before any class check. The finally block still clears the
            // context in that case.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs after the context is set. If it throws, the finally block
            // undoes the set, so no half-filled context is left behind for the next caller.
            checkClass(clazz);
            // Matching uses equals, not isAssignableFrom, so only the exact model class selects a
            // proxy. A subclass of a listed model falls through to the missing-proxy exception.
            if (clazz.equals(com.evdano.mobile.poscore.model.ms.ShiftRealm.class)) {
                // clazz.cast returns the proxy as E. This works because each proxy is paired with
                // the model class in its own branch; pairing a branch with the wrong proxy would
                // fail here with ClassCastException.
                return clazz.cast(new com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ms.OperationRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ms.DemandRefundRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ms.DemandRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ms.CashOperationRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ms.AdvanceRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.WeightBarcodeSettingsRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.UploadStatusRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.TrackingCodeRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.SumRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_SumRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.SpecialPriceRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.SoftwareRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ShiftStartFiscalDataRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ShiftFiscalReceiptRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.SettingsRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_SettingsRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.SalesPriceRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_SalesPriceRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.RealmString.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_RealmStringRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.RealmBigDecimal.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.QrPaymentInfoRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ProductFolderRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ProductFolderRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.PositionRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_PositionRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.PaymentTerminalRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.PackRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_PackRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.OrganisationRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.OrderStateRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.OrderRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_OrderRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.NameValueRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_NameValueRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.LegalInformationRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ImageRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ImageRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.FiscalReceiptRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.FiscalReceiptPrinterRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.EnvironmentRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.EmcRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_EmcRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.DiscountSettingsRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.DiscountRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_DiscountRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.DiscountLevelRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.DiscountInfoRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.CurrentShiftRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.CounterpartyRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ConfigurationRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ConfigurationRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.ChestnyEnablingRuleRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.CashierRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_CashierRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.CashboxRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_CashboxRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.CardPaymentInfoRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.BundleComponentRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.BaseIdRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.AuditEventRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_AuditEventRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.AssortmentShortRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.AssortmentRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.AlcoholRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.model.AdvancePaymentSettingsRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_model_AdvancePaymentSettingsRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.local.log.LogItemRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy());
            } else if (clazz.equals(com.evdano.mobile.poscore.local.action.PersistActionRealm.class)) {
                return clazz.cast(new com_evdano_mobile_poscore_local_action_PersistActionRealmRealmProxy());
            } else {
                // Throwing inside the try still runs the finally block, so the context is cleared
                // even on this path.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally stops the realm, row and column info of this call from staying
            // in the context. Otherwise a later proxy built outside newInstance could pick them
            // up.
            objectContext.clear();
        }
    }

    /**
     * Gives callers the fixed set of model classes this module handles. Each call returns the same
     * shared, unmodifiable instance built once during class initialisation.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
