/*
 * Assembles a ready IPiotOfflineValidation from host, token and credentials. It settles the host
 * and authorization first. It then builds the API version check on a LocalModuleHttpClientFactory,
 * plus a V1 and a V2 repository that get the same host and authorization strings directly, each
 * with fresh mappers. All of these, with the token, go into PiotOfflineValidation, which receives
 * both repositories alongside the version check.
 */
package com.evdano.pos.components.piot.factory

import com.evdano.pos.components.piot.IPiotOfflineValidation
import com.evdano.pos.components.piot.PiotOfflineValidation
import com.evdano.pos.components.piot.PiotOfflineValidationRepoV1
import com.evdano.pos.components.piot.PiotOfflineValidationRepoV2
import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.loggers.ValidationLogger
import com.evdano.pos.components.piot.mappers.PiotOfflineStatusMapperV1
import com.evdano.pos.components.piot.mappers.PiotOfflineStatusMapperV2
import com.evdano.pos.components.piot.mappers.PiotOfflineValidationThrowableMapper
import com.evdano.pos.components.piot.repositories.ApiVersionRepository
import com.evdano.pos.components.piot.uc.CheckApiVersionUC
import com.evdano.pos.components.piot.uc.GetAuthorizationUC
import com.evdano.pos.components.piot.uc.IUrlBuilderUC
import com.evdano.pos.components.piot.uc.UrlBuilderUC

object PiotOfflineValidationFactory {

    fun create(
        host: String?,
        token: String,
        authorization: String?,
        debugLogger: DebugLogger,
        validationLogger: ValidationLogger
    ): IPiotOfflineValidation {
        val urlBuilderUC = createUrlBuilderUC()
        val correctedHost = host?.let {
            urlBuilderUC.execute(url = it, defaultSchema = DEFAULT_SCHEMA, defaultPort = DEFAULT_PORT)
        } ?: HOST
        // Shadows the parameter with a non-null value; when none is given, GetAuthorizationUC is
        // asked with a null argument.
        val authorization = authorization ?: createGetAuthorizationUC().execute(null)
        val httpClientFactory = LocalModuleHttpClientFactory(
            debugLogger = debugLogger,
            authorization = authorization
        )

        // Only the version check uses the client factory; the repositories are built from the raw
        // host and authorization instead.
        val versionUC = CheckApiVersionUC(
            host = correctedHost,
            httpClientFactory = httpClientFactory,
            versionRepo = ApiVersionRepository(),
            debugLogger = debugLogger,
        )

        val piotOfflineValidationRepository = createPiotOfflineRepository(
            host = correctedHost,
            authorization = authorization,
            debugLogger = debugLogger,
            validationLogger = validationLogger
        )

        val piotOfflineValidationRepositoryV2 = createPiotOfflineRepositoryV2(
            host = correctedHost,
            authorization = authorization,
            debugLogger = debugLogger,
            validationLogger = validationLogger
        )

        // The token goes only here, not to the version check or either repository.
        return PiotOfflineValidation(
            token = token,
            checkApiVersionUC = versionUC,
            piotOfflineRepositoryV1 = piotOfflineValidationRepository,
            piotOfflineRepositoryV2 = piotOfflineValidationRepositoryV2,
            debugLogger = debugLogger
        )
    }

    /**
     * HOST spells out the same schema and port as these defaults, so a null host and a normalized
     * one agree on them.
     */
    private const val DEFAULT_SCHEMA = "http"
    private const val DEFAULT_PORT = "5995"
    private const val HOST = "http://localhost:5995"

    private fun createUrlBuilderUC(): IUrlBuilderUC {
        return UrlBuilderUC()
    }

    /**
     * Each call returns a new mapper, so the V1 and V2 repositories get separate instances.
     */
    private fun createThrowabbleMapper(): PiotOfflineValidationThrowableMapper {
        return PiotOfflineValidationThrowableMapper()
    }

    private fun createPiotOfflineStatusMapper(): PiotOfflineStatusMapperV1 {
        return PiotOfflineStatusMapperV1()
    }

    private fun createPiotOfflineStatusMapperV2(): PiotOfflineStatusMapperV2 {
        return PiotOfflineStatusMapperV2()
    }

    private fun createGetAuthorizationUC(): GetAuthorizationUC {
        return GetAuthorizationUC()
    }

    /**
     * Wires V1 with its own throwable mapper and the V1 status mapper; V2 below differs only in
     * using the V2 status mapper and repository class.
     */
    private fun createPiotOfflineRepository(
        host: String,
        authorization: String,
        debugLogger: DebugLogger,
        validationLogger: ValidationLogger
    ): PiotOfflineValidationRepoV1 {
        return PiotOfflineValidationRepoV1(
            host = host,
            authorization = authorization,
            debugLogger = debugLogger,
            throwableMapper = createThrowabbleMapper(),
            statusMapper = createPiotOfflineStatusMapper(),
            validationLogger = validationLogger,
        )
    }

    private fun createPiotOfflineRepositoryV2(
        host: String,
        authorization: String,
        debugLogger: DebugLogger,
        validationLogger: ValidationLogger
    ): PiotOfflineValidationRepoV2 {
        return PiotOfflineValidationRepoV2(
            host = host,
            authorization = authorization,
            debugLogger = debugLogger,
            throwableMapper = createThrowabbleMapper(),
            validationLogger = validationLogger,
            statusMapper = createPiotOfflineStatusMapperV2(),
        )
    }
}
