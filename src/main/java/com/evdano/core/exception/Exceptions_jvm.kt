package com.evdano.core.exception

import java.net.ConnectException

/**
 * JVM actual for isConnectException: true only for java.net.ConnectException and its subclasses.
 */
actual fun Throwable.isConnectException() = this is ConnectException
