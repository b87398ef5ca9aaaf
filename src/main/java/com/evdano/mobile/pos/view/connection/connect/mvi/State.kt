/*
 * Screen state that always carries the connection type: Init holds only that, while Ready adds
 * device buttons and optional Atol Online auth data.
 */
package com.evdano.mobile.pos.view.connection.connect.mvi

import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData
import com.evdano.mobile.pos.view.connection.ConnectionActivity.ConnectionType

sealed class State {
    abstract val connectionType: ConnectionType

    data class Init(
        override val connectionType: ConnectionType
    ) : State()

    data class Ready(
        override val connectionType: ConnectionType,
        val deviceButtons: List<DeviceButton>,
        val atolOnlineAuthData: KktAtolOnlineAuthData?
    ) : State()

    /**
     * Unchecked cast that throws ClassCastException on Init, so call it only once the state is
     * Ready.
     */
    fun requireReady() = this as Ready
}
