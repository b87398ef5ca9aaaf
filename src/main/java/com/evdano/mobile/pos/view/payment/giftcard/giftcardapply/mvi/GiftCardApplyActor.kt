/*
 * Turns the user's wishes and the screen's start-up into effects for a gift card payment screen.
 * bootstrap runs from State.Init and computes the payment figures through the two use cases. act
 * then dispatches Apply, Back and SuccessRetailProcessing. Apply chooses between applying the card
 * partially and paying fully by card. Each path writes the card into chequeRepository before it
 * emits a navigation effect.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.mvi

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.usecase.payment.giftcard.ICalculateTotalWithGiftCardUC
import com.evdano.mobile.cart.uc.ITotalToPayUC
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class GiftCardApplyActor @Inject constructor(
    private val calculateTotalWithGiftCardUC: ICalculateTotalWithGiftCardUC,
    private val chequeRepository: IChequeRepository,
    private val totalToPayUC: ITotalToPayUC,
) {

    /**
     * SuccessRetailProcessing uses no dependency and only forwards its two values into
     * OpenFinishOperation. Apply may return an empty flow, which means no effect and no state
     * change.
     */
    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        is Wish.Apply -> applyOrPay(state)
        is Wish.Back -> back()
        is Wish.SuccessRetailProcessing -> flowOf(
            Effect.OpenFinishOperation(wish.isKktChequePrinted, wish.recentChequeModel)
        )
    }

    fun bootstrap(state: State): Flow<Effect> = flow {
        // This is a hard cast. With any state other than State.Init it throws ClassCastException
        // before anything is emitted.
        state as State.Init
        // payInfo stays null for a card that is not CanBeUsed. The second GotInitData argument
        // repeats the same usability check.
        val payInfo = when (state.giftCard) {
            is GiftCard.CanBeUsed -> {
                // The card-specific figures, the remaining sum and the card balance afterwards,
                // come from calculateTotalWithGiftCardUC. fullSum is the whole amount taken from
                // totalToPayUC.
                val totalWithGiftCard = calculateTotalWithGiftCardUC.execute(state.giftCard)
                val fullSum = totalToPayUC.execute()
                State.Ready.PaymentInfo(
                    fullSum = fullSum,
                    sumWithoutGiftCard = totalWithGiftCard.total,
                    balanceAfter = totalWithGiftCard.giftCardBalance,
                )
            }
            else -> null
        }
        emit(
            Effect.GotInitData(payInfo, state.giftCard is GiftCard.CanBeUsed)
        )
    }

    private fun back(): Flow<Effect> = flow {
        // The card is cleared from the cheque before Back is emitted, so leaving the screen drops
        // any card that an earlier Apply stored.
        chequeRepository.resetGiftCard()
        emit(Effect.Back)
    }

    // If the card balance does not cover the sum, the card is applied partially and
    // the rest is paid another way; otherwise the whole sum is paid by the card.
    private fun applyOrPay(state: State): Flow<Effect> = if (state !is State.Ready) {
        emptyFlow()
    } else when (state.giftCard) {
        is GiftCard.CanBeUsed -> {
            val sumWithoutGiftCard = state.paymentInfo?.sumWithoutGiftCard
            when {
                // Without payment info, Apply emits nothing.
                sumWithoutGiftCard == null -> emptyFlow()
                // Example: sumWithoutGiftCard 500 against currentBalance 300 takes the partial
                // path. At 300 against 300 the comparison is false, so the card pays the whole
                // sum.
                sumWithoutGiftCard > state.giftCard.currentBalance -> applyGiftCard(state)
                else -> startRetailProcessing(state)
            }
        }
        else -> emptyFlow()
    }

    /**
     * Asks the use case again for the part the card covers. It stores that amount with the card in
     * the cheque, then sends the user to choose how to pay the rest.
     */
    private fun applyGiftCard(state: State): Flow<Effect> = if (state !is State.Ready) {
        emptyFlow()
    } else when (state.giftCard) {
        is GiftCard.CanBeUsed -> flow {
            val byGiftCard = calculateTotalWithGiftCardUC.execute(
                state.giftCard
            ).byGiftCard
            chequeRepository.setGiftCard(state.giftCard, byGiftCard)
            emit(Effect.OpenChoosePayment)
        }
        else -> emptyFlow()
    }

    private fun startRetailProcessing(state: State): Flow<Effect> = if (state !is State.Ready) {
        emptyFlow()
    } else when (state.giftCard) {
        is GiftCard.CanBeUsed -> {
            val sumWithoutGiftCard = state.paymentInfo?.sumWithoutGiftCard
            when {
                sumWithoutGiftCard == null -> emptyFlow()
                else -> flow {
                    // The card is stored with sumWithoutGiftCard as its sum. The processing data
                    // below requests a BY_GIFT_CARD demand with a zero sum and the cheque's
                    // contact, which falls back to Contact.NONE.
                    chequeRepository.setGiftCard(
                        giftCard = state.giftCard,
                        sumByGiftCard = sumWithoutGiftCard,
                    )

                    val contact = chequeRepository.contact ?: Contact.NONE

                    chequeRepository.setProcessingData(
                        retailProcessingData = RetailProcessingData.Demand(
                            sumType = SumType.BY_GIFT_CARD,
                            contact = contact,
                            sum = BigDecimal.ZERO,
                        )
                    )

                    // OpenRetailProcessing is emitted only after both repository writes, so the
                    // processing screen finds the card and the processing data already set.
                    emit(
                        Effect.OpenRetailProcessing,
                    )
                }
            }
        }
        else -> emptyFlow()
    }

}
