/*
 * Declares the mediator for the default Realm module, which tells Realm which model classes it
 * covers and what schema each should have. A static initializer runs once when the class loads and
 * fixes an unmodifiable set of 59 model classes. getExpectedObjectSchemaInfoMap builds a new map
 * on every call, pairing each of the same 59 classes with the OsObjectSchemaInfo from a static
 * call on that class's proxy. The set and the map list the same classes in the same order, and
 * nothing in the code ties the two together. Adding, removing or moving a model class therefore
 * means editing both lists by hand.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Maps the Realm model classes of the default module to their generated proxies and schema information.
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class this module covers, 59 in all, behind a read-only view. It is
     * assigned once in the static block below and is then never reassigned or changed. Because it
     * is static final, every instance of the mediator shares the one set. Any attempt to add or
     * remove through this field throws UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 59 passed to the constructor is only a starting capacity, not a limit, and it equals
        // the number of add calls that follow. If a class is added without changing it, the
        // HashSet simply grows. Keeping it equal to the count still makes it a quick check against
        // the map's capacity further down.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(59);
        // The nine classes from the ms subpackage come first. Order carries no meaning in a
        // HashSet, so this listing only mirrors the map below, which keeps each line easy to match
        // with its map entry.
        modelClasses.add(com.evdano.mobile.poscore.model.ms.ShiftRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.OperationRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.DemandRefundRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.DemandRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.CashOperationRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ms.AdvanceRealm.class);
        // From here on the classes sit directly in the model package. Each class appears once. A
        // duplicate add returns false and leaves the set at 59, so a repeated line would go
        // unnoticed here but would still show up as a repeated put in the map.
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
        modelClasses.add(com.evdano.mobile.poscore.model.RealmString.class);
        modelClasses.add(com.evdano.mobile.poscore.model.RealmBigDecimal.class);
        modelClasses.add(com.evdano.mobile.poscore.model.QrPaymentInfoRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.ProductFolderRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.PositionRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.model.PaymentTerminalRealm.class);
        // Set membership compares Class objects, and Class does not override equals, so two
        // entries count as one only if they name the very same loaded class.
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
        // Entries continue in the same reverse alphabetical order as above. A new class can go
        // anywhere in the set without effect, but placing it at the matching spot in both lists
        // keeps them line for line comparable.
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
        // The last two classes come from the local.log and local.action packages, outside the
        // model package. They still belong to this module, so each needs a line here and a
        // matching put in the map.
        modelClasses.add(com.evdano.mobile.poscore.local.log.LogItemRealm.class);
        modelClasses.add(com.evdano.mobile.poscore.local.action.PersistActionRealm.class);
        // The wrap happens only after all 59 adds are done. When the block ends, the local
        // variable goes out of scope, so the unmodifiable view is the only way left to reach the
        // underlying set, and its contents stay fixed for the life of the class.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Overrides the mediator's lookup of expected schemas. Unlike MODEL_CLASSES, nothing is
     * cached: every call allocates a new HashMap and calls getExpectedObjectSchemaInfo on all 59
     * proxy classes again. A caller can change the returned map without affecting what the next
     * call returns.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Given the same starting capacity of 59 as the set, to match the number of puts below.
        // Keys are Class objects compared by identity, so each model class maps to exactly one
        // entry. If a class were put twice, the second value would replace the first and the map
        // would hold 58 entries instead of 59.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(59);
        // Each value comes from a static call on the proxy class named after the model's full
        // package path, with dots replaced by underscores and "RealmProxy" appended. For example,
        // com.evdano.mobile.poscore.model.ms.ShiftRealm maps to
        // com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy. A model class that is renamed
        // or moved needs both its key and its proxy name changed together.
        map.put(com.evdano.mobile.poscore.model.ms.ShiftRealm.class, io.realm.com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Every key and value has the same static type whichever class it names. A key paired with
        // another class's proxy would therefore compile and run, but would map that model to the
        // wrong schema description, so each line must name the same class on both sides.
        map.put(com.evdano.mobile.poscore.model.ms.OperationRealm.class, io.realm.com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm.class, io.realm.com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ms.DemandRefundRealm.class, io.realm.com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ms.DemandRealm.class, io.realm.com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ms.DebtRepaymentRealm.class, io.realm.com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ms.CashOperationRealm.class, io.realm.com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ms.AdvanceRefundRealm.class, io.realm.com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ms.AdvanceRealm.class, io.realm.com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Entries for classes directly in the model package begin here, in the same order as the
        // set. HashMap ignores the order; it is kept only so that each put lines up with its add
        // above.
        map.put(com.evdano.mobile.poscore.model.WeightBarcodeSettingsRealm.class, io.realm.com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.UploadStatusRealm.class, io.realm.com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.TrackingCodeRealm.class, io.realm.com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.SumRealm.class, io.realm.com_evdano_mobile_poscore_model_SumRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.SpecialPriceRealm.class, io.realm.com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.SoftwareRealm.class, io.realm.com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ShiftStartFiscalDataRealm.class, io.realm.com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ShiftFiscalReceiptRealm.class, io.realm.com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ShiftEndFiscalDataRealm.class, io.realm.com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.SettingsRealm.class, io.realm.com_evdano_mobile_poscore_model_SettingsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.SalesPriceRealm.class, io.realm.com_evdano_mobile_poscore_model_SalesPriceRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Each proxy class named here must exist when this file compiles. A model listed without
        // its generated proxy, or with a misspelled one, stops the build instead of failing at run
        // time.
        map.put(com.evdano.mobile.poscore.model.RealmString.class, io.realm.com_evdano_mobile_poscore_model_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.RealmBigDecimal.class, io.realm.com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.QrPaymentInfoRealm.class, io.realm.com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ProductFolderRealm.class, io.realm.com_evdano_mobile_poscore_model_ProductFolderRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.PositionRealm.class, io.realm.com_evdano_mobile_poscore_model_PositionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.PaymentTerminalRealm.class, io.realm.com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.PackRealm.class, io.realm.com_evdano_mobile_poscore_model_PackRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.OrganisationRealm.class, io.realm.com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.OrderStateRealm.class, io.realm.com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.OrderRealm.class, io.realm.com_evdano_mobile_poscore_model_OrderRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.OrderCounterpartyRealm.class, io.realm.com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.NameValueRealm.class, io.realm.com_evdano_mobile_poscore_model_NameValueRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.LegalInformationRealm.class, io.realm.com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ImageRealm.class, io.realm.com_evdano_mobile_poscore_model_ImageRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.FiscalReceiptRealm.class, io.realm.com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.FiscalReceiptPrinterRealm.class, io.realm.com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The result of each getExpectedObjectSchemaInfo call is stored as returned. Whether
        // successive calls hand back the same object or a new one depends on the proxy, so a
        // caller should not rely on either.
        map.put(com.evdano.mobile.poscore.model.EnvironmentRealm.class, io.realm.com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.EmcRealm.class, io.realm.com_evdano_mobile_poscore_model_EmcRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.DiscountSettingsRealm.class, io.realm.com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.DiscountRealm.class, io.realm.com_evdano_mobile_poscore_model_DiscountRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.DiscountLevelRealm.class, io.realm.com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.DiscountInfoRealm.class, io.realm.com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.CurrentShiftRealm.class, io.realm.com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.CounterpartyRealm.class, io.realm.com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ConfigurationRealm.class, io.realm.com_evdano_mobile_poscore_model_ConfigurationRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The Chestny classes follow the same pattern as every other entry, a model class key and
        // its own proxy's static result, with no special handling.
        map.put(com.evdano.mobile.poscore.model.ChestnyTrackingRulesRealm.class, io.realm.com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.ChestnyEnablingRuleRealm.class, io.realm.com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.CashierRealm.class, io.realm.com_evdano_mobile_poscore_model_CashierRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.CashboxRealm.class, io.realm.com_evdano_mobile_poscore_model_CashboxRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.CardPaymentInfoRealm.class, io.realm.com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.BundleComponentRealm.class, io.realm.com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.getExpectedObjectSchemaInfo());
        // BaseIdRealm is listed as a model class in its own right, both in the set and here, so it
        // gets a schema entry like every other class.
        map.put(com.evdano.mobile.poscore.model.BaseIdRealm.class, io.realm.com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.AuditEventRealm.class, io.realm.com_evdano_mobile_poscore_model_AuditEventRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.AssortmentShortRealm.class, io.realm.com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.AssortmentRealm.class, io.realm.com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.AlcoholRealm.class, io.realm.com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.evdano.mobile.poscore.model.AdvancePaymentSettingsRealm.class, io.realm.com_evdano_mobile_poscore_model_AdvancePaymentSettingsRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The same naming rule covers the local packages: local.log.LogItemRealm becomes
        // com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy.
        map.put(com.evdano.mobile.poscore.local.log.LogItemRealm.class, io.realm.com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        // This is the last put. The map now holds 59 pairs, one for each class in MODEL_CLASSES,
        // and the final two come from the local packages just as they do at the end of the set.
        map.put(com.evdano.mobile.poscore.local.action.PersistActionRealm.class, io.realm.com_evdano_mobile_poscore_local_action_PersistActionRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as built, with no unmodifiable wrapper, unlike MODEL_CLASSES.
        // Because the next call builds a fresh one, any change a caller makes stays confined to
        // that caller's map.
        return map;
    }

}
