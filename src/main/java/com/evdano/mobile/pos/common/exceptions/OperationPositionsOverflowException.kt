package com.evdano.mobile.pos.common.exceptions

/**
 * The operation holds more positions than it may.
 */
class OperationPositionsOverflowException : Exception()
