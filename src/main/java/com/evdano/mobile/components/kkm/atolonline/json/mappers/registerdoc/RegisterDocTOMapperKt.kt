/*
 * Builds the ATOL Online receipt DTO from a cheque with positions. receiptTOMapper checks and maps
 * the client and the company, turns each position into an item with a rounded price, quantity and
 * sum, totals the position amounts, and adds up to three payment entries in the order cash,
 * non-cash, prepaid. The private helpers throw DriverException or
 * AtolOnlineFfd12IsNotSupportedException on missing client info, missing contacts, a blank company
 * email or an unsupported assortment type, so any one of these aborts the whole receipt.
 * registerDocOperationTypeMapper stands apart and maps operation types to document types.
 */
package com.evdano.mobile.components.kkm.atolonline.json.mappers.registerdoc

import com.evdano.mobile.components.common.utils.HUNDRED
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineFfd12IsNotSupportedException
import com.evdano.mobile.components.kkm.atolonline.utils.mapToAtolOnlineValue
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.model.AssortmentType
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.components.kkm.model.ClientInfo
import com.evdano.mobile.components.kkm.model.CommodityCode
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.PaymentProperty
import com.evdano.mobile.components.kkm.model.PaymentType
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.registerdoc.AtolOnlinePaymentObjectType
import com.evdano.mobile.components.kkm.model.atolonlinemodel.registerdoc.RegisterDocOperationType
import com.evdano.mobile.components.kkm.model.atolonlinemodel.registerdoc.VatType
import com.evdano.mobile.domain.utils.isNotZero
import com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc.ClientTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc.CompanyTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc.ItemTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc.PaymentsItemTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc.ReceiptTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc.VatTO
import java.math.BigDecimal

/**
 * These are BigDecimal scales: three decimal places for quantities and two for money.
 */
const val SCALE_VALUE_THREE = 3
const val SCALE_VALUE_TWO = 2

/**
 * Client info is checked first, so a cheque without it throws before any other mapping runs.
 */
internal fun receiptTOMapper(
        chequeData: KkmChequeData.OperationWithPositions,
        cashier: CashierKkm,
        infoData: AtolOnlineInfoData
): ReceiptTO {
    val cheque = chequeData
    val clientInfo = cheque.clientInfo ?: throw DriverException(msg = "Пустое поле информации о клиенте", type = KkmDeviceType.ATOL_ONLINE)
    val clientTO = clientTOMapper(clientInfo)
    val companyTO = companyTOMapper(infoData, cheque.isFromOrder)
    val itemsList = itemsTOListMapper(cheque.positions)
    val chequeSum = calculateChequeSum(cheque.positions)
    val payments = mutableListOf<PaymentsItemTO>()
    // Cash and non-cash entries are added only when the flag allows it and the amount is strictly
    // positive, so zero or negative amounts add no entry. Both are divided by HUNDRED with no
    // explicit scale.
    if (cheque.isNotFullPrepaymentNorByAdvance && cheque.cash > BigDecimal.ZERO) {
        val sum = cheque.cash.divide(HUNDRED)
        val paymentItemTO = PaymentsItemTO(sum = sum, type = PaymentType.CASH.mapToAtolOnlineValue())
        payments.add(paymentItemTO)
    }
    if (cheque.isNotFullPrepaymentNorByAdvance && cheque.noCash > BigDecimal.ZERO) {
        val sum = cheque.noCash.divide(HUNDRED)
        val paymentItemTO = PaymentsItemTO(sum = sum, type = PaymentType.NONCASH.mapToAtolOnlineValue())
        payments.add(paymentItemTO)
    }
    // The prepaid entry depends only on the amount being non-zero, not on the flag above. Unlike
    // cash and non-cash, its quotient is rounded half-up to two places.
    cheque.prepaymentAndByAdvance.takeIf { it.isNotZero() }?.apply {
        val sum = divide(HUNDRED, SCALE_VALUE_TWO, BigDecimal.ROUND_HALF_UP)
        val paymentItemTO = PaymentsItemTO(sum = sum, type = PaymentType.PREPAID.mapToAtolOnlineValue())
        payments.add(paymentItemTO)
    }

    // The total is the raw sum of position amounts with no rounding, while each item's sum is
    // rounded to two places, so the two can differ in the last digits.
    return ReceiptTO(clientTO, companyTO, null, null, itemsList, payments, null, chequeSum, String(), cashier.name, null)
}

private fun companyTOMapper(
        infoData: AtolOnlineInfoData,
        isFromOrder: Boolean
) = with(infoData) {
    // isBlank rejects both an empty email and one made only of whitespace. Orders use
    // ordersTaxSystem as sno, and all other cheques use taxSystem.
    if(email.isBlank())
        throw DriverException(msg = "Пустое поле электронной почты компании", type = KkmDeviceType.ATOL_ONLINE)
    CompanyTO(email = email, paymentAddress = address, sno = if(isFromOrder) ordersTaxSystem else taxSystem, inn = taxCode)
}

