/*
 * Error code and message, both nullable, so either may be absent.
 */
package com.evdano.mobile.counterparty.domain.rounding

data class ErrorData(val code: Int?, val message: String?)
