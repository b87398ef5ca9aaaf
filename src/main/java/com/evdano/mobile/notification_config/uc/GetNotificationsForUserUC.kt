/*
 * Loads every notification config from the repository on the injected IO dispatcher, keeps only
 * those that pass four checks, and maps the rest to Notification.Remote. The checks are region,
 * version type, version constraint and date window, and a config must pass all of them. A config
 * dropped by one check never reaches the later ones. The list of checks acts as a pipeline, so
 * adding a rule means adding another filter step.
 */
package com.evdano.mobile.notification_config.uc

import com.evdano.mobile.domain.Notification
import com.evdano.mobile.installsource.AppVersion
import com.evdano.mobile.notification_config.IGetNotificationsForUserUC
import com.evdano.mobile.notification_config.INotificationConfigRepository
import com.evdano.mobile.notification_config.mapper.NotificationConfigDomainMapper
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.region.uc.IGetCurrentRegionUC
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetNotificationsForUserUC @Inject constructor(
    private val notificationConfigRepository: INotificationConfigRepository,
    private val getCurrentRegionUC: IGetCurrentRegionUC,
    private val isAppVersionInVersionConstraintUC: IIsAppVersionInVersionConstraintUC,
    private val isDateInDateConstraintsUC: IIsDateInDateConstraintsUC,
    private val appVersionTypeFilter: IAppVersionTypeFilter,
    private val notificationConfigMapper: NotificationConfigDomainMapper,
    private val appVersion: AppVersion,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IGetNotificationsForUserUC {

    override suspend fun execute(): List<Notification.Remote> {
        return withContext(dispatcher) {
            // Captured once so that every config's date check uses the same instant.
            val currentDate = Date()
            val notificationConfigs = notificationConfigRepository.getNotificationConfigs()

            // The current region is fetched again inside the lambda for each config, not once per
            // call.
            val filteredConfigs = notificationConfigs
                .filter { config -> config.countries.contains(getCurrentRegionUC.execute()) }
                .filter { config -> appVersionTypeFilter.execute(config.versions, appVersion) }
                .filter { config ->
                    isAppVersionInVersionConstraintUC.execute(
                        config.versions.versionConstraint,
                        appVersion.version
                    )
                }
                .filter { config ->
                    isDateInDateConstraintsUC.execute(
                        currentDate,
                        config.startDate,
                        config.endDate
                    )
                }

            // The output keeps the repository's order, minus the configs that failed a check.
            filteredConfigs.map(notificationConfigMapper::toDomain)
        }
    }
}
