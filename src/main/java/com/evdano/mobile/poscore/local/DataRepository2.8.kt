package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.domain.AuditEvent
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.LegalInformation
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.poscore.common.LegalInformationRealmMapper
import com.evdano.mobile.poscore.common.mappers.AuditEventMapper
import com.evdano.mobile.poscore.common.mappers.CounterpartyRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDemandMapper
import com.evdano.mobile.poscore.common.mappers.OperationRealmDrawerCashOperationMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRefundRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.OperationRealmDemandRefundMapper
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.local.action.PersistActionRealm
import com.evdano.mobile.poscore.model.AuditEventRealm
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

@Suppress("RemoveExplicitTypeArguments")
@Deprecated("use DataRepository3")
class DataRepository2(
        private val legalInformationRealmMapper: LegalInformationRealmMapper,
        private val ioDispatcher: CoroutineDispatcher,
        val auditEventMapper: AuditEventMapper,
        val counterpartyMapper: CounterpartyRealmDomainMapper,
        val documentNumbersRepo: IDocumentNumbersRepo,
        val demandRealmDomainMapper: OperationRealmDemandMapper,
        private val demandRefundRealmDomainMapper: OperationRealmDemandRefundMapper,
        val advanceRefundRealmDomainMapper: AdvanceRefundRealmDomainMapper,
        private val drawerCashOperationMapper: OperationRealmDrawerCashOperationMapper,
        val getIncrementedNumberUC: IGetIncrementedNumberUC
) : IDataRepository {

    override suspend fun getOpenedDemandRefunds() =
            getOpenedOperationRealmListByEntityType(EntityType.SALES_RETURN)
                    .map { demandRefundRealmDomainMapper.toDomain(it) }

    override suspend fun getOpenedAdvanceRefunds() =
            getOpenedOperationRealmListByEntityType(EntityType.ADVANCE_RETURN)
                    .map { advanceRefundRealmDomainMapper.toDomain(it) }

    /**
     * The Realm instance is closed when use returns, so each row is copied out with copyFromRealm
     * first. Only rows whose shift is still open and whose id type matches are returned, newest
     * moment first, with equal moments ordered by shiftIndex ascending.
     */
    private fun getOpenedOperationRealmListByEntityType(entityType: EntityType) =
            Realm.getDefaultInstance().use { realm ->
                realm.where<OperationRealm>()
                        .equalTo("shift.isOpened", true)
                        .equalTo("id.type", entityType.apiValue)
                        .sort(arrayOf("moment", "shiftIndex"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
                        .findAll()
                        .map { realm.copyFromRealm(it) }
            }

    override suspend fun getHistoryOperationsByShift(shiftIndex: String) =
            withContext(ioDispatcher) { getHistoryOperationsByShiftBlock(shiftIndex, this@DataRepository2) }

    override suspend fun updateAction(timestamp: Long, syncStatus: Boolean, error: String) {
        withContext(ioDispatcher) { updateActionBlock(syncStatus, error, timestamp) }
    }

    override suspend fun clearSyncedActions() {
        withContext(ioDispatcher) {
            clearSyncedActionsBlock()
        }
    }

    // Reuses the still open shift, otherwise creates a new one with the next shift number
    private fun provideCurrentShift(realm: Realm, fiscalParamsData: ShiftFiscalParamsData): CurrentShiftRealm {
        val currentShiftRealm = realm.where(CurrentShiftRealm::class.java).findFirst()
        // This number is computed before the branch but only matters when a new shift has to be
        // created.
        val shiftNumber = getIncrementedNumberUC.execute(documentNumbersRepo.shiftLastNum, documentNumbersRepo.shiftLastDate)
        return when {
            // A shift counts as open while closed is null. The stored row is copied out, so the
            // caller can change it outside a transaction.
            currentShiftRealm != null && currentShiftRealm.closed == null -> realm.copyFromRealm(currentShiftRealm)
            else -> CurrentShiftRealm.Fabric.createShift(shiftNumber, fiscalParamsData)
        }
    }

    override suspend fun getDemand(index: String) =
        Realm.getDefaultInstance().use {
            // The first operation with this index is mapped from a detached copy. A missing index
            // throws EmptyResultException.
            it.where(OperationRealm::class.java).equalTo("index", index).findFirst()
                    ?.let { op ->
                        demandRealmDomainMapper.toDomain(it.copyFromRealm(op))
                    } ?: throw EmptyResultException()
        }

    override suspend fun getDemandRefund(index: String) =
            Realm.getDefaultInstance().use {
                it.where(OperationRealm::class.java).equalTo("index", index).findFirst()
                        ?.let { operationRealm ->
                            demandRefundRealmDomainMapper.toDomain(it.copyFromRealm(operationRealm))
                        } ?: throw EmptyResultException()
            }

    override suspend fun getAdvanceRefund(index: String) =
            Realm.getDefaultInstance().use {
                it.where(OperationRealm::class.java).equalTo("index", index).findFirst()
                        ?.let { operationRealm ->
                            advanceRefundRealmDomainMapper.toDomain(it.copyFromRealm(operationRealm))
                        } ?: throw EmptyResultException()
            }

    override suspend fun getDrawerCashOperation(index: String) =
            Realm.getDefaultInstance().use {
                it.where(OperationRealm::class.java).equalTo("index", index).findFirst()
                        ?.let { operationRealm ->
                            drawerCashOperationMapper.map(it.copyFromRealm(operationRealm))
                        } ?: throw EmptyResultException()
            }

    override suspend fun getAllBundlesWithComponentsByIndices(): List<IDataRepository.BundleWithComponentsIdx> =
        withContext(ioDispatcher) { getAllBundlesWithComponentsByIndicesBlock() }

    override suspend fun updateBundleStocks(bundleIndex: String, stock: BigDecimal, isEmpty: Boolean) {
        withContext(ioDispatcher) { updateBundleStocksBlock(bundleIndex, stock, isEmpty) }
    }

    override suspend fun addBundleToAssortments(assortmentIndices: Array<String>, bundleIndex: String) {
        withContext(ioDispatcher) { addBundleToAssortmentsBlock(bundleIndex, assortmentIndices) }
    }

    override suspend fun getAssortmentsByIndices(indices: Array<String>) =
        withContext(ioDispatcher) { getAssortmentsByIndicesBlock(indices, this@DataRepository2) }

    //==================================================================================================================
    //                                                  COUNTERPARTIES
    //==================================================================================================================
    override suspend fun insertOrUpdateCounterparty(counterparty: Counterparty) {
        // insertOrUpdate replaces any stored counterparty with the same primary key instead of
        // adding a second row.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(counterpartyMapper.toRealm(counterparty)) }
        }
    }

    override suspend fun deleteCounterparty(counterparty: Counterparty) {
        // If no counterparty has this index, the transaction commits without deleting anything.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm ->
                realm.where(CounterpartyRealm::class.java)
                        .equalTo("index", counterparty.index)
                        .findFirst()?.let {
                            it.deleteFromRealm()
                        }
            }
        }
    }

    //==================================================================================================================
    //                                            LEGAL INFORMATION
    //==================================================================================================================
    override suspend fun saveLegalInformation(legalInformation: LegalInformation) {
        val legalInformationRealm = legalInformationRealmMapper.toRealm(legalInformation)

        // The mapping runs before the transaction. Deleting every old row and inserting the new
        // one in the same transaction keeps at most one LegalInformation row, and readers never
        // see zero or two.
        Realm.getDefaultInstance().use { it.executeTransaction {
            val oldLegals = it.where(LegalInformationRealm::class.java).findAll()
            oldLegals.deleteAllFromRealm()

            it.insertOrUpdate(legalInformationRealm)
        } }
    }

    override suspend fun getLegalInformation(): LegalInformation {
        val legalInformationRealm = Realm.getDefaultInstance().use {
            // The row is copied before use closes the instance. An empty table ends in
            // EmptyResultException rather than null.
            it.where(LegalInformationRealm::class.java).findFirst()
                ?.let(it::copyFromRealm)
                ?: throw EmptyResultException("LegalInformation is absent in database")
        }

        return legalInformationRealmMapper.fromRealm(legalInformationRealm)
    }

    override suspend fun deleteHistoryOperation(id: BaseId): Boolean {
        // executeTransaction runs the block synchronously and returns nothing, so the outcome is
        // carried out through this variable.
        var isDeleted = false

        Realm.getDefaultInstance().use { it.executeTransaction {
            // Every operation sharing this syncId is removed, not just the first. Each one's shift
            // is left in place.
            val operations = it.where<OperationRealm>().equalTo("id.syncId", id.syncId).findAll()
            if (operations.isNotEmpty()) {
                operations.forEach { operation ->
                    operation.cascadeDeletePreservingShift()
                }
                // true only when at least one matching operation existed. A missing syncId yields
                // false and deletes nothing.
                isDeleted = true
            }
        } }

        return isDeleted
    }

    override suspend fun deleteSyncAction(id: BaseId): Boolean {
        var isDeleted = false

        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            // All actions sharing this syncId are removed. A missing one yields false.
            val actions = realm.where<PersistActionRealm>().equalTo("entityId.syncId", id.syncId).findAll()
            if (actions.isNotEmpty()) {
                actions.forEach { action ->
                    action.cascadeDelete()
                    // The action is deleted after cascadeDelete, because its related rows can only
                    // be reached while the action is still a managed object.
                    action.deleteFromRealm()
                }
                isDeleted = true
            }
        } }

        return isDeleted
    }

    override suspend fun deleteAuditEvent(syncId: String) {
        withContext(ioDispatcher) {
            deleteAuditEventBlock(syncId)
        }
    }

    override suspend fun getAllAuditEvents(): List<AuditEvent> = withContext(ioDispatcher) {
        // The mapping runs inside use because the results are not copied out. They stop being
        // readable once the instance closes.
        Realm.getDefaultInstance().use {
            it.where<AuditEventRealm>()
                .findAll()
                .map(auditEventMapper::toDomain)
        }
    }

    override suspend fun clearAllAuditEvents() {
        withContext(ioDispatcher) { clearAllAuditEventsBlock() }
    }
}
