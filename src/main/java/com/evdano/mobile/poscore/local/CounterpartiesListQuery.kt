package com.evdano.mobile.poscore.local

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.poscore.model.CounterpartyRealm
import io.realm.Realm
import java.util.Locale

suspend fun DataRepository3.counterpartiesListQuery(limit: Int, search: String, offset: String): IDataRepository.DataPage<Counterparty> = Realm.getDefaultInstance().use { realm ->
    val query = realm.where(CounterpartyRealm::class.java)

    // Collapse repeated whitespace, trim one leading/trailing space and match every word
    search.replace("\\s{2,}".toRegex(), " ").replace("\\s$|^\\s".toRegex(), "").split("\\s".toPattern()).map {
        it.lowercase(Locale.getDefault())
    }.forEach {
        // Conditions chained on a Realm query are combined with AND, so every word must match at
        // least one of the three fields.
        query.beginGroup()
                .contains("phone", it)
                .or()
                .contains("discountCardNumber", it)
                .or()
                .contains("searchString", it)
                .endGroup()
    }

    val items = query.findAll()
    // The page starts at the item whose index matches the offset, or at the beginning
    val bankruptIndex = items.indexOfFirst { realmRestCounterparty ->
        realmRestCounterparty.index.removeSuffix("::") == offset
    }.takeIf { it >= 0 } ?: 0

    // Example: the offset is found at index 20, limit is 10 and there are 25 items, so toIndex is
    // 25 and the page holds 5.
    val toIndex = Math.min(bankruptIndex + limit, items.size)
    // A limit of zero or less gives an empty page instead of a failing subList call.
    val pageItems =
            if (toIndex > bankruptIndex) items.subList(bankruptIndex, toIndex)
            else emptyList<CounterpartyRealm>()
    // Copies are detached so they stay usable after the Realm is closed when use returns.
    val dataPage: IDataRepository.DataPage<Counterparty> = IDataRepository.DataPage(
            realm.copyFromRealm(pageItems).map { counterpartyMapper.toDomain(it) },
            bankruptIndex,
            // A short page means there is nothing more to load
            if (pageItems.size >= limit) null else pageItems.size + bankruptIndex
    )
    dataPage
}
