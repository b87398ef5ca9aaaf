/*
 * Contract for deciding whether a device supports marking-code verification.
 */
package com.evdano.mobile.components.usecase

import com.evdano.mobile.components.kkm.model.DeviceInfo

interface IKktSupportCodeValidationUC {

    fun execute(device: DeviceInfo): Boolean

}
