/*
 * Dagger bindings for the gift card input screen, held in GiftCardInputFragmentScope. The
 * coordinator is bound to its interface. The view model's assisted factory is added to the view
 * model factory map under GiftCardInputViewModel's class, so a map-based factory can create it.
 */
package com.evdano.mobile.payment_giftcard.di

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.GiftCardInputCoordinator
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.GiftCardInputViewModel
import com.evdano.mobile.payment_giftcard.giftcardinput.ui.IGiftCardInputCoordinator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = []
)
interface GiftCardInputFragmentModule {

    @Binds
    @GiftCardInputFragmentScope
    fun bindCoordinator(coordinator: GiftCardInputCoordinator): IGiftCardInputCoordinator

    @Binds
    @GiftCardInputFragmentScope
    @IntoMap
    @ViewModelKey(GiftCardInputViewModel::class)
    fun bindViewModelFactory(
        f: GiftCardInputViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

}
