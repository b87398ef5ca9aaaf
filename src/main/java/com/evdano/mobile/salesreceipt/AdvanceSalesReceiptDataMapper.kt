package com.evdano.mobile.salesreceipt

import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.priceFormat
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import javax.inject.Inject

class AdvanceSalesReceiptDataMapper @Inject constructor(
        private val companyDetailsMapper: ICompanyDetailsSalesReceiptMapper,
        private val cashierRepository: ICashierRepository
) : IAdvanceSalesReceiptDataMapper {

    /**
     * Advance receipts carry no line items, so positions stay empty while count is fixed
     * at 1. Discount is always zero, and total, chequeSum and totalWithoutPrepayment all show the same
     * operation total. Every read of totalSum uses !!, so an advance without totalSum throws here.
     */
    override fun toSalesReceiptData(operation: Operation.Advance) =
            SalesReceiptData(
                    chequeType = EntityType.ADVANCE,
                    counterparty = companyDetailsMapper.map(),
                    operationNum = operation.name,
                    date = DateFormatter.dateFormat(operation.moment, "dd.MM.yyyy"),
                    total = operation.total().priceFormat(),
                    discount = BigDecimal.ZERO.priceFormat(),
                    chequeSum = operation.total().priceFormat(),
                    totalVal = operation.total(),
                    cashierName = operation.cashier?.name ?: cashierRepository.requireCashier().name,
                    totalWithoutPrepayment = operation.total().priceFormat(),
                    counterpartyName = operation.counterparty?.mainInfo?.name ?: "",
                    isSumZero = operation.isSumZero,
                    count = 1,
                    positions = mutableListOf(),

                    cash = operation.totalSum!!.cash.priceFormat(),
                    noCash = operation.totalSum!!.nonCash.priceFormat(),
                    qrSum = operation.totalSum!!.qr.priceFormat(),
                    byAdvanceSum = operation.totalSum!!.byAdvance.add(operation.totalSum!!.byGiftCard).priceFormat(),
                    prepaymentCash = "",
                    prepaymentNoCash = "",
                    prepaymentQr = "",
                    advanceVatEnabled = operation.vatEnabled,
                    advanceVatSum = mapAdvanceVatSum(operation.vatEnabled,
                            operation.totalSum!!.total,
                            if (operation.vatEnabled) (operation.vat
                                    ?: BigDecimal.ZERO) else BigDecimal.ZERO).priceFormat(),
                    advanceVatValue = if (operation.vatEnabled) (operation.vat ?: BigDecimal.ZERO) else BigDecimal.ZERO,
                    debtSum = ""
            )

    /**
     * The rate is applied only when VAT is enabled, and a null vat counts as zero. The share is
     * vat/(100+vat), a 1xx code (110, 120) standing for its rate (10, 20), and the product is
     * rounded HALF_UP to 2 places. Example: total 1100 at vat 10 gives 1100 × 10/110 = 100.00.
     */
    private fun mapAdvanceVatSum(isVatEnabled: Boolean, total: BigDecimal, vat: BigDecimal): BigDecimal {
        return total.multiply(
                when {
                    !isVatEnabled -> BigDecimal.ZERO
                    // compareTo ignores scale, so 0.00 matches ZERO where equals would not.
                    vat.compareTo(BigDecimal.ZERO) == 0 -> BigDecimal.ZERO
                    else -> (if (vat > BigDecimal(100)) vat - BigDecimal(100) else vat).let { it.divide(BigDecimal(100) + it, MathContext.DECIMAL128) }
                }
        ).setScale(2, RoundingMode.HALF_UP)
    }
}
