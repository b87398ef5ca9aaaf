/*
 * Turns the mixed-payment State into a ViewState for display. Error flags become localized text
 * through the resource delegate. Whether paying by advance is allowed comes from the availability
 * use case, fed with the current operation read from the cheque repository. The mapper keeps no
 * state of its own, so each map call reads the repository afresh.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature

import androidx.annotation.StringRes
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.payment.ButtonState
import com.evdano.mobile.domain.utils.isPositive
import com.evdano.mobile.domain.utils.isZeroOrNegative
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.usecase.payment.IByAdvanceAvailabilityUC
import javax.inject.Inject

class MixedPaymentViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate,
    private val chequeRepository: IChequeRepository,
    private val byAdvanceAvailabilityUC: IByAdvanceAvailabilityUC
) {
    @StringRes
    private fun getCardErrorRes(state: State): Int? {
        // When both the card and by-advance amounts are in error, both fields show the same
        // combined message instead of two separate ones; otherwise only the field in error gets
        // its own text.
        return when {
            state.isCardError && state.isByAdvanceError -> R.string.mixed_payment_error_more_than_total
            state.isCardError -> R.string.mixed_payment_error_card_more_than_total
            else -> null
        }
    }

    @StringRes
    private fun getByAdvanceErrorRes(state: State): Int? {
        // Mirrors the card lookup, so in the combined case identical text appears under both
        // fields.
        return when {
            state.isCardError && state.isByAdvanceError -> R.string.mixed_payment_error_more_than_total
            state.isByAdvanceError -> R.string.mixed_payment_error_by_advance_more_than_total
            else -> null
        }
    }

    /**
     * The change shows only with no input error and a positive change. Payment by advance is on
     * only when the use case returns ENABLED. A total of zero or less counts as a free order, and a
     * missing demand operation counts as not prepaid.
     */
    fun map(state: State): ViewState {
        // isInProgress is always passed as false here, so availability depends only on the
        // operation kind, the total and the prepaid flag.
        return ViewState(
            leftAmount = state.leftAmount,
            changeAmount = state.changeAmount,
            total = state.total,
            cardErrorText = getCardErrorRes(state)?.let { resources.getString(it) },
            byAdvanceErrorText = getByAdvanceErrorRes(state)?.let { resources.getString(it) },
            isChangeVisible = !state.isCardError && !state.isByAdvanceError && state.changeAmount.isPositive(),
            isPaymentByAdvanceEnabled = byAdvanceAvailabilityUC.execute(
                isInProgress = false,
                isOperationAdvance = chequeRepository.currentOperation is Operation.Advance,
                isZeroToPay = state.total.isZeroOrNegative(),
                isPrepaid = chequeRepository.currentOpAsDemandOperation?.isPrepaidIncludeQr == true
            ) == ButtonState.ENABLED,
            isSumLeftHighlighted = state.isSumLeftError,
            isPaymentTypesExpanded = state.isPaymentTypesExpanded,
            isExpandPaymentTypesButtonVisible = state.isExpandPaymentTypesButtonVisible
        )
    }
}
