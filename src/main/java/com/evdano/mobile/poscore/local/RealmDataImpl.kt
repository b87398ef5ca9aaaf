/*
 * Gives the app one object that serves both DataRepository and IDataRepository by passing nearly
 * every call straight to the injected RealmDataRepository. Its own logic is limited to a live
 * stream of the newest failed upload and to managing one Realm instance of its own. That instance
 * is the default Realm, opened when the class is constructed on whatever thread does so. Only
 * lastUploadStatus, close and isClosed touch it, and since a Realm instance is tied to the thread
 * that opened it, those calls belong on the creating thread. The owner should call close once when
 * done so the instance is released.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.PosCoreUtils
import com.evdano.mobile.poscore.local.action.PersistAction
import com.evdano.mobile.poscore.model.Assortment
import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.EntityType
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.Settings
import com.evdano.mobile.poscore.model.Shift
import com.evdano.mobile.poscore.model.ShiftFiscalParamsData
import com.evdano.mobile.poscore.model.Sum
import com.evdano.mobile.poscore.model.UploadStatus
import com.evdano.mobile.poscore.model.ms.MsCashOperation
import com.evdano.mobile.poscore.model.ms.MsOperation
import com.evdano.mobile.poscore.model.ms.MsShift

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmModel
import io.realm.Sort

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

/**
 * The realmDataRepository parameter receives every call except the three that use mRealm, and this
 * class keeps no other state between calls.
 */
class RealmDataImpl(val realmDataRepository: RealmDataRepository) : DataRepository, IDataRepository {
    /**
     * Opened eagerly at construction rather than on first use. Realm counts open instances per
     * thread, so each RealmDataImpl holds one reference until close gives it back.
     */
    internal val mRealm: Realm = Realm.getDefaultInstance()

    /**
     * The thread name is logged because any later access to mRealm has to happen on this same
     * thread.
     */
    init {
        Logger.d("BaseInteractor", "realm instance was created on thread ${Thread.currentThread().name}")
    }

