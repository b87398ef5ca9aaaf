/*
 * Maps acquiring TransactionInfo into a TransactionExtra; being an RxJava Function, it can be
 * handed directly to map operators.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.acquiring.model.TransactionInfo
import com.evdano.mobile.poscore.model.TransactionExtra
import io.reactivex.functions.Function

class TransactionInfoMapper : Function<TransactionInfo, TransactionExtra> {
    override fun apply(t: TransactionInfo): TransactionExtra {
        with(t) {
            // A missing amount becomes 0, and the acquiring type is stored as its underlying value
            // rather than the wrapper.
            return TransactionExtra(
                    transactionId,
                    authCode,
                    rpnCode,
                    amount ?: 0,
                    acquiringType.value
            )
        }
    }
}
