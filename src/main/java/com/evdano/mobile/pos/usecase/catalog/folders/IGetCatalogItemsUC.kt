/*
 * Contract for one catalog page, selected by folder or search string and paged by item offset and
 * limit.
 */
package com.evdano.mobile.pos.usecase.catalog.folders

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CatalogItem
import com.evdano.mobile.poscore.local.IDataRepository

internal interface IGetCatalogItemsUC {

    suspend fun execute(folderId: BaseId?, searchString: String?, offset: Int, limit: Int): IDataRepository.DataPage<out CatalogItem>
}
