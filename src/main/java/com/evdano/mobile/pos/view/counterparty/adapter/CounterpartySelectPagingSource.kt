/*
 * Loads pages of counterparties for a query, either locally or remotely depending on the
 * interactor's online-discount check, and pairs each one with a flag that shows the offline
 * warning. When there is no connection, remote loading falls back to local data with the flag set.
 * The indices seen so far accumulate in `keys`, which sets each page's keys and turns a page of
 * only known indices into an empty one. An empty first page becomes an empty-result error, or an
 * empty-search error when the query is not blank.
 */
package com.evdano.mobile.pos.view.counterparty.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.exceptions.EmptySearchException
import com.evdano.mobile.poscore.exceptions.NoConnectionException
import com.evdano.mobile.poscore.exceptions.SearchException

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class CounterpartySelectPagingSource @AssistedInject constructor(
    @Assisted private val query: String,
    private val interactor: ICounterpartyInteractor,
) : PagingSource<String, Pair<Counterparty, Boolean>>() {

    override val keyReuseSupported = true

    /**
     * Indices in first-seen order; nothing here clears them, so they persist across every load of
     * this instance.
     */
    private var keys: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Always null, so a refresh starts again from the empty cursor used for a null key.
     */
    override fun getRefreshKey(state: PagingState<String, Pair<Counterparty, Boolean>>): String? {
        return null
    }

    companion object {
        private const val INDEX_DIVIDER = "::"
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Pair<Counterparty, Boolean>> = coroutineScope {
        val current = params.key

        val result = withContext(Dispatchers.IO) {
            if (!interactor.isOnlineDiscount())
                interactor.getLocalCounterparties(current ?: "", query, params.loadSize).data.toPage(false, current)
            else
                try {
                    interactor.getRemoteCounterparties(current ?: "", query, params.loadSize).toPage(false, current)
                } catch (e: NoConnectionException) {
                    // Offline: fall back to local data and flag the warning
                    interactor.getLocalCounterparties(current ?: "", query, params.loadSize).data.toPage(true, current)
                } catch (e: SearchException) {
                    // Other search failures surface as an error result instead of a page.
                    e.printStackTrace()
                    LoadResult.Error(e)
                }
        }

        (if (result !is LoadResult.Page || current != null || result.data.isNotEmpty()) result else null)
            ?: LoadResult.Error(if (query.isEmpty()) EmptyResultException() else EmptySearchException())
    }

    private fun List<Counterparty>.toPage(haveToShowLocalWarning: Boolean, currentKey: String?): LoadResult<String, Pair<Counterparty, Boolean>> {
        val items = map { it to haveToShowLocalWarning }
        val newIndices = items.map { it.first.index.removePrefix(INDEX_DIVIDER) }

        // Also catches an empty list, since `containsAll` of nothing is true; that is why `keys`
        // is never empty below.
        if (keys.containsAll(newIndices)) return LoadResult.Page(emptyList(), null, null)

        keys.addAll(newIndices)

        // With keys [a, b, c] and current key b, this picks a; for a, an unknown key or null it is
        // null.
        val nextKey = if (keys.indexOf(currentKey) > 0) keys.toList()[keys.indexOf(currentKey) - 1] else null

        val listNeedToRemoveTop = nextKey != null
        // The first item is dropped only when a preceding key was found.
        val itemsWithoutTop = (if (listNeedToRemoveTop) items.subList(1, items.size) else items)

        // The last recorded key, c in the example above, becomes the page's next key, while the
        // value picked above is passed as its previous key.
        val prevKey = keys.toList().last()

        return LoadResult.Page(itemsWithoutTop, nextKey, prevKey)
    }

    @AssistedFactory
    interface Factory {
        fun provide(queryFlow: String): CounterpartySelectPagingSource
    }
}
