/*
 * Builds a counterparty from creation form data and saves it to the local database, first
 * registering it on the server when the database settings turn online discount on. The execute
 * method builds a local Counterparty, then either replaces it with the server's detailed copy or
 * marks it IGNORE. Server failures other than network errors end the call with a failure result,
 * and nothing is saved. The creation analytics event is sent only after the local insert
 * completes. Remote calls and the insert run on the injected IO dispatcher.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyMapper
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.CounterpartyShort
import com.evdano.mobile.domain.CreationVerificationStatus
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.EventType
import com.evdano.mobile.pos.interactor.mappers.to.NewCounterPartyTOMapper
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.utils.isHttpError
import com.evdano.mobile.pos.utils.isNetworkError
import com.evdano.mobile.pos.utils.PosapErrorMapper
import com.evdano.mobile.poscore.local.IDataRepository

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitFirstOrDefault

class NewCreateCounterpartyUC @Inject constructor(
    private val remoteApi: PosRemoteApi,
    private val dataRepository: IDataRepository,
    private val settingsRepository: ISettingsRepository,
    private val getApiUrlUC: IGetApiUrlUC,
    private val counterpartyMapper: NewCounterPartyTOMapper,
    private val analytics: Analytics,
    private val errorMapper: PosapErrorMapper,
    private val onlineCounterpartyMapper: OnlineCounterpartyMapper,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) : ICreateCounterpartyUC {

    companion object {
        /**
         * Server error code that is matched against the code read from the HTTP error body to
         * select VerificationRequired.
         */
        private const val VERIFICATION_REQUIRED_ERROR = 28001
    }

    /**
     * Returns success with the counterparty that was saved, or a failure holding
     * VerificationRequired, OtherHttpError or UnknownError; errors thrown by the local insert are
     * not caught here and propagate to the caller.
     */
    override suspend fun execute(data: NewCounterpartyCreationData): Result<Counterparty> {
        val counterparty = createCounterpartyObject(data)

        val finalCounterparty: Counterparty = if (isOnlineDiscount()) {
            try {
                val onlineCounterparty = createOnlineCounterparty(
                    localCounterparty = counterparty,
                    statusCheck = data.creationStatus
                )

                onlineCounterparty
            } catch (e: Throwable) {
                // Rethrowing keeps coroutine cancellation from becoming a failure result or a
                // local save.
                if (e is CancellationException) throw e

                // При сетевой ошибке контрагент сохраняется локально со статусом IGNORE

                if (!e.isNetworkError()) {

                    if (e.isHttpError()) {

                        // The error body can be read only once, so its code and text come from one read.
                        val errorDTO = errorMapper.mapErrorDTO(e)
                        val errorCode = errorDTO?.code

                        // For example, code 28001 gives VerificationRequired, while any other
                        // code, or a null DTO (which makes errorCode null), gives OtherHttpError
                        // with the server text, which may itself be null.
                        if (errorCode != VERIFICATION_REQUIRED_ERROR) {
                            return Result.failure(
                                ICreateCounterpartyUC.OtherHttpError(
                                    errorMessage = errorDTO?.error
                                )
                            )
                        } else {
                            return Result.failure(ICreateCounterpartyUC.VerificationRequired())
                        }
                    } else {
                        return Result.failure(UnknownError())
                    }
                } else {
                    // The locally built object, not a server response, becomes the final
                    // counterparty here.
                    counterparty.apply {
                        creationVerificationStatus = CreationVerificationStatus.IGNORE
                    }
                }

            }
        } else {
            // With online discount off, no request is sent and the local object is saved as
            // IGNORE.
            counterparty.apply {
                creationVerificationStatus = CreationVerificationStatus.IGNORE
            }
        }

        // Сохраняем контрагента в локальную базу
        withContext(ioDispatcher) {
            dataRepository.addCounterparty(finalCounterparty).awaitFirst()
        }

        analytics.sendSimpleEvent(EventType.CREATE_COUNTERPARTY)

        return Result.success(finalCounterparty)
    }

    /**
     * Maps the local counterparty to a network entity using the current API URL and the requested
     * status, posts it, then asks for details of the created record before mapping the result back
     * to the domain type.
     */
    private suspend fun createOnlineCounterparty(
        localCounterparty: Counterparty,
        statusCheck: CreationVerificationStatus?
    ) : Counterparty {

        val networkEntity = counterpartyMapper.toNetwork(
            counterparty = localCounterparty,
            apiUrl = getApiUrlUC.execute(),
            statusCheck = statusCheck
        )

        val rawCounterpartyResponse = withContext(ioDispatcher) {
            remoteApi.createCounterpartyWithReturn(networkEntity).awaitFirst()
        }

        val detailedCounterparty = withContext(ioDispatcher) {
            // If the detail stream completes without emitting, the create response is used
            // instead.
            remoteApi.getCounterpartyDetail(rawCounterpartyResponse).awaitFirstOrDefault(rawCounterpartyResponse)
        }

        return onlineCounterpartyMapper.apply(detailedCounterparty)
    }

    private fun isOnlineDiscount(): Boolean {
        // Missing settings are treated as online discount being off.
        return settingsRepository.getDbSettings()?.isOnlineDiscount ?: false
    }

    /**
     * Arguments are positional, so their order must match the Counterparty constructor; the index
     * comes from data.id, the BigDecimal starts at zero, and gender is stored by its enum name.
     */
    private fun createCounterpartyObject(data: NewCounterpartyCreationData): Counterparty {
        return Counterparty(
            CounterpartyShort(
                id = data.id,
                name = data.createLegacyFullName(),
                phone = data.rawPhoneString,
                email = data.emailAddress
            ),
            data.id.generateIndex(),
            null,
            data.discountCardNumber,
            null,
            BigDecimal.ZERO,
            createCounterpartySearchString(
                data.name,
                data.surname,
                data.patronymicName,
                data.emailAddress,
                data.rawPhoneString,
                data.discountCardNumber
            ),
            null,
            null,
            null,
            null,
            data.dateOfBirth,
            data.gender?.name,
            data.name,
            data.patronymicName,
            data.surname,
            data.comment,
            null,
            null
        )
    }

    private fun createCounterpartySearchString(
        name: String?,
        surname: String?,
        patronymicName: String?,
        email: String?,
        phone: String?,
        discountCardNumber: String?,
    ): String {
        return listOfNotNull(surname, name, patronymicName, email, phone, discountCardNumber)
            .joinToString(" ") { it.lowercase(Locale.ROOT) }
            .trim()
    }
}
