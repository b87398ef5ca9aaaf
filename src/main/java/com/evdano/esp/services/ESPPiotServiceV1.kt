/*
 * Checks marks against the version 1 endpoint, with a BaseService bound to that path doing the
 * JSON post.
 */
package com.evdano.esp.services

import com.evdano.esp.models.ESPPiotRequestTO
import com.evdano.esp.models.ESPPiotResultTOV1

import io.ktor.client.HttpClient

internal class ESPPiotServiceV1(client: HttpClient) : IESPPiotServiceV1 {

    private companion object {
        private const val CHECK_PATH = "api/v1/codes/check"
    }

    private val baseService: BaseService = BaseService(client, CHECK_PATH)

    /**
     * Any non-200 reply surfaces here as HttpCodeException.
     */
    override suspend fun checkMarks(request: ESPPiotRequestTO): ESPPiotResultTOV1 =
        baseService.post(request)

}
