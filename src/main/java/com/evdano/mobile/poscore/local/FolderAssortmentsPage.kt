/*
 * Reads one page of assortments placed directly in the given product folder, or with no folder
 * when the id is null. Rows are ordered favorites first, then by empty flag and search string, and
 * returned as domain objects, with any row lacking an id dropped.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm
import io.realm.Sort

/**
 * The page class of the [DataRepository3.getAssortments] function
 *
 * Copypaste with [SearchAssortmentsPage]
 */
internal class FolderAssortmentsPage(
        private val limit: Int,
        private val startingIndex: Int,
        private val repository: DataRepository3,
       private val parentProductFolderId: BaseId?
) {

    suspend fun load() : @JvmSuppressWildcards IDataRepository.DataPage<Assortment> {
        // size of the requested page before objects without id are dropped
        var pageSize = 0
        var request = Realm.getDefaultInstance().use { realm ->
            realm.where(AssortmentRealm::class.java).apply {
                // A null parent selects assortments with no productFolder link; otherwise the
                // folder's msId must match.
                if (parentProductFolderId == null) {
                    beginGroup().isNull("productFolder").endGroup()
                } else {
                    beginGroup().equalTo("productFolder.msId", parentProductFolderId.msId).endGroup()
                }
            }.sort(
                arrayOf("isFavoriteFlag", "isEmptyFlag", "searchString"),
                arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING)
            ).limit(startingIndex + 1 + limit.toLong()).findAll().run {
                // With startingIndex 40, limit 20 and 50 matching rows this is min(60, 50) = 50,
                // so rows 40 to 49 are kept; an offset at or past the end gives an empty list.
                val lastIndexExclusive = (startingIndex + limit).coerceAtMost(size)
                if (lastIndexExclusive > startingIndex) subList(startingIndex, lastIndexExclusive) else emptyList()
            }.also { pageSize = it.size }.let(realm::copyFromRealm).filter { realmObject ->
                (realmObject.id != null).also {
                    if (!it) Logger.wtf("RealmDataImpl", "getAssortments(); assortment id is null!", null)
                }
            }
        }

        // pageSize still counts rows dropped for a null id; the third value is null for a full
        // page, otherwise, for example, 12 rows from 40 give 52.
        return IDataRepository.DataPage(request.map { repository.assortmentMapper.toDomain(it) }, startingIndex, if (pageSize >= limit) null else pageSize + startingIndex)
    }
}
