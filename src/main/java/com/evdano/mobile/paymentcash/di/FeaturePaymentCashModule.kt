/*
 * Dagger bindings for the cash payment feature. The coordinator interface resolves to
 * PaymentCashCoordinator, and the view model's assisted factory joins the map of saved-state view
 * model factories.
 */
package com.evdano.mobile.paymentcash.di

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.paymentcash.PaymentCashViewModel
import com.evdano.mobile.paymentcash.coordinator.IPaymentCashCoordinator
import com.evdano.mobile.paymentcash.coordinator.PaymentCashCoordinator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface FeaturePaymentCashModule {

    @Binds
    fun paymentCashCoordinator(for_: PaymentCashCoordinator): IPaymentCashCoordinator

    /**
     * The map key is the PaymentCashViewModel class, so a lookup by that class finds this factory.
     */
    @ViewModelKey(PaymentCashViewModel::class)
    @PaymentCashFeatureScope
    @Binds
    @IntoMap
    fun paymentCashViewModel(for_: PaymentCashViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
