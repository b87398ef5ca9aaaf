/*
 * Deletes every operation in one transaction, running cascadeDelete on each before the whole
 * result set is removed.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.ms.OperationRealm
import io.realm.Realm
import io.realm.kotlin.where

suspend fun deleteAllOperations() = Realm.getDefaultInstance().use {
    it.executeTransaction {
        it.where<OperationRealm>().findAll()?.onEach {
            it.cascadeDelete()
        }?.deleteAllFromRealm()
    }
}
