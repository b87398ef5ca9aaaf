/*
 * Lists operations not yet uploaded whose searchIndex contains the given string. They are sorted
 * by moment descending, then shift index ascending, and mapped to domain history operations.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.poscore.model.ms.OperationRealm
import io.realm.Realm
import io.realm.Sort

/**
 * The uploaded flag is read from the nested uploadStatus object, and results are detached copies
 * usable after the Realm closes.
 */
internal fun getUnsentHistoryOperations2(
        searchString: String, repository: DataRepository2
): List<HistoryOperation> = Realm.getDefaultInstance().use { realm ->
    realm.where(OperationRealm::class.java)
            .equalTo("uploadStatus.isUploaded", false)
            .contains("searchIndex", searchString)
            .sort(arrayOf("moment", "shiftIndex"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
            .findAll()
            .map { realm.copyFromRealm(it) }
            .map { repository.historyOperationMapper.toDomain(it) }
}
