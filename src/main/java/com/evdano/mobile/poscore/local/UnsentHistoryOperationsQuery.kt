/*
 * Lists operations not yet uploaded whose searchIndex contains the given text, as detached domain
 * objects, latest moment first.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.poscore.model.ms.OperationRealm
import io.realm.Realm
import io.realm.Sort

/**
 * Each result is copied out of Realm before mapping so it stays readable after the instance
 * closes; equal moments are ordered by shiftIndex ascending.
 */
suspend fun DataRepository3.unsentHistoryOperationsQuery(searchString: String): List<HistoryOperation> = Realm.getDefaultInstance().use { realm ->
    realm.where(OperationRealm::class.java)
            .equalTo("uploadStatus.isUploaded", false)
            .contains("searchIndex", searchString)
            .sort(
                    arrayOf("moment", "shiftIndex"),
                    arrayOf(Sort.DESCENDING, Sort.ASCENDING)
            )
            .findAll().map { realm.copyFromRealm(it) }
            .map { historyOperationMapper.toDomain(it) }
}
