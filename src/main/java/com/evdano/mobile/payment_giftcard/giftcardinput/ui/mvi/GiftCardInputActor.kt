/*
 * Turns each user wish on the gift card input screen into a flow of effects for the reducer.
 * Typing and scanning clear the warning and error hints before setting the number, and opening the
 * scanner also blanks the input. Confirm checks the number, then looks the card up through the use
 * case, with a progress effect before and after the lookup. A failed lookup becomes either an
 * inline not-found hint, the server's own error text in a dialog, a network dialog or a generic
 * dialog.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi

import com.evdano.feature_payment_giftcard.R
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.payment_giftcard.giftcardinput.domain.IGetGiftCardUC
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.Text
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.pos.utils.isNetworkError

import javax.inject.Inject

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class GiftCardInputActor @Inject internal constructor(private val getGiftCardUC: IGetGiftCardUC,
                                             private val errorMapper: PosapErrorMapper,
                                             private val resourceDelegate: IPojoResourceDelegate,
                                             private val writeLogUC: IWriteLogUC) {

    private companion object {
        private const val TAG = "GiftCardInputActor"

        // Код ошибки получения сертификата по несуществующему номеру
        private const val GIFT_CARD_NOT_FOUND_ERROR_CODE = 28005
    }

    /**
     * Takes the current state with every wish, but only Confirm reads it. The OpenScanner and Back
     * branches log when act is called, before anyone collects the returned flow.
     */
    suspend fun act(state: State, wish: Wish): Flow<Effect> = when(wish) {
        Wish.Confirm -> confirm(state)
        is Wish.GiftCardInput -> giftCardInput(wish.value)
        Wish.OpenScanner -> {
            writeLogUC.execute(LogLevel.INFO, "$TAG onScanClicked: нажатие кнопки сканирования Камера")
            onOpenScanner()
        }
        is Wish.GiftCardScanInput -> giftCardScanInput(wish.value)
        Wish.Back -> {
            writeLogUC.execute(LogLevel.INFO, "$TAG onBackClicked")
            flowOf(Effect.Back)
        }
        // A null message clears the dialog in the reducer.
        Wish.CloseAlertDialog -> flowOf(Effect.UpdateAlertDialogMessage(null))
    }

    private fun giftCardInput(input: String): Flow<Effect> = flowOf(
            Effect.UpdateWarningHintMessage(null),
            Effect.UpdateInputErrorMessage(null),
            Effect.UpdateInput(input)
    )

    /**
     * A null or empty scan result yields no effects and leaves the current input as it is.
     */
    private fun giftCardScanInput(input: String?): Flow<Effect> = if(!input.isNullOrEmpty()) {
        giftCardInput(input)
    } else {
        emptyFlow()
    }

    /**
     * The input is blanked before the scanner opens, so a scan that returns nothing leaves an
     * empty number.
     */
    private fun onOpenScanner(): Flow<Effect> = flowOf(
            Effect.UpdateWarningHintMessage(null),
            Effect.UpdateInputErrorMessage(null),
            Effect.UpdateInput(""),
            Effect.OpenScanner(resourceDelegate.getString(R.string.gift_card))
    )

    private suspend fun confirm(state: State): Flow<Effect> {
        // Whitespace-only numbers are rejected here without a lookup. Non-blank input is trimmed
        // before it is sent.
        if(state.giftCardNumber.isBlank()) {
            return flowOf(Effect.UpdateInputErrorMessage(R.string.gift_card_input_is_empty_error))
        }
        writeLogUC.execute(LogLevel.INFO, "$TAG onConfirmClicked: номер сертификата=${state.giftCardNumber}")

        // Both the success path and every handled error reach the final progress-hide emit.
        // Cancellation and rethrown errors skip it.
        return flow {
            emit(Effect.UpdateProgressVisibility(true))

            // Set once the lookup returns. An exception thrown while the success effect is being
            // handled is then rethrown instead of being reported as a lookup failure.
            var lookupFinished = false
            try {
                val giftCard = getGiftCardUC.execute(state.giftCardNumber.trim())
                lookupFinished = true
                emit(Effect.OpenGiftCardApplyScreen(giftCard))
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                if (lookupFinished) throw t
                val errorDto = errorMapper.mapErrorDTO(t)
                // This server code is shown as an inline warning hint, not as a dialog.
                if (errorDto?.code == GIFT_CARD_NOT_FOUND_ERROR_CODE) {
                    writeLogUC.execute(LogLevel.INFO, "$TAG giftCardNotFound: сертификат с таким № не найден")
                    emit(Effect.UpdateWarningHintMessage(R.string.gift_card_not_found_error))
                } else {
                    // A non-empty server error text is shown word for word. Otherwise network
                    // failures and all other errors get fixed resource messages.
                    if (!errorDto?.error.isNullOrEmpty()) {
                        writeLogUC.execute(LogLevel.INFO, "$TAG giftCardError: ${errorDto?.error}")
                        emit(Effect.UpdateAlertDialogMessage(Text.PlainText(errorDto?.error!!)))
                    } else {
                        if (t.isNetworkError()) {
                            writeLogUC.execute(LogLevel.INFO, "$TAG giftCardNetworkError")
                            emit(Effect.UpdateAlertDialogMessage(Text.Resource(R.string.gift_card_network_error)))
                        } else {
                            writeLogUC.execute(LogLevel.INFO, "$TAG giftCardUnknownError: $t")
                            emit(Effect.UpdateAlertDialogMessage(Text.Resource(R.string.gift_card_unknown_error)))
                        }
                    }
                }
            }
            emit(Effect.UpdateProgressVisibility(false))
        }
    }
}
