/*
 * Overrides message as a non-null String and passes it to CustomAcquiringException.
 */
package com.evdano.mobile.acquiring.acquiringexceptions

class WrongRequestException(override val message: String): CustomAcquiringException(message)
