/*
 * Suspending contract that loads an AdvanceRefund for the given BaseId.
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.BaseId

interface IGetAdvanceRefundUC {

    suspend fun execute(id: BaseId): AdvanceRefund
}
