/*
 * Stores, lists and deletes Chestny code validation failures by passing each call to the
 * tracking-code logging repository. The when in store handles the All variant.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository
import com.evdano.mobile.api_impl.database.ITrackingCodeValidationLoggingRepository
import com.evdano.mobile.domain.ChestnyCodeValidationFail

import javax.inject.Singleton

@Singleton
class ChestnyCodeValidationFailRepository(
    private val loggingRepository: ITrackingCodeValidationLoggingRepository
) : IChestnyCodeValidationFailRepository {

    override suspend fun store(fail: ChestnyCodeValidationFail) =
        when (fail) {
            is ChestnyCodeValidationFail.All -> loggingRepository.save(fail)
        }

    override suspend fun getLocalFails(): List<ChestnyCodeValidationFail.All> {
        return loggingRepository.getAll()
    }

    override suspend fun deleteLocalFails(fails: List<ChestnyCodeValidationFail.All>) {
        // Deletes one at a time; if a delete throws, the remaining failures stay stored.
        fails.forEach { loggingRepository.delete(it) }
    }
}
