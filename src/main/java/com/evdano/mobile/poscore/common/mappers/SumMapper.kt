/*
 * Converts the six parts of a ComplexSum (cash, nonCash, qr, byAdvance, byGiftCard, byDebt) to and
 * from a stored SumRealm, wrapping each part in RealmBigDecimal for storage.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.SumRealm
import javax.inject.Inject

class SumMapper @Inject constructor() {

    fun toRealm(sum: ComplexSum): SumRealm {
        return SumRealm().also {
            it.cash = RealmBigDecimal(sum.cash)
            it.nonCash = RealmBigDecimal(sum.nonCash)
            it.qr = RealmBigDecimal(sum.qr)
            it.byAdvance = RealmBigDecimal(sum.byAdvance)
            it.byGiftCard = RealmBigDecimal(sum.byGiftCard)
            it.byDebt = RealmBigDecimal(sum.byDebt)
        }
    }

    /**
     * Each part is read from its wrapper's value, mirroring toRealm field for field, so every part
     * of the SumRealm must already hold a wrapper.
     */
    fun toDomain(sum: SumRealm): ComplexSum {
        return ComplexSum(
                cash = sum.cash.value,
                nonCash = sum.nonCash.value,
                qr = sum.qr.value,
                byAdvance = sum.byAdvance.value,
                byGiftCard = sum.byGiftCard.value,
                byDebt = sum.byDebt.value
        )
    }
}
