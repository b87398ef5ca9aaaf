/*
 * Sealed failure states with an optional message; authentication required is the only state so
 * far.
 */
package com.evdano.mobile.pos.repository

sealed class FailedValidatorState {
    abstract val message: String?

    data class AuthRequired(override val message: String? = null) : FailedValidatorState()
}
