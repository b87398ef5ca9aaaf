/*
 * Translates driver model enums into the codes the fiscal core expects, and tests flags in
 * device-reported mode, agent and warning values.
 */
package com.evdano.mobile.components.kkm.orangebox.utils

import com.evdano.mobile.components.kkm.model.PaymentProperty
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxAgentTag
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxOperationMode
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxReceiptTypes
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxWarning

/**
 * The codes run from "1" to "7" in the order the branches are listed.
 */
fun PaymentProperty.mapToOrangeBoxValue(): String {
  return when (this) {
    PaymentProperty.FULL_PREPAYMENT -> "1"
    PaymentProperty.PREPAYMENT -> "2"
    PaymentProperty.ADVANCE -> "3"
    PaymentProperty.FULL_PAYMENT -> "4"
    PaymentProperty.PARTIAL_PAYMENT -> "5"
    PaymentProperty.CREDIT -> "6"
    PaymentProperty.CREDIT_PAYMENT -> "7"
  }
}

/**
 * This when is an exhaustive expression over the enum, so a new operation type will not compile
 * until it is mapped here.
 */
fun mapOrangeBoxReceiptType(operationType: ProductOperationType): Int {
  return when (operationType) {
    ProductOperationType.SELL -> OrangeBoxReceiptTypes.SELL.value
    ProductOperationType.SELL_RETURN -> OrangeBoxReceiptTypes.SELL_REFUND.value
    ProductOperationType.BUY -> OrangeBoxReceiptTypes.BUY.value
    ProductOperationType.BUY_RETURN -> OrangeBoxReceiptTypes.BUY_REFUND.value
  }
}

fun checkOperationMode(checkedMode: OrangeBoxOperationMode, currentMode: Int): Boolean {
  return checkBitSetting(checkedMode.value, currentMode)
}

fun checkAgentTag(checkedAgent: OrangeBoxAgentTag, currentAgent: Int): Boolean {
  return checkBitSetting(checkedAgent.value, currentAgent)
}

fun checkWarningFlag(warningFlag: OrangeBoxWarning, currentFlag: Int): Boolean {
  return checkBitSetting(warningFlag.value, currentFlag)
}

/**
 * True when any bit of checkedValue is also set in settedValue, or when both are equal, which
 * covers a checked value of 0. For example, checked 4 with set 6 gives 6 and 4 = 4, so true;
 * checked 3 with set 2 is true; checked 0 is true only when set is 0.
 */
private fun checkBitSetting(checkedValue: Int, settedValue: Int): Boolean {
  return settedValue and checkedValue != 0 || checkedValue == settedValue
}
