/*
 * Builds one SettingsDB snapshot from the current values of the injected settings repositories.
 * The execute method is the only entry point. It switches to the IO dispatcher and reads each
 * needed property. It then adapts some of them to the shapes SettingsDB expects: enums become
 * strings or nullable booleans, missing numbers become zero, and an AdvancePayment variant is
 * chosen by a feature flag. Nothing is cached between calls, so each call reflects whatever the
 * repositories hold at that moment.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.DiscountSettings
import com.evdano.mobile.domain.DiscountStrategy
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.WeightBarcodeSettings
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.settings.remote.ICompanySettingsRepo
import com.evdano.mobile.settings.remote.ICounterpartySettingsRepo
import com.evdano.mobile.settings.remote.IDiscountSettingsRepo
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import com.evdano.mobile.settings.remote.ISaleSettingsRepo

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Собирает SettingsDB из текущих значений репозиториев настроек.
 */
@Deprecated(message = "не использовать")
class GetSettingsDBUC @Inject constructor(
        @IoDispatcher private val dispatcher: CoroutineDispatcher,
        private val fiscalSettingsRepo: IFiscalSettingsRepo,
        private val companySettingsRepo: ICompanySettingsRepo,
        private val discountSettingsRepo: IDiscountSettingsRepo,
        private val saleSettingsRepo: ISaleSettingsRepo,
        private val featureSettingsRepo: IFeatureSettingsRepo,
        private val retailStoreSettingsRepo: IRetailStoreDataRepo,
        private val documentNumbersRepo: IDocumentNumbersRepo,
        private val markingSettingsRepo: IMarkingSettingsRepo,
        private val organizationSettingsRepo: IOrganisationSettingsRepo,
        private val counterpartySettingsRepo: ICounterpartySettingsRepo
) : IGetSettingsDBUC {

    /**
     * Runs on the injected dispatcher, so the repository reads happen off the caller's thread
     * while the caller suspends until the finished SettingsDB comes back.
     */
    override suspend fun execute(): SettingsDB = withContext(dispatcher) {
        // Only the enum constant's name string is stored, so renaming a fiscal type constant
        // changes the value written into SettingsDB.
        val fiscalType = fiscalSettingsRepo.fiscalType.name
        val weightBarcodeSettings = WeightBarcodeSettings(
                prefix = companySettingsRepo.weightBarcodePrefix,
                isWeightBarcodes = companySettingsRepo.isUsingWeightBarcodes
        )
        // A missing maximum discount becomes 0 rather than null; for example, maxDiscountPercent =
        // null gives DiscountSettings(maxPercent = 0).
        val discountSettings = DiscountSettings(
                maxPercent = discountSettingsRepo.maxDiscountPercent ?: 0
        )
        val checkReserve = saleSettingsRepo.isReserveCheckingRequired
        // Maps the strategy enum to the string codes SettingsDB carries, and an unset strategy
        // stays null instead of getting a default. The when is an expression, so a new
        // DiscountStrategy constant must be mapped here before the code compiles.
        val discountStrategy = when (companySettingsRepo.discountStrategy) {
            DiscountStrategy.BY_SUM -> "bySum"
            DiscountStrategy.BY_PRIORITY -> "byPriority"
            null -> null
        }
        val checkStocks = saleSettingsRepo.isStockCheckingRequired
        // Encodes the receipt contact as a nullable boolean passed to isPhonePriority: true for
        // phone, false for email, and null when no contact is set. A new ContactType constant must
        // also be added here for the expression to compile.
        val contactToSendCheck = when (fiscalSettingsRepo.contactTypeToSendToOfd) {
            ContactType.EMAIL -> false
            ContactType.PHONE -> true
            ContactType.NONE -> null
        }
        val printReceipt = fiscalSettingsRepo.isReceiptPrintingRequired

        SettingsDB(
                fiscalType = fiscalType,
                weightBarcodeSettings = weightBarcodeSettings,
                discountEnable = discountSettingsRepo.isCustomDiscountEnabled,
                discountSettings = discountSettings,
                sellReserves = checkReserve,
                discountStrategy = discountStrategy,
                controlShippingStock = checkStocks,
                priceType = saleSettingsRepo.priceType,
                isPhonePriority = contactToSendCheck,
                alwaysPrintCheck = printReceipt,

                // region Обязательная маркировка
                doValidateCodesInMinionMode = markingSettingsRepo.isValidationForCloudRequired,
                codeValidationMode = markingSettingsRepo.kktValidationMode,
                // endregion

                isOnlineDiscount = discountSettingsRepo.isOnlineDiscountCheckingRequired,

                // region Системы налогообложения
                defaultTaxSystem = fiscalSettingsRepo.defaultTaxSystem,
                ordersTaxSystem = fiscalSettingsRepo.ordersTaxSystem,

                // endregion
                doRequireFioToCreateCounterparty = counterpartySettingsRepo.isFioRequired,
                doRequirePhoneToCreateCounterparty = counterpartySettingsRepo.isPhoneRequired,
                doRequireEmailToCreateCounterparty = counterpartySettingsRepo.isEmailRequired,
                doRequireBirthDateToCreateCounterparty = counterpartySettingsRepo.isBirthDateRequired,
                doRequireSexToCreateCounterparty = counterpartySettingsRepo.isGenderRequired,
                doRequireDiscountCardNumberToCreateCounterparty = counterpartySettingsRepo.isDiscountCardNumberRequired,

                // region Обязательная честный знак
                sendMarksToChestnyZnak = markingSettingsRepo.isChestnyValidationRequired,
                remoteCodeValidationMode = markingSettingsRepo.chestnyValidationMode,
                tobaccoMrpControlType = markingSettingsRepo.tobaccoMrcControlType,
                sendMarksToChestnyZnakOnCloud = markingSettingsRepo.isChestnyValidationForCloudRequired,
                advancePayment = if (featureSettingsRepo.isAdvancePaymentEnabled) {
                    // Advance payment details are built only when the feature flag is on, and a
                    // missing VAT rate then defaults to zero; for example, vat = null with
                    // isVatPayer = true gives Enabled(vat = 0, vatEnabled = true).
                    AdvancePayment.Enabled(
                            vat = organizationSettingsRepo.advancePaymentVat ?: BigDecimal.ZERO,
                            vatEnabled = organizationSettingsRepo.isVatPayer
                    )
                } else {
                    // With the feature off, the organisation VAT settings are not read at all.
                    AdvancePayment.Disabled
                },
                chestnyAuth = markingSettingsRepo.chestnyLocalAuth,
                chestnyUrl = markingSettingsRepo.chestnyLocalUrl,
                chestnyLocalValidationMode = markingSettingsRepo.chestnyValidationType
        // endregion
        )
    }
}
