/*
 * Works out which API version to use for mark checks and caches the result in the repository.
 * execute returns the stored version if there is one. Otherwise it sends a HEAD request to the v2
 * check path: a 405 reply selects V2, and any other status selects V1. Only a probe that got a
 * reply is stored. A failed request returns V1 without saving it, so the next call probes again.
 */
package com.evdano.esp.uc

import com.evdano.esp.loggers.DebugLogger
import com.evdano.esp.models.PiotApiVersion
import com.evdano.esp.repositories.ApiVersionRepository
import io.ktor.client.HttpClient
import io.ktor.client.request.head
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import kotlin.coroutines.cancellation.CancellationException

internal class CheckApiVersionUC(
    private val client: HttpClient,
    private val versionRepo: ApiVersionRepository,
    private val debugLogger: DebugLogger? = null,
) : ICheckApiVersionUC {

    private suspend fun checkVersion(): PiotApiVersion {
        return try {
            val status = client.head {
                url {
                    url.path(CHECK_PATH)
                }
            }.status
            // A 405 reply to HEAD means the v2 check endpoint is present
            val version = if (status == HttpStatusCode.MethodNotAllowed) {
                PiotApiVersion.V2
            } else {
                FALLBACK_VERSION
            }
            debugLogger?.logInfo("Для проверки КМ будет использован протокол $version")
            versionRepo.version = version
            version
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not caught by the broad catch below and
            // turned into a V1 result.
            throw e
        } catch (e: Throwable) {
            debugLogger?.logInfo("При определении версии API произошла ошибка: $e")
            FALLBACK_VERSION
        }
    }

    companion object {
        private val FALLBACK_VERSION = PiotApiVersion.V1
        private const val CHECK_PATH = "api/v2/codes/check"
    }

    override suspend fun execute(): PiotApiVersion {
        val currentVersion = versionRepo.version
        return currentVersion ?: checkVersion()
    }

}
