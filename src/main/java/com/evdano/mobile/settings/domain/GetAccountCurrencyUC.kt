/*
 * Returns the account currency kept in the company settings repository, or the default account
 * currency when none is stored.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.AccountCurrency
import com.evdano.mobile.settings.remote.CompanySettingsRepo

import javax.inject.Inject

class GetAccountCurrencyUC @Inject constructor(
    private val companySettingsRepo: CompanySettingsRepo
) : IGetAccountCurrencyUC {
    override fun execute(): AccountCurrency = companySettingsRepo.accountCurrency ?: AccountCurrency.defaultAccountCurrency
}
