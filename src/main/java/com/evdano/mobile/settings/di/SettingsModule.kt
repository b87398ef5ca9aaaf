/*
 * Public Dagger module of the settings feature. It binds three interfaces to their
 * implementations, pulls in SettingsModuleInner for the rest of the wiring, and provides two
 * SharedPreferences told apart by qualifiers.
 */
package com.evdano.mobile.settings.di

import android.content.Context
import android.content.SharedPreferences
import com.evdano.mobile.settings.domain.ISaveLegalInformationUC
import com.evdano.mobile.settings.domain.SaveLegalInformationUC
import com.evdano.mobile.settings.remote.FeatureSettingsRepo
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo
import com.evdano.mobile.settings.remote.MarkingSettingsRepo
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(
    includes = [SettingsModuleInner::class]
)
interface SettingsModule {


    @Binds
    fun bindFeatureSettingsRepo(repo: FeatureSettingsRepo): IFeatureSettingsRepo

    @Binds
    fun bindMarkingSettingsRepo(repo: MarkingSettingsRepo): IMarkingSettingsRepo

    @Binds
    fun bindSaveLegalInformationUC(uc: SaveLegalInformationUC): ISaveLegalInformationUC

    companion object {
        private const val SETTINGS_SHARED_PREFERENCES_NAME = "settings_preferences"
        private const val LEGACY_SHARED_PREFERENCES_NAME = "AppPreferences"

        /**
         * Both providers return SharedPreferences, so the qualifier is the only thing Dagger can
         * use to tell the settings file from the legacy one at injection sites.
         */
        @Provides
        @SettingsSharedPrefs
        fun provideSharedPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences(SETTINGS_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

        /**
         * This provider is unscoped, but getSharedPreferences hands back the same instance for the
         * same name within a process.
         */
        @Provides
        @LegacySharedPrefs
        fun provideAppSharedPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences(LEGACY_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    }
}
