/*
 * Redeclares message as a non-null String and forwards it to CustomAcquiringException.
 */
package com.evdano.mobile.acquiring.acquiringexceptions

class WrongDocumentNumberException(override val message: String): CustomAcquiringException(message)
