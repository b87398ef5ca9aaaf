/*
 * Adapts an untyped owner producer to ViewModelStoreOwner by casting its result; a result that is
 * not an owner throws ClassCastException.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
