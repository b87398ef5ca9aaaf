/*
 * Enumerates payment means: cash, non-cash, prepaid, credit, other.
 */
package com.evdano.mobile.components.kkm.model

enum class PaymentType {
    CASH, NONCASH, PREPAID, CREDIT, OTHER
}
