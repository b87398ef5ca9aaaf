package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.model.ms.OperationRealm

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun findAdvance(advanceIndex: String, repository: DataRepository3): Advance? = withContext(Dispatchers.IO) {
    Realm.getDefaultInstance().use {
        // copyFromRealm detaches the object so it stays usable after use closes the Realm. No
        // match throws EmptyResultException instead of returning null.
        it
                .where(OperationRealm::class.java)
                .equalTo("index", advanceIndex)
                .findFirst()
                ?.let(it::copyFromRealm)
                ?.let(repository.advanceRealmDomainMapper::toDomain)
                ?: throw EmptyResultException()
    }
}
