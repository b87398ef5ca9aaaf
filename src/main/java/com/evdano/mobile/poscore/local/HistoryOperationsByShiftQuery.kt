/*
 * Lists every operation recorded under one shift index as detached domain objects, latest moment
 * first.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.poscore.model.ms.OperationRealm
import io.realm.Realm
import io.realm.Sort

/**
 * The shiftIndex sort key only breaks ties on moment, and the equality filter makes it the same
 * for every row here.
 */
suspend fun DataRepository3.historyOperationsByShiftQuery(shiftIndex: String): List<HistoryOperation> = Realm.getDefaultInstance().use { realm ->
    realm.where(OperationRealm::class.java)
            .equalTo("shiftIndex", shiftIndex)
            .sort(
                    arrayOf("moment", "shiftIndex"),
                    arrayOf(Sort.DESCENDING, Sort.ASCENDING)
            ).findAll().map { realm.copyFromRealm(it) }
            .map { historyOperationMapper.toDomain(it) }
}
