package com.evdano.mobile.components.kkm.probe

import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmDeviceType

import io.reactivex.Maybe

/**
 * DeviceProvider looks a prober up by its type and, when it emits empty, falls back to the partial
 * description.
 */
interface IDeviceProber<D : KkmDeviceType> {
    /**
     * Reassembles given [connectionDescription].
     *
     * Provides mechanism of getting a full connection description from
     * a partial one.
     *
     * @return emits the full connection description,
     * or [Maybe.empty()][Maybe.empty] if nothing was found
     */
    fun probe(connectionDescription: KkmConnectionDescription<out D>):
            Maybe<KkmConnectionDescription<D>>
}
