/*
 * Wires the bonus-spend confirmation screen. Its view-model factory joins the multibound map, the
 * result key is read from navigation arguments, and the coordinator is built from the fragment and
 * that key. Everything provided here lives in ConfirmationFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.ConfirmationFragmentScope
import com.evdano.mobile.pos.view.confirmation.BonusSpendConfirmationFragment
import com.evdano.mobile.pos.view.confirmation.BonusSpendConfirmationFragmentArgs
import com.evdano.mobile.pos.view.confirmation.BonusSpendConfirmationViewModel
import com.evdano.mobile.pos.view.confirmation.coordinator.BonusSpendConfirmationCoordinator
import com.evdano.mobile.pos.view.confirmation.coordinator.IBonusSpendConfirmationCoordinator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class BonusSpendConfirmationFragmentModule {

    @ConfirmationFragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(BonusSpendConfirmationViewModel::class)
    abstract fun bindBonusesViewModelFactory(f: BonusSpendConfirmationViewModel.Factory):
            AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        // Provided as an unqualified String, which is what the coordinator provider's requestKey
        // parameter resolves to. Adding another unqualified String in this scope would make that
        // lookup ambiguous and fail the build.
        @ConfirmationFragmentScope
        @Provides
        fun requestKey(fragment: BonusSpendConfirmationFragment): String {
            return BonusSpendConfirmationFragmentArgs.fromBundle(fragment.requireArguments())
                .resultKey
        }

        @ConfirmationFragmentScope
        @Provides
        fun coordinator(
            fragment: BonusSpendConfirmationFragment,
            requestKey: String
        ): IBonusSpendConfirmationCoordinator {
            return BonusSpendConfirmationCoordinator(fragment, requestKey)
        }

    }

}
