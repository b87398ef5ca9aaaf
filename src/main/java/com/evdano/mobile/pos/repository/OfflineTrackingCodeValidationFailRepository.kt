/*
 * Converts offline tracking-code validation failures between the domain model and the persistence
 * model kept by IDataRepository. store turns the code into its realm form and the date into epoch
 * milliseconds. get converts records back and drops any it cannot restore. delete rebuilds each
 * record's index from the code and the millisecond time, so a record is matched only when both
 * equal the stored values.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.model.domain.OfflineTrackingCodeValidationFail
import com.evdano.mobile.poscore.common.mappers.toDomainObject
import com.evdano.mobile.poscore.common.mappers.toRealmObject
import com.evdano.mobile.poscore.local.IDataRepository

import java.util.Date

class OfflineTrackingCodeValidationFailRepository(
    private val dataRepository: IDataRepository
) : IOfflineTrackingCodeValidationFailRepository {
    override suspend fun store(fail: OfflineTrackingCodeValidationFail) {
        dataRepository.storeOfflineValidationFail(
            com.evdano.mobile.poscore.model.OfflineTrackingCodeValidationFail(
                fail.code.toRealmObject(),
                fail.date.time,
                fail.fiscalDriveNumber
            )
        )
    }

    override suspend fun get(limit: Int?): List<OfflineTrackingCodeValidationFail> {
        // A record with a missing code or moment is logged and mapped to null, then removed by
        // filterNotNull, so fewer than limit items may come back.
        return dataRepository.getOfflineValidationFails(limit).map { fail ->
            val code = fail.code?.toDomainObject()
            if (code == null) {
                Logger.wtf(this::class.java.simpleName, "error parsing stored tracking code")
                return@map null
            }
            val date = fail.moment?.let { moment -> Date(moment) }
            if (date == null) {
                Logger.wtf(this::class.java.simpleName, "error parsing stored moment")
                return@map null
            }
            OfflineTrackingCodeValidationFail(
                code = code,
                date = date,
                fiscalDriveNumber = fail.fiscalDriveNumber
            )
        }.filterNotNull()
    }

    override suspend fun delete(fails: List<OfflineTrackingCodeValidationFail>) {
        // Each index comes from makeIndex with the same code and date.time that store saved, so a
        // date that differs by even one millisecond matches nothing.
        dataRepository.deleteOfflineValidationFails(
            fails.map { fail ->
                com.evdano.mobile.poscore.model.OfflineTrackingCodeValidationFail.makeIndex(
                    fail.code.toRealmObject(),
                    fail.date.time
                )
            }.toTypedArray()
        )
    }
}
