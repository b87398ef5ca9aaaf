/*
 * Chooses the source for one catalog page. A search string queries assortments directly. Otherwise
 * the saved catalog view mode picks either the mixed folder-and-assortment page or a flat
 * assortment list.
 */
package com.evdano.mobile.pos.usecase.catalog.folders

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CatalogItem
import com.evdano.mobile.localsettings.CatalogViewMode
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject

internal class GetCatalogItemsUC2 @Inject constructor(
    private val repository: IDataRepository,
    private val localSettingsRepo: ILocalSettingsRepo,
    private val getAssortmentsWithFoldersUC: IGetAssortmentsWithFoldersUC
) : IGetCatalogItemsUC {

    override suspend fun execute(
        folderId: BaseId?,
        searchString: String?,
        offset: Int,
        limit: Int
    ): IDataRepository.DataPage<out CatalogItem> {
        // Search takes precedence over view mode, and both assortment-only branches ignore
        // folderId.
        return when {
            searchString != null -> {
                repository.getAssortments(searchString, offset, limit)
            }
            localSettingsRepo.catalogViewMode in FOLDER_MODES -> {
                getAssortmentsWithFoldersUC.execute(offset, limit, folderId)
            }
            else -> {
                repository.getAssortments("", offset, limit)
            }
        }
    }

    private companion object {
        /**
         * GROUPS and GRID show folders; every other mode gets the flat list.
         */
        val FOLDER_MODES = setOf(CatalogViewMode.GROUPS, CatalogViewMode.GRID)
    }
}
