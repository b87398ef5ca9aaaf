package com.evdano.pos.components.piot.exception

import java.net.ConnectException

/**
 * True only for java.net.ConnectException and its subclasses.
 */
internal fun Throwable.isConnectException(): Boolean {
    return this is ConnectException
}
