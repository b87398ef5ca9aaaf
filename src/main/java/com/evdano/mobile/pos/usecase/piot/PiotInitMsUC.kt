/*
 * Initialises online code checking. It reads the KKT token and INN from the organisation settings
 * and takes the URL and authorization from the given SettingsDB. It then gets a validation
 * instance from the provider and runs initialization on its online operations.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.piot.uc.IPiotInitMsUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.takeIfIsNotEmpty
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class PiotInitMsUC @Inject constructor(
    private val provider: IPiotProvider,
    private val organisationSettingsRepo: IOrganisationSettingsRepo,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IPiotInitMsUC {
    override suspend fun execute(settingsDB: SettingsDB) {
        val kktToken = organisationSettingsRepo
            .kktToken
            ?.takeIfIsNotEmpty()
        val inn = organisationSettingsRepo
            .inn

        // The arguments are positional in IPiotProvider's order: token, inn, host, authorization.
        // So chestnyUrl becomes the host, and timeoutMillis keeps its default null.
        val piotInstance = provider.getInstance(
            kktToken,
            inn,
            settingsDB.chestnyUrl,
            settingsDB.chestnyAuth,
            forceNewInstance = true
        )
        // Initialization runs only after getInstance has returned, on the instance just obtained.
        piotInstance.onlineServiceOperations().initialization()
    }
}
