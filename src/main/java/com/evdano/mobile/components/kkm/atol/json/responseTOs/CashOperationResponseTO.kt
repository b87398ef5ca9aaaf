/*
 * Cash operation response whose counters default to null.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class CashOperationResponseTO(
    val counters: Counters? = null
)
