/*
 * Decides which local module API version to use, returning the one already stored in the
 * repository or else probing the host over HTTP. The probe sends a GET to the status path: a
 * success status means V2 and any other status means V1, and either result is stored. A thrown
 * error is logged and yields V1 without storing anything, so the next call probes again.
 */
package com.evdano.pos.components.piot.uc

import com.evdano.pos.components.piot.factory.LocalModuleHttpClientFactory
import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.models.LocalModuleApiVersion
import com.evdano.pos.components.piot.repositories.ApiVersionRepository

import io.ktor.client.request.prepareRequest
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom

import kotlin.io.use

class CheckApiVersionUC(
    private val host: String,
    private val httpClientFactory: LocalModuleHttpClientFactory,
    private val versionRepo: ApiVersionRepository,
    private val debugLogger: DebugLogger,
): ICheckApiVersionUC {
    companion object {
        private const val CHECK_PATH = "api/v2/status"
        private const val LOG_TAG = "CheckApiVersionUC"
        private val FALLBACK_VERSION = LocalModuleApiVersion.V1
    }

    private suspend fun checkVersion(): LocalModuleApiVersion {
        try {
            // A fresh client is created for each probe, and `use` closes it once the response has
            // been read.
            val result = httpClientFactory
                .create(LOG_TAG)
                .use { httpClient ->
                    val httpStatement = httpClient.prepareRequest {
                        url.takeFrom(Url("${host}/${CHECK_PATH}"))
                        method = HttpMethod.Get
                    }

                    val response = httpStatement.execute()
                    return@use if (response.status.isSuccess()) {
                        LocalModuleApiVersion.V2
                    } else {
                        FALLBACK_VERSION
                    }
                }

            debugLogger?.logInfo("Для проверки КМ будет использован протокол ${result}")
            versionRepo.setVersion(result)

            return result
        } catch (error: Throwable) {
            // Any network or parsing failure ends up here.
            debugLogger?.logInfo("При определении версии API произошла ошибка: ${error}")
            return FALLBACK_VERSION
        }
    }

    override suspend fun execute(): LocalModuleApiVersion {
        // A stored version skips the network entirely, and only a null result triggers a probe.
        return versionRepo.getVersion() ?: checkVersion()
    }
}
