/*
 * Declares a device built through Dagger assisted injection: Dagger supplies the Context, while
 * each caller passes the connection description and state listener through Factory.
 */
package com.evdano.mobile.components.kkm.orangebox

import android.content.Context

import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KktFactory
import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.empty.EmptyDevice

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class OrangeBoxDevice @AssistedInject constructor(
    private val context: Context,
    @Assisted connection: KkmConnectionDescription<KkmDeviceType.ORANGE>,
    @Assisted
    listener: StateListener
) : EmptyDevice(listener) {

    /**
     * Dagger generates this factory's implementation; the class adds no members beyond it and
     * hands the listener on to the EmptyDevice superclass.
     */
    @AssistedFactory
    interface Factory : KktFactory<OrangeBoxDevice, KkmDeviceType.ORANGE>
}
