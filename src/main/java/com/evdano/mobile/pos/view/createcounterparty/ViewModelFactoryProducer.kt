/*
 * Supplies the ViewModel factory: the owner's default factory when the lazy owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory. Reading
 * ownerDelegate.value can create the owner on the first call.
 */
package com.evdano.mobile.pos.view.createcounterparty

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
