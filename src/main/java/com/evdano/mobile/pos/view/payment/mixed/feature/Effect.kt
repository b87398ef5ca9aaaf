/*
 * Closed set of outcomes a consumer can match exhaustively with when; object cases carry no data,
 * the others carry flags, amounts or a message.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature

import java.math.BigDecimal

sealed class Effect {
  /**
   * Not a data class, so instances with equal flags still compare unequal.
   */
  class ShakeInputFields(val shakeCash: Boolean, val shakeCard: Boolean, val shakeByAdvance: Boolean) : Effect()
  object Back : Effect()
  object PaymentTypesExpanded : Effect()
  data class GotInitData(
    val isExpandPaymentTypesButtonVisible: Boolean
  ) : Effect()
  object ShowNotEnough : Effect()
  /**
   * Each amount-change case pairs the new amount with leftAmount and changeAmount.
   */
  data class ChangeCashAmount(val cashAmount: BigDecimal, val leftAmount: BigDecimal, val changeAmount: BigDecimal) : Effect()
  data class ChangeCardAmount(val cardAmount: BigDecimal, val leftAmount: BigDecimal, val changeAmount: BigDecimal) : Effect()
  data class ChangeByAdvanceAmount(val byAdvanceAmount: BigDecimal, val leftAmount: BigDecimal, val changeAmount: BigDecimal) : Effect()
  object PaySkipAcquiring : Effect()
  data class ShowAlertSnackbar(val msg: String) : Effect()
  object Pay : Effect()
  object PayByDebtRepaymentProcessing : Effect()
}
