/*
 * Deprecated Rx contract that returns the shift total as a Single.
 */
package com.evdano.mobile.pos.usecase.shift

import com.evdano.mobile.domain.ShiftTotal
import io.reactivex.Single

@Deprecated("use ITotalShiftSumUC")
interface ITotalShiftSumRxUC {

    fun execute(): Single<ShiftTotal>
}
