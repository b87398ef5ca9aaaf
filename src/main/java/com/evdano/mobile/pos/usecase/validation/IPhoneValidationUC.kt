/*
 * Contract for suspending phone validation returning a nullable string.
 */
package com.evdano.mobile.pos.usecase.validation

interface IPhoneValidationUC {

    suspend fun execute(phone: String): String?
}
