/*
 * Turns MVI State into display-ready ViewState: amounts become formatted price strings, the expiry
 * date is reformatted, and validity, error text and button title are derived from the gift card
 * and payment info.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui

import com.evdano.feature_payment_giftcard.R
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi.State
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormatNonBreakingSpace

import java.math.BigDecimal

import javax.inject.Inject

class GiftCardApplyViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    fun map(state: State): ViewState {
        return when (state) {
            is State.Init -> ViewState.Init
            is State.Ready -> {
                // Stays null when the state has no payment info, so the view receives no payment
                // breakdown.
                val paymentInfo: ViewState.Ready.PaymentInfo? = state.paymentInfo?.let {
                    ViewState.Ready.PaymentInfo(
                        sumWithoutGiftCard = it.sumWithoutGiftCard.priceFormatNonBreakingSpace(),
                        totalSum = it.totalSum.priceFormatNonBreakingSpace(),
                        balanceAfterUse = it.giftCardBalanceAfterUse.priceFormatNonBreakingSpace(),
                    )
                }
                // Without payment info the sum counts as zero. The title comes from comparing it
                // with the card balance: a sum of 500 against a balance of 300 picks the apply
                // title, against 800 the finish payment title.
                val paymentSumByGiftCard = state.paymentInfo?.sumWithoutGiftCard ?: BigDecimal.ZERO
                val buttonTitle = if (paymentSumByGiftCard > state.giftCard.currentBalance) {
                    resources.getString(R.string.gift_card_apply_button_apply_title)
                } else {
                    resources.getString(R.string.gift_card_apply_button_finish_payment_title)
                }
                // Only a GiftCard.CanBeUsed card is valid; any other kind sets isValid to false
                // and shows the invalid-card error message.
                val canBeUsed = state.giftCard is GiftCard.CanBeUsed
                val invalidError = resources.getString(R.string.gift_card_apply_gift_card_invalid_error)
                ViewState.Ready(
                    currentBalance = state.giftCard.currentBalance?.priceFormatNonBreakingSpace(),
                    initialBalance = state.giftCard.initialBalance?.priceFormatNonBreakingSpace(),
                    number = state.giftCard.number,
                    expireDate = state.giftCard.expireDate?.convertDate(),
                    isValid = canBeUsed,
                    paymentInfo = paymentInfo,
                    errorMessage = if (!canBeUsed) invalidError else null,
                    isConfirmationButtonVisible = state.isConfirmationButtonVisible,
                    actionButtonText = buttonTitle,
                )
            }
        }
    }

    /**
     * Reparses the expiry string from its yyyy-MM-dd HH:mm:ss form into day.month.year, dropping
     * the time.
     */
    private fun String.convertDate(): String {
        val from = "yyyy-MM-dd HH:mm:ss"
        val to = "dd.MM.yyyy"
        return DateFormatter.dateFormat(
            DateFormatter.parse(this, from),
            to
        )
    }
}
