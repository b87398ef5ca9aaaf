/*
 * Turns each locally stored action container into a sync action and saves it. readActionsUC
 * supplies the containers. For each one, the typeId picks a branch that parses the JSON payload
 * with the injected Gson, fills in a few defaults, and maps the result through the matching mapper
 * using the store id and the container timestamp. The action is then saved to actionsRepository,
 * and the container is updated in realmDataRepository. Unknown types and failures are logged and
 * skipped. If any containers were read, clearSyncedActionsUC runs and a PayloadInUseException is
 * reported.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.google.gson.Gson
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.api.datacontracts.ISettingsRepositorySimple
import com.evdano.mobile.api_impl.domain.usecases.action.IClearSyncedActionsUC
import com.evdano.mobile.api_impl.domain.usecases.action.IReadActionsUC
import com.evdano.mobile.datacart.IChequeRepositorySimple
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.logger.EmptyRetailStoreIdException
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.poscore.common.mappers.CashOperationMapper
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceRefundSyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceSyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CashInActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CashOutActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CreateCounterpartySyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CreateProductActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.DemandActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.DemandRefundActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.UpdateProductActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.shift.CloseShiftActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.shift.OpenShiftActionMapper
import com.evdano.mobile.poscore.di.Db
import com.evdano.mobile.poscore.local.IRealmDatabaseRepository
import com.evdano.mobile.poscore.local.action.ActionType
import com.evdano.mobile.poscore.model.CounterpartyRealm
import com.evdano.mobile.poscore.model.ms.CashOperationRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException


private const val TAG_PAYLOAD_MIGRATION_UC = "PayloadMigrationUC"

/**
 * Holds one mapper per supported action type, plus the repositories that the branches read
 * settings and defaults from. It keeps no mutable state of its own, so each execute call works
 * only on what readActionsUC returns at that moment.
 */
