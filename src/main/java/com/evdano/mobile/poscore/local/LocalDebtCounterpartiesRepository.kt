/*
 * Reads and writes a counterparty's debt amount in the default Realm, finding the counterparty by
 * its "index" field. Each call opens its own Realm instance, which `use` closes afterwards. If no
 * counterparty matches, a write does nothing and a read returns zero.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.CounterpartyRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.shared_debt.api.ILocalDebtCounterpartiesRepository
import io.realm.Realm
import jakarta.inject.Inject
import java.math.BigDecimal

class LocalDebtCounterpartiesRepository @Inject constructor() : ILocalDebtCounterpartiesRepository {

    /**
     * The write runs inside one transaction and replaces the counterparty's debt link with a newly
     * stored RealmBigDecimal.
     */
    override suspend fun updateCounterpartyDebt(newDebt: BigDecimal, counterpartyIndex: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { singleRealm ->
                singleRealm.where(CounterpartyRealm::class.java)
                    .equalTo("index", counterpartyIndex)
                    .findFirst()
                    ?.let { counterpartyRealm ->
                        counterpartyRealm.debtAmount = realm.copyToRealm(RealmBigDecimal(newDebt))
                    }
            }
        }
    }

    override suspend fun getCounterpartyDebt(counterpartyIndex: String): BigDecimal {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(CounterpartyRealm::class.java)
                .equalTo("index", counterpartyIndex)
                .findFirst()?.debtAmount?.toBigDecimal() ?: BigDecimal.ZERO
        }
    }
}
