/*
 * Builds the ChequeData used to show a demand receipt. The header counterparty comes from the
 * company details mapper and everything else comes from the Demand. Amounts are turned into
 * display strings with priceFormat, and totalVal keeps the raw number. The advance VAT fields are
 * cleared.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.common.formatters.PriceFormatter.priceFormat
import com.evdano.mobile.salesreceipt.ICompanyDetailsSalesReceiptMapper
import java.math.BigDecimal
import javax.inject.Inject

class DemandChequeDataMapper @Inject constructor(
    private val salesReceiptCompanyDetailsMapper: ICompanyDetailsSalesReceiptMapper
) {

    fun map(demand: Demand): ChequeData = ChequeData().apply {
        chequeType = EntityType.DEMAND
        this.mCounterpartyName = salesReceiptCompanyDetailsMapper.map()
        mOperationNum = demand.name ?: ""
        mDate = DateFormatter.dateFormat(demand.moment, "dd.MM.yyyy")
        // Prepayments are added back to totalSum.total so the printed total covers the whole sale.
        // For example, a total of 700 with a prepayment of 300 gives mTotal 1000, while
        // mTotalWithoutPrepayment shows 700. A missing totalSum counts as zero.
        val prepayment = demand.prepaymentCash + demand.prepaymentNoCash + demand.prepaymentQr
        val grossTotal = (demand.totalSum?.total ?: BigDecimal.ZERO) + prepayment
        mChequeSum = priceFormat(demand.subAmount())
        mDiscount = priceFormat(demand.absoluteDiscount)
        mTotal = priceFormat(grossTotal)
        totalVal = grossTotal
        isSumZero = demand.isSumZero
        mCount = demand.positions.size
        // Each position becomes a row of seven strings: a 1-based number, code, name, quantity,
        // unit, price before discount, and line amount. Missing code and unit become empty, while
        // the name may stay null.
        demand.positions.forEachIndexed { index, it ->
            positions.add(
                arrayOf(
                    (index + 1).toString(),
                    it.productShort?.code ?: "",
                    it.productShort?.name,
                    it.quantity.toString(),
                    it.productShort?.uom ?: "",
                    priceFormat(it.preCost()),
                    priceFormat(it.amount())
                )
            )
        }
        mCashierName = demand.cashierName ?: ""
        // mCounterparty is set only when the demand has a counterparty name; otherwise the
        // ChequeData default stays.
        demand.counterpartyName?.let {
            mCounterparty = it
        }
        mPrepaymentCash = priceFormat(demand.prepaymentCash)
        mPrepaymentNoCash = priceFormat(demand.prepaymentNoCash)
        mPrepaymentQr = priceFormat(demand.prepaymentQr)
        mCash = priceFormat(demand.cashSumWithoutPrepayment)
        mNoCash = priceFormat(demand.noCashSumWithoutPrepayment)
        mQrSum = priceFormat(demand.qrSumWithoutPrepayment)
        // Advance and gift card payments are shown together as one figure, with each missing part
        // counted as zero.
        mByAdvanceSum = priceFormat((demand.totalSum?.byAdvance ?: BigDecimal.ZERO) + (demand.totalSum?.byGiftCard ?: BigDecimal.ZERO))
        mTotalWithoutPrepayment = priceFormat(demand.totalSum?.total ?: BigDecimal.ZERO)
        mAdvanceVatSum = null
        mAdvanceVatValue = null
        mAdvanceVatEnabled = false
        mDebtSum = priceFormat(demand.totalSum?.byDebt ?: BigDecimal.ZERO)
    }
}
