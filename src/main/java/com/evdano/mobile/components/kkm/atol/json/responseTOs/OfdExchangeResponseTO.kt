/*
 * Holds the status of an exchange with the OFD.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class OfdExchangeResponseTO(val status: ExchangeStatusTO)
