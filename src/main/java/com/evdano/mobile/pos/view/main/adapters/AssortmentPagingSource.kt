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
        // Refresh from the previous key of the closest page, which is that page's start offset;
        // null when there is no anchor, no page or no previous key.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Assortment> {
        // Start at offset 0 if undefined.
        val key = params.key ?: 0
        // A prepend key is the end offset of the page to load; other keys are its start offset.
        val offset = if (params is LoadParams.Prepend) (key - params.loadSize).coerceAtLeast(0) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        val (response, _, total) = dataRepository.getAssortments(query, offset, limit)

        val itemsBefore = offset + response.size
        // Keys are item offsets. The previous key is this page's start offset, where the prepend
        // load ends, and is null only at offset 0.
        val prevPage = offset.takeIf { it > 0 }
        // The next key is the offset after this page. Paging stops once it reaches total and
        // continues while total is unknown and the page is not empty.
        val nextPage = itemsBefore.takeIf { response.isNotEmpty() && (total == null || it < total) }
        // Int.MIN_VALUE is Paging's COUNT_UNDEFINED, used when total is unknown.
        val itemsAfter =  total?.minus(itemsBefore) ?: Int.MIN_VALUE

        return LoadResult.Page(response, prevPage, nextPage, offset, itemsAfter)
    }
}
