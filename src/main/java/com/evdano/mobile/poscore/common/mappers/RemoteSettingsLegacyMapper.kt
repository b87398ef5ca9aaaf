/*
 * Builds or refreshes a SettingsRealm from a StoreSettings store response. It reuses the given
 * settings object when there is one and otherwise creates a new one, then overwrites its fields in
 * place. Nested values go through the injected mappers: TaxSystemMapper for the tax systems,
 * IdMapper for cashier ids and OrganisationRealmDomainMapper for the organization. Required fields
 * are asserted non-null, so a missing one throws partway through and leaves a reused object with
 * only the earlier fields written. Optional booleans become false through nullToFalse.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.poscore.model.AdvancePaymentSettingsRealm
import com.evdano.mobile.poscore.model.CashierRealm
import com.evdano.mobile.poscore.model.DiscountSettingsRealm
import com.evdano.mobile.poscore.model.ImageRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.SettingsRealm

import io.realm.RealmList

import java.math.BigDecimal

import javax.inject.Inject

class RemoteSettingsLegacyMapper @Inject constructor(
        private val taxSystemTOMapper: TaxSystemMapper,
        private val idMapper: IdMapper,
        private val organisationRealmDomainMapper: OrganisationRealmDomainMapper) {

    fun apply(oldSettings: SettingsRealm?, retailStoreTO: StoreSettings): SettingsRealm {
        // Because the old object is mutated, any field this method never assigns keeps its
        // previous value.
        val settings = oldSettings ?: SettingsRealm()

        with(settings) {
            priceType = retailStoreTO.priceType
            discountEnable = retailStoreTO.discountEnable!!
            // Both are cleared here and refilled by CompanySettingsLegacyMapper.apply from the
            // company settings. That mapper must therefore run after this one, or its values are
            // wiped.
            discountStrategy = null
            weightBarcodeSettings = null

            alwaysPrintCheck = retailStoreTO.alwaysPrintCheck!!
            controlCashierChoice = retailStoreTO.controlCashierChoice!!
            controlShippingStock = retailStoreTO.controlShippingStock!!
            returnFromClosedShiftEnabled = retailStoreTO.returnFromClosedShiftEnabled!!
            // A missing maximum discount percent means no limit below 100.
            discountSettings = DiscountSettingsRealm(retailStoreTO.discountMaxPercent ?: 100)
            chestnyAuth = retailStoreTO.localModuleSettings?.auth
            chestnyUrl = retailStoreTO.localModuleSettings?.url
            chestnyLocalValidationMode = SettingsRealm.ChestnyLocalValidationMode
                    .fromApiValue(retailStoreTO.offlineSaleMode)

            organization = organisationRealmDomainMapper.toRealm(retailStoreTO.organization!!)

            // A new list replaces the previous cashiers instead of merging with them, so cashiers
            // missing from the response disappear. Each cashier needs a last name. Missing first
            // and middle names become empty strings, and a missing image stays null.
            val cashiers = RealmList<CashierRealm>()
            retailStoreTO.cashiers!!.forEach {
                cashiers.add(CashierRealm(
                        idMapper.toRealm(it.id),
                        it.uuid,
                        it.lastName!!,
                        it.firstName.orEmpty(),
                        it.middleName.orEmpty(),
                        it.image?.let { image ->
                            ImageRealm(image.href, image.miniature, image.tiny)
                        },
                        it.position,
                        it.inn,
                        it.email))
            }

            retailStoreName = retailStoreTO.name
            this.cashiers = cashiers

            (retailStoreTO.lastOperationNames ?: listOf()).forEach {
                // Every entry must be non-null. Its entity picks which last-number and date pair
                // is written, and entities outside the seven handled types are skipped. A pair
                // with no matching entry keeps its old value, and when two entries share a type
                // the later one wins.
                val type = EntityType.fromString(it!!.entity)
                val date = DateFormatter.parse(it.moment, null)

                when (type) {
                    EntityType.DEMAND -> {
                        retailDemandLastNum = it.name
                        retailDemandLastDate = date
                    }
                    EntityType.SHIFT -> {
                        retailShiftLastNum = it.name
                        retailShiftLastDate = date
                    }
                    EntityType.DRAWER_CASH_IN -> {
                        retailCashInLastNum = it.name
                        retailCashInLastDate = date
                    }
                    EntityType.DRAWER_CASH_OUT -> {
                        retailCashOutLastNum = it.name
                        retailCashOutLastDate = date
                    }
                    EntityType.SALES_RETURN -> {
                        retailSalesReturnNum = it.name
                        retailSalesReturnDate = date
                    }
                    EntityType.ADVANCE -> {
                        retailAdvanceLastNum = it.name
                        retailAdvanceLastDate = date
                    }
                    EntityType.ADVANCE_RETURN -> {
                        retailAdvanceReturnNum = it.name
                        retailAdvanceReturnDate = date
                    }
                    else -> {
                    }
                }
            }

            retailStoreAddress = retailStoreTO.address
            issueOrders = retailStoreTO.issueOrders!!
            sellReserves = retailStoreTO.sellReserves!!
            // Missing cash becomes zero.
            cash = RealmBigDecimal(retailStoreTO.cash ?: BigDecimal.ZERO)
            allowedFreePrice = retailStoreTO.allowCustomPrice.nullToFalse()
            allowCreateProducts = retailStoreTO.allowCreateProducts.nullToFalse()

            onlineDiscount = retailStoreTO.isOnlineDiscount.nullToFalse()
            // Unlike the flags around it, this one stays nullable and is not turned into false.
            phonePriority = retailStoreTO.isPhonePriority
            // Stores the name of the fiscal type's enum constant, and throws if the fiscal type is
            // absent.
            fiscalType = retailStoreTO.fiscalType!!.name

            doValidateCodesInMinionMode = retailStoreTO.sendMarksForCheck.nullToFalse()
            codeValidationMode = SettingsRealm.CodeValidationMode
                    .fromApiValue(retailStoreTO.markingSellingMode)

            defaultTaxSystem = taxSystemTOMapper.fromApi(retailStoreTO.defaultTaxSystem)
            ordersTaxSystem = taxSystemTOMapper.fromApi(retailStoreTO.orderTaxSystem)
            qrPaymentEnabled = retailStoreTO.qrPayEnabled.nullToFalse()
            doRequireFioToCreateCounterparty = retailStoreTO.requiredFio.nullToFalse()
            doRequireEmailToCreateCounterparty = retailStoreTO.requiredEmail.nullToFalse()
            doRequirePhoneToCreateCounterparty = retailStoreTO.requiredPhone.nullToFalse()
            doRequireBirthDateToCreateCounterparty = retailStoreTO.requiredBirthdate.nullToFalse()
            doRequireSexToCreateCounterparty = retailStoreTO.requiredSex.nullToFalse()
            doRequireDiscountCardNumberToCreateCounterparty = retailStoreTO.requiredDiscountCardNumber.nullToFalse()
            sendMarksToChestnyZnak = retailStoreTO.sendMarksToChestnyZnak.nullToFalse()
            remoteCodeValidationMode = SettingsRealm.RemoteCodeValidationMode.fromApiValue(retailStoreTO.marksCheckMode)
            tobaccoMrcControlType = SettingsRealm.TobaccoMrpControlType.fromApiValue(retailStoreTO.tobaccoMrcControlType)
            sendMarksToChestnyZnakOnCloud = retailStoreTO.sendMarksToChestnyZnakOnCloud.nullToFalse()

            // The flag is passed as received, without going through nullToFalse.
            advancePaymentSettings = AdvancePaymentSettingsRealm(retailStoreTO.advancePaymentEnabled)
        }

        return settings
    }

    /**
     * Treats an absent optional flag as off.
     */
    private fun Boolean?.nullToFalse() = this ?: false
}
