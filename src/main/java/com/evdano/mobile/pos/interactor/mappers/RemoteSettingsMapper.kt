/*
 * Copies a remote retail store DTO into the local Settings, updating a given instance in place or
 * else a new one, and returns it. Nullable flags fall back to false through nullToFalse, while
 * several fields use !! and throw when the DTO lacks them. The organisation and cashier list are
 * rebuilt through the injected MetaMapperOld and AdvanceVatMapper. Last-operation names and dates
 * are spread into per-entity fields, and tax-system strings go through mapTaxSystem.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.model.dto.CashierTO
import com.evdano.mobile.pos.model.dto.RetailStoreTO
import com.evdano.mobile.poscore.model.AdvancePaymentSettingsRealm
import com.evdano.mobile.poscore.model.Cashier
import com.evdano.mobile.poscore.model.DiscountSettings
import com.evdano.mobile.poscore.model.ImageRealm
import com.evdano.mobile.poscore.model.Organisation
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.Settings
import com.evdano.mobile.poscore.model.TaxSystem
import io.realm.RealmList
import java.math.BigDecimal
import javax.inject.Inject

class RemoteSettingsMapper @Inject constructor(
        private val metaMapper: MetaMapperOld,
        private val advanceVatMapper: AdvanceVatMapper,
) {

    fun apply(oldSettings: Settings?, retailStoreTO: RetailStoreTO): Settings {
        // When oldSettings is given, that same object is changed, so any field this method never
        // assigns keeps its earlier value.
        val settings = oldSettings ?: Settings()

        settings.priceType = retailStoreTO.priceType
        // Each !! throws NullPointerException on a missing value, and fields assigned before that
        // point stay changed on an existing oldSettings.
        settings.isDiscountEnable = retailStoreTO.discountEnable!!
        // discountStrategy and weightBarcodeSettings are cleared on every mapping, whatever they
        // held before.
        settings.discountStrategy = null
        settings.weightBarcodeSettings = null
        settings.alwaysPrintCheck = retailStoreTO.alwaysPrintCheck!!
        settings.isControlCashierChoice = retailStoreTO.controlCashierChoice!!
        settings.isControlShippingStock = retailStoreTO.controlShippingStock!!
        settings.isReturnFromClosedShiftEnabled = retailStoreTO.returnFromClosedShiftEnabled!!
        // A missing maximum discount percent means no limit below 100.
        val maxDiscount = retailStoreTO.discountMaxPercent?.toInt() ?: 100
        settings.discountSettings = DiscountSettings(maxDiscount)

        settings.chestnyAuth = retailStoreTO.localModuleSettings?.auth
        settings.chestnyUrl = retailStoreTO.localModuleSettings?.url
        // A missing localModuleSettings leaves both the auth and url fields null rather than
        // keeping their old values.
        settings.chestnyLocalValidationMode = Settings.ChestnyLocalValidationMode.fromApiValue(retailStoreTO.offlineSaleMode)

        with(retailStoreTO.organization!!) {
            val kktTokenAsString: String? = kktToken

            settings.organization = Organisation(
                    name,
                    legalTitle,
                    legalAddress,
                    inn,
                    kpp,
                    ogrn,
                    okpo,
                    ogrnip,
                    payerVat.nullToFalse(),
                    RealmBigDecimal(advanceVatMapper.mapToDomainValue(advancePaymentVat ?: BigDecimal.ZERO)),
                    kktTokenAsString
            )
        }

        // A fresh list replaces the stored cashiers wholesale, so cashiers absent from the DTO
        // disappear locally.
        val cashierList = RealmList<Cashier>()
        // The cashiers block must be present, and each row needs meta, uid and lastName or it
        // throws. Missing first and middle names become empty strings, and a missing image gives
        // no ImageRealm.
        retailStoreTO.cashiers!!.rows.forEach { simpleCashier: CashierTO ->
            cashierList.add(Cashier(
                    metaMapper.call(simpleCashier.meta!!),
                    simpleCashier.uid!!,
                    simpleCashier.lastName!!,
                    simpleCashier.firstName.orEmpty(),
                    simpleCashier.middleName.orEmpty(),
                    simpleCashier.image?.let {
                        ImageRealm(it.href, it.miniature, it.tiny)
                    },
                    simpleCashier.position,
                    simpleCashier.inn,
                    simpleCashier.email))
        }

        settings.retailStoreName = retailStoreTO.name
        settings.cashiers = cashierList

        // A null list is skipped, but a null element throws at it!!. When two entries share an
        // entity type, the later one overwrites the earlier.
        retailStoreTO.lastOperationNames.orEmpty().forEach {
            val entityType = EntityType.fromString(it!!.entity)
            // The date stays null when moment is missing, and that null is then stored, clearing
            // any earlier date for that entity.
            val date = it.moment?.let { moment -> DateFormatter.parse(moment, null) }
            when (entityType) {
                EntityType.DEMAND -> {
                    settings.retailDemandLastNum = it.name
                    settings.retailDemandLastDate = date
                }
                EntityType.SHIFT -> {
                    settings.retailShiftLastNum = it.name
                    settings.retailShiftLastDate = date
                }
                EntityType.DRAWER_CASH_IN -> {
                    settings.retailCashInLastNum = it.name
                    settings.retailCashInLastDate = date
                }
                EntityType.DRAWER_CASH_OUT -> {
                    settings.retailCashOutLastNum = it.name
                    settings.retailCashOutLastDate = date
                }
                EntityType.SALES_RETURN -> {
                    settings.retailSalesReturnNum = it.name
                    settings.retailSalesReturnDate = date
                }
                EntityType.ADVANCE -> {
                    settings.retailAdvanceLastNum = it.name
                    settings.retailAdvanceLastDate = date
                }
                EntityType.ADVANCE_RETURN -> {
                    settings.retailAdvanceReturnNum = it.name
                    settings.retailAdvanceReturnDate = date
                }
                else -> Unit
            }
        }

        settings.retailStoreAddress = retailStoreTO.address
        settings.issueOrders = retailStoreTO.issueOrders!!
        settings.sellReserves = retailStoreTO.sellReserves!!
        // A missing cash balance is stored as zero.
        settings.setCash(RealmBigDecimal(retailStoreTO.cash ?: BigDecimal.ZERO))
        settings.isAllowedFreePrice = retailStoreTO.allowCustomPrice.nullToFalse()
        settings.isAllowCreateProducts = retailStoreTO.allowCreateProducts.nullToFalse()
        settings.isOnlineDiscount = retailStoreTO.isOnlineDiscount.nullToFalse()
        settings.isPhonePriority = retailStoreTO.isPhonePriority
        // fiscalType is required, and the local field keeps the mapped enum's name as a string.
        settings.fiscalType = FiscalTypeMapper.mapToFiscalType(retailStoreTO.fiscalType!!).name

        settings.doValidateCodesInMinionMode = retailStoreTO.sendMarksForCheck.nullToFalse()
        settings.codeValidationMode = Settings.CodeValidationMode.fromApiValue(retailStoreTO.markingSellingMode)

        settings.defaultTaxSystem = mapTaxSystem(retailStoreTO.defaultTaxSystem)
        settings.ordersTaxSystem = mapTaxSystem(retailStoreTO.orderTaxSystem)
        settings.isQrPaymentEnabled = retailStoreTO.qrPayEnabled.nullToFalse()

        settings.doRequireFioToCreateCounterparty = retailStoreTO.requiredFio.nullToFalse()
        settings.doRequireEmailToCreateCounterparty = retailStoreTO.requiredEmail.nullToFalse()
        settings.doRequirePhoneToCreateCounterparty = retailStoreTO.requiredPhone.nullToFalse()
        settings.doRequireBirthDateToCreateCounterparty = retailStoreTO.requiredBirthdate.nullToFalse()
        settings.doRequireSexToCreateCounterparty = retailStoreTO.requiredSex.nullToFalse()
        settings.doRequireDiscountCardNumberToCreateCounterparty = retailStoreTO.requiredDiscountCardNumber.nullToFalse()
        settings.sendMarksToChestnyZnak = retailStoreTO.sendMarksToChestnyZnak.nullToFalse()
        settings.remoteCodeValidationMode = Settings.RemoteCodeValidationMode.fromApiValue(retailStoreTO.marksCheckMode)
        settings.tobaccoMrcControlType = Settings.TobaccoMrpControlType.fromApiValue(retailStoreTO.tobaccoMrcControlType)

        settings.sendMarksToChestnyZnakOnCloud = retailStoreTO.sendMarksToChestnyZnakOnCloud.nullToFalse()

        // advancePaymentEnabled is passed through as it stands, without the false default the
        // other flags get.
        settings.advancePaymentSettings = AdvancePaymentSettingsRealm(
            retailStoreTO.advancePaymentEnabled
        )

        return settings
    }

    private fun mapTaxSystem(apiValue: String?): TaxSystem {
        // Strings must match exactly; null or any unknown value falls back to FROM_KKM.
        return when (apiValue) {
            "GENERAL_TAX_SYSTEM" -> TaxSystem.OSN
            "SIMPLIFIED_TAX_SYSTEM_INCOME_OUTCOME" -> TaxSystem.USN_INCOME_OUTCOME
            "SIMPLIFIED_TAX_SYSTEM_INCOME" -> TaxSystem.USN_INCOME
            "PRESUMPTIVE_TAX_SYSTEM" -> TaxSystem.ENVD
            "PATENT_BASED" -> TaxSystem.PATENT
            "UNIFIED_AGRICULTURAL_TAX" -> TaxSystem.ESHN
            else -> TaxSystem.FROM_KKM
        }
    }

    /**
     * Used for optional API flags so that an absent value reads as disabled.
     */
    private fun Boolean?.nullToFalse(): Boolean =
            this ?: false
}
