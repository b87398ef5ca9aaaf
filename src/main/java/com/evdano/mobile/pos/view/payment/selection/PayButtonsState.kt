/*
 * Holds fixed sets of enable flags for the five payment buttons. All flags default to true, and
 * each object switches off only the buttons it names.
 */
package com.evdano.mobile.pos.view.payment.selection

sealed class PayButtonsState(
    val isFullCashEnabled: Boolean = true,
    val isOtherSumEnabled: Boolean = true,
    val isCardEnabled: Boolean = true,
    val isQrEnabled: Boolean = true,
    val isMixedEnabled: Boolean = true,
) {
    object Default : PayButtonsState()

    object OnlyCashEnabled : PayButtonsState(
        isCardEnabled = false,
        isQrEnabled = false,
        isMixedEnabled = false,
    )

    /**
     * This adds isOtherSumEnabled = false to the OnlyCashEnabled set, which leaves full cash as
     * the only enabled button.
     */
    object OnlyFullCashEnabled : PayButtonsState(
        isCardEnabled = false,
        isQrEnabled = false,
        isOtherSumEnabled = false,
        isMixedEnabled = false,
    )

    object OnlyQrEnabled : PayButtonsState(
        isFullCashEnabled = false,
        isOtherSumEnabled = false,
        isCardEnabled = false,
        isMixedEnabled = false,
    )

    /**
     * Only the QR button is off here; the other four keep their true defaults.
     */
    object QRDisabled : PayButtonsState(isQrEnabled = false)
}
