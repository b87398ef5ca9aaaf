package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.domain.debtrepayment.DebtRepayment
import com.evdano.mobile.poscore.common.LegalInformationRealmMapper
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDemandMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDrawerCashOperationMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRefundRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.DebtRepaymentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.OperationRealmDemandRefundMapper
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.local.action.PersistActionRealm
import com.evdano.mobile.poscore.model.CounterpartyRealm
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.LegalInformationRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.deleteFromRealm
import io.realm.kotlin.where
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DataRepository3(
    private val legalInformationRealmMapper: LegalInformationRealmMapper,
    private val ioDispatcher: CoroutineDispatcher,
    val counterpartyMapper: CounterpartyRealmDomainMapper,
    val documentNumbersRepo: IDocumentNumbersRepo,
    val demandRealmDomainMapper: OperationRealmDemandMapper,
    private val debtRepaymentRealmDomainMapper: DebtRepaymentRealmDomainMapper,
    private val demandRefundRealmDomainMapper: OperationRealmDemandRefundMapper,
    val advanceRefundRealmDomainMapper: AdvanceRefundRealmDomainMapper,
    private val drawerCashOperationMapper: OperationRealmDrawerCashOperationMapper,
    val getIncrementedNumberUC: IGetIncrementedNumberUC
) : IDataRepository {

    override suspend fun getOpenedCashOuts(): List<DrawerCashOperation> {
        // The order comes from the shared query: newest moment first.
        return getOpenedOperationRealmListByEntityType(EntityType.DRAWER_CASH_OUT)
            .map {
                drawerCashOperationMapper.map(it)
            }
    }

    override suspend fun getOpenedDemandRefunds(): List<DemandRefund> {
        return getOpenedOperationRealmListByEntityType(EntityType.SALES_RETURN)
            .map {
                demandRefundRealmDomainMapper.toDomain(it)
            }
    }

    override suspend fun getOpenedAdvanceRefunds(): List<AdvanceRefund> {
        return getOpenedOperationRealmListByEntityType(EntityType.ADVANCE_RETURN)
            .map {
                advanceRefundRealmDomainMapper.toDomain(it)
            }
    }

    /**
     * Returns detached copies of operations of the given type that belong to a shift still marked
     * opened. They are sorted newest moment first, with ties broken by ascending shiftIndex.
     * Callers map the list after the Realm is closed, so each object is copied with copyFromRealm
     * while the instance is still open.
     */
    private fun getOpenedOperationRealmListByEntityType(entityType: EntityType): List<OperationRealm> {
        return Realm.getDefaultInstance().use { realm ->
            realm.where<OperationRealm>()
                .equalTo("shift.isOpened", true)
                .equalTo("id.type", entityType.apiValue)
                .sort(arrayOf("moment", "shiftIndex"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
                .findAll()
                .map { realm.copyFromRealm(it) }
        }
    }

    /**
     * Results are copied and mapped inside the open Realm. No sort is applied, so the order is
     * whatever Realm returns.
     */
    override suspend fun getHistoryOperationsByShift(shiftIndex: String): List<HistoryOperation> =
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                val realmResults = realm.where<HistoryOperationRealm>()
                    .equalTo("shiftIndex", shiftIndex)
                    .findAll()

                return@withContext realm.copyFromRealm(realmResults)
                    .map(HistoryOperationRealm::toDomain)
            }
        }

    override suspend fun updateAction(timestamp: Long, syncStatus: Boolean, error: String?): Unit =
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->

                val action = realm.where<PersistActionRealm>()
                    .equalTo(PersistActionRealm.FIELD_TIMESTAMP, timestamp)
                    .findFirst()

                // If no action has this timestamp, nothing changes. A null error leaves any
                // previously stored error in place, so the error is never cleared here.
                action?.let { persistAction ->
                    realm.executeTransaction {

                        persistAction.setSyncStatus(syncStatus)

                        error?.let { error ->
                            persistAction.setError(error)
                        }

                    }
                }
            }
        }

    override suspend fun clearSyncedActions() = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            val synced = realm.where<PersistActionRealm>()
                .equalTo("syncStatus", true)
                .findAll()
            realm.executeTransaction {
                // cascadeDelete runs before deleteFromRealm because a deleted Realm object is
                // invalid and can no longer reach its related objects.
                synced.forEach { action ->
                    action.cascadeDelete()
                    action.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Возвращает текущую смену либо создает её
     */
    private fun provideCurrentShift(
        realm: Realm,
        fiscalParamsData: ShiftFiscalParamsData
    ): CurrentShiftRealm {
        val shift = realm.where<CurrentShiftRealm>().findFirst()

        // The next shift index is computed before the stored shift is checked, so it is evaluated
        // on every call, even when the open shift is reused.
        val newShiftIndex = getIncrementedNumberUC.execute(
            documentNumbersRepo.getShiftLastNum(),
            documentNumbersRepo.getShiftLastDate()
        )

        // A stored shift with closed == null is returned as a detached copy. A closed or missing
        // shift yields a new shift with the next index. That new shift is not written to Realm
        // here.
        return shift?.let {
            if (it.closed == null) return realm.copyFromRealm(it)!! else CurrentShiftRealm.Fabric.createShift(
                newShiftIndex,
                fiscalParamsData
            )
        }
            ?: CurrentShiftRealm.Fabric.createShift(newShiftIndex, fiscalParamsData)
    }

    /**
     * The lookup matches on index only, not on type, so whatever operation has this index is given
     * to the demand mapper. EmptyResultException is thrown when none exists.
     */
    @Throws(EmptyResultException::class)
    override suspend fun getDemand(index: String) =
        Realm.getDefaultInstance().use { realm: Realm ->
            return@use realm
                .where<OperationRealm>()
                .equalTo("index", index)
                .findFirst()
                ?.let {
                    demandRealmDomainMapper.toDomain(realm.copyFromRealm(it))
                } ?: throw EmptyResultException()
        }

    @Throws(EmptyResultException::class)
    override suspend fun getDemandRefund(index: String) =
        Realm.getDefaultInstance().use { realm: Realm ->
            return@use realm
                .where<OperationRealm>()
                .equalTo("index", index)
                .findFirst()
                ?.let {
                    demandRefundRealmDomainMapper.toDomain(realm.copyFromRealm(it))
                } ?: throw EmptyResultException()
        }

    override suspend fun getAdvanceRefund(index: String) =
        Realm.getDefaultInstance().use { realm: Realm ->
            return@use realm
                .where<OperationRealm>()
                .equalTo("index", index)
                .findFirst()
                ?.let {
                    // Throws if the mapper returns null for the found operation. A missing index
                    // still throws EmptyResultException.
                    advanceRefundRealmDomainMapper.toDomain(realm.copyFromRealm(it))!!
                } ?: throw EmptyResultException()
        }

    override suspend fun getDebtRepayment(index: String) =
        Realm.getDefaultInstance().use { realm: Realm ->
            return@use realm
                .where<OperationRealm>()
                .equalTo("index", index)
                .findFirst()
                ?.let {
                    debtRepaymentRealmDomainMapper.toDomain(realm.copyFromRealm(it))
                } ?: throw EmptyResultException()
        }

    @Throws(EmptyResultException::class)
    override suspend fun getDrawerCashOperation(index: String): DrawerCashOperation =
        Realm.getDefaultInstance().use { realm: Realm ->
            return@use realm
                .where<OperationRealm>()
                .equalTo("index", index)
                .findFirst()
                ?.let {
                    drawerCashOperationMapper.map(realm.copyFromRealm(it))
                } ?: throw EmptyResultException()
        }


    override suspend fun getAllBundlesWithComponentsByIndices() =
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.where<BundleRealm>()
                    .findAll()
                    .map {
                        // Pairs each bundle with its components as (component index, component
                        // price).
                        IDataRepository.BundleWithComponentsIdx(
                            it.transformToBundleModel(),
                            it.components.map {
                                Pair(it.index, it.componentPrice)
                            }
                        )
                    }
            }
        }

    /**
     * If no bundle has this index, the call changes nothing and reports no error.
     */
    override suspend fun updateBundleStocks(bundleIndex: String, stock: BigDecimal, isEmpty: Boolean) {
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    realm.where<BundleRealm>()
                        .equalTo("index", bundleIndex)
                        .findFirst()
                        ?.let {
                            it.stock = stock
                            it.isEmpty = isEmpty
                        }
                }
            }
        }
    }

    /**
     * Связывание ассортиментов с комплектом
     */

    override suspend fun addBundleToAssortments(
        assortmentIndices: Array<String>,
        bundleIndex: String
    ) = withContext(ioDispatcher) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {

                // Indices with no matching assortment are skipped. The BundleRealm added to each
                // assortment has only its index set.
                realm.where<AssortmentRealm>()
                    .`in`("index", assortmentIndices)
                    .findAll()
                    .forEach { assortmentRealm ->
                        assortmentRealm.bundles.add(BundleRealm().apply {
                            index = bundleIndex
                        })
                    }
            }
        }
    }

    override suspend fun getAssortmentsByIndices(indices: Array<String>): List<Assortment> =
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.where<AssortmentRealm>()
                    .`in`("index", indices)
                    .findAll()
                    .map(AssortmentRealm::transformToAssortmentModel)
            }
        }

    override suspend fun insertOrUpdateCounterparty(counterparty: Counterparty) =
        Realm.getDefaultInstance().use { realm: Realm ->
            realm.executeTransaction {
                // An existing counterparty with the same primary key is overwritten.
                it.insertOrUpdate(counterpartyMapper.toRealm(counterparty))
            }
        }

    override suspend fun deleteCounterparty(counterparty: Counterparty) =
        Realm.getDefaultInstance().use { realm: Realm ->
            realm.executeTransaction {
                // A counterparty that is not stored is ignored.
                it.where<CounterpartyRealm>()
                    .equalTo("index", counterparty.index)
                    .findFirst()
                    ?.deleteFromRealm()
            }
        }

    override suspend fun saveLegalInformation(legalInformation: LegalInformation) =
        legalInformationRealmMapper.toRealm(legalInformation).let { realmLegalInformation ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Only one legal information record is kept. Old records are removed in the
                    // same transaction as the insert, so a failed insert leaves the previous data
                    // intact.
                    it.where<LegalInformationRealm>().findAll().deleteAllFromRealm()
                    it.insertOrUpdate(realmLegalInformation)
                }
            }
        }

    /**
     * Throws EmptyResultException when no legal information has been saved yet.
     */
    @Throws(EmptyResultException::class)
    override suspend fun getLegalInformation(): LegalInformation = Realm.getDefaultInstance()
        .use { realm: Realm ->
            val result = realm
                .where<LegalInformationRealm>()
                .findFirst()?.let {
                    realm.copyFromRealm(it)
                } ?: throw EmptyResultException("LegalInformation is absent in database")
            legalInformationRealmMapper.fromRealm(result)
        }

    /**
     * Returns true only if at least one operation with this syncId existed. Every such operation
     * is removed through cascadeDeletePreservingShift.
     */
    override suspend fun deleteHistoryOperation(id: BaseId): Boolean =
        Realm.getDefaultInstance().use { realm: Realm ->
            var deleted = false
            realm.executeTransaction {
                val operations = it.where<OperationRealm>()
                    .equalTo("id.syncId", id.syncId)
                    .findAll() ?: return@executeTransaction

                if (operations.isEmpty()) return@executeTransaction

                // executeTransaction runs the block synchronously, so this flag is final by the
                // time it is returned below.
                deleted = true

                operations.forEach { operation: OperationRealm ->
                    operation.cascadeDeletePreservingShift()
                }
            }
            return@use deleted
        }

    /**
     * Returns true only if at least one action referencing this syncId existed. Each action's
     * related data is removed before the action itself.
     */
    override suspend fun deleteSyncAction(id: BaseId): Boolean =
        Realm.getDefaultInstance().use { realm: Realm ->
            var deleted = false
            realm.executeTransaction {
                val actions = it.where<PersistActionRealm>()
                    .equalTo("entityId.syncId", id.syncId)
                    .findAll() ?: return@executeTransaction

                if (actions.isEmpty()) return@executeTransaction

                deleted= true

                actions.forEach { action: PersistActionRealm ->
                    action.cascadeDelete()
                    action.deleteFromRealm()
                }
            }
            return@use deleted
        }


    /**
     * A missing event is only logged as a warning; nothing is thrown.
     */
    override suspend fun deleteAuditEvent(syncId: String) =
        withContext(ioDispatcher) {
            Realm.getDefaultInstance().use { realm ->
                realm.where(AuditEventEntityRealm::class.java)
                    .equalTo(
                        AuditEventEntityRealm.FIELD_SYNC_ID,
                        syncId
                    )
                    .findFirst()
                    ?.deleteFromRealm() ?: logW {
                    "action is absent in realm"
                }
            }
        }
}
