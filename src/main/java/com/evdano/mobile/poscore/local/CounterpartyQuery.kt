/*
 * Looks up one counterparty by its index in the default Realm and returns it as a domain object,
 * or null when none matches.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.poscore.model.CounterpartyRealm
import io.realm.Realm

/**
 * copyFromRealm detaches the found object so the mapper can read it after use closes the Realm.
 */
suspend fun DataRepository3.counterpartyQuery(index: String): Counterparty? = Realm.getDefaultInstance().use { realm ->
    realm.where(CounterpartyRealm::class.java)
            .equalTo("index", index)
            .findFirst()
            ?.let(realm::copyFromRealm)
            ?.let(counterpartyMapper::toDomain)
}
