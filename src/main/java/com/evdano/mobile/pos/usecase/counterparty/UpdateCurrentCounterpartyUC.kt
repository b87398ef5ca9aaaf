/*
 * Refreshes the counterparty on the current cheque from the server, on the IO dispatcher. The
 * stored counterparty is mapped to a transfer object and its details are fetched remotely. The
 * reply is mapped back and stored on the cheque together with the locally held discounts.
 */
package com.evdano.mobile.pos.usecase.counterparty

import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyMapper
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.to.OnlineCounterPartyTOMapper
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

class UpdateCurrentCounterpartyUC @Inject constructor(
  private val chequeRepository: IChequeRepository,
  private val dataRepository: IDataRepository,
  private val remoteApi: PosRemoteApi,
  private val onlineCounterpartyMapper: OnlineCounterpartyMapper,
  private val mapper: OnlineCounterPartyTOMapper,
  @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : IUpdateCurrentCounterpartyUC {

  override suspend fun execute() {
    withContext(ioDispatcher) {
      // With no counterparty on the cheque, the block returns early and makes no network call.
      val counterparty = chequeRepository.counterparty ?: return@withContext
      // awaitFirst suspends until the Rx source emits its first item, and throws if the source
      // errors or completes empty.
      val remoteCounterparty = remoteApi.getCounterpartyDetail(mapper.toTO(counterparty)).awaitFirst()
      val discounts = dataRepository.getDiscounts()
      chequeRepository.setCounterparty(onlineCounterpartyMapper.apply(remoteCounterparty!!), discounts)
    }
  }
}
