/*
 * Supplies the CreationExtras used when a ViewModel is created, preferring the explicit producer
 * and otherwise falling back to the owner's defaults.
 */
package com.evdano.mobile.pos.view.payment.selection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer falls through to the owner's defaults.
        extrasProducer?.invoke()?.let {
            return it
        }
        // Reading the lazy owner here resolves it on first use.
        val owner = ownerDelegate.value
        // An owner without a default factory yields CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
