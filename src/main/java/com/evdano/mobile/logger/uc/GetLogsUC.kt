/*
 * Reads one page of stored logs through the repository, moving the suspend call onto the injected
 * IO dispatcher so callers on the main thread are not blocked.
 */
package com.evdano.mobile.logger.uc

import com.evdano.mobile.logger.Log
import com.evdano.mobile.logger.repository.ILogRepository
import com.evdano.mobile.pos.common.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetLogsUC @Inject constructor(
    private val logRepository: ILogRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IGetLogsUC {

    override suspend fun execute(limit: Int, offset: Int): List<Log> {
        return withContext(dispatcher) {
            // limit and offset are passed on unchecked, so any range rules are left to getAll.
            logRepository.getAll(limit, offset)
        }
    }
}
