/*
 * Fetches the notification configuration from the API and replaces the stored notification and
 * blocked-version configs with it. A fetch failure is logged at INFO level and returns early, so
 * local data changes only after a successful fetch.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.notification_config.INotificationConfigApiRepository
import com.evdano.mobile.notification_config.INotificationConfigRepository

import javax.inject.Inject

class SyncNotificationConfigUC @Inject constructor(
        private val apiRepository: INotificationConfigApiRepository,
        private val configRepository: INotificationConfigRepository,
        private val writeLogUC: IWriteLogUC
) : ISyncNotificationConfigUC {

    override suspend fun execute() {
        // Only the fetch is guarded; errors while deleting or saving reach the caller, possibly
        // after part of the data has been replaced.
        val result = try {
            apiRepository.getConfig()
        } catch (e: Throwable) {
            writeLogUC.execute(LogLevel.INFO, "SyncNotificationConfigUC error: ${e.message}")
            return
        }

        // remove all current notification configs
        configRepository.deleteAllNotificationConfigs()
        configRepository.saveNotificationConfigs(result.notifications)

        // remove all current blocked versions
        configRepository.deleteAllBlockedVersionConfigs()
        configRepository.saveBlockedVersionConfigs(result.blockedVersions)
    }

}
