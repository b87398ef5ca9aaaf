package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Demand
import com.evdano.mobile.poscore.model.ms.OperationRealm

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun findDemand(demandIndex: String, repository: DataRepository3): Demand? = withContext(Dispatchers.IO) {
    Realm.getDefaultInstance().use {
        // Unlike findAdvance, a missing index returns null. The copy keeps the result valid after
        // the Realm closes.
        it
                .where(OperationRealm::class.java)
                .equalTo("index", demandIndex)
                .findFirst()
                ?.let(it::copyFromRealm)
                ?.let(repository.demandRealmDomainMapper::toDomain)
    }
}
