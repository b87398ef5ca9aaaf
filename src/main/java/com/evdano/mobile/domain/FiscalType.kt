/*
 * Lists three fiscal kinds; their ordinals follow declaration order, 0 through 2.
 */
package com.evdano.mobile.domain

enum class FiscalType {
    STANDARD, MASTER, CLOUD
}
