/*
 * Unwraps the four payment parts of a Sum into a domain ComplexSum.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.poscore.model.Sum
import javax.inject.Inject

class SumMapper @Inject constructor() {
    fun toDomain(sum: Sum): ComplexSum {
        with(sum) {
            // Arguments are positional: cash, non-cash, QR, then advance, each taken from its
            // wrapper's value.
            return ComplexSum(
                    cash.value,
                    nonCash.value,
                    qr.value,
                    byAdvance.value
            )
        }
    }
}
