/*
 * Reads one page of assortments matching every word of a search query against the search string,
 * attribute values or barcode values. Rows are ordered favorites first, then by empty flag and
 * search string, and returned as domain objects without rows lacking an id.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.model.AssortmentRealm
import io.realm.Realm
import io.realm.Sort
import java.util.Locale
import java.util.regex.Pattern

/**
 * The page class of the [DataRepository3.getAssortments] function
 */
internal class SearchAssortmentsPage(
        private val limit: Int,
        private val startingIndex: Int,
        private val repository: DataRepository3,
        private val searchQuery: String
) {

    suspend fun load() : @JvmSuppressWildcards IDataRepository.DataPage<Assortment> {
        // size of the requested page before objects without id are dropped
        var pageSize = 0
        var request = Realm.getDefaultInstance().use { realm ->
            realm.where(AssortmentRealm::class.java).apply {
                // Runs of whitespace collapse to one space and one leading and one trailing
                // whitespace character are removed, so "  Red  Tea " becomes "Red Tea", which then
                // yields the terms red and tea.
                var modifiedString = searchQuery.replace("\\s{2,}".toRegex(), " ")
                modifiedString = modifiedString.replace("\\s$|^\\s".toRegex(),"")
                val splittedString: Array<out String> = modifiedString.split(Pattern.compile("\\s")).toTypedArray()
                splittedString.map { it.lowercase(Locale.getDefault()) }.forEach {
                    // Each term gets its own OR group; consecutive groups are joined by Realm's
                    // implicit AND, so a row must match every term.
                    beginGroup()
                    contains("searchString", it)
                    or()
                    contains("attributes.value", it)
                    or()
                    contains("barcodes.value", it)
                    endGroup()
                }
            }.sort(
                    arrayOf("isFavoriteFlag", "isEmptyFlag", "searchString"),
                    arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.ASCENDING)
            ).limit(startingIndex + 1 + limit.toLong()).findAll().run {
                val lastIndexExclusive = (startingIndex + limit).coerceAtMost(size)
                // The window is the same as for the folder page and is empty when the offset is at
                // or past the result size.
                if (lastIndexExclusive > startingIndex) subList(startingIndex, lastIndexExclusive) else emptyList()
            }.also { pageSize = it.size }.let(realm::copyFromRealm).filter { realmObject ->
                (realmObject.id != null).also {
                    if (!it) Logger.wtf("RealmDataImpl", "getAssortments(); assortment id is null!", null)
                }
            }
        }

        // Because pageSize counts rows before the null-id filter, the third value is null only
        // when the window was full.
        return IDataRepository.DataPage(request.map { repository.assortmentMapper.toDomain(it) }, startingIndex, if (pageSize >= limit) null else pageSize + startingIndex)
    }
}
