/*
 * Saves company settings on the injected dispatcher by splitting the arguments among the marking,
 * feature and company settings repositories.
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

class SaveCompanySettingsUC4 @Inject constructor(
    private val markingRepo: IMarkingSettingsRepo,
    private val featureSettingsRepo: IFeatureSettingsRepo,
    private val companySettingsRepo: ICompanySettingsRepo,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    ) : ISaveCompanySettingsUC {

    /**
     * A null flag is stored as false and a null piot mode as NONE, so these settings always end up
     * with a value. The piot host and account currency are stored as given, including null.
     */
    override suspend fun execute(
        isMarkingEnabled: Boolean?,
        piotMode: PiotMode?,
        piotHost: String?,
        isDebtPaymentEnabled: Boolean?,
        isExpenseReceiptEnabled: Boolean?,
        accountCurrency: AccountCurrency?,
        ) = withContext(dispatcher) {
        markingRepo.isMarkingEnabled = isMarkingEnabled ?: false
        markingRepo.piotMode = piotMode ?: PiotMode.NONE
        markingRepo.piotHost = piotHost

        featureSettingsRepo.isDebtPaymentEnabled = isDebtPaymentEnabled ?: false
        featureSettingsRepo.isExpenseReceiptEnabled = isExpenseReceiptEnabled ?: false

        // The writes run one after another with nothing grouping them, so if a later write fails,
        // the earlier ones stay.
        companySettingsRepo.accountCurrency = accountCurrency

        // Fixes the result of the withContext block, and so of execute, as Unit.
        Unit
    }
}
