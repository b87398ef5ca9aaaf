/*
 * Represents a card payment as a device identifier plus its acquiring transaction, tagged by one
 * of five subtypes so code can branch on which kind of payment it is. Each subtype is a data class
 * that carries the same two fields.
 */
package com.evdano.mobile.acquiring.domain.models

import com.evdano.mobile.acquiring.model.AcquiringTransaction

/**
 * Because the class is sealed, the subtypes are fixed at these five, so a when over a Payment can
 * be exhaustive without an else branch.
 */
sealed class Payment(
    open val deviceId: Long,
    open val acquiringTransaction: AcquiringTransaction
) {
    /**
     * Equality also depends on the subtype, so an MsPosPayment never equals an GaltatraPayment with
     * the same deviceId and transaction.
     */
    data class MsPosPayment(
        override val deviceId: Long,
        override val acquiringTransaction: AcquiringTransaction
    ) : Payment(deviceId, acquiringTransaction)

    data class GaltatraPayment(
        override val deviceId: Long,
        override val acquiringTransaction: AcquiringTransaction
    ) : Payment(deviceId, acquiringTransaction)

    data class PbfPayment(
        override val deviceId: Long,
        override val acquiringTransaction: AcquiringTransaction
    ) : Payment(deviceId, acquiringTransaction)

    data class PaxPayment(
        override val deviceId: Long,
        override val acquiringTransaction: AcquiringTransaction
    ) : Payment(deviceId, acquiringTransaction)

    data class SberPayment(
        override val deviceId: Long,
        override val acquiringTransaction: AcquiringTransaction
    ) : Payment(deviceId, acquiringTransaction)
}
