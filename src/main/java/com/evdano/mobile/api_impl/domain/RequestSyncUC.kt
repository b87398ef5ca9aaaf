/*
 * Starts an upload-only manual synchronization in a fire-and-forget coroutine on GlobalScope, so
 * execute returns at once without waiting for the result.
 */
package com.evdano.mobile.api_impl.domain

import com.evdano.mobile.api.IRequestSyncUC
import com.evdano.mobile.api.ISynchronizeUC
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RequestSyncUC @Inject constructor(
    private val synchronizeUC: Provider<ISynchronizeUC>
) : IRequestSyncUC {

    override fun execute() {
        GlobalScope.launch {
            // Any throwable is printed and not rethrown, so failures never reach the caller.
            try {
                synchronizeUC.get().execute(
                    syncType = ISynchronizeUC.SyncType.UploadOnly,
                    syncSource = ISynchronizeUC.SyncSource.Manual
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
