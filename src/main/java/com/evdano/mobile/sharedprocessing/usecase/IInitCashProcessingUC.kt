/*
 * Contract for recording a cash payment from nullable amount and change.
 */
package com.evdano.mobile.sharedprocessing.usecase

import java.math.BigDecimal

interface IInitCashProcessingUC {

    suspend fun execute(amount: BigDecimal?, change: BigDecimal?)
}
