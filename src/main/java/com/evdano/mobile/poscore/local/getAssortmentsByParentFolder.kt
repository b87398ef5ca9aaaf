/*
 * Returns one page of assortments that sit directly in a product folder, or that have no folder
 * when the id is null. Rows are ordered with favourites first, then by the empty flag and the
 * search string. The result is sliced to the page window, then detached and mapped. The page keeps
 * its start offset, and the offset past its last row when fewer than limit rows came back.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm
import io.realm.Sort

suspend fun DataRepository2.fetchAssortmentsInFolder(
    limit: Int,
    startingIndex: Int,
    parentProductFolderId: BaseId?
): IDataRepository.DataPage<Assortment> = Realm.getDefaultInstance().use { realm ->
    val pageItems = realm.where(AssortmentRealm::class.java).also { realmQuery ->
        if (parentProductFolderId == null) {
            realmQuery.beginGroup().isNull("productFolder").endGroup()
        } else {
            realmQuery.beginGroup()
                .equalTo("productFolder.msId", parentProductFolderId.msId)
                .endGroup()
        }
    }.sort(
        arrayOf("isFavoriteFlag", "isEmptyFlag", "searchString"),
        arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING)
    )
        // one row more than the requested page
        .limit((startingIndex + 1).toLong() + limit)
        .findAll()
        .let { results ->
            val endIndex = (startingIndex + limit).coerceAtMost(results.size)
            // With startingIndex 20 and limit 10, 25 results give rows 20 to 24. With 15 results,
            // endIndex 15 is not past 20, so the page is empty.
            if (endIndex > startingIndex) results.subList(startingIndex, endIndex) else emptyList()
        }
    realm.copyFromRealm(pageItems)
        .filter { assortment ->
            if (assortment.id == null) {
                Logger.wtf("RealmDataImpl", "getAssortments(); assortment id is null!", null)
            }
            // Dropped rows still count in pageItems.size, so the next offset can run ahead of the
            // mapped list.
            assortment.id != null
        }
        .map(assortmentMapper::toDomain)
        .let { assortments ->
            IDataRepository.DataPage(
                assortments,
                startingIndex,
                if (pageItems.size >= limit) null else pageItems.size + startingIndex
            )
        }
}
