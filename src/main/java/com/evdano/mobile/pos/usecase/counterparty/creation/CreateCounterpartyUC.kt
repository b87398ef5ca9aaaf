/*
 * Builds a new counterparty from form data, registers it on the server when online discounts are
 * enabled, then saves it locally and records an analytics event. execute first builds a local
 * object with a random-UUID id and a lowercase search string. When online discounts are on,
 * createOnlineCounterparty sends that object, fetches its details and maps the server reply, which
 * replaces the local object. A verification-required error code ends the call with a failure
 * before anything is saved. Any other remote error is tracked, and the local object is saved with
 * IGNORE status.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.api.remote.IHostHolder
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.EventType
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper
import com.evdano.mobile.pos.interactor.mappers.DiscountInfoTOMapper
import com.evdano.mobile.pos.interactor.mappers.OnlineCounterpartyMapper
import com.evdano.mobile.pos.interactor.mappers.to.NewCounterPartyTOMapper
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.Counterparty
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitFirstOrDefault
import java.util.UUID
import javax.inject.Inject

class CreateCounterpartyUC @Inject constructor(private val remoteApi: PosRemoteApi,
                                               private val dataRepository: IDataRepository,
                                               private val settingsRepository: ISettingsRepository,
                                               private val hostHolder: IHostHolder,
                                               private val counterpartyMapper: NewCounterPartyTOMapper,
                                               private val analytics: Analytics,
                                               private val universalAnalytics: IUniversalAnalytics,
                                               private val errorMapper: PosapErrorMapper,
                                               @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ICreateCounterpartyUC {

    /**
     * Errors from the local save below are not caught here and reach the caller.
     */
    override suspend fun execute(data: NewCounterpartyCreationData): Result<Counterparty> {
        var counterparty = createCounterpartyObject(data)

        if (!isOnlineDiscount()) {
            counterparty.creationVerificationStatus = Counterparty.CreationVerificationStatus.IGNORE
        } else {
            try {
                counterparty = createOnlineCounterparty(counterparty, data.creationStatus)
            } catch (exception: Throwable) {
                // Rethrowing cancellation keeps a cancelled coroutine from being treated as a
                // remote error and still saving the counterparty locally.
                if (exception is CancellationException) throw exception
                val error = errorMapper.mapErrorDTO(exception)
                // If the mapper returns null, the code check fails and the else branch runs,
                // reporting code 0 and an empty message.
                when {
                    error?.code == VERIFICATION_REQUIRED_ERROR -> return Result.failure(VerificationRequired())
                    else -> {
                        universalAnalytics.track(UniversalAnalyticsEvent.LoyaltyError(code = error?.code ?: 0, message = error?.errorMessage ?: ""))
                        // The assignment on the try line never finished, so this still marks the
                        // local object built from the form.
                        counterparty.creationVerificationStatus = Counterparty.CreationVerificationStatus.IGNORE
                    }
                }
            }
        }
        // Saving runs after the online step, so the stored record is the server-mapped
        // counterparty whenever that step succeeded.
        withContext(ioDispatcher) {
            dataRepository.addCounterparty(counterparty).awaitFirst()
        }
        analytics.sendSimpleEvent(EventType.CREATE_COUNTERPARTY)

        return Result.success(counterparty)
    }

    private suspend fun createOnlineCounterparty(localCounterparty: Counterparty,
                                                 statusCheck: Counterparty.CreationVerificationStatus): Counterparty {
        // The local object is converted for the network together with the current API host and the
        // caller's requested verification status.
        val counterparty = counterpartyMapper.toNetwork(localCounterparty, hostHolder.apiUrl, statusCheck)
        val onlineCounterparty = withContext(ioDispatcher) { remoteApi.createCounterpartyWithReturn(counterparty).awaitFirst() }

        val detailedOnlineCounterparty = withContext(ioDispatcher) {
            // If the detail stream completes without an item, the creation response is used
            // instead of failing.
            remoteApi.getCounterpartyDetail(onlineCounterparty).awaitFirstOrDefault(onlineCounterparty)
        }

        return onlineCounterpartyMapper.apply(detailedOnlineCounterparty)
    }

    private fun isOnlineDiscount(): Boolean {
        // Missing settings count as offline, so creation stays local.
        return settingsRepository.getDbSettings()?.isOnlineDiscount ?: false
    }

    private fun createCounterpartyObject(data: NewCounterpartyCreationData): Counterparty {
        // A fresh random UUID gives each new counterparty its own BaseId, and the entity id is
        // derived from it by generateIndex.
        val baseId = BaseId("", UUID.randomUUID().toString(), EntityType.COUNTERPARTY.toString())
        val counterparty = Counterparty(
                id = baseId.generateIndex(),
                baseId = baseId,
                fullName = data.createLegacyFullName(),

                name = data.name,
                surname = data.surname,
                patronymicName = data.patronymicName,
                phone = data.rawPhoneString,
                discountCardNumber = data.discountCardNumber,
                comment = data.comment,
                email = data.emailAddress,
                gender = data.gender?.name,
                dateOfBirth = data.dateOfBirth
        )

        counterparty.searchString = createCounterpartySearchString(data.name, data.surname, data.patronymicName,
                data.emailAddress, data.rawPhoneString, data.discountCardNumber)

        return counterparty
    }

    private fun createCounterpartySearchString(name: String?, surname: String?, patronymicName: String?, email: String?,
                                               phone: String?, discountCardNumber: String?): String {
        // Null fields are dropped, but trim only strips the ends. For example, surname "Ivanova",
        // name "Anna", phone "+100" and other fields null give "ivanova anna +100".
        return listOfNotNull(surname, name, patronymicName, email, phone, discountCardNumber)
                .map { it.lowercase() }
                .joinToString(" ")
                .trim()
    }

    private val discountInfoTOMapper = DiscountInfoTOMapper()

    /**
     * This mapper is built on first use, which happens only on the online path.
     */
    private val onlineCounterpartyMapper by lazy {
        OnlineCounterpartyMapper(discountInfoTOMapper)
    }

    companion object {
        /**
         * Server error code meaning the counterparty needs verification before it can be created.
         */
        private const val VERIFICATION_REQUIRED_ERROR = 28001
    }

}
