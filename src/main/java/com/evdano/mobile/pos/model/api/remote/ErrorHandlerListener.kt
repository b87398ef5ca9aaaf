/*
 * Callbacks for reporting failures: typed common errors with optional ErrorList details,
 * authentication messages, or unknown errors.
 */
package com.evdano.mobile.pos.model.api.remote

import com.evdano.mobile.pos.model.dto.ErrorList

interface ErrorHandlerListener {
    fun onCommonError(type: ErrorType, errors: ErrorList?)
    fun onAuthError(msg: String)
    fun onUnknownError()
}
