/*
 * Property reference that reads payButtonsState, a PaymentTypeAvailability, from a
 * ChoosePaymentViewState.Ready receiver.
 */
package com.evdano.mobile.pos.view.payment.selection

import com.evdano.mobile.pos.view.payment.selection.viewstate.ChoosePaymentViewState
import kotlin.jvm.internal.PropertyReference1Impl

internal object ReadyPayButtonsStateReference : PropertyReference1Impl(ChoosePaymentViewState.Ready::class.java, "payButtonsState", "getPayButtonsState()Lcom/evdano/mobile/pos/usecase/payment/PaymentTypeAvailability;", 0) {
    /**
     * A receiver that is null or not Ready makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ChoosePaymentViewState.Ready).payButtonsState
    }
}
