/*
 * Pairs each incoming DeviceState with a value fixed at construction, which may be null, so both
 * travel on together.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.components.kkm.model.DeviceState

internal class DeviceStateWithValue(
        private val value: Any?
) : (DeviceState) -> Pair<DeviceState, Any?> {

    override fun invoke(state: DeviceState): Pair<DeviceState, Any?> =
            state to value
}
