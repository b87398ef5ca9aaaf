/*
 * Checks an app version string against an Equal, Bound or Range constraint by using the sign that
 * IVersionsComparator returns, with the app version as the first argument. A Range is simply two
 * Bounds applied in turn. Any Throwable raised while comparing is logged at INFO and turns into
 * false, so a version the comparator cannot parse excludes the notification and does not crash the
 * filter.
 */
package com.evdano.mobile.notification_config.uc

import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.notification_config.domain.VersionConstraint
import com.evdano.mobile.pos.common.IVersionsComparator
import javax.inject.Inject

class IsAppVersionInVersionConstraintUC @Inject constructor(
    private val versionsComparator: IVersionsComparator,
    private val writeLogUC: IWriteLogUC
) : IIsAppVersionInVersionConstraintUC {

    override fun execute(versionConstraint: VersionConstraint, appVersion: String): Boolean {
        return try {
            when (versionConstraint) {
                is VersionConstraint.Equal -> isAppVersionEqual(versionConstraint, appVersion)
                is VersionConstraint.Bound -> isAppVersionInBound(versionConstraint, appVersion)
                is VersionConstraint.Range -> isAppVersionInRange(versionConstraint, appVersion)
            }
        } catch (ex: Throwable) {
            writeLogUC.execute(
                logLevel = LogLevel.INFO,
                message = "$LOG_TAG execute error: $ex"
            )
            false
        }
    }

    private fun isAppVersionEqual(constraint: VersionConstraint.Equal, appVersion: String): Boolean {
        // A result of 0 means the two versions match; no other result counts.
        return versionsComparator.compare(appVersion, constraint.version) == 0
    }

    private fun isAppVersionInBound(bound: VersionConstraint.Bound, appVersion: String): Boolean {
        // The branches read a positive result as the app being above the bound. For a result of 0,
        // isInclude=false gives false for both GreaterThan and LessThan.
        val comparisonResult = versionsComparator.compare(appVersion, bound.version)
        return when (bound) {
            is VersionConstraint.Bound.GreaterThan -> {
                if (bound.isInclude) comparisonResult >= 0 else comparisonResult > 0
            }

            is VersionConstraint.Bound.LessThan -> {
                if (bound.isInclude) comparisonResult <= 0 else comparisonResult < 0
            }
        }
    }

    private fun isAppVersionInRange(constraint: VersionConstraint.Range, appVersion: String): Boolean {
        // The from bound is checked first, and the to bound is skipped once from fails. Each end
        // is a full Bound, so its direction comes from the data.
        val isPassedFrom = isAppVersionInBound(constraint.from, appVersion)
        if (!isPassedFrom) return false

        val isPassedTo = isAppVersionInBound(constraint.to, appVersion)

        return isPassedTo
    }

    private companion object {
        const val LOG_TAG = "IsAppVersionInVersionConstraintUC"
    }
}
