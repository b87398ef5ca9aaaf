/*
 * Wraps the suspending total-to-pay use case in rxSingle, so each subscription runs it and any
 * thrown error becomes onError.
 */
package com.evdano.mobile.pos.usecase.payment.total

import com.evdano.mobile.cart.uc.ITotalToPayUC
import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class TotalToPayUCRx @Inject constructor(
    private val totalToPayUC: ITotalToPayUC,
) : ITotalToPayUCRx {

    override fun execute(): Single<BigDecimal> = rxSingle {
        totalToPayUC.execute()
    }
}
