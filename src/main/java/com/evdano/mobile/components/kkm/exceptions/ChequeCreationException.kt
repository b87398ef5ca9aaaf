package com.evdano.mobile.components.kkm.exceptions

/**
 * Extends Throwable rather than Exception, so catch (e: Exception) does not catch it.
 */
class ChequeCreationException(errorMessage: String): Throwable(errorMessage)
