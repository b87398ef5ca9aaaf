/*
 * Deletes every order in one transaction, running cascadeDelete on each before the whole result
 * set is removed.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.OrderRealm
import io.realm.Realm
import io.realm.kotlin.where

suspend fun deleteAllOrders() = Realm.getDefaultInstance().use {
    it.executeTransaction {
        it.where<OrderRealm>().findAll().onEach {
            it.cascadeDelete()
        }.deleteAllFromRealm()
    }
}
