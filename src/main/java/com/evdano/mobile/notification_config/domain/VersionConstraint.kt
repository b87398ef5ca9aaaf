/*
 * Models app version matching as a closed set of cases: one bound, a Range with a lower and an
 * upper bound, or an exact Equal version.
 */
package com.evdano.mobile.notification_config.domain

sealed interface VersionConstraint {
    sealed interface Bound {
        val version: String
        val isInclude: Boolean

        /**
         * Each bound is itself a VersionConstraint, so it can stand alone as a one-sided limit or
         * sit inside a Range.
         */
        data class LessThan(override val version: String, override val isInclude: Boolean): VersionConstraint, Bound
        data class GreaterThan(override val version: String, override val isInclude: Boolean): VersionConstraint, Bound
    }

    data class Range(val from: Bound.GreaterThan, val to: Bound.LessThan): VersionConstraint
    data class Equal(val version: String): VersionConstraint
}
