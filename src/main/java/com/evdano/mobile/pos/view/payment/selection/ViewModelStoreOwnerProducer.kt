/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner. A null result or any other type
 * throws.
 */
package com.evdano.mobile.pos.view.payment.selection

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
