/*
 * Feature-scoped Dagger subcomponent that installs the cash payment module and injects
 * PaymentCashFragment.
 */
package com.evdano.mobile.paymentcash.di

import com.evdano.mobile.paymentcash.PaymentCashFragment
import dagger.Subcomponent

@PaymentCashFeatureScope
@Subcomponent(modules = [FeaturePaymentCashModule::class])
interface FeaturePaymentCashSubcomponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Takes no arguments; each call makes a new subcomponent with its own scoped instances.
         */
        fun create(): FeaturePaymentCashSubcomponent
    }

    fun inject(fragment: PaymentCashFragment)
}
