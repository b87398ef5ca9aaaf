/*
 * Contract for deciding whether an app version string satisfies a VersionConstraint.
 */
package com.evdano.mobile.notification_config.uc

import com.evdano.mobile.notification_config.domain.VersionConstraint

interface IIsAppVersionInVersionConstraintUC {
    fun execute(versionConstraint: VersionConstraint, appVersion: String): Boolean
}
