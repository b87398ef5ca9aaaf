/*
 * Builds a saved-state ViewModel factory whose ViewModel type is chosen by the
 * RetailProcessingData given at construction, not by the class the caller requests. The object
 * returned by create is handed to the lifecycle library. When that library asks it for a model, it
 * switches on the stored data. It then looks up a matching assisted factory in the injected map
 * and passes that factory the SavedStateHandle. Only Validate and BonusesRecalculation data
 * produce a model; every other kind throws NotImplementedError.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.repository.ISettingsRepository

class RetailProcessingModelFactory(
    private val settingsRepository: ISettingsRepository,
    private val assistedFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<out ViewModel>>,
    private val retailProcessingData: RetailProcessingData
) {

    /**
     * The key and modelClass passed to the inner create are not consulted, so any class requested
     * from this factory gets the model picked by retailProcessingData.
     */
    @Suppress("UNCHECKED_CAST")
    fun create(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
    ): AbstractSavedStateViewModelFactory =
        object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // vm is nullable because createAssistedInjectViewModel returns null when the map
                // has no matching factory.
                val vm = when (retailProcessingData) {
                    is RetailProcessingData.Validate -> {
                        createAssistedInjectViewModel(
                            ValidationProcessingViewModel::class.java,
                            handle
                        )
                    }
                    is RetailProcessingData.BonusesRecalculation -> {
                        createAssistedInjectViewModel(
                            BonusesRecalcProcessingViewModel::class.java,
                            handle
                        )
                    }
                    is RetailProcessingData.CashIn -> {
                        // NotImplementedError is an Error, not an Exception, so the catch below
                        // never sees it and it propagates out of the ViewModelProvider call.
                        throw NotImplementedError()
                    }
                    is RetailProcessingData.CashOut -> {
                        throw NotImplementedError()
                    }
                    is RetailProcessingData.Demand -> {
                        throw NotImplementedError()
                    }
                    is RetailProcessingData.Advance -> {
                        throw NotImplementedError()
                    }
                    is RetailProcessingData.NonFiscalCheque -> {
                        throw NotImplementedError()
                    }
                    // ShiftClose and ShiftOpen are matched by equality without is, so they are
                    // single objects rather than classes.
                    RetailProcessingData.ShiftClose -> {
                        throw NotImplementedError()
                    }
                    RetailProcessingData.ShiftOpen -> {
                        throw NotImplementedError()
                    }
                    is RetailProcessingData.DebtRepayment -> {
                        throw NotImplementedError()
                    }
                }
                try {
                    // The cast to T is unchecked; any Exception raised here is rethrown wrapped in
                    // a RuntimeException.
                    return vm as T
                } catch (t: Exception) {
                    throw RuntimeException(t)
                }
            }
        }

    /**
     * Tries an exact key first, then the first entry whose key is a subtype of modelClass, and
     * returns null if neither exists. For example, asking for RetailProcessingViewModel when only
     * ValidationProcessingViewModel is registered takes the second path; when several subtypes
     * match, the map's iteration order decides.
     */
    private fun <T : RetailProcessingViewModel> createAssistedInjectViewModel(
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): ViewModel? {
        val creator: AssistedSavedStateViewModelFactory<out ViewModel> = assistedFactories[modelClass]
            ?: // no concrete types found, lets assume we asked with base class and try to find assignable
            assistedFactories.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: return null
        // The assisted factory receives only the handle; the model's other constructor parameters
        // come from dependency injection.
        return creator.create(handle)
    }
}
