/*
 * Adapts the coroutine-based IIsExpenseReceiptEnabledUC to RxJava 2 callers by wrapping its
 * execute call in a Single that runs on the injected IO dispatcher.
 */
package com.evdano.mobile.pos.view.shift.utils

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.settings.domain.IIsExpenseReceiptEnabledUC
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

@Deprecated("use IsExpenseReceiptEnabledUC")
class IsExpenseReceiptEnabledRxUC @Inject constructor(
    private val uc: IIsExpenseReceiptEnabledUC,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher
) : IIsExpenseReceiptEnabledRxUC {

    override fun execute(): Single<Boolean> {
        // rxSingle is cold, so uc.execute starts anew on each subscription, and a failure in it
        // reaches the subscriber as onError.
        return rxSingle(dispatcher) {
            uc.execute()
        }
    }
}
