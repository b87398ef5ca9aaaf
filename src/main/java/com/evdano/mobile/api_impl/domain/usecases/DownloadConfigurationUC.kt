/*
 * Fetches the configuration from the sync API and saves it locally. Errors from either call
 * propagate unmapped, and nothing is saved if the fetch fails.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject

class DownloadConfigurationUC @Inject constructor(
    private val api: SyncPosApiRepository,
    private val dataRepository: IDataRepository,
) : IDownloadConfigurationUC {
    override suspend fun execute() {
        val response = api.getConfiguration()
        dataRepository.saveConfiguration(response)
    }
}
