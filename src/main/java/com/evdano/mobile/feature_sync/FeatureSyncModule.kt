/*
 * Groups the sync feature's bindings by including DomainModule and PosApiModule; it declares none
 * itself.
 */
package com.evdano.mobile.feature_sync

import com.evdano.mobile.feature_sync.di.DomainModule
import com.evdano.mobile.feature_sync.di.PosApiModule

import dagger.Module

@Module(
    includes = [
        DomainModule::class,
        PosApiModule::class,
    ]
)
interface FeatureSyncModule
