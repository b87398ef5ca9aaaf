/*
 * Lists three fiscal states; their ordinals follow declaration order, 0 through 2.
 */
package com.evdano.mobile.domain

enum class FiscalStatus {
    PENDING, IN_PROGRESS, OK
}
