/*
 * Sealed set of initialization outcomes. Only the online variant carries data, its token; the
 * other three are singleton objects.
 */
package com.evdano.mobile.components.kkm.model

import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineToken

sealed class DeviceInitResult {
    object OrangeBoxInitResult : DeviceInitResult()
    object AtolInitResult : DeviceInitResult()
    data class AtolOnlineInitResult(val token: AtolOnlineToken) : DeviceInitResult()
    object PaxInitResult : DeviceInitResult()
}
