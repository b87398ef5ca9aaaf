/*
 * Matches a constraint to the running app only when the constraint's version type equals the app's
 * type; version numbers are not compared.
 */
package com.evdano.mobile.notification_config.uc

import com.evdano.mobile.installsource.AppVersion
import com.evdano.mobile.notification_config.domain.AppVersionConstraint
import javax.inject.Inject

class AppVersionTypeFilter @Inject constructor() : IAppVersionTypeFilter {

    override fun execute(versionConstraint: AppVersionConstraint, appVersion: AppVersion): Boolean {
        return versionConstraint.versionType == appVersion.type
    }
}
