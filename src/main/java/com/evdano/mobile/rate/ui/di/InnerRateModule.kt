/*
 * Wires the inner-rate screen. It adds InnerRateViewModel's assisted factory to the ViewModel
 * factory map under its class key. It also builds the coordinator from the fragment being
 * injected, using that fragment's navigation arguments.
 */
package com.evdano.mobile.rate.ui.di

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.rate.ui.innerrate.InnerRateFragment
import com.evdano.mobile.rate.ui.innerrate.InnerRateFragmentArgs
import com.evdano.mobile.rate.ui.innerrate.InnerRateViewModel
import com.evdano.mobile.rate.ui.innerrate.coordinator.IInnerRateCoordinator
import com.evdano.mobile.rate.ui.innerrate.coordinator.InnerRateCoordinator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface InnerRateModule {

    @Binds
    @IntoMap
    @ViewModelKey(InnerRateViewModel::class)
    @InnerRateFragmentScope
    fun viewModelFactory(
        f: InnerRateViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Module
    companion object {
        @Provides
        @InnerRateFragmentScope
        fun bindCoordinator(fragment: InnerRateFragment): IInnerRateCoordinator {
            // requireArguments throws if the fragment has no arguments bundle, so the fragment
            // must be opened with InnerRateFragmentArgs; its resultKey is handed to the
            // coordinator.
            val resultKey = InnerRateFragmentArgs.fromBundle(fragment.requireArguments())
                .resultKey
            return InnerRateCoordinator(fragment, resultKey)
        }
    }
}
