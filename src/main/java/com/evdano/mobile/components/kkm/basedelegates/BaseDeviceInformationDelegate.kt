/*
 * Read-only queries on a device whose printer type is T: state, model, info, last cheque, last
 * registration fiscal data and autonomous mode. Each returns a plain value at once, except the
 * state check, which reports through a StateListener.
 */
package com.evdano.mobile.components.kkm.basedelegates

import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.FiscalDocData
import com.evdano.mobile.components.kkm.model.RecentCheque

@Deprecated("Избавиться от делегата")
interface BaseDeviceInformationDelegate<T>: BaseDelegate<T> {
    fun getDeviceState(): DeviceState
    /**
     * Unlike getDeviceState, results arrive through the listener rather than as a return
     * value.
     */
    fun checkDeviceStateWithoutErrorCheck(stateListener: StateListener?)
    fun getDeviceModel(): String
    fun getDeviceInfo(): DeviceInfo
    fun getRecentCheque(): RecentCheque
    fun getLastRegistrationFiscalData(): FiscalDocData
    fun isAutonomous(): Boolean
}
