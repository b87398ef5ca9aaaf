/*
 * Returns the view model store of the lazily resolved owner; the first call initializes that
 * owner.
 */
package com.evdano.mobile.pos.view.main.sale

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
