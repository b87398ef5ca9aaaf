/*
 * Creates or updates one stored object from a JSON object, for whichever model class the caller
 * names. The single method first validates the class through the base mediator. It then walks an
 * if-else chain that compares the class against each model in turn and delegates to that model's
 * proxy. The proxy's result is cast back to the caller's type parameter. A class that matches no
 * branch leaves by an exception, so the method never returns null for an unknown class. No state
 * is kept between calls: each call depends only on its four arguments.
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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes generic JSON create-or-update calls to the proxy class of each model, matched by exact
 * Class. Each proxy name is the model's fully qualified name with dots turned into underscores,
 * followed by RealmProxy. For example, com.evdano.mobile.poscore.model.ms.ShiftRealm maps to
 * com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy. A new model needs a branch that follows
 * this rule.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the base mediator hook that the Realm library uses for JSON import. The realm,
     * json and update arguments pass through unchanged to the chosen proxy, so what update changes
     * is decided there and not here. A JSONException from the proxy while reading fields is not
     * caught and reaches the caller. The generic E lets callers get a typed object back without
     * casting it themselves.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before any comparison, so a bad class argument is rejected by the base mediator's
        // own check rather than reaching the chain or the final exception.
        checkClass(clazz);

        // Each test uses Class.equals, an exact identity match with no instanceof, so a subclass
        // of a model matches none of these branches and ends in the exception at the bottom. Since
        // every listed Class is distinct, at most one branch can match, and the order of branches
        // changes only how many comparisons run, never the result. The branches run in descending
        // order of fully qualified class name, which places the ms sub-package first and the local
        // package last.
        if (clazz.equals(ShiftRealm.class)) {
            // ShiftRealm sorts highest and is found after one comparison. PersistActionRealm, at
            // the very end, needs all 59 comparisons before its proxy is reached.
            return clazz.cast(com_evdano_mobile_poscore_model_ms_ShiftRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OperationRealm.class)) {
            // clazz.cast checks at run time that the proxy's result is an instance of clazz, then
            // returns it typed as E. This avoids an unchecked cast while keeping the single
            // generic signature for every model.
            return clazz.cast(com_evdano_mobile_poscore_model_ms_OperationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftCardPaymentRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_GiftCardPaymentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DemandRefundRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_DemandRefundRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DemandRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_DemandRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DebtRepaymentRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_DebtRepaymentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CashOperationRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_CashOperationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdvanceRefundRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ms_AdvanceRefundRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdvanceRealm.class)) {
            // Closes the nine branches for the ms sub-package. AdvanceRealm here and
            // AdvancePaymentSettingsRealm further down are different classes, and exact matching
            // keeps them apart despite the shared prefix.
            return clazz.cast(com_evdano_mobile_poscore_model_ms_AdvanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeightBarcodeSettingsRealm.class)) {
            // The plain model package begins here. It follows the ms group because, once the
            // shared prefix ends, the lowercase m of ms has a higher character code than the
            // uppercase W of WeightBarcodeSettingsRealm, so model.ms sorts above model.W.
            return clazz.cast(com_evdano_mobile_poscore_model_WeightBarcodeSettingsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UploadStatusRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_UploadStatusRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrackingCodeRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_TrackingCodeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SumRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_SumRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SpecialPriceRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_SpecialPriceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SoftwareRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_SoftwareRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShiftStartFiscalDataRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ShiftStartFiscalDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShiftFiscalReceiptRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ShiftFiscalReceiptRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShiftEndFiscalDataRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ShiftEndFiscalDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_SettingsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SalesPriceRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_SalesPriceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            // Class names that already start with Realm still just get the suffix added, so
            // RealmString maps to com_evdano_mobile_poscore_model_RealmStringRealmProxy, with
            // Realm appearing twice.
            return clazz.cast(com_evdano_mobile_poscore_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBigDecimal.class)) {
            // RealmBigDecimal comes after RealmString because, after the shared prefix Realm, S
            // sorts above B.
            return clazz.cast(com_evdano_mobile_poscore_model_RealmBigDecimalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QrPaymentInfoRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_QrPaymentInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductFolderRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ProductFolderRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PositionRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_PositionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentTerminalRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_PaymentTerminalRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PackRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_PackRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrganisationRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_OrganisationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderStateRealm.class)) {
            // OrderStateRealm, OrderRealm and OrderCounterpartyRealm share the prefix Order, and
            // the next characters S, R and C decide their order here. That is why OrderRealm sits
            // between its two longer relatives.
            return clazz.cast(com_evdano_mobile_poscore_model_OrderStateRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_OrderRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderCounterpartyRealm.class)) {
            // Each proxy call is a static method on the proxy class, so no proxy instance is
            // created just to route the call.
            return clazz.cast(com_evdano_mobile_poscore_model_OrderCounterpartyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NameValueRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_NameValueRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LegalInformationRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_LegalInformationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FiscalReceiptRealm.class)) {
            // FiscalReceiptRealm precedes FiscalReceiptPrinterRealm because, after FiscalReceipt,
            // the R of Realm sorts above the P of Printer.
            return clazz.cast(com_evdano_mobile_poscore_model_FiscalReceiptRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FiscalReceiptPrinterRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_FiscalReceiptPrinterRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EnvironmentRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_EnvironmentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EmcRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_EmcRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DiscountSettingsRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_DiscountSettingsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DiscountRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_DiscountRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DiscountLevelRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_DiscountLevelRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DiscountInfoRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_DiscountInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CurrentShiftRealm.class)) {
            // CurrentShiftRealm comes before CounterpartyRealm because the second letter u sorts
            // above o. It is unrelated to the ShiftRealm branch at the top, since they are
            // separate classes in separate packages.
            return clazz.cast(com_evdano_mobile_poscore_model_CurrentShiftRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CounterpartyRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_CounterpartyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ConfigurationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChestnyTrackingRulesRealm.class)) {
            // ChestnyTrackingRulesRealm precedes ChestnyEnablingRuleRealm because T sorts above E
            // after the shared prefix Chestny.
            return clazz.cast(com_evdano_mobile_poscore_model_ChestnyTrackingRulesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChestnyEnablingRuleRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_ChestnyEnablingRuleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CashierRealm.class)) {
            // CashierRealm precedes CashboxRealm because, after Cash, i sorts above b.
            return clazz.cast(com_evdano_mobile_poscore_model_CashierRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CashboxRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_CashboxRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CardPaymentInfoRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_CardPaymentInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BundleComponentRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_BundleComponentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BaseIdRealm.class)) {
            // Matching is exact here too, so passing a class derived from BaseIdRealm would not
            // reach this proxy. It would fall through to the exception.
            return clazz.cast(com_evdano_mobile_poscore_model_BaseIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AuditEventRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_AuditEventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssortmentShortRealm.class)) {
            // AssortmentShortRealm is tested before AssortmentRealm because, after Assortment, S
            // sorts above R. Neither test can catch the other's class, since matching is exact.
            return clazz.cast(com_evdano_mobile_poscore_model_AssortmentShortRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssortmentRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_AssortmentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AlcoholRealm.class)) {
            return clazz.cast(com_evdano_mobile_poscore_model_AlcoholRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdvancePaymentSettingsRealm.class)) {
            // Last of the plain model package, because Ad sorts lowest among the model names.
            return clazz.cast(com_evdano_mobile_poscore_model_AdvancePaymentSettingsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LogItemRealm.class)) {
            // The two classes from the local package come last, because local sorts below model.
            // Their proxy names follow the same dots-to-underscores rule with their own package
            // path.
            return clazz.cast(com_evdano_mobile_poscore_local_log_LogItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PersistActionRealm.class)) {
            // PersistActionRealm is the final branch, reached only after every earlier comparison
            // has failed.
            return clazz.cast(com_evdano_mobile_poscore_local_action_PersistActionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for any class that passes the initial check but equals none of the 59 listed
            // models. The base mediator builds the exception, and it is thrown here rather than
            // returned, so the caller never gets a partly created object.
            throw getMissingProxyClassException(clazz);
        }
    }
}
