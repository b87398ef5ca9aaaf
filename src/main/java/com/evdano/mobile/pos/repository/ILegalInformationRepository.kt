/*
 * Suspending store for legal information. Both getters declare EmptyResultException for the case
 * where no data is available.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.domain.Emc
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.poscore.exceptions.EmptyResultException

interface ILegalInformationRepository {
    suspend fun saveLegalInformation(legalInformation: LegalInformation)
    @Throws(EmptyResultException::class)
    suspend fun getLegalInformation(): LegalInformation
    @Throws(EmptyResultException::class)
    suspend fun getEmc(): Emc
}
