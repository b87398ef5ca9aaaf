/*
 * Adapts a producer of Any into a ViewModelStoreOwner supplier; a result that is not an owner
 * throws ClassCastException.
 */
package com.evdano.mobile.pos.view.payment.mixed

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val ownerProducer: () -> Any
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
