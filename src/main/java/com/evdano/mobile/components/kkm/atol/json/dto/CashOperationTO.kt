/*
 * Carries a cash operation as a type string, an optional operator and the sum as a Double.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

internal class CashOperationTO(
        val type: String,
        val operator: OperatorTO?,
        val cashSum: Double
)
