/*
 * Holds one ButtonState for each of nine payment buttons; the wrapping use cases derive changed
 * values with copy instead of mutating.
 */
package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.domain.payment.ButtonState

data class PayButtonsState(
    val fullCash: ButtonState,
    val otherSum: ButtonState,
    val mixed: ButtonState,
    val card: ButtonState,
    val noCash: ButtonState,
    val qr: ButtonState,
    val byAdvance: ButtonState,
    val byGiftCard: ButtonState,
    val byDebt: ButtonState
)
