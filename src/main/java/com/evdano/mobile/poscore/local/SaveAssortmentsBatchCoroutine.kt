/*
 * Maps a batch of domain assortments to Realm objects and upserts them in a single transaction, so
 * the batch is written all together or not at all.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment
import io.realm.Realm

internal suspend fun DataRepository3.saveAssortmentsBatchAction(list: List<Assortment>) {
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            it.insertOrUpdate(list.map { item ->
                assortmentMapper.toRealm(item)
            })
        }
    }
}
