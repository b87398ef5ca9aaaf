/*
 * Puts DeleteAccountViewModel's factory into the multibound view-model factory map and provides a
 * coordinator built around the delete-account fragment. Both bindings carry
 * DeleteAccountFragmentScope, so a component keeps one of each.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.DeleteAccountFragmentScope
import com.evdano.mobile.pos.view.deleteaccount.DeleteAccountFragment
import com.evdano.mobile.pos.view.deleteaccount.DeleteAccountViewModel
import com.evdano.mobile.pos.view.deleteaccount.coordinator.DeleteAccountCoordinator
import com.evdano.mobile.pos.view.deleteaccount.coordinator.IDeleteAccountCoordinator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class DeleteAccountFragmentModule {

    /**
     * The map entry is keyed by DeleteAccountViewModel::class through ViewModelKey.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeleteAccountViewModel::class)
    @DeleteAccountFragmentScope
    abstract fun bindBonusesViewModelFactory(f: DeleteAccountViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        // The coordinator receives the fragment instance that this component was created for.
        @Provides
        @DeleteAccountFragmentScope
        fun coordinator(fragment: DeleteAccountFragment): IDeleteAccountCoordinator =
            DeleteAccountCoordinator(fragment)
    }
}
