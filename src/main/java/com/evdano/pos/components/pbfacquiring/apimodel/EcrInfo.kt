/*
 * Serializable record of an ECR's name, version and OS, plus the protocol version it reports.
 */
package com.evdano.pos.components.pbfacquiring.apimodel

import kotlinx.serialization.Serializable

@Serializable
class EcrInfo(
        val name: String,
        val version: String,
        val OS: String,
        val protocolVersion: String = CURRENT_PROTOCOL_VERSION
) {

    companion object {
        /**
         * Used only as the protocolVersion default when the caller passes none.
         */
        private const val CURRENT_PROTOCOL_VERSION = "1.1.6"
    }
}
