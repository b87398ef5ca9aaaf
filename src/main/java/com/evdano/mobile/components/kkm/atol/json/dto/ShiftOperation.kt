/*
 * Pairs a shift operation type string with an optional operator.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

data class ShiftOperation(
        val type: String,
        val operator: OperatorTO?
)
