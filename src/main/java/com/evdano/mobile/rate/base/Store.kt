/*
 * Maps an installer package name to a Store, returning UNKNOWN when no entry matches.
 */
package com.evdano.mobile.rate.base

enum class Store(val packageName: String) {
    GOOGLE_PLAY_PACKAGE("com.android.vending"),
    UNKNOWN("");

    companion object {
        fun getByPackageName(packageName: String): Store =
                values().find { it.packageName == packageName } ?: UNKNOWN
    }
}
