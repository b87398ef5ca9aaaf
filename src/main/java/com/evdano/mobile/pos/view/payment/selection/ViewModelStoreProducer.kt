/*
 * Returns the lazily resolved owner's ViewModelStore, and resolves the owner on the first call.
 */
package com.evdano.mobile.pos.view.payment.selection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
