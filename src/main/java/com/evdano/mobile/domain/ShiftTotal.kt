package com.evdano.mobile.domain

import java.math.BigDecimal

/**
 * Shift totals per operation type, each with sum and count; revenue is kept as one ComplexSum.
 */
data class ShiftTotal(
        val isShiftOpen: Boolean, //есть ли открытая смена
        val cashSumInCashbox: BigDecimal, //сумма наличных в кассе
        val demandAndAdvance: SumCount, //продажа и предоплата
        val refund: SumCount, //возврат
        val cashIn: SumCount, //служебное внесение
        val cashOut: SumCount, //инкассация
        val debtRepayment: SumCount, //погашение долга
        val revenue: ComplexSum //выручка
)
