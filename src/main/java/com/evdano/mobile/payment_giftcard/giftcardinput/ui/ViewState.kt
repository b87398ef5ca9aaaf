/*
 * A fixed snapshot of the screen. Its messages are already resolved strings, and a null field
 * carries no message.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui

data class ViewState(
  val giftCardNumber: String = "",
  val isProgressVisible: Boolean = false,
  val giftCardInputErrorMessage: String? = null,
  val warningHintMessage: String? = null,
  val alertDialogMessage: String? = null
)
