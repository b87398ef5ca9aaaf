/*
 * Declares a bonus validation exception with no message or fields.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

class BonusesValidationException : Exception()
