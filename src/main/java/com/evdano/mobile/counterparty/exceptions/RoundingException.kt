/*
 * Unchecked exception thrown when the discount rounding reply reports an error or cannot be
 * parsed.
 */
package com.evdano.mobile.counterparty.exceptions

class RoundingException : RuntimeException {
    constructor(msg: String) : super(msg)
    constructor() : super()
}
