/*
 * Synchronous contract that returns the current no-acquiring flag as a Boolean.
 */
package com.evdano.mobile.pos.usecase.payment.noacquiring

interface IGetNoAcquiringValueUC {
    fun execute(): Boolean
}
