/*
 * Supplies LocalModuleChestnyZnak as a Singleton binding, so the component calls getInstance once,
 * passing the injected Context and null.
 */
package com.evdano.mobile.pos.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.calrera.local_module.LocalModuleChestnyZnak

@Module
class ChestnyZnakModule {

    @Provides
    @Singleton
    fun provideLocalModule(context: Context): LocalModuleChestnyZnak =
        LocalModuleChestnyZnak.getInstance(context, null)

}
