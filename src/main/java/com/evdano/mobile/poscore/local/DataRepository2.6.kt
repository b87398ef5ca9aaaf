package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.poscore.common.mappers.ShiftMapper
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper
import com.evdano.mobile.poscore.common.mappers.actions.DemandRefundActionMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.AdvanceRefundRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.OperationRealmDemandRefundMapper
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.local.action.ActionType
import com.evdano.mobile.poscore.local.action.PersistActionRealm
import com.evdano.mobile.poscore.model.AssortmentRealm
import com.evdano.mobile.poscore.model.CurrentShiftRealm
import com.evdano.mobile.poscore.model.ms.DemandRefundRealm
import com.evdano.mobile.poscore.model.ms.OperationRealm
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Date

@Deprecated(message = "use DataRepository3")
class DataRepository2(
    private val ioDispatcher: CoroutineDispatcher,
    private val shiftMapper: ShiftMapper,
    private val syncActionsRepository: ISyncActionsRepository,
    private val uploadingStatusMapper: UploadStatusDomainMapper,
    private val demandRefundActionMapper: DemandRefundActionMapper,
    private val documentNumbersRepo: IDocumentNumbersRepo,
    private val retailStoreDataRepo: IRetailStoreDataRepo,
    private val demandRefundRealmDomainMapper: OperationRealmDemandRefundMapper,
    private val advanceRefundRealmDomainMapper: AdvanceRefundRealmDomainMapper
) : IDataRepository {

    override suspend fun updateOperationUploadStatus(index: String, status: UploadingStatus) {
        withContext(ioDispatcher) { updateOperationUploadStatusInternal(index, status) }
    }

    override suspend fun findDemand(demandIndex: String): Demand? {
        return withContext(ioDispatcher) { findDemandInternal(demandIndex) }
    }

    override suspend fun findAdvance(advanceIndex: String): Advance? {
        return withContext(ioDispatcher) { findAdvanceInternal(advanceIndex) }
    }

    @Deprecated(message = "use updateDemandUploadStatus")
    override fun updateDemandUploadStatusRx(demandIndex: String, status: UploadingStatus): Completable {
        // Nothing runs until subscription; the Realm instance is opened and closed on the
        // subscribing thread.
        return Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    it.where(OperationRealm::class.java)
                        .equalTo("index", demandIndex)
                        .findFirst()
                        ?.also { demand ->
                            demand.uploadStatus.takeIf { demand -> demand.isManaged }?.deleteFromRealm()
                            // The previous status is deleted only when it is a managed object, so
                            // replacing it leaves no orphaned status row; the new one is copied
                            // into Realm inside the same transaction.
                            demand.uploadStatus = it.copyToRealm(uploadingStatusMapper.toRealm(status))
                        }
                }
            }
        }
    }

    override suspend fun updateDemandUploadStatus(demandIndex: String, status: UploadingStatus) {
        // Does nothing when no operation has this index.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(OperationRealm::class.java)
                    .equalTo("index", demandIndex)
                    .findFirst()
                    ?.also { demand ->
                        demand.uploadStatus.takeIf { demand -> demand.isManaged }?.deleteFromRealm()
                        demand.uploadStatus = it.copyToRealm(uploadingStatusMapper.toRealm(status))
                    }
            }
        }
    }

    override fun getCurrentMsShift(): Single<Shift> {
        return Single.fromCallable {
            Realm.getDefaultInstance().use { realm ->
                val currentShift = realm.copyFromRealm(realm.where(CurrentShiftRealm::class.java).findFirst())
                val shift = realm.where(ShiftRealm::class.java)
                    .equalTo("id.syncId", currentShift?.id?.syncId)
                    .findFirst()
                    ?.let {
                        realm.copyFromRealm(it)
                    } ?: throw EmptyResultException()
                return@fromCallable shiftMapper.toDomain(shift)
            }
        }
    }

    override fun saveDemandRefund(demandRefund: DemandRefund): Observable<DemandRefund> {
        return rxObservable<OperationRealm> {
            val demandRefundRealm = demandRefundRealmDomainMapper.toRealm(demandRefund)
            // replaced by the stored copy of the operation once the transaction has saved it
            var savedOperation = demandRefundRealm
            val settings = getSettingsOrNull()

            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val demand = demandRefund.demandLocalIndex?.let { mDemandIndex ->
                        it.where(OperationRealm::class.java)
                            .equalTo("index", mDemandIndex)
                            .findFirst()
                    }

                    val stockCalc = StockCalc2(it, settings!!)
                    // first() throws on an empty list; the elvis only covers a null first element.
                    val salesReturn = demandRefundRealm.salesReturns.first()
                        ?: throw EmptyResultException()
                    // The sales return's name becomes the last recorded demand refund number.
                    val lastNum = salesReturn.name

                    // Each position is passed to stockCalc.assortmentDelete with its quantity and
                    // zero, inside the same transaction as the save.
                    salesReturn.positions.forEach { position ->
                        stockCalc.assortmentDelete(
                            it.where(AssortmentRealm::class.java)
                                .equalTo("index", position?.assortment?.index)
                                .findFirst(),
                            position?.quantity?.value as BigDecimal,
                            BigDecimal.ZERO
                        )
                    }
                    val currentShift = it.where(ShiftRealm::class.java)
                        .equalTo("id.syncId",
                            demandRefundRealm.shift?.id?.syncId)
                        .findFirst() ?: throw EmptyResultException("Смена не найдена")
                    val lastDate = Date()
                    demandRefundRealm.shift = currentShift
                    documentNumbersRepo.setDemandRefundLastNum(lastNum)
                    documentNumbersRepo.setDemandRefundLastDate(lastDate)
                    // Saving happens only when the total has a cash part; otherwise
                    // EmptyResultException aborts the transaction and nothing is stored.
                    savedOperation.totalSum?.cash?.let { cash ->
                        retailStoreDataRepo.cashInCashbox =
                            retailStoreDataRepo.cashInCashbox.subtract(cash.value)
                        // The sales return is stored first so its managed copy can be linked to
                        // the originating demand; with no demand index, no link is made.
                        it.insertOrUpdate(salesReturn)
                        val refundedOperation = it.where(DemandRefundRealm::class.java)
                            .equalTo("index", salesReturn.index)
                            .findFirst()
                        demand?.salesReturns?.add(refundedOperation)

                        it.insertOrUpdate(savedOperation)

                        // The stored operation is read back by the sales return's index and
                        // detached, so it can be used and mapped after the Realm instance closes.
                        savedOperation = it.where(OperationRealm::class.java)
                            .equalTo("index", salesReturn.index)
                            .findFirst()
                            ?.let { saveOperation ->
                                it.copyFromRealm(saveOperation)
                            } ?: throw EmptyResultException()
                    } ?: throw EmptyResultException()
                }
            }

            // The sync action is queued only after the transaction has committed.
            syncActionsRepository.save(demandRefundActionMapper.toAction(getCurrentRetailStoreId(),
                savedOperation,
                true,
                System.currentTimeMillis()))

            // A single value is emitted; the observable completes when this block returns.
            trySend(savedOperation)
        }.map {
            demandRefundRealmDomainMapper.toDomain(it)
        }
    }

    override fun saveAdvanceRefund(advanceRefund: AdvanceRefund): Observable<AdvanceRefund> {
        return rxObservable<OperationRealm> {
            // Persistence runs on the IO dispatcher, and the producer scope is passed on so
            // persistAdvanceRefund can emit the saved operation.
            withContext(ioDispatcher) {
                persistAdvanceRefund(advanceRefund, this@rxObservable)
            }
        }.map {
            advanceRefundRealmDomainMapper.toDomain(it)
        }
    }

    /**
     * Matches actions not yet synced (syncState false) whose logAction equals the type's integer
     * code.
     */
    private fun unsyncedActionsQuery(realm: Realm, actionType: ActionType): RealmQuery<PersistActionRealm> {
        return realm.where(PersistActionRealm::class.java)
            .equalTo("syncState", false)
            .equalTo("logAction", actionType.toInt())
    }
}
