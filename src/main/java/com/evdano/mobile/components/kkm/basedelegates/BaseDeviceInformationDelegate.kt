package com.evdano.mobile.components.kkm.basedelegates

import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.FiscalDocData
import com.evdano.mobile.components.kkm.model.RecentCheque

@Deprecated("Избавиться от делегата")
interface BaseDeviceInformationDelegate<T>: BaseDelegate<T> {
    val deviceState: DeviceState
    /**
     * Unlike the deviceState property, results arrive through the listener rather than as a return
     * value.
     */
    fun checkDeviceStateWithoutErrorCheck(stateListener: StateListener)
    val deviceModel: String
    val deviceInfo: DeviceInfo
    val recentCheque: RecentCheque
    val lastRegistrationFiscalData: FiscalDocData
    val isAutonomous: Boolean
}
