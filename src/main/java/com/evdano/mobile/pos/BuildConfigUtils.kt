/*
 * Turns BuildConfig.DEBUG into compile-time constants for release and non-release checks.
 */
package com.evdano.mobile.pos

object BuildConfigUtils {
    const val isReleaseBuild = !BuildConfig.DEBUG
    const val isNotReleaseBuild = BuildConfig.DEBUG
}
