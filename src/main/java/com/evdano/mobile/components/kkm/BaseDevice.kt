package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.kkm.basedelegates.IReqParamsStoringDelegate
import com.evdano.mobile.components.kkm.model.DeviceState

/**
 * Base of every fiscal register device. Holds the marking-code requisites stored for the next
 * cheque and hands the states the driver reports on to the manager's listener, while the device
 * says it emits state changes.
 */
abstract class BaseDevice(private val stateListener: StateListener) : KkmDevice, StateListener {

	abstract val shouldEmitStateChanges: Boolean

	override val reqParamsStoringDelegate: IReqParamsStoringDelegate = ChestnyZnakStoringDelegate()

	override fun onStateChanged(deviceState: DeviceState) {
		if (shouldEmitStateChanges) stateListener.onStateChanged(deviceState)
	}
}
