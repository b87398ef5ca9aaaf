/*
 * Provides one default-configured Gson, with no registered adapters, for the whole component.
 */
package com.evdano.mobile.pos.di.module

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object GsonModule {
    @Provides
    @Singleton
    fun cleanGson() = Gson()
}
