/*
 * Returns one page of assortments that match a free-text query. The rows are ordered, sliced,
 * detached, mapped and given offsets the same way as the folder listing.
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
 * Before filtering, runs of whitespace become one space, a leading or trailing whitespace
 * character is removed, and the words are split and lowercased, so "  Red  Tea " becomes red and
 * tea. Each word must then appear in the search string, an attribute value or a barcode value, and
 * the groups for separate words combine with Realm's default AND.
 */
suspend fun DataRepository2.fetchAssortmentsBySearch(
    limit: Int,
    startingIndex: Int,
    searchQuery: String
): IDataRepository.DataPage<Assortment> = Realm.getDefaultInstance().use { realm ->
    val pageItems = realm.where(AssortmentRealm::class.java).also { realmQuery ->
        searchQuery
            .replace(Regex("\\s{2,}"), " ")
            .replace(Regex("\\s$|^\\s"), "")
            .split(Pattern.compile("\\s"))
            .map { it.lowercase(Locale.getDefault()) }
            .forEach { word ->
                realmQuery.beginGroup()
                    .contains("searchString", word)
                    .or()
                    .contains("attributes.value", word)
                    .or()
                    .contains("barcodes.value", word)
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
            // The slice is empty when startingIndex is at or past the number of rows found.
            if (endIndex > startingIndex) results.subList(startingIndex, endIndex) else emptyList()
        }
    realm.copyFromRealm(pageItems)
        .filter { assortment ->
            if (assortment.id == null) {
                Logger.wtf("RealmDataImpl", "getAssortments(); assortment id is null!", null)
            }
            // Rows without an id are logged and dropped, so the list can be shorter than pageItems
            // while the returned offset still counts them.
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
