/*
 * Sealed set of connection parameters, one subclass per device variant, so a `when` over it can be
 * exhaustive. The USB variant is a singleton object and the OrangeBox and Pax variants carry no
 * fields. Bluetooth carries only an address, while Wi-Fi carries address, port, model and
 * connection type.
 */
package com.evdano.mobile.components.kkm.model

import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.atol.AtolModel
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineToken

sealed class DeviceInitData {
    object AtolUsbDeviceInitData : DeviceInitData()
    class OrangeBoxDeviceInitData : DeviceInitData()
    class PaxInitData : DeviceInitData()
    data class AtolBluetoothDeviceInitData(val deviceAddress: String) : DeviceInitData()
    //  Для онлайн атола используем готовый токен
    class AtolOnlineInitData(val token: AtolOnlineToken, val atolOnlineInfoData: AtolOnlineInfoData): DeviceInitData()
    /**
     * Port stays a String here, so nothing in this class checks that it is numeric or in range.
     */
    data class AtolWifiDeviceInitData(
            val ipAdress: String,
            val port: String,
            val model: AtolModel,
            val connectionType: KkmConnectionType
    ) : DeviceInitData()
}
