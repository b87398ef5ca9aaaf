/*
 * Pairs a report operation type string with an optional operator.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

class OperationReport(
    val type: String,
    val operator: OperatorTO?
)
