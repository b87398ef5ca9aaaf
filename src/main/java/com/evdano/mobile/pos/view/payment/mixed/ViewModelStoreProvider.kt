/*
 * Returns the ViewModelStore of the lazily resolved owner and initializes that owner on the first
 * invocation.
 */
package com.evdano.mobile.pos.view.payment.mixed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
