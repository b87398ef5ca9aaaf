/*
 * Downloads discounts page by page from the sync API, following each response's offset until it is
 * null, replacing the stored discounts and updating the cheque repository's list; any failure is
 * rethrown through the error mapper.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper
import com.evdano.mobile.datacart.IChequeRepositorySimple
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject

class DownloadDiscountsUC @Inject constructor(
        private val api: SyncPosApiRepository,
        private val dataRepository: IDataRepository,
        private val errorMapper: SyncErrorMapper,
        private val chequeRepository: IChequeRepositorySimple
) : IDownloadDiscountsUC {

    override suspend fun execute() {
        try {
            val allDiscounts = mutableListOf<Discount>()
            var offset: String? = null
            var isFirstCall = true
            do {
                val response = api.getDiscountList(offset)
                if (isFirstCall) {
                    // Cleared only after the first page arrives, so a failed first request keeps
                    // the old discounts, while a later failure leaves a partial set.
                    dataRepository.clearAllDiscounts()
                    isFirstCall = false
                }
                offset = response.offset
                response.list.let {
                    dataRepository.saveDiscounts(it)
                    allDiscounts += it
                    // The same growing list is assigned after every page; pages of 3 and then 2
                    // discounts give it 3, then 5 entries.
                    chequeRepository.discounts = allDiscounts
                }
            } while (offset != null)
        } catch (throwable: Throwable) {
            throw errorMapper.fromThrowable(throwable)
        }
    }
}