private fun clientTOMapper(
        clientInfo: ClientInfo
) : ClientTO {
    // Only two nulls fail this check. One present contact is enough, and blank strings pass. The
    // name and inn are copied through even when null.
    if(clientInfo.email == null && clientInfo.phone == null) {
        throw DriverException(
                msg = "Оба поля контактов клиента пустые",
                type = KkmDeviceType.ATOL_ONLINE
        )
    }
    return ClientTO(
            email = clientInfo.email,
            phone = clientInfo.phone,
            name = clientInfo.name,
            inn = clientInfo.inn
    )
}

private fun itemsTOListMapper(items: List<ChequePosition>): List<ItemTO> {
    val itemsList = mutableListOf<ItemTO>()
    // Both lambdas round half-up: a price of 10.005 becomes 10.01, and a quantity of 0.3 becomes
    // 0.300.
    val amounts: (BigDecimal) -> BigDecimal = { price -> price.setScale(SCALE_VALUE_TWO, BigDecimal.ROUND_HALF_UP) }
    val quantity: (BigDecimal) -> BigDecimal = { price -> price.setScale(SCALE_VALUE_THREE, BigDecimal.ROUND_HALF_UP) }
    for (item in items) {
        itemsList.apply {
            // The sum is rounded from item.amount() itself, not recomputed from the rounded price
            // and quantity. Every item is marked FULL_PAYMENT, even when the receipt also carries
            // a prepaid payment.
            add(ItemTO(name = item.name,
                    price = amounts(item.price),
                    quantity = quantity(item.quantity),
                    sum = amounts(item.amount()),
                    nomenclatureCode = commodityCodeToStringMapper(item.commodityCode),
                    paymentMethod = PaymentProperty.FULL_PAYMENT.mapToAtolOnlineValue(),
                    paymentObject = toPaymentObjectType(item.type),
                    vat = VatTO(mapTaxRate(item.taxRate).atolOnlineValue)
            ))
        }
    }
    return itemsList
}

/**
 * Any assortment type without its own branch throws AtolOnlineFfd12IsNotSupportedException instead
 * of falling back to a default object type.
 */
private fun toPaymentObjectType(assortmentType: AssortmentType): String {
    return when (assortmentType) {
        AssortmentType.PRODUCT -> AtolOnlinePaymentObjectType.COMMODITY.type
        AssortmentType.EXCISABLE_GOOD -> AtolOnlinePaymentObjectType.EXCISE.type
        AssortmentType.WORK -> AtolOnlinePaymentObjectType.JOB.type
        AssortmentType.SERVICE -> AtolOnlinePaymentObjectType.SERVICE.type
        AssortmentType.PROVIDING_RID -> AtolOnlinePaymentObjectType.INTELLECTUAL_ACTIVITY.type
        AssortmentType.COMPOUND_PAYMENT_ITEM -> AtolOnlinePaymentObjectType.COMPOSITE.type
        AssortmentType.ANOTHER_PAYMENT_ITEM -> AtolOnlinePaymentObjectType.ANOTHER.type
        else -> throw AtolOnlineFfd12IsNotSupportedException()
    }
}

/**
 * An empty position list yields BigDecimal.ZERO.
 */
private fun calculateChequeSum(items: List<ChequePosition>): BigDecimal {
    var totalAmount = BigDecimal.ZERO
    for (item in items) {
        totalAmount = totalAmount.add(item.amount())
    }
    return totalAmount
}

private fun commodityCodeToStringMapper(commodityCode: CommodityCode?): String? {
    // Each element is printed as at least two uppercase hex digits, with single spaces between
    // them, so 4 and 161 give "04 A1". A null code gives null.
    return commodityCode?.provideTagValue()?.joinToString(separator = " ") { String.format("%02X", it) }
}

/**
 * The when has no else branch, so every ProductOperationType value must have a branch here for
 * this to compile.
 */
fun registerDocOperationTypeMapper(productOperationType: ProductOperationType) = when (productOperationType) {
    ProductOperationType.BUY -> RegisterDocOperationType.BUY
    ProductOperationType.SELL -> RegisterDocOperationType.SELL
    ProductOperationType.SELL_RETURN -> RegisterDocOperationType.SELL_REFUND
    ProductOperationType.BUY_RETURN -> RegisterDocOperationType.BUY_REFUND
}

/**
 * Rates 18 and 20 share VAT_20, and 118 and 120 share VAT_120. Any unlisted rate silently becomes
 * VAT_NONE instead of throwing.
 */
private fun mapTaxRate(taxRate: Int) = when (taxRate) {
    0 -> VatType.VAT_0
    10 -> VatType.VAT_10
    18, 20 -> VatType.VAT_20
    110 -> VatType.VAT_110
    118, 120 -> VatType.VAT_120
    else -> VatType.VAT_NONE
}
