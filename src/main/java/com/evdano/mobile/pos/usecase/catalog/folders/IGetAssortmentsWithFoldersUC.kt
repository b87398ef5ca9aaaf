/*
 * Contract for one page of a folder's catalog, with offset and limit counted over folders followed
 * by assortments.
 */
package com.evdano.mobile.pos.usecase.catalog.folders

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CatalogItem
import com.evdano.mobile.poscore.local.IDataRepository

internal interface IGetAssortmentsWithFoldersUC {

    suspend fun execute(offset: Int, limit: Int, folderId: BaseId?): IDataRepository.DataPage<out CatalogItem>
}
