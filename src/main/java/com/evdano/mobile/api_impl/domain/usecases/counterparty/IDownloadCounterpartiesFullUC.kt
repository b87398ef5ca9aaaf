/*
 * Contract for the complete counterparty download, run by one suspending call.
 */
package com.evdano.mobile.api_impl.domain.usecases.counterparty

interface IDownloadCounterpartiesFullUC {
    suspend fun execute()
}
