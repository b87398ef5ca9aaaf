/*
 * Turns a sale (Demand) operation into the SalesReceiptData that receipt templates are filled
 * from, with one formatted row per position. Seller details come from the company mapper, and the
 * cashier falls back to the repository's current cashier when the operation has none. Money values
 * are strings from priceFormat, while totalVal keeps the raw total; the advance VAT fields are
 * left blank, zero or disabled.
 */
package com.evdano.mobile.salesreceipt

import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.priceFormat
import java.math.BigDecimal
import javax.inject.Inject

class DemandSalesReceiptDataMapper @Inject constructor(
        private val companyDetailsMapper: ICompanyDetailsSalesReceiptMapper,
        private val cashierRepository: ICashierRepository
) : IDemandSalesReceiptDataMapper {

    /**
     * Payment amounts here exclude prepayment. cash, noCash and qrSum are the per-channel sums
     * without it, and totalWithoutPrepayment adds those three: cash 300, card 200 and QR 0 give
     * 500. The prepaid part is reported separately in the prepayment fields. chequeSum is
     * subAmount, discount is the absolute positions discount, and byAdvanceSum merges advance and
     * gift-card payments.
     */
    override fun toSalesReceiptData(operation: Operation.Demand) =
            SalesReceiptData(
                    chequeType = EntityType.DEMAND,
                    counterparty = companyDetailsMapper.map(),
                    operationNum = operation.name,
                    date = DateFormatter.dateFormat(operation.moment, "dd.MM.yyyy"),
                    chequeSum = operation.subAmount().priceFormat(),
                    discount = operation.absolutePositionsDiscount.priceFormat(),
                    total = operation.total().priceFormat(),
                    totalVal = operation.total(),
                    cashierName = operation.cashier?.name ?: cashierRepository.requireCashier().name,
                    totalWithoutPrepayment = operation
                            .noCashSumWithoutPrepayment
                            .add(operation.cashSumWithoutPrepayment)
                            .add(operation.qrSumWithoutPrepayment)
                            .priceFormat(),
                    counterpartyName = operation.counterparty?.mainInfo?.name ?: "",
                    isSumZero = operation.isSumZero,
                    count = operation.positions.size,

                    positions = mutableListOf<Array<String>>().apply {
                        // Each position becomes a seven-string row: 1-based number, code, name,
                        // quantity, unit, preCost and amount, where a missing code or unit becomes
                        // an empty string. productShort is read with !!, so a position without it
                        // throws and no receipt data is built.
                        operation.positions.forEachIndexed { idx, orderPosition ->
                            val product = orderPosition.productShort!!

                            add(
                                    arrayOf(
                                            "${idx + 1}",
                                            product.code ?: "",
                                            product.name,
                                            "${orderPosition.quantity}",
                                            product.uom ?: "",
                                            orderPosition.preCost().priceFormat(),
                                            orderPosition.amount().priceFormat()
                                    )
                            )
                        }
                    },
                    cash = operation.cashSumWithoutPrepayment.priceFormat(),
                    noCash = operation.noCashSumWithoutPrepayment.priceFormat(),
                    qrSum = operation.qrSumWithoutPrepayment.priceFormat(),
                    byAdvanceSum = operation.byAdvanceSum.add(operation.byGiftCardSum).priceFormat(),
                    advanceVatSum = "",
                    advanceVatValue = BigDecimal.ZERO,
                    advanceVatEnabled = false,
                    prepaymentCash = operation.prepaymentCash.priceFormat(),
                    prepaymentNoCash = operation.prepaymentNoCash.priceFormat(),
                    prepaymentQr = operation.prepaymentQr.priceFormat(),
                    debtSum = operation.byDebtSum.priceFormat()
            )
}
