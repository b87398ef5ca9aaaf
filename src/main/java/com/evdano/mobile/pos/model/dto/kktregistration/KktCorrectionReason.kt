/*
 * Enumerates four correction reasons, with ordinals following declaration order.
 */
package com.evdano.mobile.pos.model.dto.kktregistration

enum class KktCorrectionReason {
    CHANGE_FN,
    CHANGE_OFD,
    CHANGE_USER_ATTR,
    CHANGE_KKT_SETTINGS
}
