/*
 * Being a fun interface, StateListener can be given as a Kotlin lambda that receives each new
 * DeviceState.
 */
package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.kkm.model.DeviceState

fun interface StateListener {
	fun onStateChanged(deviceState: DeviceState)
}
