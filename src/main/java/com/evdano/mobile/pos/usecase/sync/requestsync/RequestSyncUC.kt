/*
 * Starts an upload-only, manually sourced sync in a GlobalScope coroutine and returns at once;
 * failures are printed, never returned.
 */
package com.evdano.mobile.pos.usecase.sync.requestsync

import com.evdano.mobile.pos.usecase.sync.ISynchronizeUC
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RequestSyncUC @Inject constructor(
        private val synchronizeUC: Provider<ISynchronizeUC>
): IRequestSyncUC {
    override fun execute() {
        GlobalScope.launch {
            try {
                // ISynchronizeUC is fetched from the Provider inside the coroutine, when it runs,
                // not at construction.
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
