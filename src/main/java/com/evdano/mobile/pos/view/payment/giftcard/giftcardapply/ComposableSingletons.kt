/*
 * Renders GiftCardApplyScreen with two no-op callbacks in three fixed view states: init, ready
 * with payment details, and ready with an error text.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply

import androidx.compose.runtime.Composable

/**
 * Preview lambdas for the gift card apply screen.
 */
internal object ComposableSingletons {
    object GiftCardApplyScreenKt {
        val initPreview: @Composable () -> Unit = { GiftCardApplyScreen({}, {}, ViewState.Init) }

        /**
         * Payment info is set and the error text is null, with the boolean after it true.
         */
        val readyPreview: @Composable () -> Unit = {
            GiftCardApplyScreen(
                {},
                {},
                ViewState.Ready(
                    "1500,00",
                    "2000,00",
                    "12348712-347812-348729",
                    "25.06.2026",
                    false,
                    ViewState.Ready.PaymentInfo(
                        "2400",
                        "400",
                        "0,00"
                    ),
                    null,
                    true,
                    "Применить"
                )
            )
        }

        /**
         * Same values as readyPreview except that payment info is null, an error text is set and
         * the boolean after it is false, so comparing the two isolates the failure case.
         */
        val errorPreview: @Composable () -> Unit = {
            GiftCardApplyScreen(
                {},
                {},
                ViewState.Ready(
                    "1500,00",
                    "2000,00",
                    "12348712-347812-348729",
                    "25.06.2026",
                    false,
                    null,
                    "Невозможно использовать сертификат",
                    false,
                    "Применить"
                )
            )
        }
    }
}
