/*
 * Suspend storage for ChestnyCodeValidationFail records: any kind of fail can be stored, but reads
 * and deletes work only on the All subtype.
 */
package com.evdano.mobile.api.datacontracts

import com.evdano.mobile.domain.ChestnyCodeValidationFail

interface IChestnyCodeValidationFailRepository {
    suspend fun store(fail: ChestnyCodeValidationFail)
    suspend fun getLocalFails(): List<ChestnyCodeValidationFail.All>
    suspend fun deleteLocalFails(fails: List<ChestnyCodeValidationFail.All>)
}
