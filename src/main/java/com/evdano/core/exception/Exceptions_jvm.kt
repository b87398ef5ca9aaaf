package com.evdano.core.exception

import java.net.ConnectException

/**
 * True only for java.net.ConnectException and its subclasses.
 */
fun Throwable.isConnectException() = this is ConnectException
