/*
 * Contract for a yes-or-no check of a config's AppVersionConstraint against the running
 * AppVersion, used as a notification filter.
 */
package com.evdano.mobile.notification_config.uc

import com.evdano.mobile.installsource.AppVersion
import com.evdano.mobile.notification_config.domain.AppVersionConstraint

interface IAppVersionTypeFilter {
    fun execute(versionConstraint: AppVersionConstraint, appVersion: AppVersion): Boolean
}
