/*
 * Turns each screen State into display-ready text and flags. Init maps straight to ViewState.Init.
 * For Ready, amounts are formatted, the expiry date is reformatted, validity is taken from the
 * card's subtype, and the confirmation title is chosen by comparing the sum still owed with the
 * card balance.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormatNonBreakingSpace
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi.State
import java.math.BigDecimal
import javax.inject.Inject

class GiftCardApplyViewStateMapper @Inject constructor(
    private val resources: IPojoResourceDelegate
) {

    fun map(state: State): ViewState {
        return when (state) {
            is State.Init -> ViewState.Init
            is State.Ready -> {
                // Payment figures appear only when the state carries payment info; otherwise the
                // view gets null.
                val paymentInfo = state.paymentInfo?.let {
                    ViewState.Ready.PaymentInfo(
                        sumWithoutGiftCard = priceFormatNonBreakingSpace(it.sumWithoutGiftCard),
                        totalSum = priceFormatNonBreakingSpace(it.totalSum),
                        balanceAfterUse = priceFormatNonBreakingSpace(it.giftCardBalanceAfterUse)
                    )
                }

                // With no payment info the sum counts as zero, which normally selects the
                // finish-payment title.
                val sumWithoutGiftCard = state.paymentInfo?.sumWithoutGiftCard ?: BigDecimal.ZERO

                // For example, 1500 owed against a 1000 balance gives the apply title, while 800
                // owed gives the finish-payment title.
                val buttonTitle =
                    if (sumWithoutGiftCard > state.giftCard.currentBalance) resources.getString(R.string.gift_card_apply_button_apply_title)
                    else resources.getString(R.string.gift_card_apply_button_finish_payment_title)

                // Validity depends only on the card's subtype and controls both canBeUsed and
                // whether the invalid-card error text is set.
                val canBeUsed = state.giftCard is GiftCard.CanBeUsed

                ViewState.Ready(
                    currentBalance = state.giftCard.currentBalance?.let { priceFormatNonBreakingSpace(it) },
                    initialBalance = state.giftCard.initialBalance?.let { priceFormatNonBreakingSpace(it) },
                    number = state.giftCard.number,
                    expiredDate = state.giftCard.expireDate?.let { convertDate(it) },
                    canBeUsed = canBeUsed,
                    paymentInfo = paymentInfo,
                    invalidErrorText = resources.getString(R.string.gift_card_apply_gift_card_invalid_error).takeIf { !canBeUsed },
                    isConfirmationButtonVisible = state.isConfirmationButtonVisible,
                    confirmationButtonTitle = buttonTitle
                )
            }
        }
    }

    private fun convertDate(date: String): String {
        //Input format: "yyyy-MM-dd HH:mm:ss"
        //Output format: "dd.MM.yyyy"
        val parsedDate = DateFormatter.parse(date, "yyyy-MM-dd HH:mm:ss")
        // The time part is dropped, so any two timestamps from the same day show the same text.
        return DateFormatter.dateFormat(parsedDate, "dd.MM.yyyy")
    }
}
