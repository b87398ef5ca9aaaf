/*
 * Contract for recording a recent cheque and receipt; either may be null.
 */
package com.evdano.mobile.sharedprocessing.usecase

import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.domain.Receipt

interface IFillFiscalDataUC {

    suspend fun execute(recentCheque: RecentCheque?, receipt: Receipt?)
}
