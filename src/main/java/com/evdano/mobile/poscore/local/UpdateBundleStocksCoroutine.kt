/*
 * Replaces the stored stock of the bundle with the given index and sets its empty flag, all within
 * one transaction.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import io.realm.Realm
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateBundleStocksBlock(bundleIndex: String, stock: BigDecimal, isEmpty: Boolean) {
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { realmInstance ->
            val localBundle = realmInstance.where(AssortmentRealm::class.java).equalTo("index", bundleIndex).findFirst()
            localBundle?.apply {
                // The old stock object is deleted first so replacing the reference leaves no
                // orphaned value in Realm.
                this.stock.deleteFromRealm()
                this.stock = realmInstance.copyToRealm(RealmBigDecimal(stock))
                isEmptyFlag = isEmpty
            } ?: run {
                Logger.wtf(this@updateBundleStocksBlock.javaClass.simpleName, "unable to find the bundle")
                // This leaves only the transaction block, which then commits with nothing written.
                return@executeTransaction
            }
        }
    }
}
