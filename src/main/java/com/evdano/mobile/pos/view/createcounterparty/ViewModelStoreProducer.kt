/*
 * Returns the ViewModelStore of the lazily held owner, and the first call forces the Lazy to
 * create that owner.
 */
package com.evdano.mobile.pos.view.createcounterparty

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
