/*
 * Builds the counterparty menu on the default dispatcher. The repay-debt entry appears only when
 * the debt-payment feature is on, and it is enabled only for a positive debt. When the feature is
 * off, the list is empty.
 */
package com.evdano.mobile.pos.usecase.counterparty

import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCounterpartyMenuItemsUC @Inject constructor(
    private val featureSettingsRepo: IFeatureSettingsRepo,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
): IGetCounterpartyMenuItemsUC {

    override suspend fun execute(debtAmount: BigDecimal?): List<CounterpartyMenuItem> =
        withContext(dispatcher) {
            return@withContext buildList {
                if (featureSettingsRepo.isDebtPaymentEnabled) {
                    // A null debt counts as zero. For example, null, 0 or -5 disable the entry,
                    // while 0.01 enables it.
                    val isEnabled = (debtAmount?: BigDecimal.ZERO).signum() > 0
                    add(CounterpartyMenuItem(CounterpartyMenuItemType.REPAY_DEBT, isEnabled))
                }
            }
        }

}
