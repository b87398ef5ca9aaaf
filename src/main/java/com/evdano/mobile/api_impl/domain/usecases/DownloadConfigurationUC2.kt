/*
 * Fetches the configuration from the sync API, saves it locally, then copies its online
 * fiscalization value into the fiscalization settings repository; failures propagate unmapped.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo
import javax.inject.Inject

class DownloadConfigurationUC2 @Inject constructor(
    private val api: SyncPosApiRepository,
    private val dataRepository: IDataRepository,
    private val onlineFiscalizationRepo: IOnlineFiscalizationRepo
) : IDownloadConfigurationUC {

    override suspend fun execute() {
        api.getConfiguration().apply {
            dataRepository.saveConfiguration(this)
            // Set only after saveConfiguration returns, so a failed save leaves this value
            // unchanged.
            onlineFiscalizationRepo.onlineFiscalization = onlineFiscalization
        }
    }
}
