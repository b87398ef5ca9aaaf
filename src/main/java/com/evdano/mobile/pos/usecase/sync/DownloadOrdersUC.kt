/*
 * Replaces the locally stored orders with the full list from the server on the IO dispatcher,
 * fetching one page at a time. Each page's next link supplies the offset for the following
 * request. Each page is mapped to Order entities and written as it arrives, and any failure is
 * rethrown as the error mapper's sync error.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.parseOffsetIdFromHref
import com.evdano.mobile.pos.interactor.mappers.OrdersListMapper
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.Order
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DownloadOrdersUC @Inject constructor(
    private val remoteApi: PosRemoteApi,
    private val ordersListMapper: OrdersListMapper,
    private val dataRepository: IDataRepository,
    private val errorMapper: SyncErrorMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IDownloadOrdersUC {

    override suspend fun execute(): Unit = withContext(ioDispatcher) {
        try {
            // Stored orders are cleared only after the first page has been fetched; if a later
            // page fails, the pages already written remain.
            var foundCleared = false
            var offsetId: String? = null

            // Pages are fetched until the server stops returning a next link; stored orders are cleared once, before the first page is written
            do {
                val orders = remoteApi.getOrdersList(offsetId)

                if (!foundCleared) {
                    dataRepository.clearAllData(Order::class.java)
                    foundCleared = true
                }

                val nextHref = orders.meta.nextHref
                // With no next link the offset becomes null and the loop stops after writing this
                // page.
                offsetId = if (nextHref != null) parseOffsetIdFromHref(nextHref) else null
                val discountListResult = ordersListMapper.apply(orders) as List<Order>
                dataRepository.writeEntity(discountListResult)

            } while (offsetId != null)

        } catch (throwable: Throwable) {
            throw errorMapper.fromThrowable(throwable)
        }
    }
}
