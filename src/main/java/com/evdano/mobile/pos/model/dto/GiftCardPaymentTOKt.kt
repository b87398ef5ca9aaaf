/*
 * Adds an extension that totals a nullable list of gift card payments.
 */
@file:JvmName("GiftCardPaymentTOKt")

package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.domain.GiftCardPayment
import com.evdano.mobile.pos.model.mappers.GiftCardPaymentTODomainMapper
import java.math.BigDecimal

/**
 * Maps each item to its domain form, then folds paymentSum from zero; a null or empty list gives
 * 0, and sums 5.50 and 4.50 give 10.00.
 */
fun List<GiftCardPaymentTO>?.byGiftCardSum(toMapper: GiftCardPaymentTODomainMapper): BigDecimal =
    this?.map { toMapper.toDomain(it) }
        ?.fold(0.toBigDecimal()) { gCardSum, giftCardPayment: GiftCardPayment ->
            gCardSum + giftCardPayment.paymentSum
        } ?: 0.toBigDecimal()
