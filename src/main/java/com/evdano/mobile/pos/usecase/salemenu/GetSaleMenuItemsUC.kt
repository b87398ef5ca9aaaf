/*
 * Builds the sale menu on the injected default dispatcher. The advance item is added only when the
 * advance-payment setting is Enabled, and the customers list only when the debt-payment feature
 * flag is on. When both are present, advance comes first.
 */
package com.evdano.mobile.pos.usecase.salemenu

import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetSaleMenuItemsUC @Inject constructor(
    private val featureSettingsRepo: IFeatureSettingsRepo,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : IGetSaleMenuItemsUC {

    /**
     * A null or non-Enabled setting yields no advance item, so the list may be empty.
     */
    override suspend fun execute(advancePayment: AdvancePayment?): List<SaleMenuItem> = withContext(dispatcher) {
        buildList {
            if (advancePayment is AdvancePayment.Enabled) {
                add(SaleMenuItem.ADVANCE)
            }

            if (featureSettingsRepo.isDebtPaymentEnabled) {
                add(SaleMenuItem.CUSTOMERS_LIST)
            }
        }
    }
}
