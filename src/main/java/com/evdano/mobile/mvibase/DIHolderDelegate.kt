/*
 * Property delegate that creates a component on first use and caches it in a per-key DIViewModel
 * held by the given store owner.
 */
package com.evdano.mobile.mvibase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DIHolderDelegate<T, R>(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val componentKey: String,
    private val componentProvider: () -> T
) : ReadOnlyProperty<R, T> {
    /**
     * Each read goes through provideViewModel, which returns the cached holder and its component.
     */
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        return provideViewModel().component!! as T
    }

    private fun provideViewModel(): DIViewModel {
        // Always builds an empty DIViewModel; the component is filled in below on first access.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return DIViewModel() as T
            }
        }

        // For example, componentKey "a.B" gives the key
        // "com.evdano.mobile.mvibase.DIViewModel:a.B", so each component type gets its own
        // DIViewModel in one store.
        val dIViewModel = ViewModelProvider(
            viewModelStoreOwner,
            viewModelFactory
        )[DIViewModel::class.java.name + ":" + componentKey, DIViewModel::class]

        // DIViewModel survives configuration changes, so componentProvider runs once per store
        // owner and component type until that owner is cleared.
        if (dIViewModel.component == null)
            dIViewModel.component = componentProvider()

        return dIViewModel
    }

}
