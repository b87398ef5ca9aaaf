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
     * Folders are cleared before the request, so a failed download or mapping leaves no product
     * folders stored locally until the next successful run.
     */
    override suspend fun execute() = withContext(dispatcher) {
        dataRepository.clearProductFolders()
        val folders = productFolderResponseTOMapper.toProductFoldersDomain(
                remoteApi.getProductFolders())
        dataRepository.saveProductFolders(folders)
    }

}
