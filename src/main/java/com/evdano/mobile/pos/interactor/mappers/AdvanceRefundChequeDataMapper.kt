/*
 * Builds the printable ChequeData for an advance refund, tagged ADVANCE_RETURN. It fills the same
 * fields in the same order and format as the advance cheque. Company details still come from the
 * shared mapper, but the VAT flag and rate are read from the refund record rather than from
 * settings.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.salesreceipt.ICompanyDetailsSalesReceiptMapper

import java.math.BigDecimal

import javax.inject.Inject

class AdvanceRefundChequeDataMapper @Inject constructor(
        private val salesReceiptCompanyDetailsMapper: ICompanyDetailsSalesReceiptMapper
) {

    fun map(advanceRefund: AdvanceRefund): ChequeData {
        val data = ChequeData()
        data.chequeType = EntityType.ADVANCE_RETURN

        data.mCounterpartyName = salesReceiptCompanyDetailsMapper.map()
        data.mOperationNum = advanceRefund.name ?: ""
        data.mDate = DateFormatter.dateFormat(advanceRefund.moment, "dd.MM.yyyy")
        data.mChequeSum = advanceRefund.totalSum.total.priceFormat()

        data.mDiscount = BigDecimal.ZERO.priceFormat()
        data.mTotal = advanceRefund.totalSum.total.priceFormat()
        data.totalVal = advanceRefund.totalSum.total

        // Sums every payment part except byDebt, so the flag is set only when cash, non-cash, QR,
        // advance and gift card are all zero together.
        data.isSumZero = listOf(
                advanceRefund.totalSum.cash,
                advanceRefund.totalSum.nonCash,
                advanceRefund.totalSum.qr,
                advanceRefund.totalSum.byAdvance,
                advanceRefund.totalSum.byGiftCard
        )
                .sumOf { it }
                .isZero()

        data.mCount = 1
        data.mCashierName = advanceRefund.cashierName.orEmpty()
        advanceRefund.counterpartyName?.let { data.mCounterparty = it }
        data.mPrepaymentCash = null
        data.mPrepaymentNoCash = null
        data.mPrepaymentQr = null

        data.mCash = advanceRefund.totalSum.cash.priceFormat()
        data.mNoCash = advanceRefund.totalSum.nonCash.priceFormat()
        data.mQrSum = advanceRefund.totalSum.qr.priceFormat()
        // The advance and gift card amounts are combined into one printed row.
        data.mByAdvanceSum = advanceRefund.totalSum.byAdvance.add(advanceRefund.totalSum.byGiftCard).priceFormat()
        data.mTotalWithoutPrepayment = data.mTotal

        // A refund with no stored VAT flag is treated as having VAT disabled.
        data.mAdvanceVatEnabled = advanceRefund.isVatEnabled ?: false
        // The stored rate is used only when VAT is enabled, and a missing rate becomes zero.
        data.mAdvanceVatValue = if (data.mAdvanceVatEnabled == true) advanceRefund.vat ?: BigDecimal.ZERO else BigDecimal.ZERO
        // Computed on the refund total with the rate chosen above; when VAT is disabled the rate
        // passed in is zero.
        data.mAdvanceVatSum = data.mapAdvanceVatSum(data.mAdvanceVatEnabled!!, advanceRefund.totalSum.total, data.mAdvanceVatValue).priceFormat()
        data.mDebtSum = null
        return data
    }
}
