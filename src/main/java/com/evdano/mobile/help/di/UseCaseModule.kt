/*
 * Maps the Android-version and app-version use case interfaces to their implementations, so
 * consumers inject only the interfaces.
 */
package com.evdano.mobile.help.di

import com.evdano.mobile.help.usecases.versions.GetAndroidVersionUC
import com.evdano.mobile.help.usecases.versions.GetAppVersionUC
import com.evdano.mobile.help.usecases.versions.IGetAndroidVersionUC
import com.evdano.mobile.help.usecases.versions.IGetAppVersionUC

import dagger.Binds
import dagger.Module

@Module
interface UseCaseModule {

    @Binds
    fun getAndroidVersionUC(uc: GetAndroidVersionUC): IGetAndroidVersionUC

    @Binds
    fun getAppVersionUC(uc: GetAppVersionUC): IGetAppVersionUC
}
