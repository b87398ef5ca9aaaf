/*
 * Supplies application-wide singletons for PDF receipt printing, feature toggle handling and
 * Android resources. Interface bindings use @Binds, while the companion object builds objects that
 * need a Context. The regular feature toggles and the debug toggles are each backed by a separate
 * private SharedPreferences file, so their stored values never mix.
 */
package com.evdano.mobile.pos.di.module

import android.content.Context
import android.content.res.Resources

import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository
import com.evdano.mobile.ip.IsDebug
import com.evdano.mobile.navigation.IPdfReceiptPrinter
import com.evdano.mobile.pos.common.print.manager.PdfReceiptPrinter
import com.evdano.mobile.pos.view.feature_toggles.DebugTogglesProviderUC
import com.evdano.mobile.pos.view.feature_toggles.IDebugTogglesProviderUC
import com.evdano.mobile.pos.view.feature_toggles.IProvideTogglesUC
import com.evdano.mobile.pos.view.feature_toggles.ProvideTogglesUC
import com.evdano.mobile.pos.view.feature_toggles.domain.DebugTogglesRepository
import com.evdano.mobile.pos.view.feature_toggles.domain.IDebugTogglesRepository
import com.evdano.mobile.pos.view.feature_toggles.domain.ILocalFeatureTogglesRepository
import com.evdano.mobile.pos.view.feature_toggles.domain.LocalFeatureTogglesRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface AppModuleInner {

    @Binds
    @Singleton
    fun bindPdfReceiptPrinter(printer: PdfReceiptPrinter): IPdfReceiptPrinter

    @Binds
    @Singleton
    fun bindProvideTogglesUC(uc: ProvideTogglesUC): IProvideTogglesUC

    @Binds
    @Singleton
    fun bindDebugToggleProviderUC(uc: DebugTogglesProviderUC): IDebugTogglesProviderUC

    companion object {

        /**
         * Changing either file name makes the repository start from an empty preferences file,
         * leaving earlier stored toggles unread.
         */
        private const val FEATURE_TOGGLES_SHARED_PREFERENCES_NAME = "feature_toggles_preferences"
        private const val DEBUG_TOGGLES_SHARED_PREFERENCES_NAME = "dev_toggles_preferences"

        @Provides
        @Singleton
        fun resourcesProvider(context: Context): Resources {
            // Lets classes inject Resources directly instead of holding a Context.
            return context.resources
        }

        @Provides
        @Singleton
        fun localFeatureTogglesRepository(
            context: Context,
            currentFeatureTogglesRepository: ICurrentFeatureTogglesRepository
        ): ILocalFeatureTogglesRepository {
            // Opened with MODE_PRIVATE, so only this app can read the file.
            val sharedPreferences = context.getSharedPreferences(
                FEATURE_TOGGLES_SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE
            )

            // Combines the locally stored values with the current toggles repository.
            return LocalFeatureTogglesRepository(sharedPreferences, currentFeatureTogglesRepository)
        }

        @Provides
        @Singleton
        fun debugToggleRepository(
            context: Context
        ): IDebugTogglesRepository {
            // Uses a different file from the feature toggles, so debug overrides are persisted on
            // their own.
            val sharedPreferences = context.getSharedPreferences(
                DEBUG_TOGGLES_SHARED_PREFERENCES_NAME,
                Context.MODE_PRIVATE
            )

            return DebugTogglesRepository(sharedPreferences)
        }

        @Provides
        @Singleton
        @Deprecated(message = "use AppBuildType")
        @IsDebug
        fun isDebug() = false
    }
}
