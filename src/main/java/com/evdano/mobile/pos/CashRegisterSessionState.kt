package com.evdano.mobile.pos

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.model.ShiftState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.reactive.asFlow

/**
 * The shift of the connected cash register (KKT), as [MainActivity] watches it.
 */
sealed interface CashRegisterSessionState {
    object Open : CashRegisterSessionState
    object Closed : CashRegisterSessionState
}

/**
 * Watches the connected cash register for [MainActivity]: [session] asks each device the manager
 * hands on for its shift; [connectionChannel] holds the last failure to reach it, null once it answers.
 */
class CashRegisterSessionManager(private val kkmDeviceManager: IKkmDeviceManager) {

    private val connectionError = MutableStateFlow<String?>(null)

    val connectionChannel: Flow<String?> = connectionError.asStateFlow()

    val session: Flow<CashRegisterSessionState> = kkmDeviceManager.observeDevice().asFlow()
        .mapNotNull { device ->
            val kkmDevice = device.orElse(null) ?: return@mapNotNull null
            try {
                val shiftState = kkmDevice.getShiftState()
                connectionError.value = null
                if (shiftState == ShiftState.CLOSED) CashRegisterSessionState.Closed else CashRegisterSessionState.Open
            } catch (e: Exception) {
                connectionError.value = e.message ?: e.toString()
                null
            }
        }
}
