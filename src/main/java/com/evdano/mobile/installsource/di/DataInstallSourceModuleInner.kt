/*
 * Provides the build type as a singleton, fixed to OTHER here.
 */
package com.evdano.mobile.installsource.di

import com.evdano.mobile.installsource.AppBuildType
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataInstallSourceModuleInner {

    @Provides
    @Singleton
    fun provideAppBuildType(): AppBuildType {
        return AppBuildType.OTHER
    }
}
