package com.evdano.mobile.pos.view.main.adapters

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evdano.mobile.poscore.local.DataRepository
import com.evdano.mobile.domain.Assortment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AssortmentPagingSource @AssistedInject constructor(
    @Assisted private val query: String,
    private val dataRepository: DataRepository
) : PagingSource<Int, Assortment>() {

    @AssistedFactory
    interface Factory {
        fun provide(query: String) : AssortmentPagingSource
    }
        
    override fun getRefreshKey(state: PagingState<Int, Assortment>): Int? {
        // Refresh from the previous key of the closest page, shifted by that page's size;
        // null when there is no anchor, no page or no previous key.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(anchorPage.data.size)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Assortment> {
        // Start at offset 0 if undefined.
        val key = params.key ?: 0
        val (response, _, total) = dataRepository.getAssortments(query, key, params.loadSize)

        val itemsBefore = key + response.size
        // Keys are item offsets. The previous key steps back one load size, clamped at 0, and is
        // null only at offset 0: key 10 with load size 30 gives 0, key 0 gives null.
        val prevPage = (key - params.loadSize).coerceAtLeast(0).takeIf { it != 0 || key > 0 }
        // The next key is the offset after this page. Paging stops once it reaches total and
        // continues while total is unknown.
        val nextPage = itemsBefore.takeIf { total == null || it < total }
        // Int.MIN_VALUE is Paging's COUNT_UNDEFINED, used when total is unknown.
        val itemsAfter =  total?.minus(itemsBefore) ?: Int.MIN_VALUE

        return LoadResult.Page(response, prevPage, nextPage, key, itemsAfter)
    }
}
