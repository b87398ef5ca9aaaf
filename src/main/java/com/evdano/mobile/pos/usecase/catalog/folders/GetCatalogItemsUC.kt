/*
 * Returns one page of catalog items from one of three sources, checked in order: a text search, a
 * folder-aware listing when folder mode is on, or a plain assortment listing. Offset and limit
 * pass through unchanged to whichever source is chosen.
 */
package com.evdano.mobile.pos.usecase.catalog.folders

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CatalogItem
import com.evdano.mobile.poscore.local.IDataRepository

import javax.inject.Inject

internal class GetCatalogItemsUC @Inject constructor(
    private val repository: IDataRepository,
    private val folderModeUC: IGetProductFolderModeUC,
    private val getAssortmentsWithFoldersUC: IGetAssortmentsWithFoldersUC
) : IGetCatalogItemsUC {

    override suspend fun execute(
        folderId: BaseId?,
        searchString: String?,
        offset: Int,
        limit: Int,
    ): IDataRepository.DataPage<out CatalogItem> {
        return when {
            // Any non-null search string, even an empty one, takes priority and ignores both
            // folderId and folder mode.
            searchString != null -> {
                repository.getAssortments(
                    searchQuery = searchString,
                    startingIndex = offset,
                    limit = limit
                )
            }
            // Folder mode is read again on every call, so a change in the setting applies from the
            // next page request.
            folderModeUC.execute() -> {
                getAssortmentsWithFoldersUC.execute(
                    offset = offset,
                    limit = limit,
                    folderId = folderId
                )
            }
            else -> {
                // With no search string and folder mode off, folderId is ignored.
                repository.getAssortments(
                    searchQuery = "",
                    startingIndex = offset,
                    limit = limit
                )
            }
        }
    }
}
