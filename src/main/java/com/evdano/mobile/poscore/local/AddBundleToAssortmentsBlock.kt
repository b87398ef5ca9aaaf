/*
 * Links one bundle to every assortment whose index is listed, inside a single write transaction on
 * the default Realm, which use closes afterwards.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.BaseIdRealm
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.CoroutineScope

/**
 * The scope receiver serves only to supply the class name used as the log tag.
 */
suspend fun CoroutineScope.addBundleToAssortmentsBlock(bundleIndex: String, assortmentIndices: Array<String>) = Realm.getDefaultInstance().use {
    it.executeTransaction {
        val bundleId = BaseIdRealm.Helper.generateIdFromIndex(bundleIndex, EntityType.BUNDLE.toString())
        val bundle = it.where<BaseIdRealm>()
                .equalTo("msId", bundleId.msId)
                .equalTo("syncId", bundleId.syncId)
                .equalTo("type", bundleId.type)
                .findFirst()
        // A missing bundle is logged and the transaction ends without changes.
        if(bundle == null) {
            Logger.wtf(this@addBundleToAssortmentsBlock.javaClass.simpleName, "unable to find the bundle's id")
            return@executeTransaction
        }
        // Indices that match no assortment are skipped without notice.
        it.where<AssortmentRealm>()
                .`in`("index", assortmentIndices)
                .findAll()
                .forEach { it.bundles.add(bundle) }
    }
}
