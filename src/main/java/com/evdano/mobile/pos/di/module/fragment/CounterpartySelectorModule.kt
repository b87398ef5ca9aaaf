/*
 * Supplies the counterparty selector's view model factory, coordinator and selected index. The
 * index is bound both as an optional declaration and by a concrete provider that reads the
 * navigation arguments, so in a graph that installs this module an injected Optional of it is
 * present. None of these bindings carries a scope annotation, so each request creates a new
 * object.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.pos.di.SelectedCounterpartyIndex
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragment
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragmentArgs
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorViewModel
import com.evdano.mobile.pos.view.counterparty.coordinator.CounterpartySelectorCoordinator
import com.evdano.mobile.pos.view.counterparty.coordinator.ICounterpartySelectorCoordinator
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class CounterpartySelectorModule {

    @Binds
    @IntoMap
    @ViewModelKey(CounterpartySelectorViewModel::class)
    abstract fun bindCounterpartyViewModelFactory(factory: CounterpartySelectorViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * Declares the qualified String as optionally injectable, and
     * providesCounterpartySelectedIndex below fills it.
     */
    @BindsOptionalOf
    @SelectedCounterpartyIndex
    abstract fun bindSelectedCounterpartyIndex(): String

    companion object {
        /**
         * A null selectedIndex in the arguments is replaced by an empty string, so consumers
         * always get a non-null value.
         */
        @Provides
        @SelectedCounterpartyIndex
        fun providesCounterpartySelectedIndex(
            counterpartySelectorFragment: CounterpartySelectorFragment
        ): String = CounterpartySelectorFragmentArgs.fromBundle(
            counterpartySelectorFragment.requireArguments()
        ).selectedIndex ?: ""

        @Provides
        fun coordinator(
            fragment: CounterpartySelectorFragment,
            appCoordinator: IAppCoordinator
        ): ICounterpartySelectorCoordinator =
            CounterpartySelectorCoordinator(fragment, appCoordinator)
    }
}
