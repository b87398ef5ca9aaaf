package com.evdano.mobile.processing.data.repository

import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel

/**
 * Stores the latest receipt and fiscal API outcome for the processing flow; both getters may
 * return null.
 */
interface IProcessingReceiptRepository {

    fun save(recentReceipt: RecentChequeModel?)

    fun getRecentReceipt(): RecentChequeModel?

    /**
     * Метод для сохранения результата отправки чека в фискальный API.
     */
    fun saveFiscalApiOutcome(outcome: FiscalApiOutcome?)

    /**
     * Метод для получения сохранённого результата отправки чека в фискальный API.
     * Возвращает null, если результат ещё не сохранялся.
     */
    fun getFiscalApiOutcome(): FiscalApiOutcome?
}
