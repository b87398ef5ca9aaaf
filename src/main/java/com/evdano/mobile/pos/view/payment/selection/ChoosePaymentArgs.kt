/*
 * Input for payment selection: the starting bonus type and an optional result key.
 */
package com.evdano.mobile.pos.view.payment.selection

data class ChoosePaymentArgs(
    val startingBonusType: StartingBonusType,
    val resultKey: String?
)
