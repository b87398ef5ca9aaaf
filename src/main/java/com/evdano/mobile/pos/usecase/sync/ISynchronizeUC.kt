/*
 * Contract for a sync run, chosen by type: full, with an optional force flag, fast, or upload
 * only. Each run also records what triggered it.
 */
package com.evdano.mobile.pos.usecase.sync

interface ISynchronizeUC {

    suspend fun execute(
        syncType: SyncType,
        syncSource: SyncSource,
    )

    sealed class SyncType {
        data class Full(val force: Boolean = false) : SyncType()
        object Fast : SyncType()
        object UploadOnly : SyncType()
    }

    /**
     * logDescription is the fixed, readable label for each trigger, such as a button press or app
     * start.
     */
    sealed class SyncSource(val logDescription: String) {
        object Manual : SyncSource("Sync button pressed")
        object Auth : SyncSource("app started")
        object ManualReauth : SyncSource("Sync button pressed + Reauth success")
    }

}
