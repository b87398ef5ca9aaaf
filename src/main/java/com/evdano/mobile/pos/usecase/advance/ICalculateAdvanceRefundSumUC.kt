/*
 * Computes an advance's refund sum as a ComplexSum; contract only.
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.ComplexSum

interface ICalculateAdvanceRefundSumUC {

    fun execute(advance: Advance): ComplexSum
}
