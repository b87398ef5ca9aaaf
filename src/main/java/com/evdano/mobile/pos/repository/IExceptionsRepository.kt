/*
 * Supplies the exception reported when no current cashier is known.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.pos.common.exceptions.CashierDoesNotExistException

interface IExceptionsRepository {
    fun provideCashCashierDoesNotExistException(): CashierDoesNotExistException
}
