/*
 * Binds HostHolder to the IHostHolder interface, and the Singleton annotation makes that binding
 * one shared instance in the singleton component.
 */
package com.evdano.mobile.pos.di.module

import com.evdano.mobile.pos.api.remote.IHostHolder
import com.evdano.mobile.pos.model.api.remote.HostHolder

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface HostHolderModule {

    @Binds
    @Singleton
    fun bindHostHolder(hostHolder: HostHolder): IHostHolder

}
