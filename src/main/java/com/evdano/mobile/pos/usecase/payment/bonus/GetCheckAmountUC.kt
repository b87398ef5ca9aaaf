/*
 * Reports the amount to pay for the repository's current operation, read fresh on every call.
 */
package com.evdano.mobile.pos.usecase.payment.bonus

import com.evdano.mobile.datacart.IChequeRepository

import java.math.BigDecimal

import javax.inject.Inject

class GetCheckAmountUC @Inject constructor(
    private val chequeRepository: IChequeRepository
) : IGetCheckAmountUC {

    override fun execute(): BigDecimal = chequeRepository.currentOperation.toPay()
}
