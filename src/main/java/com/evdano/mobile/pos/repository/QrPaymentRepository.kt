/*
 * Cancels a QR payment through the remote API and turns any failure into a repository exception.
 * The cancel call runs inside mappingCancelErrors, which maps an auth failure to StaleAuth, one of
 * the listed server codes to AlreadyCancelled carrying the server's error text, and anything else
 * to CancelException wrapping the cause.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.api.remote.RemoteApiManager.RetrofitErrors.isAuthException
import com.evdano.mobile.pos.model.dto.CancelQrPaymentTO
import com.evdano.mobile.pos.utils.PosapErrorMapper
import java.math.BigInteger
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Deprecated("use QrPaymentRepository feature-payment-qr")
@Singleton
class QrPaymentRepository @Inject constructor(
    private val remoteApiProvider: Provider<PosRemoteApi>,
    private val posapErrorMapper: PosapErrorMapper
) : IQrPaymentRepository {

    /**
     * Read from the provider on every access rather than cached, so each call uses whatever
     * instance the provider returns at that moment.
     */
    private val remoteApi: PosRemoteApi
        get() = remoteApiProvider.get()

    override suspend fun cancelQrPayment(
        paymentId: String,
        acquiring: String,
        amount: BigInteger,
        externalOperationId: String?,
        externalAuthCode: String?
    ): Unit = mappingCancelErrors {
        remoteApi.cancelQrPayment(
            CancelQrPaymentTO(
                acquiring,
                paymentId,
                amount,
                externalOperationId,
                externalAuthCode
            )
        )
    }

    @Throws(IQrPaymentRepository.StaleAuth::class)
    private fun <R> mappingAuthError(lambda: () -> R): R = try {
        lambda.invoke()
    } catch (e: Throwable) {
        if (isAuthException(e)) {
            throw IQrPaymentRepository.StaleAuth()
        }
        throw e
    }

    // Server error codes 58001, 58006 and 58022 mean the payment is already cancelled
    @Throws(IQrPaymentRepository.CancelException::class, IQrPaymentRepository.StaleAuth::class)
    private inline fun <R> mappingCancelErrors(lambda: () -> R): R = try {
        lambda.invoke()
    } catch (e: Throwable) {
        // The auth check runs first, so an auth failure never reaches the error mapper.
        if (isAuthException(e)) {
            throw IQrPaymentRepository.StaleAuth()
        }

        val errorTO = posapErrorMapper.mapErrorDTO(e)
        // If the mapper gives null or another code, the else branch wraps the original throwable
        // in CancelException.
        when (errorTO?.code) {
            58001, 58006, 58022 -> throw IQrPaymentRepository.AlreadyCancelled(
                errorTO!!.error,
                e
            )
            else ->  throw IQrPaymentRepository.CancelException(e)

        }
    }
}
