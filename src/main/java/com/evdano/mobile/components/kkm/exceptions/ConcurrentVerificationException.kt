/*
 * Throwable whose fixed private message reports an attempt to verify several codes concurrently.
 */
package com.evdano.mobile.components.kkm.exceptions

private const val MESSAGE: String = "attempted to verify multiple codes concurrently"

class ConcurrentVerificationException: Throwable(MESSAGE)
