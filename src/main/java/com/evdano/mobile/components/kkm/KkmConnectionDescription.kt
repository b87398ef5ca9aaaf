/*
 * Models how to reach a device as a sealed hierarchy. The options are USB, Bluetooth by MAC or
 * device address, an HTTP API with settings, integrated, or a network host with port, medium and
 * model. D ties a description to a device type, and ApiSettings and KkmModel subtypes fix it to
 * one concrete type. Callers branch on the subtype or use the as* casts.
 */
package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineAuthorizeData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineToken

sealed class KkmConnectionDescription<D : KkmDeviceType> {

    sealed class Usb<D : KkmDeviceType> : KkmConnectionDescription<D>() {
        /**
         * Unfilled and Filled hold no data and don't override equals, so separate instances
         * compare unequal. Tell them apart by type.
         */
        class Unfilled<D : KkmDeviceType> : Usb<D>()
        class Filled<D : KkmDeviceType> : Usb<D>()
    }

    sealed class Bluetooth<D : KkmDeviceType> : KkmConnectionDescription<D>() {
        data class Mac<D : KkmDeviceType>(val mac: String) : Bluetooth<D>()
        data class Device<D : KkmDeviceType>(val deviceAddress: String) : Bluetooth<D>()
    }

    /**
     * ApiSettings<out D> accepts settings whose type argument is D. AtolOnline fixes it to
     * ATOL_ONLINE, so only HttpApi<ATOL_ONLINE> can hold it.
     */
    data class HttpApi<D : KkmDeviceType>(val settings: ApiSettings<out D>) : KkmConnectionDescription<D>() {

        sealed class ApiSettings<D : KkmDeviceType> {

            data class AtolOnline(
                val authData: AtolOnlineAuthorizeData,
                val infoData: AtolOnlineInfoData,
                val token: AtolOnlineToken?
            ) : ApiSettings<KkmDeviceType.ATOL_ONLINE>()
        }
    }

    class Integrated<D : KkmDeviceType> : KkmConnectionDescription<D>()

    data class Network<D : KkmDeviceType>(
        val ip: String,
        val port: Int,
        val physicalMedium: PhysicalMedium,
        val kkmModel: KkmModel<out D>
    ) : KkmConnectionDescription<D>() {

        sealed class KkmModel<D : KkmDeviceType> {

            data class Atol(val modelId: Int) : KkmModel<KkmDeviceType.ATOL>()
        }

        /**
         * Each medium carries its connection type, reachable only through asConnectionType(). For
         * example, WIFI gives WIFI_CONNECTION.
         */
        enum class PhysicalMedium(private val connectionType: KkmConnectionType) {
            ETHERNET(KkmConnectionType.ETH_CONNECTION),
            WIFI(KkmConnectionType.WIFI_CONNECTION);

            fun asConnectionType(): KkmConnectionType = connectionType
        }
    }

    /**
     * The as* helpers are unchecked casts. For example, asUsb() on a Bluetooth description throws
     * ClassCastException.
     */
    fun asUsb(): Usb<D> = this as Usb<D>

    fun asBluetooth(): Bluetooth<D> = this as Bluetooth<D>

    fun asHttpApi(): HttpApi<D> = this as HttpApi<D>

    fun asNetwork(): Network<D> = this as Network<D>

    fun asIntegrated(): Integrated<D> = this as Integrated<D>

}
