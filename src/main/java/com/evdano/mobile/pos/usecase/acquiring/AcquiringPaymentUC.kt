/*
 * Implements IAcquiringPaymentUC. It receives an AcquiringPaymentActivity through injection, and
 * execute takes a Payment and returns nothing.
 */
package com.evdano.mobile.pos.usecase.acquiring

import com.evdano.mobile.acquiring.domain.models.Payment
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity
import javax.inject.Inject

class AcquiringPaymentUC @Inject constructor(private val acquiringPaymentActivity: AcquiringPaymentActivity) :
    IAcquiringPaymentUC {

    override fun execute(paymentInfo: Payment) {

    }
}
