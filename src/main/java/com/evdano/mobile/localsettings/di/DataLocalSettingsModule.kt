/*
 * Dagger module that opens the legacy private SharedPreferences file under the LegacySharedPrefs
 * qualifier and binds LocalSettingsRepo as the ILocalSettingsRepo implementation.
 */
package com.evdano.mobile.localsettings.di

import android.content.Context
import android.content.SharedPreferences

import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.localsettings.LocalSettingsRepo

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface DataLocalSettingsModule {

    companion object {

        /**
         * Renaming this opens a different preferences file, so values already stored under the old
         * name would no longer be read.
         */
        private const val LEGACY_SHARED_PREFERENCES_NAME = "AppPreferences"

        @Provides
        @LegacySharedPrefs
        fun provideAppSharedPrefs(
            context: Context
        ): SharedPreferences = context.getSharedPreferences(LEGACY_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @Binds
    fun localSettingsRepo(localSettingsRepo: LocalSettingsRepo): ILocalSettingsRepo
}
