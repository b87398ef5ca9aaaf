/*
 * Maps each assortment to its Realm form and inserts or updates all of them in a single
 * transaction.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment

import io.realm.Realm

suspend fun DataRepository2.saveAssortmentsBatch(list: List<Assortment>) =
    Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            it.insertOrUpdate(list.map { product -> assortmentMapper.toRealm(product) })
        }
    }
