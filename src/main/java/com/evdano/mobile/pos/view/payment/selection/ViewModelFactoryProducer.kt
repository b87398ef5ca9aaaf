/*
 * Chooses the ViewModel factory from the owner's default factory when the owner has one. Otherwise
 * it uses the fragment's own default factory.
 */
package com.evdano.mobile.pos.view.payment.selection

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate here resolves the lazy owner on the first call.
     */
    override fun invoke() = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
