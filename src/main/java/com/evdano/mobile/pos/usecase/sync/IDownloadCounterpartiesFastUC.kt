/*
 * Contract for applying incremental counterparty changes since the last sync.
 */
package com.evdano.mobile.pos.usecase.sync

interface IDownloadCounterpartiesFastUC {

    suspend fun execute()
}
