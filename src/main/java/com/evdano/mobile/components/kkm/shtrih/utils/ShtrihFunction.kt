/*
 * Shared helpers for the Shtrih delegates: a wrapper that turns JposException into
 * ShtrihDriverException, and mappers from payment type, operation type and tax rate to driver
 * codes. The payment and receipt mappers throw ShtrihDriverException on unsupported input, while
 * mapTaxRate falls back to 0.
 */
package com.evdano.mobile.components.kkm.shtrih.utils

import com.evdano.mobile.components.kkm.atol.json.dto.ProductOperationType
import com.evdano.mobile.components.kkm.exceptions.ShtrihDriverException
import com.evdano.mobile.components.kkm.model.SumType
import jpos.JposException

/**
 * Returns the action's result; only JposException is converted, using its message, or toString
 * when the message is null, and other exceptions pass through unchanged.
 */
@Throws(ShtrihDriverException::class)
internal fun <T> tryWithJposException(action: () -> T) =
    try {
        action.invoke()
    } catch (e: JposException) {
        throw ShtrihDriverException.create(e.message ?: e.toString())
    }

@Throws(ShtrihDriverException::class)
internal fun mapPaymentType(sumType: SumType): String {
    return when (sumType) {
        // ZERO shares CASH's code, so both return the string "0".
        SumType.CASH,
        SumType.ZERO -> 0.toString()
        SumType.NOCASH -> 4.toString()
        else -> throw ShtrihDriverException("Такой тип оплаты не поддерживаетя $sumType")
    }
}

@Throws(ShtrihDriverException::class)
internal fun mapReceiptType(operationType: ProductOperationType): Int {
    return when (operationType) {
        ProductOperationType.SELL -> 4
        ProductOperationType.SELL_RETURN -> 7
        else -> throw ShtrihDriverException("Данная операция не поддерживается  ($operationType)")
    }
}

/**
 * Any unlisted rate, for example 20, yields 0 instead of an error.
 */
internal fun mapTaxRate(taxRate: Int)= when (taxRate) {
    0 -> 3
    10 -> 2
    18 -> 1
    110 -> 5
    118 -> 4
    else -> 0
}
