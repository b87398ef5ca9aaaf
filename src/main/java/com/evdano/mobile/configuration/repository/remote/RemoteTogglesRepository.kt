/*
 * Fetches toggle values from the server. It maps the domain request to a transfer object, posts it
 * through RemoteTogglesApi, and returns only the flags map from the response. It logs both the
 * original and the mapped request, and then the received flags.
 */
package com.evdano.mobile.configuration.repository.remote

import com.evdano.mobile.configuration.repository.remote.mapper.RemoteTogglesRequestToTOMapper
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC

import javax.inject.Inject

class RemoteTogglesRepository @Inject constructor(
        private val remoteTogglesApi: RemoteTogglesApi,
        private val togglesRequestMapper: RemoteTogglesRequestToTOMapper,
        private val writeLogUC: IWriteLogUC
) : IRemoteTogglesRepository {

    companion object {
        private const val TAG = "RemoteTogglesRepository"
    }

    /**
     * Exceptions from mapping or from the network call are not caught here and reach the suspend
     * caller. The flags log line is written only after a response arrives.
     */
    override suspend fun getToggles(request: RemoteTogglesRequest): Map<String, Boolean> =
            togglesRequestMapper.toTO(request).also {
                writeLogUC.execute(LogLevel.INFO, "$TAG request $request mappedRequest $it")
            }.let { mappedRequest -> remoteTogglesApi.getToggles(mappedRequest) }.flags.also {
                writeLogUC.execute(LogLevel.INFO, "$TAG flags $it")
            }
}
