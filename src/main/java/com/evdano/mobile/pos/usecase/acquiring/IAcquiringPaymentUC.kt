/*
 * A contract for a use case that acts on a Payment and returns Unit.
 */
package com.evdano.mobile.pos.usecase.acquiring

import com.evdano.mobile.acquiring.domain.models.Payment

interface IAcquiringPaymentUC {

    fun execute(paymentInfo: Payment)
}
