/*
 * Builds an IPiotValidation by creating an online validator and an offline validator through their
 * own factories, then passing both to PiotValidation. PiotValidation also receives the
 * separator-stripping mapper, the identity-code mapper and a SelectResultStrategy that wraps
 * MarkingCodeResultMapper. The online side uses token, inn, timeout, the online logger and isDev.
 * The offline side uses host, authorization, token and the plain validation logger.
 * isOfflineValidationRequired is passed through unchanged.
 */
package com.evdano.pos.components.factory

import com.evdano.pos.components.IPiotValidation
import com.evdano.pos.components.PiotValidation
import com.evdano.pos.components.mappers.ClearedFirstGSSymbolMarkingCodeMapper
import com.evdano.pos.components.mappers.MarkingCodeResultMapper
import com.evdano.pos.components.mappers.MarkingCodeToIdentityCodeMapper
import com.evdano.pos.components.piot.IPiotOfflineValidation
import com.evdano.pos.components.piot.IPiotOnlineValidation
import com.evdano.pos.components.piot.factory.PiotOfflineValidationFactory
import com.evdano.pos.components.piot.factory.PiotOnlineValidationFactory
import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.loggers.ValidationLogger
import com.evdano.pos.components.piot.loggers.ValidationLoggerOnline
import com.evdano.pos.components.strategy.SelectResultStrategy

object PiotValidationFactory {

    fun create(
        token: String?,
        inn: String?,
        timeoutMillis: Int?,
        host: String?,
        authorization: String?,
        isOfflineValidationRequired: Boolean,
        validationLoggerOnline: ValidationLoggerOnline,
        validationLogger: ValidationLogger,
        debugLogger: DebugLogger,
        isDev: Boolean = false
    ): IPiotValidation {
        val piotOnlineValidation: IPiotOnlineValidation = PiotOnlineValidationFactory.create(
            token, inn, timeoutMillis, validationLoggerOnline, debugLogger, isDev
        )
        // The offline factory takes a non-null token, so a missing token is replaced with an empty
        // string here, while the online factory receives it as is.
        val piotOfflineValidation: IPiotOfflineValidation = PiotOfflineValidationFactory.create(
            host, token ?: "", authorization, debugLogger, validationLogger
        )
        // Arguments are positional, so their order must match the PiotValidation constructor;
        // every call creates fresh mapper instances.
        return PiotValidation(
            ClearedFirstGSSymbolMarkingCodeMapper(),
            MarkingCodeToIdentityCodeMapper(),
            piotOnlineValidation,
            piotOfflineValidation,
            SelectResultStrategy(MarkingCodeResultMapper()),
            isOfflineValidationRequired
        )
    }
}
