/*
 * Supplies the CreationExtras used to build a ViewModel. An explicit producer wins; otherwise it
 * uses the owner's default extras, or an empty set.
 */
package com.evdano.mobile.pos.view.payment.mixed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer was supplied.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            // Owners without default extras get CreationExtras.Empty.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
