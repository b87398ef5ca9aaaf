/*
 * Registers a demand refund with the remote fiscal API. It first makes sure a shift is open. It
 * then maps the refund, the client's optional email and phone, and the current API URL into a
 * network object and posts it on the IO dispatcher. Failures are translated into the error types
 * of the cloud return use case.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn

import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.pos.api.remote.FiscalApiRemoteApi
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.to.CloudRetailSalesReturnTOMapper
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.IOpenShiftIfClosedUC

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendFiscalApiReturnUC @Inject constructor(
    private val openShiftIfClosedUC: IOpenShiftIfClosedUC,
    private val fiscalApiRemoteApi: Provider<FiscalApiRemoteApi>,
    private val cloudRetailSalesReturnTOMapper: CloudRetailSalesReturnTOMapper,
    private val getApiUrlUC: IGetApiUrlUC,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
) : ISendFiscalApiReturnUC {
    override suspend fun execute(returnOp: DemandRefund, kkmChequeData: KkmChequeData) {
        try {
            // Runs before the network call and outside withContext, so a failure to open the shift
            // also goes through the catch blocks below and becomes NotAuthenticated or
            // NetworkError.
            openShiftIfClosedUC.execute()
            withContext(ioDispatcher) {
                // The Provider's get() is called inside the IO context on each execution, so the
                // API instance is obtained per call rather than held by this class.
                fiscalApiRemoteApi.get().createCloudSalesReturn(
                    cloudRetailSalesReturnTOMapper.toNetwork(
                        operation = returnOp,
                        contactEmail = kkmChequeData.clientInfo?.email,
                        contactPhone = kkmChequeData.clientInfo?.phone,
                        href = getApiUrlUC.execute()
                    )
                )
            }
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown as is, so coroutine cancellation is not turned into a
            // NetworkError by the catch-all below.
            throw cancellationException
        } catch (t: Throwable) {
            // Failures that RetrofitErrors.isAuthException recognises become NotAuthenticated. Any
            // other throwable is wrapped in NetworkError, with the original passed as its
            // argument.
            throw if (RemoteApiManager.RetrofitErrors.isAuthException(t)) IDoCloudReturnUC.NotAuthenticated() else IDoCloudReturnUC.NetworkError(
                t
            )
        }
    }
}
