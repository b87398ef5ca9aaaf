package com.evdano.mobile.pos.usecase.piot

import com.evdano.api.IPiot

/**
 * Provides the [IPiot] interface.
 */
interface IPiotSDKProvider {
    /**
     * PiotInitEspSDKUC passes true on every ESP initialisation.
     */
    suspend fun getInstance(forceNewInstance: Boolean = false): IPiot?
}
