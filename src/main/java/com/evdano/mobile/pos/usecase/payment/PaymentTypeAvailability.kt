/*
 * Fixed presets of six payment-method flags. The sealed parent holds the flags, and each nested
 * object is one unchanging combination, so a result can be compared by identity or read flag by
 * flag.
 */
package com.evdano.mobile.pos.usecase.payment

/**
 * Every flag is a val set only through this constructor, so an instance never changes after
 * creation.
 */
sealed class PaymentTypeAvailability(
    val isFullCashEnabled: Boolean,
    val isOtherSumEnabled: Boolean,
    val isCardEnabled: Boolean,
    val isQrEnabled: Boolean,
    val isMixedEnabled: Boolean,
    val isAdvanceEnabled: Boolean,
) {
    /**
     * Full cash is the one method left on; other sum, card, QR, mixed and advance are off.
     */
    object OnlyFullCash : PaymentTypeAvailability(
        isFullCashEnabled = true,
        isOtherSumEnabled = false,
        isCardEnabled = false,
        isQrEnabled = false,
        isMixedEnabled = false,
        isAdvanceEnabled = false,
    )

    /**
     * All six flags are off, so no payment method may be offered.
     */
    object None : PaymentTypeAvailability(
        isFullCashEnabled = false,
        isOtherSumEnabled = false,
        isCardEnabled = false,
        isQrEnabled = false,
        isMixedEnabled = false,
        isAdvanceEnabled = false,
    )

    /**
     * Differs from All only in isAdvanceEnabled being false.
     */
    object NoAdvance : PaymentTypeAvailability(
        isFullCashEnabled = true,
        isOtherSumEnabled = true,
        isCardEnabled = true,
        isQrEnabled = true,
        isMixedEnabled = true,
        isAdvanceEnabled = false,
    )

    /**
     * Both QR and advance are off here; the other four methods are on.
     */
    object NoQR : PaymentTypeAvailability(
        isFullCashEnabled = true,
        isOtherSumEnabled = true,
        isCardEnabled = true,
        isMixedEnabled = true,
        isQrEnabled = false,
        isAdvanceEnabled = false,
    )

    /**
     * QR is the sole enabled method.
     */
    object OnlyQr : PaymentTypeAvailability(
        isFullCashEnabled = false,
        isOtherSumEnabled = false,
        isCardEnabled = false,
        isMixedEnabled = false,
        isQrEnabled = true,
        isAdvanceEnabled = false,
    )

    /**
     * Every flag is true.
     */
    object All : PaymentTypeAvailability(
        isFullCashEnabled = true,
        isOtherSumEnabled = true,
        isCardEnabled = true,
        isMixedEnabled = true,
        isQrEnabled = true,
        isAdvanceEnabled = true,
    )
}
