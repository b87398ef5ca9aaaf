/*
 * Contract for storing, listing and removing failed tracking-code validation records of type
 * ChestnyCodeValidationFail.All.
 */
package com.evdano.mobile.api_impl.database

import com.evdano.mobile.domain.ChestnyCodeValidationFail

interface ITrackingCodeValidationLoggingRepository {

    suspend fun getAll(): List<ChestnyCodeValidationFail.All>

    suspend fun save(log: ChestnyCodeValidationFail.All)

    suspend fun delete(log: ChestnyCodeValidationFail.All)

}
