/*
 * Polls a remote fiscal operation by its sync id and reports its progress as a flow of
 * FiscalApiStatus values. getStatus polls once and emits the result, then polls again every second
 * while the result is InProgress. The flow completes after it emits the first status that is not
 * InProgress. poll turns the response, or a failure in the call or its mapping, into a status.
 * toStatus maps the textual fiscal status and, on success, maps the cheque through the receipt
 * mapper.
 */
package com.evdano.mobile.datacart.repository

import com.evdano.mobile.datacart.FiscalApiStatus
import com.evdano.mobile.datacart.IFiscalApiRepository
import com.evdano.mobile.pos.api.remote.FiscalApiRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager.RetrofitErrors
import com.evdano.mobile.pos.model.dto.minion.MinionOperationTO
import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper
import com.evdano.mobile.pos.utils.parseFiscalApiErrorText
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FiscalApiRepository @Inject constructor(
        private val api: Provider<FiscalApiRemoteApi>,
        private val receiptMapper: ChequeTOReceiptMapper
) : IFiscalApiRepository {
    override fun getStatus(syncId: String): Flow<FiscalApiStatus> = flow {
        // One API instance is taken per collection of the flow and reused for every poll in it.
        val api = api.get()
        var status = poll(api, syncId)
        emit(status)
        // Keep polling while the operation is still being processed
        while (status == FiscalApiStatus.InProgress) {
            delay(POLL_PERIOD_MILLIS)
            status = poll(api, syncId)
            emit(status)
        }
    }

    private suspend fun poll(api: FiscalApiRemoteApi, syncId: String): FiscalApiStatus {
        return try {
            api.pingOperationMinion(syncId).toStatus()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still stops the flow; otherwise the Exception
            // branch below would swallow it as a status.
            throw e
        } catch (e: IOException) {
            FiscalApiStatus.NetworkError
        } catch (e: Exception) {
            // For example, an HTTP 401 error becomes NotAuthenticated and a 500 becomes a
            // FiscalizationError with the parsed text; non-Retrofit errors count as network
            // errors.
            if (RetrofitErrors.check(e)) {
                when (RetrofitErrors.getCode(e)) {
                    401 -> FiscalApiStatus.NotAuthenticated
                    else -> FiscalApiStatus.FiscalizationError(parseFiscalApiErrorText(e))
                }
            } else {
                FiscalApiStatus.NetworkError
            }
        }
    }

    private fun MinionOperationTO.toStatus(): FiscalApiStatus {
        // Only PENDING and IN_PROGRESS keep polling; any unknown string ends it as an error with
        // null text.
        return when (this.fiscalStatus) {
            "PENDING" -> FiscalApiStatus.InProgress
            "IN_PROGRESS" -> FiscalApiStatus.InProgress
            "OK" -> FiscalApiStatus.Success(this.cheque?.let {
                receiptMapper.toDomain(it, this.operation.type)
            })
            else -> FiscalApiStatus.FiscalizationError(null)
        }
    }

    private companion object {

        const val POLL_PERIOD_MILLIS = 1000L

    }
}
