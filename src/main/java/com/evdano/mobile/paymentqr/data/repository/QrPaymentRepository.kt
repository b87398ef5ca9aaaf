/*
 * Wraps the POS remote API to create, poll and cancel QR payments, turning transport objects into
 * domain types. Each call gets the API from an injected provider and runs inside an inline wrapper
 * that catches any throwable. Create and status calls only turn auth failures into StaleAuth.
 * Cancel also maps the server error code, turning three codes into AlreadyCancelled and any other
 * failure into CancelException.
 */
package com.evdano.mobile.paymentqr.data.repository

import com.evdano.mobile.paymentqr.data.model.QrPaymentCreationResponse
import com.evdano.mobile.paymentqr.domain.model.QrPaymentInfo
import com.evdano.mobile.paymentqr.domain.model.QrPaymentStatus
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager.RetrofitErrors.isAuthException
import com.evdano.mobile.pos.model.dto.CancelQrPaymentTO
import com.evdano.mobile.pos.model.dto.CreateQrPaymentResponseTO
import com.evdano.mobile.pos.model.dto.CreateQrPaymentTO
import com.evdano.mobile.pos.model.dto.QrPaymentStatusTO
import com.evdano.mobile.pos.utils.PosapErrorMapper

import java.math.BigInteger
import java.util.UUID

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class QrPaymentRepository @Inject internal constructor(
        private val remoteApiProvider: Provider<PosRemoteApi>,
        private val posapErrorMapper: PosapErrorMapper
) : IQrPaymentRepository {

    /**
     * Resolves the API through the provider on every call instead of keeping one instance in a
     * field.
     */
    private fun getRemoteApi(): PosRemoteApi = remoteApiProvider.get()

    override suspend fun createQrPayment(
            amount: BigInteger,
            operationId: UUID
    ) = mappingAuthError {
        val response = getRemoteApi().createQrPayment(
                CreateQrPaymentTO(
                        amount = amount,
                        operationId = operationId
                )
        )

        // Inside requiring, each property reference reads from response and throws
        // RequiredFieldNotPresent when that field is null, so a partial response never yields a
        // creation result.
        return@mappingAuthError response.requiring {
            QrPaymentCreationResponse(
                    paymentId = CreateQrPaymentResponseTO::paymentId.require(),
                    acquiringType = CreateQrPaymentResponseTO::acquiringType.require(),
                    qrUrl = CreateQrPaymentResponseTO::data.require()
            )
        }
    }

    override suspend fun getTransactionStatus(
            paymentId: String,
            acquiring: String
    ) = mappingAuthError {
        val status = getRemoteApi().getQrPaymentStatus(
                paymentId = paymentId,
                acquiringType = acquiring
        )

        return@mappingAuthError QrPaymentInfo(
                status = when (status.status) {
                    QrPaymentStatusTO.DONE -> QrPaymentStatus.DONE
                    QrPaymentStatusTO.IN_PROGRESS -> QrPaymentStatus.IN_PROGRESS
                    QrPaymentStatusTO.REJECTED -> QrPaymentStatus.REJECTED
                },
                externalOperationId = status.externalOperationId,
                externalAuthCode = status.externalAuthCode
        )
    }

    override suspend fun cancelQrPayment(paymentId: String, acquiring: String, amount: BigInteger, externalOperationId: String?, externalAuthCode: String?) = mappingCancelErrors {
        getRemoteApi().cancelQrPayment(
                CancelQrPaymentTO(
                        acquiringType = acquiring,
                        paymentId = paymentId,
                        amount = amount,
                        externalOperationId = externalOperationId,
                        externalAuthCode = externalAuthCode
                )
        )
    }

    @Throws(IQrPaymentRepository.StaleAuth::class)
    private inline fun <R> mappingAuthError(lambda: () -> R): R {
        return try {
            lambda()
        } catch (e: Throwable) {
            // Auth failures are replaced by StaleAuth without keeping the original throwable, and
            // every other throwable is rethrown unchanged.
            if (isAuthException(e)) {
                throw IQrPaymentRepository.StaleAuth()
            } else {
                throw e
            }
        }
    }

    @Throws(IQrPaymentRepository.CancelException::class, IQrPaymentRepository.StaleAuth::class)
    private inline fun <R> mappingCancelErrors(lambda: () -> R): R {
        return try {
            lambda()
        } catch (e: Throwable) {
            // Auth is checked before the error code is mapped, so an auth failure yields StaleAuth
            // even if it also carries a code.
            if (isAuthException(e)) throw IQrPaymentRepository.StaleAuth()

            val error = posapErrorMapper.mapErrorDTO(e)
            when (error?.code) {
                // For example, a mapped code of 58006 throws AlreadyCancelled, while a null mapped
                // error or any other code throws CancelException wrapping the original throwable.
                errorCodeAlreadyCancelled, errorCodeNotFound, errorCodeExpired -> {
                    // error is non-null here, since a null error gives a null code, which reaches
                    // the else branch.
                    throw IQrPaymentRepository.AlreadyCancelled(error!!.error, e)
                }
                else -> throw IQrPaymentRepository.CancelException(e)
            }
        }
    }

    companion object {
        private const val errorCodeAlreadyCancelled = 58022
        private const val errorCodeNotFound = 58001
        private const val errorCodeExpired = 58006
    }

}
