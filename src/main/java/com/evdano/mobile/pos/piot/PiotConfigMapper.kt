/*
 * Copies each field of the app's ESP config into the SDK's PiotConfig.ESP under the same name. ESP
 * is the only branch of this exhaustive when, so a new config subtype fails to compile here until
 * it is mapped.
 */
package com.evdano.mobile.pos.piot

import javax.inject.Inject

class PiotConfigMapper @Inject constructor() {
    fun toSdk(piotConfig: com.evdano.mobile.pos.piot.models.PiotConfig): com.evdano.factory.PiotConfig.ESP {
        return when(piotConfig) {
            is com.evdano.mobile.pos.piot.models.PiotConfig.ESP -> com.evdano.factory.PiotConfig.ESP(
                id = piotConfig.id,
                token = piotConfig.token,
                inn = piotConfig.inn,
                host = piotConfig.host,
                requestTimeout = piotConfig.requestTimeout,
                name = piotConfig.name,
                version = piotConfig.version
            )
        }
    }
}
