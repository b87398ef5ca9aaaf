/*
 * Three states for a payment button: enabled, disabled, or absent altogether.
 */
package com.evdano.mobile.domain.payment

enum class ButtonState {
    ENABLED,
    DISABLED,
    ABSENT
}
