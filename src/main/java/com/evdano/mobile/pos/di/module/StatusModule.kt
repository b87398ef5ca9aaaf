/*
 * Builds the status sender. It receives the status-sending use case, credentials and the
 * synchronize status source, together with the process-wide lifecycle and its own main-thread
 * coroutine scope. The provider is unscoped, so each injection creates a separate StatusSender
 * with a separate scope.
 */
package com.evdano.mobile.pos.di.module

import androidx.lifecycle.ProcessLifecycleOwner

import com.evdano.mobile.api.SynchronizeStatusSource
import com.evdano.mobile.pos.status.IStatusSender
import com.evdano.mobile.pos.status.StatusSender
import com.evdano.mobile.pos.usecase.status.ISendStatusUC
import com.evdano.mobile.settings.remote.ICredentialsRepository

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus

@Module
abstract class StatusModule {

    companion object {
        @Provides
        fun statusSender(
            sendStatusUC: ISendStatusUC,
            credentialsRepository: ICredentialsRepository,
            synchronizeStatusSource: SynchronizeStatusSource
        ): IStatusSender {
            // ProcessLifecycleOwner gives the application-wide lifecycle rather than an
            // activity's. MainScope() runs on Dispatchers.Main with a SupervisorJob, and adding
            // CoroutineName labels its coroutines "StatusSender".
            return StatusSender(
                sendStatusUC,
                credentialsRepository,
                ProcessLifecycleOwner.get().lifecycle,
                MainScope() + CoroutineName("StatusSender"),
                synchronizeStatusSource
            )
        }
    }
}
