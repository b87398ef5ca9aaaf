/*
 * Wraps exactly one required DeviceInfo under the deviceInfo field.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class DeviceInfoResponseTO(
    val deviceInfo: DeviceInfo
)
