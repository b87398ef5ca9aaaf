/*
 * Parameters sent when requesting remote toggles: Android and app versions, build type, device
 * vendor type, acquiring provider, and a list of flag names.
 */
package com.evdano.mobile.configuration.repository.remote

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.components.kkm.KkmDeviceType

data class RemoteTogglesRequest(
        val androidVersion: String,
        val appVersion: String,
        val build: Build,
        val kktVendor: KkmDeviceType,
        val acquiringProvider: AcquiringType,
        val flags: List<String>
) {
    enum class Build {
        PRODUCTION, DEVELOPMENT, STAGE
    }
}
