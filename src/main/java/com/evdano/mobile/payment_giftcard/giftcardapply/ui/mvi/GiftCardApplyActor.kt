/*
 * Turns the gift-card screen's states and user wishes into effects, returned as cold flows.
 * bootstrap runs first on an Init state and emits GotInitData with the payment figures. act
 * expects a Ready state that holds those figures. On Apply it does one of two things: it attaches
 * the card to the cheque and starts gift-card processing before sending the user to choose a
 * payment for the rest, or it starts processing for the whole sum. Back clears both the card on
 * the cheque and the processing.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi

import com.evdano.mobile.cart.uc.ITotalToPayUC
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.domain.processing.GiftCardPayment
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.payment_giftcard.giftcardapply.domain.ICalculateTotalWithGiftCardUC
import com.evdano.mobile.sharedprocessing.usecase.IInitGiftCardProcessingUC
import com.evdano.mobile.sharedprocessing.usecase.IResetGiftCardProcessingUC
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class GiftCardApplyActor @Inject constructor(
    private val calculateTotalWithGiftCardUC: ICalculateTotalWithGiftCardUC,
    private val chequeRepository: IChequeRepository,
    private val totalToPayUC: ITotalToPayUC,
    private val initGiftCardProcessingUC: IInitGiftCardProcessingUC,
    private val resetGiftCardProcessingUC: IResetGiftCardProcessingUC,
    private val writeLogUC: IWriteLogUC,
) {
    companion object {
        private const val TAG = "GiftCardApplyActor"
    }

    fun bootstrap(state: State): Flow<Effect> = flow {
        // The cast throws ClassCastException for any state other than Init, so bootstrap must be
        // called with the Init state.
        state as State.Init
        // Stays null when the card cannot be used; the effect then carries null payment info and
        // isGiftCardValid false.
        var paymentInfo: State.Ready.PaymentInfo? = null

        if (state.giftCard is GiftCard.CanBeUsed) {
            val totalWithGiftCard = calculateTotalWithGiftCardUC.execute(state.giftCard)
            val totalToPay = totalToPayUC.execute()
            val sumForPayNotByGiftCard = totalWithGiftCard.total
            val giftCardBalance = totalWithGiftCard.giftCardBalance
            // The third argument is the amount taken from the calculated total with the card, not
            // from totalToPay.
            paymentInfo = State.Ready.PaymentInfo(
                totalToPay,
                giftCardBalance,
                sumForPayNotByGiftCard
            )
        }

        writeLogUC.execute(
            LogLevel.INFO,
            "$TAG giftCardInfo: сумма=${state.giftCard.currentBalance}, номер=${state.giftCard.number}, начальная стоимость=${state.giftCard.initialBalance}, К оплате=${paymentInfo?.sumWithoutGiftCard}"
        )
        emit(
            Effect.GotInitData(
                paymentInfo,
                isGiftCardValid = state.giftCard is GiftCard.CanBeUsed
            )
        )
    }

    fun act(
        state: State,
        wish: Wish,
    ): Flow<Effect> = when (wish) {
        is Wish.Apply -> {
            // Logged as soon as act is called, not when the returned flow is collected, because
            // only the flows below defer their work.
            writeLogUC.execute(
                LogLevel.INFO,
                "$TAG onConfirmClicked: нажатие галочки подтверждения"
            )
            applyOrPay(state)
        }
        is Wish.Back -> back()
    }

    private fun back(): Flow<Effect> = flow {
        writeLogUC.execute(
            LogLevel.INFO,
            "$TAG onBackClicked"
        )
        // Undoes what the apply paths set up: the card on the cheque and the processing started by
        // either path.
        chequeRepository.resetGiftCard()
        resetGiftCardProcessingUC.execute()
        emit(Effect.Back)
    }

    private fun applyOrPay(state: State): Flow<Effect> = when {
        // Any other state, an unusable card or missing payment info yields an empty flow, so the
        // wish has no effect.
        state !is State.Ready || state.giftCard !is GiftCard.CanBeUsed -> emptyFlow()
        else -> {
            val sumWithoutGiftCard = state.paymentInfo?.sumWithoutGiftCard
            if (sumWithoutGiftCard == null) emptyFlow()
            else {
                // The comparison is strict. With sumWithoutGiftCard 500 and a balance of 300 the
                // card is applied; at 300 and 300 processing starts directly.
                if (sumWithoutGiftCard > state.giftCard.currentBalance) {
                    //  если сумма больше — иди применяй
                    applyGiftCard(state)
                } else {
                    // иначе баланса карты хватает — сразу открываем процессинг
                    startRetailProcessing(state)
                }
            }
        }
    }

    // применяем карту к чеку и переходим к выбору способа оплаты остатка
    private fun applyGiftCard(state: State): Flow<Effect> = when {
        // The guard is repeated so the state smart-casts to Ready with a usable card.
        state !is State.Ready || state.giftCard !is GiftCard.CanBeUsed -> emptyFlow()
        else -> flow {
            // Amounts are recalculated here rather than read from paymentInfo; the cheque gets the
            // card before processing is initialised with the same sum.
            val totalWithGiftCard = calculateTotalWithGiftCardUC.execute(state.giftCard)
            val sumByGiftCard = totalWithGiftCard.byGiftCard
            // выставляем карту в чек
            chequeRepository.setGiftCard(state.giftCard, sumByGiftCard)
            val payment = GiftCardPayment(state.giftCard, sumByGiftCard)
            initGiftCardProcessingUC.execute(payment)
            emit(Effect.OpenChoosePayment)
        }
    }

    // вся сумма оплачивается картой — сразу открываем процессинг
    private fun startRetailProcessing(state: State): Flow<Effect> = when {
        state !is State.Ready || state.giftCard !is GiftCard.CanBeUsed -> emptyFlow()
        else -> {
            val sumWithoutGiftCard = state.paymentInfo?.sumWithoutGiftCard
            if (sumWithoutGiftCard == null) emptyFlow()
            else flow {
                // Unlike applyGiftCard, this path does not set the card on the cheque; the payment
                // amount is sumWithoutGiftCard.
                val payment = GiftCardPayment(state.giftCard, sumWithoutGiftCard)
                initGiftCardProcessingUC.execute(payment)
                emit(Effect.OpenRetailProcessing)
            }
        }
    }
}
