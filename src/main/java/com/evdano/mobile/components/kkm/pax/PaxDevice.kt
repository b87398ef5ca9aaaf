/*
 * Defines the PAX cash register device, built through Dagger assisted injection: the Context is
 * injected, while the connection description and state listener are supplied at creation through
 * the Factory. All behaviour is inherited from EmptyDevice.
 */
package com.evdano.mobile.components.kkm.pax

import android.content.Context

import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KktFactory
import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.empty.EmptyDevice

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PaxDevice @AssistedInject constructor(
    private val context: Context,
    @Assisted connection: KkmConnectionDescription<KkmDeviceType.PAX>,
    @Assisted listener: StateListener
) : EmptyDevice(listener) {

    /**
     * Dagger generates this factory's implementation; the two assisted values become the arguments
     * of its creation method.
     */
    @AssistedFactory
    interface Factory : KktFactory<PaxDevice, KkmDeviceType.PAX>
}
