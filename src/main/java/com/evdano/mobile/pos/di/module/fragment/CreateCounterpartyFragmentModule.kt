/*
 * Contributes the create-counterparty screen's view-model factory to a Dagger map keyed by
 * view-model class, and builds that screen's coordinator. requestKey reads the key from the
 * fragment's arguments, and Dagger injects that String into coordinator. Both providers are
 * scoped, so one component instance reads the arguments once and keeps one coordinator.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.CreateCounterpartyFragmentScope
import com.evdano.mobile.pos.view.createcounterparty.CreateCounterpartyFragment
import com.evdano.mobile.pos.view.createcounterparty.CreateCounterpartyFragmentArgs
import com.evdano.mobile.pos.view.createcounterparty.CreateCounterpartyViewModel
import com.evdano.mobile.pos.view.createcounterparty.coordinator.CreateCounterpartyCoordinator
import com.evdano.mobile.pos.view.createcounterparty.coordinator.ICreateCounterpartyCoordinator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class CreateCounterpartyFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(CreateCounterpartyViewModel::class)
    @CreateCounterpartyFragmentScope
    abstract fun bindBonusesViewModelFactory(f: CreateCounterpartyViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        // The String binding has no qualifier, so any unqualified String requested in this
        // component receives this key. requireArguments throws if the fragment has no arguments
        // bundle.
        @Provides
        @CreateCounterpartyFragmentScope
        fun requestKey(fragment: CreateCounterpartyFragment): String = fragment
            .requireArguments()
            .let { CreateCounterpartyFragmentArgs.fromBundle(it) }
            .requestKey

        // requestKey here is the value produced by the provider above, because it is the only
        // String binding shown for this scope.
        @Provides
        @CreateCounterpartyFragmentScope
        fun coordinator(
            fragment: CreateCounterpartyFragment,
            requestKey: String,
        ): ICreateCounterpartyCoordinator = CreateCounterpartyCoordinator(
            fragment,
            requestKey,
        )
    }
}
