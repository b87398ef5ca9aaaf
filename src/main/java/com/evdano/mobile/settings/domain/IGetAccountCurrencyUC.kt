/*
 * Contract for a synchronous account currency read; marked deprecated.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.AccountCurrency

@Deprecated("use CompanySettingsRepo")
interface IGetAccountCurrencyUC {
    fun execute(): AccountCurrency
}
