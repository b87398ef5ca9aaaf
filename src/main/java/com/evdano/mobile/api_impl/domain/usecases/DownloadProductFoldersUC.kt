package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.poscore.local.IDataRepository

import javax.inject.Inject

class DownloadProductFoldersUC @Inject constructor(
    private val api: SyncPosApiRepository,
    private val dataRepository: IDataRepository
) : IDownloadProductFoldersUC {
    override suspend fun execute() {
        val folders = api.getProductFolders()
        // Stored folders are cleared only once the request succeeded, so the saved list replaces
        // the old set instead of merging with it, and a failed request keeps the old set.
        dataRepository.clearProductFolders()
        dataRepository.saveProductFolders(folders)
    }
}
