/*
 * Deletes every discount in one transaction, running cascadeDelete on each before the whole result
 * set is removed.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.DiscountRealm
import io.realm.Realm
import io.realm.kotlin.where

suspend fun deleteAllDiscounts() = Realm.getDefaultInstance().use {
    it.executeTransaction {
        it.where<DiscountRealm>().findAll().onEach {
            it.cascadeDelete()
        }.deleteAllFromRealm()
    }
}
