/*
 * Contract for the incremental counterparty download, run by one suspending call.
 */
package com.evdano.mobile.api_impl.domain.usecases.counterparty

interface IDownloadCounterpartiesFastUC {
    suspend fun execute()
}
