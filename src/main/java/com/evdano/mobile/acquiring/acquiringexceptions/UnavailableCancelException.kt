/*
 * CustomAcquiringException subtype whose message goes only to the base constructor.
 */
package com.evdano.mobile.acquiring.acquiringexceptions

class UnavailableCancelException(message: String): CustomAcquiringException(message)
