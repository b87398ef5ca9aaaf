/*
 * Maps each kind of device init data to the device type it belongs to.
 */
package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.kkm.model.DeviceInitData
import javax.inject.Inject

class DeviceInitDataToKkmDeviceTypeMapper @Inject constructor() {

    fun toType(deviceInitData: DeviceInitData): KkmDeviceType {
        // The when is used as an expression with no else branch, so a new DeviceInitData subtype
        // won't compile until it is mapped here. The Bluetooth, USB and Wi-Fi Atol variants all
        // give ATOL.
        return when (deviceInitData) {
            is DeviceInitData.AtolBluetoothDeviceInitData,
            is DeviceInitData.AtolUsbDeviceInitData,
            is DeviceInitData.AtolWifiDeviceInitData -> KkmDeviceType.ATOL
            is DeviceInitData.OrangeBoxDeviceInitData -> KkmDeviceType.ORANGE
            is DeviceInitData.PaxInitData -> KkmDeviceType.PAX
            is DeviceInitData.AtolOnlineInitData -> KkmDeviceType.ATOL_ONLINE
        }
    }
}
