/*
 * Contract for checking whether an email string is valid.
 */
package com.evdano.mobile.pos.usecase.validation

interface IEmailValidationUC {

    fun execute(email: String): Boolean
}
