package com.evdano.mobile.poscore.local

import com.google.gson.Gson
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.UniversalOperationDemandRefund
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.poscore.common.mappers.DiscountRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDemandMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDrawerCashOperationMapper
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRefundRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.DebtRepaymentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationDemandRefundRealmDomainMapper
import com.evdano.mobile.poscore.local.action.ActionType
import com.evdano.mobile.poscore.model.DiscountRealm
import com.evdano.mobile.poscore.model.UploadStatusRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import io.reactivex.Maybe
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DataRepository3(
        private val gson: Gson,
        private val ioDispatcher: CoroutineDispatcher,
        private val discountMapper: DiscountRealmDomainMapper,
        private val syncActionsRepository: ISyncActionsRepository,
        private val uploadingStatusMapper: UploadStatusDomainMapper,
        private val universalOperationDemandRefundRealmDomainMapper: UniversalOperationDemandRefundRealmDomainMapper,
        private val demandRealmDomainMapper: OperationRealmDemandMapper,
        private val advanceRealmDomainMapper: AdvanceRealmDomainMapper,
        private val debtRepaymentRealmDomainMapper: DebtRepaymentRealmDomainMapper,
        private val advanceRefundRealmDomainMapper: AdvanceRefundRealmDomainMapper,
        private val drawerCashOperationMapper: OperationRealmDrawerCashOperationMapper
) : IDataRepository {

    override suspend fun getUnsyncedDemandActionData2(): IDataRepository.UnsyncedActionData? = withContext(ioDispatcher) {
        // The oldest demand action by date is picked. An empty list gives null.
        syncActionsRepository.getAllDemand()
            .minByOrNull { it.date }
            ?.let { IDataRepository.UnsyncedActionData(it.name, it.date) }
    }

    override fun getUnsyncedAdvanceActionDataRx(): Maybe<IDataRepository.UnsyncedActionData> =
            Maybe.fromCallable {
                // The payload is read before use() closes the Realm, because the managed action
                // cannot be read after that. If no action is queued, or its payload is null, the
                // Maybe completes empty rather than emitting a value.
                Realm.getDefaultInstance().use { realm ->
                    val firstAdvanceAction = realm.unsyncedActionsQuery(ActionType.ACTION_ADVANCE_OPERATION)
                            .sort("time", Sort.ASCENDING)
                            .findFirst()
                            ?: return@fromCallable null

                    return@fromCallable (firstAdvanceAction.payload?.let { payload ->
                        gson.fromJson(payload, Operation.Advance::class.java).let {
                            // A payload without name or moment throws a NullPointerException here,
                            // and the Maybe signals it as an error.
                            IDataRepository.UnsyncedActionData(it.name!!, it.moment!!)
                        }
                    })
            } }

    override suspend fun getUnsyncedAdvanceActionData(): IDataRepository.UnsyncedActionData? =
            withContext(ioDispatcher) {
                // The payload is read inside use() because the managed action cannot be read once
                // the Realm is closed. The result is null when no advance action is queued or its
                // payload is null.
                Realm.getDefaultInstance().use { realm ->
                    val firstAdvanceAction = realm.unsyncedActionsQuery(ActionType.ACTION_ADVANCE_OPERATION)
                            .sort("time", Sort.ASCENDING)
                            .findFirst() ?: return@withContext null

                     return@withContext (firstAdvanceAction.payload?.let { payload ->
                         gson.fromJson(payload, Operation.Advance::class.java).let {
                             // A payload without name or moment throws a NullPointerException,
                             // which reaches the caller.
                             IDataRepository.UnsyncedActionData(it.name!!, it.moment!!)
                         }
                     })
            }
        }

    /**
     * The payload update runs on the IO dispatcher so the caller's thread is not blocked.
     */
    override suspend fun updateUnsyncedOperationPayload(syncId: String, payload: String) {
        withContext(ioDispatcher) {
            unsyncedOperationPayloadUpdate(syncId, payload)
        }
    }

    /**
     * Only refund operations not yet uploaded are matched. All sales returns of each matching
     * operation are flattened into one list. The results are copied out of Realm so they stay
     * usable after the instance is closed.
     */
    override suspend fun getDemandRefundsBySaleId(saleId: BaseId): List<UniversalOperationDemandRefund> =
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(OperationRealm::class.java)
                        .contains("salesReturns.demandId.msId", saleId.msId)
                        .equalTo("id.type", "retailsalesreturn")
                        .equalTo("uploadStatus.isUploaded", false)
                        .findAll())
                        .flatMap { it.salesReturns }
                        .map(universalOperationDemandRefundRealmDomainMapper::toDomain)
            }

    /**
     * Only advance-return operations not yet uploaded are matched. They are copied out of Realm
     * before mapping, so the closed instance is never touched.
     */
    override suspend fun getAdvanceRefundsByAdvanceId(advanceId: BaseId): List<AdvanceRefund> =
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(OperationRealm::class.java)
                        .contains("advanceRefunds.advanceId.msId", advanceId.msId)
                        .equalTo("id.type", "retailadvancereturn")
                        .equalTo("uploadStatus.isUploaded", false)
                        .findAll())
                        .map {
                            advanceRefundRealmDomainMapper.toDomain(it)
                        }
            }

    override suspend fun getDiscounts(): List<Discount> = withContext(ioDispatcher) {
        // The copy is taken before use() closes the Realm, and mapping runs afterwards on the
        // detached list.
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(DiscountRealm::class.java)
                    .findAll())
        }.map {
            discountMapper.toDomain(it)
        }
    }

    /**
     * Returns the newest upload that did not succeed and has a recorded failure cause, or null if
     * there is none. The row is copied before the Realm closes so the mapper reads detached data.
     */
    override suspend fun getLastUploadStatus(): UploadingStatus? = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(UploadStatusRealm::class.java)
                    .beginGroup()
                    .equalTo("isUploaded", false)
                    .isNotEmpty("failureCause")
                    .endGroup()
                    .sort("moment", Sort.DESCENDING)
                    .limit(1)
                    .findFirst()
                    ?.let {
                        realm.copyFromRealm(it)
                    }
                    ?.let {
                        uploadingStatusMapper.toDomain(it)
                    }
        }
    }

    override suspend fun getUnsentHistoryOperations(searchString: String): List<HistoryOperation> =
        withContext(ioDispatcher) {
            unsentHistoryOperations(searchString)
        }

    override suspend fun getOpenedDemands(): List<Demand> = getOpenedOperationRealmListByEntityType(EntityType.DEMAND)
            .map { demandRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedAdvances(): List<Advance> = getOpenedOperationRealmListByEntityType(EntityType.ADVANCE)
        .map { advanceRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedDebtRepayments(): List<DebtRepayment> = getOpenedOperationRealmListByEntityType(EntityType.DEBT_REPAYMENT)
            .map { debtRepaymentRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedCashIns(): List<DrawerCashOperation> = getOpenedOperationRealmListByEntityType(EntityType.DRAWER_CASH_IN)
        .map { drawerCashOperationMapper.map(it) }

}
