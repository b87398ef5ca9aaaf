package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Expense
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.poscore.common.mappers.CashOperationMapper
import com.evdano.mobile.poscore.common.mappers.ExpenseMapper
import com.evdano.mobile.poscore.common.mappers.actions.CashInActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CashOutActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.ExpenseCashOutMapper
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.UploadStatusRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import io.reactivex.Single
import io.realm.Realm
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxSingle

class DataRepository3(
    private val ioDispatcher: CoroutineDispatcher,
    private val cashOperationMapper: CashOperationMapper,
    private val expenseMapper: ExpenseMapper,
    private val expenseCashOutMapper: ExpenseCashOutMapper,
    private val syncActionsRepository: ISyncActionsRepository,
    private val cashInActionMapper: CashInActionMapper,
    private val cashOutActionMapper: CashOutActionMapper,
    private val getSettingsDBUC: IGetSettingsDBUC,
    private val documentNumbersRepo: IDocumentNumbersRepo,
    private val retailStoreDataRepo: IRetailStoreDataRepo
) : IDataRepository {

    override suspend fun getCounterpartiesList(
        offset: String?,
        search: String?,
        limit: Int
    ): IDataRepository.DataPage<Counterparty> = withContext(ioDispatcher) {
        // Runs on ioDispatcher, so callers may invoke it from the main thread.
        counterpartiesListBlock(limit, search, offset)
    }

    override fun saveCashOperation(
        type: EntityType,
        isClosingShift: Boolean,
        cashier: String,
        cashierUid: String,
        cashOperation: CashOperation
    ): Single<BaseId> {
        // The caller receives the input operation's id, not anything from the saved record.
        return rxSingle {
            val cashOperationRealm = cashOperationMapper.toRealm(cashOperation)
            var saveResult: OperationRealm? = null

            Realm.getDefaultInstance().use { realm ->
                newShift(realm, cashierUid)

                realm.executeTransaction {
                    val currentShiftRealm = it.where(CurrentShiftRealm::class.java).findFirst()

                    // With no current shift, or a shift that is not stored, this aborts the
                    // transaction and nothing is inserted.
                    val shiftRealm =
                        it.where(ShiftRealm::class.java)
                            .equalTo("id.syncId", currentShiftRealm?.id?.syncId).findFirst()
                            ?: throw EmptyResultException()

                    // Detached copy of the shift, so the returned record stays readable after the
                    // Realm instance is closed; the managed shiftRealm is only valid inside this
                    // block.
                    val shiftResult = it.copyFromRealm(shiftRealm)

                    val opNum = cashOperationRealm.name
                    // A missing cash amount counts as zero, so the cashbox balance is left
                    // unchanged.
                    var opTotal: BigDecimal = cashOperationRealm.sum?.cash?.value ?: BigDecimal.ZERO
                    // Types other than cash-in and cash-out only store the operation, with no
                    // balance, numbering or sync action.
                    when (type) {
                        EntityType.DRAWER_CASH_IN -> {
                            retailStoreDataRepo.cashInCashbox += opTotal
                            documentNumbersRepo.cashInLastNum = opNum
                            documentNumbersRepo.cashInLastDate = Date()
                        }
                        EntityType.DRAWER_CASH_OUT -> {
                            retailStoreDataRepo.cashInCashbox -= opTotal
                            // A cash-out made while closing the shift is linked to the current shift
                            if (isClosingShift) {
                                // A null operation id clears the link instead of keeping the
                                // previous one.
                                currentShiftRealm?.cashoutId =
                                    cashOperationRealm.id?.let { response ->
                                        it.copyToRealm(response)
                                    }
                            }
                            documentNumbersRepo.cashOutLastNum = opNum
                            documentNumbersRepo.cashOutLastDate = Date()
                        }
                        else -> {
                        }
                    }
                    // Uses the managed shiftRealm so the inserted operation links to the stored
                    // shift rather than to a copy.
                    val operation = OperationRealm(
                        operation = cashOperationRealm,
                        shift = shiftRealm,
                        cashierUid = cashier
                    )

                    it.insertOrUpdate(operation)

                    saveResult = OperationRealm(
                        operation = cashOperationRealm,
                        shift = shiftResult,
                        cashierUid = cashier
                    )
                }
            }

            // Sync actions are queued only after the transaction has committed and Realm is
            // closed, so a missing shift never leaves a queued action.
            when (type) {
                EntityType.DRAWER_CASH_IN -> {
                    syncActionsRepository.save(
                        cashInActionMapper.toAction(
                            getCurrentRetailStoreId(),
                            cashOperation,
                            cashierUid,
                            System.currentTimeMillis()
                        )
                    )

                }
                EntityType.DRAWER_CASH_OUT -> {
                    syncActionsRepository.save(
                        cashOutActionMapper.toAction(
                            getCurrentRetailStoreId(),
                            cashOperation,
                            cashierUid,
                            System.currentTimeMillis()
                        )
                    )
                }
                else -> {
                }
            }

            // Reached only after the transaction assigned saveResult, since any exception inside
            // it propagates out before this line.
            saveResult!!
        }.map { cashOperation.id }
    }

    override suspend fun saveExpenseReceipt(
        cashier: String,
        cashierUid: String,
        expense: Expense,
        isUploaded: Boolean
    ): Unit = withContext(ioDispatcher) {
        val expenseRealm = expenseMapper.toRealm(expense)

        Realm.getDefaultInstance().use { realm ->
            newShift(realm, cashierUid)

            realm.executeTransaction {
                val currentShiftRealm = it.where(CurrentShiftRealm::class.java).findFirst()

                val shiftRealm =
                    it.where(ShiftRealm::class.java)
                        .equalTo("id.syncId", currentShiftRealm?.id?.syncId).findFirst()
                        ?: throw EmptyResultException()

                val opNum = expenseRealm.name
                val opTotal: BigDecimal = expenseRealm.sum?.cash?.value ?: BigDecimal.ZERO
                // An expense always lowers the cashbox balance and shares the cash-out number and
                // date.
                retailStoreDataRepo.cashInCashbox -= opTotal
                documentNumbersRepo.cashOutLastNum = opNum
                documentNumbersRepo.cashOutLastDate = Date()

                val operation = OperationRealm(
                    operation = expenseRealm,
                    shift = shiftRealm,
                    cashierUid = cashier
                ).apply {
                    // Records whether the expense was already uploaded, stamped with the current
                    // time and an empty error.
                    uploadStatus = UploadStatusRealm(
                        timestamp = Date().time,
                        isSuccess = isUploaded,
                        error = ""
                    )
                }

                it.insertOrUpdate(operation)

            }
        }

        // Queued after the transaction commits; a failed transaction skips this step.
        syncActionsRepository.save(
            expenseCashOutMapper.toAction(
                getCurrentRetailStoreId(),
                expense,
                cashierUid,
                System.currentTimeMillis()
            )
        )
    }

    override suspend fun getSettingsOrNull(): SettingsDB? = getSettingsDBUC.execute()

    /**
     * Throws NullPointerException when no settings are stored; use getSettingsOrNull where absence
     * is expected.
     */
    override suspend fun requireSettings(): SettingsDB =
        getSettingsDBUC.execute()!!


}
