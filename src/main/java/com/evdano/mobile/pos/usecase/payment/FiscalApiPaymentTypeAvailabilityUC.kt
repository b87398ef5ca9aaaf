/*
 * Narrows the delegate's button set to the payment types that the online fiscalization settings
 * allow. It applies only while the fiscal API is active and the current operation is a Demand;
 * otherwise the delegate's state passes through. Filtering can only hide buttons, and the advance,
 * gift card and debt buttons are never touched.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.OnlineFiscalizationPaymentType
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.payment.ButtonState
import com.evdano.mobile.domain.utils.isZeroOrNegative
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo
import java.math.BigDecimal

class FiscalApiPaymentTypeAvailabilityUC(
    private val delegate: IPaymentTypeAvailabilityUCNew,
    private val chequeRepository: IChequeRepository,
    private val isFiscalApiActiveUC: IIsFiscalApiActiveUC,
    private val onlineFiscalizationRepo: IOnlineFiscalizationRepo
) : IPaymentTypeAvailabilityUCNew {
    override fun execute(
        isInProgress: Boolean,
        isOperationAdvance: Boolean,
        sumToPay: BigDecimal,
        isPrepaidByQr: Boolean,
        isPrepaidByNoQr: Boolean,
        isOrder: Boolean
    ): PayButtonsState {
        val state = delegate.execute(
            isInProgress = isInProgress,
            isOperationAdvance = isOperationAdvance,
            sumToPay = sumToPay,
            isPrepaidByQr = isPrepaidByQr,
            isPrepaidByNoQr = isPrepaidByNoQr,
            isOrder = isOrder
        )
        // The delegate runs first in every case, so its result is also what the early return hands
        // back.
        if (!isFiscalApiActiveUC.execute() || chequeRepository.currentOperation !is Operation.Demand) return state

        val availablePaymentTypes = onlineFiscalizationRepo.onlineFiscalization.availablePaymentTypes
        return state.copy(
            fullCash = state.fullCash.absentUnless(OnlineFiscalizationPaymentType.CASH in availablePaymentTypes || sumToPay.isZeroOrNegative()),
            otherSum = state.otherSum.absentUnless(OnlineFiscalizationPaymentType.CASH in availablePaymentTypes),
            card = state.card.absentUnless(OnlineFiscalizationPaymentType.CARD in availablePaymentTypes),
            noCash = state.noCash.absentUnless(OnlineFiscalizationPaymentType.CARD in availablePaymentTypes),
            qr = state.qr.absentUnless(OnlineFiscalizationPaymentType.QR in availablePaymentTypes),
            mixed = state.mixed.absentUnless(OnlineFiscalizationPaymentType.CASH_CARD in availablePaymentTypes)
        )
    }

    /**
     * An allowed button keeps its delegate state, so a DISABLED button stays DISABLED rather than
     * being enabled here.
     */
    private fun ButtonState.absentUnless(allowed: Boolean) = if (allowed) this else ButtonState.ABSENT
}
