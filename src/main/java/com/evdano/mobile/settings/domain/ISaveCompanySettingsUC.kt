/*
 * A suspend contract for saving company settings. isMarkingEnabled defaults to false, but because
 * it comes before required parameters it can be left out only when the rest are passed by name.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.AccountCurrency
import com.evdano.mobile.domain.PiotMode

interface ISaveCompanySettingsUC {

    suspend fun execute(
            isMarkingEnabled: Boolean? = false,
            piotMode: PiotMode?,
            piotHost: String?,
            isDebtPaymentEnabled: Boolean?,
            isExpenseReceiptEnabled: Boolean?,
            accountCurrencyCode: AccountCurrency?
    )
}
