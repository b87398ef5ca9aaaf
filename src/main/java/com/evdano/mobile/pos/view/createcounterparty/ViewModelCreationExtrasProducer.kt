/*
 * Picks the CreationExtras for a ViewModel: the given producer's result if a producer is given,
 * otherwise the owner's default extras when the owner has a default factory, otherwise
 * CreationExtras.Empty.
 */
package com.evdano.mobile.pos.view.createcounterparty

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as?
                HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }

}
