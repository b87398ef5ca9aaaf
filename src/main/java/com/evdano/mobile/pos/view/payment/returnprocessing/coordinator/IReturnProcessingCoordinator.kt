/*
 * Defines how return processing ends: going back, or finishing with an optional cheque and fiscal
 * outcome.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.coordinator

import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel

interface IReturnProcessingCoordinator {
    fun back()
    fun finish(recentChequeModel: RecentChequeModel?, fiscalApiOutcome: FiscalApiOutcome? = null)
}
