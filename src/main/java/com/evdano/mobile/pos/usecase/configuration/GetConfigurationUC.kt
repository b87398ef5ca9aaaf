/*
 * Builds the configuration from the stored one, or a default when none is stored, and always
 * overrides onlineFiscalization with the fiscalization repository's current value.
 */
package com.evdano.mobile.pos.usecase.configuration

import com.evdano.mobile.domain.Configuration
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IGetConfigurationUC
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo
import javax.inject.Inject

class GetConfigurationUC @Inject constructor(
    private val dataRepository: IDataRepository,
    private val onlineFiscalizationRepo: IOnlineFiscalizationRepo
) : IGetConfigurationUC {

    override suspend fun execute(): Configuration {
        val configuration = dataRepository.getConfiguration() ?: Configuration(true, null)
        // copy keeps every other field as stored.
        return configuration.copy(onlineFiscalization = onlineFiscalizationRepo.onlineFiscalization)
    }
}
