/*
 * Wires the store-rate screen. It binds the coordinator interface to StoreRateCoordinator and adds
 * StoreRateViewModel's assisted factory to the ViewModel factory map under its class key.
 */
package com.evdano.mobile.rate.ui.di

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.rate.ui.storerate.StoreRateViewModel
import com.evdano.mobile.rate.ui.storerate.coordinator.IStoreRateCoordinator
import com.evdano.mobile.rate.ui.storerate.coordinator.StoreRateCoordinator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface StoreRateModule {

    /**
     * Unlike the inner-rate coordinator, this one comes from constructor injection rather than a
     * provider that reads fragment arguments.
     */
    @Binds
    fun bindCoordinator(storeRateCoordinator: StoreRateCoordinator): IStoreRateCoordinator

    @Binds
    @IntoMap
    @ViewModelKey(StoreRateViewModel::class)
    @StoreRateFragmentScope
    fun viewModelFactory(
        f: StoreRateViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>
}
