package com.evdano.mobile.datacart

import com.evdano.mobile.domain.Receipt

/**
 * Closed set of fiscal API states: in progress, success with an optional receipt, fiscalization
 * error with optional text, not authenticated, and network error.
 */
sealed interface FiscalApiStatus {
    object InProgress : FiscalApiStatus
    data class Success(val receipt: Receipt?) : FiscalApiStatus
    data class FiscalizationError(val text: String?) : FiscalApiStatus
    object NotAuthenticated : FiscalApiStatus
    object NetworkError : FiscalApiStatus
}
