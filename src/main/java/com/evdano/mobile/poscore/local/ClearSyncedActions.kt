/*
 * Removes every PersistActionRealm whose syncState is true from the default Realm, on the IO
 * dispatcher and inside one transaction. cascadeDelete is called on each match before the whole
 * result set is deleted. clearSyncedActionsBlock does the same with a named local.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.local.action.PersistActionRealm
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearSyncedActions() {
    // Здесь синхронное выполнение
    withContext(Dispatchers.IO) {
        // use closes the Realm instance when the block ends, even if the transaction throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where(PersistActionRealm::class.java).equalTo("syncState", true).findAll().run {
                    forEach {
                        it.cascadeDelete()
                    }
                    // This runs after the loop because deleting the results first would leave no
                    // valid objects to call cascadeDelete on.
                    deleteAllFromRealm()
                }
            }
        }
    }
}

internal suspend fun clearSyncedActionsBlock() = withContext(Dispatchers.IO) {
    Realm.getDefaultInstance().use {
        it.executeTransaction {
            val actionsToRemove = it.where(PersistActionRealm::class.java)
                .equalTo("syncState", true)
                .findAll()

            actionsToRemove.forEach { action ->
                action.cascadeDelete()
            }
            actionsToRemove.deleteAllFromRealm()
        }
    }
}
