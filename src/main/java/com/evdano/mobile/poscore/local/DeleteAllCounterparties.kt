/*
 * Deletes every counterparty in one transaction, calling cascadeDelete on each before the whole
 * result set is removed.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.CounterpartyRealm
import io.realm.Realm
import io.realm.kotlin.where

suspend fun deleteAllCounterparties() = Realm.getDefaultInstance().use {
    it.executeTransaction {
        it.where<CounterpartyRealm>().findAll().onEach {
            it.cascadeDelete()
        }.deleteAllFromRealm()
    }
}
