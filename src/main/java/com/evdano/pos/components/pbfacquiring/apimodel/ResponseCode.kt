/*
 * Result codes compared as text: "0" approves, "1" declines, and the two-letter codes mark
 * terminal states.
 */
package com.evdano.pos.components.pbfacquiring.apimodel

enum class ResponseCode(val pbfValue: String) {
    OPERATION_IS_APPROVED("0"),
    OPERATION_DECLINED("1"),
    LOW_BATTERY("LB"),
    TERMINAL_IS_BUSY("TB"),
    CONFIGURATION_ERROR("KE"),
    INITIALIZATION_ERROR("IE")
}
