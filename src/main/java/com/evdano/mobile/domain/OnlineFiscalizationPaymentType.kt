/*
 * Payment types for online fiscalization; CASH_CARD is a separate value from CASH and CARD.
 */
package com.evdano.mobile.domain

enum class OnlineFiscalizationPaymentType {
    CASH,
    CARD,
    QR,
    CASH_CARD
}
