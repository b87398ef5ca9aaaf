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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Date
import kotlin.io.use

@Deprecated("use DataRepository3")
class DataRepository2(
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
): IDataRepository {

    override suspend fun getCounterparty(index: String): Counterparty = withContext(ioDispatcher) {
        getCounterpartyBlock(index, this@DataRepository2)
    }

    override suspend fun getCounterpartiesList(
        offset: String?,
        search: String?,
        limit: Int
    ): IDataRepository.DataPage<Counterparty> = withContext(ioDispatcher) {
        getCounterpartiesListBlock(limit, search, offset, this@DataRepository2)
    }

    override fun saveCashOperation(
        type: EntityType,
        isClosingShift: Boolean,
        cashier: String,
        cashierUid: String,
        cashOperation: CashOperation
    ): Single<BaseId> {
        // The stored OperationRealm is produced here, but the Single finally emits the id of the
        // caller's cashOperation.
        return rxSingle {
            val operation = cashOperationMapper.toRealm(cashOperation)
            val operationRealm = Realm.getDefaultInstance().use { realm ->
                newShift(realm, cashierUid)
                var saved: OperationRealm? = null
                realm.executeTransaction {

                    val currentShift = it.where(CurrentShiftRealm::class.java).findFirst()
                    // This throws when no ShiftRealm matches the current shift, which cancels the
                    // transaction before any cashbox or document counter is touched.
                    val shift = it.where(ShiftRealm::class.java).equalTo("id.syncId", currentShift?.id?.syncId).findFirst()?: throw EmptyResultException()
                    val completedShift = it.copyFromRealm(shift)  //make an unmanaged copy of shift record

                    val number = operation.name
                    // A missing cash sum counts as zero, so the cashbox stays unchanged but the
                    // last number and date are still updated.
                    val amount = operation.sum?.cash?.value ?: BigDecimal.ZERO
                    when (type) {
                        EntityType.DRAWER_CASH_IN -> {
                            retailStoreDataRepo.cashInCashbox = retailStoreDataRepo.cashInCashbox.add(amount)
                            documentNumbersRepo.cashInLastNum = number
                            documentNumbersRepo.cashInLastDate = Date()
                        }
                        EntityType.DRAWER_CASH_OUT -> {
                            retailStoreDataRepo.cashInCashbox = retailStoreDataRepo.cashInCashbox.subtract(amount)
                            // the closing cash-out is linked to the current shift
                            if (isClosingShift && currentShift != null) {
                                // The closing cash-out id is copied into this Realm so the current
                                // shift can reference it.
                                currentShift.cashoutId = operation.id?.let { id -> it.copyToRealm(id) }
                            }
                            documentNumbersRepo.cashOutLastNum = number
                            documentNumbersRepo.cashOutLastDate = Date()
                        }
                        else -> {
                        }
                    }

                    // The stored row references the managed shift so that Realm links it to the
                    // existing shift record rather than the copy.
                    it.insertOrUpdate(OperationRealm(operation, shift, cashier))
                    // The returned record holds the unmanaged shift copy because the Realm is
                    // closed when use ends, and managed objects cannot be read after that.
                    saved = OperationRealm(operation, completedShift, cashier)
                }
                // executeTransaction runs synchronously, so saved is set here unless the block
                // threw, in which case the exception propagates first.
                saved!!
            }

            // The sync action is saved only after the Realm write succeeded, so a failed save
            // never queues an upload. Types other than cash-in and cash-out queue nothing.
            when (type) {
                EntityType.DRAWER_CASH_IN -> {
                    val action = cashInActionMapper.toAction(
                        getCurrentRetailStoreId(), cashOperation, cashierUid, System.currentTimeMillis()
                    )

                    syncActionsRepository.save(action)
                }
                EntityType.DRAWER_CASH_OUT -> {
                    val action = cashOutActionMapper.toAction(
                        getCurrentRetailStoreId(), cashOperation, cashierUid, System.currentTimeMillis()
                    )

                    syncActionsRepository.save(action)
                }
                else -> {
                    Unit
                }
            }
            operationRealm

        }.map { cashOperation.id }
    }

    /**
     * An expense always counts as a cash-out: it reduces the cashbox and shares the cash-out
     * number and date.
     */
    override suspend fun saveExpenseReceipt(cashier: String, cashierUid: String, expense: Expense, isUploaded: Boolean) = withContext(ioDispatcher) {
        val expenseRealm = expenseMapper.toRealm(expense)
        Realm.getDefaultInstance().use {
            newShift(it, cashierUid)
            it.executeTransaction {
                val currentShift = it.where(CurrentShiftRealm::class.java).findFirst()
                val shift = it.where(ShiftRealm::class.java).equalTo("id.syncId", currentShift?.id?.syncId).findFirst()?: throw EmptyResultException()


                val number = expenseRealm.name
                val amount = expenseRealm.sum?.cash?.value ?: BigDecimal.ZERO
                retailStoreDataRepo.cashInCashbox = retailStoreDataRepo.cashInCashbox.subtract(amount)
                documentNumbersRepo.cashOutLastNum = number
                documentNumbersRepo.cashOutLastDate = Date()

                it.insertOrUpdate(OperationRealm(expenseRealm, shift, cashier).apply {
                    // The upload status is stamped with the current time and the caller's
                    // isUploaded flag.
                    uploadStatus = UploadStatusRealm(Date().time, isUploaded, "")
                })
            }
        }

        val action = expenseCashOutMapper.toAction(
            getCurrentRetailStoreId(), expense, cashierUid, System.currentTimeMillis()
        )
        syncActionsRepository.save(action)
    }

    override suspend fun getSettingsOrNull(): SettingsDB? = getSettingsDBUC.execute()

}
