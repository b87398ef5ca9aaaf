/*
 * Replays one stored offline action against the remote POS API. The action type decides which
 * model the JSON payload is parsed into. The parsed object is then mapped to a network transfer
 * object, in most branches with the current API URL from the host holder. The matching remote call
 * is then awaited. invoke moves the work onto the IO dispatcher and delegates to send, and every
 * parse reads through the lenient reader built by buildReader. Exceptions thrown by parsing,
 * mapping or the remote call are not caught, except the one fallback parse for product updates.
 */
package com.evdano.mobile.pos.usecase.sync.action

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.pos.api.remote.IHostHolder
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.api.remote.urlEncodeUtf8
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.rx.applyCompletableSchedulers
import com.evdano.mobile.pos.common.rx.SchedulerType
import com.evdano.mobile.pos.interactor.mappers.AdvanceMapper
import com.evdano.mobile.pos.interactor.mappers.AdvancePaymentReturnTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.CounterPartyTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.MsCashOperationTOMapper
import com.evdano.mobile.processing.processingcloud.data.mapper.RetailDemandTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.RetailProductTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.RetailSalesReturnTOMapper
import com.evdano.mobile.pos.interactor.mappers.to.ShiftTOMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper
import com.evdano.mobile.poscore.di.Db
import com.evdano.mobile.poscore.local.action.ActionType
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.ms.MsCashOperation
import com.evdano.mobile.poscore.model.ms.MsOperation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import java.io.StringReader
import javax.inject.Inject

/**
 * The mappers that need configuration are injected, while the shift, product, counterparty and
 * cash-operation mappers are created fresh in each branch.
 */
