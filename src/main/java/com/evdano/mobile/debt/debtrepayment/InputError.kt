/*
 * Validation errors for the refund amount, each holding the string resource for its message.
 */
package com.evdano.mobile.debt.debtrepayment

import androidx.annotation.StringRes
import com.evdano.debt.api_impl.R

enum class InputError(@StringRes val errorText: Int) {

    RefundDebtBiggerThanOverallDebt(R.string.debt_enter_not_more_than_debt_validation_error),
    RefundDebtIsZero(R.string.debt_enter_more_than_zero_validation_error)
}
