/*
 * Holds a payment terminal's acquiring type, which is empty by default.
 */
package com.evdano.mobile.pos.model.domain

data class PaymentTerminalDB(
         val acquiringType: String = ""
)
