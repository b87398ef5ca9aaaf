/*
 * Sealed set of throwables that classify an online validation failure, so callers can handle each
 * case with an exhaustive when. The singleton cases carry neither message nor cause and return
 * their own name from toString; Unknown wraps an underlying throwable, and Unauthorized carries a
 * user-facing message.
 */
package com.evdano.pos.components.piot.exceptions

sealed class PiotOnlineValidationThrowable constructor(
    cause: Throwable?,
    message: String?
) : Throwable(
    message = message,
    cause = cause
) {

    data object ChestnyError : PiotOnlineValidationThrowable(message = null, cause = null) {
        override fun toString(): String = "ChestnyError"
    }

    data object ChestnyUnknownError : PiotOnlineValidationThrowable(message = null, cause = null) {
        override fun toString(): String = "ChestnyUnknownError"
    }

    data object ChestnyZnakNoConnectionException : PiotOnlineValidationThrowable(message = null, cause = null) {
        override fun toString(): String = "ChestnyZnakNoConnectionException"
    }

    data object ChestnyZnakEmergencyModeException: PiotOnlineValidationThrowable(message = null, cause = null) {
        override fun toString(): String = "ChestnyZnakEmergencyModeException"
    }

    data object NoInternetException : PiotOnlineValidationThrowable(message = null, cause = null) {
        override fun toString(): String = "NoInternetException"
    }

    /**
     * Narrows cause to non-null and also hands it to Throwable, so getCause and the data-class
     * equality both see the wrapped error.
     */
    data class Unknown constructor(override val cause: Throwable) : PiotOnlineValidationThrowable(
        cause = cause,
        message = null
    )

    data class Unauthorized constructor(override val message: String = "Некорректный токен. Укажите правильный токен в настройках юрлица в МоемСкладе, раздел «Маркировка», пункт «Токен для ККТ»") :
        PiotOnlineValidationThrowable(
            cause = null,
            message = message
        )
}
