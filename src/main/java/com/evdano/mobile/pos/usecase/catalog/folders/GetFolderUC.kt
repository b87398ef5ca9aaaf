/*
 * Looks up a single product folder by id, passing the local data repository's nullable result
 * through unchanged.
 */
package com.evdano.mobile.pos.usecase.catalog.folders

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ProductFolder
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject

internal class GetFolderUC @Inject constructor(
    private val dataRepository: IDataRepository
) : IGetFolderUC {

    override suspend fun execute(folderId: BaseId): ProductFolder? = dataRepository.getFolder(folderId)
}
