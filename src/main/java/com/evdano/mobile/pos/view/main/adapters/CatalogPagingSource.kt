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
        val key = params.key ?: 0
        val (list, _, total) = getCatalogItemsUC.execute(folderId, query, key, params.loadSize)
        val ctr = key + list.size
        val prevKey: Int?
        // Start of the preceding page; none when this page already begins at zero
        val prevFirst = (key - params.loadSize).coerceAtLeast(0)
        // With loadSize 20, key 40 gives 20, key 10 gives 0, and key 0 gives null.
        prevKey = if (prevFirst == 0 && key <= 0) null else prevFirst
        val nextKey: Int?
        nextKey = if (total == null || ctr < total) ctr else null
        // Int.MIN_VALUE marks the number of remaining items as unknown
        return LoadResult.Page(list, prevKey, nextKey, key, total?.minus(ctr)
            ?: Int.MIN_VALUE)
    }

    /**
     * A null result for the first page makes the refresh start from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, CatalogItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(anchorPage.data.size)
            }
        }
    }
}