class SendActionUC @Inject constructor(
    private val remoteApi: PosRemoteApi,
    private val hostHolder: IHostHolder,
    private val retailDemandTOMapper: RetailDemandTOMapper,
    private val advanceTOMapper: AdvanceMapper,
    private val retailSalesReturnTOMapper: RetailSalesReturnTOMapper,
    private val advancePaymentReturnTOMapper: AdvancePaymentReturnTOMapper,
    private val settingsRepository: ISettingsRepository,
    private val assortmentMapper: AssortmentMapper,
    @Db private val gson: Gson,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ISendActionUC {

    /**
     * Returns once send finishes, so the caller sees the action as delivered only after the
     * awaited remote call completes or throws.
     */
    override suspend fun invoke(
        actionType: ActionType,
        payload: String,
        cashierUid: String?
    ) = withContext(dispatcher) {
        // Runs inside the IO dispatcher context, so JSON parsing and mapping never run on the
        // caller's thread.
        send(actionType, payload, cashierUid)
    }

    private suspend fun send(
        actionType: ActionType,
        payload: String,
        cashierUid: String?
    ) {
        // Each branch parses the payload independently, and any action type not listed here throws
        // UnsupportedOperationException.
        when (actionType) {
            ActionType.ACTION_OPEN_SHIFT -> {
                val shiftToOpen = gson.fromJson(buildReader(payload), Shift::class.java)
                val shift = ShiftTOMapper().apply(shiftToOpen, hostHolder.apiUrl)
                // Opening a shift composes IO schedulers onto the Completable before awaiting it,
                // which the close-shift branch does not do. The cashier uid is URL-encoded only
                // when present; otherwise null is passed.
                remoteApi.openShift(shift, cashierUid?.urlEncodeUtf8()).compose(
                    applyCompletableSchedulers(SchedulerType.IO)
                ).await()
            }
            ActionType.ACTION_DEMAND_OPERATION -> {
                val productDemand = gson.fromJson(buildReader(payload), Operation.Demand::class.java)

                // Falls back to true when the settings, the organization or its payerVat flag is
                // null, so a missing configuration is treated as a VAT payer.
                val payerVat = settingsRepository.getDbSettings()?.organization?.payerVat ?: true

                remoteApi.createDemand(retailDemandTOMapper.toNetwork(productDemand, hostHolder.apiUrl, payerVat, true)).await()
            }
            ActionType.ACTION_CREATE_PRODUCT -> {
                val assortment = gson.fromJson(buildReader(payload), Assortment::class.java)
                remoteApi.createProduct(RetailProductTOMapper().apply(assortment, hostHolder.apiUrl, true)).await()
            }
            ActionType.ACTION_CREATE_COUNTERPARTY -> {
                val counterparty = gson.fromJson(buildReader(payload), Counterparty::class.java)
                remoteApi.createCounterparty(CounterPartyTOMapper().apply(counterparty, hostHolder.apiUrl)).await()
            }
            ActionType.ACTION_CLOSE_SHIFT -> {
                val shiftToClose = gson.fromJson(buildReader(payload), Shift::class.java)
                val shift = ShiftTOMapper().apply(shiftToClose, hostHolder.apiUrl)
                remoteApi.closeShift(shift, cashierUid?.urlEncodeUtf8()).await()
            }
            ActionType.ACTION_DRAWER_CASH_IN -> {
                val operation = gson.fromJson(buildReader(payload), MsCashOperation::class.java)
                // Cash-in and cash-out share the same payload model and mapper, and differ only in
                // the remote endpoint.
                remoteApi.cashIn(MsCashOperationTOMapper().apply(operation, hostHolder.apiUrl), cashierUid?.urlEncodeUtf8()).await()
            }
            ActionType.ACTION_DRAWER_CASH_OUT -> {
                val operation = gson.fromJson(buildReader(payload), MsCashOperation::class.java)
                remoteApi.cashOut(MsCashOperationTOMapper().apply(operation, hostHolder.apiUrl), cashierUid?.urlEncodeUtf8()).await()
            }
            ActionType.ACTION_CREATE_SALES_RETURN -> {
                val operation = gson.fromJson(buildReader(payload), MsOperation::class.java)
                remoteApi.createSalesReturn(retailSalesReturnTOMapper.toNetwork(operation, hostHolder.apiUrl, true)).await()
            }
            ActionType.ACTION_UPDATE_PRODUCT -> {
                // Payload may be stored either as a domain Assortment or as an AssortmentRealm
                val assortment = try {
                    gson.fromJson(buildReader(payload), Assortment::class.java)
                } catch (e: JsonSyntaxException) {
                    // A new reader is built here because the first one was already consumed by the
                    // failed parse.
                    val realmAssortment = gson.fromJson(
                        buildReader(payload),
                        AssortmentRealm::class.java
                    )
                    assortmentMapper.toDomain(realmAssortment)
                }

                // The product id chooses the endpoint. For example, an assortment with an empty
                // msId and a syncId goes to updateAssortmentSyncid. Any non-empty msId goes to
                // updateAssortment keyed by that msId.
                if (assortment.id.msId.isNotEmpty()) {
                    remoteApi.updateAssortment(
                        assortment.id.type,
                        assortment.id.msId,
                        RetailProductTOMapper().apply(assortment, hostHolder.apiUrl, false)
                    ).await()
                } else {
                    remoteApi.updateAssortmentSyncid(
                        assortment.id.type,
                        assortment.id.syncId,
                        RetailProductTOMapper().apply(assortment, hostHolder.apiUrl, false)
                    ).await()
                }
            }
            ActionType.ACTION_ADVANCE_OPERATION -> {
                // The advance and advance-refund mappers take only the parsed operation, without
                // the API URL.
                val advanceDomain = gson.fromJson(buildReader(payload), Operation.Advance::class.java)
                remoteApi.createAdvance(advanceTOMapper.toNetwork(advanceDomain))
            }
            ActionType.ACTION_ADVANCE_REFUND_OPERATION -> {
                val payment = gson.fromJson(buildReader(payload), MsOperation::class.java)
                remoteApi.createAdvancePaymentReturn(advancePaymentReturnTOMapper.toNetwork(payment))
            }
            else -> throw UnsupportedOperationException("Not supported")
        }
    }

    /**
     * A fresh lenient reader is created on every call. Lenient mode lets Gson accept non-strict
     * JSON such as unquoted names, and each StringReader can be read only once.
     */
    private fun buildReader(payload: String) =
        JsonReader(StringReader(payload)).apply { isLenient = true }
}
