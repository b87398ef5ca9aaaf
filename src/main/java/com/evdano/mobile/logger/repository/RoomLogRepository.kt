/*
 * Room-backed ILogRepository: saving tags each log with the current retail store id, reads map
 * rows back to domain logs, and purging goes straight to the DAO.
 */
package com.evdano.mobile.logger.repository

import com.evdano.mobile.logger.Log
import com.evdano.mobile.logger.database.LogDao
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo

import javax.inject.Inject

class RoomLogRepository @Inject constructor(
    private val dao: LogDao,
    private val logMapper: LogMapper,
    private val retailStoreDataRepo: IRetailStoreDataRepo,
) : ILogRepository {
    override suspend fun save(log: Log) {
        // With no store id known, the row is still saved, with an empty string in place of the id.
        val storeId = retailStoreDataRepo.getStoreId() ?: ""

        dao.save(logMapper.toRoom(log, storeId))
    }

    override suspend fun getAll(limit: Int, offset: Int): List<Log> {
        val logs = dao.getAll(limit, offset)

        return logs.map { roomLog ->
            logMapper.toDomain(roomLog)
        }
    }

    override suspend fun deleteAllOlderThan(timestamp: Long) {
        dao.deleteLogsOlderThan(timestamp)
    }
}
