package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.domain.ISaveLegalInformationUC
import javax.inject.Inject

class DownloadLegalInformationUC @Inject constructor(
  private val dataRepository: IDataRepository,
  private val saveLegalInformationUC: ISaveLegalInformationUC,
  private val api: SyncPosApiRepository,
  private val errorMapper: SyncErrorMapper
) : IDownloadLegalInformationUC {

  /**
   * Failures are printed and then rethrown as the mapper's type, like the other download stages,
   * so callers can tell whether the download worked.
   */
  override suspend fun execute() {
    try {
      val data = api.getLegalInformation()
      dataRepository.saveLegalInformation(data)
      // Runs only after the local save succeeded.
      saveLegalInformationUC.execute(data.minPriceInfoTrackingRules)
    } catch (throwable: Throwable) {
      throwable.printStackTrace()
      throw errorMapper.fromThrowable(throwable)
    }
  }
}