class PayloadMigrationUC @Inject constructor(
    private val realmDataRepository: IRealmDatabaseRepository,
    private val actionsRepository: ISyncActionsRepository,
    @Db private val gson: Gson,
    private val createProductMapper: CreateProductActionMapper,
    private val updateProductMapper: UpdateProductActionMapper,
    private val cashInActionMapper: CashInActionMapper,
    private val cashOutActionMapper: CashOutActionMapper,
    private val counterpartyActionMapper: CreateCounterpartySyncActionMapper,
    private val demandActionMapper: DemandActionMapper,
    private val demandRefundActionMapper: DemandRefundActionMapper,
    private val advanceActionMapper: AdvanceSyncActionMapper,
    private val advanceRefundActionMapper: AdvanceRefundSyncActionMapper,
    private val openShiftActionMapper: OpenShiftActionMapper,
    private val closeShiftActionMapper: CloseShiftActionMapper,
    private val readActionsUC: IReadActionsUC,
    private val clearSyncedActionsUC: IClearSyncedActionsUC,
    private val settingsRepository: ISettingsRepositorySimple,
    private val chequeRepository: IChequeRepositorySimple,
    private val cashOperationMapper: CashOperationMapper,
    private val storeSettings: IRetailStoreDataRepo,
    private val organisationSettingsRepo: IOrganisationSettingsRepo,
    private val writeLogUC: IWriteLogUC
) : IPayloadMigrationUC {

    /**
     * These suppressions apply to execute below. They silence the named static-analysis checks,
     * including the one for catching Throwable, which is what keeps one broken action from halting
     * the loop.
     */
    @Suppress(
        "TooGenericExceptionCaught",
        "MagicNumber",
        "SwallowedException"
    )

    /**
     * Handles the containers one after another in list order, all within a single call, and
     * returns only after the final cleanup step.
     */
    override suspend fun execute() {
        // A null or empty store id is reported with EmptyRetailStoreIdException, but the run does
        // not stop. orEmpty turns null into an empty string, so every mapper still receives a
        // non-null storeId.
        val storeId = storeSettings.getStoreId().also {
            if (it.isNullOrEmpty()) {
                Logger.wtfWithCrashlytics(
                    PayloadMigrationUC::class.java.simpleName,
                    "",
                    EmptyRetailStoreIdException(),
                )
            }
        }.orEmpty()
        // Read once, up front; the same list decides at the end whether the cleanup and report
        // happen.
        val actions = readActionsUC.execute()
        actions.forEach { dataContainer ->
                try {
                    // ActionType.fromInt turns the stored integer into an enum value, and any
                    // value without its own branch here falls to else.
                    when (ActionType.fromInt(dataContainer.typeId)) {
                        ActionType.ACTION_CREATE_PRODUCT -> {
                            // Each branch deserialises payload into the class its mapper expects.
                            // A malformed payload throws inside the try and lands in the catch, so
                            // that item is logged and never reaches updateAction.
                            val assortment = gson.fromJson(
                                dataContainer.payload,
                                Assortment::class.java
                            )
                            // The container timestamp is passed as the action moment in every
                            // branch, and the same value is handed to updateAction after the when.
                            val action = createProductMapper.toAction(storeId, assortment, dataContainer.timestamp)
                            actionsRepository.save(action)
                        }

                        ActionType.ACTION_UPDATE_PRODUCT -> {
                            val assortment = gson.fromJson(
                                dataContainer.payload,
                                Assortment::class.java
                            )
                            val action = updateProductMapper.toAction(storeId, assortment, dataContainer.timestamp)
                            actionsRepository.save(action)
                        }

                        // Cash in and cash out parse the same CashOperationRealm shape and convert
                        // it to the domain model first. They differ only in which mapper builds
                        // the action.
                        ActionType.ACTION_DRAWER_CASH_IN -> {
                            val operationContainer = gson.fromJson(
                                dataContainer.payload,
                                CashOperationRealm::class.java
                            )
                            // A missing cashierUid becomes an empty string instead of failing the
                            // item, in both cash branches and both shift branches.
                            val operation = cashOperationMapper.toDomain(operationContainer)
                            val action = cashInActionMapper.toAction(
                                storeId,
                                operation,
                                dataContainer.cashierUid.orEmpty(),
                                dataContainer.timestamp,
                            )
                            actionsRepository.save(action)
                        }

                        ActionType.ACTION_DRAWER_CASH_OUT -> {
                            val operationContainer = gson.fromJson(
                                dataContainer.payload,
                                CashOperationRealm::class.java
                            )
                            val operation = cashOperationMapper.toDomain(operationContainer)
                            val action = cashOutActionMapper.toAction(
                                storeId,
                                operation,
                                dataContainer.cashierUid.orEmpty(),
                                dataContainer.timestamp,
                            )
                            actionsRepository.save(action)
                        }

                        // Counterparty payloads go to the mapper as parsed, with no domain
                        // conversion step in between.
                        ActionType.ACTION_CREATE_COUNTERPARTY -> {
                            val counterpartyRealm = gson.fromJson(
                                dataContainer.payload,
                                CounterpartyRealm::class.java
                            )
                            val action = counterpartyActionMapper.toAction(
                                storeId,
                                counterpartyRealm,
                                dataContainer.timestamp,
                            )
                            actionsRepository.save(action)
                        }

                        ActionType.ACTION_DEMAND_OPERATION -> {
                            val demand = gson.fromJson(
                                dataContainer.payload,
                                Operation.Demand::class.java
                            )
                            // The VAT status is read from the current organisation settings while
                            // migrating, not from the stored payload, so it reflects the setting
                            // at run time.
                            val isVatPayer = organisationSettingsRepo.isVatPayer
                            // The cashier id from chequeRepository is passed as fallbackCashierId.
                            // Trimmed-code mapping is switched on here and for sales returns.
                            val action = demandActionMapper.toAction(
                                retailStoreId = storeId,
                                demand = demand,
                                doMapWithTrimmedCodes = true,
                                moment = dataContainer.timestamp,
                                isPayerVat = isVatPayer,
                                fallbackCashierId = chequeRepository.getRequireCashierId(),
                            )
                            actionsRepository.save(action)
                        }

                        // Sales returns hand the Realm operation model straight to the mapper,
                        // unlike demands, which are parsed as a domain Operation.
                        ActionType.ACTION_CREATE_SALES_RETURN -> {
                            val operationContainer = gson.fromJson(
                                dataContainer.payload,
                                OperationRealm::class.java
                            )
                            val action = demandRefundActionMapper.toAction(
                                retailStoreId = storeId,
                                operation = operationContainer,
                                doMapWithTrimmedCodes = true,
                                moment = dataContainer.timestamp,
                            )
                            actionsRepository.save(action)
                        }

                        ActionType.ACTION_ADVANCE_OPERATION -> {
                            val advance = gson.fromJson(
                                dataContainer.payload,
                                Operation.Advance::class.java,
                            )
                            // An advance parsed without a tax system takes the current default
                            // from settings, while one that already has a value keeps it. For
                            // example, a null taxSystem becomes defaultTaxSystem(), and a set one
                            // passes through unchanged.
                            if (advance.taxSystem == null) {
                                advance.taxSystem = settingsRepository.defaultTaxSystem()
                            }
                            val action = advanceActionMapper.toAction(
                                retailStoreId = storeId,
                                advanceOperation = advance,
                                moment = dataContainer.timestamp,
                            )
                            actionsRepository.save(action)
                        }

                        ActionType.ACTION_ADVANCE_REFUND_OPERATION -> {
                            val operationContainer = gson.fromJson(
                                dataContainer.payload,
                                OperationRealm::class.java
                            )
                            // Only the first advance refund entry gets the default tax system.
                            // Later entries stay as parsed, and an empty list skips this step so
                            // the operation is mapped as it is.
                            operationContainer.advanceRefunds.firstOrNull()?.let { advance ->
                                if (advance.taxSystem == null) {
                                    advance.taxSystem = settingsRepository.defaultTaxSystem()
                                }
                            }
                            val action = advanceRefundActionMapper.toAction(
                                retailStoreId = storeId,
                                advanceRefundOperation = operationContainer,
                                moment = dataContainer.timestamp,
                            )
                            actionsRepository.save(action)
                        }

                        // The open-shift branch maps the parsed Shift with no adjustment, unlike
                        // the close-shift branch below.
                        ActionType.ACTION_OPEN_SHIFT -> {
                            val shift = gson.fromJson(
                                dataContainer.payload,
                                Shift::class.java,
                            )
                            val action = openShiftActionMapper.toAction(
                                retailStoreId = storeId,
                                shift = shift,
                                cashierUid = dataContainer.cashierUid.orEmpty(),
                                moment = dataContainer.timestamp,
                            )
                            actionsRepository.save(action)
                        }

                        ActionType.ACTION_CLOSE_SHIFT -> {
                            val shift = gson.fromJson(
                                dataContainer.payload,
                                Shift::class.java,
                            )
                            // A shift still marked open gets closed one day after its opening
                            if (shift.isOpened) {
                                // For example, a shift opened at 18:40 and still marked open gets
                                // a closed time of 18:40 on the next calendar day. Calendar.DATE
                                // arithmetic works in the default time zone, so the wall-clock
                                // time is kept across a daylight-saving change.
                                val calendar = Calendar.getInstance()
                                calendar.time = shift.open
                                calendar.add(Calendar.DATE, 1)
                                shift.closed = calendar.time
                            }
                            // shiftRealm receives the possibly adjusted Shift, so the mapper sees
                            // the filled-in closed time.
                            val action = closeShiftActionMapper.toAction(
                                retailStoreId = storeId,
                                shiftRealm = shift,
                                cashierUid = dataContainer.cashierUid.orEmpty(),
                                moment = dataContainer.timestamp,
                            )
                            actionsRepository.save(action)
                        }

                        else -> {
                            // Builds one error text that carries typeId, timestamp, cashierUid and
                            // payload, so the item can be found in the log.
                            val errorMessage = "PayloadMigrationUC: неизвестный typeId у действия, миграция невозможна. "
                                .plus("typeId=${dataContainer.typeId}, ")
                                .plus("timestamp=${dataContainer.timestamp}, ")
                                .plus("cashierUid=${dataContainer.cashierUid}, ")
                                .plus("payload=${dataContainer.payload}")
                            writeLogUC.execute(LogLevel.ERROR, errorMessage)
                            Logger.wtfWithCrashlytics(
                                PayloadMigrationUC::class.java.simpleName,
                                errorMessage,
                                UnknownActionTypeException()
                            )
                            // Acts like continue: it leaves only this item, skips updateAction,
                            // and the loop goes on with the next container.
                            return@forEach
                        }
                    }
                    // Reached only when a branch saved its action without throwing. Unknown types
                    // return earlier and failures jump to the catch, so neither is updated here.
                    realmDataRepository.updateAction(
                        dataContainer.timestamp,
                        true,
                        ""
                    )
                } catch (exception: Throwable) {
                    // Coroutine cancellation has to propagate. Otherwise, catching Throwable would
                    // swallow CancellationException and keep the loop running after the job was
                    // cancelled.
                    if (exception is CancellationException) throw exception
                    // Any other error is printed, written through writeLogUC at ERROR level and
                    // reported to the crash logger with the original exception; the loop then
                    // moves on to the next item.
                    exception.printStackTrace()
                    val errorMessage = "PayloadMigrationUC: не удалось смигрировать действие. "
                        .plus("typeId=${dataContainer.typeId}, ")
                        .plus("timestamp=${dataContainer.timestamp}, ")
                        .plus("cashierUid=${dataContainer.cashierUid}, ")
                        .plus("payload=${dataContainer.payload}, ")
                        .plus("error=$exception")
                    writeLogUC.execute(LogLevel.ERROR, errorMessage)
                    Logger.wtfWithCrashlytics(
                        PayloadMigrationUC::class.java.simpleName,
                        errorMessage,
                        exception
                    )
                }
            }
            // Runs whenever the read list was non-empty, whatever each item's outcome. With zero
            // actions, neither the cleanup nor the report happens.
            if (actions.isNotEmpty()) {
                // The cleanup comes after the loop, so every container has been tried before
                // clearSyncedActionsUC executes.
                clearSyncedActionsUC.execute()
                // Each run that found stored actions leaves exactly one PayloadInUseException
                // report, separate from any per-item error reports.
                Logger.wtfWithCrashlytics(
                    PayloadMigrationUC::class.java.simpleName,
                    "",
                    PayloadInUseException()
                )
            }
    }
}
