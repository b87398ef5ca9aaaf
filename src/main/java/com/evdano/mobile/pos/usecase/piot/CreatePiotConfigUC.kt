/*
 * Builds the code-checking client configuration from the marking settings, on the injected default
 * dispatcher. The PIOT mode picks the result: NONE gives null, and ESP gives an ESP config. That
 * config takes its INN from the organisation settings, its host from the marking settings and a
 * fixed name from the companion constant.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.pos.piot.models.PiotConfig
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreatePiotConfigUC @Inject constructor(
    private val getMarkingSettingsUC: IGetMarkingSettingsUC,
    private val organisationSettingsRepo: IOrganisationSettingsRepo,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : ICreatePiotConfigUC {

    /**
     * Everything inside withContext, including both settings reads, runs on the default
     * dispatcher. The when is used as an expression, so a new PiotMode value stops this compiling
     * until it gets a branch.
     */
    override suspend fun execute(): PiotConfig? = withContext(dispatcher) {
        val markingModeSettings = getMarkingSettingsUC.execute()
        when (markingModeSettings.piotMode) {
            PiotMode.NONE -> null
            PiotMode.ESP -> {
                PiotConfig.ESP(
                    id = "test",
                    token = "test",
                    inn = organisationSettingsRepo.inn,
                    host = getMarkingSettingsUC.execute().piotHost,
                    requestTimeout = null,
                    name = POS_NAME,
                    version = "3.104"
                )
            }
        }
    }

    companion object {
        /**
         * Sent as name in every ESP config built here.
         */
        private const val POS_NAME = "MoySklad_POS_Android"
    }
}
