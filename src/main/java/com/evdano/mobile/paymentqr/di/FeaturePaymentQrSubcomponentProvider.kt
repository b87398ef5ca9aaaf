/*
 * Contract for whatever hands out the payment QR subcomponent factory.
 */
package com.evdano.mobile.paymentqr.di

interface FeaturePaymentQrSubcomponentProvider {
    fun providePaymentQr(): FeaturePaymentQrSubcomponent.Factory
}
