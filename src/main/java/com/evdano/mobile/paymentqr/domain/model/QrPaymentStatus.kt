/*
 * Three states of a QR payment: done, rejected, or still in progress.
 */
package com.evdano.mobile.paymentqr.domain.model

enum class QrPaymentStatus {
    DONE,
    REJECTED,
    IN_PROGRESS
}
