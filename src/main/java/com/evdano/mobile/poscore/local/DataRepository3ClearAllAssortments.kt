/*
 * Removes every assortment from the default Realm in one write transaction, calling cascadeDelete
 * on each one before it is deleted.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm
import kotlinx.coroutines.coroutineScope

internal suspend fun DataRepository3.clearAllAssortmentsBlock() {
    coroutineScope {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Deletes assortments in batches of 8000 until none are left
                while (it.where(AssortmentRealm::class.java).findFirst() != null) {
                    // The loop checks again after each batch and stops once findFirst returns
                    // null; with no assortments it never runs.
                    it.where(AssortmentRealm::class.java)
                        .limit(8000)
                        .findAll()
                        .also { it.forEach { sale -> sale.cascadeDelete() } }
                        .deleteAllFromRealm()
                }
            }
        }
    }
}
