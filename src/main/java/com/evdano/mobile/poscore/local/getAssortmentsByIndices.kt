/*
 * Loads every assortment whose index is in the given array, sorted by index, and copies each row
 * out of Realm so the mapped results stay usable after the instance closes.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm
import io.realm.kotlin.oneOf

suspend fun DataRepository2.getAssortmentsByIndicesBlock(indices: Array<String>): List<Assortment> =
    Realm.getDefaultInstance().use { realm ->
        realm.where(AssortmentRealm::class.java)
            .oneOf("index", indices)
            .sort("index")
            .findAll()
            .map { realm.copyFromRealm(it) }
            .map<_, Assortment>(assortmentMapper::toDomain)
    }
