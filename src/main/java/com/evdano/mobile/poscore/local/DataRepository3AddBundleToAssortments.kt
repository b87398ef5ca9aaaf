/*
 * Links one bundle to a set of assortments in one write transaction on the default Realm: the
 * bundle's stored id is looked up from its index, then appended to the bundles list of each
 * assortment whose index is in the array.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.BaseIdRealm
import io.realm.Realm
import kotlinx.coroutines.coroutineScope

internal suspend fun DataRepository3.addBundleToAssortments(
    bundleIndex: String,
    assortmentIndices: Array<String>
) {
    coroutineScope {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // All three parts of the id derived from the index must match for the bundle to be
                // found.
                val bundleId =
                    BaseIdRealm.Helper.generateIdFromIndex(bundleIndex, EntityType.BUNDLE.toString())
                val bundleRealm = it.where(BaseIdRealm::class.java)
                    .equalTo("msId", bundleId.msId)
                    .equalTo("syncId", bundleId.syncId)
                    .equalTo("type", bundleId.type)
                    .findFirst()
                // With no bundle found, the transaction ends without changes, so no assortment is
                // touched.
                if (bundleRealm == null) {
                    Logger.wtf(javaClass.simpleName, "unable to find the bundle's id")
                    return@executeTransaction
                }

                it.where(AssortmentRealm::class.java)
                    .`in`("index", assortmentIndices)
                    .findAll()
                    .forEach { assortmentFromRealm ->
                        assortmentFromRealm.bundles.add(bundleRealm)
                    }
            }
        }
    }
}
