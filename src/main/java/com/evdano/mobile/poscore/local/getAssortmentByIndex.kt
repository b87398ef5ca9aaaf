/*
 * Finds the first assortment whose index matches exactly, detaches it from Realm, maps it to the
 * domain type, and returns null when no row matches.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm

suspend fun DataRepository2.fetchAssortmentByIndex(index: String): Assortment? =
    Realm.getDefaultInstance().use { realm ->
        realm.where(AssortmentRealm::class.java)
            .equalTo("index", index)
            .findFirst()
            ?.let(realm::copyFromRealm)
            ?.let(assortmentMapper::toDomain)
    }
