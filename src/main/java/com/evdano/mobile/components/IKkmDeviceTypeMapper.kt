/*
 * Maps a KkmDevice instance to its KkmDeviceType classification.
 */
package com.evdano.mobile.components

import com.evdano.mobile.components.kkm.KkmDevice
import com.evdano.mobile.components.kkm.KkmDeviceType

interface IKkmDeviceTypeMapper {

    fun toType(device: KkmDevice): KkmDeviceType
}
