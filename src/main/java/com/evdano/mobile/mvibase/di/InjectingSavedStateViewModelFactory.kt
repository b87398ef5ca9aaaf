/*
 * Turns a SavedStateRegistryOwner into a ViewModel factory. AbstractSavedStateViewModelFactory
 * supplies the SavedStateHandle, and create looks up the requested class in the injected map and
 * passes the handle to the assisted factory it finds there.
 */
package com.evdano.mobile.mvibase.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject

/**
 * Builds view models through the assisted factories bound into the map by ViewModelKey, handing
 * each one the SavedStateHandle of the given owner.
 */
class InjectingSavedStateViewModelFactory @Inject constructor(
    private val assistedFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<out ViewModel>>,
) {

    fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle? = null): AbstractSavedStateViewModelFactory =
        object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // The lookup is by exact class, so a subclass of a bound view model finds nothing
                // and throws an exception naming that class.
                val factory = assistedFactories[modelClass]
                    ?: throw IllegalArgumentException("No assisted factory bound for ${modelClass.name}")
                // The cast holds only if each map key is bound to a factory of that same class.
                @Suppress("UNCHECKED_CAST")
                return factory.create(handle) as T
            }
        }
}
