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
import com.evdano.mobile.poscore.common.mappers.DiscountRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDemandMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDrawerCashOperationMapper
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRefundRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.UniversalOperationDemandRefundRealmDomainMapper
import com.evdano.mobile.poscore.local.action.ActionType
import com.evdano.mobile.poscore.local.action.PersistActionRealm
import com.evdano.mobile.poscore.model.DiscountRealm
import com.evdano.mobile.poscore.model.UploadStatusRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import io.reactivex.Maybe
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Deprecated("use DataRepository3")
class DataRepository2(
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher,
    private val discountMapper: DiscountRealmDomainMapper,
    internal val syncActionsRepository: ISyncActionsRepository,
    internal val uploadingStatusMapper: UploadStatusDomainMapper,
    private val universalOperationDemandRefundRealmDomainMapper: UniversalOperationDemandRefundRealmDomainMapper,
    internal val demandRealmDomainMapper: OperationRealmDemandMapper,
    internal val advanceRealmDomainMapper: AdvanceRealmDomainMapper,
    internal val advanceRefundRealmDomainMapper: AdvanceRefundRealmDomainMapper,
    private val drawerCashOperationMapper: OperationRealmDrawerCashOperationMapper

) : IDataRepository {

    /**
     * Picks the demand action with the earliest date. Returns null when there is none.
     */
    override suspend fun getUnsyncedDemandActionData2(): IDataRepository.UnsyncedActionData? = withContext(ioDispatcher) {
        syncActionsRepository.getAllDemand()
            .minByOrNull { it.date }
            ?.let { IDataRepository.UnsyncedActionData(it.name, it.date) }
    }

    /**
     * A null from the callable makes the Maybe complete empty, so no pending advance action means
     * no emission. The !! checks on the parsed payload, name and moment become an error signal
     * instead.
     */
    override fun getUnsyncedAdvanceActionDataRx(): Maybe<IDataRepository.UnsyncedActionData> {
        return Maybe.fromCallable {
            // The Realm instance is closed on exit from use. Only plain values built from the
            // payload leave this block.
            Realm.getDefaultInstance().use { realm ->
                return@fromCallable realm.unsyncedActionsQuery(ActionType.ACTION_ADVANCE_OPERATION)
                    .sort("time", Sort.ASCENDING)
                    .findFirst()
                    ?.payload
                    ?.let { gson.fromJson(it, Operation.Advance::class.java)!! }
                    ?.let { IDataRepository.UnsyncedActionData(it.name!!, it.moment!!) }
            }
        }
    }

    /**
     * This is the coroutine twin of the Rx variant. It uses the same query and the oldest action
     * by time, and fails on a null name or moment.
     */
    override suspend fun getUnsyncedAdvanceActionData(): IDataRepository.UnsyncedActionData? {
        return withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.unsyncedActionsQuery(ActionType.ACTION_ADVANCE_OPERATION)
                    .sort("time", Sort.ASCENDING)
                    .findFirst()
                    ?.payload
                    ?.let { gson.fromJson(it, Operation.Advance::class.java)!! }
                    ?.let { IDataRepository.UnsyncedActionData(it.name!!, it.moment!!) }
            }
        }
    }

    override suspend fun updateUnsyncedOperationPayload(syncId: String, payload: String) {
        withContext(ioDispatcher) {
            // Realm only allows writes inside a transaction. If no action has this syncId, nothing
            // is written and no error is raised.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.where(PersistActionRealm::class.java)
                        .equalTo("syncId", syncId)
                        .findFirst()
                        ?.payload = payload
                }
            }
        }
    }

    /**
     * This has no withContext, so the Realm query runs on the caller's dispatcher. Results are
     * copied out before use closes the instance, because managed objects are invalid after close.
     */
    override suspend fun getDemandRefundsBySaleId(saleId: BaseId): List<UniversalOperationDemandRefund> {
        Realm.getDefaultInstance().use { realm ->
            return realm
                .where(OperationRealm::class.java)
                .contains("salesReturns.demandId.msId", saleId.msId)
                .equalTo("id.type", "retailsalesreturn")
                .equalTo("uploadStatus.isUploaded", false)
                .findAll()
                .let { realm.copyFromRealm(it) }
                .flatMap { operationRealm ->
                    operationRealm.salesReturns.map {
                        // A matched operation contributes every one of its salesReturns, not only
                        // those pointing at saleId.
                        universalOperationDemandRefundRealmDomainMapper.toDomain(it)
                    }
                }
        }
    }

    /**
     * This follows the same rules as getDemandRefundsBySaleId: the caller's dispatcher, only
     * operations not yet uploaded, and copied before close.
     */
    override suspend fun getAdvanceRefundsByAdvanceId(advanceId: BaseId): List<AdvanceRefund> {
        Realm.getDefaultInstance().use { realm ->
            return realm
                .where(OperationRealm::class.java)
                .contains("advanceRefunds.advanceId.msId", advanceId.msId)
                .equalTo("id.type", "retailadvancereturn")
                .equalTo("uploadStatus.isUploaded", false)
                .findAll()
                .let { realm.copyFromRealm(it) }
                .map { advanceRefundRealmDomainMapper.toDomain(it) }
        }
    }

    /**
     * Copying detaches the discounts from the instance that use closes.
     */
    override suspend fun getDiscounts(): List<Discount> = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(realm.where(DiscountRealm::class.java).findAll())
                .map { discountMapper.toDomain(it) }
        }
    }

    /**
     * Returns the newest status that is not uploaded and has a failure cause. Returns null when
     * there is none.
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
                ?.let { realm.copyFromRealm(it) }
                ?.let { uploadingStatusMapper.toDomain(it) }
        }
    }

    /**
     * The repository passes itself so the shared helper can reach its mappers.
     */
    override suspend fun getUnsentHistoryOperations(
        searchString: String,
    ): List<HistoryOperation> = withContext(ioDispatcher) { getUnsentHistoryOperations2(searchString, this@DataRepository2)
    }

    /**
     * The helper returns open operations of the given type. Each mapper turns them into its own
     * domain type.
     */
    override suspend fun getOpenedDemands(): List<Demand> =
        getOpenedOperationRealmListByEntityType(EntityType.DEMAND).map { demandRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedAdvances(): List<Advance> =
        getOpenedOperationRealmListByEntityType(EntityType.ADVANCE).map { advanceRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedCashIns(): List<DrawerCashOperation> =
        getOpenedOperationRealmListByEntityType(EntityType.DRAWER_CASH_IN).map { drawerCashOperationMapper.map(it) }

    override suspend fun getOpenedCashOuts(): List<DrawerCashOperation> =
        getOpenedOperationRealmListByEntityType(EntityType.DRAWER_CASH_OUT).map { drawerCashOperationMapper.map(it) }

}
