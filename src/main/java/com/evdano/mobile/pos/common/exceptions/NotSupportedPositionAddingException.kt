/*
 * Exception with two constructors, so it can be thrown with or without a message.
 */
package com.evdano.mobile.pos.common.exceptions

class NotSupportedPositionAddingException : Exception {
    constructor(message: String) : super(message)

    constructor() : super()
}
