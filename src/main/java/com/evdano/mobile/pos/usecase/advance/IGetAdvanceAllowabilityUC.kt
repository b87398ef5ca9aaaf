/*
 * Reports whether advances are allowed, or NotAllowedVat22 with the required minimum version.
 */
package com.evdano.mobile.pos.usecase.advance

interface IGetAdvanceAllowabilityUC {

    fun execute(): Result

    sealed class Result {

        object Allowed : Result()

        data class NotAllowedVat22(val requiredMinVersion: String) : Result()
    }
}
