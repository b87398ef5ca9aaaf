/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup, taking the owner's default factory
 * when available and the fragment's default factory otherwise.
 */
package com.evdano.mobile.pos.view.main.codeScanner

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MainViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Accessing ownerDelegate.value initialises the owner on first use; if it does not implement
     * HasDefaultViewModelProviderFactory, the fragment's factory is returned.
     */
    override fun invoke(): ViewModelProvider.Factory {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let {
            return it
        }

        return fragment.defaultViewModelProviderFactory
    }
}
