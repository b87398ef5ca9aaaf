package com.evdano.mobile.pos.di

import android.content.Context
import android.os.Build
import android.webkit.WebView

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.installsource.di.AppVersionString
import com.evdano.mobile.installsource.getInstallingPackageName
import com.evdano.mobile.navigation.AppCoordinator
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.pos.BuildConfig
import com.evdano.mobile.pos.common.WebViewVersion
import com.evdano.mobile.pos.di.module.AppModuleInner
import com.evdano.mobile.pos.view.feature_toggles.DebugTogglesProviderUC
import com.evdano.mobile.pos.view.feature_toggles.IProvideTogglesUC
import com.evdano.mobile.rate.base.Store

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * App-wide bindings. Dagger creates this module itself, so it keeps a no-argument constructor.
 */
@Module(includes = [AppModuleInner::class])
class AppModule {

    /**
     * One coordinator for the whole app, so every screen sends to the channel MainActivity collects.
     */
    @Provides
    @Singleton
    fun appCoordinator(): IAppCoordinator = AppCoordinator()

    /**
     * Unscoped, so each injection sees the toggles as they stand at that moment.
     */
    @Provides
    fun provideModuleConfiguration(
        provideTogglesUC: IProvideTogglesUC,
        debugTogglesProviderUC: DebugTogglesProviderUC
    ): ModuleConfiguration = ModuleConfiguration(
        featureToggles = provideTogglesUC.execute(),
        debugToggles = debugTogglesProviderUC.execute()
    )

    /**
     * Format version_type, see [com.evdano.mobile.installsource.AppVersion].
     */
    @Provides
    @AppVersionString
    fun appVersionString(): String = BuildConfig.VERSION_NAME

    /**
     * Version name of the system WebView, such as "83.0.4103.106"; empty when none is found.
     */
    @Provides
    @WebViewVersion
    fun webViewVersion(context: Context): String {
        val webViewPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WebView.getCurrentWebViewPackage()
        } else {
            runCatching { context.packageManager.getPackageInfo(WEB_VIEW_PACKAGE_NAME, 0) }.getOrNull()
        }
        return webViewPackage?.versionName.orEmpty()
    }

    /**
     * The store that installed the app; an unknown installer gives [Store.UNKNOWN].
     */
    @Provides
    @Singleton
    fun installationPackageName(context: Context): Store =
        Store.getByPackageName(context.getInstallingPackageName())

    private companion object {
        const val WEB_VIEW_PACKAGE_NAME = "com.google.android.webview"
    }
}
