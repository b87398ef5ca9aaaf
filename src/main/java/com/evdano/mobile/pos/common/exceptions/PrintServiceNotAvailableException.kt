package com.evdano.mobile.pos.common.exceptions

/**
 * Android's print service can't be used; the message is shown to the cashier.
 */
class PrintServiceNotAvailableException(message: String? = null) : Exception(message)
