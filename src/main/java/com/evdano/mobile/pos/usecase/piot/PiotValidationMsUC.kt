/*
 * Checks marking codes through IPiotProvider on the injected IO dispatcher and maps each result to
 * a domain PiotResult in order. The instance is requested with the organisation's KKT token and
 * INN and with the chestny URL and auth from the DB settings.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.piot.models.PiotResult
import com.evdano.mobile.piot.uc.IPiotValidationMsUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.piot.PiotResultMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class PiotValidationMsUC @Inject constructor(
    private val piotProvider: IPiotProvider,
    private val settingsRepository: ISettingsRepository,
    private val organisationSettingsRepo: IOrganisationSettingsRepo,
    private val piotResultMapper: PiotResultMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : IPiotValidationMsUC {

    override suspend fun execute(marks: List<String>): List<PiotResult> = withContext(dispatcher) {
        val kktToken = organisationSettingsRepo.kktToken
        // getDbSettings is called separately for the URL and the auth; if it returns null, the
        // matching value is null.
        val chestnyUrl = settingsRepository.getDbSettings()?.chestnyUrl
        val chestnyAuth = settingsRepository.getDbSettings()?.chestnyAuth
        val inn = organisationSettingsRepo.inn
        // The four values are passed as read, nulls included, in the order token, INN, URL, auth,
        // and the returned instance is used without a null check.
        piotProvider.getInstance(
            kktToken,
            inn,
            chestnyUrl,
            chestnyAuth,
        ).checkMarks(marks).map { piotResultMapper.toDomain(it) }
    }
}
