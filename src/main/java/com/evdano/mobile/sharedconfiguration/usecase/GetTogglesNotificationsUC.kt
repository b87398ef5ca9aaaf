/*
 * Compares the toggles held in ModuleConfiguration with those last saved in the local repository.
 * When they differ, it returns a single warning-level local notification that the toggles changed,
 * and when they match it returns an empty list.
 */
package com.evdano.mobile.sharedconfiguration.usecase

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository
import com.evdano.mobile.domain.LocalNotificationType
import com.evdano.mobile.domain.Notification
import com.evdano.mobile.domain.NotificationLevel
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.sharedconfiguration.IGetTogglesNotificationsUC
import javax.inject.Inject

class GetTogglesNotificationsUC @Inject constructor(
    private val moduleConfiguration: ModuleConfiguration,
    private val currentFeatureTogglesRepository: ICurrentFeatureTogglesRepository,
    private val writeLogUC: IWriteLogUC
) : IGetTogglesNotificationsUC {

    override fun execute(): List<Notification.Local> {
        val storedToggles = currentFeatureTogglesRepository.readToggles()

        writeLogUC.execute(
            LogLevel.INFO,
            "GetTogglesNotificationsUC stored $storedToggles featureToggles ${moduleConfiguration.featureToggles}"
        )

        // The check is one equals on the two values, so any difference gives the warning, such as
        // one key stored as true while the configuration holds false. No detail about the
        // individual toggles is reported.
        return if (moduleConfiguration.featureToggles == storedToggles) {
            emptyList()
        } else {
            listOf(
                Notification.Local(
                    level = NotificationLevel.WARNING,
                    type = LocalNotificationType.TOGGLES_CHANGED_NOTIFICATION
                )
            )
        }
    }

    private companion object {
        private const val TAG = "GetTogglesNotificationsUC"
    }
}
