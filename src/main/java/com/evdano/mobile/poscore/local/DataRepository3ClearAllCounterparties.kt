/*
 * Deletes all counterparties from the default Realm in one write transaction.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.CounterpartyRealm
import io.realm.Realm
import kotlinx.coroutines.coroutineScope

internal suspend fun DataRepository3.clearAllCounterpartiesBlock() {
    coroutineScope {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // cascadeDelete runs on each object before deleteAllFromRealm, while the objects
                // are still valid, because a deleted Realm object can no longer be read.
                it.where(CounterpartyRealm::class.java)
                    .findAll()
                    .also { it.forEach { sale -> sale.cascadeDelete() } }
                    .deleteAllFromRealm()
            }
        }
    }
}
