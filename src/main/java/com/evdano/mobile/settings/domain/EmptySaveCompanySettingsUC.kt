/*
 * A do-nothing ISaveCompanySettingsUC: execute accepts every setting and returns without touching
 * any repository, so callers keep the save contract with no side effects.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.AccountCurrency
import com.evdano.mobile.domain.PiotMode

import javax.inject.Inject

class EmptySaveCompanySettingsUC @Inject constructor(
) : ISaveCompanySettingsUC {

    override suspend fun execute(
            isMarkingEnabled: Boolean?,
            piotMode: PiotMode?,
            piotHost: String?,
            isDebtPaymentEnabled: Boolean?,
            isExpenseReceiptEnabled: Boolean?,
            accountCurrencyCode: AccountCurrency?
    ) {
        // No-op.
    }
}
