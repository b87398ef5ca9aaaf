/*
 * Immutable OFD endpoint and identity settings; no field may be null.
 */
package com.evdano.mobile.components.kkm.model.orangeboxmodel

data class OfdData(
    val senderEmail: String,
    val ofdHost: String,
    val ofdPort: Int,
    val ofdName: String,
    val ofdTaxId: String
)
