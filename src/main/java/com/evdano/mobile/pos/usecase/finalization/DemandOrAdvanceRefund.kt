/*
 * Holds exactly one of a demand refund or an advance refund, so an exhaustive when over it must
 * handle both cases.
 */
package com.evdano.mobile.pos.usecase.finalization

import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.DemandRefund

sealed class DemandOrAdvanceRefund {
    data class Demand(val demandRefund: DemandRefund) : DemandOrAdvanceRefund()
    data class Advance(val advanceRefund: AdvanceRefund) : DemandOrAdvanceRefund()
}
