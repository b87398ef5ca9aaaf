/*
 * Fetches legal information from the remote API, maps it from its network form to the domain
 * model, and saves it through the legal information repository.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.interactor.mappers.LegalInformationTOMapper
import com.evdano.mobile.pos.repository.ILegalInformationRepository
import javax.inject.Inject
import javax.inject.Provider

class DownloadLegalInformationUC @Inject constructor(
    private val legalInformationRepository: ILegalInformationRepository,
    private val posRemoteApi: Provider<PosRemoteApi>,
    private val legalInformationTOMapper: LegalInformationTOMapper
) : IDownloadLegalInformationUC {

    override suspend fun execute() {
        try {
            // The API comes from a Provider and is looked up on every call, not at construction.
            val responseTO = posRemoteApi.get().getLegalInformation()
            legalInformationTOMapper.fromNetwork(responseTO).let { domain ->
                legalInformationRepository.saveLegalInformation(domain)
            }
        } catch (e: Throwable) {
            // Failures are printed and rethrown to the caller. Saving is skipped if
            // the fetch or the mapping fails.
            e.printStackTrace()
            throw e
        }
    }
}
