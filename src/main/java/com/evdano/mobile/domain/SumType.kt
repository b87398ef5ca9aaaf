/*
 * Kinds of payment sum, from single tenders to mixed and debt.
 */
package com.evdano.mobile.domain

enum class SumType {
    CASH, NOCASH, MIXED, QR, ZERO, BY_ADVANCE, BY_GIFT_CARD, BY_DEBT
}
