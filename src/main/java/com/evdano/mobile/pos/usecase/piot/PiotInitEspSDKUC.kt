/*
 * Runs ESP initialisation by asking the SDK provider for an instance with forceNewInstance true,
 * then discards the returned instance.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.piot.uc.IPiotInitEspUC

import javax.inject.Inject

class PiotInitEspSDKUC @Inject constructor(
    private val piotSdkProvider: IPiotSDKProvider
) : IPiotInitEspUC {
    override suspend fun execute() {
        piotSdkProvider.getInstance(true)
    }
}
