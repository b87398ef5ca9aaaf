/*
 * Downloads the product folder list from the remote API, maps it to domain folders and replaces
 * the locally stored folders, all on the IO dispatcher. Errors from the request, the mapping or
 * the repository reach the caller unchanged, because nothing here catches them.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.ProductFolderResponseTOMapper
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DownloadProductFoldersUC @Inject constructor(
        private val remoteApi: PosRemoteApi,
        private val productFolderResponseTOMapper: ProductFolderResponseTOMapper,
        private val dataRepository: IDataRepository,

        @IoDispatcher
        private val dispatcher: CoroutineDispatcher
): IDownloadProductFoldersUC {

    /**
     * Folders are cleared only after the download and mapping succeeded, so a failed run keeps
     * the product folders stored locally.
     */
    override suspend fun execute() = withContext(dispatcher) {
        val folders = productFolderResponseTOMapper.toProductFoldersDomain(
                remoteApi.getProductFolders())
        // The clear runs even when the mapped list is empty, leaving the store with only what
        // saveProductFolders writes.
        dataRepository.clearProductFolders()
        dataRepository.saveProductFolders(folders)
    }

}
