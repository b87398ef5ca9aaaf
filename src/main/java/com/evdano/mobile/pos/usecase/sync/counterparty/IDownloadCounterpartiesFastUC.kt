/*
 * Contract for the incremental counterparty download, run as a suspending call.
 */
package com.evdano.mobile.pos.usecase.sync.counterparty

interface IDownloadCounterpartiesFastUC {
    suspend fun execute()
}
