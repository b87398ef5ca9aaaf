/*
 * Replaces the locally stored discounts with the full list from the server, page by page, on the
 * IO dispatcher. Each page is fetched with the offset taken from the previous page's next link,
 * then mapped to Discount entities, written, and appended to an in-memory list that is handed to
 * the cheque repository. Any failure is turned into a sync error by the error mapper and thrown.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.parseOffsetIdFromHref
import com.evdano.mobile.pos.interactor.mappers.DiscountMapper
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.Discount
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DownloadDiscountsUC @Inject constructor(
    private val remoteApi: PosRemoteApi,
    private val discountListMapper: DiscountMapper,
    private val dataRepository: IDataRepository,
    private val errorMapper: SyncErrorMapper,
    private val chequeRepository: IChequeRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IDownloadDiscountsUC {

    override suspend fun execute(): Unit = withContext(ioDispatcher) {
        try {
            // Clearing waits until the first page has arrived, so a failed first request leaves
            // the old discounts in storage.
            var foundCleared = false
            var offsetId: String? = null
            val list = mutableListOf<Discount>()

            // Pages are fetched until the server stops returning a next link; stored discounts are cleared once, before the first page is written
            do {
                val discounts = remoteApi.getDiscountList(offsetId)

                if (!foundCleared) {
                    dataRepository.clearAllData(Discount::class.java)
                    foundCleared = true
                }

                val nextHref = discounts.meta.nextHref
                // A missing next link makes the offset null, which ends the loop after this page
                // is written.
                offsetId = if (nextHref != null) parseOffsetIdFromHref(nextHref) else null
                val discountListResult = discountListMapper.apply(discounts) as List<Discount>
                dataRepository.writeEntity(discountListResult)
                list.addAll(discountListResult)

                // This runs once per page with the growing list, so after three pages the cheque
                // repository has been set three times, the last time with all discounts.
                chequeRepository.setDiscounts(list)

            } while (offsetId != null)

        } catch (throwable: Throwable) {
            throw errorMapper.fromThrowable(throwable)
        }
    }
}
