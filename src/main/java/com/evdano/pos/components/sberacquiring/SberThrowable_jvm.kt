/*
 * Reports whether a throwable is a java.net.ConnectException, using a plain type check.
 */
package com.evdano.pos.components.sberacquiring

import java.net.ConnectException

internal fun Throwable.isConnectException(): Boolean = this is ConnectException
