/*
 * Wires the acquiring device manager into Dagger. One provider chooses a real or a mock
 * IAcquiringManager from the debug toggles. Two @Binds methods then expose that same object as
 * IAcquiringDeviceManager and as IAcquiringActivityHolder. All three are @Singleton, so callers of
 * either interface share one manager instance. The module also pulls in the database and inner
 * modules and supplies a singleton preferences helper.
 */
package com.evdano.mobile.acquiring.di

import android.content.Context
import com.evdano.mobile.acquiring.AcquiringDeviceManager
import com.evdano.mobile.acquiring.common.AcqPrefHelper
import com.evdano.mobile.acquiring.common.IAcqPrefHelper
import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.acquiring.common.IAcquiringManager
import com.evdano.mobile.acquiring.mock.MockAcqPrefHelper
import com.evdano.mobile.acquiring.mock.MockAcquiringDeviceManager
import com.evdano.mobile.acquiring.sber.SberPaymentResponseMapper
import com.evdano.mobile.acquiring.sber.SberReversalRequestMapper
import com.evdano.mobile.acquiring.sber.SberReversalResponseMapper
import com.evdano.mobile.acquiring.sber.SberThrowableMapper
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.pos.common.IoDispatcher
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module(
    includes = [
        AcquiringDatabaseModule::class,
        AcquiringModuleInner::class,
    ],
)
abstract class AcquiringModule {

    /**
     * Both bindings use IAcquiringManager as their source, so the object the provider below
     * returns decides what each interface resolves to. That type must therefore implement both
     * interfaces.
     */
    @Binds
    @Singleton
    internal abstract fun bindAcquiringDeviceManager(acquiringDeviceManager: IAcquiringManager): IAcquiringDeviceManager

    @Binds
    @Singleton
    internal abstract fun bindAcquiringActivityHolder(acquiringDeviceManager: IAcquiringManager): IAcquiringActivityHolder

    companion object {
        /**
         * A single helper, built on the Context Dagger supplies, is shared by every consumer.
         */
        @Provides
        @Singleton
        fun provideAcqPrefHelper(context: Context): IAcqPrefHelper = AcqPrefHelper(context)

        @Provides
        @Singleton
        internal fun bindAcquiringDeviceManager(
            analytics: IUniversalAnalytics,
            sberThrowableMapper: SberThrowableMapper,
            sberPaymentResponseMapper: SberPaymentResponseMapper,
            sberReversalRequestMapper: SberReversalRequestMapper,
            sberReversalResponseMapper: SberReversalResponseMapper,
            moduleConfiguration: ModuleConfiguration,
            @IoDispatcher ioDispatcher: CoroutineDispatcher
        ): IAcquiringManager =
            if (moduleConfiguration.debugToggles.isSberAcquiringMockEnabled || moduleConfiguration.debugToggles.isPbfAcquiringMockEnabled) {
                // If either the Sber or the Pbf mock toggle is on, the mock manager is used. It
                // gets a fresh MockAcqPrefHelper instead of the injected IAcqPrefHelper. In this
                // branch the analytics, mappers and dispatcher are ignored.
                MockAcquiringDeviceManager(
                    moduleConfiguration = moduleConfiguration,
                    preferences = MockAcqPrefHelper()
                )
            } else {
                // This branch runs only when both mock toggles are off. The real manager gets
                // analytics, the Sber mappers and the IO dispatcher.
                AcquiringDeviceManager(
                    analytics,
                    sberThrowableMapper,
                    sberPaymentResponseMapper,
                    sberReversalRequestMapper,
                    sberReversalResponseMapper,
                    ioDispatcher,
                )
            }
    }
}
