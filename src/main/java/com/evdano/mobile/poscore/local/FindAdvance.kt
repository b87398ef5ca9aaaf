/*
 * Loads the operation with the given index on the IO dispatcher, detaches it with copyFromRealm so
 * it stays usable after the Realm closes, and maps it to an Advance.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Advance
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.model.ms.OperationRealm
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * If no operation matches, EmptyResultException is thrown instead of returning null.
 */
@Throws(EmptyResultException::class)
suspend fun DataRepository2.findAdvanceInternal(advanceIndex: String): Advance = withContext(Dispatchers.IO) { Realm.getDefaultInstance().use { realm -> realm.where(OperationRealm::class.java).equalTo("index", advanceIndex).findFirst()?.let { realm.copyFromRealm(it)?.let { operationRealm -> advanceRealmDomainMapper.toDomain(operationRealm) } } ?: throw EmptyResultException() } }
