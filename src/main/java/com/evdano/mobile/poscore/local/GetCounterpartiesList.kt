/*
 * Builds one page of counterparties whose phone, discount card number or search string contains
 * every search term. It pages by locating the offset counterparty's index in the full result. The
 * page is copied out of Realm before the instance closes.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.poscore.model.CounterpartyRealm
import io.realm.Realm
import java.util.Locale
import java.util.regex.Pattern

internal fun getCounterpartiesListBlock(
        limit: Int,
        search: String,
        offset: String,
        repository: DataRepository2
): IDataRepository.DataPage<Counterparty> = Realm.getDefaultInstance().use { realm ->
    val query = realm.where(CounterpartyRealm::class.java)

    // Runs of whitespace collapse to one space, a leading or trailing space is dropped, and the
    // rest is split and lowercased: "  Ann  555 " becomes ["ann", "555"].
    val filteredSearch = search
            .replace("\\s{2,}".toRegex(), " ")
            .replace("\\s$|^\\s".toRegex(), "")
            .split(Pattern.compile("\\s"))
            .map { it.lowercase(Locale.getDefault()) }

    for (s in filteredSearch) {
        // Consecutive groups are joined with AND, so each term must match at least one of the
        // three fields.
        query.beginGroup()
                .contains("phone", s)
                .or()
                .contains("discountCardNumber", s)
                .or()
                .contains("searchString", s)
                .endGroup()
    }


    val allResults = query.findAll()
    // The page starts at the counterparty whose index matches the offset, otherwise at the beginning
    val startIndex = (allResults.firstOrNull { it.index.removeSuffix("::") == offset }
            ?.let { allResults.indexOf(it) }
            ?.takeIf { it >= 0 } ?: 0)

    // The end is capped at the result size: with 25 results, start 20 and limit 10, the end is 25
    // and the page holds 5 items.
    val endIndex = (startIndex + limit).coerceAtMost(allResults.size)
    val returningCounterparties = if (endIndex > startIndex) allResults.subList(startIndex, endIndex) else listOf()
    // Copying detaches the objects so they stay readable after the Realm closes.
    val unmanagedResults = realm.copyFromRealm(returningCounterparties)


    // The third value is null when the page reaches the limit, otherwise it is the start plus the
    // returned count.
    IDataRepository.DataPage(unmanagedResults.map { repository.counterpartyMapper.toDomain(it) },
            startIndex,
            if (returningCounterparties.size >= limit) null else startIndex + returningCounterparties.size)
}
