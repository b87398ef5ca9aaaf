/*
 * Binds local data sources and preference stores that are built from the application Context. The
 * shift state source and the resource delegate are @Reusable, so Dagger may cache and share them
 * but does not guarantee a single instance. The app and sync preferences are @Singleton, giving
 * one instance per component.
 */
package com.evdano.mobile.pos.di.module

import android.content.Context

import com.evdano.mobile.pos.AppPreferences
import com.evdano.mobile.pos.IAppPreferences
import com.evdano.mobile.pos.ISyncPreferences
import com.evdano.mobile.pos.SyncPreferences
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.PojoResourceDelegate
import com.evdano.mobile.pos.repository.datasource.IShiftStateSource
import com.evdano.mobile.pos.repository.datasource.ShiftStateSource

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

@Module
abstract class DataModule {
    /**
     * ShiftStateSource must have an injectable constructor for this binding to resolve.
     */
    @Reusable
    @Binds
    abstract fun bindShiftStateSource(shiftStateSource: ShiftStateSource): IShiftStateSource

    companion object {
        @Provides
        @Reusable
        fun bindResourceDelegate(context: Context): IPojoResourceDelegate =
            PojoResourceDelegate(context)

        @Provides
        @Singleton
        fun appPreferences(context: Context): IAppPreferences = AppPreferences(context)

        @Provides
        @Singleton
        fun syncPreferences(context: Context): ISyncPreferences = SyncPreferences(context)
    }
}
