/*
 * Contract for building advance refund data from an advance index string.
 */
package com.evdano.mobile.pos.usecase.refund.advance

import com.evdano.mobile.datacart.AdvanceRefundData

interface IGetAdvanceRefundDataUC {

    suspend fun execute(advanceIndex: String, isKktSetUp: Boolean): AdvanceRefundData
}
