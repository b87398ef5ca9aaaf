/*
 * Finds the first assortment whose index matches and maps it to a domain object, or returns null
 * when nothing matches.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm

internal suspend fun DataRepository3.getAssortmentByIndex(index: String): Assortment? {
    Realm.getDefaultInstance().use { realm ->
        return realm.where(AssortmentRealm::class.java)
            .equalTo("index", index)
            .findFirst()
            ?.let {
                // The mapper receives an unmanaged copy rather than the live managed record.
                realm.copyFromRealm(it)
            }
            ?.let {
                assortmentMapper.toDomain(it)
            }
    }
}
