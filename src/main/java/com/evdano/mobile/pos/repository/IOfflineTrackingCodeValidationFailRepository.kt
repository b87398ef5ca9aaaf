/*
 * Suspending storage of offline tracking-code validation failures: store one, read them with an
 * optional limit, and delete a given list.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.pos.model.domain.OfflineTrackingCodeValidationFail

interface IOfflineTrackingCodeValidationFailRepository {
    suspend fun store(fail: OfflineTrackingCodeValidationFail)
    /**
     * A null limit, the default, imposes no cap in the contract itself.
     */
    suspend fun get(limit: Int? = null): List<OfflineTrackingCodeValidationFail>
    suspend fun delete(fails: List<OfflineTrackingCodeValidationFail>)
}
