/*
 * Pairs a version constraint with the app version type it applies to.
 */
package com.evdano.mobile.notification_config.domain

import com.evdano.mobile.installsource.AppVersion

data class AppVersionConstraint(
    val versionConstraint: VersionConstraint,
    val versionType: AppVersion.Type
)
