/*
 * Exposes the factory that builds the debt feature's Dagger subcomponent.
 */
package com.evdano.mobile.debt.di

interface FeatureDebtSubcomponentProvider {

    fun provideDebt(): FeatureDebtSubcomponent.Factory
}
