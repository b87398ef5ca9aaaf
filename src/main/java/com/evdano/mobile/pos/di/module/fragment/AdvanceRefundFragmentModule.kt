/*
 * Wires the advance-refund screen. The view-model factory is registered in the multibound map by
 * class key, the advance index is read from navigation arguments, and the coordinator is built
 * from the fragment alone. Both providers are held in AdvanceRefundScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.AdvanceRefundScope
import com.evdano.mobile.pos.view.refund.advance.AdvanceRefundCoordinator
import com.evdano.mobile.pos.view.refund.advance.AdvanceRefundFragment
import com.evdano.mobile.pos.view.refund.advance.AdvanceRefundFragmentArgs
import com.evdano.mobile.pos.view.refund.advance.AdvanceRefundViewModel
import com.evdano.mobile.pos.view.refund.advance.IAdvanceRefundCoordinator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class AdvanceRefundFragmentModule {

    @AdvanceRefundScope
    @Binds
    @IntoMap
    @ViewModelKey(AdvanceRefundViewModel::class)
    abstract fun bindViewModelFactory(f: AdvanceRefundViewModel.Factory):

            AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        // Unqualified String binding, so any plain String requested in this scope gets the advance
        // index; a second unqualified String provider here would clash with it.
        @AdvanceRefundScope
        @Provides
        fun advanceIndex(fragment: AdvanceRefundFragment): String {
            return AdvanceRefundFragmentArgs
                .fromBundle(fragment.requireArguments())
                .advanceIndex
        }

        @AdvanceRefundScope
        @Provides
        fun coordinator(fragment: AdvanceRefundFragment): IAdvanceRefundCoordinator {
            // Unlike the details coordinators, this one takes no result key from the arguments,
            // only the fragment.
            return AdvanceRefundCoordinator(fragment)
        }

    }

}
