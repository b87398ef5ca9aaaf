/*
 * Wires the advance-refund-details screen. It registers the view-model factory in the multibound
 * map and derives three values from the fragment's navigation arguments: the refund number, an
 * index and the coordinator's result key. Each provider parses the arguments bundle separately,
 * but scoping to AdvanceRefundDetailsScope keeps one result per scoped component.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.AdvanceRefundDetailsScope
import com.evdano.mobile.pos.di.AdvanceRefundNumber
import com.evdano.mobile.pos.view.advancerefunddetails.AdvanceRefundDetailsFragment
import com.evdano.mobile.pos.view.advancerefunddetails.AdvanceRefundDetailsFragmentArgs
import com.evdano.mobile.pos.view.advancerefunddetails.AdvanceRefundDetailsViewModel
import com.evdano.mobile.pos.view.advancerefunddetails.coordinator.AdvanceRefundDetailsCoordinator
import com.evdano.mobile.pos.view.advancerefunddetails.coordinator.IAdvanceRefundDetailsCoordinator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface AdvanceRefundDetailsFragmentModule {

    @AdvanceRefundDetailsScope
    @Binds
    @IntoMap
    @ViewModelKey(AdvanceRefundDetailsViewModel::class)
    fun bindViewModelFactory(f: AdvanceRefundDetailsViewModel.Factory):

            AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        // The @AdvanceRefundNumber qualifier separates this String from the unqualified one
        // provided by index. Without it, Dagger would see two bindings for String and fail to
        // build the graph.
        @AdvanceRefundDetailsScope
        @AdvanceRefundNumber
        @Provides
        fun number(fragment: AdvanceRefundDetailsFragment): String {
            return AdvanceRefundDetailsFragmentArgs
                .fromBundle(fragment.requireArguments())
                .advanceRefundNumber
        }

        // Unqualified, so a plain String injected in this scope receives the index value.
        @AdvanceRefundDetailsScope
        @Provides
        fun index(fragment: AdvanceRefundDetailsFragment): String {
            return AdvanceRefundDetailsFragmentArgs
                .fromBundle(fragment.requireArguments())
                .index
        }

        @AdvanceRefundDetailsScope
        @Provides
        fun coordinator(fragment: AdvanceRefundDetailsFragment): IAdvanceRefundDetailsCoordinator {
            // requireArguments throws when the fragment has no arguments bundle, so this and the
            // other providers fail rather than return a default.
            return AdvanceRefundDetailsCoordinator(
                fragment,
                AdvanceRefundDetailsFragmentArgs
                    .fromBundle(fragment.requireArguments())
                    .resultKey
            )
        }

    }

}
