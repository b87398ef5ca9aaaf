/*
 * Enumerates three shift state types: opened, closed and expired.
 */
package com.evdano.mobile.components.kkm.model

enum class ShiftStateType {
    SHIFT_OPENED, SHIFT_CLOSED, SHIFT_EXPIRED
}
