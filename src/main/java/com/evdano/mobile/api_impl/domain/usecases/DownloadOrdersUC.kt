/*
 * Downloads orders page by page from the sync API, following each response's offset until it is
 * null, and replaces the locally stored orders; any failure is rethrown through the error mapper.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject

class DownloadOrdersUC @Inject constructor(
  private val api: SyncPosApiRepository,
  private val dataRepository: IDataRepository,
  private val errorMapper : SyncErrorMapper
) : IDownloadOrdersUC {

  override suspend fun execute() {
    try {
      var isFirstCall = true
      var offset: String? = null
      do {
        api.getOrders(offset)
          .also {
            if (isFirstCall) {
              // Cleared only once the first page arrives, so a failed first request keeps the
              // existing orders.
              dataRepository.clearAllOrders()
              isFirstCall = false
            }
          }.also { offset = it.offset }
          .list.also {
            dataRepository.saveOrders(it)
          }
      } while (offset != null)
    } catch (throwable: Throwable) {
      throw errorMapper.fromThrowable(throwable)
    }
  }
}
