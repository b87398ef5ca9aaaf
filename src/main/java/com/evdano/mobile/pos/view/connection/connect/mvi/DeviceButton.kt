/*
 * Device choices shown as buttons; bootstrap picks which ones appear.
 */
package com.evdano.mobile.pos.view.connection.connect.mvi

enum class DeviceButton {
    ATOL, ATOL_ONLINE, GALTATRA, PBF, SBER
}
