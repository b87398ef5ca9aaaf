/*
 * Fetches the remote configuration and stores it locally as a domain object stamped with the
 * current time.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.interactor.mappers.ConfigurationTOMapper
import com.evdano.mobile.pos.model.dto.ConfigurationTO
import com.evdano.mobile.poscore.local.IDataRepository

import java.util.Date

import javax.inject.Inject

class DownloadConfigurationUC @Inject constructor(
    private val remoteApi: PosRemoteApi,
    private val dataRepository: IDataRepository,
    private val configurationTOMapper: ConfigurationTOMapper,
) : IDownloadConfigurationUC {

    override suspend fun execute() {
        val configurationTO: ConfigurationTO = remoteApi.getConfiguration()

        // Only the marking flag comes from the response: anything but active == true, including a
        // missing markingRu, gives false.
        configurationTOMapper.toDomain(
            isMarkingRu = configurationTO.markingRu?.active == true,
            saveDate = Date(),
        ).let { dataRepository.saveConfiguration(it) }
    }
}
