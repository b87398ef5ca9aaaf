/*
 * Builds a status payload from the last upload status, the sync date, the current KKM device state
 * and environment info, then sends it through sendPosState.
 */
package com.evdano.mobile.pos.usecase.status

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.to.StatusMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.local.ILocalDataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull
import javax.inject.Inject
import javax.inject.Provider

class SendStatusUC @Inject constructor(
        private val apiProvider: Provider<PosRemoteApi>,
        private val dataRepository: IDataRepository,
        private val kkmDeviceManager: IKkmDeviceManager,
        private val environmentInfoRepository: IEnvironmentInfoRepository,
        private val statusMapper: StatusMapper,
        private val localDataRepository: ILocalDataRepository,
        @IoDispatcher
        private val ioDispatcher: CoroutineDispatcher
) : ISendStatusUC {
    override suspend fun execute() {
        val data = statusMapper.toNetwork(
                dataRepository.getLastUploadStatus(),
                localDataRepository.syncDate,
                kkmDeviceManager.currentDeviceState?.awaitFirstOrNull(),
                environmentInfoRepository.getEnvironment(true)
        )
        // Only the network call moves to the IO dispatcher; the data above is gathered on the
        // caller's dispatcher.
        withContext(ioDispatcher) {
            // Provider.get() is called on each run, so the API is resolved at send time rather
            // than at construction.
            apiProvider.get().sendPosState(data).await()
        }
    }
}
