/*
 * Holds three fixed composable lambdas that each render GiftCardApplyScreen with no-op
 * requestToApply and backJournal callbacks and one sample ViewState: the initial state, a ready
 * state with a payment breakdown, and a ready state with an error. As properties of an object,
 * each lambda is created once and reused on every access.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui.compose

import androidx.compose.runtime.Composable
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.ViewState

object ComposableSingletons {

    /**
     * Passes ViewState.Init, whose isConfirmationButtonVisible is fixed to false and which carries
     * no card data.
     */
    val initPreview: @Composable () -> Unit =
        @Composable {
            GiftCardApplyScreen(
                requestToApply = {},
                backJournal = {},
                state = ViewState.Init
            )
        }


    /**
     * Sample with paymentInfo set, errorMessage null and the confirmation button visible; amounts
     * are strings with a comma as decimal separator, such as 1500,00.
     */
    val readyPreview: @Composable () -> Unit =
        @Composable {
            GiftCardApplyScreen(
                requestToApply = {},
                backJournal = {},
                state = ViewState.Ready(
                    currentBalance = "1500,00",
                    initialBalance = "2000,00",
                    number = "12348712-347812-348729",
                    expireDate = "25.06.2026",
                    paymentInfo = ViewState.Ready.PaymentInfo(
                        sumWithoutGiftCard = "2400",
                        totalSum = "400",
                        balanceAfterUse = "0,00"
                    ),
                    errorMessage = null,
                    isConfirmationButtonVisible = true,
                    actionButtonText = "Применить",
                    isValid = false
                )
            )
        }

    /**
     * Same card as the ready sample, but with paymentInfo null, an errorMessage set and the
     * confirmation button hidden.
     */
    val errorPreview: @Composable () -> Unit =
        @Composable {
            GiftCardApplyScreen(
                requestToApply = {},
                backJournal = {},
                state = ViewState.Ready(
                    currentBalance = "1500,00",
                    initialBalance = "2000,00",
                    number = "12348712-347812-348729",
                    expireDate = "25.06.2026",
                    paymentInfo = null,
                    errorMessage = "Невозможно использовать сертификат",
                    isConfirmationButtonVisible = false,
                    actionButtonText = "Применить",
                    isValid = false
                )
            )
        }
}
