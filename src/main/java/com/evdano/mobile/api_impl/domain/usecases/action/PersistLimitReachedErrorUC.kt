/*
 * Sorts a sync action into the kind of limit it hit and stores that kind in the retail store state
 * repository. Shift, cash, demand, advance and debt actions count as documents. The remaining
 * actions count as counterparties or products.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.domain.LimitReachedType
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.settings.remote.IRetailStoreStateRepository

import javax.inject.Inject

class PersistLimitReachedErrorUC @Inject constructor(
    private val retailStoreStateRepository: IRetailStoreStateRepository
) : IPersistLimitReachedErrorUC {

    override fun execute(action: SyncAction) {
        // The when has no else branch, so it must cover every SyncAction subtype, and a new
        // subtype will not compile until it is placed here. For example, CashIn gives DOCUMENT and
        // UpdateProduct gives PRODUCT.
        val type = when (action) {
            is SyncAction.Advance,
            is SyncAction.AdvanceRefund,
            is SyncAction.CashIn,
            is SyncAction.CashOut,
            is SyncAction.CloseShift,
            is SyncAction.DebtRepayment,
            is SyncAction.Demand,
            is SyncAction.DemandRefund,
            is SyncAction.OpenShift -> LimitReachedType.DOCUMENT
            is SyncAction.CreateCounterparty -> LimitReachedType.COUNTERPARTY
            is SyncAction.CreateProduct,
            is SyncAction.UpdateProduct -> LimitReachedType.PRODUCT
        }
        // Replaces any kind stored earlier, and the write runs synchronously because execute does
        // not suspend.
        retailStoreStateRepository.limitReached = type
    }
}
