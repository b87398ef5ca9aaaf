/*
 * Returns the ViewModelStore of the lazily resolved owner, and the first call initializes that
 * owner.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
