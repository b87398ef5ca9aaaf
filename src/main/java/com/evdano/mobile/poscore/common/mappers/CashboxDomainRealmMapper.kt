/*
 * Converts the cashbox, which holds only a cash amount, between domain and Realm form, wrapping
 * and unwrapping that amount as a RealmBigDecimal.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Cashbox
import com.evdano.mobile.poscore.model.CashboxRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import javax.inject.Inject

class CashboxDomainRealmMapper @Inject constructor() {

    fun toRealm(domain: Cashbox): CashboxRealm {
        return CashboxRealm(
            RealmBigDecimal(domain.cash)
        )
    }

    fun toDomain(realm: CashboxRealm): Cashbox {
        return Cashbox(realm.cash.value)
    }

}
