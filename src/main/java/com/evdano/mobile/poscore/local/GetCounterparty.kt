/*
 * Fetches one counterparty by exact index and returns it mapped to the domain type, or null when
 * absent.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.poscore.model.CounterpartyRealm
import io.realm.Realm

internal fun getCounterpartyBlock(
        index: String, repository: DataRepository2
): Counterparty? = Realm.getDefaultInstance().use { realm ->
    realm.where(CounterpartyRealm::class.java)
            .equalTo("index", index)
            .findFirst()?.let {
                // The mapper receives a detached copy, not the live Realm object.
                realm.copyFromRealm(it)?.let { repository.counterpartyMapper.toDomain(it) }
            }
}
