/*
 * Dagger picks the IStoreRate from the detected install store. Only GOOGLE_PLAY_PACKAGE gets
 * GooglePlayRate, and every other Store value, UNKNOWN included, gets EmptyRate.
 */
package com.evdano.mobile.rate.impl.di

import com.evdano.mobile.installsource.Store
import com.evdano.mobile.rate.base.IStoreRate
import com.evdano.mobile.rate.impl.EmptyRate
import com.evdano.mobile.rate.impl.GooglePlayRate

import dagger.Module
import dagger.Provides

@Module
class RateModule {

    @Provides
    fun provideIStoreRate(store: Store): IStoreRate = when(store) {
        Store.GOOGLE_PLAY_PACKAGE -> GooglePlayRate()
        Store.UNKNOWN -> EmptyRate()
        else -> EmptyRate()
    }

}
