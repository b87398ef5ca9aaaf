/*
 * Build type flag, which distinguishes a debug build from everything else.
 */
package com.evdano.mobile.installsource

enum class AppBuildType {
    DEBUG, OTHER
}
