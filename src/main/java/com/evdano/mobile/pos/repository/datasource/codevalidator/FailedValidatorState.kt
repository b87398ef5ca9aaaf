/*
 * Sealed base for validator failure states; each subtype supplies a message.
 */
package com.evdano.mobile.pos.repository.datasource.codevalidator

sealed class FailedValidatorState {
    abstract val message: String
}
