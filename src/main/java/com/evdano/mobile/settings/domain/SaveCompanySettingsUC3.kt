/*
 * Saves the marking settings, the expense-receipt flag and the account currency on the injected
 * default dispatcher, and suspends the caller until all five writes finish. A null flag falls back
 * to false and a null piotMode falls back to PiotMode.NONE. isDebtPaymentEnabled is accepted but
 * not stored.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.AccountCurrency
import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.settings.remote.ICompanySettingsRepo
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Deprecated("use SaveCompanySettingsUC4")
class SaveCompanySettingsUC3 @Inject constructor(
        private val markingRepo: IMarkingSettingsRepo,
        private val featureSettingsRepo: IFeatureSettingsRepo,
        @param:DefaultDispatcher private val dispatcher: CoroutineDispatcher,
        private val companySettingsRepo: ICompanySettingsRepo
) : ISaveCompanySettingsUC {

    override suspend fun execute(
            isMarkingEnabled: Boolean?,
            piotMode: PiotMode?,
            piotHost: String?,
            isDebtPaymentEnabled: Boolean?,
            isExpenseReceiptEnabled: Boolean?,
            accountCurrency: AccountCurrency?
    ) {
        // The writes happen in sequence without rollback; if one setter throws, the earlier ones
        // stay applied.
        withContext(dispatcher) {
            markingRepo.isMarkingEnabled = isMarkingEnabled ?: false
            markingRepo.piotMode = piotMode ?: PiotMode.NONE
            markingRepo.piotHost = piotHost
            // A null argument stores false, which turns expense receipts off rather than keeping
            // the previous value, while piotHost and accountCurrency are written even when null.
            featureSettingsRepo.isExpenseReceiptEnabled = isExpenseReceiptEnabled ?: false
            companySettingsRepo.accountCurrency = accountCurrency
        }
    }
}
