/*
 * Binds the acquiring use cases and the Galtatra settings repository to their interfaces. It also
 * supplies a SharedPreferences under the LegacySharedPrefs qualifier. None of these bindings
 * carries a scope in this module, so any scoping comes from the implementation classes themselves.
 */
package com.evdano.mobile.acquiring.di

import android.content.Context
import android.content.SharedPreferences
import com.evdano.mobile.acquiring.IGaltatraLocalSettingsRepository
import com.evdano.mobile.acquiring.GaltatraLocalSettingsRepository
import com.evdano.mobile.acquiring.uc.DetectBuiltInAcquiringUC
import com.evdano.mobile.acquiring.uc.GetCurrentAcquiringTypeUC
import com.evdano.mobile.acquiring.uc.IDetectBuildInAcquiringUC
import com.evdano.mobile.acquiring.uc.IGetCurrentAcquiringTypeUC
import com.evdano.mobile.acquiring.usecase.IInitIPAcquiringDeviceUC
import com.evdano.mobile.acquiring.usecase.InitIPAcquiringDeviceUC
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface AcquiringModuleInner {

    @Binds
    fun getCurrentAcquiringTypeUC(uc: GetCurrentAcquiringTypeUC): IGetCurrentAcquiringTypeUC

    @Binds
    fun galtatraLocalSettingsRepository(repository: GaltatraLocalSettingsRepository): IGaltatraLocalSettingsRepository

    @Binds
    fun bindInitAcquiringDeviceUC(initAcquiringDeviceUC: InitIPAcquiringDeviceUC): IInitIPAcquiringDeviceUC

    @Binds
    fun detectBuildInAcquiringUC(uc: DetectBuiltInAcquiringUC): IDetectBuildInAcquiringUC

    companion object {

        /**
         * The qualifier keeps this preferences object apart from any other SharedPreferences
         * binding in the graph. Android caches preferences by name, so each call with the same
         * name returns the same underlying instance.
         */
        @Provides
        @LegacySharedPrefs
        fun provideAppSharedPrefs(context: Context): SharedPreferences {
            // MODE_PRIVATE keeps the preferences file readable only by this app.
            return context.getSharedPreferences(LEGACY_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        }

        private const val LEGACY_SHARED_PREFERENCES_NAME = "AppPreferences"
    }
}
