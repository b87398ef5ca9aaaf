/*
 * Carries the reason a cheque could not be created; it extends Throwable directly, so catching
 * Exception misses it.
 */
package com.evdano.mobile.pos.common.exceptions

class ChequeCreationException(
    errorMessage: String
) : Throwable(errorMessage)
