/*
 * Suspend contract that yields the current shift total.
 */
package com.evdano.mobile.pos.usecase.shift

import com.evdano.mobile.domain.ShiftTotal

interface ITotalShiftSumUC {

    suspend fun execute(): ShiftTotal
}
