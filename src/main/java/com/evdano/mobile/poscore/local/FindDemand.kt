/*
 * Looks up the operation with the given index, detaches it before the Realm closes, and maps it to
 * a Demand; it returns null rather than throwing when nothing matches.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Demand
import com.evdano.mobile.poscore.model.ms.OperationRealm
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DataRepository2.findDemandInternal(demandIndex: String): Demand? = withContext(Dispatchers.IO) { Realm.getDefaultInstance().use { realm -> realm.where(OperationRealm::class.java).equalTo("index", demandIndex).findFirst()?.let { realm.copyFromRealm(it)?.let { operationRealm -> demandRealmDomainMapper.toDomain(operationRealm) } } } }
