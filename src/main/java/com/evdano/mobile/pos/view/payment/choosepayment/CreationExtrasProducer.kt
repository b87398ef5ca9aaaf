/*
 * Supplies CreationExtras for creating a ViewModel: the optional producer's result comes first,
 * then the owner's default extras, and an empty set when neither is available.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The owner lazy is read only when no explicit producer was given, because the producer
     * returns non-null extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer
            ?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
