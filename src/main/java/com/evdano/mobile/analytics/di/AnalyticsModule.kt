/*
 * Dagger module that wires the analytics layer as app-wide singletons. The companion's provider
 * methods build the concrete UniversalAnalytics, AuditAnalytics and AnalyticsState from the
 * injected context, repositories and IO dispatcher. The abstract binding methods then expose those
 * same singleton instances through their interfaces, so injecting either the interface or the
 * concrete class gives one shared object.
 */
package com.evdano.mobile.analytics.di

import android.content.Context
import com.evdano.mobile.analytics.audit.AuditAnalytics
import com.evdano.mobile.analytics.audit.IAuditAnalytics
import com.evdano.mobile.analytics.universal.AnalyticsState
import com.evdano.mobile.analytics.universal.IAnalyticsState
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalytics
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.ICredentialsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
abstract class AnalyticsModule {

    companion object {

        @Provides
        @Singleton
        internal fun provideUniversalAnalytics(
            context: Context,
            remoteApiManager: RemoteApiManager,
            credentialsRepository: ICredentialsRepository,
            state: IAnalyticsState,
            @IoDispatcher dispatcher: CoroutineDispatcher
        ): UniversalAnalytics {
            // UniversalAnalytics owns this scope for its whole singleton lifetime. SupervisorJob
            // keeps one failed child coroutine from cancelling its siblings or the scope. The
            // handler prints uncaught exceptions instead of letting them crash the app.
            val scope = CoroutineScope(SupervisorJob() + dispatcher + CoroutineExceptionHandler { _, t ->
                t.printStackTrace()
            })
            return UniversalAnalytics(
                context,
                remoteApiManager,
                credentialsRepository,
                state,
                scope
            )
        }

        @Provides
        @Singleton
        fun analyticsState(context: Context): IAnalyticsState = AnalyticsState(context)

        @Provides
        @Singleton
        internal fun provideAuditAnalytics(
            dataRepository: IDataRepository,
            @IoDispatcher ioDispatcher: CoroutineDispatcher
        ): AuditAnalytics {
            // AuditAnalytics gets the raw dispatcher rather than a prepared scope, unlike
            // UniversalAnalytics above.
            return AuditAnalytics(dataRepository, ioDispatcher)
        }

    }

    /**
     * This reuses the singleton made by provideUniversalAnalytics rather than building a second
     * instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindUniversalAnalytics(impl: UniversalAnalytics): IUniversalAnalytics

    @Binds
    @Singleton
    internal abstract fun bindAuditAnalytics(impl: AuditAnalytics): IAuditAnalytics

}
