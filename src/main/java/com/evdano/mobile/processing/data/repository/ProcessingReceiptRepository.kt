/*
 * Holds the latest receipt model and fiscal API outcome in memory only. Each save overwrites the
 * previous value, null included, and each getter returns whatever was stored last, so the values
 * live exactly as long as this instance.
 */
package com.evdano.mobile.processing.data.repository

import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel

import javax.inject.Inject

class ProcessingReceiptRepository @Inject constructor() : IProcessingReceiptRepository {

    private var recentReceipt: RecentChequeModel? = null
    private var fiscalApiOutcome: FiscalApiOutcome? = null

    override fun save(recentReceipt: RecentChequeModel?) {
        this.recentReceipt = recentReceipt
    }

    override fun getRecentReceipt(): RecentChequeModel? {
        return recentReceipt
    }

    override fun saveFiscalApiOutcome(outcome: FiscalApiOutcome?) {
        fiscalApiOutcome = outcome
    }

    override fun getFiscalApiOutcome(): FiscalApiOutcome? {
        return fiscalApiOutcome
    }
}
