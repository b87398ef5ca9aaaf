/*
 * Enum with two constants that tell earning a bonus apart from spending it.
 */
package com.evdano.mobile.pos.model.dto.recalc

enum class TransactionTypeTO {
    EARNING,
    SPENDING
}
