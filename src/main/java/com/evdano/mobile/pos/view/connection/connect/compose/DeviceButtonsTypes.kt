/*
 * Lists the device choices the connect screen can show. Each carries the string and drawable
 * resource ids used to render its button, so the UI needs no separate lookup table.
 */
package com.evdano.mobile.pos.view.connection.connect.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evdano.mobile.pos.R

enum class DeviceButtonsTypes(
    @StringRes val title: Int,
    @DrawableRes val image: Int
) {
    ATOL(R.string.connect_atol, R.drawable.ic_connect_atol),
    ATOL_ONLINE(R.string.connect_atol_online, R.drawable.ic_connect_atol_online),
    GALTATRA(R.string.connect_galtatra, R.drawable.ic_connect_galtatra),
    PBF(R.string.connect_unitodi, R.drawable.ic_connect_unitodi),
    SBER(R.string.connect_sber, R.drawable.ic_connect_sber)
}
