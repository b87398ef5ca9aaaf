/*
 * Forwards its message to CustomAcquiringException without redeclaring it as a property.
 */
package com.evdano.mobile.acquiring.acquiringexceptions

class NoOperationForReconciliationException(message: String): CustomAcquiringException(message)
