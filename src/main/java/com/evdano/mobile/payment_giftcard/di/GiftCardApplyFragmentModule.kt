/*
 * Dagger bindings for the gift card apply screen, all held in GiftCardApplyFragmentScope. The card
 * argument is read from the fragment's navigation arguments. The coordinator is bound to its
 * interface. The view model factory is put into a multibound map keyed by the view model class.
 */
package com.evdano.mobile.payment_giftcard.di

import androidx.lifecycle.ViewModel

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.GiftCardApplyCoordinator
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.GiftCardApplyFragment
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.GiftCardApplyFragmentArgs
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.GiftCardApplyViewModel
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.IGiftCardApplyCoordinator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(
    includes = []
)
interface GiftCardApplyFragmentModule {

    companion object {

        @Provides
        @GiftCardApplyFragmentScope
        fun params(fragment: GiftCardApplyFragment): GiftCard {
            // requireArguments throws if the fragment was created without arguments, so this
            // fragment must be opened with its navigation arguments.
            return GiftCardApplyFragmentArgs.fromBundle(fragment.requireArguments()).giftCard
        }
    }


    @Binds
    @GiftCardApplyFragmentScope
    fun bindCoordinator(coordinator: GiftCardApplyCoordinator): IGiftCardApplyCoordinator

    /**
     * The ViewModelKey entry lets a map-based factory find this assisted factory by
     * GiftCardApplyViewModel's class.
     */
    @Binds
    @GiftCardApplyFragmentScope
    @IntoMap
    @ViewModelKey(GiftCardApplyViewModel::class)
    fun bindViewModelFactory(f: GiftCardApplyViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

}
