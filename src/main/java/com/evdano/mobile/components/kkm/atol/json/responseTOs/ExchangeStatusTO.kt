/*
 * Holds the count of unsent documents, plus the number and date-time string of the first unsent
 * one.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class ExchangeStatusTO(
    val notSentCount: Int,
    val notSentFirstDocDateTime: String,
    val notSentFirstDocNumber: Int
)
