/*
 * Deletes all discounts from the default Realm in one write transaction.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.DiscountRealm
import io.realm.Realm
import kotlinx.coroutines.coroutineScope

internal suspend fun DataRepository3.clearAllDiscountsBlock() {
    coroutineScope {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // On an empty table, findAll returns empty results, so neither cascadeDelete nor
                // the delete has anything to act on.
                it.where(DiscountRealm::class.java)
                    .findAll()
                    .also { it.forEach { sale -> sale.cascadeDelete() } }
                    .deleteAllFromRealm()
            }
        }
    }
}
