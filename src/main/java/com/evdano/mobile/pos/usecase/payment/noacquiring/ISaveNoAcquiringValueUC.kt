/*
 * Contract for a use case that stores a new no-acquiring flag value.
 */
package com.evdano.mobile.pos.usecase.payment.noacquiring

interface ISaveNoAcquiringValueUC {
    fun execute(value: Boolean)
}
