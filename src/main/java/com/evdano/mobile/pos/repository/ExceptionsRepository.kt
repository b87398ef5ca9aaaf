/*
 * Builds a CashierDoesNotExistException whose message reports whether the cashier repository holds
 * a current cashier and a list of cashiers, each judged only by being non-null.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.pos.common.exceptions.CashierDoesNotExistException

import javax.inject.Singleton

@Singleton
class ExceptionsRepository(
        private val cashierRepository: ICashierRepository
): IExceptionsRepository {

    override fun provideCashCashierDoesNotExistException(): CashierDoesNotExistException {
        val cashierIsDefined = if (cashierRepository.cashier != null) "присутствует" else "отсутствует"
        // An empty but non-null cashiers list still counts as present.
        val cashiersAreDefined = if (cashierRepository.cashiers != null) "присутствуют" else "отсутствуют"
        val message = "У пользователя кассир $cashierIsDefined, в настройках кассиры $cashiersAreDefined"
        return CashierDoesNotExistException(message)
    }

}
