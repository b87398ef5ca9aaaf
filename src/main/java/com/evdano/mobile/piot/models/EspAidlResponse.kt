/*
 * Result wrapper for calls over the ESP AIDL service.
 */
package com.evdano.mobile.piot.models

sealed class EspAidlResponse<out T> {
    data class Success<T>(
        val response: T
    ) : EspAidlResponse<T>()

    /**
     * Carries no payload, so one instance serves every T.
     */
    object PiotNotInitialized : EspAidlResponse<Nothing>()

    data class Error(
        val code: Int,
        val message: String?
    ) : EspAidlResponse<Nothing>()
}
