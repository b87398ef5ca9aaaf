/*
 * Holds five composable lambdas, each rendering GiftCardInputScreen with an empty card code and a
 * fixed ViewState. The states differ only in the apply-button flag and in which message fields are
 * set. Every callback is an empty lambda, so typing, scanning, applying, clearing or going back
 * changes nothing and the screen keeps the state it was built with. The lambdas share no state.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardinput

import androidx.compose.runtime.Composable

object ComposableSingletonsGiftCardInputScreenKt {

    /**
     * The only variant with the apply button enabled, and every message field is null.
     */
    internal val enabledState: @Composable () -> Unit = @Composable {
        GiftCardInputScreen(
            viewState = ViewState(
                cardCode = "",
                isApplyButtonEnabled = true,
                inputError = null,
                warningMessage = null,
                alertMessage = null
            ),
            goBack = {},

            onCodeUpdate = {},
            onScanClicked = {},
            onApplyClicked = {},
            onClearClicked = {}
        )
    }

    /**
     * Matches enabledState except that the apply button is disabled. The message variants below
     * build on this baseline.
     */
    internal val disabledState: @Composable () -> Unit = @Composable {
        GiftCardInputScreen(
            viewState = ViewState(
                cardCode = "",
                isApplyButtonEnabled = false,
                inputError = null,
                warningMessage = null,
                alertMessage = null
            ),
            goBack = {},

            onCodeUpdate = {},
            onScanClicked = {},
            onApplyClicked = {},
            onClearClicked = {}
        )
    }

    /**
     * Sets only alertMessage, so the alert text is the sole difference from disabledState.
     */
    internal val alertMessageState: @Composable () -> Unit = @Composable {
        GiftCardInputScreen(
            viewState = ViewState(
                cardCode = "",
                isApplyButtonEnabled = false,
                inputError = null,
                warningMessage = null,
                alertMessage = "Alert message"
            ),
            goBack = {},

            onCodeUpdate = {},
            onScanClicked = {},
            onApplyClicked = {},
            onClearClicked = {}
        )
    }

    /**
     * Sets only warningMessage and leaves the input error and alert empty.
     */
    internal val warningMessageState: @Composable () -> Unit = @Composable {
        GiftCardInputScreen(
            viewState = ViewState(
                cardCode = "",
                isApplyButtonEnabled = false,
                inputError = null,
                warningMessage = "Warning message",
                alertMessage = null
            ),
            goBack = {},

            onCodeUpdate = {},
            onScanClicked = {},
            onApplyClicked = {},
            onClearClicked = {}
        )
    }

    /**
     * Combines an inputError with a warningMessage so both show at once while the button stays
     * disabled.
     */
    internal val inputErrorState: @Composable () -> Unit = @Composable {
        GiftCardInputScreen(
            viewState = ViewState(
                cardCode = "",
                isApplyButtonEnabled = false,
                inputError = "Input error",
                warningMessage = "Warning message",
                alertMessage = null
            ),
            goBack = {},

            onCodeUpdate = {},
            onScanClicked = {},
            onApplyClicked = {},
            onClearClicked = {}
        )
    }
}
