/*
 * Reports whether expense receipts are enabled by reading the flag from the feature settings
 * repository.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsExpenseReceiptEnabledUC @Inject constructor(
    private val featureSettingsRepo: IFeatureSettingsRepo,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IIsExpenseReceiptEnabledUC {
    /**
     * The read is moved onto the IO dispatcher, so the caller suspends rather than blocking its
     * own thread.
     */
    override suspend fun execute(): Boolean = withContext(dispatcher) {
        featureSettingsRepo.isExpenseReceiptEnabled
    }
}
