/*
 * Converts a stored Realm settings record into the domain SettingsDB snapshot in one call.
 * toSettingsDB reads each field of SettingsRealm, fills defaults where nested Realm objects are
 * absent, maps the Realm enum copies onto their Settings counterparts, and pairs each document
 * kind's last number with its last date. Two values do not come from the record itself. The
 * gift-card flag is read from the feature settings repository at the moment of mapping, and each
 * cashier is converted through CashierMapper.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.DiscountSettings
import com.evdano.mobile.domain.Organization
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.SettingsDateWrapper
import com.evdano.mobile.domain.WeightBarcodeSettings
import com.evdano.mobile.poscore.model.SettingsRealm
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Both dependencies are injected and used only inside toSettingsDB, so the mapper holds no state
 * of its own between calls.
 */
class SettingsMapper @Inject constructor(
       private val cashierMapper: CashierMapper,
       private val featureSettingsRepo: IFeatureSettingsRepo
) {

    /**
     * Builds a new SettingsDB on every call and does not write back to the Realm object. A later
     * change to the gift-card feature flag shows up only in snapshots built after that change.
     */
    fun toSettingsDB(realmSettings: SettingsRealm): SettingsDB {
        // Stays null when the record has no organization, and SettingsDB then gets a null
        // organization. The VAT rate is unwrapped from advancePaymentVat, so a missing VAT object
        // gives a null rate rather than zero.
        val organization = realmSettings.organization?.run {
            Organization(
                    name,
                    legalTitle,
                    legalAddress,
                    inn,
                    kpp,
                    ogrn,
                    okpo,
                    ogrnip,
                    payerVat,
                    advancePaymentVat?.value,
                    kktToken
            )
        }
        // Nullable nested objects get fixed defaults: a missing weight-barcode block becomes an
        // empty prefix with the flag off, and missing discount settings become a max percent of 0.
        // For advance payment, an enabled flag with no organization yields Enabled(rate =
        // BigDecimal.ZERO, included = false). A disabled flag yields Disabled whatever the
        // organization holds. Cashiers are converted one by one, keeping their list order.
        return SettingsDB(
                syncDate = realmSettings.syncDate,
                fiscalType = realmSettings.fiscalType,
                weightBarcodeSettings = WeightBarcodeSettings(
                        prefix = realmSettings.weightBarcodeSettings?.prefix.orEmpty(),
                        isWeightBarcodes = realmSettings.weightBarcodeSettings?.isWeightBarcodes ?: false
                ),
                discountEnable = realmSettings.discountEnable,
                discountSettings = DiscountSettings(realmSettings.discountSettings?.maxPercent ?: 0),
                allowedFreePrice = realmSettings.allowedFreePrice,
                sellReserves = realmSettings.sellReserves,
                issueOrders = realmSettings.issueOrders,
                discountStrategy = realmSettings.discountStrategy,
                controlShippingStock = realmSettings.controlShippingStock,
                returnFromClosedShiftEnabled = realmSettings.returnFromClosedShiftEnabled,
                storeName = realmSettings.retailStoreName,
                controlCashierChoice = realmSettings.controlCashierChoice,
                retailDemandNumberAndDate = SettingsDateWrapper(
                        realmSettings.retailDemandLastNum,
                        realmSettings.retailDemandLastDate
                ),
                retailShiftNumberAndDate = SettingsDateWrapper(
                        realmSettings.retailShiftLastNum,
                        realmSettings.retailShiftLastDate
                ),
                retailCashInNumberAndDate = SettingsDateWrapper(
                        realmSettings.retailCashInLastNum,
                        realmSettings.retailCashInLastDate
                ),
                retailCashOutNumberAndDate = SettingsDateWrapper(
                        realmSettings.retailCashOutLastNum,
                        realmSettings.retailCashOutLastDate
                ),
                retailSalesReturnNumberAndDate = SettingsDateWrapper(
                        realmSettings.retailSalesReturnNum,
                        realmSettings.retailSalesReturnDate
                ),
                retailAdvanceNumberAndDate = SettingsDateWrapper(
                        realmSettings.retailAdvanceLastNum,
                        realmSettings.retailAdvanceLastDate
                ),
                retailAdvanceReturnNumberAndDate = SettingsDateWrapper(
                        realmSettings.retailAdvanceReturnNum,
                        realmSettings.retailAdvanceReturnDate
                ),
                priceType = realmSettings.priceType,
                isPhonePriority = realmSettings.isPhonePriority,
                alwaysPrintCheck = realmSettings.alwaysPrintCheck,
                operationNumbering = realmSettings.operationNumbering,
                doAllowCreateProducts = realmSettings.allowCreateProducts,
                doValidateCodesInMinionMode = realmSettings.doValidateCodesInMinionMode,
                codeValidationMode = when (realmSettings.codeValidationMode) {
                    // The when expressions have no else branch, so every constant of the Realm
                    // enum needs its own branch here. Adding a constant there stops this file from
                    // compiling until a matching branch is added.
                    SettingsRealm.CodeValidationMode.VERIFIED_ONLY -> Settings.CodeValidationMode.VERIFIED_ONLY
                    SettingsRealm.CodeValidationMode.IGNORE_TIMED_OUT -> Settings.CodeValidationMode.IGNORE_TIMED_OUT
                    SettingsRealm.CodeValidationMode.SALE_EVERYTHING -> Settings.CodeValidationMode.SALE_EVERYTHING
                },
                onlineDiscount = realmSettings.isOnlineDiscount,
                organization = organization,
                defaultTaxSystem = realmSettings.defaultTaxSystem,
                ordersTaxSystem = realmSettings.ordersTaxSystem,
                qrPaymentEnabled = realmSettings.isQrPaymentEnabled,
                doRequireFioToCreateCounterparty = realmSettings.doRequireFioToCreateCounterparty,
                doRequirePhoneToCreateCounterparty = realmSettings.doRequirePhoneToCreateCounterparty,
                doRequireEmailToCreateCounterparty = realmSettings.doRequireEmailToCreateCounterparty,
                doRequireBirthDateToCreateCounterparty = realmSettings.doRequireBirthDateToCreateCounterparty,
                doRequireSexToCreateCounterparty = realmSettings.doRequireSexToCreateCounterparty,
                doRequireDiscountCardNumberToCreateCounterParty = realmSettings.doRequireDiscountCardNumberToCreateCounterparty,
                marksChestnyZnak = realmSettings.sendMarksToChestnyZnak,
                remoteCodeValidationMode = when (realmSettings.remoteCodeValidationMode) {
                    // Constants are matched by name one to one, and no Realm mode collapses into
                    // another domain mode.
                    SettingsRealm.RemoteCodeValidationMode.CORRECT_MARKS_ONLY -> Settings.RemoteCodeValidationMode.CORRECT_MARKS_ONLY
                    SettingsRealm.RemoteCodeValidationMode.WITHOUT_ERRORS -> Settings.RemoteCodeValidationMode.WITHOUT_ERRORS
                    SettingsRealm.RemoteCodeValidationMode.ALL -> Settings.RemoteCodeValidationMode.ALL
                    SettingsRealm.RemoteCodeValidationMode.ALL_CHECKED -> Settings.RemoteCodeValidationMode.ALL_CHECKED
                },
                tobaccoMrcControlType = when (realmSettings.tobaccoMrcControlType) {
                    // The source field is named with "Mrc" but its enum type is
                    // TobaccoMrpControlType on both sides. The mapping still goes constant by
                    // constant.
                    SettingsRealm.TobaccoMrpControlType.USER_PRICE -> Settings.TobaccoMrpControlType.USER_PRICE
                    SettingsRealm.TobaccoMrpControlType.MRC_PRICE -> Settings.TobaccoMrpControlType.MRC_PRICE
                    SettingsRealm.TobaccoMrpControlType.SAME_PRICE -> Settings.TobaccoMrpControlType.SAME_PRICE
                },
                marksChestnyZnakOnCloud = realmSettings.sendMarksToChestnyZnakOnCloud,
                advancePayment = if (realmSettings.advancePaymentSettings.isAdvancePaymentEnabled)
                    AdvancePayment.Enabled(
                            advancePaymentVatRate = realmSettings.organization?.advancePaymentVat?.value
                                    ?: BigDecimal.ZERO,
                            isAdvancePaymentVatIncluded = realmSettings.organization?.payerVat ?: false
                    )
                else
                    AdvancePayment.Disabled,
                chestnyAuth = realmSettings.chestnyAuth,
                chestnyUrl = realmSettings.chestnyUrl,
                chestnyLocalValidationMode = when (realmSettings.chestnyLocalValidationMode) {
                    // Only two local validation modes exist on each side, and each maps to the
                    // domain constant of the same name.
                    SettingsRealm.ChestnyLocalValidationMode.ONLINE_ONLY -> Settings.ChestnyLocalValidationMode.ONLINE_ONLY
                    SettingsRealm.ChestnyLocalValidationMode.ONLINE_AND_LOCAL -> Settings.ChestnyLocalValidationMode.ONLINE_AND_LOCAL
                },
                isGiftDiscountCardsEnabled = featureSettingsRepo.areGiftCardsEnabled,
                cashiers = realmSettings.cashiers.map { cashierMapper.toDomain(it) }
        )
    }
}
