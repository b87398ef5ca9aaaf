package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.AdvanceRefund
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
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxObservable

// Local repository backed by Realm.
class DataRepository3(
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

    /**
     * Finds the shift whose sync id matches the stored current-shift record and returns it as a
     * domain object.
     */
    override fun getCurrentMsShift(): Single<Shift> {
        return Single.fromCallable {
            // The instance closes when the block ends, so every result is copied out with
            // copyFromRealm before it leaves.
            Realm.getDefaultInstance().use { realm ->
                val currentShiftRealm = realm.where(CurrentShiftRealm::class.java).findFirst().let { realm.copyFromRealm(it) }
                val shiftRealm = realm
                    .where(ShiftRealm::class.java)
                    .equalTo("id.syncId", currentShiftRealm?.id?.syncId)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
                    ?: throw EmptyResultException()
                shiftMapper.toDomain(shiftRealm)
            }
        }
    }

    @Deprecated("use updateDemandUploadStatus")
    override fun updateDemandUploadStatusRx(demandIndex: String, status: UploadingStatus): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use {
                it.executeTransaction {
                    // When no operation has this index, nothing changes and the call still
                    // completes.
                    it.where(OperationRealm::class.java).equalTo("index", demandIndex).findFirst()?.let { demandRealm ->
                        demandRealm.uploadStatus?.takeIf { it.isManaged }?.deleteFromRealm()
                        demandRealm.uploadStatus = it.copyToRealm(uploadingStatusMapper.toRealm(status))
                    }
                }
            }
        }
    }

    /**
     * Same update as updateDemandUploadStatusRx, run directly on the caller's coroutine.
     */
    override suspend fun updateDemandUploadStatus(demandIndex: String, status: UploadingStatus) {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                it.where(OperationRealm::class.java).equalTo("index", demandIndex).findFirst()?.let { demandRealm ->
                    demandRealm.uploadStatus?.takeIf { it.isManaged }?.deleteFromRealm()
                    demandRealm.uploadStatus = it.copyToRealm(uploadingStatusMapper.toRealm(status))
                }
            }
        }
    }

    /**
     * The stock changes, cash change and all inserts happen in one Realm transaction. The sync
     * action is saved only after that transaction commits.
     */
    override fun saveDemandRefund(demandRefund: DemandRefund): Observable<DemandRefund> {
        return rxObservable {
            val demandRefundRealm = demandRefundRealmDomainMapper.toRealm(demandRefund)
            var demandReturn = demandRefundRealm
            val settingsDB = getSettingsOrNull()
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val salesRealm = demandRefund.demandLocalIndex
                        ?.let { realm.where(OperationRealm::class.java).equalTo("index", it) }
                        ?.findFirst()
                    val calculator = StockCalc2(it, settingsDB!!)
                    val salesReturn = demandRefundRealm.salesReturns.first() ?: throw EmptyResultException()
                    // The return's name becomes the last demand refund number.
                    val retailStoreLastNumber = salesReturn.name

                    // Each position goes to the calculator with its quantity as the amount.
                    salesReturn.positions.forEach {
                        val assortment = realm.where(AssortmentRealm::class.java).equalTo("index", it?.assortment?.index).findFirst()
                        calculator.assortmentDelete(
                            assortment = assortment,
                            toAdd = it?.quantity?.value as BigDecimal,
                            assortmentDbIndexCache = BigDecimal.ZERO
                        )
                    }

                    // The refund must belong to a shift already stored locally, or the transaction
                    // aborts.
                    val shiftRealm = realm.where(ShiftRealm::class.java).equalTo("id.syncId", demandRefundRealm.shift?.id?.syncId).findFirst()
                        ?: throw EmptyResultException(message = "Смена не найдена")
                    val date = Date()
                    demandRefundRealm.shift = shiftRealm
                    documentNumbersRepo.setDemandRefundLastNum(retailStoreLastNumber)
                    documentNumbersRepo.setDemandRefundLastDate(date)

                    // The return is persisted only when the total has a cash part, and that cash
                    // is taken out of the cashbox balance. A null total aborts the transaction.
                    demandRefundRealm.totalSum?.let { sum ->
                        sum.cash?.let { cash ->
                            retailStoreDataRepo.cashInCashbox = retailStoreDataRepo.cashInCashbox.subtract(cash.value)

                            realm.insertOrUpdate(salesReturn)
                            // Re-queried so that a managed object, not the unmanaged input, is
                            // added to the sale's return list.
                            val returnSale = realm.where(DemandRefundRealm::class.java).equalTo("index", salesReturn.index).findFirst()
                            salesRealm?.salesReturns?.add(returnSale)

                            realm.insertOrUpdate(demandRefundRealm)

                            // The stored return is copied out so it stays usable after the Realm
                            // closes.
                            realm.where(OperationRealm::class.java)
                                .equalTo("index", salesReturn.index)
                                .findFirst()
                                ?.let { it.let(realm::copyFromRealm) }
                                ?.let {
                                    demandReturn = it
                                }
                                ?: throw EmptyResultException()
                        }
                    } ?: throw EmptyResultException()
                }
            }
            // Marked with the current time and the current retail store id.
            val action = demandRefundActionMapper.toAction(getCurrentRetailStoreId(), demandReturn, true, System.currentTimeMillis())
            syncActionsRepository.save(action)
            trySend(demandReturn)
        }.map {
            demandRefundRealmDomainMapper.toDomain(it)
        }
    }

    override fun saveAdvanceRefund(advanceRefund: AdvanceRefund): Observable<AdvanceRefund> {

        return rxObservable<OperationRealm> {
            withContext(ioDispatcher) {
                val advanceRefundRealm = advanceRefundRealmDomainMapper.toRealm(advanceRefund)
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { it.insertOrUpdate(advanceRefundRealm) }
                }
                // Emits the unmanaged input object. insertOrUpdate does not attach it, so it stays
                // readable after the Realm closes.
                trySend(advanceRefundRealm)
            }
        }.map {
            advanceRefundRealmDomainMapper.toDomain(it)
        }
    }

    /**
     * Matches actions of the given type whose syncState is still false.
     */
    private fun unsyncedActionsQuery(realm: Realm, actionType: ActionType): RealmQuery<PersistActionRealm> =
        realm.where(PersistActionRealm::class.java).equalTo("syncState", false)
            .equalTo("logAction", actionType.toInt())

}
