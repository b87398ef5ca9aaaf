/*
 * Wraps a single nullable ErrorData, so the wrapper may carry no error.
 */
package com.evdano.mobile.counterparty.domain.rounding

data class ErrorRounding(val error: ErrorData?)
