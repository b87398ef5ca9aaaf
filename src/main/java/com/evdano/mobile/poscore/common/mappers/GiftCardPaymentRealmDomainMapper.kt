/*
 * Converts gift card payments to and from their stored form, passing the id through IdMapper.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.GiftCardPayment
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.ms.GiftCardPaymentRealm

import javax.inject.Inject

class GiftCardPaymentRealmDomainMapper @Inject constructor(
    private val idMapper: IdMapper,
) {

    fun toRealm(domain: GiftCardPayment): GiftCardPaymentRealm {
        // The amount is wrapped in RealmBigDecimal for storage and read back through its value.
        return GiftCardPaymentRealm(
            id = idMapper.toRealm(domain.id),
            number = domain.number,
            paymentSum = RealmBigDecimal(domain.paymentSum)
        )
    }

    fun toDomain(realm: GiftCardPaymentRealm): GiftCardPayment {
        // The id, number and amount must all be present; a null one makes !! throw
        // NullPointerException.
        return GiftCardPayment(
            id = idMapper.toDomain(realm.id!!),
            number = realm.number!!,
            paymentSum = realm.paymentSum!!.value
        )
    }

}
