/*
 * Contract that returns a KkmConnectionDescription for a device type and connection type; the
 * covariant D lets providers of narrower device types serve as broader ones.
 */
package com.evdano.mobile.components

import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType

interface ConnectionDescriptionProvider<out D : KkmDeviceType> {
    fun getConnectionDescription(
        deviceType: KkmDeviceType,
        connectionType: KkmConnectionType,
    ): KkmConnectionDescription<out D>
}
