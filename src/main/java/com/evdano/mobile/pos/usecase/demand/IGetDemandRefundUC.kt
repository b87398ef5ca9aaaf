/*
 * Declares a suspending lookup of a demand refund by id, possibly null.
 */
package com.evdano.mobile.pos.usecase.demand

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.DemandRefund

interface IGetDemandRefundUC {
    suspend fun execute(id: BaseId): DemandRefund?
}
