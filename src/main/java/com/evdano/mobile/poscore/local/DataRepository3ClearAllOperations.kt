/*
 * Deletes all operations from the default Realm in one write transaction, running cascadeDelete on
 * each one first.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.poscore.model.ms.OperationRealm
import io.realm.Realm
import kotlinx.coroutines.coroutineScope

internal suspend fun DataRepository3.clearAllOperationsBlock() {
    coroutineScope {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Everything runs inside one transaction, so if any cascadeDelete throws, no
                // operation is removed.
                it.where(OperationRealm::class.java)
                    .findAll()
                    ?.also { it.forEach { sale -> sale.cascadeDelete() } }
                    ?.deleteAllFromRealm()
            }
        }
    }
}
