/*
 * Overrides message as a non-null String and also passes it to CustomAcquiringException.
 */
package com.evdano.mobile.acquiring.acquiringexceptions

class OperationIsRejectedException(override val message: String) : CustomAcquiringException(message)
