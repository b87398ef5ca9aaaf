/*
 * Wraps an owner-producing lambda as a function object, calling it anew on each invoke.
 */
package com.evdano.mobile.pos.view.main.sale

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
