/*
 * Turns a possibly partial connection description into a ready device. At construction, the
 * injected driver map is split into a prober table and a factory table, each keyed by device type.
 * probe asks the type's prober to complete the description. If that yields nothing, it falls back
 * to the caller's description. It then hands the result to the type's factory, together with the
 * state listener given through Factory.create.
 */
package com.evdano.mobile.components.kkm.probe

import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmDevice
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmDriver
import com.evdano.mobile.components.kkm.KktFactory
import com.evdano.mobile.components.kkm.StateListener

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Maybe

class DeviceProvider @AssistedInject constructor(
    drivers: Map<KkmDeviceType, @JvmSuppressWildcards KkmDriver<*, *>>,
    @Assisted private val kkmStateListener: StateListener?
) : IDeviceProvider {

    @AssistedFactory
    interface Factory : IDeviceProvider.Factory<DeviceProvider>

    /**
     * Drivers whose prober or factory is null are left out of the matching table, so a type can
     * have a factory but no prober.
     */
    private val realProbers: Map<KkmDeviceType, IDeviceProber<out KkmDeviceType>> =
        drivers.asSequence()
            .mapNotNull { entry ->
                entry.value.deviceProber?.let { entry.key to it }
            }
            .toMap(HashMap(drivers.size))

    private val deviceFactories: Map<KkmDeviceType, KktFactory<out KkmDevice, out KkmDeviceType>> =
        drivers.asSequence()
            .mapNotNull { entry ->
                entry.value.deviceFactory?.let { entry.key to it }
            }
            .toMap(HashMap(drivers.size))

    override fun <D : KkmDeviceType> probe(
        deviceType: D,
        connectionDescription: KkmConnectionDescription<out D>
    ): Maybe<KkmDevice> = Maybe.fromCallable {
        // A missing prober gives null here, so fromCallable completes empty; flatMap is then
        // skipped and the fallback below is used.
        @Suppress("UNCHECKED_CAST")
        realProbers[deviceType] as IDeviceProber<D>?
    }
        .flatMap { it.probe(connectionDescription) }
        // With no prober registered or nothing found, the given description is used as is.
        .switchIfEmpty(Maybe.just(connectionDescription as KkmConnectionDescription<D>))
        .map { realDescription ->
            @Suppress("UNCHECKED_CAST")
            val deviceFactory =
                deviceFactories[deviceType] as KktFactory<KkmDevice, D>
            val description: KkmConnectionDescription<D> = realDescription
            deviceFactory.create(description, kkmStateListener!!)
        }
}