    // Watches failed uploads, newest first; once the async query is loaded,
    // each emission is a new list holding a detached copy of the newest one.
    override fun lastUploadStatus(): Flowable<List<UploadStatus>> {
        // Both conditions must hold: isUploaded is false and failureCause is non-empty. Sorting by
        // moment in descending order puts the newest failure at index 0, the only row the map step
        // keeps. With three matching rows the emitted list holds one element; with none it is
        // empty.
        return mRealm.where(UploadStatus::class.java)
                .beginGroup()
                .equalTo("isUploaded", false)
                .isNotEmpty("failureCause")
                .endGroup()
                .sort("moment", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .filter { list -> list.isLoaded }
                .map { results ->
                    // A new list per emission: empty when no failed upload is left.
                    val status = ArrayList<UploadStatus>()
                    if (results.isNotEmpty()) {
                        // The copy is no longer managed by Realm, so subscribers can keep it after
                        // the results change or after mRealm is closed.
                        status.add(mRealm.copyFromRealm(results[0] as UploadStatus))
                    }
                    status
                }
    }

    /**
     * Checking isClosed first makes a second call a no-op, with no second close and no second log
     * line.
     */
    override fun close() {
        if (!isClosed()) {
            mRealm.close()
            Logger.d("BaseInteractor", "realm instance was closed")
        }
    }

    /**
     * Any throwable raised while reading the flag is reported as false, so close then goes on to
     * call mRealm.close().
     */
    override fun isClosed(): Boolean =
            try {
                mRealm.isClosed
            } catch (t: Throwable) {
                false
            }

    /**
     * From here on, each override returns the delegate's result unchanged. Nothing here subscribes
     * to or schedules the returned Rx streams, and the suspend functions run in the caller's
     * coroutine.
     */
    override fun addAssortment(assortment: Assortment): Observable<Boolean> =
            realmDataRepository.addAssortment(assortment)

    /**
     * The indices are passed in their original order along with the bundle index; this class does
     * no checking or filtering of them.
     */
    override suspend fun addBundleToAssortments(assortmentIndices: Array<String>, bundleIndex: String) =
            realmDataRepository.addBundleToAssortments(assortmentIndices, bundleIndex)

    override fun addCounterparty(counterparty: Counterparty): Observable<Boolean> =
            realmDataRepository.addCounterparty(counterparty)

    override suspend fun  <T : RealmModel> clearAllData(clazz: Class<T>) =
            realmDataRepository.clearAllData(clazz)

    override fun  <T : RealmModel>  clearAllDataAsync(clazz: Class<T>): Completable =
            realmDataRepository.clearAllDataAsync(clazz)

    override suspend fun clearSyncedActions() =
            realmDataRepository.clearSyncedActions()

    /**
     * endFiscalParams may be null and is passed on as is, so the delegate decides what a missing
     * set of closing fiscal parameters means.
     */
    override fun closeShift(shift: Shift, endFiscalParams: ShiftFiscalParamsData?, cashierUid: String): Completable =
            realmDataRepository.closeShift(shift, endFiscalParams, cashierUid)

    override suspend fun deleteCounterparty(counterparty: Counterparty) =
            realmDataRepository.deleteCounterparty(counterparty)

    override fun doUnsyncedActionsExist(): Single<Boolean> =
            realmDataRepository.doUnsyncedActionsExist()

    override fun findDemand(demandIndex: String): Single<MsOperation> =
            realmDataRepository.findDemand(demandIndex)

    /**
     * The fallback cashier uid and name are forwarded for the delegate to use; this method never
     * reads or replaces them itself.
     */
    override fun finishCurrentOperation(op: Operation, totalSum: Sum, fallbackCashierUid: String, fallbackCashierName: String): Observable<Operation> =
            realmDataRepository.finishCurrentOperation(op, totalSum, fallbackCashierUid, fallbackCashierName)

    override suspend fun flipAssortmentFavoriteFlag(id: String) =
            realmDataRepository.flipAssortmentFavoriteFlag(id)

    /**
     * Returns a stream of lists for the PosQuery, unlike getFirstSync and observeFirst, which give
     * back a single element.
     */
    override fun <T : RealmModel> get(query: PosQuery<T>): Flowable<List<T>> =
            realmDataRepository.get(query)

    override suspend fun getAllBundlesWithComponentsByIndices() =
            realmDataRepository.getAllBundlesWithComponentsByIndices()

    override suspend fun getAssortmentByIndex(index: String) =
            realmDataRepository.getAssortmentByIndex(index)

    override suspend fun getAssortments(searchQuery: String, startingIndex: Int, limit: Int) =
            realmDataRepository.getAssortments(searchQuery, startingIndex, limit)

    override suspend fun getAssortmentsByIndices(indices: Array<String>) =
            realmDataRepository.getAssortmentsByIndices(indices)

    override suspend fun getCounterpartiesList(offset: String, search: String, limit: Int) =
            realmDataRepository.getCounterpartiesList(offset, search, limit)

    override suspend fun getCounterparty(index: String) =
            realmDataRepository.getCounterparty(index)

    override fun getCurrentMsShift(): Single<MsShift> =
            realmDataRepository.getCurrentMsShift()

    override suspend fun getDiscounts() =
            realmDataRepository.getDiscounts()

    /**
     * This is a blocking call that returns a value directly and may return null. observeFirst is
     * the Rx form, which yields a Single instead.
     */
    override fun <T : RealmModel> getFirstSync(query: PosQuery<T>): T? =
            realmDataRepository.getFirstSync(query)

    override suspend fun getLastOpenedShiftOrCreateNew(fiscalParams: ShiftFiscalParamsData) =
            realmDataRepository.getLastOpenedShiftOrCreateNew(fiscalParams)

    override suspend fun getLastUploadStatus() =
            realmDataRepository.getLastUploadStatus()

    override fun getReturnsBySaleId(saleId: BaseId): Single<List<MsOperation>> =
            realmDataRepository.getReturnsBySaleId(saleId)

    override suspend fun getShift() =
            realmDataRepository.getShift()

    /**
     * Deprecated in favour of getUnsyncedActionData2, yet still working; the two forward to
     * separate delegate methods.
     */
    @Deprecated("use coroutine getUnsyncedActionData2")
    override fun getUnsyncedActionData(): Maybe<DataRepository.UnsyncedActionData> =
            realmDataRepository.getUnsyncedActionData()

    override suspend fun getUnsyncedActionData2() =
            realmDataRepository.getUnsyncedActionData2()

    override suspend fun getUnsyncedSales(): List<PersistAction> =
            realmDataRepository.getUnsyncedSales()

    override fun init(): Observable<Boolean> =
            realmDataRepository.init()

    override suspend fun insertOrUpdateCounterparty(counterparty: Counterparty) =
            realmDataRepository.insertOrUpdateCounterparty(counterparty)

    override fun msSalesReturn(salesReturnMsOperation: MsOperation): Observable<MsOperation> =
            realmDataRepository.msSalesReturn(salesReturnMsOperation)

    override fun <T : RealmModel> observeFirst(query: PosQuery<T>): Single<T> =
            realmDataRepository.observeFirst(query)

    override fun observeMsOperation(index: String): Single<MsOperation> =
            realmDataRepository.observeMsOperation(index)

    override fun openShift(shift: Shift, cashierUid: String): Completable =
            realmDataRepository.openShift(shift, cashierUid)

    /**
     * The result can be null, since there may be no stored action for the given timestamp.
     */
    override suspend fun readActionWithTimestamp(timestamp: Long): PersistAction? =
            realmDataRepository.readActionWithTimestamp(timestamp)

    override suspend fun readActions(): List<PersistAction> =
            realmDataRepository.readActions()

    /**
     * Forwards the stock value and the isEmpty flag without change, so any link between the two is
     * handled by the delegate.
     */
    override suspend fun replaceBundleAssortmentsAndStocks(bundleIndex: String, assortmentIndices: Array<String>, stock: BigDecimal, isEmpty: Boolean) =
            realmDataRepository.replaceBundleAssortmentsAndStocks(bundleIndex, assortmentIndices, stock, isEmpty)

    override suspend fun requireSettings(): Settings? =
            realmDataRepository.requireSettings()

    /**
     * Deprecated, but it still forwards the starting counter, the starting date and the
     * yearly-wrap flag to the delegate.
     */
    @Deprecated("use coroutine UpdateSaleNumbersUC")
    override fun rewriteSaleNumbers(startingWithName: PosCoreUtils.CounterNumber, startingWithDate: Date, isWrappingYearly: Boolean): Completable =
            realmDataRepository.rewriteSaleNumbers(startingWithName, startingWithDate, isWrappingYearly)

    override fun saveCashOperation(type: EntityType, isClosingShift: Boolean, cashier: String, cashierUid: String, cashOperation: MsCashOperation): Single<MsOperation> =
            realmDataRepository.saveCashOperation(type, isClosingShift, cashier, cashierUid, cashOperation)

    /**
     * One overload writes the given Settings; the no-argument one below returns them as a stream.
     * settingsOrNull reads them synchronously and can return null.
     */
    override fun settings(settings: Settings): Completable =
            realmDataRepository.settings(settings)

    override fun settings(): Flowable<Settings> =
            realmDataRepository.settings()

    override fun settingsOrNull(): Settings? =
            realmDataRepository.settingsOrNull()

    override suspend fun updateAction(timestamp: Long, syncStatus: Boolean, error: String) =
            realmDataRepository.updateAction(timestamp, syncStatus, error)

    override fun updateDemandUploadStatus(demandIndex: String, status: UploadStatus): Completable =
            realmDataRepository.updateDemandUploadStatus(demandIndex, status)

    override suspend fun updateOperationUploadStatus(operation: MsOperation, status: UploadStatus) =
            realmDataRepository.updateOperationUploadStatus(operation, status)

    override suspend fun updateUnsyncedOperationPayload(syncId: String, payload: String) =
            realmDataRepository.updateUnsyncedOperationPayload(syncId, payload)

    override fun updateUploadStatus(operation: MsOperation, status: UploadStatus): Completable =
            realmDataRepository.updateUploadStatus(operation, status)

    /**
     * The suspend and Rx forms of the same list write; both report success as a Boolean.
     */
    override suspend fun <T : RealmModel> writeEntity(list: List<T>): Boolean =
            realmDataRepository.writeEntity(list)

    override fun <T : RealmModel> writeEntityRx(list: List<T>): Observable<Boolean> =
            realmDataRepository.writeEntityRx(list)
}
