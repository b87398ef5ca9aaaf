/*
 * Dagger bindings for the gift card apply screen. The view model's assisted factory goes into the
 * view-model factory map. A coordinator is built around the fragment. The GiftCard passed in the
 * fragment's navigation arguments is exposed for injection. The coordinator and the GiftCard are
 * both scoped to GiftCardApplyFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.GiftCardApplyFragmentScope
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.GiftCardApplyCoordinator
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.GiftCardApplyFragment
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.GiftCardApplyFragmentArgs
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.GiftCardApplyViewModel
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.IGiftCardApplyCoordinator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface GiftCardApplyFragmentModule {

    /**
     * Map entry keyed by GiftCardApplyViewModel, widened to the shared factory type so it fits the
     * multibound map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GiftCardApplyViewModel::class)
    @GiftCardApplyFragmentScope
    fun bindViewModelFactory(f: GiftCardApplyViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        // Scoped, so every injection within this component receives the same coordinator wrapping
        // the fragment.
        @GiftCardApplyFragmentScope
        @Provides
        fun coordinator(fragment: GiftCardApplyFragment): IGiftCardApplyCoordinator =
            GiftCardApplyCoordinator(fragment)

        // Unqualified GiftCard binding, so any GiftCard injected in this scope is the card from
        // the arguments; requireArguments throws if no bundle was set.
        @GiftCardApplyFragmentScope
        @Provides
        fun params(fragment: GiftCardApplyFragment): GiftCard =
            GiftCardApplyFragmentArgs.fromBundle(fragment.requireArguments()).giftCard
    }
}
