/*
 * Provides the singleton AppVersion and install-source Store to the dependency graph, and pulls in
 * the build-type module. AppVersion is parsed from the qualified version string. The Store comes
 * from debug toggles when one is set, otherwise from the installer package reported by the system.
 */
package com.evdano.mobile.installsource.di

import android.content.Context
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.installsource.AppVersion
import com.evdano.mobile.installsource.Store
import com.evdano.mobile.installsource.getInstallingPackageName
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        DataInstallSourceModuleInner::class
    ]
)
class DataInstallSourceModule {

    @Provides
    @Singleton
    fun provideAppVersion(@AppVersionString appVersionString: String): AppVersion {
        // Splitting on underscore, dash or space turns "3.104_terminal" into AppVersion("3.104",
        // TERMINAL). "3.104" alone gives type DEFAULT. An empty string gives an empty version with
        // type DEFAULT. An unrecognised suffix also falls back to DEFAULT.
        val genericAppVersionValue = appVersionString
            .split("_", "-", " ")
        return AppVersion(
            version = genericAppVersionValue.getOrNull(0).orEmpty(),
            type = AppVersion.Type.fromStringOrDefault(genericAppVersionValue.getOrNull(1))
        )
    }

    @Provides
    @Singleton
    fun installSource(
        context: Context,
        configuration: ModuleConfiguration
    ): Store {
        // Toggles are checked in a fixed order, so the first true one wins. If several are
        // enabled, UNKNOWN outranks every store.
        return when {
            configuration.debugToggles.isUnknownInstallSource -> {
                Store.UNKNOWN
            }

            configuration.debugToggles.isGPlayInstallSource -> {
                Store.GOOGLE_PLAY_PACKAGE
            }

            configuration.debugToggles.isAppGalleryInstallSource -> {
                Store.APP_GALLERY_PACKAGE
            }

            configuration.debugToggles.isRustoreInstallSource -> {
                Store.RU_STORE_PACKAGE
            }

            else -> Store.getByPackageName(context.getInstallingPackageName())
        }
    }
}
