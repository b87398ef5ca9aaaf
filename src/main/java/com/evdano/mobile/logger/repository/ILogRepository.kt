/*
 * Storage contract for domain Log records: save, paged read and age-based purge.
 */
package com.evdano.mobile.logger.repository

import com.evdano.mobile.logger.Log

interface ILogRepository {
    suspend fun save(log: Log)

    suspend fun getAll(limit: Int, offset: Int): List<Log>
    suspend fun deleteAllOlderThan(timestamp: Long)
}
