/*
 * Exposes IGetAdvanceUC to RxJava callers. When the Single is subscribed, rxSingle runs the
 * suspending lookup on the injected dispatcher. It emits the advance, or passes any exception on
 * as the error.
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.common.IoDispatcher
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle

class GetAdvanceRxUC @Inject constructor(
    private val uc: IGetAdvanceUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
): IGetAdvanceRxUC {

    override fun execute(id: BaseId): Single<Advance> = rxSingle(dispatcher) {
        uc.execute(id)
    }
}
