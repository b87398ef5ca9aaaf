/*
 * Declares a deprecated Rx contract whose execute returns a Single emitting one Boolean.
 */
package com.evdano.mobile.pos.view.shift.utils

import io.reactivex.Single

@Deprecated("use IsExpenseReceiptEnabledUC")
interface IIsExpenseReceiptEnabledRxUC {
    fun execute(): Single<Boolean>
}
