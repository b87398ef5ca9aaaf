/*
 * Finds the blocked-version config that applies to the running app, working on the IO dispatcher.
 * Configs from the repository are narrowed to the current region, then to the app's version type.
 * The first config whose constraint contains the app's version number is returned, or null if none
 * does.
 */
package com.evdano.mobile.notification_config.uc

import com.evdano.mobile.installsource.AppVersion
import com.evdano.mobile.notification_config.IGetBlockingNotificationForUserUC
import com.evdano.mobile.notification_config.INotificationConfigRepository
import com.evdano.mobile.notification_config.domain.BlockedVersionConfig
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.region.uc.IGetCurrentRegionUC
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetBlockingNotificationForUserUC @Inject constructor(
    private val notificationConfigRepository: INotificationConfigRepository,
    private val getCurrentRegionUC: IGetCurrentRegionUC,
    private val isAppVersionInVersionConstraintUC: IIsAppVersionInVersionConstraintUC,
    private val appVersionTypeFilter: IAppVersionTypeFilter,
    private val appVersion: AppVersion,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IGetBlockingNotificationForUserUC {

    override suspend fun execute(): BlockedVersionConfig? = withContext(dispatcher) {
        val blockedVersionConfigList = notificationConfigRepository.getBlockedVersionConfigs()
            .filter {
                // The region use case is called again for every config the repository returns, and
                // not at all when that list is empty.
                it.countries.contains(getCurrentRegionUC.execute())
            }

        val appVersion = appVersion

        val blockedVersionConfig = blockedVersionConfigList
            .filter { appVersionTypeFilter.execute(it.versions, appVersion) }
            .firstOrNull { isAppVersionInVersionConstraintUC.execute(it.versions.versionConstraint, appVersion.version) }

        blockedVersionConfig
    }
}
