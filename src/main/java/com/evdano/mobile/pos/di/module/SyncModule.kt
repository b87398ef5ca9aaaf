/*
 * Supplies Dagger with an analytics object, cached once per component because it is
 * singleton-scoped, and a Firebase performance handle that is fetched again for every injection.
 */
package com.evdano.mobile.pos.di.module

import com.google.firebase.perf.FirebasePerformance
import com.evdano.mobile.pos.common.analytics.Analytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SyncModule {

    @Provides
    @Singleton
    fun provideAnalytics(): Analytics = Analytics.getInstance()

    @Provides
    fun provideFirebasePerformance(): FirebasePerformance = FirebasePerformance.getInstance()
}
