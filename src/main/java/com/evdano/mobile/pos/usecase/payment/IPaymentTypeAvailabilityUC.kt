package com.evdano.mobile.pos.usecase.payment

import com.evdano.mobile.poscore.model.Operation

import java.math.BigDecimal

/**
 * Определяет, какие методы оплаты доступны для использования в текущей операции
 */
interface IPaymentTypeAvailabilityUC {
    /**
     * Built from three inputs: whether a payment is in progress, the total after all discounts,
     * and the current operation, which may be null.
     */
    operator fun invoke(
        inProgress: Boolean,
        sumWithAllDiscounts: BigDecimal,
        operation: Operation?,
    ): PaymentTypeAvailability
}
