/*
 * Builds one page of a folder's catalog in which the child folders come first, sorted by lowercase
 * name, and the folder's assortments follow. The folder list is loaded and sorted again on every
 * call. The offset and limit are split between that in-memory list and the repository's assortment
 * query.
 */
package com.evdano.mobile.pos.usecase.catalog.folders

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CatalogItem
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.poscore.local.IDataRepository
import java.util.Locale
import javax.inject.Inject

internal class GetAssortmentsWithFoldersUC @Inject constructor(
    private val repository: IDataRepository
) : IGetAssortmentsWithFoldersUC {

    override suspend fun execute(offset: Int, limit: Int, folderId: BaseId?): IDataRepository.DataPage<out CatalogItem> {
        // Folders fill the page first; the rest of the page is filled with assortments
        val folders = getFoldersAndSort(folderId)
        return when {
            // Past the folder list, the offset is shifted by the folder count for the assortment query.
            folders.size <= offset -> repository.getAssortments(offset - folders.size, limit, folderId)
            // The page lies wholly inside the folder list, so it is sliced without querying
            // assortments.
            folders.size >= offset + limit -> IDataRepository.DataPage(folders.subList(offset, offset + limit), offset, limit)
            else -> {
                val resultList = mutableListOf<CatalogItem>()
                val foldersPartList = folders.subList(offset, folders.size)
                foldersPartList.forEach {
                    resultList.add(it)
                }
                // Example: 5 folders, offset 3 and limit 10 take folders 3 and 4, then ask for 8
                // assortments from index 0.
                val positionsCount = (offset + limit) - folders.size
                val assortments = repository.getAssortments(0, positionsCount, folderId).data
                assortments.forEach {
                    resultList.add(it)
                }
                IDataRepository.DataPage(resultList, offset, foldersPartList.size + assortments.size)
            }
        }
    }

    /**
     * Lowercasing with Locale.ROOT keeps the order independent of the device locale.
     */
    private suspend fun getFoldersAndSort(folderId: BaseId?): List<ProductFolder> = repository.getChildrenProductFolders(folderId)
        .sortedBy { it.name.lowercase(Locale.ROOT) }
}
