/*
 * Empties the assortment table in one transaction, deleting at most 8000 records per batch and
 * running cascadeDelete on each record before removing it.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm
import io.realm.kotlin.where

suspend fun deleteAllAssortments() = Realm.getDefaultInstance().use { realm ->
    realm.executeTransaction {
        // delete in batches until no assortment is left
        var firstItem = realm.where<AssortmentRealm>().findFirst()
        while (firstItem != null) {
            realm.where<AssortmentRealm>().limit(8000).findAll().apply {
                forEach(AssortmentRealm::cascadeDelete)
                deleteAllFromRealm()
            }
            // Re-querying after each batch ends the loop once no assortment is left.
            firstItem = realm.where<AssortmentRealm>().findFirst()
        }
    }
}
