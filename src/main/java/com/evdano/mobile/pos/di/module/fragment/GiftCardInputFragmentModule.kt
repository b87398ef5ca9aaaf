/*
 * Dagger bindings for the gift card input screen. The view model's assisted factory is registered
 * in the map keyed by view model class. A coordinator wrapping the fragment is provided and scoped
 * to GiftCardInputFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.GiftCardInputFragmentScope
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.GiftCardInputCoordinator
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.GiftCardInputFragment
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.GiftCardInputViewModel
import com.evdano.mobile.pos.view.payment.giftcard.giftcardinput.IGiftCardInputCoordinator

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
interface GiftCardInputFragmentModule {

    /**
     * The factory is widened to the shared factory type so it fits the multibound map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GiftCardInputViewModel::class)
    @GiftCardInputFragmentScope
    fun bindViewModelFactory(f: GiftCardInputViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        // Scoped, so every injection in this component receives the same coordinator.
        @GiftCardInputFragmentScope
        @Provides
        fun coordinator(fragment: GiftCardInputFragment): IGiftCardInputCoordinator =
            GiftCardInputCoordinator(fragment)
    }
}
