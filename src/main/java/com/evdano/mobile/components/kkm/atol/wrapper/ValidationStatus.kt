/*
 * Closed set of validation outcomes: only Failure carries data, an optional message, and the
 * others are singletons compared by identity.
 */
package com.evdano.mobile.components.kkm.atol.wrapper

sealed class ValidationStatus {
    data class Failure(val message: String? = null) : ValidationStatus()
    object DeviceInteractionFailure : ValidationStatus()
    object ValidationInterrupted : ValidationStatus()
    object Timeout : ValidationStatus()
    object InProgress : ValidationStatus()
    object Success : ValidationStatus()
    object SuccessfullyDidNotCheck : ValidationStatus()
}
