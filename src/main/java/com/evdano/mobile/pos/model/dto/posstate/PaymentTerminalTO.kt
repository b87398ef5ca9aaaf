/*
 * Holds the acquiring type of a payment terminal as a required string.
 */
package com.evdano.mobile.pos.model.dto.posstate

data class PaymentTerminalTO(val acquiringType: String)
