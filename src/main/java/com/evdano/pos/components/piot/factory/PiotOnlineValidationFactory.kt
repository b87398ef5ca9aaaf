/*
 * Wires together the online marking-code validation stack and returns it as an
 * IPiotOnlineValidation. Each create call builds fresh instances, and the object itself keeps no
 * state between calls. The configuration feeds the CDN client, the CDN client feeds the cache
 * service, and the HTTP client uses that cache service together with its own client factory. The
 * service wraps that client. The result mappers are nested so that the list mapper hands each code
 * to the per-code mapper, which in turn uses the price and quantity mappers.
 */
package com.evdano.pos.components.piot.factory

import com.evdano.pos.components.piot.CDNCacheServiceImpl
import com.evdano.pos.components.piot.IPiotOnlineValidation
import com.evdano.pos.components.piot.PiotOnlineCDNClient
import com.evdano.pos.components.piot.PiotOnlineServiceImpl
import com.evdano.pos.components.piot.PiotOnlineValidation
import com.evdano.pos.components.piot.client.PiotOnlineClient
import com.evdano.pos.components.piot.client.PiotOnlineClientHttpClientFactory
import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.loggers.ValidationLoggerOnline
import com.evdano.pos.components.piot.mappers.ChestnyZnakMarkingCodeResultTOMarksCheckResultListTOMapper
import com.evdano.pos.components.piot.mappers.ChestnyZnakMarkingCodeTOMinPriceMapper
import com.evdano.pos.components.piot.mappers.ChestnyZnakMarkingCodeTOQuantityMapper
import com.evdano.pos.components.piot.mappers.ChestnyZnakMarkingResultTOMarkCheckResultTOMapper
import com.evdano.pos.components.piot.mappers.PiotOnlineValidationThrowableMapper
import com.evdano.pos.components.piot.models.PiotOnlineConfiguration
import com.evdano.pos.components.piot.strategy.FullRandomHostStrategy

object PiotOnlineValidationFactory {
    fun create(
        token: String?,
        inn: String?,
        timeoutMillis: Int?,
        validationLoggerOnline: ValidationLoggerOnline,
        debugLogger: DebugLogger,
        isDev: Boolean = false
    ): IPiotOnlineValidation {
        // isDev alone selects the configuration, and the CDN client and cache service below both
        // read from this one instance.
        val onlineConfig = PiotOnlineConfiguration.makeConfig(isDev)
        val cdnClient = PiotOnlineCDNClient(onlineConfig, debugLogger)
        // This same cacheService instance is handed to both the client and the returned
        // validation, so the two share its state.
        val cacheService = CDNCacheServiceImpl(onlineConfig, cdnClient, debugLogger, FullRandomHostStrategy(debugLogger))
        val clientFactory = PiotOnlineClientHttpClientFactory(token, debugLogger)
        // timeoutMillis and validationLoggerOnline reach only this client, while token is also
        // given to the client factory and to the returned validation.
        val client = PiotOnlineClient(token, cacheService, clientFactory, debugLogger, validationLoggerOnline, timeoutMillis)
        val service = PiotOnlineServiceImpl(client)
        val throwableMapper = PiotOnlineValidationThrowableMapper()
        val markCheckResultTOMapper = ChestnyZnakMarkingCodeResultTOMarksCheckResultListTOMapper(
            ChestnyZnakMarkingResultTOMarkCheckResultTOMapper(
                minPriceMapper = ChestnyZnakMarkingCodeTOMinPriceMapper(),
                quantityMapper = ChestnyZnakMarkingCodeTOQuantityMapper()
            )
        )


        return PiotOnlineValidation(
            token,
            inn,
            debugLogger,
            service,
            cacheService,
            throwableMapper,
            markCheckResultTOMapper
        )
    }
}
