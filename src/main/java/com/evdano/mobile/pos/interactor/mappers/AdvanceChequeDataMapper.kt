/*
 * Turns an advance payment into the ChequeData that its printed cheque is built from. One map call
 * fills every field in a single pass, using the advance's totals, the company details mapper and
 * two settings repositories. Amounts are formatted with priceFormat and the date as
 * day.month.year.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.utils.isZero
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.salesreceipt.ICompanyDetailsSalesReceiptMapper
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo

import java.math.BigDecimal

import javax.inject.Inject

class AdvanceChequeDataMapper @Inject constructor(
        private val salesReceiptCompanyDetailsMapper: ICompanyDetailsSalesReceiptMapper,
        private val featureSettingsRepo: IFeatureSettingsRepo,
        private val organizationSettingsRepo: IOrganisationSettingsRepo
) {

    fun map(advance: Advance): ChequeData {
        val data = ChequeData()
        data.chequeType = EntityType.ADVANCE

        data.mCounterpartyName = salesReceiptCompanyDetailsMapper.map()
        data.mOperationNum = advance.name ?: ""
        data.mDate = DateFormatter.dateFormat(advance.moment, "dd.MM.yyyy")
        data.mChequeSum = advance.totalSum.total.priceFormat()

        data.mDiscount = BigDecimal.ZERO.priceFormat()
        data.mTotal = advance.totalSum.total.priceFormat()
        data.totalVal = advance.totalSum.total

        // Adds the five payment parts, leaving out byDebt, and is true only when they total zero.
        // For example, with cash 100 and the rest 0 the sum is 100, so the flag is false.
        data.isSumZero = listOf(
                advance.totalSum.cash,
                advance.totalSum.nonCash,
                advance.totalSum.qr,
                advance.totalSum.byAdvance,
                advance.totalSum.byGiftCard
        )
                .sumOf { it }
                .isZero()

        data.mCount = 1
        data.mCashierName = advance.cashierName.orEmpty()
        advance.counterpartyName?.let { data.mCounterparty = it }
        data.mPrepaymentCash = null
        data.mPrepaymentNoCash = null
        data.mPrepaymentQr = null

        data.mCash = advance.totalSum.cash.priceFormat()
        data.mNoCash = advance.totalSum.nonCash.priceFormat()
        data.mQrSum = advance.totalSum.qr.priceFormat()
        // Advance and gift card amounts share one printed row, so byAdvance 50 plus byGiftCard 20
        // prints as 70.
        data.mByAdvanceSum = advance.totalSum.byAdvance.add(advance.totalSum.byGiftCard).priceFormat()
        // The prepayment fields are nulled above, so the total without prepayment is the same
        // string as the total.
        data.mTotalWithoutPrepayment = data.mTotal

        // VAT on the advance is enabled only when the advance payment feature is on and the
        // organisation is a VAT payer; if either is false, VAT is off.
        data.mAdvanceVatEnabled = featureSettingsRepo.isAdvancePaymentEnabled && organizationSettingsRepo.isVatPayer
        // The rate becomes zero both when VAT is disabled and when the settings hold no rate.
        data.mAdvanceVatValue = if (data.mAdvanceVatEnabled == true) organizationSettingsRepo.advancePaymentVat ?: BigDecimal.ZERO else BigDecimal.ZERO
        data.mAdvanceVatSum = data.mapAdvanceVatSum(data.mAdvanceVatEnabled!!, advance.totalSum.total, data.mAdvanceVatValue).priceFormat()
        data.mDebtSum = null
        return data
    }
}
