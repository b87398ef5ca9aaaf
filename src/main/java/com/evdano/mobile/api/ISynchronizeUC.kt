/*
 * Contract for running a sync, described by two choices: SyncType says what work runs (upload
 * only, fast or full), and SyncSource records what started it, with a text for logs.
 */
package com.evdano.mobile.api

interface ISynchronizeUC {

    sealed class SyncSource(val logDescription: String) {
        object Auth: SyncSource("app started")
        object Manual: SyncSource("Sync button pressed")
        object ManualReauth: SyncSource("Sync button pressed + Reauth success")
    }

    sealed class SyncType {
        object UploadOnly : SyncType()
        object Fast : SyncType()
        /**
         * force defaults to false, so Full() asks for a full sync that is not forced.
         */
        data class Full(val force: Boolean = false) : SyncType()
    }

    suspend fun execute(syncType: SyncType, syncSource: SyncSource)
}
