/*
 * Returns every operation recorded under the given shift index as domain history operations. They
 * are sorted newest moment first, with shift index as an ascending tie-breaker.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.poscore.model.ms.OperationRealm
import io.realm.Realm
import io.realm.Sort

/**
 * Each result is copied out of Realm before mapping, so the list survives closing the instance.
 */
internal fun getHistoryOperationsByShiftBlock(
        shiftIndex: String, repository: DataRepository2
): List<HistoryOperation> = Realm.getDefaultInstance().use { realm ->
    realm.where(OperationRealm::class.java)
            .equalTo("shiftIndex", shiftIndex)
            .sort(arrayOf("moment", "shiftIndex"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
            .findAll()
            .map { realm.copyFromRealm(it) }
            .map { repository.historyOperationMapper.toDomain(it) }
}
