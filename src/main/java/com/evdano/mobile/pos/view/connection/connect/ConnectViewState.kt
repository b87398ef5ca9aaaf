/*
 * Converts device buttons between the MVI layer's DeviceButton and the Compose layer's
 * DeviceButtonsTypes, mapping each constant to the one with the same name in both directions.
 */
package com.evdano.mobile.pos.view.connection.connect

import com.evdano.mobile.pos.view.connection.connect.compose.DeviceButtonsTypes
import com.evdano.mobile.pos.view.connection.connect.mvi.DeviceButton

fun DeviceButton.toUi(): DeviceButtonsTypes {
    // The when has no else branch, so a constant added to either enum stops compilation here until
    // it is mapped.
    return when (this) {
        DeviceButton.ATOL -> DeviceButtonsTypes.ATOL
        DeviceButton.PBF -> DeviceButtonsTypes.PBF
        DeviceButton.ATOL_ONLINE -> DeviceButtonsTypes.ATOL_ONLINE
        DeviceButton.GALTATRA -> DeviceButtonsTypes.GALTATRA
        DeviceButton.SBER -> DeviceButtonsTypes.SBER
    }
}

fun DeviceButtonsTypes.toDomain(): DeviceButton {
    return when (this) {
        DeviceButtonsTypes.ATOL -> DeviceButton.ATOL
        DeviceButtonsTypes.PBF -> DeviceButton.PBF
        DeviceButtonsTypes.ATOL_ONLINE -> DeviceButton.ATOL_ONLINE
        DeviceButtonsTypes.GALTATRA -> DeviceButton.GALTATRA
        DeviceButtonsTypes.SBER -> DeviceButton.SBER
    }
}
