package com.evdano.mobile.components.kkm.probe

import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmDevice
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.StateListener

import io.reactivex.Maybe

/**
 * Turns a partial connection description into a ready device, one device type at a time.
 */
interface IDeviceProvider {

    interface Factory<out T : IDeviceProvider> {
        /**
         * Takes a non-null listener, although the provider's constructor also accepts none.
         */
        fun create(kkmStateListener: StateListener): T
    }

    /**
     * Probes for a device of the requested [deviceType] using the given partial [connectionDescription]
     * and creates a [KkmDevice] from the result.
     *
     * @return emits the created device; the given [connectionDescription] is used as is
     * when no prober is known for [deviceType] or the prober finds nothing.
     */
    fun <D : KkmDeviceType> probe(
        deviceType: D,
        connectionDescription: KkmConnectionDescription<out D>
    ): Maybe<KkmDevice>
}
