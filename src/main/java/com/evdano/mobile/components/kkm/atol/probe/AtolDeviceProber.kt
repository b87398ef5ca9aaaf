/*
 * Turns an ATOL connection description into a usable one, emitting it through a Maybe or
 * completing empty when nothing is found or probing does not apply. probe dispatches on the
 * subtype. Unfilled USB is filled when the USB prober reports a device, a Bluetooth MAC is looked
 * up among bonded devices, and a network address is validated. Invalid address errors become
 * NoKkmDeviceFoundException, while other errors pass through unchanged.
 */
package com.evdano.mobile.components.kkm.atol.probe

import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmConnectionDescription.Bluetooth
import com.evdano.mobile.components.kkm.KkmConnectionDescription.Bluetooth.Device
import com.evdano.mobile.components.kkm.KkmConnectionDescription.Bluetooth.Mac
import com.evdano.mobile.components.kkm.KkmConnectionDescription.HttpApi
import com.evdano.mobile.components.kkm.KkmConnectionDescription.Network
import com.evdano.mobile.components.kkm.KkmConnectionDescription.Usb
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.probe.IDeviceProber
import com.evdano.mobile.components.kkm.probe.InvalidIpAddressPort
import com.evdano.mobile.components.kkm.probe.InvalidMacAddress
import com.evdano.mobile.components.kkm.probe.usb.IUsbProber
import com.evdano.mobile.components.kkm.utils.BluetoothUtils
import com.evdano.mobile.components.kkm.utils.validateIpAddressAndPort
import com.evdano.mobile.pos.common.rx.mapError

import io.reactivex.Maybe

class AtolDeviceProber(
    private val usbProber: IUsbProber,
    private val bluetoothUtils: BluetoothUtils
) : IDeviceProber<KkmDeviceType.ATOL> {

    /**
     * This when expression has no else branch, so it compiles only while these branches cover
     * every subtype, and a new subtype forces a branch here. The casts only fix the type argument.
     */
    override fun probe(connectionDescription: KkmConnectionDescription<out KkmDeviceType.ATOL>): Maybe<KkmConnectionDescription<KkmDeviceType.ATOL>> {
        return when (connectionDescription) {
            is Usb<*> -> probeUsb(connectionDescription as Usb<KkmDeviceType.ATOL>)
            is Bluetooth<*> -> probeBt(connectionDescription as Bluetooth<KkmDeviceType.ATOL>)
            is Network<*> -> probeNetwork(connectionDescription as Network<KkmDeviceType.ATOL>)
            // Integrated and HTTP API devices are not probed
            is KkmConnectionDescription.Integrated,
            is HttpApi -> Maybe.empty()
        }
    }

    private fun probeUsb(desc: Usb<KkmDeviceType.ATOL>): Maybe<KkmConnectionDescription<KkmDeviceType.ATOL>> {
        return when (desc) {
            is Usb.Filled<*> -> Maybe.just(desc)
            is Usb.Unfilled -> usbProber.probeAllUsbDevices()
                .flatMapMaybe {
                    // A null from the callable makes the Maybe complete empty, so an empty device
                    // list ends the probe with no result.
                    Maybe.fromCallable { it.firstOrNull() }
                }
                .map {
                    // The filled description takes no arguments, so it records only that some
                    // device was found, not which one.
                    Usb.Filled<KkmDeviceType.ATOL>()
                }
        }
    }

    private fun probeBt(desc: Bluetooth<KkmDeviceType.ATOL>): Maybe<KkmConnectionDescription<KkmDeviceType.ATOL>> {
        // A MAC description is resolved to a Device built from the bonded device's address, while
        // a Device description is already resolved and is emitted as is.
        return when (desc) {
            is Mac -> bluetoothUtils.searchBondedByMac(desc.mac)
                .map<KkmConnectionDescription<KkmDeviceType.ATOL>> { Device<KkmDeviceType.ATOL>(it.address) }
                .mapError {
                    // A malformed MAC is reported the same way as a missing device, so callers see
                    // one "not found" error.
                    when (it) {
                        is InvalidMacAddress -> NoKkmDeviceFoundException()
                        else -> it
                    }
                }
            is Device<*> -> Maybe.just(desc)
        }
    }

    private fun probeNetwork(desc: Network<KkmDeviceType.ATOL>): Maybe<KkmConnectionDescription<KkmDeviceType.ATOL>> {
        // The validation call's result is ignored; if it throws, the Maybe fails with that error,
        // and otherwise the unchanged description is emitted.
        return Maybe.fromCallable<KkmConnectionDescription<KkmDeviceType.ATOL>> {
            validateIpAddressAndPort(desc.ip, desc.port)
            desc
        }.mapError {
            // An invalid IP or port becomes NoKkmDeviceFoundException, matching the Bluetooth
            // branch.
            when(it) {
                is InvalidIpAddressPort -> NoKkmDeviceFoundException()
                else -> it
            }
        }
    }
}
