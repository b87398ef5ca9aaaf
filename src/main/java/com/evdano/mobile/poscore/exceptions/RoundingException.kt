/*
 * Declares an unchecked exception, built with or without a message.
 */
package com.evdano.mobile.poscore.exceptions

class RoundingException : RuntimeException {
    constructor(msg: String) : super(msg)
    /**
     * Leaves the message null.
     */
    constructor() : super()
}
