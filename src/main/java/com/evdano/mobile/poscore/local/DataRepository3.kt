package com.evdano.mobile.poscore.local

import com.google.gson.Gson
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.logger.EmptyRetailStoreIdException
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.common.LegalInformationRealmMapper
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper
import com.evdano.mobile.poscore.common.mappers.AuditEventMapper
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.common.mappers.CashOperationMapper
import com.evdano.mobile.poscore.common.mappers.ConfigurationMapper
import com.evdano.mobile.poscore.common.mappers.CounterpartyFastSyncFieldDomainRealmMapper
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.CurrentShiftMapper
import com.evdano.mobile.poscore.common.mappers.DiscountRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.ExpenseMapper
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentMapper
import com.evdano.mobile.poscore.common.mappers.GiftCardPaymentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.HistoryOperationRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDemandMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDrawerCashOperationMapper
import com.evdano.mobile.poscore.common.mappers.OrderDomainRealmMapper
import com.evdano.mobile.poscore.common.mappers.PositionDomainRealmMapper
import com.evdano.mobile.poscore.common.mappers.ProductFolderMapper
import com.evdano.mobile.poscore.common.mappers.ShiftMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceRefundSyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceSyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.AdvanceSyncActionMapper2
import com.evdano.mobile.poscore.common.mappers.actions.CashInActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CashOutActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CreateCounterpartySyncActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.CreateProductActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.DemandActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.DemandActionMapper2
import com.evdano.mobile.poscore.common.mappers.actions.DemandRefundActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.ExpenseCashOutMapper
import com.evdano.mobile.poscore.common.mappers.actions.UpdateProductActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.shift.CloseShiftActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.shift.OpenShiftActionMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRefundRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.DebtRepaymentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.OperationRealmDemandRefundMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationDemandRefundRealmDomainMapper
import com.evdano.mobile.poscore.di.Db
import com.evdano.mobile.settings.database.cashiers.ICashierRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import com.evdano.mobile.shared_debt.api.IUpdateCounterpartyDebtUC
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DataRepository3 @Inject constructor(
    @Db private val gson: Gson,
    private val legalInformationRealmMapper: LegalInformationRealmMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val currentShiftMapper: CurrentShiftMapper,
    internal val auditEventMapper: AuditEventMapper,
    internal val assortmentMapper: AssortmentMapper,
    internal val productFolderMapper: ProductFolderMapper,
    private val configurationMapper: ConfigurationMapper,
    internal val cardPaymentInfoMapper: CardPaymentInfoMapper,
    internal val idMapper: IdMapper,
    private val sumMapper: SumMapper,
    internal val positionMapper: PositionDomainRealmMapper,
    private val cashOperationMapper: CashOperationMapper,
    private val expenseMapper: ExpenseMapper,
    private val shiftMapper: ShiftMapper,
    private val orderMapper: OrderDomainRealmMapper,
    internal val counterpartyMapper: CounterpartyRealmDomainMapper,
    private val discountMapper: DiscountRealmDomainMapper,
    internal val giftCardPaymentMapper: GiftCardPaymentRealmDomainMapper,
    internal val giftCardMapper: GiftCardPaymentMapper,
    private val expenseCashOutMapper: ExpenseCashOutMapper,
    internal val syncActionsRepository: ISyncActionsRepository,
    internal val uploadingStatusMapper: UploadStatusDomainMapper,
    internal val counterpartyFastSyncFieldDomainRealmMapper: CounterpartyFastSyncFieldDomainRealmMapper,
    private val createProductActionMapper: CreateProductActionMapper,
    private val openShiftActionMapper: OpenShiftActionMapper,
    private val updateProductActionMapper: UpdateProductActionMapper,
    private val cashInActionMapper: CashInActionMapper,
    private val cashOutActionMapper: CashOutActionMapper,
    private val createCounterpartyMapper: CreateCounterpartySyncActionMapper,
    internal val demandActionMapper: DemandActionMapper,
    internal val demandActionMapper2: DemandActionMapper2,
    internal val advanceActionMapper: AdvanceSyncActionMapper,
    internal val advanceActionMapper2: AdvanceSyncActionMapper2,
    private val demandRefundActionMapper: DemandRefundActionMapper,
    internal val advanceRefundActionMapper: AdvanceRefundSyncActionMapper,
    internal val closeShiftActionMapper: CloseShiftActionMapper,
    private val getSettingsDBUC: IGetSettingsDBUC,
    internal val documentNumbersRepo: IDocumentNumbersRepo,
    private val cashiersRepository: ICashierRepository,
    internal val retailStoreDataRepo: IRetailStoreDataRepo,
    internal val updateCounterpartyDebtUC: IUpdateCounterpartyDebtUC,
    private val universalOperationDemandRefundRealmDomainMapper: UniversalOperationDemandRefundRealmDomainMapper,
    internal val demandRealmDomainMapper: OperationRealmDemandMapper,
    internal val advanceRealmDomainMapper: AdvanceRealmDomainMapper,
    private val debtRepaymentRealmDomainMapper: DebtRepaymentRealmDomainMapper,
    private val demandRefundRealmDomainMapper: OperationRealmDemandRefundMapper,
    internal val advanceRefundRealmDomainMapper: AdvanceRefundRealmDomainMapper,
    private val drawerCashOperationMapper: OperationRealmDrawerCashOperationMapper,
    internal val historyOperationMapper: HistoryOperationRealmDomainMapper,
    internal val getIncrementedNumberUC: IGetIncrementedNumberUC,
) : IDataRepository {

    // Пустой идентификатор точки продаж логируется, но не прерывает работу.
    internal fun getCurrentRetailStoreId(): String {
        // The id is read on every call and never cached. A store change made in
        // `retailStoreDataRepo` is picked up on the next call.
        val storeId = retailStoreDataRepo.getStoreId()
        // Null and empty ids are treated alike. Both are reported, so a blank store id is noticed
        // even though the call still returns.
        if (storeId.isNullOrEmpty()) {
            // The message is left empty because `EmptyRetailStoreIdException` identifies the
            // problem in the report. The exception is only logged, never thrown, so the caller
            // keeps running.
            Logger.wtfWithCrashlytics(TAG, "", EmptyRetailStoreIdException())
        }
        // Null is mapped to "", so the result is never null. It may still be empty, and callers
        // have to handle that case themselves.
        return storeId ?: ""
    }

// This method still implements the `IDataRepository` override, so existing callers work but get a
// deprecation warning. New code should use the `finishCurrentOperation` overload that takes the
// extra fields.
@Deprecated("использовать finishCurrentOperation с дополнительными полями")
    override fun finishCurrentOperation(
        op: Operation,
        totalSum: ComplexSum,
        fallbackCashierId: BaseId,
        fallbackCashierName: String
    ): Observable<Operation> {
        // `when` is used as an expression with no `else`, so it compiles only while these three
        // branches cover every `Operation` subtype. A new subtype will fail the build here until
        // it is routed. `finishAdvance` is not passed `fallbackCashierId`, so an advance receives
        // only the fallback name. The `DebtRepayment` branch calls `error()`, which throws
        // `IllegalStateException` at the call itself, before any `Observable` exists. Subscribers
        // will not see this as `onError`.
        return when (op) {
            is Operation.Demand -> finishDemand(op, totalSum, fallbackCashierId, fallbackCashierName)
            is Operation.Advance -> finishAdvance(op, totalSum, fallbackCashierName)
            is Operation.DebtRepayment -> error(
                "DebtRepayment - заглушка для переиспользования экранов оплаты; финализация " +
                    "погашения выполняется в feature-debt. Этот путь не должен вызываться."
            )
        }
    }

    companion object {
        /**
         * `TAG` is the tag passed to `Logger` calls from this class.
         */
        private val TAG = "DataRepository3"
        // Размер пачки ассортимента.
        private const val ASSORTMENT_BATCH_SIZE = 8000L
    }
}
