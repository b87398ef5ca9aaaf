/*
 * Builds a ready IPiot client from connection settings and client identity. One HTTP client is
 * created and shared by both service versions and the API version check. Name, version, id and
 * token are packed into the client info sent with every request, and the returned ESPPIoT keeps
 * the inn and the logger.
 */
package com.evdano.esp

import com.evdano.api.IPiot
import com.evdano.core.mappers.ClearedFirstGSSymbolMarkingCodeMapper
import com.evdano.esp.client.ESPHttpClientFactory
import com.evdano.esp.loggers.DebugLogger
import com.evdano.esp.mappers.ESPCodeResponseMapper
import com.evdano.esp.mappers.ESPPiotResultErrorMapper
import com.evdano.esp.models.ESPPiotRequestTO
import com.evdano.esp.repositories.ApiVersionRepository
import com.evdano.esp.services.ESPPiotServiceV1
import com.evdano.esp.services.ESPPiotServiceV2
import com.evdano.esp.uc.CheckApiVersionUC

/**
 * Usage:
 *
 *      import com.evdano.esp.ESPPioTFactory
 *
 *      // initialize
 *      val client = ESPPioTFactory.create(id, token, inn, host, requestTimeout, debugLogger, name, version)
 *
 *      // and use
 *      val result = client.checkMarks(markingCodes)
 *
 */
object ESPPioTFactory {
    fun create(
        id: String,
        token: String,
        inn: String?,
        host: String,
        requestTimeout: Int?,
        debugLogger: DebugLogger,
        name: String,
        version: String
    ): IPiot {
        val httpClient = ESPHttpClientFactory(
            host = host,
            requestTimeout = requestTimeout?.toLong(),
            debugLogger = debugLogger
        ).makeHttpClient()

        val serviceV1 = ESPPiotServiceV1(httpClient)
        val serviceV2 = ESPPiotServiceV2(httpClient)
        val responseMapper = ESPCodeResponseMapper()
        val errorMapper = ESPPiotResultErrorMapper()
        val clearedFirstGSSymbolMarkingCodeMapper = ClearedFirstGSSymbolMarkingCodeMapper()
        // Each create call gets its own ApiVersionRepository, so clients built by separate calls
        // do not share one.
        val checkApiVersion = CheckApiVersionUC(httpClient, ApiVersionRepository(), debugLogger)
        val clientInfo = ESPPiotRequestTO.ClientInfo(name, version, id, token)

        // The arguments are positional and must follow ESPPIoT's constructor order; passing
        // debugLogger here replaces its null default.
        return ESPPIoT(
            serviceV1,
            serviceV2,
            clearedFirstGSSymbolMarkingCodeMapper,
            responseMapper,
            errorMapper,
            clientInfo,
            inn,
            checkApiVersion,
            debugLogger
        )
    }
}
