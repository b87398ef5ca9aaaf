/*
 * Hands out the factory for the cash payment subcomponent.
 */
package com.evdano.mobile.paymentcash.di

interface FeaturePaymentCashSubcomponentProvider {
    fun providePaymentCash(): FeaturePaymentCashSubcomponent.Factory
}
