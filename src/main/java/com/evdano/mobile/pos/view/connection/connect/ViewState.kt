/*
 * Holds what the connect screen draws: a resolved title string and the device buttons in display
 * order.
 */
package com.evdano.mobile.pos.view.connection.connect

import com.evdano.mobile.pos.view.connection.connect.compose.DeviceButtonsTypes

data class ViewState(
    val title: String,
    val deviceButtons: List<DeviceButtonsTypes>
)
