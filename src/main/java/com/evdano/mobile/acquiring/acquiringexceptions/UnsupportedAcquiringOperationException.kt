/*
 * Overrides message as a non-null String and hands it to CustomAcquiringException.
 */
package com.evdano.mobile.acquiring.acquiringexceptions

class UnsupportedAcquiringOperationException(override val message: String): CustomAcquiringException(message)
