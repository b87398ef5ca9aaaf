/*
 * Calls the wrapped owner producer again on each invoke. This wrapper keeps no result of its own.
 */
package com.evdano.mobile.pos.view.createcounterparty

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
