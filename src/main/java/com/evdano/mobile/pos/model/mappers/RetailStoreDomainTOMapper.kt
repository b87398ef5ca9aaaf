/*
 * Builds domain StoreSettings from a RetailStoreTO. Nested meta, cashier, organisation, fiscal
 * type and counterparty parts go to the injected mappers. Store, LastOperationName, Chestny local
 * module and Piot settings objects are built inline here. Most scalar fields copy across
 * unchanged. Two are renamed: debtPaymentEnabled becomes isDebtPaymentEnabled, and
 * allowExpenseReceipt becomes isExpenseReceiptEnabled. Apart from the injected mappers, the class
 * holds no state.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.ChestnyLocalModuleSettings
import com.evdano.mobile.domain.LastOperationName
import com.evdano.mobile.domain.PiotSettings
import com.evdano.mobile.domain.Store
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.pos.model.dto.ChestnyLocalModuleSettingsTO
import com.evdano.mobile.pos.model.dto.PiotSettingsTO
import com.evdano.mobile.pos.model.dto.RetailStoreTO

import javax.inject.Inject

/**
 * metaMapper is called as a function through invoke. It maps the settings meta, the nested store
 * meta and qrAcquire. The other four mappers each handle one nested type.
 */
class RetailStoreDomainTOMapper @Inject constructor(
    private val metaMapper: MetaMapper,
    private val cashierMapper: CashierDomainTOMapper,
    private val organisationMapper: OrganisationDomainTOMapper,
    private val fiscalTypeMapper: FiscalTypeDomainTOMapper,
    private val counterpartyMapper: CounterpartyDomainTOMapper
) {

    /**
     * Nested objects are mapped only when present, and null stays null. Cashiers come from the
     * rows of the cashier list. Null entries inside lastOperationNames are dropped.
     */
    fun toDomain(to: RetailStoreTO): StoreSettings = to.run {
        // Inside run, bare names such as id, cashiers or qrAcquire read the RetailStoreTO fields.
        // Adding a StoreSettings field means adding its source here, because nothing is copied
        // automatically.
        StoreSettings(
            meta = meta?.let(metaMapper::invoke),
            id = id,
            version = version,
            updated = updated,
            name = name,
            address = address,
            externalCode = externalCode,
            controlShippingStock = controlShippingStock,
            controlCashierChoice = controlCashierChoice,
            discountEnable = discountEnable,
            discountMaxPercent = discountMaxPercent,
            priceType = priceType,
            authTokenAttached = authTokenAttached,
            cashiers = cashiers?.rows?.map { cashierMapper.toDomain(it) },
            organization = organization?.let{ organisationMapper.toDomain(it) },
            markingSellingMode = markingSellingMode,
            store = store?.let { Store(it.meta?.let(metaMapper::invoke), it.name, it.address) },
            acquire = acquire?.let(counterpartyMapper::toDomain),
            lastOperationNames = lastOperationNames?.mapNotNull{item ->
                item?.let { LastOperationName(it.entity, it.name, it.moment) }
            },
            egaisEnabled = egaisEnabled,
            frNumber = frNumber,
            returnFromClosedShiftEnabled = returnFromClosedShiftEnabled,
            alwaysPrintCheck = alwaysPrintCheck,
            issueOrders = issueOrders,
            sellReserves = sellReserves,
            cash = cash,
            allowCustomPrice = allowCustomPrice,
            allowCreateProducts = allowCreateProducts,
            isOnlineDiscount = isOnlineDiscount,
            isPhonePriority = isPhonePriority,
            fiscalType = fiscalType?.let(fiscalTypeMapper::toDomain),
            sendMarksForCheck = sendMarksForCheck,
            defaultTaxSystem = defaultTaxSystem,
            orderTaxSystem = orderTaxSystem,
            qrPayEnabled = qrPayEnabled,
            qrAcquire = qrAcquire?.let(metaMapper::invoke),
            requiredFio = requiredFio,
            requiredPhone = requiredPhone,
            requiredEmail = requiredEmail,
            requiredBirthdate = requiredBirthdate,
            requiredSex = requiredSex,
            requiredDiscountCardNumber = requiredDiscountCardNumber,
            sendMarksToChestnyZnak = sendMarksToChestnyZnak,
            marksCheckMode = marksCheckMode,
            tobaccoMrcControlType = tobaccoMrcControlType,
            sendMarksToChestnyZnakOnCloud = sendMarksToChestnyZnakOnCloud,
            advancePaymentEnabled = advancePaymentEnabled,
            offlineSaleMode = offlineSaleMode,
            localModuleSettings = localModuleSettings?.let(::mapChestnySettings),
            giftCardsEnabled = giftCardsEnabled,
            markingEnabled = markingEnabled,
            piotSettings = piotSettings?.let(::mapPiotSettings),
            isDebtPaymentEnabled = debtPaymentEnabled,
            isExpenseReceiptEnabled = allowExpenseReceipt
        )
    }

    /**
     * Null input returns null. Otherwise auth and url are copied as they are, with no check on
     * either value.
     */
    private fun mapChestnySettings(settings: ChestnyLocalModuleSettingsTO?): ChestnyLocalModuleSettings? = settings?.let {
        ChestnyLocalModuleSettings(
            auth = it.auth,
            url = it.url
        )
    }

    /**
     * Null input returns null. Otherwise mode and host are copied as they are into the domain
     * PiotSettings.
     */
    private fun mapPiotSettings(piotSettingsTO: PiotSettingsTO?): PiotSettings? = piotSettingsTO?.let {
        PiotSettings(
            mode = it.mode,
            host = it.host
        )
    }
}
