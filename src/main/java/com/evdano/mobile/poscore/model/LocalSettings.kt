/*
 * Wraps an optional FRSettings; the shared default instance holds null.
 */
package com.evdano.mobile.poscore.model

data class LocalSettings(val frSettings: FRSettings?) {

    companion object {
        val default = LocalSettings(null)
    }
}
