/*
 * Binds the singleton ReloginApi to both of its interfaces, so results sent through one side reach
 * collectors of the other.
 */
package com.evdano.mobile.login.di

import com.evdano.mobile.login.IReloginApi
import com.evdano.mobile.login.IReloginApiInner
import com.evdano.mobile.login.ReloginApi

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface FeatureLoginModule {

    @Binds
    @Singleton
    fun reloginApi(loginApi: ReloginApi): IReloginApi

    @Binds
    @Singleton
    fun reloginApiInner(loginApi: ReloginApi): IReloginApiInner
}
