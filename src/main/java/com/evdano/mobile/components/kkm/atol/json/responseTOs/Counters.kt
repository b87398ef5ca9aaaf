/*
 * Response counters, where the cash sum defaults to null.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class Counters(
    val cashSum: Double? = null,
)
