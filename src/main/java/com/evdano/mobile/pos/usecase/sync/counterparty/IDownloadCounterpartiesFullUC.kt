/*
 * Contract for the complete counterparty download, run as a suspending call.
 */
package com.evdano.mobile.pos.usecase.sync.counterparty

interface IDownloadCounterpartiesFullUC {
    suspend fun execute()
}
