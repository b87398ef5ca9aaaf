/*
 * Contract for replacing all local counterparties with a full download.
 */
package com.evdano.mobile.pos.usecase.sync

interface IDownloadCounterpartiesFullUC {

    suspend fun execute()
}
