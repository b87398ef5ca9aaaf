package com.evdano.mobile.pos.view.main.adapters

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CatalogItem
import com.evdano.mobile.pos.usecase.catalog.folders.IGetCatalogItemsUC
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CatalogPagingSource @AssistedInject internal constructor(

    @Assisted private val folderId: BaseId?,
    @Assisted private val query: String?,
    private val getCatalogItemsUC: IGetCatalogItemsUC,

    ) : PagingSource<Int, CatalogItem>() {

    @AssistedFactory
    interface Factory {
        fun provide(query: String?, folderId: BaseId?): CatalogPagingSource
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CatalogItem> {
        // Keys are item offsets, not page numbers. A missing key means offset 0.
        // A prepend key is the offset where the following page starts.
        val key = params.key ?: 0
        val start = if (params is LoadParams.Prepend) (key - params.loadSize).coerceAtLeast(0) else key
        val size = if (params is LoadParams.Prepend) key - start else params.loadSize
        val (list, _, total) = getCatalogItemsUC.execute(folderId, query, start, size)
        val ctr = start + list.size
        val prevKey: Int?
        // End of the preceding page, which is where this page starts; none when this page begins at zero
        val prevFirst = start
        // A page starting at 40 gives 40, and one starting at 0 gives null.
        prevKey = if (prevFirst <= 0) null else prevFirst
        val nextKey: Int?
        nextKey = if (list.isNotEmpty() && (total == null || ctr < total)) ctr else null
        // Int.MIN_VALUE marks the number of remaining items as unknown
        return LoadResult.Page(list, prevKey, nextKey, start, total?.minus(ctr)
            ?: Int.MIN_VALUE)
    }

    /**
     * A null result for the first page makes the refresh start from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, CatalogItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey
            }
        }
    }
}
