/*
 * Abstract base for tokens that expose a session index number.
 */
package com.evdano.mobile.components.kkm

abstract class CodeValidationSessionToken {

    abstract val sessionIndex: Long

    abstract class SuperCompanion<T : CodeValidationSessionToken>
}
