package com.evdano.mobile.pos.interactor.counterparty

import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyListMapper
import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyMapper
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.interactor.mappers.to.OnlineCounterPartyTOMapper
import com.evdano.mobile.pos.model.dto.OnlineCounterpartyListTO
import com.evdano.mobile.pos.model.dto.OnlineCounterpartyTO
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.utils.isConnectionError
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.poscore.exceptions.NoConnectionException
import com.evdano.mobile.poscore.exceptions.SearchException
import com.evdano.mobile.poscore.local.IDataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shared base for the cloud and local variants. Listing, detail lookup and the discount flag live
 * here. Only createCounterparty differs between subclasses.
 */
abstract class AbstractCounterpartyInteractor(
    protected val remoteApi: PosRemoteApi,
    protected var dataRepository: IDataRepository,
    private val writeLogUC: IWriteLogUC,
    private val settingsRepository: ISettingsRepository,
    private val errorMapper: PosapErrorMapper,
    private val onlineCounterpartyMapper: OnlineCounterpartyMapper,
    private val onlineCounterpartyListMapper: OnlineCounterpartyListMapper,
    private val mapper: OnlineCounterPartyTOMapper
) : ICounterpartyInteractor {

    override suspend fun getLocalCounterparties(
        offset: String,
        search: String,
        limit: Int
    ): IDataRepository.DataPage<Counterparty> {
        return dataRepository.getCounterpartiesList(offset, search, limit)
    }

    override suspend fun getRemoteCounterparties(
        offset: String,
        search: String,
        limit: Int
    ): List<Counterparty> {
        try {
            // blockingLast holds the calling thread until the stream completes. Unlike the detail
            // lookup, this call does not switch to Dispatchers.IO.
            val response: OnlineCounterpartyListTO? = remoteApi.getCounterpartyListRx(offset, search, limit).blockingLast()
            return onlineCounterpartyListMapper.apply(response!!)
        } catch (e: Exception) {
            val error = errorMapper.mapErrorDTO(e)

            // The order decides what the caller sees. A mapped server error becomes
            // SearchException. A connection failure becomes NoConnectionException. Any other
            // failure returns an empty list, the same result as a search with no matches.
            when {
                error != null -> throw SearchException((error.errorMessage ?: error.error)!!)
                else -> when {
                    // The cause is checked too, because RxJava blocking calls rethrow checked
                    // exceptions wrapped in a RuntimeException.
                    e.isConnectionError() || (e.cause?.isConnectionError() == true) -> {
                        throw NoConnectionException()
                    }
                    else -> return emptyList()
                }
            }
        }
    }

    /**
     * Never throws for a failed request. Any exception is logged and the result is null.
     */
    override suspend fun getRemoteCounterpartyWithBonus(counterparty: Counterparty): Counterparty? {
        val dto = mapper.toTO(counterparty)

        val response: OnlineCounterpartyTO? = try {
            // The blocking call runs on Dispatchers.IO so the caller's thread is not held.
            val response = withContext(Dispatchers.IO) {
                remoteApi.getCounterpartyDetail(dto).blockingFirst()
            }

            writeLogUC.execute(LogLevel.INFO, "Полученно detail контрагента: $response")

            response
        } catch (e: Exception) {
            writeLogUC.execute(LogLevel.ERROR, "Ошибка получения detail: $e контрагента: $counterparty")
            null
        }

        return response?.let {
            onlineCounterpartyMapper.apply(it)
        }
    }

    override fun isOnlineDiscount(): Boolean {
        // Falls back to false while dbSettings is null.
        return settingsRepository.dbSettings?.isOnlineDiscount ?: false
    }
}
