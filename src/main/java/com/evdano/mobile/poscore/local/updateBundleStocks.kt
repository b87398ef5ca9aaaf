/*
 * Replaces a bundle's stock and its empty flag in one transaction, finding the bundle by its
 * index.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal

import io.realm.Realm
import io.realm.RealmObject

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateBundleStocks(bundleIndex: String, stock: BigDecimal, isEmpty: Boolean) =
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            val bundle = it.where(AssortmentRealm::class.java).equalTo(AssortmentRealm::index.name, bundleIndex).findFirst()
            if (bundle != null) {
                // Each update replaces the stock's RealmBigDecimal row with a new one.
                bundle.stock?.let { old -> RealmObject.deleteFromRealm(old) }
                bundle.stock = it.copyToRealm(RealmBigDecimal(stock))
                // isEmpty is stored as given and is not derived from the stock value.
                bundle.isEmptyFlag = isEmpty
            } else {
                // A missing bundle changes nothing and is logged. Here this is the CoroutineScope
                // receiver, so the log tag is that scope's class name.
                Logger.wtf(this::class.java.simpleName, "unable to find the bundle")
            }
        }
    }
