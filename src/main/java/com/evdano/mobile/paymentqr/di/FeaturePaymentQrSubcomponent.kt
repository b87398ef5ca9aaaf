/*
 * Subcomponent scoped to PaymentQrFeatureScope that installs FeaturePaymentQrModule; its factory
 * takes no arguments, and inject fills QrPaymentFragment's dependencies.
 */
package com.evdano.mobile.paymentqr.di

import com.evdano.mobile.paymentqr.ui.QrPaymentFragment

import dagger.Subcomponent

@PaymentQrFeatureScope
@Subcomponent(
    modules = [
        FeaturePaymentQrModule::class
    ]
)
interface FeaturePaymentQrSubcomponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): FeaturePaymentQrSubcomponent
    }

    fun inject(fragment: QrPaymentFragment)
}
