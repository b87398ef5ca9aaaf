/*
 * Declares an RxJava Single that emits the amount still to pay.
 */
package com.evdano.mobile.pos.usecase.payment.total

import io.reactivex.Single
import java.math.BigDecimal

interface ITotalToPayUCRx {
    fun execute(): Single<BigDecimal>
}
