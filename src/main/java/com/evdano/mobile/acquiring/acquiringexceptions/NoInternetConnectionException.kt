/*
 * Extends plain Exception, so handlers that catch only CustomAcquiringException will not catch it.
 */
package com.evdano.mobile.acquiring.acquiringexceptions

class NoInternetConnectionException(override val message: String): Exception(message)
