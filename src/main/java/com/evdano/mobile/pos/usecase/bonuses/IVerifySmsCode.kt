/*
 * Contract for checking an entered SMS code against an expected hash.
 */
package com.evdano.mobile.pos.usecase.bonuses

interface IVerifySmsCode {
    suspend fun execute(userInputCode: String, verificationCodeHash: String): Boolean
}
