/*
 * Deletes all orders from the default Realm in one write transaction, running cascadeDelete on
 * each one first.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.OrderRealm
import io.realm.Realm
import kotlinx.coroutines.coroutineScope

internal suspend fun DataRepository3.clearAllOrdersBlock() {
    coroutineScope {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(OrderRealm::class.java)
                    .findAll()
                    .also {
                        // This loop must finish before deleteAllFromRealm, because the results it
                        // walks through are the same objects that call then removes.
                        it.forEach { sale ->
                            sale.cascadeDelete()
                        }
                    }
                    .deleteAllFromRealm()
            }
        }
    }
}
