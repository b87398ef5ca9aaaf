/*
 * Tells a bonus result apart as either earning or spending.
 */
package com.evdano.mobile.pos.model.dto.recalc

enum class TransactionType {
    EARNING, SPENDING
}
