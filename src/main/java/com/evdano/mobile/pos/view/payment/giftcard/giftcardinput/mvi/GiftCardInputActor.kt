/*
 * Turns each user wish, together with the current state, into a flow of effects for the gift card
 * input screen. Typing, scanning and opening the scanner first reset the hint and error messages
 * and then set the input. Confirm validates the stored number, looks the card up through the use
 * case, and maps any failure to an inline hint or an alert dialog message. State is only read
 * here, never changed.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.mvi

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper
import com.evdano.mobile.pos.common.extensions.isNetworkError
import com.evdano.mobile.pos.usecase.giftcard.IGetGiftCardUC
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.Text
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class GiftCardInputActor @Inject constructor(
    private val getGiftCardUC: IGetGiftCardUC,
    private val errorMapper: PosapErrorMapper,
    private val resourceDelegate: IPojoResourceDelegate,
) {
    /**
     * Although act suspends, it only builds flows; the card lookup in confirm runs when the
     * returned flow is collected.
     */
    suspend fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        Wish.Back -> flowOf(Effect.Back)
        Wish.Confirm -> confirm(state)
        Wish.CloseAlertDialog -> flowOf(Effect.UpdateAlertDialogMessage(null))
        is Wish.GiftCardInput -> giftCardInput(wish.value)
        is Wish.GiftCardScanInput -> giftCardScanInput(wish.value)
        Wish.OpenScanner -> onOpenScanner()
    }

    private fun giftCardInput(input: String): Flow<Effect> = flowOf(
        Effect.UpdateWarningHintMessage(null),
        Effect.UpdateInputErrorMessage(null),
        Effect.UpdateInput(input)
    )

    /**
     * A null or empty scan result emits nothing, so the current input and messages stay as they
     * are.
     */
    private fun giftCardScanInput(input: String?): Flow<Effect> = if (!input.isNullOrEmpty()) {
        giftCardInput(input)
    } else {
        emptyFlow()
    }

    /**
     * The input is emptied before the scanner opens, and the scanner title is the localized gift
     * card string.
     */
    private fun onOpenScanner(): Flow<Effect> = flowOf(
        Effect.UpdateWarningHintMessage(null),
        Effect.UpdateInputErrorMessage(null),
        Effect.UpdateInput(""),
        Effect.OpenScanner(resourceDelegate.getString(R.string.gift_card))
    )

    private suspend fun confirm(state: State): Flow<Effect> {
        // A blank number such as "  " fails here with no progress indicator and no lookup; other
        // numbers are trimmed first, so " 123 " is looked up as "123".
        if (state.giftCardNumber.isBlank()) return flowOf(Effect.UpdateInputErrorMessage(R.string.gift_card_input_is_empty_error))
        return flow {
            emit(Effect.UpdateProgressVisibility(true))
            // Progress is switched off after this try/catch, so it is hidden again on success and
            // on every caught failure.
            try {
                emit(
                    getGiftCardUC.execute(state.giftCardNumber.trim()).let { card ->
                        Effect.OpenGiftCardApplyScreen(card)
                    }
                )
            } catch (e: Throwable) {
                val errorTO = errorMapper.mapErrorDTO(e)
                when {
                    // Branches are checked in order: the not-found code wins even when the server
                    // also sent text, then nonempty server text goes to the dialog as is, then
                    // network and other errors get resource messages.
                    errorTO != null && errorTO.code == GIFT_CARD_NOT_FOUND_ERROR_CODE -> {
                        Effect.UpdateWarningHintMessage(R.string.gift_card_not_found_error)
                    }
                    // Error text returned by the server is shown as is
                    errorTO?.error.isNullOrEmpty().not() -> {
                        // The !! cannot throw, since the branch condition is only true when
                        // errorTO is non-null.
                        Effect.UpdateAlertDialogMessage(
                            Text.PlainText(errorTO!!.error)
                        )
                    }
                    else -> if (e.isNetworkError) {
                        Effect.UpdateAlertDialogMessage(Text.Resource(R.string.gift_card_network_error))
                    } else {
                        Effect.UpdateAlertDialogMessage(Text.Resource(R.string.unknown_error))
                    }
                }.let { effect -> emit(effect) }
            }
            emit(Effect.UpdateProgressVisibility(false))
        }
    }

    private companion object {
        const val GIFT_CARD_NOT_FOUND_ERROR_CODE = 28005
    }
}
