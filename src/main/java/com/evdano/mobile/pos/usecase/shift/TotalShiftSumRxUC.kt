/*
 * Deprecated bridge that exposes the suspend shift-total use case to RxJava. Each subscription
 * runs uc.execute() on the injected IO dispatcher and emits either its result or its error through
 * the Single.
 */
package com.evdano.mobile.pos.usecase.shift

import com.evdano.mobile.domain.ShiftTotal
import com.evdano.mobile.pos.common.IoDispatcher
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle

@Deprecated("use TotalShiftSumUC")
class TotalShiftSumRxUC @Inject constructor(
    private val uc: ITotalShiftSumUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ITotalShiftSumRxUC {

    override fun execute(): Single<ShiftTotal> = rxSingle(dispatcher) { uc.execute() }
}
