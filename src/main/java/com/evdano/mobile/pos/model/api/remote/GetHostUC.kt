/*
 * Resolves the server host as an https URL: the built-in default host, or the stored alternate URL
 * when the alternate-server flag is set.
 */
package com.evdano.mobile.pos.model.api.remote

import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.pos.api.remote.IGetHostUC

import javax.inject.Inject

class GetHostUC @Inject constructor(
    private val localSettingsRepo: ILocalSettingsRepo
) : IGetHostUC {

    override fun execute(): String {
        val useAlterServer = localSettingsRepo.flagUseAlterServer ?: false
        return if (useAlterServer) {
            // A null stored alternate URL falls back to the default host, and a null flag counts
            // as false.
            PREFIX + (localSettingsRepo.alterServerUrl ?: API)
        } else {
            PREFIX + API
        }
    }

    companion object {
        private const val API = "api.pos-cloud.example"
        private const val PREFIX = "https://"
    }
}
