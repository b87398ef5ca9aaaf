package com.evdano.mobile.poscore.local

import com.google.gson.Gson
import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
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
import com.evdano.mobile.poscore.common.mappers.universaloperation.OperationRealmDemandRefundMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationDemandRefundRealmDomainMapper
import com.evdano.mobile.poscore.di.Db
import com.evdano.mobile.settings.database.cashiers.ICashierRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@Deprecated("use DataRepository3")
class DataRepository2 @Inject constructor (
        @Db private val gson: Gson,
        private val legalInformationRealmMapper: LegalInformationRealmMapper,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
        private val currentShiftMapper: CurrentShiftMapper,
        private val auditEventMapper: AuditEventMapper,
        private val assortmentMapper: AssortmentMapper,
        private val productFolderMapper: ProductFolderMapper,
        private val configurationMapper: ConfigurationMapper,
        private val cardPaymentInfoMapper: CardPaymentInfoMapper,
        private val idMapper: IdMapper,
        private val positionMapper: PositionDomainRealmMapper,
        private val cashOperationMapper: CashOperationMapper,
        private val expenseMapper: ExpenseMapper,
        private val shiftMapper: ShiftMapper,
        private val orderMapper: OrderDomainRealmMapper,
        private val counterpartyMapper: CounterpartyRealmDomainMapper,
        private val discountMapper: DiscountRealmDomainMapper,
        private val giftCardPaymentMapper: GiftCardPaymentRealmDomainMapper,
        private val giftCardMapper: GiftCardPaymentMapper,
        private val expenseCashOutMapper: ExpenseCashOutMapper,
        private val syncActionsRepository: ISyncActionsRepository,
        private val uploadingStatusMapper: UploadStatusDomainMapper,
        private val counterpartyFastSyncFieldDomainRealmMapper: CounterpartyFastSyncFieldDomainRealmMapper,
        private val createProductActionMapper: CreateProductActionMapper,
        private val openShiftActionMapper: OpenShiftActionMapper,
        private val updateProductActionMapper: UpdateProductActionMapper,
        private val cashInActionMapper: CashInActionMapper,
        private val cashOutActionMapper: CashOutActionMapper,
        private val createCounterpartyMapper: CreateCounterpartySyncActionMapper,
        private val demandActionMapper: DemandActionMapper,
        private val demandActionMapper2: DemandActionMapper2,
        private val advanceActionMapper: AdvanceSyncActionMapper,
        private val advanceActionMapper2: AdvanceSyncActionMapper2,
        private val demandRefundActionMapper: DemandRefundActionMapper,
        private val advanceRefundActionMapper: AdvanceRefundSyncActionMapper,
        private val closeShiftActionMapper: CloseShiftActionMapper,
        private val getSettingsDBUC: IGetSettingsDBUC,
        private val documentNumbersRepo: IDocumentNumbersRepo,
        private val cashiersRepository: ICashierRepository,
        private val retailStoreDataRepo: IRetailStoreDataRepo,
        private val universalOperationDemandRefundRealmDomainMapper: UniversalOperationDemandRefundRealmDomainMapper,
        private val demandRealmDomainMapper: OperationRealmDemandMapper,
        private val advanceRealmDomainMapper: AdvanceRealmDomainMapper,
        private val demandRefundRealmDomainMapper: OperationRealmDemandRefundMapper,
        private val advanceRefundRealmDomainMapper: AdvanceRefundRealmDomainMapper,
        private val drawerCashOperationMapper: OperationRealmDrawerCashOperationMapper,
        private val historyOperationMapper: HistoryOperationRealmDomainMapper,
        private val getIncrementedNumberUC: IGetIncrementedNumberUC
): IDataRepository {

    companion object {
        /**
         * Log tag for this class, used when reporting a missing store id.
         */
        private const val TAG = "DataRepository2"
        /**
         * Declared as a Long, so it can be compared with Long counts and offsets without
         * conversion.
         */
        private const val ASSORTMENT_BATCH_SIZE = 8000L
    }

    // An empty store id is reported but does not stop the caller
    private fun getCurrentRetailStoreId(): String {
        val storeId = retailStoreDataRepo.getStoreId()
        // isNullOrEmpty catches both null and "", so either case is reported.
        if (storeId.isNullOrEmpty())
            // The exception is only logged and never thrown. Its stack trace points at this
            // lookup, and the log message is left empty.
            Logger.wtfWithCrashlytics(TAG, "", EmptyRetailStoreIdException())
        // A null id becomes "", so callers always get a non-null String but cannot tell a missing
        // id from an empty one. Anything keyed by store id must handle "" itself.
        return storeId ?: ""
    }

    // The deprecation points callers to an overload of finishCurrentOperation that takes more
    // fields. This one only dispatches on the operation type.
    @Deprecated("использовать finishCurrentOperation с дополнительными полями")
    override fun finishCurrentOperation(op: Operation, totalSum: ComplexSum, fallbackCashierId: BaseId, fallbackCashierName: String): Observable<Operation> {
        // No else branch, so adding a subtype of Operation stops this from compiling until it is
        // routed here. The Advance path gets only the fallback cashier name, never the fallback
        // id. For DebtRepayment, error() throws IllegalStateException when this method is called,
        // before any Observable exists, so the caller sees a thrown exception rather than an
        // onError signal.
        return when(op) {
            is Operation.Demand -> finishDemand(op, totalSum, fallbackCashierId, fallbackCashierName)
            is Operation.Advance -> finishAdvance(op, totalSum, fallbackCashierName)
            is Operation.DebtRepayment -> error("DebtRepayment - заглушка для переиспользования экранов оплаты; финализация погашения выполняется в feature-debt. Этот путь не должен вызываться.")
        }
    }

}
