/*
 * Base throwable for cheque creation failures, passing its message straight to Throwable; open so
 * subclasses can extend it.
 */
package com.evdano.mobile.components.kkm.exceptions

open class ChequeCreationException(errorMessage: String): Throwable(errorMessage)
