/*
 * Turns a PiotConfig into an IPiot by passing every ESP field, together with the debug logger, to
 * the ESP factory.
 */
package com.evdano.factory

import com.evdano.api.IPiot
import com.evdano.esp.ESPPioTFactory
import com.evdano.esp.loggers.DebugLogger

object PiotSDKFactory {

    fun create(piotConfig: PiotConfig, debugLogger: DebugLogger): IPiot {
        // The when covers the sealed class exhaustively, so a new config variant fails to compile
        // until it gets a branch here.
        return when (piotConfig) {
            is PiotConfig.ESP -> ESPPioTFactory.create(piotConfig.id, piotConfig.token, piotConfig.inn, piotConfig.host, piotConfig.requestTimeout, debugLogger, piotConfig.name, piotConfig.version)
        }
    }
}
