/*
 * Wires the advance-details screen. Its view-model factory goes into the multibound factory map,
 * and a coordinator and the advance index are built from the fragment's navigation arguments. Both
 * provided values are held in AdvanceDetailsScope, so the arguments bundle is read once per scoped
 * component rather than on every injection.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.AdvanceDetailsScope
import com.evdano.mobile.pos.view.advancedetails.AdvanceDetailsFragment
import com.evdano.mobile.pos.view.advancedetails.AdvanceDetailsFragmentArgs
import com.evdano.mobile.pos.view.advancedetails.AdvanceDetailsViewModel
import com.evdano.mobile.pos.view.advancedetails.coordinator.AdvanceDetailsCoordinator
import com.evdano.mobile.pos.view.advancedetails.coordinator.IAdvanceDetailsCoordinator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class AdvanceDetailsFragmentModule {

    /**
     * Registers the assisted factory under the AdvanceDetailsViewModel class key, so a map lookup
     * by that class reaches this factory.
     */
    @AdvanceDetailsScope
    @Binds
    @IntoMap
    @ViewModelKey(AdvanceDetailsViewModel::class)
    abstract fun bindViewModelFactory(f: AdvanceDetailsViewModel.Factory):

            AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        @AdvanceDetailsScope
        @Provides
        fun coordinator(fragment: AdvanceDetailsFragment):
                IAdvanceDetailsCoordinator {
            // requireArguments throws when the fragment has no arguments bundle, so this provider
            // fails for such a fragment instead of building a coordinator.
            return AdvanceDetailsCoordinator(
                fragment,
                AdvanceDetailsFragmentArgs.fromBundle(fragment.requireArguments()).resultKey
            )
        }

        // Bound as a plain String with no qualifier, so any unqualified String requested in this
        // scope resolves to the advance index.
        @AdvanceDetailsScope
        @Provides
        fun advanceIndex(fragment: AdvanceDetailsFragment): String {
            return AdvanceDetailsFragmentArgs
                .fromBundle(fragment.requireArguments())
                .advanceIndex
        }

    }

}
