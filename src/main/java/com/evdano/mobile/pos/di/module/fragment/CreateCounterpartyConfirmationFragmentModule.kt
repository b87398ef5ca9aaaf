/*
 * Wires the counterparty creation confirmation screen. The view model factory is keyed into the
 * factory map, a coordinator wraps the fragment, and the NewCounterpartyCreationData passed
 * through navigation arguments is exposed for injection. All three bindings are fragment-scoped,
 * so within one component the data is read from the bundle once and the same instance reaches
 * every consumer.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.CreateCounterpartyConfirmationFragmentScope
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragment
import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragmentArgs
import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationViewModel
import com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator.CreateCounterpartyConfirmationCoordinator
import com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator.ICreateCounterpartyConfirmationCoordinator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class CreateCounterpartyConfirmationFragmentModule {

    /**
     * Keyed by the CreateCounterpartyConfirmationViewModel class, so the multibound factory map
     * can look up this factory by the view model's type.
     */
    @CreateCounterpartyConfirmationFragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(CreateCounterpartyConfirmationViewModel::class)
    abstract fun bindCreateCounterpartyConfirmationViewModelFactory(factory: CreateCounterpartyConfirmationViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        @Provides
        @CreateCounterpartyConfirmationFragmentScope
        fun coordinator(
            fragment: CreateCounterpartyConfirmationFragment
        ): ICreateCounterpartyConfirmationCoordinator = CreateCounterpartyConfirmationCoordinator(fragment)

        // Pulls counterpartyData out of the arguments, and requireArguments throws if the fragment
        // was shown without a bundle.
        @Provides
        @CreateCounterpartyConfirmationFragmentScope
        fun creationData(fragment: CreateCounterpartyConfirmationFragment): NewCounterpartyCreationData =
            CreateCounterpartyConfirmationFragmentArgs.fromBundle(fragment.requireArguments()).counterpartyData
    }
}
