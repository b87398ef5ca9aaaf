/*
 * Enumerates four shift states, including the combined OPEN_OR_EXPIRED value.
 */
package com.evdano.mobile.components.kkm.model

enum class ShiftState {
    OPEN, CLOSED, EXPIRED, OPEN_OR_EXPIRED
}
